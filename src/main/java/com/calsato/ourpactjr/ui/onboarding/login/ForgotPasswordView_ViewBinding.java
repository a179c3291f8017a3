/*
 * Wires a ForgotPasswordView to widgets found under a root view and later undoes that wiring. The
 * constructor looks up each widget and stores it in the target's fields. It attaches a text
 * watcher to the email field and click listeners to the submit and cancel buttons. It also keeps
 * its own references to those three views and to the watcher, so unbind can detach them after the
 * target's fields are cleared. unbind may run only once.
 */
package com.calsato.ourpactjr.ui.onboarding.login;

import com.calsato.ourpactjr.R;

import app.onboarding.login.ForgotPasswordClickListener;
import app.profile.ForgotPasswordTextWatcher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class ForgotPasswordView_ViewBinding implements Unbinder {

    public ForgotPasswordView target;

    public View emailFieldView;

    public ForgotPasswordTextWatcher emailWatcher;

    public View submitButton;

    public View cancelButton;

    public ForgotPasswordView_ViewBinding(final ForgotPasswordView target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent under source. The description names the
        // field and the handler this view serves, and it appears in that error.
        View view = Utils.findRequiredView(source, R.id.field_email, "field 'emailView' and method 'onEmailChanged$app_externalNonPlayRelease'");
        // castView throws if the found view is not an EditText, so a layout change to this widget
        // fails here rather than later.
        target.emailView = Utils.castView(view, R.id.field_email, "field 'emailView'", EditText.class);
        this.emailFieldView = view;
        // The watcher is kept in a field because removeTextChangedListener needs the same instance
        // that was added.
        emailWatcher = new ForgotPasswordTextWatcher(target, 2);
        ((TextView) view).addTextChangedListener(emailWatcher);
        target.errorView = Utils.castView(Utils.findRequiredView(source, R.id.error, "field 'errorView'"), R.id.error, "field 'errorView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_go, "field 'submitView' and method 'submit$app_externalNonPlayRelease'");
        target.submitView = view;
        this.submitButton = view;
        // The submit and cancel listeners are built with the target and an int, 0 and 1, and are
        // stored only through their buttons.
        view.setOnClickListener(new ForgotPasswordClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.button_cancel, "field 'cancelView' and method 'cancel$app_externalNonPlayRelease'");
        target.cancelView = view;
        this.cancelButton = view;
        view.setOnClickListener(new ForgotPasswordClickListener(target, 1));
        target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    }

    @Override
    public void unbind() {
        ForgotPasswordView target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
        this.target = null;

        // The target's fields are cleared first. The detaching below goes through this binding's
        // own view references, so it does not depend on them.
        target.emailView = null;
        target.errorView = null;
        target.submitView = null;
        target.cancelView = null;
        target.spinner = null;

        ((TextView) this.emailFieldView).removeTextChangedListener(this.emailWatcher);
        this.emailWatcher = null;
        this.emailFieldView = null;
        // Clearing the click listeners releases the listener objects, each of which was built
        // holding the target.
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
    }
    }
}
