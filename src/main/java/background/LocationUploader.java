package background;

import app.account.ChildIdentity;
import app.dao.NetworkClient;
import app.data.store.AccountStore;
import app.model.UserLocation;
import app.network.location.GeofenceApi;

import com.calsato.shared.data.network.location.LocationWrapper;
import com.calsato.shared.data.network.location.PostLocationRequest;
import com.calsato.shared.data.network.model.location.LocationData;

import location.LocationUpdate;

import network.CallExecutor;

/**
 * Sends a location fix to the service as the paired child's location on this device
 * (GeofenceApi.postLocation). Without a child's identity nothing is sent.
 */
public final class LocationUploader {
    public final AccountStore identityProvider;
    public final NetworkClient client;

    public LocationUploader(AccountStore identityProvider, NetworkClient client) {
        this.identityProvider = identityProvider;
        this.client = client;
    }

    public final void upload(LocationUpdate update) {
        if (!(identityProvider.loadIdentity() instanceof ChildIdentity)) {
            return;
        }
        ChildIdentity identity = (ChildIdentity) identityProvider.loadIdentity();
        UserLocation location = new UserLocation(identity.userId, identity.deviceId, update.getLatitude(), update.getLongitude(), update.getAccuracy(), update.getTimeMillis());
        LocationData data = new LocationData(String.valueOf(location.latitude), String.valueOf(location.longitude), String.valueOf(location.accuracy));
        PostLocationRequest request = new PostLocationRequest(new LocationWrapper(location.deviceId, location.userId, location.timestamp, data));
        ((CallExecutor) client.executor).execute(((GeofenceApi) client.api).postLocation(request));
    }
}
