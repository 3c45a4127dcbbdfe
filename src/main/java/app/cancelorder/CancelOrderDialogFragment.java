/*
 * Shows a cancel-order dialog whose view is inflated and bound in onCreateView, then filled and
 * wired in onViewCreated, which runs after it and relies on binding being set. onCreateView checks
 * that six child views are present and throws, naming the first missing one. When isOrderCancel is
 * true, two texts are replaced with order-cancel strings; otherwise the layout's own texts stay.
 * Two CancelOrderClickListener instances are attached, with action 0 on secondLayout and action 1
 * on thirdLayout.
 */
package app.cancelorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.binding.LinearTextPairBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewFinder;

/**
 * The callback is reached only through the action 0 listener set on secondLayout in onViewCreated.
 */
public final class CancelOrderDialogFragment extends DialogFragment {
    /**
     * Set once in onCreateView; until then it is null, and each read in onViewCreated throws
     * through Intrinsics.throwUninitializedPropertyAccessException.
     */
    public LinearTextPairBinding binding;
    /**
     * Fixed at construction and read only in onViewCreated, so it decides the texts each time the
     * view is recreated.
     */
    public final boolean isOrderCancel;
    public final Function0 callback;

    public CancelOrderDialogFragment(boolean isOrderCancel, Function0 callback) {
        this.isOrderCancel = isOrderCancel;
        this.callback = callback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned for the framework to add rather
        // than being added to container here.
        View view = inflater.inflate(LayoutIds.dialog_cancel_order, container, false);
        // id always holds the id looked up last, so when a lookup comes back null the exception
        // below names that view; for example, if llReject is absent, id is llReject when the chain
        // falls through.
        int id = ResourceIds.btnOkay;
        // btnOkay and llTitle are only checked for presence; their views are not passed to the
        // binding.
        if ((AppCompatTextView) ViewFinder.a(id, view) != null) {
            id = ResourceIds.llAccept;
            LinearLayout acceptLayout = (LinearLayout) ViewFinder.a(id, view);
            if (acceptLayout != null) {
                id = ResourceIds.llReject;
                LinearLayout rejectLayout = (LinearLayout) ViewFinder.a(id, view);
                if (rejectLayout != null) {
                    id = ResourceIds.llTitle;
                    if ((LinearLayout) ViewFinder.a(id, view) != null) {
                        id = ResourceIds.textError;
                        AppCompatTextView errorText = (AppCompatTextView) ViewFinder.a(id, view);
                        if (errorText != null) {
                            id = ResourceIds.titleText;
                            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.a(id, view);
                            if (titleText != null) {
                                // The cast requires the dialog layout's root to be a LinearLayout;
                                // any other root type throws ClassCastException here.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new LinearTextPairBinding(root, acceptLayout, rejectLayout, errorText, titleText, 0);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // When false, this block is skipped and the texts inflated from the layout are shown
        // unchanged.
        if (this.isOrderCancel) {
            LinearTextPairBinding linearTextPairBinding = this.binding;
            String name = "binding";
            if (linearTextPairBinding == null) {
                // binding is null only if P has not run or threw before setting it; the field name
                // goes to Intrinsics.throwUninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException(name);
                throw null;
            }
            // secondText gets the order_cancel string and firstText gets the popup text; both are
            // fetched through requireContext, which throws if the fragment is not attached.
            linearTextPairBinding.secondText.setText(requireContext().getString(StringResources.order_cancel));
            LinearTextPairBinding linearTextPairBinding2 = this.binding;
            if (linearTextPairBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(name);
                throw null;
            }
            linearTextPairBinding2.firstText.setText(requireContext().getString(StringResources.order_cancel_popup_text));
        }
        LinearTextPairBinding linearTextPairBinding3 = this.binding;
        String str = "binding";
        if (linearTextPairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Listeners are set each time the view is created, and each holds this fragment so it can
        // reach callback and dismiss at click time.
        linearTextPairBinding3.secondLayout.setOnClickListener(new CancelOrderClickListener(this, 0));
        LinearTextPairBinding linearTextPairBinding4 = this.binding;
        if (linearTextPairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        linearTextPairBinding4.thirdLayout.setOnClickListener(new CancelOrderClickListener(this, 1));
    }
}
