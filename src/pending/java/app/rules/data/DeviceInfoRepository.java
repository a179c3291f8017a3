package app.rules.data;

import android.database.Cursor;

import com.calsato.data.local.mappers.LocalDataMapperKt;

import java.util.List;

import converters.EnumConverter;
import cursors.CursorUtils;
import app.dao.RequestBuilder;
import database.Database;
import database.SqlQuery;
import dbutil.CloseableUtils;
import device.DeviceProfile;
import internal.Intrinsics;
import app.model.AnalysisArgs;
import model.AnalysisType;
import app.model.AutomatedConfig;
import app.model.ContentCategory;
import model.DeviceInfo2;
import app.model.Ocr;
import app.model.SampleMode;
import app.screentime.GeofenceCache;

public final class DeviceInfoRepository {
    public final RequestBuilder dao;

    public DeviceInfoRepository(RequestBuilder dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Returns the profile built from the first row whose device_id matches, or null when none
     * matches.
     */
    public final DeviceProfile getDeviceInfo(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        RequestBuilder deviceDao = this.dao;
        GeofenceCache listConverter = (GeofenceCache) deviceDao.jsonSerializer;
        // The query declares one argument, bound to placeholder 1 below. The index starts at 1,
        // not 0.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM DeviceInfos WHERE device_id == ?");
        query.bindString(1, deviceId);
        // The dao's url field is cast to the database, jsonSerializer to the list converter and
        // headers to the enum converter. Any other type stored there throws ClassCastException.
        Database database = (Database) deviceDao.url;
        database.assertNotSuspendingTransaction();
        Cursor cursor = CloseableUtils.query(database, query, false);
        DeviceInfo2 entity;
        try {
            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
            int accountIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "account_id");
            int userIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "user_id");
            int deviceIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "device_id");
            int configIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "config_id");
            int automatedEnabledIndex = CursorUtils.getColumnIndexOrThrow(cursor, "automated_enabled");
            int automatedUserEnabledIndex = CursorUtils.getColumnIndexOrThrow(cursor, "automated_user_enabled");
            int intervalSecondsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "automated_interval_seconds");
            int spreadAlgorithmIndex = CursorUtils.getColumnIndexOrThrow(cursor, "automated_spread_algorithm");
            int spreadValueIndex = CursorUtils.getColumnIndexOrThrow(cursor, "automated_spread_value");
            int analysesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "analyses");
            int ocrCategoriesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ocr_categories");
            int ocrBlacklistIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ocr_blacklist");
            int ocrWhitelistIndex = CursorUtils.getColumnIndexOrThrow(cursor, "ocr_whitelist");
            if (cursor.moveToFirst()) {
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String rowDeviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String configId = cursor.isNull(configIdIndex) ? null : cursor.getString(configIdIndex);
                // Flags are stored as integers, and any non-zero value reads as true.
                boolean automatedEnabled = cursor.getInt(automatedEnabledIndex) != 0;
                boolean automatedUserEnabled = cursor.getInt(automatedUserEnabledIndex) != 0;
                int intervalSeconds = cursor.getInt(intervalSecondsIndex);
                String spreadAlgorithmValue;
                if (cursor.isNull(spreadAlgorithmIndex)) {
                    spreadAlgorithmValue = null;
                } else {
                    spreadAlgorithmValue = cursor.getString(spreadAlgorithmIndex);
                }
                EnumConverter enumConverter = (EnumConverter) deviceDao.headers;
                // A NULL spread algorithm is read as null above but then fails this check. In
                // effect the column must hold a value.
                Intrinsics.checkNotNullParameter(spreadAlgorithmValue, "value");
                SampleMode spreadAlgorithm = (SampleMode) enumConverter.parseEnum(spreadAlgorithmValue, SampleMode.class, "SpreadAlgorithm");
                int spreadValue = cursor.getInt(spreadValueIndex);
                AutomatedConfig automatedConfig = new AutomatedConfig(automatedEnabled, automatedUserEnabled, intervalSeconds, spreadAlgorithm, spreadValue);
                String analysesJson = cursor.isNull(analysesIndex) ? null : cursor.getString(analysesIndex);
                // JSON text columns are decoded into typed lists: analyses as AnalysisType,
                // categories as ContentCategory, blacklist and whitelist as String.
                List analyses = listConverter.getListFromCache(AnalysisType.class, analysesJson);
                AnalysisArgs analysisArgs = new AnalysisArgs(analyses);
                String categoriesJson = cursor.isNull(ocrCategoriesIndex) ? null : cursor.getString(ocrCategoriesIndex);
                List categories = listConverter.getListFromCache(ContentCategory.class, categoriesJson);
                String blacklistJson = cursor.isNull(ocrBlacklistIndex) ? null : cursor.getString(ocrBlacklistIndex);
                List blacklist = listConverter.getListFromCache(String.class, blacklistJson);
                String whitelistJson = cursor.isNull(ocrWhitelistIndex) ? null : cursor.getString(ocrWhitelistIndex);
                List whitelist = listConverter.getListFromCache(String.class, whitelistJson);
                Ocr ocr = new Ocr(categories, blacklist, whitelist);
                entity = new DeviceInfo2(type, accountId, userId, rowDeviceId, configId, automatedConfig, analysisArgs, ocr);
            } else {
                entity = null;
            }
        } finally {
            // Closed and released even if parsing or enum conversion throws part way through a
            // row.
            cursor.close();
            query.release();
        }
        // Mapping to the domain profile runs only after the cursor is closed.
        return entity != null ? LocalDataMapperKt.toDeviceProfile(entity) : null;
    }
}
