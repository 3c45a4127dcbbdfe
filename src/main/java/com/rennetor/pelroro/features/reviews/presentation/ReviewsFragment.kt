/*
 * Shows a product's reviews, reading the product code and a rating summary from the fragment
 * arguments and building a count line from that summary. Sort and media-tab changes go to the view
 * model's getReviews only when they differ from its current filter, and reviewsChanged records
 * that a reload was requested. Page state is collected through the base class's collectState.
 */
package com.rennetor.pelroro.features.reviews.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.review.ui.ReviewAdapter
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.databinding.FragmentReviewsBinding
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailRatingUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.reviews.domain.SortType
import app.payment.DispatchLambda
import app.ui.text.isNotNullOrEmpty
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper
import app.res.ResourceIds
import app.res.StyleIds
import reviews.ui.ReviewsFragmentBase
import reviews.ui.ReviewsMenuClickListener

class ReviewsFragment : ReviewsFragmentBase<FragmentReviewsBinding>(FragmentReviewsBinding::inflate) {
    override val viewModel: ReviewsViewModel by viewModels()

    /**
     * Set from the arguments in onViewCreated and left at its default when that argument is
     * absent.
     */
    var productCode: String = ""
    var reviewsChanged = false
    /**
     * The default instance is kept when the arguments carry no rating model, so the count line is
     * still built from its fields.
     */
    private var ratingUiModel: ProductDetailRatingUiModel = ProductDetailRatingUiModel()
    @JvmField
    var mediaOnly = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("KEY_ARGUMENT_REVIEWS_PRODUCT_CODE")?.let { productCode = it }
        arguments?.let { bundle ->
            val model =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL", ProductDetailRatingUiModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL")
                        as? ProductDetailRatingUiModel
                }
            model?.let { ratingUiModel = it }
        }

        binding.imgSort.setOnClickListener(ReviewsMenuClickListener(this, 0))

        with(ratingUiModel) {
            binding.tvRatingAndComment.text =
                when {
                    // For example, counts 12 and 3 give both segments, while a media count of "0"
                    // or an empty one gives only the rating segment.
                    reviewMediaCommentCount != "0" && reviewMediaCommentCount.isNotNullOrEmpty() -> "("
                        .plus(reviewRatingCount)
                        .plus(" Değerlendirme, ")
                        .plus(reviewMediaCommentCount)
                        .plus(" Görselli Değerlendirme)")
                    else -> "(".plus(reviewRatingCount).plus(" Değerlendirme)")
                }
        }

        binding.tvRatingAndComment.visibility = View.VISIBLE

        // Page state changes are handled by the shared collector
        collectState(viewModel.pageState, DispatchLambda(25, this))
    }

    /**
     * Picking the sort that is already active neither reloads nor sets reviewsChanged.
     */
    fun setSortType(type: SortType) {
        if (viewModel.sortType != type) {
            viewModel.getReviews(productCode = productCode, sortType = type)
            reviewsChanged = true
        }
    }

    /**
     * Reuses the list's adapter when it is a ReviewAdapter. Otherwise it builds a new one, which
     * is not attached here.
     */
    fun getSafeReviewsAdapter(): ReviewAdapter =
        (binding.rvReviews.adapter as? ReviewAdapter)
            ?: ReviewAdapter { position, urls ->
                @Suppress("UNCHECKED_CAST")
                showFullScreenImage(position as Int, urls as List<String>)
            }

    fun updateTabStyles() {
        // A reload with !mediaOnly is requested only when the view model's flag differs from that
        // value.
        if (viewModel.mediaOnly != !mediaOnly) {
            viewModel.getReviews(productCode = productCode, mediaOnly = !mediaOnly)
            reviewsChanged = true
        }

        // When this field is true, tvReviews gets the semi-bold black style and tvImageReviews the
        // gray one. When it is false, the two styles swap.
        if (mediaOnly) {
            binding.tvReviews.setTextAppearance(StyleIds.Text_MaviSansSemiBold_Black_13)
            binding.tvImageReviews.setTextAppearance(StyleIds.Text_MaviSansMedium_GrayColor9_13)
        } else {
            binding.tvReviews.setTextAppearance(StyleIds.Text_MaviSansMedium_GrayColor9_13)
            binding.tvImageReviews.setTextAppearance(StyleIds.Text_MaviSansSemiBold_Black_13)
        }
    }

    /**
     * Each URL becomes a SliderImageUiModel with only imageUrl set. The list is passed with the
     * tapped position.
     */
    private fun showFullScreenImage(position: Int, urls: List<String>) {
        NavigationHelper.navigate(
            FragmentNavigation.navController(this),
            ResourceIds.productDetailImagesFragment,
            Bundle().apply {
                putParcelableArrayList(
                    "KEY_ARGUMENT_PRODUCT_IMAGES",
                    ArrayList(
                        urls.map {
                            SliderImageUiModel(imageUrl = it)
                        }
                    )
                )
                putInt("KEY_ARGUMENT_PRODUCT_IMAGES_POSITION", position)
            }
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
