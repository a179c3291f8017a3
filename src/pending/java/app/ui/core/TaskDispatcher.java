/*
 * Plays many callback roles in one class. Each constructor fixes kind and stores or builds
 * payload, and each method casts payload to the one type its role needs, so an instance should
 * only receive the calls that match how it was built. The generic constructor feeds accept, whose
 * switch on kind routes emitted values to permission, web filter, restriction, work, pub/sub,
 * location and screen-navigation handlers. For kind 19, payload is an EnumMap from consent type to
 * LogLevel that setSource and put fill, and that toString and parse turn into a string and back.
 * Kind 1 holds the work constraints that areConstraintsMet checks, while the int constructor for
 * other kinds holds an observable DataState that currentState reads and updateState advances.
 */
package app.ui.core;

import app.access.AccessStateManager;
import app.access.PubSubService;
import app.access.RestrictionSyncTask;
import app.access.StatusSyncTask;
import app.access.WebFilterSource;

import activity.ActivityHost;

import analytics.ResultReceiver;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import api.EventLogger;
import api.Mapper;

import app.location.PlayServicesLogMessage;

import background.LocationUploader;
import background.ThreadPools;

import base.BaseClient;
import base.ContextChecks;

import bundle.BundleUtils;

import collections.CollectionUtils3;
import collections.EmptyLists;
import collections.ListUtils;

import com.calsato.ourpactjr.service.WebFilterService;
import com.calsato.ourpactjr.ui.about.AboutFragment;
import com.calsato.ourpactjr.ui.dashboard.NewDashboardFragment;
import com.calsato.ourpactjr.workers.UpdateDeviceStatusWorker;
import com.google.android.gms.internal.measurement.DomainFilterImpl;
import com.google.android.gms.location.LocationAvailability;

import app.support.CompatUtils;

import config.SettingsProvider;

import connector.AnalyticsBridge;
import connector.AnalyticsBridgeImpl;

import constraints.ConstraintLogging;
import constraints.ConstraintNames;

import controllers.Constraint;
import controllers.MeteredNetworkConstraint;
import controllers.NotRoamingNetworkConstraint;
import controllers.TrackerConstraint;

import app.core.DispatchLambda;

import coroutine.CancellableJob;

import crash.CrashController;
import crash.TaskUtils;
import crash.UncaughtExceptionTask;

import app.dao.DirectiveStore;
import app.rules.data.ResultMapper;

import dashboard.AllowanceUpdate;
import dashboard.DeviceStateUpdate;
import dashboard.OpenLicensesEffect;
import dashboard.PermissionUpdate;
import dashboard.ShowMessageEffect;
import dashboard.ShowSchedulesEffect;
import dashboard.StatusMessage;
import dashboard.SunUpdate;
import dashboard.VpnEvent;
import dashboard.VpnStateUpdate;

import datastore.DataState;
import datastore.DataStates;
import datastore.EmptyState;
import datastore.FailedState;
import datastore.LoadedState;
import datastore.ResolveRequest;
import datastore.ValueResolver;

import app.workers.DiagnosticMessage;

import app.dns.VpnWebFilter;

import errors.UnknownStateException;

import executor.ExecutorCallback;

import app.di.LocationPermissionMonitor;
import app.rules.data.RulesRepository;

import flow.ObservableState;
import flow.StateFlows;

import fragment.FragmentRef;
import fragment.FragmentRegistry;
import fragment.IntentSenderRecord;

import functions.AnalyticsListener;
import functions.ErrorConsumer;

import futures.ResultFuture;
import futures.SettableResult;

import geofence.GeofenceCallback;

import host.HostController;

import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import lambda.ResolverFunction;

import location.LocationUpdate;

import app.logging.LoggerFacade;

import measurement.AppComponentsProvider;
import app.notify.AppLogger;
import measurement.AppServices;
import measurement.ConsentType;
import measurement.CrashLogger;
import measurement.CurrentSettingsTransform;
import measurement.LegacySettingsTransform;
import measurement.LogEventAction;
import measurement.LogLevel;
import measurement.LogLevelOrdinals;
import measurement.LogSink;
import app.notify.SessionState;
import measurement.SettingsSource;

