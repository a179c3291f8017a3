/*
 * Binds and clears the single composeView field of a ParentAccessMenuFragment. The lookup throws
 * if the layout lacks the ID or the view is not a ComposeView, and a second unbind throws
 * IllegalStateException.
 */
package com.calsato.ourpactjr.ui.parentaccess.menu;

import butterknife.internal.Utils;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

public final class ParentAccessMenuFragment_ViewBinding implements Unbinder {
    public ParentAccessMenuFragment target;

    public ParentAccessMenuFragment_ViewBinding(ParentAccessMenuFragment target, View source) {
        this.target = target;
        target.composeView = (ComposeView) Utils.findRequiredViewAsType(source, R.id.composeView, "field 'composeView'", ComposeView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ParentAccessMenuFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the field needs clearing, because the binding attached no listeners.
        this.target = null;
        target.composeView = null;
    }
}
