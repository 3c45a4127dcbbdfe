package app.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BindingBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public final kotlin.jvm.functions.Function3 bindingInflater;
    public androidx.viewbinding.ViewBinding binding;

    public BindingBottomSheetFragment(kotlin.jvm.functions.Function3 ternaryFunction) {
        super();
        this.bindingInflater = ternaryFunction;
    }

    @Override
    public final View P(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        androidx.viewbinding.ViewBinding binding2 = (androidx.viewbinding.ViewBinding) this.bindingInflater.invoke(layoutInflater, container, Boolean.FALSE);
        this.binding = binding2;
        if (binding2 != null) {
            return binding2.getRoot();
        }
        // Returns null only when the inflater gives no binding.
        return null;
    }

    @Override
    public final void R() {
        super.R();
        // binding is cleared after super.R(), so it is null outside the view's lifetime.
        this.binding = null;
    }

    @Override
    public final Dialog r0(Bundle savedInstanceState) {
        Dialog r02 = super.r0(savedInstanceState);
        // Every created dialog gets the show listener, so each sheet opens with a transparent
        // container.
        r02.setOnShowListener(new BottomSheetShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) r02));
        return r02;
    }
}
