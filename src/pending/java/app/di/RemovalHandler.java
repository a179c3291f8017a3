package app.di;

import runtime.Intrinsics;

import app.device.UnenrollManager;
import app.geofence.GeofenceReceiver;
import app.dispatch2.TaggedTaskHandler;

import android.content.Context;
import android.content.IntentFilter;

import rx.maybe.flatmap.GeofenceRequestBuilder;

import ui.state.BaseState;

import signals.AdminRequestHandler;

import compat.ReceiverRegistrar;

import retry.RetryPolicies;

import scheduling.Schedulers;

import async.Maybe;

import observers.ResultObserver;

import disposables.Disposable;

/**
 * State titled "removal". Each createRequest call registers a new broadcast receiver and starts
 * one request whose result goes to a handler tagged for this state.
 */
public final class RemovalHandler extends BaseState {
    public final Context context;
    public final String kind;
    public final UnenrollManager selfDestruct;

    public RemovalHandler(Context context, UnenrollManager selfDestruct) {
        super(8);
        Intrinsics.e(context, "context");
        Intrinsics.e(selfDestruct, "selfDestruct");
        this.context = context;
        this.selfDestruct = selfDestruct;
        this.kind = "removal";
    }

    @Override
    public final Disposable createRequest() {
        // The receiver and the request builder share this one handler instance. Giving either its
        // own instance would separate the broadcast side from the request.
        AdminRequestHandler adminRequestHandler = new AdminRequestHandler(null);
        GeofenceReceiver geofenceReceiver = new GeofenceReceiver(2, adminRequestHandler);
        IntentFilter filter = new IntentFilter("com.calsato.supervision.DEVICE_ADMIN_REMOVE_REQUESTED");
        Context context = this.context;
        // The same context and receiver are also handed to DismissedEvent below, so both calls
        // must use these exact objects.
        ReceiverRegistrar.registerReceiver(context, geofenceReceiver, filter, 2);
        Maybe request = new GeofenceRequestBuilder(adminRequestHandler, RetryPolicies.defaultStrategy, new DismissedEvent(context, 1, geofenceReceiver)).j(Schedulers.c);
        ResultObserver resultObserver = new ResultObserver(new TaggedTaskHandler(3, this), RetryPolicies.defaultErrorPolicy);
        request.k(resultObserver);
        // The observer is returned as the Disposable. Disposing it is how the caller ends this
        // request.
        return resultObserver;
    }

    @Override
    public final String getTitle() {
        return this.kind;
    }
}
