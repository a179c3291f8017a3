/*
 * Binds the name field, pair button, cancel button and spinner of AssignNewChildView, and wires a
 * text watcher and two click listeners to that view's handlers. The listened-to views and the
 * watcher are kept so that unbind() can detach them after clearing the target's fields. A second
 * unbind() throws because target is already null.
 */
package com.calsato.ourpactjr.ui.components.assign;

import app.profile.ForgotPasswordTextWatcher;
import app.assign.AssignChildClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class AssignNewChildView_ViewBinding implements Unbinder {
    public AssignNewChildView target;

    public View childNameView;
    /**
     * Kept so that the same watcher instance can be passed to removeTextChangedListener on unbind.
     */
    public ForgotPasswordTextWatcher childNameWatcher;
    public View pairButtonView;
    public View cancelButtonView;

    public AssignNewChildView_ViewBinding(AssignNewChildView target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, 2131296916, "field 'childName' and method 'onChildNameChanged$app_externalNonPlayRelease'");
        target.childName = Utils.castView(view, 2131296916, "field 'childName'", TextView.class);
        childNameView = view;
        // The description string above names onChildNameChanged as the method this watcher drives.
        childNameWatcher = new ForgotPasswordTextWatcher(target, 1);
        ((TextView) view).addTextChangedListener(childNameWatcher);
        View view2 = Utils.findRequiredView(source, 2131296933, "field 'pairButton' and method 'requestPair$app_externalNonPlayRelease'");
        target.pairButton = Utils.castView(view2, 2131296933, "field 'pairButton'",
            TextView.class);
        pairButtonView = view2;
        // Listeners tagged 0 and 1 go to the pair and cancel buttons; their description strings
        // name requestPair and requestCancel.
        view2.setOnClickListener(new AssignChildClickListener(target, 0));
        View view3 = Utils.findRequiredView(source, 2131296915, "field 'cancelButton' and method 'requestCancel$app_externalNonPlayRelease'");
        // cancelButton is declared as a plain View, so no cast is needed.
        target.cancelButton = view3;
        cancelButtonView = view3;
        view3.setOnClickListener(new AssignChildClickListener(target, 1));
        // The spinner has no listener, so unlike the other views it is not kept for unbind().
        target.spinner = Utils.findRequiredView(source, 2131296607, "field 'spinner'");
    }

    @Override
    public final void unbind() {
        AssignNewChildView target = this.target;
        if (target != null) {
            this.target = null;
            target.childName = null;
            target.pairButton = null;
            target.cancelButton = null;
            target.spinner = null;

            ((TextView) this.childNameView).removeTextChangedListener(this.childNameWatcher);
            this.childNameWatcher = null;
            this.childNameView = null;
            this.pairButtonView.setOnClickListener(null);
            this.pairButtonView = null;
            this.cancelButtonView.setOnClickListener(null);
            this.cancelButtonView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
