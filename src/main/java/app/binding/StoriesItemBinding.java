/*
 * Holds references to the views of an item that has several layout variants. Five constructors fix
 * their own variant number (0, 1, 2, 5 or 6), and one takes it from the caller, which is the only
 * way to get 3 or 4. getRoot casts a field chosen by layoutVariant, so the variant and the actual
 * widget types must match. Field names do not reliably describe their contents, so check
 * layoutVariant before casting any field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.common.customview.StoriesProgressView;

public final class StoriesItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int layoutVariant;

    public final View primaryLayout;

    public final View secondaryLayout;

    /**
     * An ImageView in variants 0, 1 and 6 and in the general constructor, but a LinearLayout in
     * variant 5 and an AppCompatTextView in variant 2.
     */
    public final View imageView;

    /**
     * Typed ViewGroup because every constructor puts a container here. It is a LinearLayout in
     * variants 0, 2 and 5 and in the general constructor, a ConstraintLayout in variant 1 and a
     * StoriesProgressView in variant 6.
     */
    public final ViewGroup containerLayout;

    public final View titleText;

    public final View subtitleText;

    public final View detailView;

    public final View extraView;

    public final View trailingView;

    /**
     * General constructor: primaryLayout is a ConstraintLayout and containerLayout a LinearLayout,
     * so only variants 1 to 5 give a working getRoot. For example, passing 0 makes getRoot cast
     * the ConstraintLayout to FrameLayout and throw ClassCastException.
     */
    public StoriesItemBinding(LinearLayout containerLayout, ImageView imageView,
            ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout, ImageView detailView,
            View extraView, TextView titleText, TextView subtitleText, View trailingView,
            int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.detailView = detailView;
        this.extraView = extraView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingView;
    }

    @Override
    public final View getRoot() {
        // Case 0 and default cast primaryLayout to FrameLayout, case 1 casts it to
        // ConstraintLayout, and cases 2 to 5 cast containerLayout to LinearLayout. Variant 6
        // reaches default.
        switch (layoutVariant) {
            case 0:
                return (FrameLayout) primaryLayout;
            case 1:
                return (ConstraintLayout) primaryLayout;
            case 2:
                return (LinearLayout) containerLayout;
            case 3:
                return (LinearLayout) containerLayout;
            case 4:
                return (LinearLayout) containerLayout;
            case 5:
                return (LinearLayout) containerLayout;
            default:
                return (FrameLayout) primaryLayout;
        }
    }

    /**
     * Variant 5: imageView holds a LinearLayout and trailingView a RecyclerView, despite their
     * names.
     */
    public StoriesItemBinding(LinearLayout containerLayout, LinearLayout primaryLayout,
            LinearLayout secondaryLayout, LinearLayout imageView, RecyclerView trailingView,
            TextView titleText, TextView subtitleText, TextView detailView, TextView extraView) {
        this.layoutVariant = 5;
        this.containerLayout = containerLayout;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.trailingView = trailingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.extraView = extraView;
    }

    /**
     * Variant 0: primaryLayout is a FrameLayout, which getRoot returns.
     */
    public StoriesItemBinding(FrameLayout primaryLayout, FrameLayout secondaryLayout,
            ImageView imageView, LinearLayout containerLayout, TextView titleText,
            TextView subtitleText, TextView detailView, TextView extraView, TextView trailingView) {
        this.layoutVariant = 0;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 1: titleText holds a ConstraintLayout and subtitleText an ImageView, so neither can
     * be cast to TextView here.
     */
    public StoriesItemBinding(ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout,
            ConstraintLayout containerLayout, ConstraintLayout titleText, ImageView imageView,
            ImageView subtitleText, ImageView detailView, ImageView extraView,
            RelativeLayout trailingView) {
        this.layoutVariant = 1;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 6 falls to getRoot's default case, which expects primaryLayout to be a FrameLayout,
     * as it is here. containerLayout holds the StoriesProgressView.
     */
    public StoriesItemBinding(FrameLayout primaryLayout, AppCompatImageView imageView,
            FrameLayout secondaryLayout, StoriesProgressView containerLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView detailView, View extraView, View trailingView) {
        this.layoutVariant = 6;
        this.primaryLayout = primaryLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }

    /**
     * Variant 2: primaryLayout holds an AppCompatImageView, and every remaining non-root slot
     * holds an AppCompatTextView.
     */
    public StoriesItemBinding(LinearLayout containerLayout, AppCompatImageView primaryLayout,
            AppCompatTextView secondaryLayout, AppCompatTextView imageView,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView detailView, AppCompatTextView extraView,
            AppCompatTextView trailingView) {
        this.layoutVariant = 2;
        this.containerLayout = containerLayout;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailView = detailView;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }
}
