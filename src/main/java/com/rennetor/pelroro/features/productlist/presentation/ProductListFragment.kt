package com.rennetor.pelroro.features.productlist.presentation

import com.rennetor.pelroro.features.productlist.domain.asCommonProduct
import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ProductListBinding
import app.di.ClientPreferences
import app.di.DeeplinkNavigator
import app.productlist.adapters.ProductListAdapter
import app.unauthorized.UnauthorizedUserDialog
import app.util2.NavigationHelper
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.login.data.utils.ProductListProcessDirectionAfterLogin
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductItemClickType
import dagger.hilt.android.AndroidEntryPoint
import favorites.PendingFavorite
import functions.UnaryFunction
import productlist.HeroItem
import productlist.ProductItem
import productlist.ProductListEvent
import productlist.ProductListFragmentBase
import productlist.ProductListMenuClickListener
import productlist.ProductSpanSizeLookup

/**
 * The product list of a category, a search or a campaign. The query comes in the
 * KEY_ARGUMENT_PRODUCT_LIST_QUERY argument ("text:sort:facet:value..."); filtering and sorting
 * load page 0 of a new query, scrolling to the end loads the next page.
 */
@AndroidEntryPoint
class ProductListFragment : ProductListFragmentBase<ProductListBinding>(ProductListBinding::inflate) {

    lateinit var preferences: ClientPreferences
    lateinit var clientPreferences: ClientPreferences
    lateinit var analyticsHelper: AnalyticsTracker
    lateinit var talkbackManager: TalkbackManager
    lateinit var deeplinkNavigationManager: DeeplinkNavigator

    override val viewModel: ProductListViewModel by viewModels()

    /** The query of the list shown; filters and sorts replace it. */
    @JvmField
    var currentQuery: String = ""

    /** The product whose variants are being chosen for the cart. */
    @JvmField
    var selectedProduct: ProductUiModel? = null

    var gridColumnCount = GridLayoutColumnCount.Double

