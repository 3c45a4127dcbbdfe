/*
 * Shows a horizontal pager of product detail pages built from a list of strings and a start
 * position passed in the fragment arguments. onCreate reads the arguments and fills PendingItems
 * with one null per list entry. The first uiState emission of each view builds the adapter, jumps
 * to the stored position and starts applying color-change events from the activity-scoped shared
 * view model to the list. The page change callback records the shown page into position, and it is
 * attached while the fragment is started and removed in onStop. onDestroyView clears isReady so
 * the next view repeats the setup.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import app.productdetail.ProductDetailPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ui.click2.PendingItems
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import app.ui.click2.ProductDetailContainerFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel
import com.rennetor.pelroro.databinding.FragmentProductDetailContainerBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.ClientPreferences

@AndroidEntryPoint
class ProductDetailContainerFragment : ProductDetailContainerFragmentBase<FragmentProductDetailContainerBinding>(FragmentProductDetailContainerBinding::inflate) {

    @Inject
    lateinit var clientPreferences: ClientPreferences

    companion object {
        /**
         * Start page used when the arguments carry no position.
         */
        const val defaultIndex = 0
    }

    /**
     * Lives in the fragment rather than the view, so a recreated view returns to the last selected
     * page.
     */
    private var position = defaultIndex
    /**
     * Stays null when there are no arguments or the list key is absent; the adapter then gets no
     * list and PendingItems is empty.
     */
    private var containerItems: ArrayList<String>? = null
    /**
     * Ensures setup runs once per view; set by the first uiState emission and cleared in
     * onDestroyView.
     */
    private var isReady = false

    private val productDetailViewModel by viewModels<ProductDetailViewModel>()
    /**
     * Scoped to the activity, so its events can come from outside this fragment.
     */
    private val productSharedViewModel by activityViewModels<ProductSharedViewModel>()
    private var analyticsLocation: AnalyticsLocationModel = AnalyticsLocationModel()

    // Page change callback attached to the pager while the adapter is running: the page shown is
    // the position the pager comes back to.
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(selected: Int) {
            position = selected
        }
    }

    override fun provideViewModel(): ViewModel = productDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            position = bundle.getInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION")
            containerItems = bundle.getStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST")
            analyticsLocation = AnalyticsLocationModel(
                bundle.getString("key_listing_location_analytics"),
                bundle.getString("key_listing_name_analytics"),
                bundle.getString("key_listing_id_analytics"),
                bundle.getStringArrayList("key_category_hierarchy")
            )
        }
        // Keeps one slot per page, index for index; for example, three container items give [null,
        // null, null].
        PendingItems.items = ArrayList<Any?>().apply {
            containerItems?.forEach { _ ->
                add(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a new view would never attach an adapter.
        isReady = false
        productDetailViewModel.reload()
    }

    override fun onStart() {
        super.onStart()
        // On the first start the view is not set up yet, so startAdapter attaches the callback
        // instead; removing it first keeps it from being added twice.
        if (isReady) {
            binding.vpProductDetail.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.vpProductDetail.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        // While stopped, position keeps the last page selected.
        binding.vpProductDetail.unregisterOnPageChangeCallback(pageChangeCallback)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(productDetailViewModel.uiState) {
            // The first uiState emission of each view sets up its pager and the color listener;
            // later emissions do nothing.
            if (!isReady) {
                isReady = true
                startAdapter()
                checkColorChange()
            }
        }
    }

    /**
     * Returns the adapter already attached to the pager, so the second call in startAdapter
     * configures the instance just set.
     * A new one holds the container's list from the start, so the pages that a new view of the
     * pager restores are kept (with their pending actions).
     */
    fun getPagerAdapter(): ProductDetailPagerAdapter =
        binding.vpProductDetail.adapter as? ProductDetailPagerAdapter
            ?: ProductDetailPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                .apply { containerItems?.let { productList = it } }


    /**
     * Each event is read as a pair of new and old item; the first entry equal to the old item is
     * replaced. For example, the list [a, b] and the event (c, b) give index 1 and the list [a,
     * c]. Collection ends with the view's lifecycle.
     */
    fun checkColorChange() {
        viewLifecycleOwner.lifecycleScope.launch {
            productSharedViewModel.eventStream.collect { event ->
                @Suppress("UNCHECKED_CAST")
                val changedColorEventData = event as Pair<String, String>
                // -1 when the item is absent or the list is null, so nothing is changed.
                val productIndex = containerItems?.indexOf(changedColorEventData.second) ?: -1

                if (productIndex != -1) {
                    containerItems?.set(productIndex, changedColorEventData.first)


                    val shouldOpenInstagramPage = clientPreferences.prefs.getBoolean("pdpInstagram", false)
                }
            }
        }
    }

    fun startAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.vpProductDetail.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            // Both calls to getPagerAdapter return this same instance, since it is attached first.
            binding.vpProductDetail.adapter = getPagerAdapter()
            // Lets the pager save and restore its own state.
            binding.vpProductDetail.isSaveEnabled = true
            containerItems?.let {
                with(getPagerAdapter()) {
                    index = position
                    productList = it
                    analyticsLocation = this@ProductDetailContainerFragment.analyticsLocation
                    // The pager gets the whole list of pages
                    notifyDataSetChanged()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // false jumps straight to the page without a scroll animation.
                binding.vpProductDetail.setCurrentItem(position, false)
            }
            binding.vpProductDetail.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.vpProductDetail.registerOnPageChangeCallback(pageChangeCallback)
            productDetailViewModel.reload()
        }
    }


}
