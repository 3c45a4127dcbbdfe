package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding with a ConstraintLayout root and an image; the variant tag tells which layout it came from. */
public final class ImageLayoutBinding implements ViewBinding {

    /**
     * Variant tag chosen by the caller. It is stored as given and never checked against any range.
     */
    public final int viewType;
    public final ConstraintLayout layout;
    public final ImageView image;

    /** For constraint-layout patterns (root + image). */
    public ImageLayoutBinding(@NonNull ConstraintLayout layout, @NonNull ImageView image, int viewType) {
        this.viewType = viewType;
        this.layout = layout;
        this.image = image;
    }

    @Override
    public @NonNull View getRoot() {
        // Both branches return the same layout, so every tag value yields the ConstraintLayout
        // root.
        switch (viewType) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
