/*
 * Logs each error delivered by an RxJava stream at error level under the OnboardingLogin tag, with
 * its stack trace; one shared INSTANCE serves every stream, since it holds no state.
 */
package app.onboarding.login;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingErrorLogger implements Consumer<Object> {
    public static final OnboardingErrorLogger INSTANCE = new OnboardingErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.e("OnboardingLogin", "Error in events stream", throwable);
    }
}
