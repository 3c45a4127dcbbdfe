/*
 * Holds the lookup table that ProductDetailBarcodeResultListener uses to turn a
 * ProductDetailBarcodeProcessDirectionAfterLogin ordinal into its switch branch number. Branch
 * numbers 1, 2 and 3 go to favorite, basket and standard basket, and any other direction keeps 0.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode;

import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin;

/**
 * Abstract and holding only a static table, it is used through that field; the table is filled
 * once, when the class is initialised.
 */
public abstract class ProductDetailBarcodeEventMapping {
    // Maps each login direction ordinal to its branch in the login result listener.
    public static final int[] $SwitchMap$com$mavi$pelroro$features$categories$presentation$productdetailbarcode$ProductDetailBarcodeViewModel$PageEvent;

    static {
        int[] pageEventMap = new int[ProductDetailBarcodeViewModel.PageEvent.values().length];
        try {
            pageEventMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailBarcodeViewModel.PageEvent event = ProductDetailBarcodeViewModel.PageEvent.INITIAL;
            pageEventMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Sized by the enum's constant count, so every ordinal indexes within bounds; entries left
        // at 0 send the listener to its default branch, which throws NoWhenBranchMatchedException.
        int[] directionMap = new int[ProductDetailBarcodeProcessDirectionAfterLogin.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // raises NoSuchFieldError only for that entry, which is left at 0 while the others are
        // still filled.
        try {
            directionMap[ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_BASKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, BARCODE_ADD_TO_BASKET_STANDARD maps to 3 whatever its ordinal, and the
            // listener handles 3 by reading the variant code from the barcode product.
            directionMap[ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_BASKET_STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The listener indexes this field with direction.ordinal(); Java runs this static block
        // before the field's first read.
        $SwitchMap$com$mavi$pelroro$features$categories$presentation$productdetailbarcode$ProductDetailBarcodeViewModel$PageEvent = directionMap;
    }
}
