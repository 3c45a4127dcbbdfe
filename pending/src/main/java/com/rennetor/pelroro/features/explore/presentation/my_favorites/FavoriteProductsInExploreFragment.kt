/*
 * Shows the user's favorite products in a list and routes each user action to the view model. The
 * adapter receives five callback objects, and each one holds this fragment so it can reach the
 * view model. onViewCreated attaches the adapter, the cart click listener, the scroll listener and
 * the fragment-result listener. It then observes uiState, and each emitted state is drawn by
 * renderState.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import adapters.FavoriteProductAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.di.BaseFragment
import com.rennetor.pelroro.databinding.FragmentFavoriteProductsInExploreBinding
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteListApiState
import javax.inject.Inject
import accessibility.TalkbackManager
import app.di.ClientPreferences as AppPreferences
import utils.DialogHelper

class FavoriteProductsInExploreFragment :
    BaseFragment<FragmentFavoriteProductsInExploreBinding>(FragmentFavoriteProductsInExploreBinding::inflate) {

    override val viewModel: FavoriteProductsInExploreViewModel by viewModels()
    /**
     * Created lazily on its first use during view setup, because each callback needs this fragment
     * instance.
     */
    private val adapter: FavoriteProductAdapter by lazy {
        FavoriteProductAdapter(
            OpenProductDetailAction(this),
            SizeLengthSelectedAction(this),
            CartHasGiftAction(this),
            LoadProductAction(this),
            RemoveFromFavoriteAction(this)
        )
    }

    @Inject
    lateinit var sessionManager: AppPreferences

    @Inject
    lateinit var favoriteRepository: TalkbackManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvFavoriteProductsInExplore.adapter = adapter
        binding.includeSuccessfullyAdded.container.setOnClickListener(CartClickListener(this))
        binding.rvFavoriteProductsInExplore.addOnScrollListener(ScrollListener(this))
        // Registered on the activity's fragment manager but tied to viewLifecycleOwner, so the
        // "isFavoriteDeleted" listener is dropped when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "isFavoriteDeleted",
            viewLifecycleOwner,
            FragmentResultCallback(this)
        )
        observe(viewModel.uiState, StateObserver(this))
    }

    fun renderState(state: FavoriteListApiState) {
        when (state) {
            FavoriteListApiState.Initial -> {}
            is FavoriteListApiState.Success -> {
                state.uiModel
                // Submits a fresh copy of the view model's favoriteProducts rather than data taken
                // from the success state itself.
                adapter.submitList(viewModel.favoriteProducts.toList())
            }

            is FavoriteListApiState.Error -> DialogHelper.showErrorDialog(
                this,
                state.error
            )
        }
    }
}
