/*
 * Shows tagged Instagram posts in a RecyclerView. The view model is scoped to the nav_graph
 * navigation graph, so destinations in that graph share it. Once the view exists, the fragment
 * attaches the post adapter and collects pageState through an ILoveMaviStateHandler.
 * onMelsaZoState turns an api state into a list update, or into an error with a kind 1 handler as
 * the retry.
 */
package com.rennetor.pelroro.features.explore.presentation.ilovemavi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.navGraphViewModels
import app.di.BaseFragment
import app.productdetail.InstagramPostAdapter
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentILoveMaviBinding
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ILoveMaviFragment : BaseFragment<FragmentILoveMaviBinding>(FragmentILoveMaviBinding::inflate) {
    /**
     * Internal so that InstagramPostClickCallback can reach it and record navigation.
     */
    internal val viewModelLazy: ILoveMaviViewModel by navGraphViewModels(R.id.nav_graph) {
        DefaultViewModelFactories.getActivityFactory(requireActivity(), defaultViewModelProviderFactory)
    }

    /**
     * Lazy, so the adapter is first built in onViewCreated. The cast throws if the provider
     * returns another type.
     */
    private val instagramPostAdapter by lazy { ILoveMaviPostAdapterProvider(this).invoke() as InstagramPostAdapter }

    override val viewModel: ViewModel get() = viewModelLazy

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = instagramPostAdapter
        collectFlow(
            viewModelLazy.pageState,
            ILoveMaviStateHandler(this, 0)::invoke
        )
    }

    fun onMelsaZoState(state: MelsaZoApiState) {
        when (state) {
            is MelsaZoApiState.Initial -> Unit
            is MelsaZoApiState.Success -> {
                state.uiModel?.let {
                    // A Success with a null uiModel leaves the current list unchanged.
                    instagramPostAdapter.submitList(it.instagramPost)
                }
            }

            is MelsaZoApiState.Error -> showApiError(
                state.error,
                onRetry = ILoveMaviStateHandler(this, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
