/*
 * Abstract broadcast receiver whose static SparseArray and id counter, starting at 1, are shared
 * by every subclass.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver {

    public static final SparseArray pendingIntents = new SparseArray();
    public static int nextId = 1;
}
