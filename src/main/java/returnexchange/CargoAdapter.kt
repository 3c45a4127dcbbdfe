/*
 * Shows cargo options in a RecyclerView and keeps one of them selected. selectedPosition holds the
 * ticked row, and every bind draws that row green and the others gray. A tap moves
 * selectedPosition, redraws all rows and passes the item to cargoListener. During binding, the
 * first item with isDefault true is selected once, as if tapped, and its code is written into the
 * hosting ReturnExchangeFragment. defaultHandled stops later binds from selecting the default
 * again.
 */
package returnexchange

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters2.DiffItemCallback
import app.di.ClientPreferences
import app.util2.ImageLoader
import app.util2.ViewFinder
import com.rennetor.pelroro.R
import app.binding.FavoriteAddedBinding
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel
import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment

// FavoriteAddedBinding holds the cargo row's views in the order onCreateViewHolder passes them.
private val FavoriteAddedBinding.productLayout get() = addedLayout as android.view.View
/**
 * The tap target for a row, which is the view that the click listener in onBindViewHolder is set
 * on.
 */
private val FavoriteAddedBinding.tickIcon get() = descriptionView

class CargoAdapter(
    val fragment: Fragment?,
    val preferences: ClientPreferences,
    val cargoListener: ((CargoUiModel) -> Unit)?
) :
    ListAdapter<CargoUiModel, RecyclerView.ViewHolder?>(DiffItemCallback(2) as DiffUtil.ItemCallback<CargoUiModel>) {

    /**
     * -1 means no row is ticked, and it never matches a real bindingAdapterPosition.
     */
    var selectedPosition = -1
    /**
     * It stays 0 until a default row has been bound and then becomes 1; nothing here resets it, so
     * a list submitted later through setCargo gets no automatic default.
     */
    var defaultHandled = 0

    /** Shows these cargo options. */
    fun setCargo(cargo: List<CargoUiModel>?) = submitList(cargo)

    /**
     * Inflates item_delivery_cargo and checks the three required children before building the
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_cargo, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.cargo1Button
        val cargoButton = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (cargoButton != null) {
            id = R.id.cargo1ButtonLayout
            val cargoButtonLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout?
            if (cargoButtonLayout != null) {
                id = R.id.ivCircle
                val circle = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (circle != null) {
                    val binding = FavoriteAddedBinding(view as LinearLayout, cargoButton, cargoButtonLayout, circle, 4)
                    return ProductViewHolder(this, binding)
                }
            }
        }
        // id still holds the last lookup attempted, so the message names the first child that was
        // not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        val holder = holder as ProductViewHolder
        holder.binding.apply {
            // Both branches are set on every bind, so a recycled view cannot keep the tick from
            // another row.
            productLayout.background =
                if (holder.adapter.selectedPosition == holder.bindingAdapterPosition) {
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.icon_tic_green
                    )
                } else {
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.oval_gray_color_shape
                    )
                }
            // Strips a trailing slash from the base URL before appending the image path: a base
            // ending in "/api/" and the path "/c.png" give ".../api/c.png".
            item.imageUrl?.let { imageUrl ->
                ImageLoader.load(cardView as AppCompatImageView, preferences.getBaseUrl().removeSuffix("/") + imageUrl)
            }

        }

        // The lambda captures the item from this bind, so the listener receives the item the row
        // showed when it was bound.
        holder.binding.tickIcon.setOnClickListener {
            // The tap also moves the tick to this row.
            holder.adapter.selectedPosition = holder.bindingAdapterPosition
            // Rebinding every row is what turns the previously ticked row back to gray.
            notifyDataSetChanged()
            holder.adapter.cargoListener?.invoke(item)
        }

        // This runs during binding, so the default is reported as soon as its row first appears on
        // screen, before any tap.
        if (item.isDefault == true && holder.adapter.defaultHandled == 0) {
            // Only the first one: it is reported as chosen, as a tap would.
            holder.adapter.defaultHandled = 1
            // The listener is called before selectedPosition is updated.
            holder.adapter.cargoListener?.invoke(item)
            holder.adapter.selectedPosition = holder.bindingAdapterPosition
            // The background is set directly because the check above ran before selectedPosition
            // pointed at this row; the next line requires fragment to be a ReturnExchangeFragment.
            holder.binding.productLayout.background =
                holder.binding.root.context.resources.getDrawable(R.drawable.icon_tic_green, null)
            (holder.adapter.fragment as ReturnExchangeFragment).selectedCargoCode = item.code
        }
    }
}
