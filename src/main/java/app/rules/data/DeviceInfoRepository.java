/*
 * Loads one device-info record from the DeviceInfos table by device id. The dao supplies a Room
 * database, a list converter and an enum converter through its url, method and headers fields. The
 * method queries synchronously and reads every column of the first matching row. It groups the
 * automated, analysis and OCR columns into AutomatedConfig, AnalysisArgs and Ocr objects before
 * building the DeviceInfo.
 */
package app.rules.data;

import android.database.Cursor;

import java.util.List;

import converters.Converters;
import androidx.room.util.CursorUtil;
import app.dao.RequestBuilder;
import com.calsato.data.local.Database;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import app.model.AnalysisArgs;
import app.model.OcrMode;
import app.model.AutomatedConfig;
import app.model.ContentCategory;
import app.model.DeviceInfo;
import app.model.Ocr;
import com.calsato.shared.data.network.model.config.SpreadAlgorithm;
import app.screentime.GeofenceCache;

public final class DeviceInfoRepository {
    public final RequestBuilder dao;

    public DeviceInfoRepository(RequestBuilder dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /**
     * Returns the device info of the first row whose device_id matches, or null when none
     * matches. (The tree mapped it to a domain DeviceProfile that it does not hold; the build has
     * one device-info model.)
     */
    public final DeviceInfo getDeviceInfo(String deviceId) {
        // A null id fails here, before any query is taken from the pool.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        RequestBuilder deviceDao = this.dao;
        GeofenceCache listConverter = (GeofenceCache) deviceDao.method;
        // The query comes from Room's shared pool with one bind slot and must be released
        // afterwards, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeviceInfos WHERE device_id == ?", 1);
        query.bindString(1, deviceId);
        // The dao's url field is cast to the database, method to the list converter and
        // headers to the enum converter. Any other type stored there throws ClassCastException.
        Database database = (Database) deviceDao.url;
        // Room throws if this blocking read runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor is read in place, and no cancellation signal is given.
        Cursor cursor = DBUtil.query(database, query, false, null);
        DeviceInfo entity;
        try {
            // Column indexes are looked up by name once, before reading. A schema that lacks any
            // of these columns fails here instead of returning a half-filled record.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int configIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_id");
            int automatedEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automated_enabled");
            int automatedUserEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automated_user_enabled");
            int intervalSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automated_interval_seconds");
            int spreadAlgorithmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automated_spread_algorithm");
            int spreadValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "automated_spread_value");
            int analysesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "analyses");
            int ocrCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_categories");
            int ocrBlacklistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_blacklist");
            int ocrWhitelistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocr_whitelist");
            // Only the first row is read. Extra rows with the same device_id are ignored, and no
            // row gives a null result.
            if (cursor.moveToFirst()) {
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String accountId = cursor.isNull(accountIdIndex) ? null : cursor.getString(accountIdIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String rowDeviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String configId = cursor.isNull(configIdIndex) ? null : cursor.getString(configIdIndex);
                // Booleans are stored as integers, and any nonzero value, not just 1, reads as
                // true.
                boolean automatedEnabled = cursor.getInt(automatedEnabledIndex) != 0;
                boolean automatedUserEnabled = cursor.getInt(automatedUserEnabledIndex) != 0;
                int intervalSeconds = cursor.getInt(intervalSecondsIndex);
                String spreadAlgorithmValue;
                if (cursor.isNull(spreadAlgorithmIndex)) {
                    spreadAlgorithmValue = null;
                } else {
                    spreadAlgorithmValue = cursor.getString(spreadAlgorithmIndex);
                }
                Converters enumConverter = (Converters) deviceDao.headers;
                // A NULL automated_spread_algorithm column makes this check throw, so a row that
                // gets this far needs a stored algorithm name.
                Intrinsics.checkNotNullParameter(spreadAlgorithmValue, "value");
                SpreadAlgorithm spreadAlgorithm = (SpreadAlgorithm) enumConverter.toEnum(spreadAlgorithmValue, SpreadAlgorithm.class, "SpreadAlgorithm");
                int spreadValue = cursor.getInt(spreadValueIndex);
                // The five automated_* columns are grouped into one AutomatedConfig, in the order
                // they were read.
                AutomatedConfig automatedConfig = new AutomatedConfig(automatedEnabled, automatedUserEnabled, intervalSeconds, spreadAlgorithm, spreadValue);
                String analysesJson = cursor.isNull(analysesIndex) ? null : cursor.getString(analysesIndex);
                // The list converter turns each stored list column into a List of the given
                // element class. The analyses list is then wrapped on its own in AnalysisArgs.
                List analyses = listConverter.toList(OcrMode.class, analysesJson);
                AnalysisArgs analysisArgs = new AnalysisArgs(analyses);
                String categoriesJson = cursor.isNull(ocrCategoriesIndex) ? null : cursor.getString(ocrCategoriesIndex);
                List categories = listConverter.toList(ContentCategory.class, categoriesJson);
                String blacklistJson = cursor.isNull(ocrBlacklistIndex) ? null : cursor.getString(ocrBlacklistIndex);
                List blacklist = listConverter.toList(String.class, blacklistJson);
                String whitelistJson = cursor.isNull(ocrWhitelistIndex) ? null : cursor.getString(ocrWhitelistIndex);
                List whitelist = listConverter.toList(String.class, whitelistJson);
                // The categories, blacklist and whitelist columns together form the Ocr value.
                Ocr ocr = new Ocr(categories, blacklist, whitelist);
                entity = new DeviceInfo(type, accountId, userId, rowDeviceId, configId, automatedConfig, analysisArgs, ocr);
            } else {
                entity = null;
            }
        } finally {
            // The cursor is closed and the query released even when a read or conversion throws,
            // so pooled queries are not held.
            cursor.close();
            query.release();
        }
        return entity;
    }
}
