/*
 * Opens the product detail screen for a clicked Instagram post, passing the post in a Bundle, then
 * sets the fragment view model's event to show that navigation happened. The fragment supplies
 * both the NavController and the view model, and the state update is launched in a coroutine after
 * navigation is requested.
 */
package com.rennetor.pelroro.features.explore.presentation.melsazo

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InstagramPostClickHandler(private val fragment: MelsaZoFragment) {

    fun handle(instagramPost: InstagramPostUiModel) {
        val bundle = Bundle().apply {
            putParcelable(INSTAGRAM_POST, instagramPost)
        }

        NavigationHelper.navigate(
            navController = FragmentNavigation.navController(fragment),
            resourceId = R.id.instagramProductDetailFragment,
            args = bundle
        )

        fragment.viewModel.run {
            viewModelScope.launch {
                // Only the event changes, because the API state is copied over unchanged.
                mutableState.update {  state ->
                    state.copy(
                        event = MelsaZoViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN,
                        melsaZoApiState = state.melsaZoApiState
                    )
                }
            }
        }
    }

    companion object {
        const val INSTAGRAM_POST = "instagramPost"
    }
}
