/*
 * Holds references to a LinearLayout root and one ImageView, tagged with a layout variant supplied
 * by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int layoutVariant;

    public final LinearLayout rootLayout;

    public final ImageView image;

    /**
     * Any int is accepted as the variant.
     */
    public ImageRowBinding(LinearLayout rootLayout, ImageView image, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        // Every case returns rootLayout, so the variant number never changes which view is the
        // root.
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
