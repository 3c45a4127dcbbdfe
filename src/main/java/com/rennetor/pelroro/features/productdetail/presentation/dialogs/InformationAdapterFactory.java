/*
 * Produces an adapter on invoke, chosen by type. 0 casts the fragment to SimilarProductsDialog and
 * builds a ProductCombineAdapter whose select action is bound to it. Any other value casts it to
 * ProductInformationFragment and returns its information detail adapter. A fragment of the wrong
 * class for the type makes the cast throw ClassCastException.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import androidx.fragment.app.Fragment;

import app.productdetail.ProductCombineAdapter;
import app.productdetail.ProductInformationAdapter;

import app.alrinia.SimilarProductsDialog;

/**
 * Factory for creating adapters used in product sheets and tabs.
 */
public final class InformationAdapterFactory implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Fragment fragment;

    public InformationAdapterFactory(final int type, final Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                final SimilarProductsDialog similarProductsDialog = (SimilarProductsDialog) this.fragment;
                return new ProductCombineAdapter(new ProductCombineSelectAction(similarProductsDialog));
            default:
                final ProductInformationFragment fragment = (ProductInformationFragment) this.fragment;
                return fragment.getInformationDetailAdapter();
        }
    }
}
