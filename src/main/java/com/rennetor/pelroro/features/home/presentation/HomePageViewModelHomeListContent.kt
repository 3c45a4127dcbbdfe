package com.rennetor.pelroro.features.home.presentation

import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesUiModel
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import home.HomePieces

// Bundles the five API call results into a single [HomePieces] so
// downstream combinators can read them as one value.
internal fun toHomeListContent(
    banners: HomeBannersUiModel?,
    stories: StoriesUiModel?,
    instagram: MelsaZoUiModel?,
    loyalty: GetCustomerLoyaltyDetailsUiModel?,
    orders: OrderListUiModel?,
) = HomePieces(
    banners,
    stories,
    instagram,
    loyalty,
    orders,
)
