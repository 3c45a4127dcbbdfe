/*
 * Shows a product's rating summary and a paged list of its reviews. Ratings and counts come from
 * the intent; bindData draws the bars and text, and bindReviewsAdapter fetches page 0. Each
 * non-empty page is appended to reviewsList and kept in reviewsResponse. Scrolling to the exact
 * bottom calls onBottomReached, which uses that response's numberOfPages to request the next page.
 * currentPage is shared by these paths and is rolled back when a request fails.
 */
package com.rennetor.pelroro.Fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ReviewsModel
import com.rennetor.pelroro.Model.ResponseModel.ReviewsNewResponse
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.databinding.ActivityProductCommentsBinding
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.ui.product_details_activity.ReviewsAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCommentsActivity : BaseActivity() {
    private lateinit var binding: ActivityProductCommentsBinding
    private var isBottomReached = false
    /**
     * Zero-based index of the last requested page; valid pages run from 0 to numberOfPages minus
     * 1.
     */
    private var currentPage: Int = 0
    private lateinit var reviewsAdapter: ReviewsAdapter
    private var generalRating: Double? = null
    private var lengthRating: Double? = null
    private var sizeRating: Double? = null
    private var productCode: String? = null
    private var reviewCommentsCount: String? = null
    private var reviewRatingCount: String? = null
    /**
     * Accumulates reviews across all loaded pages; each new adapter is given the whole list.
     */
    private val reviewsList = ArrayList<ReviewsModel>()
    /**
     * Last response that carried reviews; its pagination decides whether onBottomReached may load
     * another page.
     */
    private var reviewsResponse: ReviewsNewResponse? = null

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = ActivityProductCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getDoubleExtra returns 0.0 for a missing extra, and bindData hides a size or length bar
        // whose value is below 1.
        generalRating = intent.getDoubleExtra("generalRating", 0.0)
        lengthRating = intent.getDoubleExtra("lengthRating", 0.0)
        sizeRating = intent.getDoubleExtra("sizeRating", 0.0)
        productCode = intent.getStringExtra("productCode")
        reviewCommentsCount = intent.getStringExtra("reviewCommentsCount")
        reviewRatingCount = intent.getStringExtra("reviewRatingCount")


        bindData()
        bindReviewsAdapter(productCode, currentPage)

    }

    private fun bindReviewsAdapter(productCode: String?, currentPage: Int) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().productFactory.getReviews(productCode, currentPage).enqueue(object :
            Callback<ReviewsNewResponse> {
            override fun onResponse(call: Call<ReviewsNewResponse>, response: Response<ReviewsNewResponse>) {
                if (response.isSuccessful) {
                    val reviews = response.body()?.reviews?.reviews
                    if (!reviews.isNullOrEmpty()) {
                        findViewById<RecyclerView>(R.id.rvReviews).visibility = View.VISIBLE
                        reviewsResponse = response.body()
                        // A fresh adapter is built for each non-empty page and set on the
                        // RecyclerView with the full accumulated list.
                        reviewsAdapter = ReviewsAdapter(this@ProductCommentsActivity)
                        response.body()?.reviews?.reviews?.let { reviewsList.addAll(it) }
                        reviewsAdapter.setReviewsList(reviewsList)
                        findViewById<RecyclerView>(R.id.rvReviews).adapter = reviewsAdapter
                    } else {
                        findViewById<RecyclerView>(R.id.rvReviews).visibility = View.GONE

                    }
                } else {
                    findViewById<RecyclerView>(R.id.rvReviews).visibility = View.GONE
                }
                binding.llReviewsContent.visibility = View.VISIBLE
                hideLoadingIndicator()
            }

            // currentPage moves back after a failure, so the next bottom reach asks for the same
            // page again.
            override fun onFailure(call: Call<ReviewsNewResponse>, t: Throwable) {
                // The parameter shadows the field, so the qualified reference is needed to roll
                // the field back; the guard keeps it from dropping below 0.
                if (currentPage > 0) this@ProductCommentsActivity.currentPage = currentPage - 1
                hideLoadingIndicator()
            }
        })
    }

    private fun bindData() {


        binding.ratingBar.rating = generalRating?.toFloat() ?: 3.0f
        // Uses the default locale, so 3.66 shows as 3.7, with a comma separator in some locales.
        binding.tvRatingNumber.text = String.format("%.1f", generalRating)

        // Usable bar span in pixels: the screen width minus 66dp.
        val x = resources?.displayMetrics?.widthPixels?.minus(Utils.dpToPx(this, 66))

        if (sizeRating == null) {
            binding.llSize.isVisible(false)
        } else {
            if (sizeRating!! < 1) {
                binding.llSize.isVisible(false)
            } else if (sizeRating!! == 1.0) {
                // A rating of exactly 1 gets a fixed 100-pixel bar instead of the zero width the
                // formula would give.
                binding.layoutSizeBar.layoutParams?.width = 100
            } else {
                // x is an Int, so x/4 truncates before multiplying: with x = 1002 and a rating of
                // 3.0, width = 250 * 2.0 = 500 pixels, and a rating of 5.0 gives 1000.
                val width = x?.div(4)?.times((sizeRating?.minus(1)!!))
                binding.layoutSizeBar.layoutParams?.width = width!!.toInt()
            }
        }

        if (lengthRating == null) {
            binding.llLength.isVisible(false)
        } else {
            if (lengthRating!! < 1) {
                binding.llLength.isVisible(false)
            } else if (lengthRating!! == 1.0) {
                binding.layoutLengthBar.layoutParams?.width = 100
            } else {
                val width = x?.div(4)?.times((lengthRating?.minus(1)!!))
                binding.layoutLengthBar.layoutParams.width = width!!.toInt()
            }
        }

        // The rating-only text is used when the comment count is missing or "0" or the rating
        // count is missing; otherwise both counts are shown.
        if (reviewCommentsCount.isNullOrEmpty() || reviewCommentsCount.equals("0") || reviewRatingCount.isNullOrEmpty()) {
            binding.tvRatingAndComment.text = resources.getString(R.string.rating_counts, reviewRatingCount)
        } else {
            binding.tvRatingAndComment.text = resources.getString(R.string.comments_rating_counts, reviewRatingCount, reviewCommentsCount)
        }
    }

    override fun initViews() {
    }

    private fun onBottomReached() {
        // Null until a non-empty page has loaded, which blocks paging before then.
        val totalPages: Int? = reviewsResponse?.pagination?.numberOfPages
        if (isBottomReached && totalPages != null) {
            // Example: with 3 pages and currentPage 1, 2 < 3 so page 2 is requested; at
            // currentPage 2 the check fails and the end-of-list toast is shown.
            if (currentPage + 1 < totalPages) {
                showLoadingIndicator()
                isBottomReached = false
                // Pre-increment updates the field before the call, so the request and any rollback
                // in onFailure both use the new index.
                bindReviewsAdapter(productCode, ++currentPage)
            } else {
                showToast("Tüm ürünler listelendi.")
                hideLoadingIndicator()
            }
        } else {
            showLoadingIndicator()
        }
        hideLoadingIndicator()
    }

    override fun initListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Child 0 is the scrolling content; the bottom is reached only when scrollY equals content
        // height minus viewport height, e.g. 3000 - 1200 = 1800.
        binding.nestedScrollViewComments.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val recyclerView = binding.nestedScrollViewComments.getChildAt(0)

            val layoutManager = recyclerView.measuredHeight

            if ((scrollY == layoutManager-binding.nestedScrollViewComments.measuredHeight)){
                isBottomReached = true
                onBottomReached()
            } else isBottomReached = false
        })
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }
}
