/*
 * Debounced click handler that serves three removal-view buttons through one class. Variant 0
 * selects unpair, 1 selects remove management, and any other value submits.
 */
package app.parentaccess.remove;

import android.view.View;

import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalView;
import butterknife.internal.DebouncingOnClickListener;

public final class RemovalClickListener extends DebouncingOnClickListener {
    public final ParentAccessRemovalView view;
    public final int variant;

    public RemovalClickListener(ParentAccessRemovalView view, int variant) {
        super();
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void doClick(View view) {
        // The clicked View is ignored, and the variant chosen at creation decides the action.
        // DebouncingOnClickListener calls doClick, which supplies the debouncing.
        switch (this.variant) {
            case 0:
                this.view.selectUnpair$app_externalNonPlayRelease();
                return;
            case 1:
                this.view.selectRemoveManagement$app_externalNonPlayRelease();
                return;
            default:
                this.view.submit$app_externalNonPlayRelease();
                return;
        }
    }
}
