/*
 * Renders an AssignViewState into a small add-child form made of a name field, a pair button, a
 * cancel button and a spinner. It sends presenter messages for the user's input: button taps send
 * AssignRefreshed or AssignLoaded, and each text change sends ChildNamed, all through setCallback.
 * AssignNewChildView_ViewBinding binds the fields.
 */
package com.calsato.ourpactjr.ui.components.assign;

import app.assign.AssignLoaded;
import app.assign.AssignRefreshed;
import app.assign.AssignViewState;
import app.assign.ChildNamed;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import app.presenter.Callback2;
import app.presenter.DialogView;
import app.presenter.PresenterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class AssignNewChildView implements DialogView {

    @BindView(2131296916)
    public TextView childName;
    @BindView(2131296933)
    public TextView pairButton;
    @BindView(2131296915)
    public View cancelButton;
    @BindView(2131296607)
    public View spinner;
    public Unbinder unbinder;

    public final Callback2 presenter;

    public AssignNewChildView(PresenterDelegate presenterDelegate) {
        this.presenter = presenterDelegate;
    }

    public final void render(AssignViewState state) {
        // The pair button is enabled only for a non-empty name: a newChildName of "" disables it,
        // and "ab" enables it.
        this.pairButton.setEnabled(state.newChildName.length() > 0);
        TextView tv3 = this.pairButton;
        if (state.currentUser != null) {
            tv3.setText(2131886120);
        } else {
            tv3.setText(2131886119);
        }
        // An inProgressUserId of "new" locks the name field and swaps both buttons for the
        // spinner; the early return keeps the code below from undoing this.
        if (Intrinsics.areEqual(state.inProgressUserId, "new")) {
            this.childName.setEnabled(false);
            this.pairButton.setVisibility(View.INVISIBLE);
            this.cancelButton.setVisibility(View.INVISIBLE);
            this.spinner.setVisibility(View.VISIBLE);
            return;
        }
        this.childName.setEnabled(true);
        this.pairButton.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.spinner.setVisibility(View.GONE);
    }

    @OnClick(2131296915)
    public final void requestCancel$app_externalNonPlayRelease() {
        this.presenter.setCallback(new AssignRefreshed());
    }

    @OnClick(2131296933)
    public final void requestPair$app_externalNonPlayRelease() {
        this.presenter.setCallback(new AssignLoaded());
    }

    @OnTextChanged(2131296916)
    public final void onChildNameChanged$app_externalNonPlayRelease(Editable editable) {
        // Sends the whole current text on every change, not just the edited part.
        this.presenter.setCallback(new ChildNamed(editable.toString()));
    }
}
