/*
 * Draws one line for each entry in items onto the RecyclerView canvas, using edge values from the
 * parent's CarouselLayoutManager. When C0() is true it draws a vertical line at x = 0 from the top
 * edge to the bottom edge; otherwise it draws a horizontal line at y = 0 from the left edge to the
 * right edge.
 */
package carousel;

import recycler.RecyclerDecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerDecoration {
    public final Paint paint;
    /**
     * Unmodifiable view over a list created in the constructor; add or remove calls through this
     * field throw UnsupportedOperationException.
     */
    public final List<CameraMove> items;

    public CarouselItemDecoration() {
        this.paint = new Paint();
        List itemList = new ArrayList();
        this.items = Collections.unmodifiableList(itemList);
        this.paint.setStrokeWidth(5.0F);
        this.paint.setColor(-65281);
    }

    @Override
    public final void drawDecoration(Canvas canvas, RecyclerView parent) {

        // The stroke width is read again from a dimension resource on every draw, replacing the 5
        // set in the constructor.
        float strokeWidth = parent.getResources().getDimension(2131165456);
        this.paint.setStrokeWidth(strokeWidth);
        for (CameraMove item : this.items) {
            // Blend magenta towards blue with a ratio of zero
            float inverseRatio = 1.0F - 0.0F;
            // Each channel is first * 0 + second * 1, so the paint gets exactly the channels of
            // -65281, the colour the constructor already set.
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * inverseRatio;
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            // The cast requires the parent to use a CarouselLayoutManager; any other layout
            // manager raises ClassCastException here.
            CarouselLayoutManager layoutManager = (CarouselLayoutManager)parent.getLayoutManager();

            float start1;
            float start;
            if (layoutManager.C0()) {
                start1 = (float)layoutManager.q.getTopEdge();
                start = (float)layoutManager.q.getBottomEdge();
                canvas.drawLine(0.0F, start1, 0.0F, start, this.paint);
            } else {
                start1 = (float)layoutManager.q.getLeftEdge();
                start = (float)layoutManager.q.getRightEdge();
                canvas.drawLine(start1, 0.0F, start, 0.0F, this.paint);
            }
        }

    }
}
