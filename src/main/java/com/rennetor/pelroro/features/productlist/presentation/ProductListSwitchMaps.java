/*
 * Builds lookup tables once, at class initialization, that turn an enum constant's ordinal into a
 * small case number starting at 1, where 0 (the array default) means the constant has no entry.
 * Each table is sized by its enum's values().length. Each store sits in its own try block catching
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of stopping
 * initialization. Only directionAfterLoginMap and heroItemClickTypeMap are kept as static fields.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import com.rennetor.pelroro.features.login.data.utils.ProductListProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.HeroItemClickType;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductItemClickType;

public abstract class ProductListSwitchMaps {

    /**
     * Indexed by ProductListProcessDirectionAfterLogin ordinal; for example PLP_ADD_TO_FAVORITE
     * gives 3, and any constant not listed below gives 0.
     */
    public static final  int[]  directionAfterLoginMap;
    /**
     * Indexed by HeroItemClickType ordinal; only position 0 is set, to 1, so every other constant
     * reads 0.
     */
    public static final  int[]  heroItemClickTypeMap;

    static {
        // Filled by position only; this table is not kept.
        int[] iArr = new int[ProductListViewModel.PageEvent.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[11] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[10] = 12;
        } catch (NoSuchFieldError unused) {
        }
        // Filled by name through ordinal(), so the numbers 1 to 5 follow the order of these
        // statements rather than the enum's declaration order.
        int[] iArr1 = new int[ProductListProcessDirectionAfterLogin.values().length];
        try {
            iArr1[ProductListProcessDirectionAfterLogin.PLP_ADD_TO_BASKET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[ProductListProcessDirectionAfterLogin.PLP_ADD_TO_BASKET_STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[ProductListProcessDirectionAfterLogin.PLP_ADD_TO_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[ProductListProcessDirectionAfterLogin.PLP_REMOVE_TO_FAVORITE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr1[ProductListProcessDirectionAfterLogin.PLP_LET_ME_KNOW_WHEN_IT_ARRIVES.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        directionAfterLoginMap = iArr1;
        // Filled by position only; this table is not kept.
        int[] iArr2 = new int[ProductItemClickType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        int[] iArr3 = new int[HeroItemClickType.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        heroItemClickTypeMap = iArr3;
    }
}
