/*
 * Connects an OnboardingLoginView to the widgets under a root view and later disconnects them. The
 * constructor looks up each required view and stores it in the target. It attaches text watchers
 * to the email and password fields, and click listeners to five target views plus a logo view that
 * has no target field. The binding keeps its own copies of both watchers and of every view that
 * got one, so unbind can detach them after the target's fields are nulled. A missing view or a
 * view of the wrong type throws during construction.
 */
package com.calsato.ourpactjr.ui.onboarding.login;

import app.onboarding.login.LoginFieldWatcher;
import app.onboarding.login.OnboardingLoginClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class OnboardingLoginView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    public OnboardingLoginView target;
    public View emailFieldView;
    public LoginFieldWatcher emailWatcher;
    public View passwordFieldView;
    public LoginFieldWatcher passwordWatcher;
    public View forgotPasswordButton;
    public View loginButton;
    public View signInSsoButton;
    public View uninstallButton;
    public View failSwitchView;
    public View logoView;
    public OnboardingLoginView_ViewBinding(OnboardingLoginView target, View source) {
        super();
        this.target = target;
        // The description names the field and the handler this id serves, and it is used in the
        // error thrown if the view is missing.
        View view = Utils.findRequiredView(source, 0x7F0900FC, "field \'email\' and method \'emailChanged$app_externalNonPlayRelease\'");
        target.email = Utils.castView(view, 0x7F0900FC, "field \'email\'", EditText.class);
        this.emailFieldView = view;
        // The watcher gets the target and an int, 0 here and 1 for the password. It is kept
        // because removeTextChangedListener needs the same instance.
        this.emailWatcher = new LoginFieldWatcher(target, 0);
        ((TextView)view).addTextChangedListener(this.emailWatcher);
        view = Utils.findRequiredView(source, 0x7F0900FE, "field \'password\' and method \'passwordChanged$app_externalNonPlayRelease\'");
        target.password = Utils.castView(view, 0x7F0900FE, "field \'password\'", EditText.class);
        this.passwordFieldView = view;
        this.passwordWatcher = new LoginFieldWatcher(target, 1);
        ((TextView)view).addTextChangedListener(this.passwordWatcher);
        view = Utils.findRequiredView(source, 0x7F09029A, "field \'forgotPassword\' and method \'onForgotPasswordClicked$app_externalNonPlayRelease\'");
        target.forgotPassword = view;
        this.forgotPasswordButton = view;
        // Each click listener gets the target and an int from 0 to 5, one per clickable view, in
        // the order they are wired here.
        view.setOnClickListener(new OnboardingLoginClickListener(target, 0));
        view = Utils.findRequiredView(source, 0x7F090084, "field \'login\' and method \'onLoginClicked$app_externalNonPlayRelease\'");
        target.login = view;
        this.loginButton = view;

        view.setOnClickListener(new OnboardingLoginClickListener(target,1));
        view = Utils.findRequiredView(source, 0x7F090088, "field \'signInSso\' and method \'onSignInSsoClicked$app_externalNonPlayRelease\'");
        target.signInSso = view;
        this.signInSsoButton = view;
        view.setOnClickListener(new OnboardingLoginClickListener(target, 2));
        // The spinner is only stored in the target and gets no listener, so unbind only nulls it.
        target.spinner = Utils.findRequiredView(source, 0x7F09015F, "field \'spinner\'");
        view = Utils.findRequiredView(source, 0x7F090087, "field \'uninstall\' and method \'onRemoveManagementClicked$app_externalNonPlayRelease\'");
        target.uninstall = view;
        this.uninstallButton = view;
        view.setOnClickListener(new OnboardingLoginClickListener(target, 3));
        view = Utils.findRequiredView(source, 0x7F09024F, "field \'failSwitch\' and method \'onFailSwitchClicked$app_externalNonPlayRelease\'");
        // The switch is cast to SwitchCompat for the target field, while the listener goes on the
        // same view object held as a plain View.
        target.failSwitch = Utils.castView(view, 0x7F09024F, "field \'failSwitch\'", SwitchCompat.class);
        this.failSwitchView = view;
        view.setOnClickListener(new OnboardingLoginClickListener(target, 4));
        // The logo is looked up only to receive a click listener, so only this binding keeps a
        // reference to it.
        view = Utils.findRequiredView(source, 0x7F090144, "method \'onLogoClicked$app_externalNonPlayRelease\'");
        this.logoView = view;
        view.setOnClickListener(new OnboardingLoginClickListener(target, 5));
    }
    @Override
    public void unbind() {
        OnboardingLoginView target = this.target;
        // unbind works only once: a second call throws, because the first call set target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Target fields are cleared first. The watchers and listeners below are detached through
        // the binding's own references, so this order is safe.
        target.email = null;
        target.password = null;
        target.forgotPassword = null;
        target.login = null;
        target.signInSso = null;
        target.spinner = null;
        target.uninstall = null;
        target.failSwitch = null;
        ((TextView)this.emailFieldView).removeTextChangedListener(this.emailWatcher);
        this.emailWatcher = null;
        this.emailFieldView = null;
        ((TextView)this.passwordFieldView).removeTextChangedListener(this.passwordWatcher);
        this.passwordWatcher = null;
        this.passwordFieldView = null;
        // Clearing each click listener releases the listener object, which was built holding the
        // target.
        this.forgotPasswordButton.setOnClickListener(null);
        this.forgotPasswordButton = null;
        this.loginButton.setOnClickListener(null);
        this.loginButton = null;
        this.signInSsoButton.setOnClickListener(null);
        this.signInSsoButton = null;
        this.uninstallButton.setOnClickListener(null);
        this.uninstallButton = null;
        this.failSwitchView.setOnClickListener(null);
        this.failSwitchView = null;
        this.logoView.setOnClickListener(null);
        this.logoView = null;
    }
}
