/*
 * Builds one of three confirmation dialogs from a single DialogFragment, with variant picking the
 * layout. onCreateView inflates that layout, checks that each required child view exists, stores a
 * binding over the root and two clickable views, and returns the root. onViewCreated then reads
 * that binding and attaches click listeners that each receive this fragment. callback and argument
 * are kept for those listeners: in variant 0 one view's listener dismisses the dialog and passes
 * argument to callback, while the other only dismisses.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import app.binding.MultiLayoutBinding;
import app.binding.ThreeLinearBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewFinder;

import dialog.click.DialogActionClickListener;

import androidx.viewbinding.ViewBinding;

import favoritedialog.RemoveFavoriteClickListener;

/**
 * One fragment serves three dialogs. The variant picks both the layout built in onCreateView and
 * the listeners set in onViewCreated, so both switches must keep the same case numbers.
 */
public final class ActionDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView succeeds; it holds a ThreeLinearBinding for variants 0 and 1 and a
     * MultiLayoutBinding for any other variant, and every read in onViewCreated casts to the
     * matching type.
     */
    public ViewBinding binding;
    // 0: fast delivery basket dialog, 1: remove from favorite confirmation, else: fast delivery dialog
    public final int variant;
    /**
     * DialogClickListener type 0 casts this to a one-argument function and calls it with argument,
     * so in variant 0 it must be a Function1 or that click throws ClassCastException.
     */
    public final kotlin.Function callback;
    public final Object argument;

    /**
     * Parameters arrive as callback, argument, variant; all three fields are final and set only
     * here.
     */
    public ActionDialogFragment(kotlin.Function callback, Object argument, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each branch repeats one pattern: store the next id, look that view up, go on only if it
        // was found. When a lookup fails, the id variable still names the missing view, which
        // feeds the exception message.
        switch (this.variant) {
            case 0:
                // Throws before inflating if a null inflater is passed.
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // Inflated with attachToRoot false, so the dialog attaches the returned root
                // itself.
                View inflate = layoutInflater.inflate(LayoutIds.dialog_fast_delivery_basket, viewGroup, false);
                int basketViewId = ResourceIds.btnNo;
                // Lookups run btnNo, btnYes, tvChangeDeliveryBasket, view; e.g. if btnNo exists
                // but btnYes does not, the message carries the resource name of btnYes.
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(basketViewId, inflate);
                if (linearLayout != null) {
                    basketViewId = ResourceIds.btnYes;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(basketViewId, inflate);
                    if (linearLayout2 != null) {
                        basketViewId = ResourceIds.tvChangeDeliveryBasket;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(basketViewId, inflate);
                        // The text view and the following view are required to exist but are not
                        // kept in the binding.
                        if (appCompatTextView != null) {
                            basketViewId = ResourceIds.view;
                            if (ViewFinder.findChildView(basketViewId, inflate) != null) {
                                // The cast requires the layout's root to be a LinearLayout; any
                                // other root throws ClassCastException.
                                LinearLayout linearLayout3 = (LinearLayout) inflate;
                                // Keeps the root and the btnNo and btnYes layouts; onViewCreated
                                // reaches those layouts through secondLayout and thirdLayout.
                                this.binding = new ThreeLinearBinding(linearLayout3, linearLayout, linearLayout2, 1);
                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                return linearLayout3;
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; getResourceName turns the stored id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(basketViewId)));
            case 1:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                View inflate2 = layoutInflater.inflate(LayoutIds.dialog_remove_from_favorite_confirmation, viewGroup, false);
                int favoriteViewId = ResourceIds.btnNo;
                // Five child views are required here, but only llAccept and llReject are kept;
                // btnNo, btnOkay and tvCancellationWarning are checked for presence only.
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(favoriteViewId, inflate2);
                if (appCompatTextView2 != null) {
                    favoriteViewId = ResourceIds.btnOkay;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(favoriteViewId, inflate2);
                    if (appCompatTextView3 != null) {
                        favoriteViewId = ResourceIds.llAccept;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(favoriteViewId, inflate2);
                        if (linearLayout4 != null) {
                            favoriteViewId = ResourceIds.llReject;
                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(favoriteViewId, inflate2);
                            if (linearLayout5 != null) {
                                favoriteViewId = ResourceIds.tvCancellationWarning;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(favoriteViewId, inflate2);
                                if (appCompatTextView4 != null) {
                                    LinearLayout linearLayout6 = (LinearLayout) inflate2;
                                    // Same binding type as variant 0, so onViewCreated reaches
                                    // both variants' layouts through secondLayout and thirdLayout;
                                    // only the last constructor argument differs, 2 here and 1
                                    // above.
                                    this.binding = new ThreeLinearBinding(linearLayout6, linearLayout4, linearLayout5, 2);
                                    Intrinsics.checkNotNullExpressionValue(linearLayout6, "getRoot(...)");
                                    return linearLayout6;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(favoriteViewId)));
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // Every variant other than 0 and 1 lands here, so any such value shows the fast
                // delivery layout.
                View inflate3 = layoutInflater.inflate(LayoutIds.dialog_fast_delivery, viewGroup, false);
                int deliveryViewId = ResourceIds.btnChangeFastDelivery;
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildView(deliveryViewId, inflate3);
                if (materialButton != null) {
                    deliveryViewId = ResourceIds.btnDeselectFastDelivery;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildView(deliveryViewId, inflate3);
                    if (materialButton2 != null) {
                        deliveryViewId = ResourceIds.tvChangeDelivery;
                        // tvChangeDelivery must exist but is not stored.
                        if (((AppCompatTextView) ViewFinder.findChildView(deliveryViewId, inflate3)) != null) {
                            LinearLayout linearLayout7 = (LinearLayout) inflate3;
                            // The binding keeps both buttons as plain Views; onViewCreated casts
                            // them back to MaterialButton.
                            this.binding = new MultiLayoutBinding((ViewGroup) linearLayout7, (View) materialButton, (View) materialButton2, 2);
                            Intrinsics.checkNotNullExpressionValue(linearLayout7, "getRoot(...)");
                            return linearLayout7;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(deliveryViewId)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // binding is set only in onCreateView, so this must run after it. Variants 0 and 1 cast to
        // ThreeLinearBinding and any other variant to MultiLayoutBinding, matching what onCreateView built
        // for the same variant.
        switch (this.variant) {
            // Variant 0 puts a type 0 DialogClickListener on thirdLayout, which dismisses the
            // dialog and then passes argument to callback, and a type 1 listener on secondLayout,
            // which only dismisses.
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                ThreeLinearBinding threeLinearBinding = (ThreeLinearBinding) this.binding;
                // With a null binding this branch never returns normally. If Intrinsics.throwUninitializedPropertyAccessException returns, throw
                // null raises a NullPointerException.
                if (threeLinearBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeLinearBinding.thirdLayout.setOnClickListener(new DialogClickListener(this, 0));
                // binding is read and null-checked again before each use; nothing between the two
                // reads changes it.
                ThreeLinearBinding threeLinearBinding2 = (ThreeLinearBinding) this.binding;
                if (threeLinearBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeLinearBinding2.secondLayout.setOnClickListener(new DialogClickListener(this, 1));
                return;
            // Both layouts get a RemoveFavoriteClickListener holding this fragment, told apart by
            // types 0 and 1.
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                ThreeLinearBinding threeLinearBinding3 = (ThreeLinearBinding) this.binding;
                if (threeLinearBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeLinearBinding3.secondLayout.setOnClickListener(new RemoveFavoriteClickListener(this, 0));
                ThreeLinearBinding threeLinearBinding4 = (ThreeLinearBinding) this.binding;
                if (threeLinearBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                threeLinearBinding4.thirdLayout.setOnClickListener(new RemoveFavoriteClickListener(this, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // The first and second buttons get DialogActionClickListener types 0 and 1; the
                // casts back to MaterialButton throw if the stored views have another type.
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) this.binding;
                if (multiLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) multiLayoutBinding.firstView).setOnClickListener(new DialogActionClickListener(this, 0));
                MultiLayoutBinding multiLayoutBinding2 = (MultiLayoutBinding) this.binding;
                if (multiLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) multiLayoutBinding2.secondView).setOnClickListener(new DialogActionClickListener(this, 1));
                return;
        }
    }
}
