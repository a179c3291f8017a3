/*
 * Translates input on the login screen into events for the login navigator. Text watchers report
 * the email and password as they change. Buttons report several actions: a login carrying both
 * current values, a code resend, a one-time-code start, a back navigation, a remember-me toggle
 * and a screen-loaded event. All of these are passed through setCallback. The getters guard the
 * bound fields, which the companion binding class fills and clears.
 */
package com.calsato.ourpactjr.ui.onboarding.login;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.login.CodeResendRequested;
import app.onboarding.login.EmailChanged;
import app.onboarding.login.LoginRequested;
import app.onboarding.login.NavigateBackRequested;
import app.onboarding.login.OnboardingLoginNavigator;
import app.onboarding.login.PasswordChanged;
import app.onboarding.login.RememberMeChanged;
import app.onboarding.login.ScreenLoaded;
import app.onboarding.login.StartOneTimeCodeRequested;
import app.presenter.Callback2;
import app.presenter.DialogView;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public final class OnboardingLoginView implements DialogView {
    public final Callback2 presenter;

    public OnboardingLoginView(OnboardingLoginNavigator presenter) {
        this.presenter = presenter;
    }

    @BindView(0x7F0900FC)
    public EditText email;

    @BindView(0x7F09029A)
    public View forgotPassword;

    @BindView(0x7F09024F)
    public SwitchCompat failSwitch;

    @BindView(0x7F0900FE)
    public EditText password;

    @BindView(0x7F090084)
    public View login;

    @BindView(0x7F090088)
    public View signInSso;

    @BindView(0x7F09015F)
    public View spinner;

    @BindView(0x7F090087)
    public View uninstall;

    /**
     * The editable argument is only checked for null. The text sent is read again from the email
     * field, which holds the same content.
     */
    @OnTextChanged
    public final void emailChanged$app_externalNonPlayRelease(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        this.presenter.setCallback(new EmailChanged(this.getEmail().getText().toString()));
    }

    @OnClick
    public final void onForgotPasswordClicked$app_externalNonPlayRelease() {
        this.presenter.setCallback( new CodeResendRequested());
    }

    @OnClick
    public final void onLoginClicked$app_externalNonPlayRelease() {
        this.presenter.setCallback(new LoginRequested(this.getEmail().getText().toString(), this.getPassword().getText().toString()));
    }

    @OnTextChanged
    public final void passwordChanged$app_externalNonPlayRelease(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        this.presenter.setCallback(new PasswordChanged(this.getPassword().getText().toString()));
    }

    @OnClick
    public final void onSignInSsoClicked$app_externalNonPlayRelease() {
        this.presenter.setCallback(new StartOneTimeCodeRequested());
    }
    /**
     * Returns the bound field, or throws an uninitialized-property error when it is null, as it is
     * before binding or after unbind. The return null is never reached.
     */
    public final EditText getEmail() {
        EditText email = this.email;
        if(email != null) {
            return email;
        }
        Intrinsics.throwUninitializedPropertyAccessException("email");
        return null;
    }

    public final EditText getPassword() {
        EditText password = this.password;
        if(password != null) {
            return password;
        }
        Intrinsics.throwUninitializedPropertyAccessException("password");
        return null;
    }
    @OnClick
    public final void onRemoveManagementClicked$app_externalNonPlayRelease() {
        this.presenter.setCallback(new NavigateBackRequested());
    }


    /**
     * A switch changes its checked state before its click listener runs, so isChecked here is the
     * state after the tap.
     */
    @OnClick
    public final void onFailSwitchClicked$app_externalNonPlayRelease() {
        SwitchCompat failSwitch = this.failSwitch;
        if(failSwitch != null) {
            this.presenter.setCallback(new RememberMeChanged(failSwitch.isChecked()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("failSwitch");
    }

    @OnClick
    public final void onLogoClicked$app_externalNonPlayRelease() {
        this.presenter.setCallback(new ScreenLoaded());
    }
}
