/*
 * One Function1 serves two product-detail callbacks, and the constructor used picks which. The
 * one-argument form (mode 0) takes an ApiErrorModel and pops the fragment's back stack. The
 * two-argument form (mode 1) takes a length-and-size string and shows it underlined, after a
 * localized label, in textSeven. Both paths return Unit.
 */
package app.ui.click2;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment;

import app.binding.DetailScreenBinding;
import app.res.StringResources;
import app.ui.text.TextFormatKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.pelroro.core.FragmentNavigation;

public final class ProductDetailCallback implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final ProductDetailFragment fragment;

    public ProductDetailCallback(ProductDetailFragment productDetailFragment) {
        this.mode = 0;
        this.fragment = productDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ProductDetailFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ApiErrorModel it = (ApiErrorModel) obj;
                int defaultIndex = ProductDetailFragment.DEFAULT_INDEX;
                try {
                    FragmentNavigation.navController(fragment).popBackStack();
                } catch (IllegalStateException e) {
                    android.util.Log.w("ProductDetail", "NavController is not available: " + e.getMessage());
                }
                return unit;
            default:
                String lengthAndSize = (String) obj;
                int defaultIndex2 = ProductDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(lengthAndSize, "lengthAndSize");
                fragment.getClass();
                // Strings longer than five characters are ignored and leave the text unchanged.
                // For example, "M" (1 character) is shown, but "32/34-L" (7 characters) is not.
                if (lengthAndSize.length() <= 5) {
                    fragment.getBinding().textSeven.setText(TextFormatKt.underline(fragment.requireContext().getString(StringResources.find_body_size) + ": " + lengthAndSize));
                }
                return unit;
        }
    }

    public ProductDetailCallback(ProductDetailFragment productDetailFragment, ArrayList arrayList) {
        this.mode = 1;
        this.fragment = productDetailFragment;
    }
}
