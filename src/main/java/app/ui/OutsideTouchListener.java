/*
 * Touch listener that ignores touches inside the dialog's content box and forwards all other
 * touches to the dialog. A lift (action 1, ACTION_UP) is relabeled as ACTION_OUTSIDE so the dialog
 * reacts to it as an outside touch. The content box is shifted by the left and top of the given
 * rect.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int offsetX;
    public final int offsetY;

    public OutsideTouchListener(Dialog dialog, Rect content) {
        this.dialog = dialog;
        this.offsetX = content.left;
        this.offsetY = content.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View root = view.findViewById(android.R.id.content);
        // Rebuilds the box on each event from the content view's current bounds plus the stored
        // offsets, so layout changes are picked up.
        RectF withinBox = new RectF(this.offsetX + root.getLeft(), this.offsetY + root.getTop(), this.offsetX + root.getLeft() + root.getWidth(), this.offsetY + root.getTop() + root.getHeight());
        if (withinBox.contains(event.getX(), event.getY())) {
            return false;
        }
        // Changes a copy and recycles it afterwards, so the original event keeps its action for
        // other handlers.
        MotionEvent localEvent = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            localEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        boolean handled = this.dialog.onTouchEvent(localEvent);
        localEvent.recycle();
        return handled;
    }
}
