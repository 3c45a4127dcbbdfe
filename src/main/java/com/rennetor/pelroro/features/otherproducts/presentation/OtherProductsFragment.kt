/*
 * Shows a list of product models, passed in through the fragment's arguments, in a RecyclerView
 * and sends taps back to the host through three optional callback properties. onViewCreated reads
 * the list, decides whether favorite icons are shown, gives the adapter lambdas that lead to
 * favoriteClick and itemClick, and submits the list. favoriteClick toggles the favorite through
 * the view model when a token exists and otherwise asks the host to log in. A callback the host
 * has not set turns the matching tap into a no-op.
 */
package com.rennetor.pelroro.features.otherproducts.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.databinding.FragmentOtherProductsBinding
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin
import app.ui.text.isNotNullOrEmpty
import javax.inject.Inject
import otherproducts.OtherProductsBaseFragment
import app.di.ClientPreferences
import ui.productdetail.otherproducts.OtherProductsAdapter

class OtherProductsFragment : OtherProductsBaseFragment<FragmentOtherProductsBinding>(FragmentOtherProductsBinding::inflate) {

    /**
     * Receives the tapped product's code; while it is null, item taps do nothing.
     */
    var itemClickListener: ((String) -> Unit)? = null
    var favoriteClickListener: ((Boolean) -> Unit)? = null
    /**
     * Called with PDP_ADD_TO_FAVORITE when a favorite is tapped and no token is stored.
     */
    var loginRequiredListener: ((ProductDetailProcessDirectionAfterLogin) -> Unit)? = null

    override val viewModel: OtherProductViewModel by viewModels()

    @Inject
    lateinit var clientPreferences: ClientPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productList = arguments?.let {
            // API 33 and up read the list with its class; older versions use the untyped call.
            // With no arguments, productList stays null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("OTHER_FRAGMENT_ARGUMENT_KEY", ProductUiModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList<ProductUiModel>("OTHER_FRAGMENT_ARGUMENT_KEY")
            }
        }
        // Favorite icons show only with a non-empty token and a logged-in Pelroro user. This is
        // checked once, when the view is created.
        val isFavoriteVisible = isNotNullOrEmpty(clientPreferences.getToken()) && clientPreferences.isPelroroUserLoggedIn()
        // The adapter hands over untyped values, so the casts to String and Boolean throw
        // ClassCastException if it sends other types.
        val adapter = OtherProductsAdapter(
            { code, isFavorite -> favoriteClick(code as String, isFavorite as Boolean) },
            { code -> itemClick(code as String) },
            isFavoriteVisible
        )
        binding.rvImageProducts.adapter = adapter
        // toList turns the ArrayList into a read-only List; a null list is submitted as null.
        adapter.submitList(productList?.toList())

        observe(viewModel.uiState) { }
    }

    /**
     * boolean is the item's favorite state before the tap: true removes the favorite and false
     * adds it. The token is checked again here because it can change after the view is built.
     */
    private fun favoriteClick(string: String, boolean: Boolean) {
        if (isNotNullOrEmpty(clientPreferences.getToken())) {
            if (boolean) {
                viewModel.deleteFavorite(string)
            } else {
                viewModel.addFavorite(string)
            }
            // The host gets the state from before the toggle, not the new one.
            favoriteClickListener?.invoke(boolean)
        } else {
            loginRequiredListener?.invoke(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE)
        }
    }

    private fun itemClick(string: String) {
        itemClickListener?.invoke(string)
    }

    companion object {
        const val defaultIndex = 0
    }
}
