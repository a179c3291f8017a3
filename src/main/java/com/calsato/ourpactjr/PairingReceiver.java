package com.calsato.ourpactjr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core2.PairCodeContinuation;
import app.devices.DeviceSyncContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Pairs the phone with the pair code that a broadcast brings (action {@link #ACTION_PAIR}, extra
 * {@link #EXTRA_PAIR_CODE}; both names guessed): PairCodeContinuation runs DevicePairingAction
 * with it in the background. A refused code is logged with the pairing's message.
 */
public final class PairingReceiver extends BroadcastReceiver {
    public static final String ACTION_PAIR = "com.calsato.ourpactjr.PAIR";
    public static final String EXTRA_PAIR_CODE = "pair_code";

    /** The pairing's dependencies, from the application's component. */
    public DeviceSyncContext pairUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {
        pairUseCase = ((OurPactJrApplication) context.getApplicationContext()).component.deviceSyncContext();
        String pairCode = intent.getStringExtra(EXTRA_PAIR_CODE);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PairCodeContinuation(this, intent, pairCode, null));
    }
}
