/*
 * Builds the adapter the TelveLin fragment asks for, chosen by the type code fixed at
 * construction: 0 gives a SubCategoryImageAdapter whose image clicks call the fragment's
 * onClickSubCategoryImage, and any other code gives a CategorySubMenuAdapter whose category and
 * subcategory clicks call onClickCategory and onClickSubCategory. Each invoke call builds a fresh
 * adapter bound to the same fragment.
 */
package com.rennetor.pelroro.features.categories.presentation.telvelin;

import app.category.adapter.CategorySubMenuAdapter;

import functions.NullaryFunction;

import subcategory.SubCategoryImageAdapter;

public final class SubCategoryAdapterFactory implements NullaryFunction {

    public final int type;
    public final TelveLinFragment fragment;

    public SubCategoryAdapterFactory(TelveLinFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so 1, 5 or -1 all fall through to the default branch and
        // get the submenu adapter.
        switch (this.type) {
            case 0: {
                int defaultValue = TelveLinFragment.DEFAULT_VALUE;
                return new SubCategoryImageAdapter(new TelveLinFragment$subCategoryImageSliderAdapter$2$1(1, this.fragment, TelveLinFragment.class, "onClickSubCategoryImage", "onClickSubCategoryImage(Lcom/rennetor/pelroro/features/deeplink/domain/uimodel/GetDeeplinkUiModel;)V", 0));
            }
            default: {
                int defaultValue = TelveLinFragment.DEFAULT_VALUE;
                TelveLinFragment telveLinFragment = this.fragment;
                return new CategorySubMenuAdapter(new TelveLinFragment$categoryAdapter$2$1(1, telveLinFragment, TelveLinFragment.class, "onClickCategory", "onClickCategory(Ljava/lang/String;)V", 0), new TelveLinFragment$categoryAdapter$2$2(1, telveLinFragment, TelveLinFragment.class, "onClickSubCategory", "onClickSubCategory(Lcom/rennetor/pelroro/features/deeplink/domain/uimodel/GetDeeplinkUiModel;)V", 0));
            }
        }
    }
}
