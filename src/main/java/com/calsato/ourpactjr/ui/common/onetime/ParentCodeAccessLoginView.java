/*
 * Holds the views of a parent-code login dialog and turns taps on its two buttons into presenter
 * messages: the action button sends ContinueClicked and the close button sends BackClicked.
 * ParentCodeAccessLoginView_ViewBinding fills and clears the view fields.
 */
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

public final class ParentCodeAccessLoginView implements DialogView {

    @BindView(2131296946)
    public TextView tvTitle;
    @BindView(2131296395)
    public ImageButton btnClose;
    @BindView(2131296929)
    public TextView tvMessage;
    @BindView(2131296509)
    public EditText etInput;
    @BindView(2131296749)
    public ProgressBar progress;
    @BindView(2131296394)
    public Button btnAction;
    @BindView(2131296919)
    public TextView tvError;

    /**
     * Typed as Callback2 while the constructor takes a LoginFailed, so the LoginFailed passed in
     * is used here only through setCallback.
     */
    public final Callback2 presenter;

    public ParentCodeAccessLoginView(LoginFailed presenter) {
        this.presenter = presenter;
    }

    /**
     * These getters return null once the binding has been unbound.
     */
    public final Button getBtnAction() {
        return this.btnAction;
    }

    public final EditText getEtInput() {
        return this.etInput;
    }

    public final TextView getTvMessage() {
        return this.tvMessage;
    }

    @OnClick
    public final void onActionClicked() {
        this.presenter.setCallback(ContinueClicked.INSTANCE);
    }

    @OnClick
    public final void onCloseClicked() {
        this.presenter.setCallback(BackClicked.INSTANCE);
    }
}
