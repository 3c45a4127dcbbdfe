/*
 * Splits this layout into two overlapping SkewImageView slices and reports taps on them. The
 * constructor reads attributes for the scale type, bounds adjustment, skew and both images. The
 * slices are built only on the first global layout, once the view has been measured, and each
 * spans half the measured width plus the skew. Both slices send their touches to onTouch. It picks
 * the slice under the finger from a diagonal, marks that slice selected, and on release calls the
 * listener for that slice.
 */
package com.rennetor.pelroro.view.sliced;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.listener.OnSliceClickListener;

/**
 * Layout made of two skewed image slices, a left and a right one.
 * Skew, scale type and both slice images are adjustable through attributes.
 */

public class SlicedView extends RelativeLayout implements View.OnTouchListener {

    /**
     * Marks "no value" in touchedSlice, skew and both resource ids; createSlice compares against
     * -1 directly.
     */
    private final int unset = -1;
    private boolean touchEnabled = true;
    /**
     * The slice that got the last ACTION_DOWN, 0 for left and 1 for right, reset to unset once the
     * gesture ends or leaves that slice.
     */
    private int touchedSlice = unset;
    private int skew = unset;
    private boolean adjustViewBounds = true;
    private int leftResId = unset;
    private int rightResId = unset;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    /**
     * Position in ScaleType.values() used when the attribute is missing; index 6 is CENTER_CROP,
     * matching the field's default.
     */
    private final int defaultScaleIndex = 6;
    private SkewImageView leftSlice;
    private SkewImageView rightSlice;
    private OnSliceClickListener sliceClickListener;

    public SlicedView(Context context) {
        this(context, null);
    }

    public SlicedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlicedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            Resources.Theme theme = context.getTheme();
            TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.SlicedView, defStyleAttr, 0);
            adjustViewBounds = a.getBoolean(1, true);
            int scaleIndex = a.getInt(0, defaultScaleIndex);
            scaleType = ImageView.ScaleType.values()[scaleIndex];
            skew = a.getDimensionPixelSize(2, unset);
            leftResId = a.getResourceId(3, unset);
            rightResId = a.getResourceId(4, unset);
            a.recycle();
        }
        final ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself first so the slices are created and added only
                    // once, not on every later layout pass; the older method name covers releases
                    // before API 16.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Creation waits for layout because getLP needs the measured size; with width 800
                // and skew 50 each slice is 450 wide, so the two overlap by 100 pixels in the
                // middle.
                leftSlice = createSlice(0, leftResId);
                rightSlice = createSlice(1, rightResId);
                addView(leftSlice, getLP());
                LayoutParams lp = getLP();
                // The right slice is pinned to the right edge, while the left one keeps the
                // default top-left position.
                lp.addRule(ALIGN_PARENT_RIGHT);
                addView(rightSlice, lp);
            }
        });
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setSliceClickListener(OnSliceClickListener listener) {
        this.sliceClickListener = listener;
    }

    public SkewImageView getLeftSlice() {
        // Null until the first global layout has created the slices.
        return leftSlice;
    }

    public SkewImageView getRightSlice() {
        return rightSlice;
    }

    private LayoutParams getLP() {
        return new LayoutParams(skew + this.getMeasuredWidth() / 2, this.getMeasuredHeight());
    }

    private SkewImageView createSlice(int side, int resId) {
        SkewImageView slice = new SkewImageView(getContext(), side);
        slice.setAdjustViewBounds(adjustViewBounds);
        slice.setScaleType(scaleType);
        // An unset image id or skew is skipped, leaving SkewImageView's own default.
        if (resId != -1) {
            slice.setImageResource(resId);
        }
        if (skew != -1) {
            slice.setSkew(skew);
        }
        // Every touch on either slice is routed to onTouch below.
        slice.setOnTouchListener(this);
        return slice;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean dispatchTouch = true;
        // With touch disabled nothing is selected, yet the event is still reported as handled.
        if (touchEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The slice comes from the diagonal, not from which view v got the event,
                    // because the two slices overlap.
                    touchedSlice = sliceAt(event);
                    setSliceSelected(touchedSlice, true);
                    break;
                case MotionEvent.ACTION_UP:
                    if (sliceClickListener != null) {
                        if (touchedSlice == 0) {
                            sliceClickListener.onLeftSliceClick();
                        } else if (touchedSlice == 1) {
                            sliceClickListener.onRightSliceClick();
                        }
                    }
                // With no break, ACTION_UP continues here, so the selection is cleared after the
                // click callback.
                case MotionEvent.ACTION_CANCEL:
                    clearSelection();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Crossing the diagonal ends the gesture: touchedSlice becomes unset, so the
                    // later ACTION_UP fires no click, and this move returns false.
                    if (touchedSlice != sliceAt(event)) {
                        dispatchTouch = false;
                        clearSelection();
                    }
                    break;
            }
        }
        return dispatchTouch;
    }

    // Returns 0 for a touch above the diagonal that separates the slices, 1 otherwise. The touch's
    // screen position is taken relative to this view, where the diagonal lies.
    private int sliceAt(MotionEvent event) {
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        float x = event.getRawX() - origin[0];
        float y = event.getRawY() - origin[1];
        int h = this.getMeasuredWidth();
        int w = this.getMeasuredHeight();
        int m = w / 2;
        // Without a skew (unset or 0) the slices meet at a straight line down the middle.
        if (skew <= 0) {
            return x < h / 2 ? 0 : 1;
        }
        // h holds the measured width and w the measured height. k and a keep their fractions, so
        // a skew that does not divide the height still gives the drawn diagonal. For example,
        // w=400, h=800, skew=50 gives m=200, k=4, a=1800, so slice 0 is where y < 1800 - 4x.
        float k = (float) w / (skew * 2);
        float a = ((float) w * h / (skew * 4)) + m;
        // The line runs from (width/2 + skew, 0) to (width/2 - skew, height), the outer edges of
        // the overlap; with the numbers above it goes from x=450 at the top to x=350 at the
        // bottom.
        return y < (a - (k * x)) ? 0 : 1;
    }

    private void clearSelection() {
        // Resetting touchedSlice is what stops an ACTION_UP after a cross-slice move from firing a
        // click.
        touchedSlice = unset;
        setSliceSelected(0, false);
        setSliceSelected(1, false);
    }

    private void setSliceSelected(int side, boolean value) {
        // Any other side, such as unset, is ignored.
        if (side == 0) {
            leftSlice.setSelected(value);
        } else if (side == 1) {
            rightSlice.setSelected(value);
        }
    }
}
