/*
 * Collects a ConstraintLayout root and nineteen child views of a form into public final fields.
 * The children are a submit button, a card, two inner layouts, four image views, a spinner, four
 * text input fields and six text views. The single constructor stores each argument by position,
 * and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final CardView card;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout footerLayout;
    /**
     * iconView and closeIcon are AppCompatImageView, while imageView and thumbnailView are plain
     * ImageView. A plain ImageView cannot be passed where an AppCompatImageView parameter is
     * expected.
     */
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final ImageView thumbnailView;
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final Spinner spinner;
    /**
     * The four input fields share one type, so the compiler cannot catch them being passed out of
     * order; the expected order is name, email, phone, address.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final AppCompatTextView actionText;
    public final TextView hintText;

    /**
     * Arguments map one to one onto fields in declaration order. labelOne, labelTwo and labelThree
     * are also same-typed neighbours that depend on being passed in the right order.
     */
    public FormBinding(ConstraintLayout root, AppCompatButton submitButton, CardView card,
                       ConstraintLayout containerLayout, ConstraintLayout footerLayout, AppCompatImageView iconView,
                       ImageView imageView, ImageView thumbnailView, AppCompatImageView closeIcon,
                       TextView titleText, Spinner spinner, TextInputEditText nameInput,
                       TextInputEditText emailInput, TextInputEditText phoneInput,
                       TextInputEditText addressInput, TextView labelOne, TextView labelTwo,
                       TextView labelThree, AppCompatTextView actionText, TextView hintText) {
        this.root = root;
        this.submitButton = submitButton;
        this.card = card;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.spinner = spinner;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout given first; card and the inner layouts are children, not
        // the root.
        return root;
    }
}
