/*
 * Covers several product-related layouts with six generic view slots and an int type. Most
 * constructors fix the type and decide which argument becomes the root, and getRoot uses the type
 * to return either outerView or innerView cast to that layout's root class. The two constructors
 * that take the type as an argument only work with types whose getRoot case reads the slot they
 * fill with a layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProductViewBinding implements ViewBinding
{
    // Index of the layout variant this binding wraps; selects the root view in getRoot()
    public final int type;
    public final View outerView;
    public final View innerView;
    public final View contentView;
    public final View startView;
    public final View endView;
    public final View labelView;

    /**
     * Stores an ImageView in innerView, so only types whose getRoot case reads outerView can be
     * used: 0, 1, 3, 5, 6, and 10 upward. A type such as 2 would cast the ImageView to
     * RelativeLayout and throw ClassCastException.
     */
    public ProductViewBinding(ViewGroup outerView, ImageView innerView, View contentView, View startView,
            View endView, View labelView, int type) {
        this.type = type;
        this.outerView = outerView;
        this.innerView = innerView;
        this.contentView = contentView;
        this.startView = startView;
        this.endView = endView;
        this.labelView = labelView;
    }

    @Override
    public final View getRoot() {
        // Types 2, 4, 7, 8 and 9 return innerView, and the rest return outerView. Each branch
        // casts to its layout's root class, so the stored view must be of that class or the call
        // throws ClassCastException.
        switch (type) {
            case 0:
                return (LinearLayout) outerView;
            case 1:
                return (ConstraintLayout) outerView;
            case 2:
                return (RelativeLayout) innerView;
            case 3:
                return (LinearLayout) outerView;
            case 4:
                return (RelativeLayout) innerView;
            case 5:
                return (ConstraintLayout) outerView;
            case 6:
                return (LinearLayout) outerView;
            case 7:
                return (ConstraintLayout) innerView;
            case 8:
                return (RelativeLayout) innerView;
            case 9:
                return (RelativeLayout) innerView;
            default:
                return (ConstraintLayout) outerView;
        }
    }

    /**
     * The counterpart of the generic constructor: innerView holds the RelativeLayout and outerView
     * an image view. That fits types 2, 4, 8 and 9, whose cases return innerView as a
     * RelativeLayout.
     */
    public ProductViewBinding(RelativeLayout innerView, AppCompatImageView outerView, View contentView,
            View startView, View endView, View labelView, int type) {
        this.type = type;
        this.innerView = innerView;
        this.outerView = outerView;
        this.contentView = contentView;
        this.startView = startView;
        this.endView = endView;
        this.labelView = labelView;
    }

    /**
     * Fixes type 4, so getRoot returns the RelativeLayout in innerView; the progress bar,
     * container, text and web view fill the other slots.
     */
    public ProductViewBinding(RelativeLayout innerView, ImageView outerView, ProgressBar contentView,
            RelativeLayout startView, TextView labelView, WebView endView) {
        type = 4;
        this.innerView = innerView;
        this.outerView = outerView;
        this.contentView = contentView;
        this.startView = startView;
        this.labelView = labelView;
        this.endView = endView;
    }

    /**
     * Fixes type 2, so the root is innerView even though a LinearLayout is passed as outerView.
     */
    public ProductViewBinding(RelativeLayout innerView, AppCompatTextView contentView, AppCompatTextView startView,
            AppCompatImageView endView, AppCompatImageView labelView, LinearLayout outerView) {
        type = 2;
        this.innerView = innerView;
        this.contentView = contentView;
        this.startView = startView;
        this.endView = endView;
        this.labelView = labelView;
        this.outerView = outerView;
    }

    public ProductViewBinding(ConstraintLayout outerView, ConstraintLayout contentView, AppCompatImageView startView,
            RelativeLayout innerView, AppCompatTextView endView, AppCompatTextView labelView) {
        type = 5;
        this.outerView = outerView;
        this.contentView = contentView;
        this.startView = startView;
        this.innerView = innerView;
        this.endView = endView;
        this.labelView = labelView;
    }

    public ProductViewBinding(ConstraintLayout outerView, ImageView startView, RelativeLayout innerView,
            RelativeLayout endView, RecyclerView contentView, TextView labelView) {
        type = 1;
        this.outerView = outerView;
        this.startView = startView;
        this.innerView = innerView;
        this.endView = endView;
        this.contentView = contentView;
        this.labelView = labelView;
    }

    /**
     * Fixes type 7, the only case that returns innerView as a ConstraintLayout.
     */
    public ProductViewBinding(ConstraintLayout innerView, TextView labelView, TextView contentView,
            ImageView startView, LinearLayout outerView, TextView endView) {
        type = 7;
        this.innerView = innerView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.startView = startView;
        this.outerView = outerView;
        this.endView = endView;
    }

    /**
     * Fixes type 0, whose getRoot case returns this LinearLayout from outerView.
     */
    public ProductViewBinding(LinearLayout outerView, RelativeLayout innerView, RelativeLayout secondLayout,
            RecyclerView contentView, AppCompatSpinner startView, AppCompatSpinner endView, TextView firstText,
            TextView secondText, TextView thirdText, TextView labelView) {
        type = 0;
        this.outerView = outerView;
        this.innerView = innerView;
        this.contentView = contentView;
        this.startView = startView;
        this.endView = endView;
        this.labelView = labelView;
    }
}
