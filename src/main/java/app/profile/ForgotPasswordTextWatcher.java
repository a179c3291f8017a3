package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.InputChangedEvent;

import com.calsato.ourpactjr.ui.common.onetime.ParentCodeAccessLoginView;
import com.calsato.ourpactjr.ui.components.assign.AssignNewChildView;
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView;

/**
 * Hands a dialog field's edits to its view: kind 0 the one-time-code login's input (as its
 * event), kind 1 the new child's name, kind 2 the
 * forgot-password e-mail.
 */
public final class ForgotPasswordTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public ForgotPasswordTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (kind == 0) {
            ((ParentCodeAccessLoginView) target).presenter.setCallback(new InputChangedEvent(editable.toString()));
            return;
        }
        if (kind == 1) {
            ((AssignNewChildView) target).onChildNameChanged$app_externalNonPlayRelease(editable);
            return;
        }
        ((ForgotPasswordView) target).onEmailChanged$app_externalNonPlayRelease(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
