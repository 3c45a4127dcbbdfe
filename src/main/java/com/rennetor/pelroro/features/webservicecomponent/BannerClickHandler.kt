/*
 * Handles a home-page banner click by first reporting a promotion-select analytics event and then
 * routing through the fragment's deeplink navigator with the fragment's nav controller. As a
 * function over HomePageNavigation, it can be passed wherever a click callback is expected. It
 * keeps no state of its own and reads the tracker and navigator from the fragment on each click,
 * so those injected fields must be set before any click arrives.
 */
package com.rennetor.pelroro.features.webservicecomponent

import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.home.presentation.BannerWithUrl
import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import com.rennetor.pelroro.features.home.presentation.CarouselItemNone
import com.rennetor.pelroro.features.home.presentation.CmsSlider

class BannerClickHandler(private val fragment: WebServiceComponentFragment) :
      (HomePageNavigation) -> Unit {
    override fun invoke(bannerClick: HomePageNavigation) {
        when (bannerClick) {
            is CmsSlider -> {
                fragment.analyticsHelper.trackPromotionSelect(
                      AnalyticsBannerModel(
                            locationId = "CMS_SLIDER",
                            creativeSlot = bannerClick.index,
                            promotionId = bannerClick.bannerCollection.appTitle,
                            creativeName = bannerClick.orderNumber
                      )
                )
                // A CmsSlider without an app deeplink is still tracked but leads nowhere.
                bannerClick.bannerCollection.appDeeplink?.let {
                    fragment.deeplinkNavigationManager.handleDeeplink(it, fragment.findNavController())
                }
            }

            // Clicks on the empty placeholder are ignored and send no analytics event.
            CarouselItemNone -> {}

            is BannerWithUrl -> {
                fragment.analyticsHelper.trackPromotionSelect(
                      AnalyticsBannerModel(
                            locationId = bannerClick.type,
                            creativeSlot = bannerClick.index,
                            promotionId = bannerClick.parameter,
                            creativeName = bannerClick.orderNumber
                      )
                )
                // Unlike CmsSlider, the deeplink is built here from the banner's page and
                // parameter, so every BannerWithUrl click navigates.
                fragment.deeplinkNavigationManager.handleDeeplink(
                      GetDeeplinkUiModel(
                            page = bannerClick.page, parameter = bannerClick.parameter
                      ),
                      fragment.findNavController()
                )
            }

        }
    }
}
