/*
 * Shows the favourites list or its empty state from view model data. onViewCreated attaches the
 * adapter, the click listeners, a paging scroll listener and a deletion result listener, then
 * observes the favourites state through a page state handler. The small handler classes receive
 * this fragment and reach back into its viewModel, binding and adapter.
 */
package com.rennetor.pelroro.features.favorite.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.rennetor.pelroro.features.cart.presentation.SingleClickListener
import androidx.fragment.app.viewModels
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentFavoriteProductsBinding
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import app.di.ClientPreferences
import app.favorites.ui.FavoriteProductAdapter as ActionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import accessibility.TalkbackManager
import app.favorite2.FavoriteClickListener
import app.favorite2.FavoriteProductsFragmentBase
import app.favorite2.FavoriteResultListener

@AndroidEntryPoint
class FavoriteProductsFragment :
    FavoriteProductsFragmentBase<FragmentFavoriteProductsBinding>(FragmentFavoriteProductsBinding::inflate) {

    @Inject
    lateinit var appSettings: TalkbackManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var userSession: ClientPreferences

    override val viewModel: FavoriteProductsViewModel by viewModels()

    /**
     * Built on first use by the provider, which receives this fragment; the cast throws
     * ClassCastException if the provider returns another adapter type.
     */
    val favoriteProductAdapter: ActionAdapter by lazy {
        FavoriteProductAdapterProvider(this).invoke() as ActionAdapter
    }
    @JvmField
    var selectedProduct: ProductUiModel? = null

    /**
     * A list with any items shows the list and the result count, and hands the adapter a copied
     * list. With zero items the shopping button and empty message show instead: an empty list
     * hides rvFavoriteProducts and tvSearchResult and leaves the adapter's previous list in place.
     */
    fun showProducts(products: ArrayList<*>) {
        if (products.size>0) {
            hide(binding.btnGoShopping)
            show(binding.rvFavoriteProducts)
            hide(binding.tvFavoriteEmptyMessage)
            show(binding.tvSearchResult)
            favoriteProductAdapter.updateList(products.toList())
        } else {
            show(binding.btnGoShopping)
            hide(binding.tvSearchResult)
            show(binding.tvFavoriteEmptyMessage)
            hide(binding.rvFavoriteProducts)
        }
    }

    /**
     * A Success with a null uiModel changes nothing; otherwise the rows come from
     * viewModel.favoriteProducts rather than the state, and the result text uses
     * viewModel.totalCount.
     */
    fun renderState(apiState: FavoriteListApiState) {
        when (apiState) {
            is FavoriteListApiState.Success -> {
                apiState.uiModel?.let {
                    showProducts(viewModel.favoriteProducts)
                    binding.tvSearchResult.text =
                        getString(R.string.favorite_result_message, viewModel.totalCount)
                }
            }

            is FavoriteListApiState.Error -> showErrorDialog(apiState.error)

            // Initial leaves the views as the layout inflated them.
            FavoriteListApiState.Initial -> {}
        }
    }

    /** The chosen favourite goes in the cart once the cart's gift products may be dropped. */
    fun alertDialogOnClick() = GiftProductAlertHandler(this).invoke()

    /** The size sheet answers with the chosen variant and its size label. */
    fun onSizeLengthSelectedOnBottomSheet(variantOptionCode: String, sizeText: String) =
        SizeLengthSelectionHandler(this).invoke(variantOptionCode, sizeText)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFavoriteProducts.adapter = favoriteProductAdapter
        val backButton = binding.toolbar.ivBackButton
        val talkBackAction = TalkBackAction.LOGIN_BUTTON
        // Both FavoriteClickListener calls pass the view, a ButtonAnimator on it, the tracker and
        // this fragment; only the last argument differs, 0 here and 1 below.
        backButton.setOnClickListener(
            FavoriteClickListener(backButton, ButtonAnimator(20, backButton), analyticsHelper, this, 0)
        )
        val secondView: View = binding.includeSuccessfullyAdded.secondView
        secondView.setOnClickListener(
            FavoriteClickListener(secondView, ButtonAnimator(20, secondView), analyticsHelper, this, 1)
        )
        val goShoppingButton = binding.btnGoShopping
        goShoppingButton.setOnClickListener(
            SingleClickListener(goShoppingButton, ButtonAnimator(20, goShoppingButton), analyticsHelper, this)
        )
        // Each downward scroll to the end of the list may fetch another page of favourites.
        binding.rvFavoriteProducts.addOnScrollListener(FavoritesPaginationListener(this))
        binding.toolbar.tvFastDelivery.text = getString(R.string.my_favorites)
        // Registered on the activity's fragment manager so that "isFavoriteDeleted" results posted
        // there reach this page; because it is bound to viewLifecycleOwner, it is dropped when the
        // view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "isFavoriteDeleted",
            viewLifecycleOwner,
            FavoriteResultListener(this)
        )
        observeViewState(viewModel.favoritesState, FavoritePageStateHandler(this))
    }

    companion object {
        /** Read by the page state handler as the fragment's default list position. */
        const val defaultPosition = 0
    }

}

/** The added-to-cart card's second view under the name this page gives it. */
private val app.binding.TaggedLayoutBinding.secondView get() = secondaryView
