/*
 * Routes callbacks from several sources through one Consumer. The constructor fixes kind and
 * payload, and accept switches on kind, casting payload to the object that branch acts on and obj
 * to the value that source emits. The branches log and apply location permission changes,
 * reconfigure or stop the web filter service from web directives, refresh access state, and apply
 * device restrictions. Others enqueue a unique device-status work request, tear down or restart a
 * pub/sub watch, pass location fixes to an uploader, or navigate from about-screen effects.
 * onComplete ignores its argument and logs the location availability held in payload, and a kind
 * the switch does not list throws.
 */
package app.ui.core;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.access.StatusSyncTask;
import app.work.WorkScheduler;
import com.calsato.ourpactjr.workers.UpdateDeviceStatusWorker;

import app.access.AccessStateManager;
import app.core.DispatchLambda;
import app.location.GeofenceCallback;
import app.support.CompatUtils;

import background.LocationUploader;
import background.ThreadPools;

import location.LocationUpdate;
import app.access.PubSubService;

import kotlinx.coroutines.Job;

import presence.PresenceHandler;

import app.access.RestrictionSyncTask;
import app.access.WebFilterSource;
import app.supervision.SupervisionService;
import app.di.LocationPermissionMonitor;
import app.logging.LoggerFacade;
import app.location.PlayServicesLogMessage;
import com.google.android.gms.location.LocationAvailability;
import app.workers.DiagnosticMessage;
import app.dns.VpnWebFilter;
import app.optional.OptionalValue;
import app.restrictions.OmnibusDirectives;

import com.calsato.ourpactjr.service.WebFilterService;
import app.dns.SitePatterns;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import rules.ObserverRegistry;

import com.calsato.ourpactjr.ui.about.AboutFragment;

import dashboard.OpenLicensesEffect;
import dashboard.SunUpdate;
import dashboard.VpnStateUpdate;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.EventBus;

import app.presenter.ViewBase;
import app.presenter.ViewComponent;

// One class serving many callbacks; what payload holds depends on kind. The build holds kinds 4 (the
// location permission), 7 (the web filter's directives), 9 (the access-state manager's lifecycle
// events), 10 (the device restrictions), 11 (the device status's work), 13 (the web filter's check), 12 (Play services' state for the pub/sub monitor), 14
// and 15 (the location monitor's fixes) and 17 (the about screen's effects), and onComplete (the
// log of Play services' location availability); the whole class
// waits in src/pending/java/app/ui/core.
public final class TaskDispatcher implements Consumer {
    /**
     * Fixed at construction and read only by accept's switch. Any value without a case there makes
     * every accept call throw.
     */
    public final int kind;
    /**
     * Cast on each call to the type its kind expects, for example a WebFilterService for 7 or a
     * PubSubService for 12. A mismatched payload fails with ClassCastException at that cast, not
     * when it is stored.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Uses only payload, which must be a LocationAvailability. The flag from isLocationAvailable
     * is wrapped in a PlayServicesLogMessage and logged at info level.
     */
    public void onComplete(Object obj) {
        LocationAvailability availability = (LocationAvailability) this.payload;
        boolean available = availability.isLocationAvailable();
        PlayServicesLogMessage message = new PlayServicesLogMessage(available, 0);
        LoggerFacade.logger.info(null, message);
    }