    private val productListAdapter by lazy {
        ProductListAdapter(talkbackManager, UnaryFunction { onProductListEvent(it as ProductListEvent) }, true, analyticsHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new query is read only the first time; coming back keeps the filtered and sorted one.
        if (currentQuery.isEmpty()) {
            currentQuery = arguments?.getString("KEY_ARGUMENT_PRODUCT_LIST_QUERY").orEmpty()
        }
        binding.toolbarBinding.tvTitle.text =
            arguments?.getString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME").orEmpty()
        binding.toolbarBinding.ivBack.setOnClickListener(ProductListMenuClickListener(this, 2))
        // One, two or four cards a row (only one a row shows the add-to-basket button).
        binding.root.findViewById<View>(R.id.rlSortByGridButton).setOnClickListener(ProductListMenuClickListener(this, 8))

        val recyclerView = binding.layoutProductList.rvProductList
        val layoutManager = GridLayoutManager(requireContext(), gridColumnCount.spanCount)
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(this)
        recyclerView.layoutManager = layoutManager
        productListAdapter.displayMode = gridColumnCount.spanCount
        recyclerView.adapter = productListAdapter
        recyclerView.addOnScrollListener(PaginationScrollListener(this))

        observe(viewModel.uiState) { ProductListStateHandler(this).invoke(it) }
    }

    /**
     * Shows a loaded page: the whole list so far, the filter and sort buttons for it, and the
     * empty state when the query found nothing.
     */
    fun handleSearchState(state: SearchProductsApiState) {
        when (state) {
            SearchProductsApiState.Initial -> Unit
            is SearchProductsApiState.Success -> {
                val uiModel = state.uiModel
                productListAdapter.submitList(ArrayList<Any>(viewModel.productList))
                binding.tvProductCount.text = uiModel?.totalProductCount?.toString().orEmpty()
                binding.llFilterButton.setOnClickListener(
                    ProductListClickHandler(uiModel?.filterUiModel, this, 0)
                )
                binding.llSortButton.setOnClickListener(
                    ProductListClickHandler(uiModel?.sortList, this, 1)
                )
                if (viewModel.productList.isEmpty()) {
                    binding.tvEmptyList.show()
                    binding.layoutProductList.rvProductList.hide()
                    viewModel.getLastViewedProducts()
                } else {
                    binding.tvEmptyList.hide()
                    binding.layoutProductList.rvProductList.show()
                }
            }
            is SearchProductsApiState.Error -> showError(state.error)
        }
    }

    /** The filter screen answers with the query of the facets chosen. */
    fun onNewFilter(query: String) {
        currentQuery = query
        viewModel.loadProducts(currentQuery)
    }

    /**
     * The sort sheet answers with a sort code; it replaces the sort part of the query (the part
     * after the free text), e.g. "jeans:relevance:fit:slim" sorted by "price-asc" gives
     * "jeans:price-asc:fit:slim".
     */
    fun setOnSortClicked(sortCode: String) {
        val parts = currentQuery.split(":").toMutableList()
        if (parts.size > 1) parts[1] = sortCode else parts.add(sortCode)
        currentQuery = parts.joinToString(":")
        viewModel.loadProducts(currentQuery)
    }

    fun updateGridSpan(position: Int) {
        val layoutManager = binding.layoutProductList.rvProductList.layoutManager as GridLayoutManager
        layoutManager.spanCount = gridColumnCount.spanCount
        productListAdapter.displayMode = gridColumnCount.spanCount
        productListAdapter.notifyDataSetChanged()
        layoutManager.scrollToPosition(position)
    }

    /**
     * A card was clicked. The card opens the product, its button starts the add-to-cart chain with
     * the product's variants, its favourite icon (already toggled by the card) adds or removes the
     * favourite, or asks a guest to log in first.
     */
    fun onProductListEvent(event: ProductListEvent) {
        when (event) {
            is ProductItem -> when (event.type) {
                ProductItemClickType.ItemClick -> openProduct(event.code)
                ProductItemClickType.AddToCart -> event.code?.let { viewModel.getProduct(it) }
                ProductItemClickType.Favorite -> onFavoriteClicked(event, event.code, event.isFavorite)
                null -> Unit
            }
            is HeroItem -> onFavoriteClicked(null, event.code, event.isFavorite)
        }
    }

    private fun onFavoriteClicked(item: ProductItem?, code: String?, isFavorite: Boolean?) {
        code ?: return
        if (preferences.token != null && preferences.isStoreUserLoggedIn) {
            if (isFavorite == true) viewModel.addToFavorites(code) else viewModel.deleteFromFavorites(code)
        } else {
            PendingFavorite.item = item
            showUnauthorizedDialog(ProductListProcessDirectionAfterLogin.PLP_ADD_TO_FAVORITE)
        }
    }

    /** Opens the product's detail, with the codes of the whole list for swiping. */
    private fun openProduct(code: String?) {
        val codes = viewModel.productList.mapNotNull { it.standardProductUiModel?.productCode }
        val bundle = Bundle()
        bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", codes.indexOf(code).coerceAtLeast(0))
        bundle.putStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST", ArrayList(codes))
        NavigationHelper.navigate(findNavController(), R.id.productDetailContainerFragment, bundle)
        viewModel.resetPageEvent()
    }

    /** Puts the chosen variant in the cart, starting with the cart itself. */
    fun onSizeSelected(variantOptionCode: String?, sizeText: String?) {
        viewModel.selectedVariantOptionCode = variantOptionCode
        viewModel.selectedSizeText = sizeText
        viewModel.getCart()
    }

    /** The size sheet answers with the chosen variant and its size label. */
    fun onSizeLengthSelectedOnBottomSheet(variantOptionCode: String, sizeText: String) {
        if (preferences.token != null && preferences.isStoreUserLoggedIn) {
            onSizeSelected(variantOptionCode, sizeText)
        } else {
            viewModel.selectedProduct = variantOptionCode
            viewModel.selectedSize = sizeText
            showUnauthorizedDialog(ProductListProcessDirectionAfterLogin.PLP_ADD_TO_BASKET)
        }
    }

    /** "Continue" on the gift-products alert: the cart is emptied and the variant put in. */
    fun alertDialogOnClick() {
        viewModel.postEntries(true, true)
    }

    fun showUnauthorizedDialog(direction: ProductListProcessDirectionAfterLogin) {
        viewModel.processDirectionAfterLogin = direction
        UnauthorizedUserDialog().show(parentFragmentManager, "UnauthorizedUserDialog")
    }

    /** A product of the recommendation or recently viewed rows opens its detail. */
    fun commonProductAdapterOnClick(navigation: Pair<Any, View>) {
        val item = navigation.first.asCommonProduct()
        val bundle = Bundle()
        bundle.putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", 0)
        bundle.putStringArrayList(
            "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
            arrayListOf(item?.smartRecoUiModel?.itemId ?: item?.searchAutoCompleteItemUiModel?.code)
        )
        NavigationHelper.navigate(findNavController(), R.id.productDetailContainerFragment, bundle)
        viewModel.resetPageEvent()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
