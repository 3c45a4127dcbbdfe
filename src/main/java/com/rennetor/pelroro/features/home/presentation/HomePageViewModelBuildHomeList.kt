/*
 * Turns one snapshot of loaded home pieces plus the cart state into the ordered rows of the home
 * screen and emits them to the given collector. It reads login, location and feature flags from
 * clientPreferences, and it also writes to them: fast-delivery activity, the stored location and
 * two saved banner objects can change on each build. Rows take their order numbers from the CMS
 * data, shifted past the toolbar, and the final sort on those numbers decides the layout, not the
 * insertion order. The hasEmittedInitialState flag is shared across calls. It is set after the
 * first complete emit, and from then on incomplete snapshots are emitted too.
 */
package com.rennetor.pelroro.features.home.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.LastOrderShowUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.ToolbarUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType
import app.fenrivex.HomeComponentModel
import home.HomePieces
import mapper.toCmsSliders
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

// Builds the home-screen component list from the loaded pieces and
// emits it sorted by order number. Nothing is emitted until every
// required piece has loaded at least once.
@Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
internal suspend fun HomePageViewModel.buildHomeList(
    flow: FlowCollector<List<HomeComponentModel>>,
    pieces: HomePieces,
    cartState: CartApiState,
) {
    val hasToken = clientPreferences.token != null && clientPreferences.isMaviUserLoggedIn
    // Guests wait only for banners, stories and Instagram posts. For a logged-in user, orders
    // count as loaded when either the snapshot or orderListStateFlow holds them. The cart counts
    // as loaded when either cartState or cartStateFlow has left Initial, so a value already stored
    // in the view model is enough.
    val allRequiredLoaded =
        pieces.banners != null &&
        pieces.stories != null &&
        pieces.instagram != null &&
        !(hasToken && pieces.loyalty == null) &&
        !(hasToken && pieces.orders == null && orderListStateFlow.value == null) &&
        !(hasToken && cartState is CartApiState.Initial && cartStateFlow.value == CartApiState.Initial)
    // Before the first complete emit, an incomplete snapshot produces nothing; after it, this
    // check never returns early.
    if (hasEmittedInitialState.not() && allRequiredLoaded.not()) return

    val primary = mutableListOf<HomeComponentModel>()
    pieces.banners?.let { banners ->
        val primarySubList = mutableListOf<HomeComponentModel>()
        val simpleBanners = banners.simpleBanners.orEmpty()
        val cityNotEmpty = !clientPreferences.userLocation?.provinceCode.isNullOrEmpty()
        // Only a flag of exactly true marks the express banner here, while the loop below also
        // shows banners whose flag is null.
        val firstAppExpressBanner = simpleBanners.find { it.isAppExpressBanner == true }
        val customerLoyaltyCard = pieces.loyalty?.toCmsSliders(clientPreferences)
        // Tracking info of the first order, shown only for listed statuses
        // and orders placed within the last 30 days.
        val lastOrderTrackUrl = pieces.orders?.orders?.firstOrNull()?.let { firstOrder ->
            val statusList = LastOrderShowUiModel().statusList
            // The value is code, status code and tracking link joined by &&&, and a null field
            // appears as the text null. A null placed date or null status list yields null, and a
            // date that parses to null is treated as time zero, far older than 30 days.
            if (statusList != null && firstOrder.placed?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale("en"))
                val date = sdf.parse(it)
                val dateNow = Date().time
                // DAYS.convert truncates, so an order placed 29 days and 23 hours ago counts as 29
                // and passes, while one placed exactly 30 days ago fails.
                TimeUnit.DAYS.convert(dateNow - (date?.time ?: 0L), TimeUnit.MILLISECONDS) < 30 &&
                    statusList.contains(firstOrder.statusCode)
            } == true
            ) {
                "${firstOrder.code}&&&${firstOrder.statusCode}&&&${firstOrder.trackingLink}"
            } else {
                null
            }
        }
        val isFastDeliveryAtTop = clientPreferences.prefs.getBoolean("isFastDeliveryBannerAtTop", false) &&
            firstAppExpressBanner != null
        val firstAppStoryBanner = simpleBanners.find { it.appLocalizedUrlLink == "appstory" }
        // Every CMS order number is shifted by this offset. With fast delivery on top the toolbar
        // sits at 1 and a CMS order of 0 becomes 2; otherwise the toolbar sits at 0 and CMS 0
        // becomes 1.
        val orderOffset = if (isFastDeliveryAtTop) 2 else 1
        // This is the slot given to the moved express row below. 0 puts it ahead of the toolbar;
        // otherwise it is the express banner's own shifted order (4 plus 1 gives 5), or null when
        // that banner or its order is missing.
        val toolbarOrderNumber = if (isFastDeliveryAtTop) {
            0
        } else {
            firstAppExpressBanner?.orderNumber?.toInt()?.plus(orderOffset)
        }

        primarySubList.add(
            HomeComponentModel(
                ComponentType.TOOLBAR,
                if (isFastDeliveryAtTop) 1 else 0,
                ToolbarUiModel,
                null,
            ),
        )

        pieces.stories?.also { storiesUiModel ->
            val storiesOrderNumber = firstAppStoryBanner?.orderNumber?.toInt()?.plus(orderOffset)
            val shownStories = if (customerLoyaltyCard == null) {
                storiesUiModel
            } else {
                // The loyalty card is shown as the first slider.
                storiesUiModel.copy(
                    cmsSliders = ArrayList(storiesUiModel.cmsSliders ?: ArrayList()).apply {
                        // The sliders are copied into a new ArrayList before the insert, so the
                        // list in pieces.stories is not changed and a rebuild from the same pieces
                        // does not add the card twice.
                        add(0, customerLoyaltyCard)
                    },
                )
            }
            // The last order's card goes with the first slider shown (the holder reads it there).
            shownStories.cmsSliders?.firstOrNull()?.bannerCollection?.firstOrNull()?.appAfterText = lastOrderTrackUrl
            primarySubList.add(
                HomeComponentModel(
                    ComponentType.STORIES,
                    storiesOrderNumber,
                    shownStories,
                    null,
                ),
            )
        }
        // A stored location without an express banner clears the
        // fast-delivery state.
        if (firstAppExpressBanner == null && cityNotEmpty) {
            clientPreferences.setUserLocation(null)
            clientPreferences.putObject(null, "simpleBannerModelForList")
            clientPreferences.putObject(null, "simpleBannerForDetail")
            clientPreferences.setFastDeliveryActive(false)
        }
        // Together with the check above, exactly one branch runs when a location is stored. The
        // fast-delivery row takes the appstory order plus offset plus 1, right after the stories
        // row: an appstory order of 3 with offset 1 gives stories 4 and fast delivery 5.
        if (firstAppExpressBanner != null && cityNotEmpty) {
            clientPreferences.setFastDeliveryActive(true)
            primarySubList.add(
                HomeComponentModel(
                    ComponentType.FAST_DELIVERY,
                    firstAppStoryBanner?.orderNumber?.toInt()?.plus(orderOffset + 1),
                    UserLocationUiModel(
                        provinceCode = clientPreferences.userLocation?.provinceCode,
                        provinceName = clientPreferences.userLocation?.provinceName,
                        districtCode = clientPreferences.userLocation?.districtCode,
                        districtName = clientPreferences.userLocation?.districtName,
                        neighborhoodCode = clientPreferences.userLocation?.neighborhoodCode,
                        neighborhoodName = clientPreferences.userLocation?.neighborhoodName,
                    ),
                    null,
                ),
            )
        }
        // The appstory banner only positions the stories row and is skipped. Banners with an
        // express flag of false are dropped, while true and null are shown.
        simpleBanners.forEach {
            if (it.appLocalizedUrlLink == "appstory") return@forEach
            if (it.isAppExpressBanner == true || it.isAppExpressBanner == null) {
                val bannerOrderNumber = it.orderNumber?.toInt()?.plus(orderOffset)
                // A description containing video wins over the sayac check, so such banners are
                // never saved below.
                if (it.appDescription.orEmpty().contains("video")) {
                    primarySubList.add(HomeComponentModel(ComponentType.SIMPLE_BANNER_VIDEO, bannerOrderNumber, it, null))
                } else {
                    // Both branches add the same row. The sayac branch also saves the banner under
                    // one key per non-null text field, overwriting what an earlier build stored
                    // there.
                    if (it.appDescription == "sayac") {
                        it.appBeforeText?.let { _ ->
                            clientPreferences.putObject(it, "simpleBannerForDetail")
                        }
                        it.appAfterText?.let { _ ->
                            clientPreferences.putObject(it, "simpleBannerModelForList")
                        }
                        primarySubList.add(HomeComponentModel(ComponentType.SIMPLE_BANNER, bannerOrderNumber, it, null))
                    } else {
                        primarySubList.add(HomeComponentModel(ComponentType.SIMPLE_BANNER, bannerOrderNumber, it, null))
                    }
                }
            }
        }
        // This and the following component lists use the same offset, and a null list adds
        // nothing.
        banners.groupSimpleBanners
            ?.map { HomeComponentModel(ComponentType.GROUP_SIMPLE_BANNER, it.orderNumber?.toInt()?.plus(orderOffset), it, null) }
            ?.also(primarySubList::addAll)
        banners.webStoryComponents?.firstOrNull()?.let { component ->
            primarySubList.add(
                HomeComponentModel(
                    ComponentType.STORY_COMPONENTS,
                    component.orderNumber?.toInt()?.plus(orderOffset),
                    component,
                    null,
                ),
            )
        }
        banners.productCarouselComponents
            ?.map { component ->
                HomeComponentModel(
                    ComponentType.CMS_CAROUSEL,
                    component.orderNumber?.toInt()?.plus(orderOffset),
                    component,
                    null,
                )
            }
            ?.also(primarySubList::addAll)
        banners.cmsSliders
            ?.map { component ->
                HomeComponentModel(
                    ComponentType.CMS_SLIDER,
                    component.orderNumber?.toInt()?.plus(orderOffset),
                    component,
                    null,
                )
            }
            ?.also(primarySubList::addAll)
        banners.simpleBannerProductSliders
            ?.map { component ->
                HomeComponentModel(
                    ComponentType.SIMPLE_BANNER_PRODUCT_SLIDER,
                    component.orderNumber?.toInt()?.plus(orderOffset),
                    component,
                    null,
                )
            }
            ?.also(primarySubList::addAll)

        // Without a stored location, the first fast-delivery row (or the
        // express-delivery simple banner) is moved to the end of the list
        // and takes the toolbar's order number.
        val fastDeliveryIndex = primarySubList.indexOfFirst {
            // The cast holds because every SIMPLE_BANNER row added above wraps a banner from
            // simpleBanners.
            it.componentType == ComponentType.FAST_DELIVERY ||
                (it.componentType == ComponentType.SIMPLE_BANNER && (it.componentData as SimpleBannerUiModel).appOnText == "express-delivery")
        }.takeIf {
            // Index 0 is always the toolbar, so above 0 just means found. FAST_DELIVERY rows exist
            // only when cityNotEmpty is true, which this condition excludes, so in practice only
            // the express-delivery simple banner is moved.
            it > 0 && !cityNotEmpty
        } ?: -1
        if (fastDeliveryIndex > 0) {
            val fastDeliveryRow = primarySubList.removeAt(fastDeliveryIndex)
            fastDeliveryRow.orderNumber = toolbarOrderNumber
            primarySubList.add(fastDeliveryRow)
        }

        primary.addAll(primarySubList)
    }

    // The "I love Mavi" component uses the Instagram posts with a fixed
    // order number of 100.
    if (pieces.instagram != null && clientPreferences.prefs.getBoolean("iLoveMavi_anasayfa", false)) {
        // This row is added even when banners are null, and its order of 100 is not shifted by the
        // offset.
        primary.add(
            HomeComponentModel(
                ComponentType.I_LOVE_MAVI_COMPONENT,
                100,
                pieces.instagram,
                pieces.instagram,
            ),
        )
    }

    // With a stored location, express simple banners are left out.
    val visibleList = if (!clientPreferences.userLocation?.provinceCode.isNullOrEmpty()) {
        // The location is read again here rather than through cityNotEmpty, and only banners
        // flagged exactly true are removed.
        primary.filterNot {
            it.componentType == ComponentType.SIMPLE_BANNER &&
                (it.componentData as? SimpleBannerUiModel)?.isAppExpressBanner == true
        }
    } else {
        primary
    }
    // The sort is stable and compareBy puts null order numbers before all others. Rows without an
    // order therefore appear above the toolbar, and rows with equal numbers keep the order they
    // were added in.
    val emitList = visibleList.sortedWith(compareBy { it.orderNumber })
    flow.emit(emitList)
    // The flag is set only after a complete list was emitted, which allows partial emits on later
    // calls.
    if (hasEmittedInitialState.not() && allRequiredLoaded) {
        hasEmittedInitialState = true
    }
}
