/*
 * Builds lookup tables that turn enum ordinals into switch case labels. The static block fills one
 * table for ProductDetailViewModel.PageEvent and one for ProductDetailProcessDirectionAfterLogin,
 * then publishes only the second through the public field, indexed by direction ordinal.
 */
package com.rennetor.pelroro.features.productdetail.presentation;

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin;

public abstract class ProductDetailSwitchMaps {
    /**
     * Despite its name, the array stored here is the login direction table, indexed by
     * ProductDetailProcessDirectionAfterLogin ordinals.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$productdetail$presentation$ProductDetailViewModel$PageEvent;

    // Maps enum ordinals to switch case labels; only the login direction table is published.
    static {
        // Fixed indexes 0 to 12 are written, so PageEvent needs at least 13 constants; a shorter
        // enum throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not
        // cover. Labels do not follow index order, e.g. index 7 gets 5 and index 1 gets 10.
        int[] pageEventMap = new int[ProductDetailViewModel.PageEvent.values().length];
        try {
            pageEventMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[12] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailViewModel.PageEvent event = ProductDetailViewModel.PageEvent.Initial;
            pageEventMap[8] = 13;
        } catch (NoSuchFieldError e) {}
        // Directions not listed keep 0, which is none of the labels 1 to 5. Example:
        // PDP_ADD_TO_FAVORITE maps to 2 whatever its ordinal is.
        int[] directionMap = new int[ProductDetailProcessDirectionAfterLogin.values().length];
        try {
            // Each entry has its own NoSuchFieldError catch, so a constant missing at run time
            // leaves only its own slot at 0 and the remaining entries are still filled.
            directionMap[ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ProductDetailProcessDirectionAfterLogin.PDP_REMOVE_TO_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ProductDetailProcessDirectionAfterLogin.PDP_LET_ME_KNOW_WHEN_IT_ARRIVES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET_STANDARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The table is published only here, after all five entries are written.
        $SwitchMap$com$mavi$pelroro$features$productdetail$presentation$ProductDetailViewModel$PageEvent = directionMap;
    }
}
