package com.rennetor.pelroro.features.instagramproductdetail.presentation;

import adapters2.InstagramCombineAdapter;

import kotlin.jvm.functions.Function0;

public final class InstagramProductAdapterProvider implements Function0 {
    public final InstagramProductDetailFragment fragment;

    public InstagramProductAdapterProvider(InstagramProductDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Builds a new adapter on every call.
     */
    @java.lang.Override()
    public final java.lang.Object invoke() {
        // The fragment's static field is read; its value is not used.
        // A tapped product opens its detail.
        return new InstagramCombineAdapter(new ProductDetailContainerCallback(fragment));
    }
}
