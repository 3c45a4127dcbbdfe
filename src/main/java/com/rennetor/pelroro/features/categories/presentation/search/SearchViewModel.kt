package com.rennetor.pelroro.features.categories.presentation.search

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.pelteno.insider.Insider
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel
import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.deeplink.domain.usecase.GetDeeplinkUseCase
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompletePagingRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteRequestFilterRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteProductsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteResultsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetSearchAutoCompleteUseCase
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.GetWidgetsUseCase
import com.rennetor.pelroro.features.searchautocomplete.domain.usecase.PostEurekaSearchUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/** What the search screen is told to do next. */
sealed class SearchEvent {
    /** Suggestions for the typed text arrived (or failed). */
    data class AutoCompleteStateChanged(val event: SearchAutoCompleteApiState) : SearchEvent()

    /** The content shown before any text is typed arrived (or failed). */
    data class SearchStateChanged(val event: SearchAutoCompleteApiState) : SearchEvent()

    /** A category or campaign suggestion resolved to a product-list query. */
    data class DeeplinkReceived(val categoryName: String?, val query: String) : SearchEvent()

    data class SearchMessage(val message: String?) : SearchEvent()
}

/**
 * The search screen: suggestions for the typed text (categories, campaigns and products), the
 * recently viewed widget or the recommendations shown before anything is typed, and the resolving
 * of a category or campaign suggestion to a product-list query.
 */
