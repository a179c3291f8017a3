package app.ui.core;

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

import com.calsato.ourpactjr.ui.about.AboutFragment;

import dashboard.OpenLicensesEffect;
import dashboard.SunUpdate;
import dashboard.VpnStateUpdate;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.EventBus;

import app.presenter.ViewBase;
import app.presenter.ViewComponent;

// One class serving many callbacks; what payload holds depends on kind. The build holds kinds 9 (the
// access-state manager's lifecycle events), 12 (Play services' state for the pub/sub monitor), 14
// and 15 (the location monitor's fixes) and 17 (the about screen's effects); the whole class
// waits in src/pending/java/app/ui/core.
public final class TaskDispatcher implements Consumer {
    /**
     * kind selects the branch in accept and toString, and decides which type payload must hold. A
     * mismatch fails at the cast.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9:
                if ((Boolean) obj) {
                    ((AccessStateManager) this.payload).accessStateRepository.refresh();
                }
                return;
            case 14: {
                // Both location callbacks hand the update to the worker pool, keeping the upload
                // off the calling thread.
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
                // True disconnects and cancels any running watch job. False restarts the watch.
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
            case 17: {
                ViewComponent presenterEvent = (ViewComponent) obj;
                if (presenterEvent instanceof ViewBase) {
                    ViewBase viewBase = (ViewBase) presenterEvent;
                    AboutFragment aboutFragment = (AboutFragment) this.payload;
                    int destinationId;
                    // Events other than these three are ignored.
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
                throw new IllegalArgumentException("kind " + this.kind + " waits in src/pending");
        }
    }
}
