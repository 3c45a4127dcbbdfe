/*
 * Shows a horizontal ViewPager2 of product detail pages, one for each entry in the string list
 * passed in the arguments. onCreate reads the start position and that list, then fills
 * ProductDetailHolder.items with one null for each entry. onViewCreated passes the view model's
 * uiState to a ProductDetailObserver. startAdapter attaches the adapter, gives it the list and
 * position, moves to that position and registers the page callback, which onDestroyView
 * unregisters. checkColorChange swaps entries in the list when the activity-scoped shared view
 * model emits a pair.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.ClientPreferences as AppPreferences
import app.di.BaseFragment
import base.ProductDetailHolder
import adapter.ProductDetailAdapter
import com.rennetor.pelroro.databinding.FragmentProductDetailContainerBinding
import pager.ProductPageChangeCallback

@AndroidEntryPoint
class ProductDetailContainerFragment : BaseFragment<FragmentProductDetailContainerBinding>(
    bindingFactory = FragmentProductDetailContainerBinding::inflate
){
    /**
     * Page to open first; Bundle.getInt gives 0 when the key is missing.
     */
    private var selectedPosition: Int = 0
    /**
     * Stays null when there are no arguments or the key is absent; then the adapter gets no items
     * and ProductDetailHolder.items stays empty.
     */
    private var colors: ArrayList<String>? = null
    private var isLoaded: Boolean = false

    @Inject
    lateinit var clientPreferences: AppPreferences
    private val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val sharedViewModel: ProductSharedViewModel by activityViewModels()
    private val pageChangeCallback = ProductPageChangeCallback(2, this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this@ProductDetailContainerFragment.selectedPosition =
                it.getInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION")
            this@ProductDetailContainerFragment.colors =
                it.getStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST")
        }
        // One empty slot per page
        ProductDetailHolder.items = arrayListOf()
        // A list of three entries gives items [null, null, null].
        colors?.forEach { _ ->
            ProductDetailHolder.items.add(null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts again, not only the first time.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in startAdapter, so the pager drops the callback when the
        // view goes away.
        binding.vpProductDetail.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.uiState, ProductDetailObserver(this, 0))
    }

    fun productDetailAdapter(): ProductDetailAdapter {
        // Returns the adapter already set on the pager if there is one, so later calls get the
        // same instance. A new one is built only before the first assignment.
        return binding.vpProductDetail.adapter as? ProductDetailAdapter
            ?: ProductDetailAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
    }

    override fun provideViewModel(): ViewModel {
        return viewModel
    }

    fun checkColorChange() {
        viewLifecycleOwner.lifecycleScope.launch  {
            // collectLatest cancels work on an earlier event when a newer one arrives, and
            // collection ends with the view's lifecycle.
            sharedViewModel.eventCollector.collectLatest { mapRemoteProductPromotion ->
                val id: Int = this@ProductDetailContainerFragment.colors?.indexOf(mapRemoteProductPromotion.second) ?: -1
                if(id != -1) {
                    // With colors [a, b] and the event (c, b), the index is 1 and the list becomes
                    // [a, c].
                    colors?.set(id, mapRemoteProductPromotion.first)
                    clientPreferences.preferences.getBoolean("pdpInstagram", false)
                }
            }
        }
    }
    fun startAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.vpProductDetail.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = productDetailAdapter()
                isSaveEnabled = true
                if (this@ProductDetailContainerFragment.colors != null) this@ProductDetailContainerFragment.colors?.let {
                    val productAdapter = productDetailAdapter()
                    // The position and items are set on the instance the pager already holds,
                    // because productDetailAdapter returns that instance.
                    productAdapter.selectedPosition = this@ProductDetailContainerFragment.selectedPosition
                    productAdapter.items = it
                    productAdapter.notifyItemRangeChanged(this@ProductDetailContainerFragment.selectedPosition, 1, it.size - 1)
                }
                viewLifecycleOwner.lifecycleScope.launch  {
                    // Passing false moves straight to the page without a scroll animation.
                    binding.vpProductDetail.setCurrentItem(this@ProductDetailContainerFragment.selectedPosition, false)
                }
                // Unregistering first keeps the callback from being added twice when startAdapter
                // runs again.
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }
            viewModel.refresh()
        }
    }
}
