/*
 * Shows a product list passed in the fragment arguments and reports taps to the host through the
 * three nullable callback properties. In onViewCreated it reads the list, builds an
 * OtherProductsAdapter with a favorite handler and an item-tap handler, and submits the list. A
 * favorite tap asks the view model to add or delete the favorite when a token is stored; otherwise
 * it asks the host for login. clientPreferences is lateinit and is read in onViewCreated, so the
 * host must assign it before the view is created.
 */
package com.rennetor.pelroro.features.other_products.presentation

import adapter.OtherProductsAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.di.BaseFragment
import com.rennetor.pelroro.databinding.FragmentOtherProductsBinding
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin
import compat.BundleCompatHelper
import helper.ImageUrlHelper
import app.di.ClientPreferences as AppPreferences
class OtherProductsFragment :
    BaseFragment<FragmentOtherProductsBinding>(FragmentOtherProductsBinding::inflate) {
    private val viewModel: OtherProductViewModel by viewModels()
    var itemClickListener: ((String) -> Unit)? = null
    var favoriteClickListener: ((Boolean) -> Unit)? = null
    var loginRequiredListener: ((ProductDetailProcessDirectionAfterLogin) -> Unit)? = null
    lateinit var clientPreferences: AppPreferences
    override fun createViewModel(): ViewModel = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 (TIRAMISU) the list comes from BundleCompatHelper; older versions read the
        // "OTHER_FRAGMENT_ARGUMENT_KEY" entry directly. Either way the result is null when the
        // fragment has no arguments.
        val otherProductList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { BundleCompatHelper.getParcelableList(it) }
        } else {
            arguments?.getParcelableArrayList("OTHER_FRAGMENT_ARGUMENT_KEY")
        }
        // isFavorite is the item's current state. True deletes the favorite and false adds it, and
        // the same flag is then passed to favoriteClickListener.
        val clickListener: (String, Boolean) -> Unit = { productId, isFavorite ->
            // Favorites can only be changed by a signed-in user; otherwise a login is requested.
            if (ImageUrlHelper.hasValue(clientPreferences.getToken())) {
                if (isFavorite) {
                    viewModel.deleteFavorite(productId)
                } else {
                    viewModel.addFavorite(productId)
                }
                favoriteClickListener?.invoke(isFavorite)
            } else {
                loginRequiredListener?.invoke(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE)
            }
        }
        // The third argument is evaluated once here, so a later login or verification reaches the
        // adapter only when the view is created again.
        val otherProductsAdapter =
            OtherProductsAdapter(clickListener, { id ->
                itemClickListener?.invoke(id)
            }, ImageUrlHelper.hasValue(clientPreferences.getToken()) && clientPreferences.isVerified())
        binding.rvImageProducts.adapter = otherProductsAdapter
        // otherProductList may be null here when the fragment has no arguments.
        otherProductsAdapter.submitList(otherProductList)

        collectFlow(viewModel.uiState) { }
    }
    companion object {
        const val initialIndex = 0
    }
}