    /**
     * obj's type depends on kind: a kotlin Pair for 4, an OptionalValue for 7 and 10, a Boolean
     * for 9 and 12, a LocationUpdate for 14 and 15, and a ViewComponent for 17. Kinds 11 and 13
     * ignore it.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4: {
                // The pair's first item is the message to log and the second is the granted flag.
                // The debug line is written before the monitor is updated.
                kotlin.Pair pair = (kotlin.Pair) obj;
                String message = (String) pair.getFirst();
                boolean granted = (Boolean) pair.getSecond();
                DiagnosticMessage diagnosticMessage = new DiagnosticMessage(message, 2);
                LoggerFacade.logger.debug(null, diagnosticMessage);
                LocationPermissionMonitor.applyLocationPermission((LocationPermissionMonitor) this.payload, granted);
                return;
            }
            case 7: {
                OptionalValue optionalValue = (OptionalValue) obj;
                OmnibusDirectives omnibusDirectives = (OmnibusDirectives) optionalValue.value;
                // Worked cases: null directives give false. An empty blacklist with
                // webAutoFilterEnabled false also gives false, which stops the filter and then the
                // service. A non-empty blacklist gives true whatever the flag.
                boolean filtering = omnibusDirectives != null
                        && (!((Collection) omnibusDirectives.webBlacklist).isEmpty() || omnibusDirectives.webAutoFilterEnabled);
                WebFilterService webFilterService = (WebFilterService) this.payload;
                if (!filtering) {
                    VpnWebFilter vpnWebFilter = webFilterService.webFilter;
                    vpnWebFilter.stop();
                    webFilterService.stopSelf();
                } else {
                    // The value is read again and null-checked, and each missing list falls back
                    // to the shared empty list, so toSet below receives a list rather than null.
                    OmnibusDirectives omnibusDirectives2 = (OmnibusDirectives) optionalValue.value;
                    List emptyList = EmptyList.INSTANCE;
                    List allowedSites;
                    if (omnibusDirectives2 == null || (allowedSites = omnibusDirectives2.webWhitelist) == null) {
                        allowedSites = emptyList;
                    }
                    List blockedSites = emptyList;
                    if (omnibusDirectives2 != null) {
                        List directiveBlockedSites = omnibusDirectives2.webBlacklist;
                        if (directiveBlockedSites != null) {
                            blockedSites = directiveBlockedSites;
                        }
                    }
                    VpnWebFilter vpnWebFilter2 = webFilterService.webFilter;
                    // Converting to sets drops repeated entries, and the SitePatterns built from
                    // them replaces the filter's earlier patterns outright.
                    Set allowedSet = CollectionsKt.toSet((Iterable) allowedSites);
                    Set blockedSet = CollectionsKt.toSet((Iterable) blockedSites);
                    vpnWebFilter2.patterns = new SitePatterns(allowedSet, blockedSet);
                    VpnWebFilter vpnWebFilter3 = webFilterService.webFilter;
                    ObserverRegistry observerRegistryRef = vpnWebFilter3.filterRules;
                    OmnibusDirectives omnibusDirectives3 = (OmnibusDirectives) optionalValue.value;
                    // Blocked sites alone keep the service running with the rules installed, but
                    // enabled follows the auto-filter flag only.
                    observerRegistryRef.enabled = omnibusDirectives3 != null ? omnibusDirectives3.webAutoFilterEnabled : false;
                }
                return;
            }
            case 11: {
                Context context = ((WorkScheduler) ((StatusSyncTask) this.payload).secondary).context;
                LoggerFacade.logger.debug(null, () -> "enqueueing device status update");
                // CONNECTED holds the worker back until some network connection exists.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateDeviceStatusWorker.class);
                builder.setConstraints(constraints);
                builder.addTag("update_device_status");
                builder.addTag("account_scope");
                OneTimeWorkRequest request = builder.build();
                // REPLACE cancels unfinished work under the same unique name and enqueues this
                // request, so repeated triggers leave one latest device-status update.
                WorkManager.getInstance(context).enqueueUniqueWork("update_device_status", ExistingWorkPolicy.REPLACE, request);
                return;
            }
            case 9:
                // Only true refreshes the repository. false does nothing, and a null Boolean fails
                // when unboxed.
                if ((Boolean) obj) {
                    ((AccessStateManager) this.payload).accessStateRepository.refresh();
                }
                return;
            case 14: {
                // Kinds 14 and 15 do the same work. The fix and the uploader go into a
                // DispatchLambda with the constant 26, which is passed with ThreadPools.worker to
                // CompatUtils.executeWithResult.
                LocationUpdate locationUpdate = (LocationUpdate) obj;
                LocationUploader uploader = ((GeofenceCallback) this.payload).uploader;
                DispatchLambda dispatchLambda = new DispatchLambda(uploader, 26, locationUpdate);
                CompatUtils.executeWithResult(ThreadPools.worker, dispatchLambda);
                return;
            }
            case 15: {
                LocationUpdate locationUpdate2 = (LocationUpdate) obj;
                LocationUploader uploader2 = ((GeofenceCallback) this.payload).uploader;
                DispatchLambda dispatchLambda2 = new DispatchLambda(uploader2, 26, locationUpdate2);
                CompatUtils.executeWithResult(ThreadPools.worker, dispatchLambda2);
                return;
            }
            case 12: {
                boolean booleanValue2 = (Boolean) obj;
                PubSubService pubSubService = (PubSubService) this.payload;
                // true closes the pub/sub client's handler if one exists, then cancels the watch
                // job if one exists. false calls restartWatch$app_externalNonPlayRelease instead.
                // The null checks let a teardown before anything started do nothing rather than
                // fail.
                if (booleanValue2) {
                    PresenceHandler connection = pubSubService.getPubSubClient().handler;
                    if (connection != null) {
                        connection.close();
                    }
                    Job watchJob = pubSubService.getWatchJob();
                    if (watchJob != null) {
                        watchJob.cancel(null);
                        return;
                    }
                    return;
                }
                pubSubService.restartWatch$app_externalNonPlayRelease();
                return;
            }
            case 13:
                ((WebFilterSource) this.payload).managementServiceController.ensureWebFilterRunning();
                return;
            case 10: {
                OptionalValue optionalValue2 = (OptionalValue) obj;
                OmnibusDirectives omnibusDirectives5 = (OmnibusDirectives) optionalValue2.value;
                RestrictionSyncTask restrictionSyncTask = (RestrictionSyncTask) this.payload;
                // With no directives, a default object is built, so the calls below still set
                // every restriction from fixed values instead of being skipped.
                if (omnibusDirectives5 == null) {
                    omnibusDirectives5 = new OmnibusDirectives(false, EmptyList.INSTANCE, EmptyList.INSTANCE, true, true, true, false);
                }
                // Allow flags are inverted because each key names a prohibition: allowAppRemoval
                // true clears no_uninstall_apps. forceLimitAdTracking is passed unchanged.
                RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_uninstall_apps", !omnibusDirectives5.allowAppRemoval);
                // The no_airplane_mode key exists from API 28 and no_content_suggestions from API
                // 29, so older releases skip them while the other settings still apply.
                if (Build.VERSION.SDK_INT >= 28) {
                    RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_airplane_mode", !omnibusDirectives5.allowAirplaneMode);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_content_suggestions", omnibusDirectives5.forceLimitAdTracking);
                }
                ((SupervisionService) restrictionSyncTask.supervisionClient).restrictNetworkTime(omnibusDirectives5.allowNetworkTimeLock);
                return;
            }
            case 17: {
                // Only ViewBase events navigate. SunUpdate, VpnStateUpdate and OpenLicensesEffect
                // each map to one fixed id, and any other ViewBase returns before navigating.
                ViewComponent presenterEvent = (ViewComponent) obj;
                if (presenterEvent instanceof ViewBase) {
                    ViewBase viewBase = (ViewBase) presenterEvent;
                    AboutFragment aboutFragment = (AboutFragment) this.payload;
                    int destinationId;
                    if (viewBase instanceof SunUpdate) {
                        destinationId = 2131296748;
                    } else if (viewBase instanceof VpnStateUpdate) {
                        destinationId = 2131296864;
                    } else {
                        if (!(viewBase instanceof OpenLicensesEffect)) {
                            return;
                        }
                        destinationId = 2131296596;
                    }
                    EventBus.navigate(aboutFragment, destinationId, null);
                }
                return;
            }
            default:
                // Any kind without a case above fails here with its number in the message.
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }
}
