/*
 * Panel with a permission root view whose enableVpn handler sends a RefreshRequestedEvent to the
 * dashboard view model, which is stored as a Callback2 dispatcher.
 */
package com.calsato.ourpactjr.ui.dashboard;

import dashboard.DashboardStateProvider;
import dashboard.RefreshRequestedEvent;

import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calsato.ourpactjr.R;

import app.presenter.Callback2;
import app.presenter.DialogView;

public final class PermissionView implements DialogView {
  public final Callback2 dispatcher;

  @BindView(R.id.permission_root)
  public ViewGroup permissionRoot;

  public PermissionView(final DashboardStateProvider dispatcher) {
    this.dispatcher = dispatcher;
  }

  /**
   * Each click sends a new event object, so repeated clicks send repeated events.
   */
  @OnClick
  public final void enableVpn() {
    this.dispatcher.setCallback(new RefreshRequestedEvent(
    ));
  }
}
