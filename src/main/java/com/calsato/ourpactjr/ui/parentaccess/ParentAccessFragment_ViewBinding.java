/*
 * Fills the parent-access fragment's toolbar and title fields from a root view and sets both back
 * to null on unbind, which may be called only once.
 */
package com.calsato.ourpactjr.ui.parentaccess;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class ParentAccessFragment_ViewBinding implements Unbinder {
  public ParentAccessFragment target;

  public ParentAccessFragment_ViewBinding(ParentAccessFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // castView fails if the found view is not a TextView, the same check the toolbar line gets
    // from findRequiredViewAsType.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    ParentAccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
