// Stand-in for ProgressImageView (package safety.com.br.progressimageview, a small image-view library
// that is not served): an ImageView that, once showLoading() is called, draws a ring round the image
// in the border colour; with auto-hide on, the ring goes away when the next image is set. Kotlin code
// reaches it through shrunk names: c() is showLoading(), field f the auto-hide flag, field g the
// border colour.
package safety.com.br.progressimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ProgressImageView extends AppCompatImageView {
    /** Hide the ring when the next image is set (withAutoHide). */
    public boolean f;
    /** Colour of the ring (withBorderColor). */
    public int g = Color.BLACK;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loading;

    public ProgressImageView(Context context) {
        super(context);
        init();
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public ProgressImageView showLoading() {
        loading = true;
        invalidate();
        return this;
    }

    /** showLoading() under its shrunk name. */
    public void c() {
        showLoading();
    }

    public ProgressImageView withAutoHide(boolean autoHide) {
        f = autoHide;
        return this;
    }

    public ProgressImageView withBorderColor(int color) {
        g = color;
        invalidate();
        return this;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (loading && f && drawable != null) {
            loading = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            ringPaint.setColor(g);
            float inset = ringPaint.getStrokeWidth() / 2;
            float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        }
    }
}
