/*
 * Makes a dialog with an inset window background treat touches on its empty margin as outside
 * touches. Touches inside the content view's bounds, shifted by the left and top margins, are left
 * to the view. Any other touch is copied, adjusted and passed to Dialog.onTouchEvent.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        // The window touch slop is used below to place a synthetic down event just beyond the
        // window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int left = content.getLeft() + this.insetLeft;
        int top = content.getTop() + this.insetTop;
        // Example: content at (0,0) sized 300x200 with margins 24 and 16 covers x 24–324 and y
        // 16–216; a touch there returns false.
        if (new RectF(left, top, content.getWidth() + left, content.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The work is done on a copy, so the event the view received is not changed.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // An ACTION_UP (1) is turned into ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            int i = this.touchSlop;
            obtain.setAction(0);
            // Below API 28 the copy becomes a down event at (-slop-1, -slop-1), one pixel past the
            // slop, so it lies outside the window.
            obtain.setLocation((-i) - 1, (-i) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
