/*
 * Holds the removal screen's widgets and turns each of three clicks into a new event object passed
 * to the screen model. The widget fields are filled, and cleared again, by
 * ParentAccessRemovalView_ViewBinding, which also sets click listeners on the two options and the
 * submit button. rootView is set separately by the fragment after binding.
 */
package com.calsato.ourpactjr.ui.parentaccess.remove;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calsato.ourpactjr.R;

import app.presenter.DialogView;

import app.parentaccess.remove.ParentAccessRemovalScreen;
import app.parentaccess.remove.ProceedEvent;
import app.parentaccess.remove.SelectRemoveManagementEvent;
import app.parentaccess.remove.SelectUnpairEvent;

public final class ParentAccessRemovalView implements DialogView {

    /**
     * Receives every click event, with a new event instance created per click.
     */
    public final ParentAccessRemovalScreen callback;

    public View rootView;

    /**
     * Set by the binding class and reset to null by its unbind, so these fields are usable only
     * between those two calls.
     */
    @BindView(R.id.device_change_divider)
    public View divider;
    @BindView(R.id.explanation_text)
    public TextView explanationText;
    @BindView(R.id.parent_access_removal_submit_button)
    public Button removeButton;
    @BindView(R.id.removal_radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.remove_management_option)
    public RadioButton removeManagementOption;
    @BindView(R.id.unpair_option)
    public RadioButton unpairOption;

    public ParentAccessRemovalView(ParentAccessRemovalScreen callback) {
        this.callback = callback;
    }

    @OnClick(R.id.remove_management_option)
    public final void selectRemoveManagement$app_externalNonPlayRelease() {
        this.callback.setCallback(new SelectRemoveManagementEvent());
    }

    @OnClick(R.id.unpair_option)
    public final void selectUnpair$app_externalNonPlayRelease() {
        this.callback.setCallback(new SelectUnpairEvent());
    }

    /**
     * Sends ProceedEvent without reading radioGroup; this view reports the chosen option only
     * through the two select events.
     */
    @OnClick(R.id.parent_access_removal_submit_button)
    public final void submit$app_externalNonPlayRelease() {
        this.callback.setCallback(new ProceedEvent());
    }

}
