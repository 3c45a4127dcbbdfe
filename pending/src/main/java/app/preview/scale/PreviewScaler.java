/*
 * Contract for scoring a preview size against a wanted size and for computing the matching crop
 * rectangle.
 */
package app.preview.scale;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import camera.Size;

public abstract class PreviewScaler {

    public abstract float computeScale(@NonNull Size preview, @NonNull Size want);

    public abstract @NonNull
    Rect computeCropRect(@NonNull Size preview, @NonNull Size want);
}
