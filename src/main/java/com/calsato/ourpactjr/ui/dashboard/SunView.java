/*
 * Holds the bound views of a sun panel. updateAllowanceAction shows or hides the action icon, and
 * a click on that icon runs whatever allowanceToggle holds at that moment.
 */
package com.calsato.ourpactjr.ui.dashboard;

import kotlin.jvm.functions.Function0;

import dashboard.DashboardStateProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calsato.ourpactjr.R;

import app.presenter.Callback2;
import app.presenter.DialogView;

public final class SunView implements DialogView {
  public final Callback2 dispatcher;

  @BindView(R.id.sun_root)
  public ConstraintLayout sunRoot;

  @BindView(R.id.sun_glow)
  public View sunGlow;

  @BindView(R.id.sun_status)
  public TextView sunStatus;

  @BindView(R.id.sun)
  public ImageView sun;

  @BindView(R.id.allowance_status)
  public View allowanceStatus;

  @BindView(R.id.allowance_action)
  public ImageView allowanceAction;

  /**
   * Set from outside; while null, clicks on the allowance action do nothing.
   */
  public Function0 allowanceToggle;

  public SunView(final DashboardStateProvider dispatcher) {
    this.dispatcher = dispatcher;
  }

  public final TextView getSunStatus() {
    return this.sunStatus;
  }

  /**
   * null hides the icon with GONE (8), so it takes no layout space; a resource id shows it with
   * VISIBLE (0) and sets that background.
   */
  public final void updateAllowanceAction(final Integer backgroundResId) {
    if (backgroundResId == null) {
      this.allowanceAction.setVisibility(8);
    } else {
      this.allowanceAction.setVisibility(0);
      this.allowanceAction.setBackgroundResource(backgroundResId);
    }
  }

  @OnClick
  public final void onToggleAllowance$app_externalNonPlayRelease() {
    // Reads the field once into a local, so the null check and the call use the same value.
    Function0 allowanceToggle = this.allowanceToggle;
    if (allowanceToggle != null) {
      allowanceToggle.invoke();
    }
  }
}