import app.util2.EventBus;

import operation.EnqueueOperation;

import app.optional.OptionalValue;

import org.json.JSONObject;

import app.presenter.PresenterBase;
import presenter.PresenterEvent;
import app.presenter.ViewBase;

import provider.LoggerProvider;

import remote.BaseProxy;
import remote.ClientApi;
import remote.ParcelUtils;
import remote.ServiceClient;
import remote.ServiceProxy;
import remote.TaskResultStub;

import request.ParcelableRequest;

import app.restrictions.OmnibusDirectives;

import result.ActivityResultData;
import result.ResultCallback;

import rx.RoomFlowables;

import settings.Settings;
import settings.SettingsTransform;

import sqlite.BoundQuery;

import state.ObserverRegistryRef;

import app.work.EnqueueRunnable;
import app.work.WorkScheduler;
import app.work.WorkStageMessage;

import store.DirectiveDao;
import store.FragmentStore;
import store.QueryCallable;

import app.supervision.SupervisionService;

import support.EditTextWrapper;
import support.OneTimeRequestBuilder;
import app.screentime.TypedHolder;
import support.WorkSpecRecord;

import surrogate.NullSurrogate;

import symbol.MarkerSymbol;

import task.PendingTask;
import task.TaskSource;

import trackers.NetworkTracker;
import trackers.Trackers;

import tuple.ValuePair;

import app.ui.UiUtils;

import util.OrdinalUtils;

import workapi.LoggerFactory;
import workapi.WorkConstraints;
import workapi.WorkRequestData;

import workmanager.WorkManagerUtils;

// One class serving many callbacks; what payload holds depends on kind.
public final class TaskDispatcher implements Mapper, AnalyticsListener, ErrorConsumer, ValueResolver, EventLogger, CrashLogger, Callback, ResultCallback, ResultReceiver {
    /**
     * Constructors set 0 for the service set, 1 for constraints, 2 for a binder request, and 18,
     * 19, 21 or 28 for their single arguments. Only accept and toString branch on it.
     */
    public final int kind;
    /**
     * Its type follows the constructor used, such as a List of Constraint for kind 1 or an EnumMap
     * for kind 19. Methods cast it without checks, so a call that does not match the instance's
     * role ends in ClassCastException.
     */
    public final Object payload;

    /**
     * Stores the object as given, unlike the typed constructors below, which build, wrap or copy
     * their payload.
     */
    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * The payload is a HashMap, and each holder's service is put under the key UiUtils.class. An
     * empty set leaves the map empty.
     */
    public TaskDispatcher(Set set) {
        this.kind = 0;
        this.payload = new HashMap<>();
        for (ServiceHolder holder : (Set<ServiceHolder>) set) {
            HashMap services = (HashMap) this.payload;
            services.put(UiUtils.class, holder.service);
        }
    }

    // Parses the form written by toString(): '1' followed by one source code per consent type.
    public static TaskDispatcher parse(String value) {
        // Collects one LogLevel per consent type, then becomes the payload of the kind-19
        // dispatcher returned below.
        EnumMap map = new EnumMap<>(ConsentType.class);
        // Only strings starting with '1' are decoded. A string starting with '0', for example,
        // skips straight to the empty result.
        if (value.length() >= ConsentType.values().length && value.charAt(0) == '1') {
            ConsentType[] consentTypes = ConsentType.values();
            int index = 1;
            for (ConsentType consentType : consentTypes) {
                int next = index + 1;
                // Character index n belongs to the consent type at position n-1 in declaration
                // order, offset by the leading '1'.
                char code = value.charAt(index);
                LogLevel[] levels = LogLevel.values();
                int length = levels.length;
                int levelIndex = 0;
                LogLevel level;
                // Linear search for the LogLevel whose code equals the character. A character that
                // no level uses maps to UNSET instead of failing.
                while (true) {
                    if (levelIndex >= length) {
                        level = LogLevel.UNSET;
                        break;
                    }
                    level = levels[levelIndex];
                    if (level.code == code) {
                        break;
                    }
                    levelIndex++;
                }
                map.put(consentType, level);
                index = next;
            }
            return new TaskDispatcher(map);
        }
        // The empty consent map here makes toString write '1' followed by UNSET's code for every
        // type.
        return new TaskDispatcher(19);
    }

