package com.rennetor.pelroro.features.home.presentation.adapter

/**
 * Kinds of home page rows; HomePageAdapter uses the ordinal as the view type (0 toolbar ... 12
 * Instagram posts), so the order is fixed.
 */
enum class ComponentType {
    TOOLBAR,
    GROUP_SIMPLE_BANNER,
    SIMPLE_BANNER,
    SIMPLE_BANNER_VIDEO,
    CMS_SLIDER,
    CMS_CAROUSEL,
    SIMPLE_BANNER_PRODUCT_SLIDER,
    STORIES,
    LAST_ORDER,
    STORY_COMPONENTS,
    DISCOVER_COMPONENTS,
    FAST_DELIVERY,
    I_LOVE_MAVI_COMPONENT;

    companion object {
        /** Other names the adapter's promotion tracking gives the same rows. */
        @JvmField val GROUP_BANNER = SIMPLE_BANNER_PRODUCT_SLIDER
        @JvmField val CMS_SLIDER_VIEW_PAGER = CMS_SLIDER
        @JvmField val DISCOVER_COMPONENT = DISCOVER_COMPONENTS
        @JvmField val SIMPLE_VIDEO_BANNER = SIMPLE_BANNER_VIDEO
    }
}
