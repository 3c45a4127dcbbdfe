/*
 * Scores and places a preview size against a wanted size using the mode fixed at construction:
 * mode 0 builds on preview.scaleToFit(want), mode 1 on preview.scaleToFill(want), and any other
 * value compares raw dimensions and aspect ratios; a preview with a non-positive width or height
 * scores 0.
 */
package app.preview.scale;

import android.graphics.Rect;
import android.util.Log;

import androidx.annotation.NonNull;

import camera.Size;

public final class PreviewScalerByMode extends PreviewScaler {

    public final int mode;

    public PreviewScalerByMode(int scaleMode) {
        super();
        this.mode = scaleMode;
    }

    @Override
    public final float computeScale(@NonNull Size preview, @NonNull Size want) {
        switch (mode) {
            case 0:
                if (preview.width <= 0 || preview.height <= 0) {
                    return 0f;
                } else {
                    Size scaled = preview.scaleToFit(want);
                    float scaleW = ((float) scaled.width) / preview.width;
                    // Upscaling is penalized
                    float k1 = (scaleW > 1f) ? (float) Math.pow(1f / scaleW, 1.1) : scaleW;
                    // The score is k1 over the square of the summed width and height ratios of
                    // scaled to want; if scaled equals want the sum is 2, giving k1/4.
                    float scaleH = ((float) scaled.height) / want.height;
                    float k2 = ((float) scaled.width) / want.width + scaleH;
                    return k1 * (1f / k2 / k2);
                }
            case 1:
                if (preview.width <= 0 || preview.height <= 0) {
                    return 0f;
                } else {
                    Size scaled = preview.scaleToFill(want);
                    float scaleW = ((float) scaled.width) / preview.width;
                    // Upscaling is penalized
                    float k1 = (scaleW > 1f) ? (float) Math.pow(1f / scaleW, 1.1) : scaleW;
                    float k2 = ((float) want.width) / scaled.width;
                    // scaleH is the wanted area over the scaled area, and the score divides k1 by
                    // its cube, so a scaled size equal to want scores k1.
                    float scaleH = ((float) want.height) / scaled.height * k2;
                    return k1 * (1f / scaleH / scaleH / scaleH);
                }
            default: {
                int prevW = preview.width;
                int prevH = preview.height;
                if (prevW <= 0 || prevH <= 0) {
                    return 0f;
                } else {
                    int wantW = want.width;
                    int wantH = want.height;
                    float k1 = prevW * 1f / wantW;
                    if (k1 < 1f) {
                        k1 = 1f / k1;
                    }
                    float k2 = prevH * 1f / wantH;
                    if (k2 < 1f) {
                        k2 = 1f / k2;
                    }
                    // Ratios are folded to at least 1, so the area term peaks at 1 for equal
                    // sizes; preview 1920x1080 against want 1280x720 gives 1/1.5/1.5, about 0.44,
                    // with scaleAspect 1.
                    float scaleArea = 1f / k1 / k2;
                    // Ratio of the two aspect ratios, always taken as >= 1
                    float k3 = (prevW * 1f / prevH) / (wantW * 1f / wantH);
                    if (k3 < 1f) {
                        k3 = 1f / k3;
                    }
                    float scaleAspect = 1f / k3 / k3 / k3;
                    return scaleAspect * scaleArea;
                }
            }
        }
    }

    @Override
    public final @NonNull Rect computeCropRect(@NonNull Size preview, @NonNull Size want) {
        switch (mode) {
            default:
                // Modes other than 0 and 1 use the wanted area itself, anchored at the origin.
                return new Rect(0, 0, want.width, want.height);
            case 1:
                Size scaleFill = preview.scaleToFill(want);
                Log.i("i", "Preview: " + preview + "; Scaled: " + scaleFill + "; Want: " + want);
                // The rectangle keeps the scaled size and centres it on the wanted area: scaled
                // 1600x900 against want 1280x720 gives Rect(-160, -90, 1440, 810).
                int cropLeft = (scaleFill.width - want.width) / 2;
                int cropTop = (scaleFill.height - want.height) / 2;
                int cropRight = scaleFill.width - cropLeft;
                int cropBottom = scaleFill.height - cropTop;
                return new Rect(-cropLeft, -cropTop, cropRight, cropBottom);
            case 0:
                Size scaleFit = preview.scaleToFit(want);
                Log.i("i", "Preview: " + preview + "; Scaled: " + scaleFit + "; Want: " + want);
                // Same centring for the fitted size; when it is smaller than want the offsets are
                // negative, so left and top become positive margins.
                int cropLeft1 = (scaleFit.width - want.width) / 2;
                int cropTop1 = (scaleFit.height - want.height) / 2;
                int cropRight1 = scaleFit.width - cropLeft1;
                int cropBottom1 = scaleFit.height - cropTop1;
                return new Rect(-cropLeft1, -cropTop1, cropRight1, cropBottom1);
        }
    }
}
