/*
 * Holds references to the views of a list row that exists in several layout variants, each with
 * its own constructor and field types. Every constructor records a layoutVariant, and getRoot uses
 * it to decide both which field is the root and which class to cast it to. Fields are declared as
 * View or ViewGroup, so the same name holds different widgets in different variants. Callers
 * should check layoutVariant before casting a field.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int layoutVariant;

    public final ViewGroup rootGroup;

    public final View contentView;

    public final View accentView;

    public final View iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View trailingView;

    public final View badgeView;

    /**
     * General constructor with an explicit variant, which must agree with the argument types. For
     * 0, 3, 4 or 5, rootGroup must be a LinearLayout. For 1 or any unlisted value, it must be a
     * RelativeLayout. For 2, contentView must be a ConstraintLayout. Otherwise getRoot throws
     * ClassCastException.
     */
    public ListRowBinding(ViewGroup rootGroup, View contentView, View accentView, TextView iconView,
            TextView titleText, TextView subtitleText, View trailingView,
            AppCompatTextView badgeView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
        this.accentView = accentView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingView;
        this.badgeView = badgeView;
    }

    /**
     * Variant 3: accent and icon are both ImageViews, and the content area is a LinearLayout.
     */
    public ListRowBinding(LinearLayout rootLayout, ImageView accent, ImageView iconView,
            LinearLayout mainLayout, TextView titleText, TextView subtitleText,
            TextView trailingText, TextView badgeText) {
        this.rootGroup = rootLayout;
        this.accentView = accent;
        this.iconView = iconView;
        this.contentView = mainLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingText;
        this.badgeView = badgeText;
        this.layoutVariant = 3;
    }

    /**
     * Variant 4: accentView is a LinearLayout rather than an image, while iconView stays an
     * ImageView.
     */
    public ListRowBinding(LinearLayout rootLayout, ImageView iconView, LinearLayout mainLayout,
            LinearLayout accentView, TextView titleText, TextView subtitleText,
            TextView trailingText, TextView badgeText) {
        this.rootGroup = rootLayout;
        this.iconView = iconView;
        this.contentView = mainLayout;
        this.accentView = accentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingText;
        this.badgeView = badgeText;
        this.layoutVariant = 4;
    }

    /**
     * Variant 0: iconView holds a Spinner, so code that treats it as an image must check the
     * variant first.
     */
    public ListRowBinding(LinearLayout rootLayout, RelativeLayout spareLayout,
            LinearLayout mainLayout, LinearLayout accentView, Spinner iconView,
            TextView titleText, TextView subtitleText, TextView trailingText,
            TextView extraText, TextView badgeText) {
        this.rootGroup = rootLayout;
        this.contentView = mainLayout;
        this.accentView = accentView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingText;
        this.badgeView = badgeText;
        this.layoutVariant = 0;
    }

    /**
     * Variant 2 is the one case where the root is contentView, a ConstraintLayout. rootGroup still
     * holds a LinearLayout, but getRoot does not return it.
     */
    public ListRowBinding(ConstraintLayout contentView, TextView titleText, TextView subtitleText,
            TextView trailingText, ConstraintLayout accentView, ConstraintLayout iconView,
            ImageView badgeView, LinearLayout rootGroup) {
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingText;
        this.accentView = accentView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.rootGroup = rootGroup;
        this.layoutVariant = 2;
    }

    @Override
    public final View getRoot() {
        // Example: a binding made by the variant-4 constructor returns rootGroup cast to
        // LinearLayout. One built by the general constructor with variant 7 falls to default and
        // casts rootGroup to RelativeLayout.
        switch (layoutVariant) {
            case 0:
                return (LinearLayout) rootGroup;
            case 1:
                return (RelativeLayout) rootGroup;
            case 2:
                return (ConstraintLayout) contentView;
            case 3:
                return (LinearLayout) rootGroup;
            case 4:
                return (LinearLayout) rootGroup;
            case 5:
                return (LinearLayout) rootGroup;
            default:
                return (RelativeLayout) rootGroup;
        }
    }
}
