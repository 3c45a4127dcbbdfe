/*
 * Runs the search screen: text typed into the search view is debounced and sent to the view model,
 * and the screen reacts to the `SearchEvent`s the view model emits. Those events toggle between a
 * no-result label and an autocomplete list, open product detail or product list screens, or show
 * messages. `onViewCreated` attaches the adapter, hands it the view model's `searchResults` list,
 * installs the query listener and subscribes to `viewModel.state`. After that, results reach the
 * screen through adapter `refresh()` calls, not new submissions. `searchQuery` and `searchJob` are
 * the only state held here between keystrokes, navigation and analytics.
 */
package com.rennetor.pelroro.features.categories.presentation.search

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.common.extensions.withTalkBackAction
import app.binding.FragmentSearchAutoCompleteBinding
import com.rennetor.pelroro.features.categories.presentation.search.adapter.SearchAutoCompleteAdapter
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteApiState
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.pelteno.insider.Insider
import app.search.SearchFragmentBase
import app.di.ClientPreferences
import app.util2.NavigationHelper
import app.util2.setSearchViewFont
import analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : SearchFragmentBase<FragmentSearchAutoCompleteBinding>(FragmentSearchAutoCompleteBinding::inflate) {
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var clientPreferences: ClientPreferences

    override val viewModel: SearchViewModel by viewModels()
    /**
     * Holds the pending debounce coroutine; each text change cancels it, so only a query left
     * unchanged for 800 ms reaches `onQueryTextChangeDelayed`.
     */
    private var searchJob: Job? = null
    /**
     * Last non-null query that survived the debounce; it is also sent as `search_term` when a
     * product suggestion is clicked.
     */
    var searchQuery = ""
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the microphone button launches it with `RECORD_AUDIO`.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            isGranted ->   }

    companion object {
        const val SEARCH_TAG = 0
    }

    /**
     * Safely gets or creates searchAdapter instance
     */
    private fun getSafeCategoryAdapter(): SearchAutoCompleteAdapter {
        // Returns the adapter already attached to the RecyclerView when there is one, so calls
        // made after `onViewCreated` act on that same instance; before attachment, every call
        // builds a new adapter.
        return (binding.rvSearchAutoComplete.adapter as? SearchAutoCompleteAdapter)
            ?: SearchAutoCompleteAdapter(analyticsHelper, ::onAutoCompleteItemClick)
    }

    private fun onAutoCompleteItemClick(uiModel: SearchAutoCompleteItemUiModel, itemPosition: Int) {
        // Types 0 and 1 ask the view model to resolve `uiModel.url`, type 2 opens product detail,
        // and any other type falls through with no action.
        when (uiModel.type) {
            0, 1 -> {
                viewModel.getDeeplink(
                    uiModel.url
                )
            }
            2 -> {
                val bundle = Bundle().apply {
                    putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", itemPosition)
                    putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", arrayListOf(uiModel.itemGroupId))
                    putString("key_listing_location_analytics", "Search")
                    putString(
                        "key_listing_name_analytics",
                        "Listing Search"
                    )
                    putString(
                        "key_listing_id_analytics",
                        "listing_search"
                    )
                }
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.productDetailContainerFragment,
                    bundle
                )
                // Analytics run after navigation has been requested, and any exception is caught
                // and logged, so a tracking failure cannot undo or block the navigation.
                val firebaseTracker = analyticsHelper.firebaseTracker
                try {
                    val firebaseAnalytics = firebaseTracker.firebaseAnalytics
                    val resultBundle = Bundle()
                    resultBundle.putString("search_term", searchQuery)
                    // "yes" means only that `inStock` is non-null, so a stock of 0 is still
                    // reported as "yes" with range "0-10".
                    resultBundle.putString("sr_stock", if (uiModel.inStock != null) "yes" else "no")
                    if (uiModel.inStock != null) {
                        val stock = uiModel.inStock ?: 1
                        // Stock is reported in buckets of ten, e.g. "20-30"
                        val rangeStart = stock / 10 * 10
                        resultBundle.putString("sr_stock_range", "$rangeStart-${rangeStart + 10}")
                    } else {
                        resultBundle.putString("sr_stock_range", "0")
                    }
                    resultBundle.putString("sr_in_store", "")
                    resultBundle.putString("sr_key", "examplestore")
                    firebaseAnalytics.logEvent("view_search_results", resultBundle)
                    firebaseTracker.logSuccess("viewSearchResult")
                } catch (e: Exception) {
                    firebaseTracker.logError("viewSearchResult", e)
                }
                // Search state is reset only on the product-detail path; the deeplink path resets
                // it in `navigateToProductList` after navigating.
                viewModel.resetSearchState()
            }
        }
    }

    /**
     * Sends three Insider calls, each in its own try so one failing does not skip the rest, then
     * opens the product list with the query and category name.
     */
    private fun navigateToProductList(categoryName: String?, searchQuery: String) {
        val productSearchTracker = analyticsHelper.insiderTracker
        try {
            // Uses the text before the first colon: "milk:2" gives "milk" and ":x" gives an empty
            // name. An empty query splits to a single empty string that `dropLastWhile` removes,
            // so `[0]` throws and the catch logs `productSearchEvent` as an error.
            val searchName = Regex(":").split(searchQuery).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            Insider.Instance.tagEvent("product_search").addParameterWithString("name", searchName).build()
            productSearchTracker.logSuccess("productSearchEvent")
        } catch (e: Exception) {
            productSearchTracker.logError("productSearchEvent", e)
        }
        val searchTracker = analyticsHelper.insiderTracker
        try {
            Insider.Instance.tagEvent("search").addParameterWithString("keyword", searchQuery).build()
            searchTracker.logSuccess("searchProduct")
        } catch (e: Exception) {
            searchTracker.logError("searchProduct", e)
        }
        try {
            val lastSearchTracker = analyticsHelper.insiderTracker
            try {
                // An empty query skips setting the user attribute but is still logged as a
                // success.
                if (searchQuery.isNotEmpty()) {
                    Insider.Instance.currentUser.setCustomAttributeWithString("product_search", searchQuery)
                }
                lastSearchTracker.logSuccess("setLastProductSearch")
            } catch (e: Exception) {
                lastSearchTracker.logError("setLastProductSearch", e)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putBoolean("comeFromSearch", true)
        bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", searchQuery)
        bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", categoryName)
        // Only navigate while the search screen is still the current destination
        if (findNavController().currentDestination?.id == R.id.searchFragment) {
            // The search state is reset only when this navigation actually happens; if the guard
            // fails, the bundle is discarded and the state is left as it was.
            NavigationHelper.navigate(findNavController(), R.id.productListFragment, bundle)
            viewModel.resetSearchState()
        }
    }

    /**
     * Handles autocomplete results by choosing which of `tvNoResult` and `rvSearchAutoComplete` is
     * visible, and refreshes the adapter only when the list is shown.
     */
    private fun handleAutoCompleteState(state: SearchAutoCompleteApiState) {
        when (state) {
            SearchAutoCompleteApiState.Initial -> {}

            is SearchAutoCompleteApiState.Success -> {
                val data = state.uiModel // Safe smart cast
                // The empty check reads the view model's `searchResults` list rather than the
                // payload of `state`, so the label appears after a new search whose shared list is
                // empty.
                if (viewModel.searchType == SearchViewModel.SearchType.NEW_SEARCH && viewModel.searchResults.isEmpty()) {
                    // Show special empty state without API call
                    show(binding.tvNoResult)
                    hide(binding.rvSearchAutoComplete)
                } else {
                    // Normal search results
                    hide(binding.tvNoResult)
                    show(binding.rvSearchAutoComplete)
                    updateCategoryAdapter()
                }
            }

            is SearchAutoCompleteApiState.Error -> {
                show(binding.tvNoResult)
                hide(binding.rvSearchAutoComplete)
            }
        }
    }

    /**
     * Handles the search state: the adapter is refreshed only when recently viewed product data is
     * present, and an error is passed to `showError`.
     */
    private fun handleSearchState(state: SearchAutoCompleteApiState) {
        when (state) {
            SearchAutoCompleteApiState.Initial -> {}

            is SearchAutoCompleteApiState.Success -> {
                if (state.uiModel?.results?.recentlyViewedProducts?.data != null)
                    updateCategoryAdapter()
                // The `PARAMETER_SEARCH_FRAGMENT` argument is written into the search view on
                // every `Success` with `submit` set to false. Setting the text still fires
                // `onQueryTextChange`, which starts the debounced search for that text.
                arguments?.getString("PARAMETER_SEARCH_FRAGMENT")
                    ?.let { (binding.searchView.fourthView as SearchView).setQuery(it, false) }
            }

            is SearchAutoCompleteApiState.Error -> {
                showError(state.error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSearchViewFont(binding.searchView.fourthView as SearchView, R.font.mavisans_regular)
        // The stored placeholder replaces the search hint only when it is non-empty; otherwise the
        // hint from the layout stays.
        val searchHint =
            clientPreferences.prefs.getString("categorySearchPlaceHolder", null)
        if (!searchHint.isNullOrEmpty()) {
            (binding.searchView.fourthView as SearchView).queryHint = searchHint
        }
        // The adapter must be attached here so that the `submitList` call at the end and later
        // `refresh` calls reach this same instance.
        binding.rvSearchAutoComplete.adapter = getSafeCategoryAdapter()
        binding.searchView.primaryView.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.ivClose.withTalkBackAction(
            action = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper,
            onClick = { findNavController().popBackStack() }
        )
        binding.searchView.secondaryView.withTalkBackAction(
            action = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper,
            onClick = {
            })
        binding.llSearchBarcodeBtn.withTalkBackAction(
            action = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper,
            onClick = {
            })
        binding.llSearchMicrophoneBtn.withTalkBackAction(
            action = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper,
            onClick = {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            })
        // The fragment can outlive its view, so any debounce job left from a previous view is
        // cancelled before a new listener is installed.
        searchJob?.cancel()
        setQueryTextListener()
        setupRecyclerViewScrollListener()
        // After 200 ms the search view is expanded and focused, so the user can type without
        // tapping it first.
        lifecycleScope.launch {
            delay(200)
            (binding.searchView.fourthView as SearchView).apply {
                isIconified = false
                requestFocus()
            }
        }
        setupObservers()
        // Passes the view model's own `searchResults` list; later updates call `refresh` on the
        // adapter instead of submitting a new list, and short queries clear this list in place.
        getSafeCategoryAdapter().submitList(viewModel.searchResults)
    }

    /**
     * Updates category adapter safely with current data
     */
    private fun updateCategoryAdapter() {
        // Relies on the adapter already holding `viewModel.searchResults`; no new data is passed
        // here.
        getSafeCategoryAdapter().refresh()
    }

    private fun setQueryTextListener() {
        val queryTextListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                searchJob?.cancel()
                // Restarting the job on every change gives a trailing debounce: typing "s", "sh",
                // "sho" quickly leaves only the coroutine for "sho" running.
                searchJob = lifecycleScope.launch {
                    onQueryTextChangeDelayed(query)
                }
                return true
            }

            // Returning false leaves submit handling to the SearchView's default behaviour;
            // searches start only from text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false
        }

        (binding.searchView.fourthView as SearchView).setOnQueryTextListener(null)
        (binding.searchView.fourthView as SearchView).setOnQueryTextListener(queryTextListener)
    }

    private suspend fun onQueryTextChangeDelayed(s: String?) {
        // The 800 ms delay is the debounce window, and a cancelled job stops here without touching
        // `searchQuery`.
        delay(800L)
        // A null value keeps the previous query, so the length check below then runs on the old
        // text.
        s?.let { searchQuery = s }
        // A search needs at least four characters: "shoe" searches, while "tea" clears results and
        // loads widgets or default content, depending on `isPrimeWidgetsActive`.
        if (searchQuery.length > 3) {
            viewModel.searchType = SearchViewModel.SearchType.NEW_SEARCH
            viewModel.search(searchQuery, false)
        } else {
            viewModel.searchResults.clear()
            if (clientPreferences.prefs.getBoolean("isPrimeWidgetsActive", false))
                viewModel.getWidgets()
            else
                viewModel.loadDefaultContent()
        }
    }

    private fun setupRecyclerViewScrollListener() {
        binding.rvSearchAutoComplete.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }

    private fun setupObservers() {
        // Routes each event to its handler: autocomplete and search states update the view, a
        // resolved deeplink opens the product list, a message shows an alert, and other events are
        // ignored.
        observe(viewModel.state) { event ->
            when (event) {
                is SearchEvent.AutoCompleteStateChanged -> handleAutoCompleteState(event.event)
                is SearchEvent.SearchStateChanged -> handleSearchState(event.event)
                is SearchEvent.DeeplinkReceived -> navigateToProductList(event.categoryName, event.query)
                is SearchEvent.SearchMessage -> showAlert(event.message)
                else -> Unit
            }
        }
    }
}

