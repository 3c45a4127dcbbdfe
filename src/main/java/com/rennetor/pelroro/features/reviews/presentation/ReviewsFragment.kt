package com.rennetor.pelroro.features.reviews.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.review.ui.ReviewAdapter
import com.rennetor.pelroro.common.extensions.makeVisible
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState
import androidx.fragment.app.viewModels
import com.rennetor.pelroro.databinding.FragmentReviewsBinding
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailRatingUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.reviews.domain.SortType
import app.ui.text.isNotNullOrEmpty
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper
import app.res.ResourceIds
import app.res.StyleIds
import reviews.ui.ReviewsFragmentBase
import reviews.ui.ReviewsMenuClickListener

class ReviewsFragment : ReviewsFragmentBase<FragmentReviewsBinding>(FragmentReviewsBinding::inflate) {
    override val viewModel: ReviewsViewModel by viewModels()

    var productCode: String = ""
    private var reviewsChanged = false
    private var ratingUiModel: ProductDetailRatingUiModel = ProductDetailRatingUiModel()
    @JvmField
    var mediaOnly = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument productCode stays empty and every request is sent with it.
        arguments?.getString("KEY_ARGUMENT_REVIEWS_PRODUCT_CODE")?.let { productCode = it }
        // On API 33+ the typed reader is used; older versions use the deprecated getParcelable
        // with a safe cast, so a missing or wrong-typed value keeps the default model.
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
                    // The media count is a string: "0", null or empty all drop the media part.
                    // Counts "12" and "3" give "(12 Değerlendirme, 3 Görselli Değerlendirme)".
                    reviewMediaCommentCount != "0" && reviewMediaCommentCount.isNotNullOrEmpty() -> "("
                        .plus(reviewRatingCount)
                        .plus(" Değerlendirme, ")
                        .plus(reviewMediaCommentCount)
                        .plus(" Görselli Değerlendirme)")
                    else -> "(".plus(reviewRatingCount).plus(" Değerlendirme)")
                }
        }

        binding.tvRatingAndComment.visibility = View.VISIBLE

        collectFlow(viewModel.pageState, ::renderPageState)
    }

    /** INITIAL loads the first page; a response fills the ratings and the list. */
    private fun renderPageState(state: ReviewsPageState) {
        when (state.pageState) {
            ReviewsViewModel.PageEvent.INITIAL -> viewModel.getReviews(productCode)
            ReviewsViewModel.PageEvent.REVIEWS_RESPONSE_RECEIVED -> {
                when (val reviewsApiState = state.reviewsApiState) {
                    is ReviewsApiState.Initial -> Unit
                    is ReviewsApiState.Success -> {
                        binding.scrollView.makeVisible()
                        val uiModel = reviewsApiState.uiModel
                        if (uiModel != null) {
                            binding.tvAverageRating.text = uiModel.averageGeneralRating.toString()
                            binding.ratingBarGeneral.rating =
                                uiModel.averageGeneralRating?.toFloat() ?: 3.0f
                            binding.ratingBarSize.rating = uiModel.averageSizeRating?.toFloat() ?: 0f
                            binding.ratingBarLength.rating = uiModel.averageLengthRating?.toFloat() ?: 0f
                        }
                        val reviews = reviewsApiState.uiModel?.reviews
                        binding.rvReviews.adapter = getSafeReviewsAdapter()
                        // A copy, since the view model keeps adding later pages to its own list.
                        getSafeReviewsAdapter().submitList(reviews?.let { ArrayList(it) })
                        binding.btnWriteReview.setOnClickListener(ReviewsMenuClickListener(this, 3))
                        binding.scrollView.setOnScrollChangeListener(::onScrolled)
                        // Jumps to the top once after a new sort or filter, and only after the
                        // adapter has items, so later pages keep the scroll position.
                        if (reviewsChanged && getSafeReviewsAdapter().itemCount > 0) {
                            binding.scrollView.scrollY = 0
                            reviewsChanged = false
                        }
                        updateTabStyles()
                        if (reviews != null) {
                            // The photo filter shows only if at least one review has photos.
                            val hasMedia = reviews.any { !it.mediaUrls.isNullOrEmpty() }
                            binding.layoutMediaFilter.visibility =
                                if (hasMedia) View.VISIBLE else View.GONE
                            binding.tvReviews.setOnClickListener(ReviewsMenuClickListener(this, 1))
                            binding.tvImageReviews.setOnClickListener(ReviewsMenuClickListener(this, 2))
                        }
                    }
                    is ReviewsApiState.Error -> showError(reviewsApiState.error)
                }
            }
        }
    }

    fun setSortType(type: SortType) {
        // Choosing the current sort again does nothing, so loaded pages are kept and no request is
        // sent.
        if (viewModel.sortType != type) {
            viewModel.getReviews(productCode = productCode, sortType = type)
            reviewsChanged = true
        }
    }

    /**
     * Reuses the adapter already on the list when present; otherwise a new one is built whose
     * image taps open the full-screen viewer.
     */
    fun getSafeReviewsAdapter(): ReviewAdapter =
        (binding.rvReviews.adapter as? ReviewAdapter)
            ?: ReviewAdapter { position, urls ->
                @Suppress("UNCHECKED_CAST")
                showFullScreenImage(position as Int, urls as List<String>)
            }

    fun updateTabStyles() {
        if (viewModel.mediaOnly != !mediaOnly) {
            viewModel.getReviews(productCode = productCode, mediaOnly = !mediaOnly)
            reviewsChanged = true
        }

        // The bold black style goes to tvReviews when mediaOnly is true, to tvImageReviews
        // otherwise; the other tab gets gray.
        if (mediaOnly) {
            binding.tvReviews.setTextAppearance(StyleIds.Text_MaviSansSemiBold_Black_13)
            binding.tvImageReviews.setTextAppearance(StyleIds.Text_MaviSansMedium_GrayColor9_13)
        } else {
            binding.tvReviews.setTextAppearance(StyleIds.Text_MaviSansMedium_GrayColor9_13)
            binding.tvImageReviews.setTextAppearance(StyleIds.Text_MaviSansSemiBold_Black_13)
        }
    }

    private fun showFullScreenImage(position: Int, urls: List<String>) {
        NavigationHelper.navigate(
            FragmentNavigation.navController(this),
            ResourceIds.productDetailImagesFragment,
            Bundle().apply {
                // Each URL is wrapped in SliderImageUiModel for the images screen, and position
                // picks the image shown first.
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

    /**
     * The next page loads when the scroll reaches the end exactly (content height less viewport
     * height) and no load is running, so one load starts per arrival at the end.
     */
    private fun onScrolled(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val end = binding.scrollView.getChildAt(0).measuredHeight - binding.scrollView.measuredHeight
        if (scrollY == end && !viewModel.isLoading) {
            viewModel.getReviews(productCode)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
