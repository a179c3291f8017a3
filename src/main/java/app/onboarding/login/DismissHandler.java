/*
 * Sends a back request to the login fragment's view model whenever the dialog closes, whether it
 * was cancelled or dismissed, so leaving the dialog counts the same as pressing back.
 */
package app.onboarding.login;

import android.content.DialogInterface;

import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final OnboardingLoginFragment fragment;

    public DismissHandler(OnboardingLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        final OnboardingLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().setCallback(new BackRequested());
    }
}
