/*
 * Turns a dialog button press on the parent access removal view into an event sent to that view's
 * callback. Variant 0 sends SubmitUnpairEvent, and any other variant sends SelfDestructEvent. In
 * ParentAccessRemovalViewModel, both events start background coroutines.
 */
package app.parentaccess.remove;

import android.content.DialogInterface;

import com.calsato.ourpactjr.ui.parentaccess.remove.ParentAccessRemovalView;
import kotlin.jvm.internal.Intrinsics;

public final class ParentAccessRemovalDialogListener implements DialogInterface.OnClickListener {
    public final ParentAccessRemovalView view;
    public final int variant;

    public ParentAccessRemovalDialogListener(ParentAccessRemovalView parentAccessRemovalView, int variant) {
        this.variant = variant;
        this.view = parentAccessRemovalView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.variant;
        ParentAccessRemovalView this$0 = this.view;
        // The pressed button index is ignored. Only the variant fixed at construction decides
        // which event is sent.
        switch (i) {
            case 0:
                // The null checks run before dispatch, so a null dialog fails without sending any
                // event.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                this$0.callback.setCallback(new SubmitUnpairEvent());
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                this$0.callback.setCallback(new SelfDestructEvent());
                return;
        }
    }
}
