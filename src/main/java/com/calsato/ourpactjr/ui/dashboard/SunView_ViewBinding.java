/*
 * Binds six views of a sun panel into SunView by id and attaches one click listener, on the
 * allowance action, as a ToggleClickListener on the target. unbind nulls the six fields and
 * detaches that listener, and throws if called a second time.
 */
package com.calsato.ourpactjr.ui.dashboard;

import butterknife.internal.Utils;

import dashboard.ToggleClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class SunView_ViewBinding implements Unbinder {
  public SunView target;

  /**
   * Same view as target.allowanceAction, kept so unbind can remove the listener after nulling the
   * target's field.
   */
  public View allowanceActionView;

  public SunView_ViewBinding(SunView target, View source) {
    this.target = target;

    View view;
    target.sunRoot = Utils.findRequiredViewAsType(source, R.id.sun_root, "field 'sunRoot'", ConstraintLayout.class);
    // sunGlow and allowanceStatus are bound as plain Views, so their types are not checked.
    target.sunGlow = Utils.findRequiredView(source, R.id.sun_glow, "field 'sunGlow'");
    view = Utils.findRequiredView(source, R.id.sun_status, "field 'sunStatus'");
    target.sunStatus = Utils.castView(view, R.id.sun_status, "field 'sunStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sun, "field 'sun'");
    target.sun = Utils.castView(view, R.id.sun, "field 'sun'", ImageView.class);
    target.allowanceStatus = Utils.findRequiredView(source, R.id.allowance_status, "field 'allowanceStatus'");
    // A missing id or wrong view type throws here, naming the field and click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.allowance_action, "field 'allowanceAction' and method 'onToggleAllowance$app_externalNonPlayRelease'");
    target.allowanceAction = Utils.castView(view, R.id.allowance_action, "field 'allowanceAction'", ImageView.class);
    allowanceActionView = view;
    view.setOnClickListener(new ToggleClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    SunView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sunRoot = null;
    target.sunGlow = null;
    target.sunStatus = null;
    target.sun = null;
    target.allowanceStatus = null;
    target.allowanceAction = null;

    allowanceActionView.setOnClickListener(null);
    allowanceActionView = null;
  }
}
