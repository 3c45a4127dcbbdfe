package com.rennetor.pelroro.features.otherproducts.presentation

import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState

/** The page state with the given fields replaced (the Java class's copy by name). */
fun PageState.copy(
    pageState: OtherProductViewModel.PageEvent = this.pageState,
    addFavoriteApiState: AddToFavoriteApiState = this.addFavoriteApiState,
    deleteFavoriteApiState: DeleteFromFavoriteApiState = this.deleteFavoriteApiState
) = PageState(pageState, addFavoriteApiState, deleteFavoriteApiState)
