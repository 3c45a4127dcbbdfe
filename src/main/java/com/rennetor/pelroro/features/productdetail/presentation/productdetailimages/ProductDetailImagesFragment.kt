/*
 * Shows a product's images in a swipeable full-screen pager. The base class inflates
 * FragmentProductDetailImagesBinding, so super.onViewCreated runs before any binding access. The
 * images and the starting index come from the arguments under the companion keys. The list goes to
 * a new ProductDetailImageAdapter, the pager then scrolls to the starting index, and the close
 * view pops the back stack.
 */
package com.rennetor.pelroro.features.productdetail.presentation.productdetailimages

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.productdetail2.ProductDetailImagesHiltBase
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.setOnClickListenerWithAnalytics
import com.rennetor.pelroro.databinding.FragmentProductDetailImagesBinding
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel
import com.rennetor.pelroro.features.productdetail.presentation.productdetailimages.adapter.ProductDetailImageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailImagesFragment :
    ProductDetailImagesHiltBase<FragmentProductDetailImagesBinding>(FragmentProductDetailImagesBinding::inflate) {

    @Inject lateinit var analyticsTracker: AnalyticsTracker
    private var productImages: ArrayList<Parcelable> = arrayListOf()
    /**
     * Stays 0 unless the arguments carry a position.
     */
    private var imagePosition: Int = defaultPosition

    /**
     * Scoped to this fragment and supplied to the base class through the override.
     */
    override val viewModel: ProductDetailViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, both fields keep their defaults: an empty list and position 0.
        arguments?.let { bundle ->
            imagePosition = bundle.getInt(KEY_ARGUMENT_PRODUCT_IMAGES_POSITION)
            // Newer APIs use the typed lookup; a missing list becomes empty.
            val images = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(KEY_ARGUMENT_PRODUCT_IMAGES, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Parcelable>(KEY_ARGUMENT_PRODUCT_IMAGES)
            }
            productImages = images ?: arrayListOf()
        }

        binding.viewPagerProductDetailImages.adapter = ProductDetailImageAdapter()
        // The pager does not save its own state, so after recreation the position comes from the
        // arguments again.
        binding.viewPagerProductDetailImages.isSaveEnabled = false
        (binding.viewPagerProductDetailImages.adapter as ProductDetailImageAdapter).submitList(productImages)
        // The view-lifecycle scope cancels the jump if the view is destroyed within the delay;
        // ViewPager2 clamps the index, so 7 with five images lands on index 4.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            binding.viewPagerProductDetailImages.setCurrentItem(imagePosition, true)
        }

        // Closing pops the back stack.
        binding.ivClose.setOnClickListenerWithAnalytics(
            talkBackAction = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsTracker,
            listener = {
                parentFragmentManager.popBackStack()
            }
        )
    }

    /**
     * Callers use these keys when building this fragment's arguments.
     */
    companion object {
        private const val defaultPosition: Int = 0
        const val KEY_ARGUMENT_PRODUCT_IMAGES = "KEY_ARGUMENT_PRODUCT_IMAGES"
        const val KEY_ARGUMENT_PRODUCT_IMAGES_POSITION: String = "KEY_ARGUMENT_PRODUCT_IMAGES_POSITION"
    }


}
