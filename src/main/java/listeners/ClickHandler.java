package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.common.onetime.ParentCodeAccessLoginView;

/**
 * The one-time-code login's buttons: kind 0 close, kind 1 the action (continue).
 */
public final class ClickHandler extends DebouncingOnClickListener {
    public final ParentCodeAccessLoginView target;
    public final int kind;

    public ClickHandler(ParentCodeAccessLoginView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void doClick(View view) {
        if (kind == 0) {
            target.onCloseClicked();
        } else {
            target.onActionClicked();
        }
    }
}
