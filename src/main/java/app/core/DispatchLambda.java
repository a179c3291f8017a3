package app.core;

import android.view.View;

import app.login.ParentAccessLoginViewState;
import app.result.ResultCodeHolder;

import background.LocationUploader;

import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView;

import functions.DomainFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import location.LocationUpdate;

/**
 * Kind 24 renders the parent-access login's state onto its view (root is the dialog's layout):
 * the message, each request's spinner in place of its button, the fields locked while a request
 * runs, and the e-mail that the state holds. As a block that CompatUtils.executeWithResult runs,
 * kind 26 (the location callbacks, TaskDispatcher kinds 14 and 15) sends one fix (second) through
 * the location uploader (first). The other lambdas come with their callers.
 */
public final class DispatchLambda extends Lambda implements Function1, DomainFilter {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchLambda(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind != 24) {
            throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
        View root = (View) first;
        ParentAccessLoginView view = (ParentAccessLoginView) second;
        ParentAccessLoginViewState state = (ParentAccessLoginViewState) value;
        if (state.message == null) {
            view.message.setVisibility(View.GONE);
        } else {
            view.message.setText(root.getContext().getString(state.message));
            view.message.setVisibility(View.VISIBLE);
        }
        boolean busy = state.inProgress || state.inSsoProgress;
        view.spinner.setVisibility(state.inProgress ? View.VISIBLE : View.GONE);
        view.login.setVisibility(state.inProgress ? View.GONE : View.VISIBLE);
        view.ssoSpinner.setVisibility(state.inSsoProgress ? View.VISIBLE : View.GONE);
        view.signInSSO.setVisibility(state.inSsoProgress ? View.GONE : View.VISIBLE);
        view.getEmail().setEnabled(!busy);
        view.getPassword().setEnabled(!busy);
        view.forgotPassword.setEnabled(!busy);
        // The field is written only when the state holds another e-mail (typing keeps them equal).
        if (!view.getEmail().getText().toString().equals(state.email)) {
            view.getEmail().setText(state.email);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void apply(ResultCodeHolder holder) {
        ((LocationUploader) this.first).upload((LocationUpdate) this.second);
    }
}
