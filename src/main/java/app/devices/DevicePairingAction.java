/*
 * Pairs or unpairs a device through the remote devices API, choosing the branch by the mode set in
 * the constructor. Mode 0 lowercases the id, builds a managed Device description from the
 * context's device info, posts a pair request, and stores the returned account, user, device id
 * and credentials as a child account in the context's account store. Mode 1 sends a remove-device
 * call for the id as given and discards the response. Both branches run whether the action is
 * invoked as a Function1 or applied as a DomainFilter, and both use the holder only for a null
 * check.
 */
package app.devices;

import app.account.Credentials;
import app.api.DevicesApi;
import app.core2.DeviceInfo2;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.device2.AccountType;
import app.pairing.PairedIdentity;
import app.result.ResultCodeHolder;
import app.user.ParentRole;
import com.calsato.shared.data.network.devices.PairDeviceRequest;
import com.calsato.shared.data.network.devices.PairDeviceResponse;
import com.calsato.shared.data.network.devices.PairInfo;
import com.calsato.shared.data.network.mappers.NetworkMapper;
import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.Device;
import data.remote.ClientHolder;
import dto.ManagementModeDto;
import functions.DomainFilter;
import network.CallExecutor;
import networkcredentials.ScopedDomainCredentials;
import responses.ApiEmptyResponse;
import retrofit2.Call;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Mode 0 pairs this device as a child device, mode 1 sends a device request for the given device id.
public final class DevicePairingAction extends Lambda implements Function1, DomainFilter {

    /**
     * Selects the branch in invoke: 0 pairs and every other value removes. Only the two
     * constructors set it, and only to 0 or 1.
     */
    public final int mode;
    
    /**
     * Supplies the device info, the remote client holder and the account store that the branches
     * read.
     */
    public final DeviceSyncContext context;
    public final String deviceId;
    
    @Override
    public final void apply(ResultCodeHolder holder) {
        // The Unit that invoke returns from either branch is dropped here.
        invoke(holder);
    }

    @Override
    public final Object invoke(Object p1) {
        // Any mode other than 0 takes the removal branch, so a new mode value needs its own case
        // here.
        switch (mode) {
            case 0: return invoke0((ResultCodeHolder) p1);
            default: return invoke1((ResultCodeHolder) p1);
        }
    }
    
    private Unit invoke0(ResultCodeHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Locale.ROOT keeps the lowercasing independent of the default locale; for example
        // "AB12-CD" becomes "ab12-cd", which is what goes into PairInfo.
        String lowerCase = deviceId.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        DeviceSyncContext deviceSyncContext = context;
        DeviceInfo2 deviceInfo = deviceSyncContext.deviceInfo;
        AccountType accountType = AccountType.MANAGED;
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        // The value read from timeZone is the one null-checked under the name udid below and
        // handed to the Device constructor near its end.
        String osVersion = (String) deviceInfo.timeZone.getValue();
        Boolean bool = Boolean.FALSE;
        String appVersion = deviceInfo.sdkVersion;
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        String os = deviceInfo.platform;
        Intrinsics.checkNotNullParameter(os, "os");
        String osVersion2 = deviceInfo.release;
        Intrinsics.checkNotNullParameter(osVersion2, "osVersion");
        String osVersionIncremental = deviceInfo.incremental;
        Intrinsics.checkNotNullParameter(osVersionIncremental, "osVersionIncremental");
        String make = deviceInfo.brand;
        Intrinsics.checkNotNullParameter(make, "make");
        String model = deviceInfo.model;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(osVersion, "udid");
        ClientHolder clientHolder = deviceSyncContext.remoteApi;
        clientHolder.getClass();
        NetworkMapper.instance.getClass();
        // The MANAGED account type is mapped to the management-mode DTO that the Device carries.
        ManagementModeDto service = NetworkMapper.Companion.service.toDeviceSchedule(accountType);
        
        // Most Device fields stay null; the only ones filled are the management mode, a false
        // flag, a fixed package string and the device-info values.
        Device device = new Device(null, null, null, service, null, bool, "com.calsato.ourpactjr", appVersion, os, osVersion2, osVersionIncremental, make, model, null, null, null, null, null, osVersion, null, null, null);
        NetworkClient client = clientHolder.client;
        client.getClass();
        PairDeviceRequest request = new PairDeviceRequest(device, new PairInfo(lowerCase));
        Call<PairDeviceResponse> call = ((DevicesApi) client.api).pairDevice(request);
        // executeForBody runs the call and returns the parsed body, which every field read below
        // comes from.
        PairDeviceResponse response = (PairDeviceResponse) ((CallExecutor) client.executor).executeForBody(call);
        String deviceId = response.device.getDeviceId();
        // A null device id in the response ends here with an exception, before any account is
        // saved.
        Intrinsics.checkNotNull(deviceId);
        // The response's account id, secret and secret id are wrapped into scoped credentials tied
        // to that account.
        PairedIdentity pairing = new PairedIdentity(response.accountId, response.userId, deviceId, new ScopedDomainCredentials(response.accountId, response.secret, response.secretId));

        String accountId = pairing.getAccountId();
        String userId = pairing.getUserId();
        String pairedDeviceId = pairing.getDeviceId();
        Credentials credentials = NetworkMapperKt.credentialsToDomain(pairing.getCredentials());
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(pairedDeviceId, "deviceId");
        AccountStore accountStore = deviceSyncContext.identityProvider;
        accountStore.getClass();
        // Saving comes last, after the server has answered, and records this device in the CHILD
        // role.
        accountStore.saveAccount(accountId, userId, pairedDeviceId, ParentRole.CHILD, credentials);
        return Unit.INSTANCE;
    }
    
    private Unit invoke1(ResultCodeHolder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ClientHolder clientHolder = context.remoteApi;
        clientHolder.getClass();
        String deviceId = this.deviceId;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        NetworkClient client = clientHolder.client;
        client.getClass();
        // The id is sent unchanged, without the lowercasing the pairing branch applies, and the
        // response is executed and ignored on the next line.
        Call<ApiEmptyResponse> call = ((DevicesApi) client.api).removeDevice(deviceId);
        ((CallExecutor) client.executor).execute(call);
        return Unit.INSTANCE;
    }

    /**
     * Argument order picks the mode: (context, deviceId) builds the removal action, while the
     * other constructor, (deviceId, context), builds the pairing action.
     */
    public DevicePairingAction(DeviceSyncContext context, String deviceId) {
        // Arity 1 matches the single argument of Function1.
        super(1);
        mode = 1;
        this.context = context;
        this.deviceId = deviceId;
    }

    public DevicePairingAction(String deviceId, DeviceSyncContext context) {
        super(1);
        mode = 0;
        this.deviceId = deviceId;
        this.context = context;
    }
}
