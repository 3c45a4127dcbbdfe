package com.rennetor.pelroro.features.explore.presentation.instagramcollections

import com.rennetor.pelroro.features.home.presentation.BannerWithUrl
import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import com.rennetor.pelroro.features.home.presentation.CmsSlider

/** Passes the link of a clicked banner or slider item to the fragment. */
internal class InstagramCollectionsDeepLinkHandler(
    private val fragment: InstagramCollectionsFragment,
) : (HomePageNavigation) -> Unit {
    /**
     * Only banner and CMS slider clicks carry a link. Other click events are dropped.
     */
    override fun invoke(event: HomePageNavigation) {
        when (event) {
            is BannerWithUrl -> fragment.handleDeepLink(event.url)
            is CmsSlider -> fragment.handleDeepLink(event.url)
            else -> { /* ignore */ }
        }
    }
}
