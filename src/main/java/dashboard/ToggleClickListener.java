/*
 * Debounced click listener that sends a tap to one of two views chosen by kind. Kind 0 treats the
 * target as a PermissionView and calls enableVpn, and any other kind treats it as a SunView and
 * toggles the allowance.
 */
package dashboard;

import android.view.View;

import com.calsato.ourpactjr.ui.dashboard.PermissionView;
import com.calsato.ourpactjr.ui.dashboard.SunView;

import app.presenter.DialogView;

import butterknife.internal.DebouncingOnClickListener;

public final class ToggleClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final DialogView target;

    public ToggleClickListener(DialogView dialogView, int kind) {
        super();
        this.kind = kind;
        this.target = dialogView;
    }

    @Override
    public final void doClick(View view) {
        // The target must match the kind. A DialogView of the other type throws ClassCastException
        // on the first click, not at construction.
        switch (this.kind) {
            case 0:
                ((PermissionView) this.target).enableVpn();
                break;
            default:
                ((SunView) this.target).onToggleAllowance$app_externalNonPlayRelease();
                break;
        }
    }
}
