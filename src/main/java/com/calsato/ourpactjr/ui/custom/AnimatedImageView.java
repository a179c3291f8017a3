/*
 * Image view that runs any AnimationDrawable it shows, as image or as background, only while the
 * view is visible and its window has focus, and stops it otherwise. The visibility and focus
 * callbacks re-evaluate the same condition, so whichever changes last decides the state.
 */
package com.calsato.ourpactjr.ui.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class AnimatedImageView extends AppCompatImageView {
  /**
   * Reads this view's own getVisibility rather than the visibility argument; 0 is View.VISIBLE, so
   * INVISIBLE or GONE stops the animation.
   */
  @Override
  public final void onVisibilityChanged(final View changedView, final int visibility) {
    boolean visible;
    boolean visible2;
    super.onVisibilityChanged(changedView, visibility);
    if (this.getVisibility(
    )
        ==
        0) {
      visible = true;
    } else {
      visible = false;
    }
    if (visible && this.hasWindowFocus(
    )) {
      visible2 = true;
    } else {
      visible2 = false;
    }
    final Drawable drawable = this.getDrawable(
    );
    // Image and background are checked separately, so either, both or neither may animate;
    // drawables of other types are left untouched.
    if (drawable instanceof AnimationDrawable) {
      if (visible2) {
        ((AnimationDrawable) drawable).start();
      } else {
        ((AnimationDrawable) drawable).stop();
      }
    }
    final Drawable background = this.getBackground(
    );
    if (background instanceof AnimationDrawable) {
      if (visible2) {
        ((AnimationDrawable) background).start();
      } else {
        ((AnimationDrawable) background).stop();
      }
    }
  }

  /**
   * Repeats the check from onVisibilityChanged, so losing window focus stops the animation even
   * while the view stays visible, and regaining focus restarts it.
   */
  @Override
  public final void onWindowFocusChanged(final boolean hasWindowFocus) {
    boolean visible;
    boolean visible2;
    super.onWindowFocusChanged(hasWindowFocus);
    if (this.getVisibility(
    )
        ==
        0) {
      visible = true;
    } else {
      visible = false;
    }
    if (visible && this.hasWindowFocus(
    )) {
      visible2 = true;
    } else {
      visible2 = false;
    }
    final Drawable drawable = this.getDrawable(
    );
    if (drawable instanceof AnimationDrawable) {
      if (visible2) {
        ((AnimationDrawable) drawable).start();
      } else {
        ((AnimationDrawable) drawable).stop();
      }
    }
    final Drawable background = this.getBackground(
    );
    if (background instanceof AnimationDrawable) {
      if (visible2) {
        ((AnimationDrawable) background).start();
      } else {
        ((AnimationDrawable) background).stop();
      }
    }
  }

  /**
   * Only the two-argument constructor exists, the one layout inflation calls.
   */
  public AnimatedImageView(final Context context, final AttributeSet set) {
    super(context, set, 0);
  }
}
