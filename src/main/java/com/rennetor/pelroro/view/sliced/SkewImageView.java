package com.rennetor.pelroro.view.sliced;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One slice of a SlicedView: an image cut along a slanted edge. The left slice (side 0) loses a
 * triangle 2 * skew wide at its bottom right, the right slice (side 1) the same at its top left, so
 * the two fit along one diagonal. While selected the slice is drawn dimmed.
 */
public class SkewImageView extends AppCompatImageView {

    private final int side;
    private int skew;
    private final Path clip = new Path();

    public SkewImageView(Context context, int side) {
        super(context);
        this.side = side;
    }

    public void setSkew(int skew) {
        this.skew = skew;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setAlpha(selected ? 0.7f : 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clip.reset();
        if (side == 0) {
            clip.moveTo(0, 0);
            clip.lineTo(w, 0);
            clip.lineTo(w - 2 * skew, h);
            clip.lineTo(0, h);
        } else {
            clip.moveTo(2 * skew, 0);
            clip.lineTo(w, 0);
            clip.lineTo(w, h);
            clip.lineTo(0, h);
        }
        clip.close();
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
