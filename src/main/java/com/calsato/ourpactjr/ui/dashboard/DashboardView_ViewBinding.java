/*
 * Binds a dashboard layout's views into a DashboardView and wires three clickable views to
 * DashboardClickListener instances on the target, told apart by an integer argument. The binding
 * keeps those three views in its own fields so unbind can detach their listeners after clearing
 * the target.
 */
package com.calsato.ourpactjr.ui.dashboard;

import butterknife.internal.Utils;

import dashboard.DashboardClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class DashboardView_ViewBinding implements Unbinder {
  public DashboardView target;

  /**
   * Same view as target.more; the other two clickable views have no field on the target.
   */
  public View more;

  public View schedules;

  public View house;

  public DashboardView_ViewBinding(DashboardView target, View source) {
    this.target = target;

    View view;
    target.childName = Utils.findRequiredViewAsType(source, R.id.child_name, "field 'childName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.devices_remaining_status, "field 'blockStatus'");
    target.blockStatus = Utils.castView(view, R.id.devices_remaining_status, "field 'blockStatus'", TextView.class);
    // wifi is bound as a plain View, so no cast or type check is done.
    target.wifi = Utils.findRequiredView(source, R.id.wifi, "field 'wifi'");
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onOverflowMenuClicked$app_externalNonPlayRelease'");
    target.more = view;
    more = view;
    view.setOnClickListener(new DashboardClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.schedules, "method 'onSchedulesClicked$app_externalNonPlayRelease'");
    schedules = view;
    view.setOnClickListener(new DashboardClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.house, "method 'onHouseClicked$app_externalNonPlayRelease'");
    house = view;
    view.setOnClickListener(new DashboardClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    DashboardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childName = null;
    target.blockStatus = null;
    target.wifi = null;
    target.more = null;

    // Listeners are removed through the binding's own fields, since target.more was nulled above
    // and schedules and house were never on the target.
    more.setOnClickListener(null);
    more = null;
    schedules.setOnClickListener(null);
    schedules = null;
    house.setOnClickListener(null);
    house = null;
  }
}
