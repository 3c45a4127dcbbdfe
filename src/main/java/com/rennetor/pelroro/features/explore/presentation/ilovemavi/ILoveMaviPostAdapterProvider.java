/*
 * Creates the Instagram post adapter for ILoveMaviFragment when invoked. Post clicks go to an
 * InstagramPostClickCallback that holds the fragment.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi;

import app.productdetail.InstagramPostAdapter;

public final class ILoveMaviPostAdapterProvider implements kotlin.jvm.functions.Function0 {

    public final ILoveMaviFragment fragment;

    public ILoveMaviPostAdapterProvider(ILoveMaviFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int position = ILoveMaviFragment.DEFAULT_POSITION;
        ILoveMaviFragment fragment = this.fragment;
        // Each invoke builds a new adapter and callback; nothing is cached here.
        return new InstagramPostAdapter(new InstagramPostClickCallback(fragment));
    }
}
