/*
 * Binds the image, initial and name views of a CurrentWrapper by id under a source view. None of
 * them gets a listener, so unbind() only nulls the three fields and drops the target, throwing if
 * called again.
 */
package com.calsato.ourpactjr.ui.components.assign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class AssignView$CurrentWrapper_ViewBinding implements Unbinder {
    public AssignView.CurrentWrapper target;

    public AssignView$CurrentWrapper_ViewBinding(AssignView.CurrentWrapper target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one call, which the two statements below do in
        // separate calls.
        target.imageView = Utils.findRequiredViewAsType(source, 2131296574, "field 'imageView'",
            ImageView.class);
        target.initialView = Utils.castView(Utils.findRequiredView(source, 2131296913, "field 'initialView'"),
            2131296913, "field 'initialView'", TextView.class);
        target.nameView = Utils.castView(Utils.findRequiredView(source, 2131296916, "field 'nameView'"),
            2131296916, "field 'nameView'", TextView.class);
    }

    @Override
    public final void unbind() {
        AssignView.CurrentWrapper target = this.target;
        if (target != null) {
            this.target = null;
            target.imageView = null;
            target.initialView = null;
            target.nameView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
