/*
 * Shows the Instagram posts from the view model's state in a list, and hands each click to
 * InstagramPostClickHandler. The adapter is attached before the state is observed, so the list is
 * already bound when the first state is handled.
 */
package com.rennetor.pelroro.features.explore.presentation.melsazo

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import app.productdetail.InstagramPostAdapter
import app.melsazo.MelsaZoFragmentBase
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentMelsaZoBinding
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoApiState

class MelsaZoFragment :
    MelsaZoFragmentBase<FragmentMelsaZoBinding>(FragmentMelsaZoBinding::inflate) {

    /**
     * Scoped to the nav_graph back stack entry, so this fragment and other destinations in that
     * graph share the same instance.
     */
    override val viewModel: MelsaZoViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * Lazy, so the same adapter is reused if the view is recreated.
     */
    private val instagramPostAdapter by lazy { InstagramPostAdapter(::itemOnClick) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondList.adapter = instagramPostAdapter
        observe(viewModel.state, MelsaZoStateHandler(this)::invoke)
    }

    private fun itemOnClick(instagramPost: InstagramPostUiModel) {
        InstagramPostClickHandler(this).handle(instagramPost)
    }

    /**
     * A Success with a null uiModel keeps the current list, and any other state is ignored.
     */
    fun handleState(state: MelsaZoApiState) {
        if (state is MelsaZoApiState.Success) {
            state.uiModel?.let {
                instagramPostAdapter.submitList(it.instagramPost)
            }
        }
        else if (state is MelsaZoApiState.Error) {
            showError(state.error)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
