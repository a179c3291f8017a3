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
import com.calsato.shared.data.network.config.GetGlossaryUrlAsChildResponse;
import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.config.Glossary;

import app.automation.config.Glossary2;
import app.model.GlossaryItem;
import com.calsato.shared.data.network.model.config.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import network.CallExecutor;

/**
 * The sync's step for the device info (the automated vew's config): the service's device info of
 * the paired device into the DeviceInfos table (RequestBuilder kind 0, EntityInsertAdapter
 * variant 1), which AutomatedViewSource observes, then the user's glossary into the word search.
 * This build's; the enums go over by name.
 */
public final class DeviceInfoSync {
    public final NetworkClient client;
    public final DeviceInfoRepository repository;
    /** The word search (StateHolder kind 11): its glossary (primary) and whitelist (secondary). */
    public final app.dispatch2.StateHolder wordSearch;

    public DeviceInfoSync(NetworkClient client, DeviceInfoRepository repository, app.dispatch2.StateHolder wordSearch) {
        this.client = client;
        this.wordSearch = wordSearch;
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
        // The glossary of the user (its address, then its file) becomes the word search's list,
        // and the device info's whitelist the words that the grouping leaves out.
        CallExecutor executor = (CallExecutor) client.executor;
        DeviceInfoApi api = (DeviceInfoApi) client.api;
        GetGlossaryUrlAsChildResponse address = (GetGlossaryUrlAsChildResponse) executor.execute(api.getGlossaryUrl(info.userId));
        Glossary2 glossary = NetworkMapperKt.glossaryToDomain((Glossary) executor.execute(api.getGlossary(address.vewInfo.glossary.getUrl())));
        List items = new ArrayList();
        for (Object entry : glossary.map.entrySet()) {
            for (Object phrase : (List) ((java.util.Map.Entry) entry).getValue()) {
                items.add(new GlossaryItem((ContentCategory) ((java.util.Map.Entry) entry).getKey(), (String) phrase));
            }
        }
        wordSearch.primary = items;
        wordSearch.secondary = new java.util.HashSet(info.ocr.getWhitelist2());
        return local;
    }
}
