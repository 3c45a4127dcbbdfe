/*
 * Shows the user's favourite products in a list and hands list events to small helper classes that
 * keep a reference back to this fragment and read its viewModel, binding or adapter. onViewCreated
 * attaches the adapter, a click listener on the includeSuccessfullyAdded container, a paging
 * scroll listener and a collector that passes favoriteListState values to a PageStateHandler.
 * handleState turns a state into an error display or a new adapter list.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.databinding.FragmentFavoriteProductsInExploreBinding
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.di.ClientPreferences
import app.favorites.ui.FavoriteProductAdapter
import javax.inject.Inject
import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import explore.base.BaseHiltFragment

@AndroidEntryPoint
class FavoriteProductsInExploreFragment : BaseHiltFragment<FragmentFavoriteProductsInExploreBinding>(
    FragmentFavoriteProductsInExploreBinding::inflate,
) {

    @Inject
    lateinit var factory: ClientPreferences

    @Inject
    lateinit var binder: TalkbackManager

    @Inject
    lateinit var navigator: AnalyticsTracker

    private val viewModelDelegate: FavoriteProductsInExploreViewModel by viewModels()
    /**
     * Exposes the fragment-scoped delegate as the base class's viewModel, so the base class and
     * every helper reach the same instance.
     */
    override val viewModel: FavoriteProductsInExploreViewModel
        get() = viewModelDelegate

    @JvmField
    var selectedProduct: ProductUiModel? = null

    /**
     * Built once, on first access; the cast throws ClassCastException if the provider returns
     * another type.
     */
    val favoriteProductAdapter: FavoriteProductAdapter by lazy {
        FavoriteProductAdapterProvider(this).invoke() as FavoriteProductAdapter
    }

    /** The chosen favourite goes in the cart once the cart's gift products may be dropped. */
    fun alertDialogOnClick() = CartGiftAlertAction(this).invoke()

    /** The size sheet answers with the chosen variant and its size label. */
    fun onSizeLengthSelectedOnBottomSheet(variantOptionCode: String, sizeText: String) =
        SizeLengthSelectedAction(this).invoke(variantOptionCode, sizeText)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvFavoriteProductsInExplore.run {
                adapter = favoriteProductAdapter
            }

            includeSuccessfullyAdded.container.setOnClickListener(CartNavigationClickListener(this@FavoriteProductsInExploreFragment))

            rvFavoriteProductsInExplore.addOnScrollListener(FavoriteProductsScrollListener(this@FavoriteProductsInExploreFragment))

            // Registered on the activity's fragment manager rather than this fragment's own, and
            // removed when the view lifecycle ends.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "isFavoriteDeleted",
                viewLifecycleOwner,
            ) { _, _ ->
            }

            collectFlow(viewModel.favoriteListState, PageStateHandler(this@FavoriteProductsInExploreFragment)::invoke)

        }

    }

    fun handleState(
        state: FavoriteListApiState,
    ) {
        // Initial leaves the screen unchanged; Success hands the adapter a new list copied from
        // the view model's favoriteProducts.
        when (state) {
            FavoriteListApiState.Initial -> Unit
            is FavoriteListApiState.Error -> showError(
                state.error,
            )

            is FavoriteListApiState.Success -> {
                val uiModel = state.uiModel
                favoriteProductAdapter.updateList(
                    viewModel.favoriteProducts.toList(),
                )

            }
        }
    }
}
