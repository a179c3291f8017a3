/*
 * Connects a ParentAccessRemovalView to an inflated layout and later disconnects it. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. For the two radio options and the submit button, it also installs a RemovalClickListener
 * and keeps the view so unbind can remove that listener. unbind may run only once: it clears every
 * target field and listener, then drops all references.
 */
package com.calsato.ourpactjr.ui.parentaccess.remove;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calsato.ourpactjr.R;

import app.parentaccess.remove.RemovalClickListener;

public final class ParentAccessRemovalView_ViewBinding implements Unbinder {

    /**
     * Null after unbind, so a second unbind sees the null and throws.
     */
    public ParentAccessRemovalView target;
    /**
     * This and the next two fields are kept only so unbind can clear their click listeners.
     */
    public View unpairOptionView;
    public View removeManagementOptionView;
    public View removeButtonView;

    public ParentAccessRemovalView_ViewBinding(ParentAccessRemovalView target, View source) {
        this.target = target;
        // If the id is missing from source or the view has the wrong type, this throws
        // IllegalStateException, and the description string names the field in the message.
        target.radioGroup = (RadioGroup) Utils.findRequiredViewAsType(source, R.id.removal_radio_group, "field 'radioGroup'", RadioGroup.class);
        // The description names both the field and the click method, so a missing view reports
        // both.
        View requiredView = Utils.findRequiredView(source, R.id.unpair_option, "field 'unpairOption' and method 'selectUnpair$app_externalNonPlayRelease'");
        target.unpairOption = (RadioButton) Utils.castView(requiredView, R.id.unpair_option, "field 'unpairOption'", RadioButton.class);
        this.unpairOptionView = requiredView;
        // Each listener gets the same target and a different int: 0 here, 1 for the management
        // option and 2 for submit.
        requiredView.setOnClickListener(new RemovalClickListener(target, 0));
        View requiredView2 = Utils.findRequiredView(source, R.id.remove_management_option, "field 'removeManagementOption' and method 'selectRemoveManagement$app_externalNonPlayRelease'");
        target.removeManagementOption = (RadioButton) Utils.castView(requiredView2, R.id.remove_management_option, "field 'removeManagementOption'",
                RadioButton.class);
        this.removeManagementOptionView = requiredView2;
        requiredView2.setOnClickListener(new RemovalClickListener(target, 1));
        // divider needs no cast, because its field type is View.
        target.divider = Utils.findRequiredView(source, R.id.device_change_divider, "field 'divider'");
        // explanationText has no click method, so its view is not kept for unbind.
        target.explanationText = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.explanation_text, "field 'explanationText'"), R.id.explanation_text, "field 'explanationText'", TextView.class);
        View requiredView3 = Utils.findRequiredView(source, R.id.parent_access_removal_submit_button, "field 'removeButton' and method 'submit$app_externalNonPlayRelease'");
        target.removeButton = (Button) Utils.castView(requiredView3, R.id.parent_access_removal_submit_button, "field 'removeButton'", Button.class);
        this.removeButtonView = requiredView3;
        requiredView3.setOnClickListener(new RemovalClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        ParentAccessRemovalView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest, so any further unbind hits the guard above.
        this.target = null;
        target.radioGroup = null;
        target.unpairOption = null;
        target.removeManagementOption = null;
        target.divider = null;
        target.explanationText = null;
        target.removeButton = null;
        // Removing the listeners from the kept views means a click after unbind no longer reaches
        // the unbound target.
        this.unpairOptionView.setOnClickListener(null);
        this.unpairOptionView = null;
        this.removeManagementOptionView.setOnClickListener(null);
        this.removeManagementOptionView = null;
        this.removeButtonView.setOnClickListener(null);
        this.removeButtonView = null;
    }
}
