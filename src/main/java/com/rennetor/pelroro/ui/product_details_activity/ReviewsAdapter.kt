/*
 * Binds a list of ReviewsModel entries to RecyclerView rows. setReviewsList swaps the backing list
 * and redraws, onCreateViewHolder inflates a row, and onBindViewHolder fills it from the entry at
 * that position. A row shows user initials, a numeric and star rating, size and length bars scaled
 * to screen width, the comment, a date reformatted with Turkish month names, and purchased size
 * and length labels. Because rows are recycled, most sections set visibility in both branches so
 * values from a previously bound review do not linger.
 */
package com.rennetor.pelroro.ui.product_details_activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ReviewsModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewsAdapter(private val context: Context) :
    RecyclerView.Adapter<ReviewsAdapter.ViewHolder>() {

    /**
     * Nullable. When setReviewsList stores null, getItemCount returns 0 and no row is bound.
     */
    private var reviews: ArrayList<ReviewsModel>? = null


    init {
        reviews = ArrayList()
    }




    /**
     * Keeps the caller's list by reference. notifyDataSetChanged rebinds every visible row rather
     * than animating individual changes.
     */
    fun setReviewsList(reviews: java.util.ArrayList<ReviewsModel>?) {
        this.reviews = reviews
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_ratings_and_comments, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reviewModel = reviews?.get(position)

        //User
        val userFullName = reviewModel?.user

        // Initials come from the first letter of the first two space-separated words, e.g. "ab cd"
        // gives "AC". A single word gives its first two letters, e.g. "xyz" gives "XY". The circle
        // is hidden when the name is null or empty.
        if (!userFullName.isNullOrEmpty()){
            val partition = userFullName.split(" ")
            holder.rlCircleBg.visibility = View.VISIBLE

            if (partition.size > 1){
                holder.tvUser.text = partition[0].take(1).uppercase(Locale.getDefault())+partition[1].take(1).uppercase(Locale.getDefault())
            }else{
                holder.tvUser.text = partition[0].take(2).uppercase(Locale.getDefault())
            }
        }else{
            holder.rlCircleBg.visibility = View.GONE
        }

        //Rating
        holder.tvRatingNumber.text = "${String.format("%.1f", reviewModel?.rating)}"
        // The star bar shows 3 stars when the rating is missing, while the text above uses the
        // same value with one decimal.
        holder.ratingBarReviews.rating = reviewModel?.rating?.toFloat() ?: 3.0f

        // Available width in pixels, the screen width minus 100dp. A quarter of it is one step of
        // the size and length bars.
        val deviceWidthWithoutMargin = context.resources.displayMetrics.widthPixels - Utils.dpToPx(context, 100)

        //Size Ratings
        if(reviewModel?.sizeRating != null){
            // Ratings below 1 hide the row. Exactly 1 uses a fixed width of 100 pixels. Higher
            // values use (W/4)*(rating-1), where W/4 is integer division; for example, W=882 and
            // rating 3.0 give 220*2 = 440 px.
            if (reviewModel.sizeRating < 1.0){
                holder.llSizeLayout.isVisible(false)
            }else{
                holder.llSizeLayout.isVisible(true)
                if (reviewModel.sizeRating == 1.0){
                    holder.layoutSizeBar.layoutParams.width = 100
                }else{
                    val actualSize = (deviceWidthWithoutMargin/4)*(reviewModel.sizeRating-1)
                    holder.layoutSizeBar.layoutParams?.width = actualSize.toInt()
                }
            }
        }else{
            holder.llSizeLayout.isVisible(false)
        }

        //Length Ratings
        if (reviewModel?.lengthRating != null){
            // Same rules and scaling as the size bar, applied to the length bar.
            if (reviewModel.lengthRating < 1.0){
                holder.llLengthLayout.isVisible(false)
            }else{
                holder.llLengthLayout.isVisible(true)
                if (reviewModel.lengthRating == 1.0){
                    holder.layoutLengthBar.layoutParams.width = 100
                }else{
                    val actualSize = (deviceWidthWithoutMargin/4)*(reviewModel.lengthRating-1)
                    holder.layoutLengthBar.layoutParams.width = actualSize.toInt()
                }
            }
        }else{
            holder.llLengthLayout.isVisible(false)
        }


        //Comments
        if (reviewModel?.comment != null){
            holder.tvComments.text = reviewModel.comment
            holder.tvComments.isVisible(true)
        }else{
            holder.tvComments.isVisible(false)
        }

        //Date
        if (reviewModel?.date != null){
            // The incoming string must match this pattern. It is parsed in the device's default
            // time zone, then rendered as day, full Turkish month name and year.
            val startDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date = startDateFormatter.parse(reviewModel.date)
            val endDateFormatter = SimpleDateFormat("dd MMMM yyyy", Locale("tr"))
            val finalDate: String = endDateFormatter.format(date)
            holder.tvDateOfComment.text = finalDate
            holder.tvDateOfComment.isVisible(true)
        }else{
            holder.tvDateOfComment.isVisible(false)
        }

        // Set when either purchased label is shown, so the enclosing purchased row appears only if
        // it has content.
        var isPurchased = false

        //Purchased Size
        if (reviewModel?.productSize != null){
            // A blank size string is treated like a missing one and hides the label.
            if (!reviewModel.productSize.isBlank()){
                holder.tvPurchasedSize.text = "Beden: ${reviewModel.productSize}"
                holder.tvPurchasedSize.isVisible(true)
                isPurchased = true
            }else{
                holder.tvPurchasedSize.isVisible(false)
            }
        }else{
            holder.tvPurchasedSize.isVisible(false)
        }

        //Purchased Length
        if (reviewModel?.productLength != null){
            // Blank length strings likewise hide the label and leave isPurchased unchanged.
            if (!reviewModel.productLength.isBlank()){
                holder.tvPurchasedLength.text = "Boy: ${reviewModel.productLength}"
                holder.tvPurchasedLength.isVisible(true)
                isPurchased = true
            }else{
                holder.tvPurchasedLength.isVisible(false)
            }
        }else{
            holder.tvPurchasedLength.isVisible(false)
        }

        // Hides the whole purchased container when neither size nor length produced a label.
        if (isPurchased){
            holder.llPurchased.isVisible(true)
        }else{
            holder.llPurchased.isVisible(false)
        }

    }

    /**
     * Returns 0 for a null list, so an adapter given null shows no rows.
     */
    override fun getItemCount(): Int {
        return if (reviews == null) {
            0
        }else{
            reviews!!.size
        }
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets text,
     * visibility and widths. The IDs must exist in item_ratings_and_comments.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvUser: TextView
        var tvRatingNumber: TextView
        var tvDateOfComment: TextView
        var tvPurchasedSize: TextView
        var tvPurchasedLength: TextView
        var tvComments: TextView
        var ratingBarReviews: RatingBar
        var llSizeLayout: LinearLayout
        var llLengthLayout: LinearLayout
        var llPurchased: LinearLayout
        var layoutSizeBar: View
        var layoutLengthBar: View
        var rlCircleBg: RelativeLayout

        init {
            tvUser = itemView.findViewById(R.id.tvUser)
            rlCircleBg = itemView.findViewById(R.id.rlCircleBg)
            tvDateOfComment = itemView.findViewById(R.id.tvDateOfComment)
            tvPurchasedSize = itemView.findViewById(R.id.tvPurchasedSize)
            tvPurchasedLength = itemView.findViewById(R.id.tvPurchasedLength)
            tvRatingNumber = itemView.findViewById(R.id.tvRatingNumber)
            tvComments = itemView.findViewById(R.id.tvComments)
            ratingBarReviews = itemView.findViewById(R.id.ratingBarReviews)
            llSizeLayout = itemView.findViewById(R.id.llSizeLayout)
            llLengthLayout = itemView.findViewById(R.id.llLengthLayout)
            llPurchased = itemView.findViewById(R.id.llPurchased)
            layoutSizeBar = itemView.findViewById(R.id.layoutSizeBar)
            layoutLengthBar = itemView.findViewById(R.id.layoutLengthBar)

        }


    }
}
