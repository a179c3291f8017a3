/*
 * Holds the login dialog's widgets and turns user input into action objects sent to the
 * LoginViewModelFactory passed to the constructor. The companion binding class fills in and clears
 * the widget fields, and the getters and handlers assume a bind has happened. Each text change
 * sends the whole current field text. Each button sends one action object, and no input is checked
 * here.
 */
package com.calsato.ourpactjr.ui.parentaccess.login;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.login.EmailSubmitted;
import app.login.ForgotClicked;
import app.login.LoginRequested;
import app.login.LoginViewModelFactory;
import app.login.PasswordSubmitted;
import app.login.ResendClicked;
import app.login.RetryClicked;

import analytics.AnalyticsProvider;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.Callback2;
import app.presenter.DialogView;

import com.calsato.ourpactjr.R;

import locator.ServiceLocator;

public final class ParentAccessLoginView implements DialogView {
    /**
     * Every action goes out through setCallback. Nothing in this class reads state back from the
     * listener.
     */
    public final Callback2 actionListener;

    @BindView(R.id.cancel)
    public View cancel;

    @BindView(R.id.email)
    public EditText email;

    @BindView(R.id.forgotPassword)
    public View forgotPassword;

    @BindView(R.id.login)
    public View login;

    @BindView(R.id.message)
    public TextView message;

    @BindView(R.id.password)
    public EditText password;

    @BindView(R.id.loginSSO)
    public View signInSSO;

    @BindView(R.id.spinner)
    public View spinner;

    @BindView(R.id.ssoSpinner)
    public View ssoSpinner;

    public ParentAccessLoginView(LoginViewModelFactory actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before binding or after
     * unbind, because the field is null then. The null return after it is never reached.
     */
    public final EditText getEmail() {
        EditText editText = this.email;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("email");
        return null;
    }

    public final EditText getPassword() {
        EditText editText = this.password;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("password");
        return null;
    }

    @OnTextChanged
    public final void emailChanged$app_externalNonPlayRelease(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        this.actionListener.setCallback(new EmailSubmitted(getEmail().getText().toString()));
    }

    @OnTextChanged
    public final void passwordChanged$app_externalNonPlayRelease(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        this.actionListener.setCallback(new PasswordSubmitted(getPassword().getText().toString()));
    }

    @OnClick
    public final void onForgotPasswordClicked$app_externalNonPlayRelease() {
        // ServiceLocator.provider must be set before this click. Otherwise the call throws, and
        // neither the log event nor the action is sent.
        AnalyticsProvider analytics = ServiceLocator.provider;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        analytics.logEvent("Parent Access Forgot Password Action");
        this.actionListener.setCallback(new RetryClicked());
    }

    @OnClick
    public final void onLoginClicked$app_externalNonPlayRelease() {
        // Sends the raw text of both fields. Empty or malformed input passes through unchecked for
        // the listener to deal with.
        this.actionListener.setCallback(new LoginRequested(getEmail().getText().toString(), getPassword().getText().toString()));
    }

    @OnClick
    public final void onCancelClicked$app_externalNonPlayRelease() {
        // The cancel button only sends a ResendClicked action; this class does not dismiss the
        // dialog itself.
        this.actionListener.setCallback(new ResendClicked());
    }

    @OnClick
    public final void onLoginSSOClicked$app_externalNonPlayRelease() {
        // Sends the shared ForgotClicked.INSTANCE, the only action here that is not created fresh
        // for each click.
        this.actionListener.setCallback(ForgotClicked.INSTANCE);
    }
}
