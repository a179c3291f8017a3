/*
 * Wires a ParentAccessLoginView to an inflated layout. It looks up each required view by ID,
 * stores it in the target's fields, and attaches text watchers and click listeners that call back
 * into the target. It also keeps its own reference to every view that got a listener, so that
 * unbind can detach the exact instances after nulling the target's fields. The constructor must
 * run before any target getter or handler is used, and unbind may be called only once.
 */
package com.calsato.ourpactjr.ui.parentaccess.login;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

import app.login.FieldTextWatcher;
import app.login.LoginClickListener;

public final class ParentAccessLoginView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it to detect a second call.
     */
    public ParentAccessLoginView target;
    /**
     * These view references exist only so that unbind can reach the views after the target's own
     * fields have been cleared.
     */
    public View view2131296392;
    public View view2131296508;
    public View view2131296510;
    public View view2131296915;
    public View view2131296922;
    public View view2131296928;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    public FieldTextWatcher view2131296508TextWatcher = null;
    public FieldTextWatcher view2131296510TextWatcher = null;

    public ParentAccessLoginView_ViewBinding(final ParentAccessLoginView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if source lacks the ID or the view
        // has another type, and the quoted text names the field in that message.
        target.message = (TextView) Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'emailChanged$app_externalNonPlayRelease'");
        target.email = (EditText) Utils.castView(view, R.id.email, "field 'email'", EditText.class);
        this.view2131296508 = view;
        // The same watcher class serves both text fields, told apart only by the integer: 0 for
        // email here and 1 for password below.
        FieldTextWatcher emailWatcher = new FieldTextWatcher(target, 0);
        this.view2131296508TextWatcher = emailWatcher;
        ((TextView) view).addTextChangedListener(emailWatcher);
        View view2 = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'passwordChanged$app_externalNonPlayRelease'");
        target.password = (EditText) Utils.castView(view2, R.id.password, "field 'password'", EditText.class);
        this.view2131296510 = view2;
        FieldTextWatcher passwordWatcher = new FieldTextWatcher(target, 1);
        this.view2131296510TextWatcher = passwordWatcher;
        ((TextView) view2).addTextChangedListener(passwordWatcher);
        View view3 = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword' and method 'onForgotPasswordClicked$app_externalNonPlayRelease'");
        target.forgotPassword = view3;
        this.view2131296922 = view3;
        // The click listeners get 0, 1, 2 and 3 for forgot password, login, SSO and cancel, in
        // that order.
        view3.setOnClickListener(new LoginClickListener(target, 0));
        View view4 = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onLoginClicked$app_externalNonPlayRelease'");
        target.login = view4;
        this.view2131296928 = view4;
        view4.setOnClickListener(new LoginClickListener(target, 1));
        View view5 = Utils.findRequiredView(source, R.id.loginSSO, "field 'signInSSO' and method 'onLoginSSOClicked$app_externalNonPlayRelease'");
        target.signInSSO = view5;
        this.view2131296392 = view5;
        view5.setOnClickListener(new LoginClickListener(target, 2));
        View view6 = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked$app_externalNonPlayRelease'");
        target.cancel = view6;
        this.view2131296915 = view6;
        view6.setOnClickListener(new LoginClickListener(target, 3));
        // The spinners, like message, get no listener, so unbind only has to clear their target
        // fields.
        target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.ssoSpinner = Utils.findRequiredView(source, R.id.ssoSpinner, "field 'ssoSpinner'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ParentAccessLoginView target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call fails the check above.
        this.target = null;
        target.message = null;
        target.email = null;
        target.password = null;
        target.forgotPassword = null;
        target.login = null;
        target.signInSSO = null;
        target.cancel = null;
        target.spinner = null;
        target.ssoSpinner = null;
        ((TextView) this.view2131296508).removeTextChangedListener(this.view2131296508TextWatcher);
        this.view2131296508TextWatcher = null;
        this.view2131296508 = null;
        ((TextView) this.view2131296510).removeTextChangedListener(this.view2131296510TextWatcher);
        this.view2131296510TextWatcher = null;
        this.view2131296510 = null;
        // Removing each click listener also drops that listener's reference to the target.
        this.view2131296922.setOnClickListener(null);
        this.view2131296922 = null;
        this.view2131296928.setOnClickListener(null);
        this.view2131296928 = null;
        this.view2131296392.setOnClickListener(null);
        this.view2131296392 = null;
        this.view2131296915.setOnClickListener(null);
        this.view2131296915 = null;
    }
}
