/*
 * Suspend lambda that applies an allowance change and reports the outcome. It calls the supplied
 * function for a VoidResponse. On success it logs and starts a sync through the host; on failure
 * it shows a toast. In both cases it hands AllowanceMode.NONE to the callback. invoke builds a
 * fresh copy through create and runs its body straight away.
 */
package app.allowance;

import admin.AdminRequestHandler;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.logging.LoggerFacade;

import app.result.VoidResponse;

import kotlin.ResultKt;

import app.sync.SyncRepository;

import ui.ToastHelper;

public final class AllowanceChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final Function0 resultSource;

	public final AlarmSession host;

	public final Context context;

	public final AdminRequestHandler callback;

	public AllowanceChangeCoroutine(Function0 function0, AlarmSession handler, Context context_, AdminRequestHandler callback, Continuation continuation) {
		super(2, continuation);
		this.resultSource = function0;
		this.host = handler;
		this.context = context_;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		AllowanceChangeCoroutine coroutine = (AllowanceChangeCoroutine) create((CoroutineScope) p0, (Continuation) p1);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new AllowanceChangeCoroutine(resultSource, host, context, callback, completion);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failure carried by the resumed value before any work starts.
		ResultKt.throwOnFailure(obj);
		// Result code ordinal 0 counts as success. The supplied function runs synchronously here
		// and must return a VoidResponse, or the cast throws.
		int ordinal = ((VoidResponse) resultSource.invoke()).resultCode.ordinal();
		if (ordinal != 0) {
			Context context_ = context;
			int messageId;
			// Ordinal 2 gets its own error string; every other non-zero ordinal shares the other
			// one.
			if (ordinal != 2) {
				Toast toast = ToastHelper.toast;
				messageId = 2131886260;
			} else {
				Toast toast = ToastHelper.toast;
				messageId = 2131886259;
			}
			String str = context_.getString(messageId);
			Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
			ToastHelper.show(context_, str);
		} else {
			AllowanceChangedAction success = AllowanceChangedAction.instance;
			// Logs the fixed success text from the shared lambda, then calls observeSync on the
			// host's clock, cast to SyncRepository.
			LoggerFacade.logger.info(null, success);
			((SyncRepository) host.clock).observeSync();
		}

		// Sits after both branches, so the callback receives NONE whether the change succeeded or
		// failed.
		callback.handle(AllowanceMode.NONE);
		return Unit.INSTANCE;
	}

}
