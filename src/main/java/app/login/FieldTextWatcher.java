/*
 * A single TextWatcher class serves two input fields, which are told apart by fieldIndex. After
 * each edit it passes the whole Editable to the login view's email handler or its password
 * handler. The before-change and on-change callbacks do nothing for any index.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.calsato.ourpactjr.ui.parentaccess.login.ParentAccessLoginView;

public final class FieldTextWatcher implements TextWatcher {

    public final int fieldIndex;

    public final ParentAccessLoginView loginView;

    public FieldTextWatcher(ParentAccessLoginView parentAccessLoginView, int i) {
        this.fieldIndex = i;
        this.loginView = parentAccessLoginView;
    }

    public final void afterTextChanged(Editable editable) {
        // Index 0 goes to the email handler. Every other value, not only 1, is treated as the
        // password field.
        switch (fieldIndex) {
            case 0:
                loginView.emailChanged$app_externalNonPlayRelease(editable);
                return;
            default:
                loginView.passwordChanged$app_externalNonPlayRelease(editable);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (fieldIndex) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (fieldIndex) {
            case 0:
            case 1:
            default:
                return;
        }
    }
}
