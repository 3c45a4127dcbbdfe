package barcode;

import androidx.activity.OnBackPressedCallback;

import app.ui.ClickHandler;

import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;

/**
 * System back on the barcode product detail: takes the path of the screen's click with the same
 * kind (0: back to the category menu, as the toolbar's close button).
 */
public final class FragmentBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final ProductDetailBarcodeFragment fragment;

    public FragmentBackPressedCallback(int kind, ProductDetailBarcodeFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        new ClickHandler(fragment, kind).onClick(null);
    }
}
