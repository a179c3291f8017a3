/*
 * Debounced click handler for the assign-new-child view. One class serves both of its buttons, and
 * the action code fixed at construction decides whether a click asks the view to pair or to
 * cancel.
 */
package app.assign;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calsato.ourpactjr.ui.components.assign.AssignNewChildView;

public final class AssignChildClickListener extends DebouncingOnClickListener {
    public final int action;

    public final AssignNewChildView assignNewChildView;

    public AssignChildClickListener(AssignNewChildView assignNewChildView, int i) {
        this.action = i;
        this.assignNewChildView = assignNewChildView;
    }

    @Override // app.view.DebouncingOnClickListener
    public final void doClick(View view) {
        // Only action 0 requests pairing; every other value falls through to cancel.
        switch (this.action) {
            case 0:
                this.assignNewChildView.requestPair$app_externalNonPlayRelease();
                break;
            default:
                this.assignNewChildView.requestCancel$app_externalNonPlayRelease();
                break;
        }
    }
}
