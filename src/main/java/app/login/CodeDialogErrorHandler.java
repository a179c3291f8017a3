/*
 * RxJava error consumer that logs a stream failure at error level under the CodeDialog tag, with
 * the throwable attached. It holds no state, so one instance is shared.
 */
package app.login;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CodeDialogErrorHandler implements Consumer {

    public static final CodeDialogErrorHandler instance = new CodeDialogErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "err");
        Log.e("CodeDialog", "event stream error", th);
    }
}
