/*
 * Turns user input on a forgot-password dialog into events for the login navigator. Each handler
 * wraps what the user did in an event object and hands it to the presenter through setCallback: a
 * validation request for each text change, a submission carrying the typed email, or a
 * cancellation. Apart from the bound widgets, the view keeps no state of its own. The companion
 * binding class fills the widget fields, so the handlers only work after binding and before
 * unbind.
 */
package com.calsato.ourpactjr.ui.onboarding.login;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.login.EmailValidationRequested;
import app.onboarding.login.ForgotPasswordCancelled;
import app.onboarding.login.ForgotPasswordSubmitted;
import app.onboarding.login.OnboardingLoginNavigator;
import app.presenter.Callback2;
import app.presenter.DialogView;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

public final class ForgotPasswordView implements DialogView {
    /**
     * The navigator passed to the constructor is stored as its Callback2 interface, so every event
     * leaves through setCallback.
     */
    public final Callback2 presenter;

    public ForgotPasswordView(OnboardingLoginNavigator presenter) {
        this.presenter = presenter;
    }

    public Unbinder unbinder;

    @BindView(0x7F0900FC)
    public EditText emailView;

    @BindView(0x7F090298)
    public TextView errorView;

    @BindView(0x7F09015F)
    public View spinner;

    @BindView(0x7F0902AD)
    public View submitView;

    @BindView(0x7F090293)
    public View cancelView;

    /**
     * This runs on every edit, so validation is requested once per keystroke with the full current
     * text; typing "a@b" sends three requests.
     */
    @OnTextChanged
    public final void onEmailChanged$app_externalNonPlayRelease(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        Callback2 callback = this.presenter;
        String text = editable.toString();
        callback.setCallback(new EmailValidationRequested(text));
    }

    @OnClick
    public final void submit$app_externalNonPlayRelease() {
        EditText emailView = this.emailView;
        // emailView is null before binding and after unbind.
        // throwUninitializedPropertyAccessException raises an error naming the field, and the
        // throw null after it is never reached.
        if (emailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailView");
            throw null;
        }
        String email = emailView.getText().toString();
        Callback2 callback = this.presenter;
        callback.setCallback(new ForgotPasswordSubmitted(email));
    }

    @OnClick
    public final void cancel$app_externalNonPlayRelease() {
        this.presenter.setCallback(new ForgotPasswordCancelled());
    }
}
