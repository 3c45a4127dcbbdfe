/*
 * Shows a horizontal list of Instagram post thumbnails and passes the tapped post to onItemClick.
 * ListAdapter compares each newly submitted list against the old one through DIFF. It then creates
 * holders from the item_instagram_buy_combine layout and binds every visible position through
 * DetailTabViewHolder.bind.
 */
package app.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel

import app.binding.ImageLayoutBinding
import app.util2.ViewFinder
import app.util2.loadUrl

internal class InstagramPostAdapter(
    val onItemClick: (InstagramPostUiModel) -> Unit
) : ListAdapter<InstagramPostUiModel, InstagramPostAdapter.DetailTabViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<InstagramPostUiModel>() {
            // Posts count as the same item when their thumbnail URLs match, including when both
            // are null. Any other field that differs under equals makes the adapter rebind that
            // row.
            override fun areItemsTheSame(oldItem: InstagramPostUiModel, newItem: InstagramPostUiModel) = oldItem.displayUrlThumb == newItem.displayUrlThumb
            override fun areContentsTheSame(oldItem: InstagramPostUiModel, newItem: InstagramPostUiModel) = oldItem == newItem
        }
    }

    inner class DetailTabViewHolder(private val binding: ImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InstagramPostUiModel) {
            // A null thumbnail skips loading and clears the image;
            // the click handler is still replaced.
            val thumb = item.displayUrlThumb
            if (thumb != null) {
                binding.image.loadUrl(thumb)
            } else {
                binding.image.setImageDrawable(null)
            }
            binding.image.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    /**
     * Looks up the child views by hand instead of using a generated inflate. ivInstagramLittle and
     * tvTakeCombine must both exist, although only the image goes into the binding. The root is
     * cast to ConstraintLayout, so any other root type throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailTabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_instagram_buy_combine, parent, false)
        // Both child views are required; the id of the first missing one is reported
        var missingId = R.id.ivInstagramLittle
        val ivInstagramLittle = ViewFinder.findChildViewById(missingId, view) as ImageView?
        if (ivInstagramLittle != null) {
            // missingId is moved on before the second lookup, so the exception names whichever
            // view was actually absent.
            missingId = R.id.tvTakeCombine
            if (ViewFinder.findChildViewById(missingId, view) as TextView? != null) {
                val layout = view as ConstraintLayout
                return DetailTabViewHolder(ImageLayoutBinding(layout, ivInstagramLittle, 1))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: DetailTabViewHolder, position: Int) {
        // getItem reads from the list most recently applied through submitList.
        val item = getItem(position)
        holder.bind(item)
    }
}
