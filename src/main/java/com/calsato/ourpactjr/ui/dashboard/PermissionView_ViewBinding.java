/*
 * Binds permissionRoot into PermissionView and routes clicks on the enable_vpn view to a
 * ToggleClickListener on the target; unbind reverses both and can succeed only once.
 */
package com.calsato.ourpactjr.ui.dashboard;

import butterknife.internal.Utils;

import dashboard.ToggleClickListener;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class PermissionView_ViewBinding implements Unbinder {
  public PermissionView target;

  /**
   * Kept here because the target has no field for this view, and unbind needs it to remove the
   * listener.
   */
  public View enableVpnView;

  public PermissionView_ViewBinding(PermissionView target, View source) {
    this.target = target;

    View view;
    target.permissionRoot = Utils.findRequiredViewAsType(source, R.id.permission_root, "field 'permissionRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.enable_vpn, "method 'enableVpn'");
    enableVpnView = view;
    view.setOnClickListener(new ToggleClickListener(target, 0));
  }

  @Override
  public final void unbind() {
    PermissionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionRoot = null;

    enableVpnView.setOnClickListener(null);
    enableVpnView = null;
  }
}
