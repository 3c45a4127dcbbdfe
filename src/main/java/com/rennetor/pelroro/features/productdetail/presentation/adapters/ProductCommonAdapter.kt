package com.rennetor.pelroro.features.productdetail.presentation.adapters

/**
 * The kinds of the shared product rows (CommonProductAdapter draws each style) and what a tap on a
 * row asks for.
 */
class ProductCommonAdapter {

    /**
     * YouMayAlsoLikeThese and DiscoverDifferentColors draw colour variants (carousel and grid),
     * Combine a product reference (the barcode page fills productReferenceItemUiModel), LastViewed
     * a viewed product as the search model (both of its callers fill searchAutoCompleteItemUiModel),
     * OurPicksForYou a smart recommendation; DISCOVER_TAGS_STYLE, a tag row, no caller passes.
     */
    enum class ProductAdapterStyle {
        YouMayAlsoLikeThese,
        LastViewed,
        OurPicksForYou,
        DiscoverDifferentColors,
        Combine,
        DISCOVER_TAGS_STYLE;

        /** The same styles under the names the shared product adapter gives them. */
        companion object {
            @JvmField val SPINNER_ITEM_STYLE = YouMayAlsoLikeThese
            @JvmField val GRID_VIEW_ITEM_STYLE = DiscoverDifferentColors
            @JvmField val SMART_RECO_TEXT_ONLY_STYLE = LastViewed
            @JvmField val RECENTLY_BROWSED_ITEM_STYLE = Combine
            @JvmField val RECO_BANNER_STYLE = OurPicksForYou
        }
    }

    enum class ProductItemClickType {
        ItemClick,
        AddToCart,
        Favorite
    }
}
