/*
 * Declares getters for a session store, storage, a timer, an event bus and the Android Context.
 */
package app.notify;

import android.content.Context;

public interface AppComponents
{
    M_2 getSessionStore();
    q6.a_2 getStorage();
    x8.a_2 getTimer();
    i0_2 getEventBus();
    Context getContext();
}
