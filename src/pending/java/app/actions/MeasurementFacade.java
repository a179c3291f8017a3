/*
 * Exposes measurement calls on a MeasurementClient as ResultFuture values. getAttributionStatus,
 * registerSource and registerTrigger each build a new scope on DispatcherHolder.dispatcher, start
 * one coroutine that receives this facade and the call's arguments, and wrap that coroutine as a
 * future. The three other methods check their argument and then throw.
 */
package app.actions;

import android.net.Uri;
import android.view.InputEvent;

import coroutines.DispatcherHolder;
import coroutines.ScopeBuilders;

import futures.ResultFuture;

import helpers.CoroutineHelpers;

import kotlin.jvm.internal.Intrinsics;

import measurement.MeasurementClient;
import measurement.RegistrationDeletionRequest;
import measurement.WebSourceRequest;
import measurement.WebTriggerRequest;

public final class MeasurementFacade {
    public final MeasurementClient measurementManager;

    public MeasurementFacade(MeasurementClient measurementManager) {
        this.measurementManager = measurementManager;
    }

    public ResultFuture deleteRegistrations(RegistrationDeletionRequest deletionRequest) {
        // A null request throws here, from the parameter check, before the throw below is reached.
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        // Always fails with a NullPointerException.
        throw null;
    }

    public ResultFuture getAttributionStatus() {
        // Takes no arguments; the future completes with whatever FetchSessionCoroutine yields.
        return CoroutineHelpers.toFuture(ScopeBuilders.startAsync(ScopeBuilders.newScope(DispatcherHolder.dispatcher), new FetchSessionCoroutine(this, null)));
    }

    public ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        // Only the source URI is checked; inputEvent may be null and is handed to the coroutine as
        // is.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return CoroutineHelpers.toFuture(ScopeBuilders.startAsync(ScopeBuilders.newScope(DispatcherHolder.dispatcher), new HandleInputEventCoroutine(this, attributionSource, inputEvent, null)));
    }

    public ResultFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return CoroutineHelpers.toFuture(ScopeBuilders.startAsync(ScopeBuilders.newScope(DispatcherHolder.dispatcher), new OpenUriCoroutine(this, trigger, null)));
    }

    public ResultFuture registerWebSource(WebSourceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Always fails with a NullPointerException.
        throw null;
    }

    public ResultFuture registerWebTrigger(WebTriggerRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Always fails with a NullPointerException.
        throw null;
    }
}
