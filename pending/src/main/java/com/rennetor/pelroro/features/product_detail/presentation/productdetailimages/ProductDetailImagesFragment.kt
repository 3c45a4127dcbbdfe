/*
 * Shows a product's images full screen in a ViewPager2. The image list and the index to open come
 * from the fragment arguments and are passed to a ProductDetailImageAdapter. After a short delay
 * the pager scrolls to the requested image, and the back button pops the navigation stack. The
 * base class supplies the binding through the inflate reference and gets the view model through
 * getViewModel.
 */
package com.rennetor.pelroro.features.product_detail.presentation.productdetailimages

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.databinding.FragmentProductDetailImagesBinding
import com.rennetor.pelroro.features.product_detail.presentation.ProductDetailViewModel
import com.rennetor.pelroro.features.product_detail.presentation.productdetailimages.adapter.ProductDetailImageAdapter
import app.di.BaseFragment as BaseBindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductDetailImagesFragment :
    BaseBindingFragment<FragmentProductDetailImagesBinding, ProductDetailViewModel>(
        FragmentProductDetailImagesBinding::inflate,
    ) {

    /**
     * Both fields keep these defaults when the fragment has no arguments.
     */
    private var productImages: ArrayList<ProductMediaUiModel> = arrayListOf()
    private var imagePosition: Int = DEFAULT_POSITION
    /**
     * Scoped to this fragment by viewModels and handed to the base class through getViewModel.
     */
    private val productDetailViewModel by viewModels<ProductDetailViewModel>()

    override fun getViewModel(): ProductDetailViewModel = productDetailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, which matches DEFAULT_POSITION.
            imagePosition = it.getInt(KEY_ARGUMENT_PRODUCT_IMAGES_POSITION)
            // API 33 and up use the typed overload and older versions use the untyped one. A null
            // result becomes an empty list, which leaves the pager with no pages.
            productImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    KEY_ARGUMENT_PRODUCT_IMAGES,
                    ProductMediaUiModel::class.java,
                )
            } else {
                it.getParcelableArrayList(
                    KEY_ARGUMENT_PRODUCT_IMAGES,
                )
            } ?: arrayListOf()
        }
        // Image clicks do nothing on this screen.
        binding.viewPagerProductDetailImages.adapter = ProductDetailImageAdapter(
            onImageClickListener = {},
        )
        // The pager does not save or restore its own state, so the page it shows comes from
        // imagePosition rather than from saved pager state.
        binding.viewPagerProductDetailImages.isSaveEnabled = false
        (binding.viewPagerProductDetailImages.adapter as ProductDetailImageAdapter).submitList(
            productImages,
        )
        // Select the requested image after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            // Bound to the view lifecycle, so the job is cancelled if the view is destroyed during
            // the delay. The true argument makes the move a smooth scroll.
            delay(100)
            binding.viewPagerProductDetailImages.setCurrentItem(imagePosition, true)
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
        /**
         * Argument keys that callers must use to pass the start index and the image list.
         */
        const val KEY_ARGUMENT_PRODUCT_IMAGES_POSITION = "KEY_ARGUMENT_PRODUCT_IMAGES_POSITION"
        const val KEY_ARGUMENT_PRODUCT_IMAGES = "KEY_ARGUMENT_PRODUCT_IMAGES"
    }
}
