package com.rennetor.pelroro.features.home.presentation

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

/**
 * What a tap on a home (or landing page) component asks for; HomePageFragment and the landing page
 * act on it. The subclasses with fields of their own that the Java holders build are Java classes
 * of this package (BannerWithUrl, CmsSlider, StoryDetail, FastDelivery, Toolbar,
 * InstagramPostDetail).
 */
abstract class HomePageNavigation

/** A product carousel was tapped. */
object CmsCarousel : HomePageNavigation()

/** A discover component was tapped. */
object DiscoverComponent : HomePageNavigation()

/** An item of a discover component was tapped. */
object DiscoverItemClickEvent : HomePageNavigation()

/** Nothing to do. */
object CarouselItemNone : HomePageNavigation()

/** An item of a story component, with the page it links to. */
class StoryComponent(@JvmField val deeplink: GetDeeplinkUiModel?) : HomePageNavigation()

/** "Follow" on the Instagram component. */
object FollowMavi : HomePageNavigation()

/** "Show more" on the Instagram component: the explore tabs. */
object ExploreAll : HomePageNavigation()

/** The last order card: its detail. */
class LastOrderDetail(@JvmField val orderCode: String?) : HomePageNavigation()

/** The last order card: closed. */
object CloseLastOrder : HomePageNavigation()

/** The last order card: the cargo company's tracking page. */
class CargoOrder(@JvmField val url: String?) : HomePageNavigation()

/** The loyalty campaign banner. */
object PelroroCampaign : HomePageNavigation()
