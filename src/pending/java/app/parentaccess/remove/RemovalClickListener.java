package app.parentaccess.remove;

import android.view.View;

import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalView;
import app.ui.ClickListenerBase;

/**
 * One listener type serves three buttons. Variant 0 selects unpair, 1 selects remove management,
 * and any other value submits.
 */
public final class RemovalClickListener extends ClickListenerBase {
    public final ParentAccessRemovalView view;
    public final int variant;

    public RemovalClickListener(ParentAccessRemovalView view, int variant) {
        super();
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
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
