/*
 * Handles a product row's selection callback on the return exchange screen, which receives the
 * product and two flags as untyped arguments. It records on the fragment whether the first flag
 * was true. If the product has variant options, it opens the size and height bottom sheet. If the
 * flag is set, it stores a key made from the product code and change size with the analytics
 * helper.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange;

import analytics.AnalyticsTracker;

import app.media.MediaSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;


import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionHandler implements Function3<Object, Object, Object, Object> {

    public final ReturnExchangeFragment fragment;

    public ItemSelectionHandler(ReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object productObject, Object flagObject, Object secondFlagObject) {
        // These casts throw ClassCastException if a caller passes other types; a null product or
        // null flags are allowed.
        OrderProductUiModel product = (OrderProductUiModel) productObject;
        Boolean flag = (Boolean) flagObject;
        Boolean secondFlag = (Boolean) secondFlagObject;
        ReturnExchangeFragment fragmentContext = fragment;

        int fragmentId = ReturnExchangeFragment.fragmentId;
        // Comparing with areEqual against true makes a null flag count as false.
        fragmentContext.initialFlag = Intrinsics.areEqual(flag, true);

        String sizeLengthCode = product != null ? product.getCode() : null;
        if ((product != null ? product.getVariantOptions() : null) != null) {

            VariantOptionsUiModel variantOptions = product.getVariantOptions();

            String productCode = variantOptions != null ? variantOptions.getProductCode() : null;

            // A missing product code becomes an empty string, so the sheet still opens for variant
            // options that have no code.
            if (productCode == null) {
                productCode = "";
            }

            MediaSupport.newInstance(productCode, variantOptions, new SizeHeightCallback(fragmentContext))
                    .show(fragmentContext.getChildFragmentManager(), "ProductListSizeHeightBottomSheet");
        }

        if (Intrinsics.areEqual(fragmentContext.initialFlag, true)) {
            AnalyticsTracker analyticsHelper = fragmentContext.getAnalyticsHelper();

            StringBuilder builder = new StringBuilder();

            String code = product != null ? product.getCode() : null;

            if (code == null) {
                code = "";
            }

            // The key is the code, a dash, then the change size, with any missing part left empty:
            // code A1 and no change size give A1-.
            builder.append(code);
            builder.append("-");

            String changeSize = product != null ? product.getChangeSize() : null;
            builder.append(changeSize != null ? changeSize : "");

            analyticsHelper.setLastAddedToCart(builder.toString());
        }

        return Unit.INSTANCE;
    }
}
