/*
 * Finds the yes and no buttons in a welcome root view and gives each one a click listener for the
 * welcome fragment. It keeps the button references so that unbind can detach both listeners;
 * unbinding twice throws.
 */
package com.calsato.ourpactjr.ui.onboarding.welcome;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

import app.onboarding.welcome.WelcomeClickListener;

public final class WelcomeFragment_ViewBinding implements Unbinder {
  public WelcomeFragment target;

  public View yesButton;

  public View noButton;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if its button is missing, and the quoted method text is used
    // in the error message.
    view = Utils.findRequiredView(source, R.id.button_yes, "method 'onYesClicked$app_externalNonPlayRelease'");
    yesButton = view;
    view.setOnClickListener(new WelcomeClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.button_no, "method 'onNoClicked$app_externalNonPlayRelease'");
    noButton = view;
    view.setOnClickListener(new WelcomeClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    yesButton.setOnClickListener(null);
    yesButton = null;
    noButton.setOnClickListener(null);
    noButton = null;
  }
}
