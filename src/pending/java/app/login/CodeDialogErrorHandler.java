package app.login;

import android.util.Log;

import app.check.Intrinsics;
import app.error.ErrorConsumer;

public final class CodeDialogErrorHandler implements ErrorConsumer {

    public static final CodeDialogErrorHandler instance = new CodeDialogErrorHandler();

    @Override
    public final void onError(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkParameter(th, "err");
        Log.e("CodeDialog", "event stream error", th);
    }
}
