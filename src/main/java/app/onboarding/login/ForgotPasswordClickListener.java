/*
 * Debounced click handler for the forgot-password view; one class serves two buttons, told apart
 * by the kind given at construction.
 */
package app.onboarding.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView;

public final class ForgotPasswordClickListener extends DebouncingOnClickListener {
    public final int kind;
    public final ForgotPasswordView view;

    public ForgotPasswordClickListener(ForgotPasswordView forgotPasswordView, int i) {
        super();
        this.kind = i;
        this.view = forgotPasswordView;
    }

    @Override
    public final void doClick(View clickedView) {
        // Kind 0 submits the form; every other value, for example 1 or -1, cancels it.
        switch (this.kind) {
            case 0:
                this.view.submit$app_externalNonPlayRelease();
                return;
            default:
                this.view.cancel$app_externalNonPlayRelease();
                return;
        }
    }
}
