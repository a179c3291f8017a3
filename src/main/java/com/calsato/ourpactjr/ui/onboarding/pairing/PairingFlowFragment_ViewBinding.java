/*
 * Fills the pairing-flow fragment's toolbar field from a root view and sets it back to null on
 * unbind, which may run only once.
 */
package com.calsato.ourpactjr.ui.onboarding.pairing;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class PairingFlowFragment_ViewBinding implements Unbinder {
  public PairingFlowFragment target;

  public PairingFlowFragment_ViewBinding(PairingFlowFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if the layout has no toolbar view or if that view isn't a
    // Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    PairingFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
