/*
 * Handles the add-to-basket tap on the barcode product detail screen, choosing among three paths
 * from the session and the scanned product. A guest with a one-size or standard product is sent to
 * login with BARCODE_ADD_TO_BASKET_STANDARD, which ProductDetailBarcodeResultListener resumes. A
 * logged-in user with such a product has its variant code loaded into the view model. Anything
 * else requests variant options for the fragment's pendingVariantCode.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode;

import analytics.AnalyticsTracker;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel;

import kotlin.jvm.internal.Intrinsics;

import lr.u_2;

public final class ProductDetailBarcodeClickListener implements View.OnClickListener {
    public final ProductDetailBarcodeFragment fragment;

    public ProductDetailBarcodeClickListener(ProductDetailBarcodeFragment productDetailBarcodeFragment) {
        this.fragment = productDetailBarcodeFragment;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
        ProductDetailBarcodeFragment productDetailBarcodeFragment = this.fragment;
        String token = productDetailBarcodeFragment.getSession().getToken();
        // A guest adding a one-size product has to log in first.
        if (token == null && !productDetailBarcodeFragment.getSession().isLoggedIn()) {
            BarcodeProductUiModel barcodeProductUiModel = productDetailBarcodeFragment.barcodeProduct;
            // isOneSizeOrStandard is compared with TRUE, so a null flag or a missing
            // barcodeProduct counts as not one-size.
            if (barcodeProductUiModel != null ? Intrinsics.areEqual(barcodeProductUiModel.isOneSizeOrStandard(), Boolean.TRUE) : false) {
                productDetailBarcodeFragment.startLoginFlow(ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_BASKET_STANDARD);
                return;
            }
        }
        BarcodeProductUiModel barcodeProductUiModel2 = productDetailBarcodeFragment.barcodeProduct;
        String str = null;
        if ((barcodeProductUiModel2 != null ? Intrinsics.areEqual(barcodeProductUiModel2.isOneSizeOrStandard(), Boolean.TRUE) : false) && productDetailBarcodeFragment.getSession().isLoggedIn()) {
            BarcodeProductUiModel barcodeProductUiModel3 = productDetailBarcodeFragment.barcodeProduct;
            String variantOptionCode = barcodeProductUiModel3 != null ? barcodeProductUiModel3.getVariantOptionCode() : null;
            // A null variant code skips the view model update but still records analytics below.
            if (variantOptionCode != null) {
                productDetailBarcodeFragment.getViewModel().variantOptionCode = variantOptionCode;
                productDetailBarcodeFragment.getViewModel().getVariantOptions();
            }
            AnalyticsTracker analytics = productDetailBarcodeFragment.getAnalytics();
            BarcodeProductUiModel barcodeProductUiModel4 = productDetailBarcodeFragment.barcodeProduct;
            String variantOptionCode2 = barcodeProductUiModel4 != null ? barcodeProductUiModel4.getVariantOptionCode() : null;
            BarcodeProductUiModel barcodeProductUiModel5 = productDetailBarcodeFragment.barcodeProduct;
            if (barcodeProductUiModel5 != null) {
                str = barcodeProductUiModel5.getSetTextIfOneSizeOrStandard();
            }
            // Null parts concatenate as the text "null"; for example, code "A1" and set text "STD"
            // record "A1-STD".
            analytics.setLastAddedToCart(variantOptionCode2 + "-" + str);
            return;
        }
        String str2 = productDetailBarcodeFragment.pendingVariantCode;
        // With no pending variant code the tap does nothing.
        if (str2 != null) {
            ProductDetailBarcodeViewModel viewModel = productDetailBarcodeFragment.getViewModel();
            u_2.i(ViewModelKt.getViewModelScope(viewModel), null, new ProductDetailBarcodeViewModel$getVariantOptions$1(str2, viewModel, null), 3);
        }
    }
}
