package app.sync;

import app.dao.EntityInsertAdapter;
import app.dao.NetworkClient;
import app.model.AnalysisArgs;
import app.model.AutomatedConfig;
import app.model.ContentCategory;
import app.model.Ocr;
import app.model.OcrMode;
import app.rules.data.DeviceInfoRepository;

import com.calsato.shared.data.network.config.DeviceInfoApi;
import com.calsato.shared.data.network.config.GetDeviceInfoResponse;
import com.calsato.shared.data.network.model.config.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import network.CallExecutor;

/**
 * The sync's step for the device info (the automated vew's config): the service's device info of
 * the paired device into the DeviceInfos table (RequestBuilder kind 0, EntityInsertAdapter
 * variant 1), which AutomatedViewSource observes. This build's; the enums go over by name.
 */
public final class DeviceInfoSync {
    public final NetworkClient client;
    public final DeviceInfoRepository repository;

    public DeviceInfoSync(NetworkClient client, DeviceInfoRepository repository) {
        this.client = client;
        this.repository = repository;
    }

    public final app.model.DeviceInfo sync(String deviceId) {
        DeviceInfo info = ((GetDeviceInfoResponse) ((CallExecutor) client.executor)
                .execute(((DeviceInfoApi) client.api).getDeviceInfo(deviceId))).deviceInfo;
        AutomatedConfig automated = new AutomatedConfig(info.enabled, Boolean.TRUE.equals(info.automated.getUserEnabled2()),
                info.automated.getIntervalSeconds2(), info.automated.getSpreadAlgorithm2(), info.automated.getSpreadValue2());
        List analyses = new ArrayList();
        for (Object analysis : info.args.getAnalyses2()) {
            analyses.add(OcrMode.valueOf(((Enum) analysis).name()));
        }
        List categories = new ArrayList();
        for (Object category : info.ocr.getCategories2()) {
            categories.add(ContentCategory.valueOf(((Enum) category).name()));
        }
        app.model.DeviceInfo local = new app.model.DeviceInfo(info.type, info.accountId, info.userId, info.deviceId, info.configId,
                automated, new AnalysisArgs(analyses), new Ocr(categories, info.ocr.getBlacklist2(), info.ocr.getWhitelist2()));
        ((EntityInsertAdapter) repository.dao.body).insert(local);
        return local;
    }
}
