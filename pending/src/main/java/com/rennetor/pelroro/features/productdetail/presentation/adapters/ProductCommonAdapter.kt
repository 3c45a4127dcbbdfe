package com.rennetor.pelroro.features.productdetail.presentation.adapters

/**
 * The kinds of the shared product rows (CommonProductAdapter draws each style) and what a tap on a
 * row asks for.
 */
class ProductCommonAdapter {

    enum class ProductAdapterStyle {
        YouMayAlsoLikeThese,
        LastViewed,
        OurPicksForYou,
        DiscoverDifferentColors,
        Combine,
        SPINNER_ITEM_STYLE,
        GRID_VIEW_ITEM_STYLE,
        RECO_BANNER_STYLE,
        SMART_RECO_TEXT_ONLY_STYLE,
        RECENTLY_BROWSED_ITEM_STYLE,
        DISCOVER_TAGS_STYLE
    }

    enum class ProductItemClickType {
        ItemClick,
        AddToCart,
        Favorite
    }
}
