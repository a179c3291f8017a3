/*
 * Binds the image, initial and name views of a ChildViewHolder and gives each of them its own
 * listener instance. A fourth root view with no field gets one too, and the description strings
 * tie all four to the holder's onSelected. Each clickable view is stored so unbind() can detach
 * its listener. unbind() also nulls the holder's three fields, and a repeated unbind() throws.
 */
package com.calsato.ourpactjr.ui.components.assign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;

import butterknife.internal.Utils;

public final class AssignView$ChildViewHolder_ViewBinding implements Unbinder {
    public AssignView.ChildViewHolder target;

    public View imageClickView;
    public View initialClickView;
    public View nameClickView;
    public View rootClickView;

    public AssignView$ChildViewHolder_ViewBinding(AssignView.ChildViewHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, 2131296574, "field 'imageView' and method 'onSelected'");
        target.imageView = Utils.castView(view, 2131296574, "field 'imageView'", ShapeableImageView.class);
        imageClickView = view;
        view.setOnClickListener(new ChildSelectListener(target));
        View view2 = Utils.findRequiredView(source, 2131296913, "field 'initialView' and method 'onSelected'");
        target.initialView = Utils.castView(view2, 2131296913, "field 'initialView'", TextView.class);
        initialClickView = view2;
        view2.setOnClickListener(new ChildSelectAltListener(target));
        View view3 = Utils.findRequiredView(source, 2131296916, "field 'nameView' and method 'onSelected'");
        target.nameView = Utils.castView(view3, 2131296916, "field 'nameView'", TextView.class);
        nameClickView = view3;
        view3.setOnClickListener(new ChildSelectSecondListener(target));
        // Only a method is bound to this id, so no holder field is set and the view is kept solely
        // so unbind() can clear its listener.
        View view4 = Utils.findRequiredView(source, 2131296422, "method 'onSelected'");
        rootClickView = view4;
        view4.setOnClickListener(new ChildSelectThirdListener(target));
    }

    @Override
    public final void unbind() {
        AssignView.ChildViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.imageView = null;
            target.initialView = null;
            target.nameView = null;

            // Removing the listeners drops the views' references to the holder, since each
            // listener was built with target.
            this.imageClickView.setOnClickListener(null);
            this.imageClickView = null;
            this.initialClickView.setOnClickListener(null);
            this.initialClickView = null;
            this.nameClickView.setOnClickListener(null);
            this.nameClickView = null;
            this.rootClickView.setOnClickListener(null);
            this.rootClickView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