    /**
     * Results are matched to launches in order. pollFirst takes the first IntentSenderRecord,
     * whose who names the fragment and whose requestCode goes back with the result.
     */
    @Override
    public void onResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentRegistry registry = (FragmentRegistry) this.payload;
        // The record is removed before the fragment lookup, so a result for an unknown fragment
        // still uses up that record.
        IntentSenderRecord record = (IntentSenderRecord) registry.launchedIntentSenders.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            FragmentStore store = registry.store;
            String who = record.who;
            FragmentRef fragment = store.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.resultCode;
                fragment.deliverResult(record.requestCode, resultCode, result.data);
            }
        }
    }

    /**
     * Maps an optional device id to a stream of app directives. The join links AppDirectives to
     * Devices on user_id, so it returns the directives of the user who owns that device.
     */
    @Override
    public Object apply(Object obj) {
        OptionalValue optionalIdentity = (OptionalValue) obj;
        DirectiveStore directiveStore = ((RulesRepository) this.payload).directiveStore;
        String deviceId = (String) optionalIdentity.value;
        DirectiveDao dao = directiveStore.dao;
        BoundQuery query = BoundQuery.acquire(1,
                "\n        SELECT AppDirectives.* FROM AppDirectives\n        INNER JOIN Devices on Devices.user_id == AppDirectives.user_id\n        WHERE Devices.device_id == ?\n    ");
        // A missing id binds SQL NULL, and because device_id == NULL is never true in SQL, the
        // query then matches no rows.
        if (deviceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceId);
        }
        // Both tables the join reads are passed to createFlowable with the query callable, and
        // each emitted result is converted by ResultMapper.DIRECTIVES.
        String[] tables = {"AppDirectives", "Devices"};
        QueryCallable callable = new QueryCallable(dao, query, 1);
        return RoomFlowables.createFlowable(dao.database, false, tables, callable).map(ResultMapper.DIRECTIVES);
    }

    /**
     * Version 3 selects CurrentSettingsTransform. Any other number logs an error and falls back to
     * LegacySettingsTransform, so version 2, for example, takes the legacy path. Both read from
     * the SettingsSource payload.
     */
    public final Settings parseSettings(JSONObject object) {
        try {
            int version = object.getInt("settings_version");
            SettingsTransform transform;
            if (version != 3) {
                Log.e("FirebaseCrashlytics",
                        "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null);
                transform = new LegacySettingsTransform(21);
            } else {
                transform = new CurrentSettingsTransform(21);
            }
            return transform.transform((SettingsSource) this.payload, object);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up the session for the Context payload and passes its logger to checkInitialized
     * before returning it.
     */
    public final AppLogger getLogger() {
        AppLogger appLogger = SessionState.getInstance((Context) this.payload, null, null).logger;
        SessionState.checkInitialized(appLogger);
        return appLogger;
    }

    /**
     * Kinds 11 and 13 ignore obj. Every kind not listed reaches the default branch, which handles
     * dashboard events.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4: {
                // ValuePair's first item is the message to log and the second is the granted flag.
                // The debug line is written before the monitor changes.
                ValuePair pair = (ValuePair) obj;
                String message = (String) pair.first;
                boolean granted = (Boolean) pair.second;
                DiagnosticMessage diagnosticMessage = new DiagnosticMessage(message, 2);
                LoggerFacade.logger.debug(null, diagnosticMessage);
                LocationPermissionMonitor.applyLocationPermission((LocationPermissionMonitor) this.payload, granted);
                return;
            }
            case 7: {
                OptionalValue optionalValue = (OptionalValue) obj;
                OmnibusDirectives omnibusDirectives = (OmnibusDirectives) optionalValue.value;
                // Worked cases: null directives give false. An empty blocked list with
                // filterEnabled true gives true. A non-empty blocked list gives true even with
                // filterEnabled false, and the enabled value set below is then false.
                boolean filtering = omnibusDirectives != null
                        && (!((Collection) omnibusDirectives.blockedSites).isEmpty() || omnibusDirectives.filterEnabled);
                WebFilterService webFilterService = (WebFilterService) this.payload;
                if (!filtering) {
                    VpnWebFilter vpnWebFilter = webFilterService.webFilter;
                    vpnWebFilter.stop();
                    webFilterService.stopSelf();
                } else {
                    OmnibusDirectives omnibusDirectives2 = (OmnibusDirectives) optionalValue.value;
                    List emptyList = EmptyLists.INSTANCE;
                    List allowedSites;
                    // Null directives or null lists fall back to the shared empty list, so toSet
                    // gets a list rather than null.
                    if (omnibusDirectives2 == null || (allowedSites = omnibusDirectives2.allowedSites) == null) {
                        allowedSites = emptyList;
                    }
                    List blockedSites = emptyList;
                    if (omnibusDirectives2 != null) {
                        List directiveBlockedSites = omnibusDirectives2.blockedSites;
                        if (directiveBlockedSites != null) {
                            blockedSites = directiveBlockedSites;
                        }
                    }
                    VpnWebFilter vpnWebFilter2 = webFilterService.webFilter;
                    Set allowedSet = CollectionUtils3.toSet((Iterable) allowedSites);
                    Set blockedSet = CollectionUtils3.toSet((Iterable) blockedSites);
                    // toSet drops repeated sites, and the new DomainFilterImpl replaces the
                    // filter's previous rules in one assignment.
                    vpnWebFilter2.rules = new DomainFilterImpl(allowedSet, blockedSet);
                    VpnWebFilter vpnWebFilter3 = webFilterService.webFilter;
                    ObserverRegistryRef observerRegistryRef = vpnWebFilter3.state;
                    OmnibusDirectives omnibusDirectives3 = (OmnibusDirectives) optionalValue.value;
                    observerRegistryRef.enabled = omnibusDirectives3 != null ? omnibusDirectives3.filterEnabled : false;
                }
                return;
            }
            case 9:
                // Only true refreshes. false does nothing, and a null Boolean fails when unboxed.
                if ((Boolean) obj) {
                    ((AccessStateManager) this.payload).refresher.refresh();
                }
                return;
            case 10: {
                OptionalValue optionalValue2 = (OptionalValue) obj;
                OmnibusDirectives omnibusDirectives5 = (OmnibusDirectives) optionalValue2.value;
                RestrictionSyncTask restrictionSyncTask = (RestrictionSyncTask) this.payload;
                // The default object built here still drives every setRestriction call below, so
                // missing directives set fixed values instead of leaving earlier ones.
                if (omnibusDirectives5 == null) {
                    omnibusDirectives5 = new OmnibusDirectives(false, EmptyLists.INSTANCE, EmptyLists.INSTANCE, true, true, true, false);
                }
                // Each allow flag is inverted because the key names a prohibition:
                // uninstallAllowed true clears no_uninstall_apps. contentSuggestionsBlocked is
                // passed unchanged.
                RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_uninstall_apps", !omnibusDirectives5.uninstallAllowed);
                // no_airplane_mode exists from API 28 and no_content_suggestions from API 29, so
                // older releases skip these calls.
                if (Build.VERSION.SDK_INT >= 28) {
                    RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_airplane_mode", !omnibusDirectives5.airplaneModeAllowed);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    RestrictionSyncTask.setRestriction(restrictionSyncTask, "no_content_suggestions", omnibusDirectives5.contentSuggestionsBlocked);
                }
                ((SupervisionService) restrictionSyncTask.supervision).restrictNetworkTime(omnibusDirectives5.networkTimeRestricted);
                return;
            }
            case 11: {
                // The Context comes from the scheduler held by the StatusSyncTask payload. obj is
                // not used.
                Context context = ((WorkScheduler) ((StatusSyncTask) this.payload).scheduler).context;
                WorkStageMessage workStageMessage = WorkStageMessage.DEVICE_STATUS_ENQUEUE;
                LoggerFacade.logger.debug(null, workStageMessage);
                Set triggers = CollectionUtils3.toSet(new LinkedHashSet<>());
                WorkConstraints constraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, triggers);
                OneTimeRequestBuilder builder = new OneTimeRequestBuilder(UpdateDeviceStatusWorker.class);
                ((WorkSpecRecord) builder.workSpec).constraints = constraints;
                Set tags = (Set) builder.tags;
                tags.add("update_device_status");
                tags.add("account_scope");
                WorkRequestData request = builder.build();
                // Enqueued under the unique name update_device_status. An EnqueueRunnable
                // listener, with ExecutorCallback(3), is registered on the future of the operation
                // that enqueueUnique returns.
                ResultFuture future = (SettableResult) ((EnqueueOperation) WorkManagerUtils.getInstance(context).enqueueUnique("update_device_status", request)).future;
                future.addListener(new EnqueueRunnable(future, 2), new ExecutorCallback(3));
                return;
            }
            case 12: {
                boolean booleanValue2 = (Boolean) obj;
                PubSubService pubSubService = (PubSubService) this.payload;
                // true disconnects and then cancels the watch job if one exists. false restarts
                // the watch. The null check lets a disconnect happen before any watch was started.
                if (booleanValue2) {
                    pubSubService.connection.disconnect();
                    CancellableJob watchJob = pubSubService.watchJob;
                    if (watchJob != null) {
                        watchJob.cancel(null);
                        return;
                    }
                    return;
                }
                PubSubService.restartWatch(pubSubService);
                return;
            }
            case 13:
                ((WebFilterSource) this.payload).updater.update();
                return;
            case 14: {
                // Kinds 14 and 15 are identical. Each wraps the uploader, the constant 26 and the
                // fix in a DispatchLambda for CompatUtils.executeWithResult on ThreadPools.worker.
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
            case 17: {
                PresenterEvent presenterEvent = (PresenterEvent) obj;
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
            default: {
                // The payload cast to NewDashboardFragment runs before the event type is checked,
                // so any unlisted kind whose payload is something else fails here.
                PresenterEvent presenterEvent2 = (PresenterEvent) obj;
                boolean isPresenterBase = presenterEvent2 instanceof PresenterBase;
                FragmentRef newDashboardFragment = (NewDashboardFragment) this.payload;
                if (isPresenterBase) {
                    PresenterBase presenterBase = (PresenterBase) presenterEvent2;
                    // Among PresenterBase events, only VpnEvent is acted on. Events that are
                    // neither PresenterBase nor ViewBase are ignored.
                    if (presenterBase instanceof VpnEvent) {
                        ActivityHost activityHost = newDashboardFragment.requireHost();
                        // VpnService.prepare returns an Intent while the user has not yet approved
                        // this app's VPN, and that Intent is started for a result with request
                        // code 0. A null result means approval is already held, so only a status
                        // message is logged.
                        Intent intentPrepare = VpnService.prepare(activityHost);
                        if (intentPrepare != null) {
                            activityHost.startActivityForResult(intentPrepare, 0);
                        } else {
                            StatusMessage statusMessage = StatusMessage.ALREADY_HAS_VPN_ALT;
                            LoggerFacade.logger.info(null, statusMessage);
                        }
                    }
                } else if (presenterEvent2 instanceof ViewBase) {
                    ViewBase viewBase2 = (ViewBase) presenterEvent2;
                    int destinationId2;
                    // PermissionUpdate, ShowSchedulesEffect, AllowanceUpdate and DeviceStateUpdate
                    // each map to a fixed id navigated without arguments. ShowMessageEffect
                    // navigates with a bundle holding its code under selfDestructCode, and any
                    // other ViewBase is ignored.
                    if (viewBase2 instanceof PermissionUpdate) {
                        destinationId2 = 2131296325;
                    } else if (viewBase2 instanceof ShowSchedulesEffect) {
                        destinationId2 = 2131296323;
                    } else if (viewBase2 instanceof AllowanceUpdate) {
                        destinationId2 = 2131296324;
                    } else {
                        if (!(viewBase2 instanceof DeviceStateUpdate)) {
                            if (viewBase2 instanceof ShowMessageEffect) {
                                ValuePair[] pairs = new ValuePair[1];
                                String code = ((ShowMessageEffect) viewBase2).code;
                                pairs[0] = new ValuePair("selfDestructCode", code);
                                EventBus.navigate(newDashboardFragment, 2131296322, BundleUtils.bundleOf(pairs));
                            }
                            return;
                        }
                        destinationId2 = 2131296326;
                    }
                    EventBus.navigate(newDashboardFragment, destinationId2, null);
                }
                return;
            }
        }
    }

    @Override
    public Object resolve(ResolveRequest request) {
        return ((ResolverFunction) this.payload).invoke(request);
    }

    /**
     * Forwards each bundle to the AnalyticsBridgeImpl payload with two fixed string arguments.
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) (AnalyticsBridge) this.payload).logEvent("clx", "_ae", bundle);
    }

    /**
     * The payload here is the kind-1 constraint list. A constraint blocks when it applies to the
     * work spec and its tracker's current state constrains it. The method returns true only when
     * none block, so an empty list gives true.
     */
    public final boolean areConstraintsMet(WorkSpecRecord workSpec) {
        Iterable iterable = (List) this.payload;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Constraint constraint = (Constraint) obj;
            if (constraint.hasConstraint(workSpec) && constraint.isConstrained(constraint.tracker.readState())) {
                arrayList.add(obj);
            }
        }
        // Example: with two blocking constraints, both names are joined into one debug line that
        // names the work id, and the result is false. With none blocking, nothing is logged.
        if (!arrayList.isEmpty()) {
            LoggerFactory.get().debug(ConstraintLogging.TAG, "Work " + workSpec.id + " constrained by " + CollectionUtils3.joinToString(arrayList, null, null, null, ConstraintNames.TO_NAME, 31));
        }
        return arrayList.isEmpty();
    }

    /**
     * Reads only the payload. available is true when field d is below 1000, and the flag is logged
     * at info level inside a PlayServicesLogMessage.
     */
    @Override
    public void onComplete(Object obj) {
        LocationAvailability availability = (LocationAvailability) this.payload;
        boolean available = availability.d < 1000;
        PlayServicesLogMessage message = new PlayServicesLogMessage(available, 0);
        LoggerFacade.logger.info(null, message);
    }

    /**
     * Valid for payloads from the int constructor with any kind but 19. It returns the DataState
     * the observable holds now, starting at IDLE.
     */
    public final DataState currentState() {
        return (DataState) ((ObservableState) this.payload).getValue();
    }

    /**
     * Holds the CrashController's monitor for the whole call, so concurrent uncaught exceptions
     * are handled one at a time, each blocking in awaitResult.
     */
    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable e) {
        CrashController controller = (CrashController) this.payload;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            // Priority 3 is Log.DEBUG, so this line is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is captured before submission, so the task receives when the exception was
            // seen, not when the worker picks the task up.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.worker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider));
            try {
                TaskUtils.awaitResult(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception failure) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", failure);
            }
        }
    }

    /**
     * Sends the request payload to the remote service as a one-way binder call with transaction
     * code 3. A TaskResultStub wrapping the TaskSource serves as the callback binder.
     */
    @Override
    public void execute(Object obj, Object obj2) {
        BaseClient client = (ServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        TaskResultStub callback = new TaskResultStub(2, taskSource);
        BaseProxy proxy = (ServiceProxy) client.getService();
        ParcelableRequest request = (ParcelableRequest) this.payload;
        // The null check runs before a Parcel is obtained, so a missing request fails without
        // sending anything.
        ContextChecks.checkNotNull(request);
        Parcel parcel = Parcel.obtain();
        // The write order is the layout the service reads back: interface token, callback binder,
        // then the request.
        parcel.writeInterfaceToken(proxy.descriptor);
        int flags = ParcelUtils.flags;
        parcel.writeStrongBinder(callback);
        ParcelUtils.writeParcelable(parcel, request);
        proxy.transactOneWay(parcel, 3);
    }

    /**
     * TextUtils.isEmpty treats null and an empty appId alike. Without an appId, the event is
     * dropped and an error naming it is logged, or nothing happens if there is no session. With an
     * appId, a LogEventAction is posted to the scheduler.
     */
    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        AppServices services = (AppServices) this.payload;
        if (empty) {
            SessionState session = services.session;
            if (session != null) {
                AppLogger appLogger = session.logger;
                SessionState.checkInitialized(appLogger);
                appLogger.error.log(name, "AppId not known when logging event");
                return;
            }
        } else {
            services.scheduler().post(new LogEventAction(this, appId, name, bundle));
        }
    }

    /**
     * Re-reads the current value each round and retries until the observable's updateState accepts
     * the change, so a concurrent writer only causes another pass.
     */
    public final void updateState(DataState dataState) {
        while (true) {
            ObservableState stateFlow = (ObservableState) this.payload;
            Object value = stateFlow.getValue();
            DataState dataState2 = (DataState) value;
            Object next = dataState2;
            // EmptyState and IDLE take the incoming state. LoadedState is replaced only by a
            // higher rank: with current rank 2, incoming 3 switches while 2 or 1 keeps it.
            // FailedState is kept, and any other type throws UnknownStateException.
            if (dataState2 instanceof EmptyState) {
                next = dataState;
            } else if (Objects.equals(dataState2, DataStates.IDLE)) {
                next = dataState;
            } else if (dataState2 instanceof LoadedState) {
                int currentRank = dataState2.rank;
                if (dataState.rank > currentRank) {
                    next = dataState;
                }
            } else if (!(dataState2 instanceof FailedState)) {
                throw new UnknownStateException(17);
            }
            // A null current or next value is passed to updateState as NullSurrogate.NULL.
            MarkerSymbol nullSymbol = NullSurrogate.NULL;
            if (value == null) {
                value = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
            if (stateFlow.updateState(value, next)) {
                return;
            }
        }
    }

    /**
     * switchMap turns the level into a group. Groups 1 and 4 and the default each use one sink,
     * while groups 2 and 3 choose a service, internal or external variant.
     */
    public final void log(int level, String message, List list, boolean isService, boolean isExternal) {
        int group = LogLevelOrdinals.switchMap[OrdinalUtils.ordinal(level)];
        LoggerProvider loggerProvider = (AppComponentsProvider) this.payload;
        LogSink sink;
        switch (group) {
            case 1:
                sink = loggerProvider.logger().info;
                break;
            // isService is checked before isExternal: true gives serviceError whatever isExternal
            // is; false with false gives internalError; false with true gives error.
            case 2: {
                AppLogger appLogger = loggerProvider.logger();
                if (isService) {
                    sink = appLogger.serviceError;
                    break;
                }
                if (!isExternal) {
                    sink = appLogger.internalError;
                    break;
                }
                sink = appLogger.error;
                break;
            }
            case 3: {
                AppLogger appLogger = loggerProvider.logger();
                if (isService) {
                    sink = appLogger.serviceWarning;
                    break;
                }
                if (!isExternal) {
                    sink = appLogger.internalWarning;
                    break;
                }
                sink = appLogger.warning;
                break;
            }
            case 4:
                sink = loggerProvider.logger().verbose;
                break;
            default:
                sink = loggerProvider.logger().debug;
                break;
        }
        // Arguments are sent by count. One element goes first with message second, and two or
        // three follow message. An empty list or more than three sends message alone, so a list of
        // four logs just message.
        int size = list.size();
        if (size == 1) {
            sink.log(list.get(0), message);
            return;
        }
        if (size == 2) {
            sink.log(message, list.get(0), list.get(1));
        } else if (size == 3) {
            sink.log(message, list.get(0), list.get(1), list.get(2));
        } else {
            sink.log(message);
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other
     * priority, such as 10, stores UNSET for the consent type.
     */
    public final void setSource(ConsentType consentType, int priority) {
        LogLevel logLevel = LogLevel.UNSET;
        if (priority == -30) {
            logLevel = LogLevel.TCF;
        } else if (priority == -20) {
            logLevel = LogLevel.API;
        } else if (priority == -10) {
            logLevel = LogLevel.MANIFEST;
        } else if (priority == 0) {
            logLevel = LogLevel.API;
        } else if (priority == 30) {
            logLevel = LogLevel.INITIALIZATION;
        }
        ((EnumMap) this.payload).put(consentType, logLevel);
    }

    /**
     * Stores the error for the TypedHolder payload. onSuccess fills result instead, and neither
     * clears the other field.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        ((TypedHolder) this.payload).error = errorInfo;
    }

    @Override
    public void onSuccess(Object obj) {
        ((TypedHolder) this.payload).result = obj;
    }

    /**
     * Stores the level as given, unlike setSource, which derives it from a priority. A later call
     * for the same consent type replaces the earlier entry.
     */
    public final void put(ConsentType consentType, LogLevel logLevel) {
        ((EnumMap) this.payload).put(consentType, logLevel);
    }

    /**
     * Writes a startup line at verbose level through the session logger of the Context payload,
     * after checkInitialized.
     */
    public final void logServiceStartup() {
        AppLogger appLogger = SessionState.getInstance((Context) this.payload, null, null).logger;
        SessionState.checkInitialized(appLogger);
        appLogger.verbose.log("Local AppMeasurementService is starting up");
    }

    /**
     * Kind 19 writes '1' plus one LogLevel code per consent type in declaration order, using
     * UNSET's code for absent types, which is the form parse reads. Other kinds use Object's
     * default string.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                StringBuilder sb = new StringBuilder();
                sb.append('1');
                for (ConsentType consentType : ConsentType.values()) {
                    LogLevel logLevel = (LogLevel) ((EnumMap) this.payload).get(consentType);
                    if (logLevel == null) {
                        logLevel = LogLevel.UNSET;
                    }
                    sb.append(logLevel.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 keeps the request, which execute later writes into the binder parcel.
     */
    public TaskDispatcher(ClientApi api, ParcelableRequest request) {
        this.kind = 2;
        this.payload = request;
    }

    /**
     * Kind 1 builds seven constraints in a fixed order for areConstraintsMet. Four of them share
     * the one network tracker.
     */
    public TaskDispatcher(Trackers trackers) {
        this.kind = 1;
        NetworkTracker network;
        List list = ListUtils.listOf(new Constraint[]{new TrackerConstraint(trackers.batteryCharging, 0), new TrackerConstraint(trackers.batteryNotLow), new TrackerConstraint(trackers.storageNotLow, 4),
                new TrackerConstraint(network = trackers.network, 2), new TrackerConstraint(network, 3), new NotRoamingNetworkConstraint(network), new MeteredNetworkConstraint(network)});
        this.payload = list;
    }

    public TaskDispatcher(HostController host) {
        this.kind = 28;
        this.payload = host;
    }

    /**
     * Kind 21 rejects a null Context, which getLogger and logServiceStartup later use to reach the
     * session.
     */
    public TaskDispatcher(Context context) {
        this.kind = 21;
        ContextChecks.checkNotNull(context);
        this.payload = context;
    }

    /**
     * Kind 18 rejects a null EditText with a NullPointerException before wrapping, so no wrapper
     * is built around null.
     */
    public TaskDispatcher(EditText text) {
        this.kind = 18;
        if (text == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.payload = new EditTextWrapper(text);
    }

    /**
     * Kind 19 copies the entries into a new EnumMap. Later changes to the caller's map do not
     * reach this payload, and setSource or put here leave the caller's map unchanged.
     */
    public TaskDispatcher(EnumMap map) {
        this.kind = 19;
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.payload = copy;
        copy.putAll(map);
    }

    /**
     * Kind 19 starts with an empty consent map. Every other kind gets an observable DataState
     * starting at IDLE, which currentState and updateState work on.
     */
    public TaskDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.payload = new EnumMap(ConsentType.class);
                break;
            default:
                this.payload = StateFlows.of(DataStates.IDLE);
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so the original Throwable, checked
        // or not, propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
