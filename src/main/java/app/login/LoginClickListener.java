/*
 * A debounced click listener that several buttons share. At construction it takes an action code,
 * which decides which login-view handler a click reaches.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView;

public final class LoginClickListener extends DebouncingOnClickListener {

    public final int action;

    public final ParentAccessLoginView loginView;

    public LoginClickListener(ParentAccessLoginView parentAccessLoginView, int i) {
        this.action = i;
        this.loginView = parentAccessLoginView;
    }

    @Override
    public final void doClick(View view) {
        // Codes 0, 1 and 2 map to forgot-password, login and SSO login. Any other code, including
        // a negative one, falls through to cancel.
        switch (action) {
            case 0:
                loginView.onForgotPasswordClicked$app_externalNonPlayRelease();
                return;
            case 1:
                loginView.onLoginClicked$app_externalNonPlayRelease();
                return;
            case 2:
                loginView.onLoginSSOClicked$app_externalNonPlayRelease();
                return;
            default:
                loginView.onCancelClicked$app_externalNonPlayRelease();
                return;
        }
    }
}
