/*
 * Waits for a single broadcast with the device-admin-remove-requested action and hands it to a
 * handler on the IO scheduler. createRequest registers a receiver that feeds a subject and takes
 * only the first item from it. It then unregisters the receiver once that one-shot stream ends or
 * is disposed. getTitle reports the fixed kind string.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.device.UnenrollManager;
import app.geofence.GeofenceReceiver;
import app.dispatch2.TaggedTaskHandler;

import android.content.Context;
import android.content.IntentFilter;


import ui.state.BaseState;

import io.reactivex.rxjava3.subjects.PublishSubject;


import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Maybe;


import io.reactivex.rxjava3.disposables.Disposable;

public final class RemovalHandler extends BaseState {
    public final Context context;
    public final String kind;
    public final UnenrollManager selfDestruct;

    public RemovalHandler(Context context, UnenrollManager selfDestruct) {
        super(8);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selfDestruct, "selfDestruct");
        this.context = context;
        this.selfDestruct = selfDestruct;
        this.kind = "removal";
    }

    @Override
    public final Disposable createRequest() {
        // A PublishSubject passes on only the items emitted after someone subscribes, and the
        // subscription happens at the end of this method.
        PublishSubject adminRequestHandler = PublishSubject.create();
        GeofenceReceiver geofenceReceiver = new GeofenceReceiver(2, adminRequestHandler);
        IntentFilter filter = new IntentFilter("com.calsato.supervision.DEVICE_ADMIN_REMOVE_REQUESTED");
        Context context = this.context;
        // The same context and receiver are also used by the unregistering below, so both calls
        // must use these exact objects.
        context.registerReceiver(geofenceReceiver, filter, Context.RECEIVER_EXPORTED);
        // firstElement ends the stream after one item, so doFinally unregisters the receiver after
        // the first broadcast, on an error, or when the returned Disposable is disposed.
        Maybe request = adminRequestHandler.firstElement().doFinally(() -> context.unregisterReceiver(geofenceReceiver)).observeOn(Schedulers.io());
        // Errors go to Functions.ON_ERROR_MISSING, which reports them to RxJavaPlugins as
        // unhandled, and completing without an item does nothing.
        io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver resultObserver = new io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver(new TaggedTaskHandler(3, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        request.subscribe(resultObserver);
        return resultObserver;
    }

    @Override
    public final String getTitle() {
        return this.kind;
    }
}
