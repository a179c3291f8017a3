/*
 * Binds the views of an assign layout into the fields of an AssignView and attaches click
 * listeners to two of them. The constructor looks up each view by id under source, casts it to the
 * field's type, and keeps both clickable views in its own fields, since the target holds no
 * reference to the add-child button. unbind clears the target's fields and those listeners, and
 * can succeed only once per instance.
 */
package com.calsato.ourpactjr.ui.components.assign;

import app.assign.AddChildClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.calsato.ourpactjr.R;

public final class AssignView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a second unbind call
   * is detected.
   */
  public AssignView target;

  /**
   * Same view as target.addChildImageView, kept here so unbind can still detach its listener after
   * the target field is cleared.
   */
  public View addChildImageTrigger;

  public View addChildButton;

  public AssignView_ViewBinding(AssignView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view
    // has another type; the quoted text names the field in that error message.
    target.currentRoot = Utils.findRequiredViewAsType(source, R.id.current_root, "field 'currentRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.assign_header, "field 'assignHeader'");
    target.assignHeader = Utils.castView(view, R.id.assign_header, "field 'assignHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_header, "field 'currentHeader'");
    target.currentHeader = Utils.castView(view, R.id.current_header, "field 'currentHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_group, "field 'currentGroup'");
    target.currentGroup = Utils.castView(view, R.id.current_group, "field 'currentGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.add_child_image_view, "field 'addChildImageView' and method 'addChild$app_externalNonPlayRelease'");
    target.addChildImageView = Utils.castView(view, R.id.add_child_image_view, "field 'addChildImageView'", LottieAnimationView.class);
    addChildImageTrigger = view;
    view.setOnClickListener(new AddChildClickListener(target, 0));
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // This view is kept only in addChildButton and never stored on the target, so it gets a
    // listener but no field.
    view = Utils.findRequiredView(source, R.id.add_new_child_button, "method 'addChild$app_externalNonPlayRelease'");
    addChildButton = view;
    view.setOnClickListener(new AddChildClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    AssignView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentRoot = null;
    target.recyclerView = null;
    target.assignHeader = null;
    target.currentHeader = null;
    target.currentGroup = null;
    target.addChildImageView = null;
    target.divider = null;

    addChildImageTrigger.setOnClickListener(null);
    addChildImageTrigger = null;
    addChildButton.setOnClickListener(null);
    addChildButton = null;
  }
}
