/*
 * Binds the five views of an allowance panel into AllowanceView's fields by id, and clears them
 * again in unbind. No listeners are attached, so unbinding only nulls fields.
 */
package com.calsato.ourpactjr.ui.dashboard;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class AllowanceView_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; calling unbind again then throws IllegalStateException.
   */
  public AllowanceView target;

  public AllowanceView_ViewBinding(AllowanceView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // quoted text names the field in the error.
    target.allowanceRoot = Utils.findRequiredViewAsType(source, R.id.allowance_root, "field 'allowanceRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.timer_label, "field 'timerLabel'");
    target.timerLabel = Utils.castView(view, R.id.timer_label, "field 'timerLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.instructions, "field 'instructions'");
    target.instructions = Utils.castView(view, R.id.instructions, "field 'instructions'", TextView.class);
  }

  @Override
  public final void unbind() {
    AllowanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any field makes a repeated call fail at the null check without
    // touching the views.
    this.target = null;

    target.allowanceRoot = null;
    target.progressBar = null;
    target.timerLabel = null;
    target.title = null;
    target.instructions = null;
  }
}
