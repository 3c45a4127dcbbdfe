/*
 * Measures the product name once after layout and, when it wraps past three lines, clamps it to
 * three and shows a read-more view whose clicks go to a ClickDispatcher built from kind 0, the
 * product and the fragment. The fragment's textExpanded flag overrides this, leaving the text
 * unclamped and the toggle hidden.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ProductDetailBinding;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.categories.presentation.productdetailbarcode.ProductDetailBarcodeFragment;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel;

public final class TextExpandListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProductDetailBarcodeFragment fragment;
    public final ProductDetailBinding binding;
    public final BarcodeProductUiModel product;

    public TextExpandListener(ProductDetailBinding productDetailBinding, ProductDetailBarcodeFragment productDetailBarcodeFragment, BarcodeProductUiModel barcodeProductUiModel) {
        this.binding = productDetailBinding;
        this.fragment = productDetailBarcodeFragment;
        this.product = barcodeProductUiModel;
    }

    // Limits the text to three lines and shows the toggle view when it is longer,
    // unless the fragment already shows it expanded.
    @Override
    public final void onGlobalLayout() {
        ProductDetailBinding productDetailBinding = this.binding;
        View readMoreView = productDetailBinding.readMoreView;
        AppCompatTextView productNameTv = productDetailBinding.productNameText;
        // Unregisters itself first, so the check runs only for the layout pass after registration.
        productNameTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (productNameTv.getLineCount() > 3) {
            ViewExtensionsKt.show(readMoreView);
            productNameTv.setMaxLines(3);
            readMoreView.setOnClickListener(new ClickDispatcher(0, product, fragment));
        } else {
            ViewExtensionsKt.hide(readMoreView);
        }
        // Checked after the line-count branch so the expanded state wins: five lines while
        // expanded first get three max lines, then Integer.MAX_VALUE, with the toggle hidden.
        if (fragment.textExpanded) {
            productNameTv.setMaxLines(Integer.MAX_VALUE);
            ViewExtensionsKt.hide(readMoreView);
        }
    }
}
