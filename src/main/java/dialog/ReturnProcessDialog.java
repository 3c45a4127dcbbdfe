/*
 * Shows a two-button dialog for a return process and holds three tasks that its buttons run
 * through ReturnDialogClickListener. onCreateView inflates dialog_return_process, requires four
 * child views and wraps them in a LinearTextPairBinding. onViewCreated then sets the window
 * background, both texts and both click listeners. The binding is therefore valid only after
 * onCreateView has returned.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.binding.LinearTextPairBinding;

import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import app.returnexchange.ui.ReturnExchangeActionTask;

import app.util2.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnProcessDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and null before that; every read in onViewCreated checks it first.
     */
    public LinearTextPairBinding binding;
    /**
     * Boxed flag; the click listener treats null the same as false.
     */
    public final Boolean isGiftCart;
    public final boolean isAborted;
    public final ReturnExchangeActionTask onConfirm;
    public final ReturnExchangeActionTask onCancel;
    public final ReturnExchangeActionTask onAbort;

    public ReturnProcessDialog(Boolean isGiftCart, boolean isAborted, ReturnExchangeActionTask onConfirm, ReturnExchangeActionTask onCancel, ReturnExchangeActionTask onAbort, functions.NullaryFunction callback) {
        this.isGiftCart = isGiftCart;
        this.isAborted = isAborted;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAbort = onAbort;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutIds.dialog_return_process, container, false);
        // id is reassigned before each lookup so the failure path below can name whichever view
        // was missing.
        int id = ResourceIds.llBtnAbort;
        LinearLayout llBtnAbort = (LinearLayout) ViewFinder.findChildViewById(id, view);
        if (llBtnAbort != null) {
            id = ResourceIds.llBtnGoOn;
            LinearLayout llBtnGoOn = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llBtnGoOn != null) {
                id = ResourceIds.tvBody;
                AppCompatTextView tvBody = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                if (tvBody != null) {
                    id = ResourceIds.tvReturnProcessTitle;
                    AppCompatTextView tvReturnProcessTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, view);
                    if (tvReturnProcessTitle != null) {
                        // The layout root must be a LinearLayout or this cast throws; it also
                        // becomes the binding's root and the returned view.
                        final LinearLayout linearLayout = (LinearLayout) view;
                        this.binding = new LinearTextPairBinding(linearLayout, llBtnAbort, llBtnGoOn, tvBody, tvReturnProcessTitle, 1);
                        return linearLayout;
                    }
                }
            }
        }
        // One of the required child views is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        // The NullPointerException message carries the resource name of the failed id, for example
        // the tvBody name when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        // The background is set only when the fragment has a dialog with a window; otherwise this
        // step is skipped without error.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setBackgroundDrawableResource(DrawableResIds.bg_alert_radius);
        }
        LinearTextPairBinding linearTextPairBinding = this.binding;
        // Throws an uninitialized-property error if onCreateView never ran; the three checks below
        // repeat this for each later access.
        if (linearTextPairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearTextPairBinding.secondText.setText(StringResources.return_text);
        LinearTextPairBinding linearTextPairBinding2 = this.binding;
        if (linearTextPairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearTextPairBinding2.firstText.setText(StringResources.return_process_gift_cart);
        LinearTextPairBinding linearTextPairBinding3 = this.binding;
        if (linearTextPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // thirdLayout gets mode 0 and secondLayout mode 1. Swapping them changes which flag wins
        // when gift cart and aborted are both set.
        linearTextPairBinding3.thirdLayout.setOnClickListener(new ReturnDialogClickListener(this, 0));
        LinearTextPairBinding linearTextPairBinding4 = this.binding;
        if (linearTextPairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        linearTextPairBinding4.secondLayout.setOnClickListener(new ReturnDialogClickListener(this, 1));
    }
}
