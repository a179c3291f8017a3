/*
 * Binds the seven view fields of ParentCodeAccessLoginView to views found by id under a source
 * view, and attaches click listeners to the close and action buttons. The constructor fills
 * everything in one pass. unbind() clears the fields, detaches both listeners and drops the
 * target, so a second unbind() throws.
 */
package com.calsato.ourpactjr.ui.common.onetime;

import butterknife.internal.Utils;

import listeners.ClickHandler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

public final class ParentCodeAccessLoginView_ViewBinding implements Unbinder {
    public ParentCodeAccessLoginView target;

    /**
     * The two clickable views are kept here because unbind() must still remove their listeners
     * after the target's fields have been cleared.
     */
    public View btnCloseView;
    public View btnActionView;

    public ParentCodeAccessLoginView_ViewBinding(ParentCodeAccessLoginView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296946, "field 'tvTitle'",
            TextView.class);
        // findRequiredView throws an IllegalStateException carrying this description if the id is
        // not in the layout, so a missing view fails at bind time rather than on first use.
        View view = Utils.findRequiredView(source, 2131296395, "field 'btnClose' and method 'onCloseClicked'");
        target.btnClose = Utils.castView(view, 2131296395, "field 'btnClose'",
            ImageButton.class);
        btnCloseView = view;
        // This listener is tagged 0 and the action button's is tagged 1; the description string
        // above names onCloseClicked as the method this view drives.
        view.setOnClickListener(new ClickHandler(target, 0));
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, 2131296929, "field 'tvMessage'"),
            2131296929, "field 'tvMessage'", TextView.class);
        target.etInput = Utils.castView(Utils.findRequiredView(source, 2131296509, "field 'etInput'"),
            2131296509, "field 'etInput'", EditText.class);
        target.progress = Utils.castView(Utils.findRequiredView(source, 2131296749, "field 'progress'"),
            2131296749, "field 'progress'", ProgressBar.class);
        View view2 = Utils.findRequiredView(source, 2131296394, "field 'btnAction' and method 'onActionClicked'");
        target.btnAction = Utils.castView(view2, 2131296394, "field 'btnAction'",
            Button.class);
        btnActionView = view2;
        view2.setOnClickListener(new ClickHandler(target, 1));
        target.tvError = Utils.castView(Utils.findRequiredView(source, 2131296919, "field 'tvError'"),
            2131296919, "field 'tvError'", TextView.class);
    }

    @Override
    public final void unbind() {
        ParentCodeAccessLoginView target = this.target;
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.btnClose = null;
            target.tvMessage = null;
            target.etInput = null;
            target.progress = null;
            target.btnAction = null;
            target.tvError = null;

            this.btnCloseView.setOnClickListener(null);
            this.btnCloseView = null;
            this.btnActionView.setOnClickListener(null);
            this.btnActionView = null;
        } else {
            // Reached when unbind() runs twice, since the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
