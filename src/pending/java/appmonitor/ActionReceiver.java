/*
 * Forwards received broadcast Intents to a Function1 callback. Every key value takes the same
 * path: a non-null intent is passed to the callback, a null one is dropped, and context is
 * ignored.
 */
package appmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ActionReceiver extends BroadcastReceiver
{
    public final int key;
    public final Function1 callback;

    public ActionReceiver(int key, Function1 receiver) {
        super();
        this.key = key;
        this.callback = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.key) {
            case 0:
                if (intent != null) {
                    this.callback.invoke(intent);
                }
                break;
            default:
                if (intent != null) {
                    this.callback.invoke(intent);
                }
                break;
        }
    }
}
