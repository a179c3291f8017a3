/*
 * A touch listener, chosen by selector, that either dismisses a popup window on a touch outside it
 * or reports finger lifts to a TapHandler; it never consumes the event.
 */
package dashboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import runtime.Intrinsics;
import widget.TapHandler;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int selector;
    public final Object source;

    public PopupTouchListener(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (selector) {
        case 0: {
            PopupWindow popupWindow = (PopupWindow) source;
            Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
            if (event.getAction() == 4) {
                popupWindow.dismiss();
            }
            return false;
        }
        default: {
            TapHandler tapHandler = (TapHandler) source;
            // On ACTION_UP, quickTap is cleared if the previous lift was more than 300 ms ago or
            // the clock went backwards, so after a first tap onTap sees true only for a lift
            // within 300 ms of the last one. For example, lifts at 1000 and 1200 ms give true, and
            // a third at 1600 ms gives false.
            if (event.getAction() == 1) {
                long elapsed = System.currentTimeMillis() - tapHandler.lastTapTime;
                if (!(elapsed >= 0L && elapsed <= 300L)) {
                    tapHandler.quickTap = false;
                }
                tapHandler.onTap();
                tapHandler.quickTap = true;
                tapHandler.lastTapTime = System.currentTimeMillis();
            }
            return false;
        }
        }
    }
}
