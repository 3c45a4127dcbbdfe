/*
 * Holds the views of a price layout rooted at a FrameLayout: a title, three price texts, a
 * MaterialButton and two inner frames. All references come through the constructor and are kept as
 * final fields. getRoot returns the outer FrameLayout, which is a different object from leftFrame
 * and rightFrame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding with a FrameLayout root, texts, a button and two frames.
 */
public final class PriceFrameBinding implements ViewBinding {
    public final FrameLayout root;

    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final AppCompatTextView priceText;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView discountText;

    /**
     * The four AppCompatTextView arguments and the three FrameLayout arguments are told apart only
     * by position, so callers must pass title, button, left frame, right frame, price, old price,
     * discount in exactly this order.
     */
    public PriceFrameBinding(@NonNull FrameLayout root,
                             @NonNull AppCompatTextView titleText,
                             @NonNull MaterialButton actionButton,
                             @NonNull FrameLayout leftFrame,
                             @NonNull FrameLayout rightFrame,
                             @NonNull AppCompatTextView priceText,
                             @NonNull AppCompatTextView oldPriceText,
                             @NonNull AppCompatTextView discountText) {
        this.root = root;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
    }


    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
