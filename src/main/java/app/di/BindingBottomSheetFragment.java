/*
 * Base for bottom-sheet dialog fragments whose layout comes from a view-binding inflater passed to
 * the constructor. onCreateView calls the inflater and keeps the binding until onDestroyView.
 * onCreateDialog hooks a show listener that opens the sheet transparent and fully expanded.
 * Subclasses can read binding only between those two calls.
 */
package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater;
    public VB binding;

    public BindingBottomSheetFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> ternaryFunction) {
        super();
        this.bindingInflater = ternaryFunction;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the inflater from attaching the root to container; the fragment adds the
        // returned view itself.
        VB binding2 = this.bindingInflater.invoke(layoutInflater, container, Boolean.FALSE);
        this.binding = binding2;
        if (binding2 != null) {
            return binding2.getRoot();
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is cleared after super.onDestroyView(), so it is null outside the view's lifetime.
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog r02 = super.onCreateDialog(savedInstanceState);
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, which the
        // listener needs in order to find the sheet container.
        r02.setOnShowListener(new BottomSheetShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) r02));
        return r02;
    }
}
