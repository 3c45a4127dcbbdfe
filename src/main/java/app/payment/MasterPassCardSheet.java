/*
 * Shows a bottom sheet listing MasterPass cards and hands the user's choice back through two
 * callbacks. onCreateView inflates the layout, looks up its required child views and stores them
 * in binding; onViewCreated then expands the sheet, attaches the lazily built adapter and wires
 * the close, continue and add-new-card rows to CardSheetClickListener types 0, 1 and 2.
 * selectedCard and selectedPosition are read by the continue listener when it is tapped. With
 * isHepsiPay set, the title changes and the add-new-card row is hidden.
 */
package app.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cardtek.masterpass.data.MasterPassCard;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import app.binding.ProductViewBinding;

import adapters.MasterPassCardAdapter;

import app.dispatch2.SwitchCallable;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.res.StyleIds;

import app.util2.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MasterPassCardSheet extends BottomSheetDialogFragment {

    /**
     * Holds the views from the latest onCreateView; each read in onViewCreated checks it for null.
     */
    public ProductViewBinding binding;

    /**
     * Starts null; while it stays null the continue listener invokes nothing and leaves the sheet
     * open.
     */
    public MasterPassCard selectedCard;

    /**
     * Passed to onContinue alongside selectedCard; it is 0 until assigned.
     */
    public int selectedPosition;

    public final List cardList;

    public final int initialSelection;

    public final boolean isHepsiPay;

    /**
     * Receives three arguments per continue tap, so a caller-supplied function must accept a
     * MasterPassCard, an Integer and a Boolean.
     */
    public final kotlin.jvm.functions.Function3 onContinue;

    /**
     * Called with no arguments when the add-new-card row is tapped, just before the sheet
     * dismisses.
     */
    public final kotlin.jvm.functions.Function0 onAddNewCard;

    /**
     * Built on the first getValue(), which onViewCreated triggers when it sets the RecyclerView
     * adapter.
     */
    public final Lazy adapter;

    public MasterPassCardSheet(ArrayList arrayList, int initialSelection, boolean isHepsiPay, kotlin.jvm.functions.Function3 onContinue, kotlin.jvm.functions.Function0 onAddNewCard) {
        // Only the card list is null-checked; a null callback fails later, when its row is tapped.
        Intrinsics.checkNotNullParameter(arrayList, "cardList");
        this.cardList = arrayList;
        this.initialSelection = initialSelection;
        this.isHepsiPay = isHepsiPay;
        this.onContinue = onContinue;
        this.onAddNewCard = onAddNewCard;
        this.adapter = LazyKt.lazy(new SwitchCallable(2, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, StyleIds.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent, since a fragment's view is returned
        // unattached.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_bottom_sheet_select_masterpass_card, viewGroup, false);
        // i holds the id currently being looked up, so when a lookup fails the exception below
        // names that view; a missing rlContinue, for example, leaves i at ResourceIds.rlContinue.
        int i = ResourceIds.ivCloseDialog;
        ImageView imageView = (ImageView) ViewFinder.findChildView(i, inflate);
        if (imageView != null) {
            i = ResourceIds.rlAddNewCard;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(i, inflate);
            if (relativeLayout != null) {
                i = ResourceIds.rlContinue;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildView(i, inflate);
                if (relativeLayout2 != null) {
                    i = ResourceIds.rvMasterPassCards;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(i, inflate);
                    if (recyclerView != null) {
                        i = ResourceIds.tvTitle;
                        TextView textView = (TextView) ViewFinder.findChildView(i, inflate);
                        if (textView != null) {
                            i = ResourceIds.viewLine;
                            // viewLine is only required to exist; it is not stored in the binding.
                            View viewLine = ViewFinder.findChildView(i, inflate);
                            if (viewLine != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // onViewCreated reads the slots this way: innerView is the add-new-card row,
                                // contentView the card list, startView the close icon, endView
                                // the continue row, and labelView the title.
                                this.binding = new ProductViewBinding(constraintLayout, imageView, relativeLayout, relativeLayout2, recyclerView, textView);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns i into the
        // resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        BottomSheetBehavior behavior;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes instead of being covered
                // when the keyboard opens.
                window.setSoftInputMode(16);
            }
        }
        Dialog dialog3 = this.getDialog();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = null;

        com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = dialog3 instanceof com.google.android.material.bottomsheet.BottomSheetDialog ? (com.google.android.material.bottomsheet.BottomSheetDialog) dialog3 : null;
        if (!(sheetDialog == null || (behavior = sheetDialog.getBehavior()) == null)) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, opening the sheet fully instead of at its
            // peek height.
            behavior.setState(3);
        }
        Dialog dialog4 = this.getDialog();
        if (dialog4 instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
            bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog4;
        }
        if (bottomSheetDialog != null) {
            // Taps outside the sheet do not dismiss it, leaving the close icon and the two action
            // rows to end it.
            bottomSheetDialog.setCanceledOnTouchOutside(false);
        }
        ProductViewBinding productViewBinding = this.binding;
        // binding is only assigned in onCreateView, so it is null here only if view creation did not
        // complete.
        if (productViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) productViewBinding.contentView).setAdapter((MasterPassCardAdapter) this.adapter.getValue());
        // In HepsiPay mode the title switches to select_hepsi_pay_card and the add-new-card row is
        // hidden, though it still gets its click listener below.
        if (this.isHepsiPay) {
            ProductViewBinding productViewBinding2 = this.binding;
            if (productViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) productViewBinding2.labelView).setText(requireContext().getString(StringResources.select_hepsi_pay_card));
            ProductViewBinding productViewBinding3 = this.binding;
            if (productViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewExtensionsKt.hide((RelativeLayout) productViewBinding3.innerView);
        }
        // The type numbers passed below are the only link between each row and its action in
        // CardSheetClickListener, so swapping them swaps behaviour.
        ProductViewBinding productViewBinding4 = this.binding;
        if (productViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) productViewBinding4.startView).setOnClickListener(new CardSheetClickListener(this, 0));
        ((RelativeLayout) productViewBinding4.endView).setOnClickListener(new CardSheetClickListener(this, 1));
        ((RelativeLayout) productViewBinding4.innerView).setOnClickListener(new CardSheetClickListener(this, 2));
    }
}
