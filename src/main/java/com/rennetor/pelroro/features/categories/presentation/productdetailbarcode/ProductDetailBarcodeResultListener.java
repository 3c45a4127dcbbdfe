/*
 * Resumes an action that was waiting on login once the login screen reports a result to the
 * barcode product detail fragment. It reads the direction saved in the view model and looks up its
 * branch in ProductDetailBarcodeEventMapping. Depending on the branch, it adds the product to
 * favorites, adds the selected variant to the basket, or adds the product's own variant code for a
 * one-size or standard item.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode;

import accessibility.TalkbackManager;

import analytics.AnalyticsTracker;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;


import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.LoginNavigator;

import resources.R;


public final class ProductDetailBarcodeResultListener implements FragmentResultListener {
    public final ProductDetailBarcodeFragment fragment;

    public ProductDetailBarcodeResultListener(ProductDetailBarcodeFragment productDetailBarcodeFragment) {
        this.fragment = productDetailBarcodeFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int requestCode = ProductDetailBarcodeFragment.BARCODE_REQUEST_CODE;
        if (bundle.getBoolean("LOGIN_SUCCESS_KEY")) {
            ProductDetailBarcodeFragment productDetailBarcodeFragment = this.fragment;
            ProductDetailBarcodeProcessDirectionAfterLogin direction = productDetailBarcodeFragment.getViewModel().processDirectionAfterLogin;
            // With no saved direction there is nothing to resume.
            if (direction != null) {
                // The table maps the three known directions to 1 to 3; any other direction yields
                // 0 and reaches the default branch, which throws.
                int branch = ProductDetailBarcodeEventMapping.$SwitchMap$com$mavi$pelroro$features$categories$presentation$productdetailbarcode$ProductDetailBarcodeViewModel$PageEvent[direction.ordinal()];
                Boolean bool = Boolean.TRUE;
                switch (branch) {
                    case 1:
                        ProductDetailBarcodeViewModel viewModel = productDetailBarcodeFragment.getViewModel();
                        // The product code comes from the static LoginNavigator.pendingKey, not
                        // from barcodeProduct; a null key throws at the check below before
                        // anything is added.
                        String str = LoginNavigator.pendingKey;
                        Intrinsics.checkNotNullParameter(str, "productCode");
                        AddToFavoriteKt.addToFavorite(viewModel, str);
                        BarcodeProductUiModel barcodeProductUiModel = productDetailBarcodeFragment.barcodeProduct;
                        // Marks the product favorite in the model and the icon; a null
                        // barcodeProduct skips only the model update.
                        if (barcodeProductUiModel != null) {
                            barcodeProductUiModel.setFavorite(bool);
                        }
                        productDetailBarcodeFragment.setFavoriteIcon(Boolean.TRUE);
                        BarcodeProductUiModel barcodeProductUiModel2 = productDetailBarcodeFragment.barcodeProduct;
                        String productName = barcodeProductUiModel2 != null ? barcodeProductUiModel2.getName() : null;
                        // A null talkbackManager throws before announcing, after the favorite has
                        // been added and the icon changed. The spoken text is added_to_favorite, a
                        // space, then the name, which reads "null" when barcodeProduct is null.
                        if (productDetailBarcodeFragment.talkbackManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("talkbackManager");
                            throw null;
                        }
                        TalkbackManager.announce(productDetailBarcodeFragment.getResources().getString(R.string.added_to_favorite) + " " + productName, productDetailBarcodeFragment.getBinding().getRoot());
                        break;
                    case 2:
                        // Uses the variant code and size text the view model already holds;
                        // analytics records them as "code-size".
                        productDetailBarcodeFragment.getViewModel().addToBasket();
                        productDetailBarcodeFragment.getAnalytics().setLastAddedToCart(productDetailBarcodeFragment.getViewModel().variantOptionCode + "-" + productDetailBarcodeFragment.getViewModel().sizeText);
                        break;
                    // Used for BARCODE_ADD_TO_BASKET_STANDARD, which
                    // ProductDetailBarcodeClickListener passes to startLoginFlow for a guest's
                    // one-size product; the basket add here needs a non-null variant code, but the
                    // analytics entry is written either way.
                    case 3:
                        BarcodeProductUiModel barcodeProductUiModel3 = productDetailBarcodeFragment.barcodeProduct;
                        String variantOptionCode = barcodeProductUiModel3 != null ? barcodeProductUiModel3.getVariantOptionCode() : null;
                        if (variantOptionCode != null) {
                            productDetailBarcodeFragment.getViewModel().variantOptionCode = variantOptionCode;
                            productDetailBarcodeFragment.getViewModel().addToBasket();
                        }
                        AnalyticsTracker analytics = productDetailBarcodeFragment.getAnalytics();
                        BarcodeProductUiModel barcodeProductUiModel4 = productDetailBarcodeFragment.barcodeProduct;
                        String variantOptionCode2 = barcodeProductUiModel4 != null ? barcodeProductUiModel4.getVariantOptionCode() : null;
                        BarcodeProductUiModel barcodeProductUiModel5 = productDetailBarcodeFragment.barcodeProduct;
                        String setTextIfOneSizeOrStandard = barcodeProductUiModel5 != null ? barcodeProductUiModel5.getSetTextIfOneSizeOrStandard() : null;
                        analytics.setLastAddedToCart(variantOptionCode2 + "-" + setTextIfOneSizeOrStandard);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }
}
