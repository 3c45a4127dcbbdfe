/*
 * Adds or removes a product's favourite for the other-products rows. Each public call launches a
 * coroutine in viewModelScope that runs the package-level addFavorite or deleteFavorite. These are
 * imported under request names because the class's own methods have the same names and would
 * otherwise shadow them. State is kept in pageState, a MutableStateFlow of PageState holding a
 * PageEvent and the add and delete API states. uiState is its read-only view.
 */
package com.rennetor.pelroro.features.otherproducts.presentation

import com.rennetor.pelroro.features.otherproducts.presentation.addFavorite as requestAddFavorite
import com.rennetor.pelroro.features.otherproducts.presentation.deleteFavorite as requestDeleteFavorite
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.favorite.data.dto.request.AddToFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.data.dto.request.DeleteFromFavoriteRequestDto
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteUiModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteUiModel
import com.rennetor.pelroro.features.favorite.domain.usecase.AddToFavoriteUseCase
import com.rennetor.pelroro.features.favorite.domain.usecase.DeleteFromFavoriteUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * Favourites of the rows in a product's "other products" tabs (same model in other colours,
 * combine suggestions): the heart adds or removes the row's product.
 */
class OtherProductViewModel(
    val prefs: ClientPreferences,
    val addToFavoriteUseCase: AddToFavoriteUseCase,
    val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase
) : ViewModel() {

    /**
     * Travels in PageState next to the two API states: INITIAL at start, otherwise naming which
     * favourite answer the state reflects.
     */
    enum class PageEvent {
        INITIAL,
        ADD_TO_FAVORITE_RESPONSE_RECEIVED,
        DELETE_TO_FAVORITE_RESPONSE_RECEIVED
    }

    val loading: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Both API states start at Initial, so neither answer appears before a request.
     */
    val pageState = MutableStateFlow(
        PageState(PageEvent.INITIAL, AddToFavoriteApiState.Initial, DeleteFromFavoriteApiState.Initial)
    )

    /**
     * asStateFlow wraps pageState so collectors can read it but cannot cast it back and write to
     * it.
     */
    val uiState: StateFlow<PageState> = pageState.asStateFlow()

    /**
     * Each tap launches its own request, and nothing merges repeats. The Job is cancelled when the
     * ViewModel is cleared.
     */
    fun addFavorite(productId: String) = viewModelScope.launch { requestAddFavorite(productId) }

    fun deleteFavorite(productId: String) = viewModelScope.launch { requestDeleteFavorite(productId) }
}
