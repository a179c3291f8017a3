package com.calsato.ourpactjr.ui.common.onetime;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.login.BackClicked;
import app.login.ContinueClicked;
import app.login.LoginFailed;

import app.presenter.Callback2;
import app.presenter.DialogView;

/**
 * Dialog view whose fields are filled by ParentCodeAccessLoginView_ViewBinding. Clicks only
 * forward events to the presenter.
 */
public final class ParentCodeAccessLoginView implements DialogView {

    @BindView
    public TextView tvTitle;
    @BindView
    public ImageButton btnClose;
    @BindView
    public TextView tvMessage;
    @BindView
    public EditText etInput;
    @BindView
    public ProgressBar progress;
    @BindView
    public Button btnAction;
    @BindView
    public TextView tvError;

    public final Callback2 presenter;

    public ParentCodeAccessLoginView(LoginFailed presenter) {
        this.presenter = presenter;
    }

    public final Button getBtnAction() {
        return this.btnAction;
    }

    public final EditText getEtInput() {
        return this.etInput;
    }

    public final TextView getTvMessage() {
        return this.tvMessage;
    }

    /**
     * Dispatches a shared singleton event and changes no view state here.
     */
    @OnClick
    public final void onActionClicked() {
        this.presenter.dispatch(ContinueClicked.INSTANCE);
    }

    /**
     * Close dispatches BackClicked. It does not dismiss anything itself.
     */
    @OnClick
    public final void onCloseClicked() {
        this.presenter.dispatch(BackClicked.INSTANCE);
    }
}
