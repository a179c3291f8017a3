package app.onboarding.login;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single stateless instance is shared. Each stream error is logged under the tag
 * "OnboardingLogin" and not rethrown.
 */
public final class OnboardingErrorLogger implements Y8.b_2 {
    public static final OnboardingErrorLogger INSTANCE = new OnboardingErrorLogger();

    @Override
    public final void b(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Log.e("OnboardingLogin", "Error in events stream", throwable);
    }
}