class SearchViewModel(
    val getWidgetsUseCase: GetWidgetsUseCase,
    val getSearchAutoCompleteUseCase: GetSearchAutoCompleteUseCase,
    val clientPreferences: ClientPreferences,
    val getDeeplinkUseCase: GetDeeplinkUseCase,
    val postEurekaSearchUseCase: PostEurekaSearchUseCase,
    val analyticsHelper: AnalyticsTracker
) : ViewModel() {

    enum class SearchType {
        NEW_SEARCH,
        PAGINATION
    }

    /** Loading state of the requests. */
    val apiStateFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    private val _state = MutableStateFlow<SearchEvent?>(null)
    val state: StateFlow<SearchEvent?> = _state.asStateFlow()

    var searchType = SearchType.NEW_SEARCH

    /** The rows the list shows; the screen's adapter holds this same list. */
    val searchResults = ArrayList<SearchAutoCompleteItemUiModel>()

    /** Page of the product suggestions last asked for. */
    private var pageIndex = 0

    init {
        // Before any text is typed the screen shows the widget content or the recommendations,
        // as for a text shorter than four characters.
        if (clientPreferences.prefs.getBoolean("isPrimeWidgetsActive", false)) getWidgets() else loadDefaultContent()
    }

    /**
     * Asks for suggestions for the query. A new search starts at the first page and replaces the
     * rows; pagination asks for the next page of products and appends them.
     */
    fun search(query: String, isPagination: Boolean) {
        pageIndex = if (isPagination) pageIndex + 1 else 0
        val paging = SearchAutoCompletePagingRequestDto(pageIndex, PAGE_SIZE)
        val request = SearchAutoCompleteListRequestDto(
            if (isPagination) {
                listOf(SearchAutoCompleteRequestDto("products", query, "itemGroupId", null, paging))
            } else {
                listOf(
                    SearchAutoCompleteRequestDto("categories", query, null, SearchAutoCompleteRequestFilterRequestDto(SECTION_LIMIT), null),
                    SearchAutoCompleteRequestDto("campaigns", query, null, SearchAutoCompleteRequestFilterRequestDto(SECTION_LIMIT), null),
                    SearchAutoCompleteRequestDto("products", query, "itemGroupId", null, paging)
                )
            }
        )
        viewModelScope.launch {
            when (val result = getSearchAutoCompleteUseCase(request, apiStateFlow, false)) {
                is DomainSuccess -> {
                    val uiModel = result.value as SearchAutoCompleteUiModel?
                    if (!isPagination) searchResults.clear()
                    val results = uiModel?.results
                    if (!isPagination) {
                        addSection(results?.categories, SearchAutoCompleteItemType.CATEGORY)
                        addSection(results?.campaigns, SearchAutoCompleteItemType.CAMPAIGN)
                    }
                    addSection(results?.products, SearchAutoCompleteItemType.PRODUCT)
                    _state.value = SearchEvent.AutoCompleteStateChanged(SearchAutoCompleteApiState.Success(uiModel))
                }
                is DomainFailure -> {
                    if (!isPagination) searchResults.clear()
                    _state.value = SearchEvent.AutoCompleteStateChanged(SearchAutoCompleteApiState.Error(result.value))
                }
            }
            searchType = SearchType.NEW_SEARCH
        }
    }

    /** Asks the widget service for the recently viewed products the client keeps. */
    fun getWidgets() {
        val request = SearchAutoCompleteWidgetListRequestDto(
            listOf(
                SearchAutoCompleteWidgetRequestDto(
                    "recentlyViewedProducts",
                    clientPreferences.lastViewedProducts.toList(),
                    "itemGroupId",
                    SearchAutoCompleteRequestFilterRequestDto(SECTION_LIMIT)
                )
            )
        )
        viewModelScope.launch {
            when (val result = getWidgetsUseCase(request, apiStateFlow, false)) {
                is DomainSuccess -> {
                    val uiModel = result.value as SearchAutoCompleteUiModel?
                    searchResults.clear()
                    addSection(uiModel?.results?.recentlyViewedProducts, SearchAutoCompleteItemType.PRODUCT)
                    _state.value = SearchEvent.SearchStateChanged(SearchAutoCompleteApiState.Success(uiModel))
                }
                is DomainFailure -> _state.value = SearchEvent.SearchStateChanged(SearchAutoCompleteApiState.Error(result.value))
            }
        }
    }

    /** Asks the engagement SDK for the search page's recommendations. */
    fun loadDefaultContent() {
        Insider.Instance.getSmartRecommendation(
            clientPreferences.prefs.getLong("search_reco_type", 0L).toInt(),
            "tr_TR",
            "TRY",
            SearchRecommendationListener(this)
        )
    }

    /** Shows the recommended products as the rows before anything is typed. */
    fun toSearchAutoCompleteItemUiModel(model: SmartRecoContainerModel) {
        val items = model.data?.filterNotNull()?.map {
            SearchAutoCompleteItemUiModel(
                name = it.name,
                code = it.itemId,
                itemGroupId = it.itemId,
                url = it.url,
                oldPrice = it.originalPrice?.TRY?.toFloatOrNull(),
                price = it.price?.TRY?.toFloatOrNull(),
                discount = it.discount?.TRY?.toFloatOrNull()?.let { amount -> SearchAutoCompleteDiscountUiModel(1.0f, amount) },
                images = it.imageUrl?.let { url -> arrayListOf(url) },
                type = SearchAutoCompleteItemType.PRODUCT.ordinal,
                inStock = it.inStock
            )
        }?.toCollection(ArrayList())
        searchResults.clear()
        val products = SearchAutoCompleteProductsUiModel(data = items)
        addSection(products, SearchAutoCompleteItemType.PRODUCT)
        _state.value = SearchEvent.SearchStateChanged(
            SearchAutoCompleteApiState.Success(
                SearchAutoCompleteUiModel(results = SearchAutoCompleteResultsUiModel(recentlyViewedProducts = products))
            )
        )
    }

    /** Resolves a category or campaign suggestion's url to the product-list query it opens. */
    fun getDeeplink(url: String?) {
        viewModelScope.launch {
            when (val result = getDeeplinkUseCase(GetDeeplinkRequestDto(url), apiStateFlow, true)) {
                is DomainSuccess -> {
                    val uiModel = result.value as GetDeeplinkUiModel?
                    val query = uiModel?.parameter
                    if (query != null) {
                        _state.value = SearchEvent.DeeplinkReceived(uiModel.categoryHierarchy?.lastOrNull(), query)
                    }
                }
                is DomainFailure -> Unit
            }
        }
    }

    /** Forgets the last event, so coming back to the screen does not repeat it. */
    fun resetSearchState() {
        _state.value = null
    }

    /** Adds the section's items, each marked with the section's type. */
    private fun addSection(section: SearchAutoCompleteProductsUiModel?, type: SearchAutoCompleteItemType) {
        val items = section?.data ?: return
        items.forEach { it.type = type.ordinal }
        searchResults.addAll(items)
    }

    companion object {
        const val PAGE_SIZE = 12
        const val SECTION_LIMIT = 5
    }
}
