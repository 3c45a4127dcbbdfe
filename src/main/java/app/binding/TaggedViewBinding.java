/*
 * Wraps one of several layouts as a root view plus a single second view, with an int viewType
 * chosen by whichever constructor ran. Each layout-specific constructor keeps its root and one
 * chosen argument as secondView. getRoot casts the root to the class that matches viewType, so the
 * tag and the root's class must agree.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a root view and one more view; the variant tag selects the type of the root.
 */
public final class TaggedViewBinding implements ViewBinding {

    public final int viewType;
    public final View rootView;   // root view of the layout
    public final View secondView; // second view kept by the binding

    /**
     * viewType must match the class of rootView that getRoot expects, for example a CardView for
     * 7; secondView may be null here.
     */
    public TaggedViewBinding(@NonNull View rootView, @Nullable View secondView, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.secondView = secondView;
    }

    // ---- Layout-specific constructors ----

    public TaggedViewBinding(@NonNull LinearLayout rootLayout,
                             @NonNull AppCompatImageView ivIcon,
                             @NonNull LinearLayout info_linear_layout) {
        // Variant 6 keeps info_linear_layout as secondView rather than the icon.
        this.viewType = 6;
        this.rootView = rootLayout;
        this.secondView = info_linear_layout;
    }

    public TaggedViewBinding(@NonNull RelativeLayout transfer_layout,
                             @NonNull Button button_transactions,
                             @NonNull TextView textview_balance_currency) {
        // Variant 4: the RelativeLayout root and the Button become rootView and secondView.
        this.viewType = 4;
        this.rootView = transfer_layout;
        this.secondView = button_transactions;
    }

    public TaggedViewBinding(@NonNull FrameLayout btn_layout_all_product,
                             @NonNull EditText et_font_size_button,
                             @NonNull EditText et_corner_size_button,
                             @NonNull EditText et_padding_size_button,
                             @NonNull EditText et_padding_horizontal_size_button,
                             @NonNull EditText et_top_search_radius,
                             @NonNull EditText et_make_search_bold) {
        // Variant 8 keeps only the last EditText, et_make_search_bold, as secondView; getRoot
        // casts this root to FrameLayout.
        this.viewType = 8;
        this.rootView = btn_layout_all_product;
        this.secondView = et_make_search_bold;
    }

    public TaggedViewBinding(@NonNull ConstraintLayout transferToPhoneLayout,
                             @NonNull SeekBar radius,
                             @NonNull TextView minus_five_km,
                             @NonNull TextView plus_five_km,
                             @NonNull TextView minus_five_km_txt,
                             @NonNull TextView plus_five_km_txt) {
        // viewType 9 has no case of its own in getRoot and takes the default ConstraintLayout
        // cast, which matches this root.
        this.viewType = 9;
        this.rootView = transferToPhoneLayout;
        this.secondView = radius;
    }

    // ---- Accessor ----

    @Override
    public @NonNull View getRoot() {
        // A tag that does not match the root's class throws ClassCastException at the cast; for
        // example a LinearLayout root built with viewType 0 fails here.
        switch (viewType) {
            case 0: return (ConstraintLayout) rootView;
            case 1: return (ConstraintLayout) rootView;
            case 2: return (RelativeLayout) rootView;
            case 3: return (AppCompatTextView) rootView;
            case 4: return (RelativeLayout) rootView;
            case 5: return (LinearLayout) rootView;
            case 6: return (LinearLayout) rootView;
            case 7: return (CardView) rootView;
            case 8: return (FrameLayout) rootView;
            default: return (ConstraintLayout) rootView;
        }
    }
}
