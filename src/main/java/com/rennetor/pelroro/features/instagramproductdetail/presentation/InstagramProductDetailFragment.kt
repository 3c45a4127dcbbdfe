/*
 * Shows a single Instagram post with the products tagged in it. onViewCreated takes the post from
 * the fragment arguments and stores it on the shared view model. It then loads the post's
 * thumbnail and fills a lazily built adapter with the post's products. The back button is wired
 * with analyticsHelper, which must be assigned before the view is created.
 */
package com.rennetor.pelroro.features.instagramproductdetail.presentation

import adapters2.InstagramCombineAdapter
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.clicks.NavigationClickListener
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.databinding.FragmentInstagramProductDetailBinding
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import productdetail.InstagramPostsViewModel
import app.productdetail.base.InstagramProductDetailBaseFragment
import utils.load

class InstagramProductDetailFragment :
    InstagramProductDetailBaseFragment<FragmentInstagramProductDetailBinding>(FragmentInstagramProductDetailBinding::inflate) {

    override val viewModel: InstagramPostsViewModel by viewModels()

    /**
     * This is not assigned in this class. If it is still unset when onViewCreated wires the back
     * button, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Built on first access in onViewCreated; the provider's result is cast to
     * InstagramCombineAdapter.
     */
    private val instagramProductAdapter: InstagramCombineAdapter by lazy { InstagramProductAdapterProvider(this).invoke() as InstagramCombineAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "instagramPost" is tried first, and "instagramPostTagged" is read only when the first
        // key is missing or is not an InstagramPostUiModel. If neither is present, selectedPost
        // stays null.
        viewModel.selectedPost =
            (if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(
                "instagramPost",
                InstagramPostUiModel::class.java
            ) else arguments?.getParcelable<Parcelable>(
                "instagramPost"
            ) as? InstagramPostUiModel)
                ?: if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable(
                    "instagramPostTagged",
                    InstagramPostUiModel::class.java
                ) else arguments?.getParcelable<Parcelable>("instagramPostTagged") as? InstagramPostUiModel

        binding.rvInstagramProducts.adapter = instagramProductAdapter

        val selectedPost = viewModel.selectedPost
        selectedPost?.displayUrlThumb?.let { displayUrlThumb ->
            binding.ivInstagramPhoto.load(displayUrlThumb)
        }

        // A null product list and an empty one both hide the tvThisCombine label; only a non-empty
        // list is shown.
        selectedPost?.product?.let {
            if (it.isNotEmpty()) {
                instagramProductAdapter.submitList(it)
            } else {
                binding.tvThisCombine.hide()
            }
        } ?: run {
            binding.tvThisCombine.hide()
        }

        val ivBack = binding.ivBack
        ivBack.setOnClickListener(NavigationClickListener(ivBack, ButtonAnimator(20, ivBack), analyticsHelper, this))
    }

    /**
     * The base fragment is given the same view model instance that this fragment uses.
     */
    override fun provideViewModel(): ViewModel {
        return viewModel
    }
}
