// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): draws one dot per
// page in a row, the selected one in the selected colour.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private static final int UNSELECTED_COLOR = Color.parseColor("#33ffffff");
    private static final int SELECTED_COLOR = Color.parseColor("#ffffff");
    private static final int PADDING_DP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radiusPx = dpToPx(6);

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * The layout attributes of the view are ignored in this stub, so count, radius and colours
     * stay at the defaults above, unlike the library, which reads them from the XML.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    /** Selects the dot of the given page. */
    public void setSelected(int position) {
        if (position >= 0 && position < count) {
            selection = position;
            invalidate();
        }
    }

    /** Sets the dot radius in dp. */
    public void setRadius(int radiusDp) {
        this.radiusPx = dpToPx(radiusDp);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * 2 * radiusPx + (count - 1) * dpToPx(PADDING_DP);
        int height = 2 * radiusPx;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + radiusPx;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + radiusPx + i * (2 * radiusPx + dpToPx(PADDING_DP));
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radiusPx, paint);
        }
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
