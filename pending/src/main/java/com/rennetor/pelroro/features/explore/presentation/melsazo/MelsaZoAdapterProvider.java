/*
 * Supplies the post list object for MelsaZoFragment when invoked. It wraps a callback bound to the
 * fragment's onInstagramPostClick in a new ClickableViewHolder.
 */
package com.rennetor.pelroro.features.explore.presentation.melsazo;

import holder.ClickableViewHolder;

public final class MelsaZoAdapterProvider implements kotlin.jvm.functions.Function0 {

    public final MelsaZoFragment fragment;

    public MelsaZoAdapterProvider(MelsaZoFragment melsaZoFragment) {
        this.fragment = melsaZoFragment;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = MelsaZoFragment.DEFAULT_INDEX;
        MelsaZoFragment melsaZoFragment = this.fragment;
        // The leading 1 matches the single InstagramPostUiModel parameter, and each invoke builds
        // a fresh instance.
        return new ClickableViewHolder(new MelsaZoFragment$instagramPostAdapter$2$1(1, melsaZoFragment, MelsaZoFragment.class, "onInstagramPostClick", "onInstagramPostClick(Lcom/rennetor/pelroro/features/home/domain/uimodel/melsazo/InstagramPostUiModel;)V", 0));
    }
}
