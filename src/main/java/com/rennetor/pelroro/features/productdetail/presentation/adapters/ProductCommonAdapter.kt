package com.rennetor.pelroro.features.productdetail.presentation.adapters

/**
 * The kinds of the shared product rows (CommonProductAdapter draws each style) and what a tap on a
 * row asks for.
 */
class ProductCommonAdapter {

    /**
     * YouMayAlsoLikeThese and DiscoverDifferentColors draw colour variants (carousel and grid),
     * Combine a combine suggestion with its buy button, LastViewed a viewed product,
     * OurPicksForYou a smart recommendation, SMART_RECO_TEXT_ONLY_STYLE a search suggestion.
     */
    enum class ProductAdapterStyle {
        YouMayAlsoLikeThese,
        LastViewed,
        OurPicksForYou,
        DiscoverDifferentColors,
        Combine,
        SMART_RECO_TEXT_ONLY_STYLE;

        /** The same styles under the names the shared product adapter gives them. */
        companion object {
            @JvmField val SPINNER_ITEM_STYLE = YouMayAlsoLikeThese
            @JvmField val GRID_VIEW_ITEM_STYLE = DiscoverDifferentColors
            @JvmField val DISCOVER_TAGS_STYLE = Combine
            @JvmField val RECENTLY_BROWSED_ITEM_STYLE = LastViewed
            @JvmField val RECO_BANNER_STYLE = OurPicksForYou
        }
    }

    enum class ProductItemClickType {
        ItemClick,
        AddToCart,
        Favorite
    }
}
