/*
 * Holds the collaborators for uploading geofence events: a remote API holder, a usage repository
 * kept as a cache, an account store and a work scheduler. All four are fixed at construction, and
 * the class only stores them.
 */
package app.geofence2;

import app.geofence.UploadGeofenceEventsUseCase;
import app.data.store.AccountStore;
import app.rules.data.UsageRepository;
import app.work.WorkScheduler;
import data.remote.ApiHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceEventUploader implements UploadGeofenceEventsUseCase {
    public final UsageRepository cache;
    public final AccountStore identityProvider;
    public final WorkScheduler scheduler;
    public final ApiHolder remoteApi;

    public GeofenceEventUploader(ApiHolder apiHolder, UsageRepository usageRepository, AccountStore accountStore, WorkScheduler workScheduler) {
        // Each argument is null-checked before any field is assigned, so a failed check leaves no
        // partly built object. Each failure message carries the field name rather than the
        // constructor parameter name.
        Intrinsics.checkNotNullParameter(apiHolder, "remoteApi");
        Intrinsics.checkNotNullParameter(usageRepository, "cache");
        Intrinsics.checkNotNullParameter(accountStore, "identityProvider");
        Intrinsics.checkNotNullParameter(workScheduler, "scheduler");
        this.remoteApi = apiHolder;
        this.cache = usageRepository;
        this.identityProvider = accountStore;
        this.scheduler = workScheduler;
    }
}
