/*
 * Renders one size chip per SizeModel and picks each chip's look from its selection and its stock.
 * On bind, the adapter finds the chip's enabled state by scanning the size-and-length entries for
 * its size, and for the selected length when one is given. It writes that state back onto the
 * model, then applies the selected, unselected or out-of-stock style. Clicks go to the listener
 * together with the position; the adapter never changes isSelected itself.
 */
package com.rennetor.pelroro.ui.product_details_store

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Model.LengthModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.Model.SizeModel
import com.rennetor.pelroro.R

/**
 * sizeModelList sets the row count. sizeAndLengthModels holds the stock data per size and length.
 * isFromFindStoreActivity decides whether unavailable chips get the greyed style.
 */
class ProductSizeChipAdapter(private var context: Context, private val sizeModelList: ArrayList<SizeModel>?, private val sizeAndLengthModels: ArrayList<SizeAndLengthModel>?, private val lengthModels: List<LengthModel>?, private val selectedLength: String?,  private val listener: OnClickInterface?, private val isFromFindStoreActivity: Boolean = false, private val isComingSoon: Boolean = false) :
    RecyclerView.Adapter<ProductSizeChipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.size_height_chip_item, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = sizeModelList?.get(position)

        holder.tvChipSizeHeightValue.text = model?.sizeNo

        // The selected style is applied first and may be replaced further down: a selected chip
        // that turns out unavailable gets the out-of-stock style, unless the adapter runs in
        // find-store mode.
        if (model?.isSelected == true) {
            setSelectedBackground(holder)
        } else {
            setUnSelectedBackground(holder)
        }

        // Sets stockLevel to 1 on every entry of the shared list, so each size that has an entry
        // counts as in stock. This runs again on every bind.
        if (isComingSoon) {
            sizeAndLengthModels?.forEachIndexed { index, _ ->
                sizeAndLengthModels[index].stockLevel = 1
            }
        }

        // Stop scanning at the first matching entry that is in stock
        if (selectedLength != null) {
            // An entry must match both the selected length and the chip's size. A matching entry
            // with no stock sets isEnabled to false, but the scan goes on, so a later in-stock
            // match still wins. Example: entries (M, 32, stock 0) then (M, 32, stock 3) give
            // false, then true, and the scan stops. If nothing matches, isEnabled keeps its
            // previous value.
            run loop@{
                sizeAndLengthModels?.forEachIndexed { index, _ ->
                    if (sizeAndLengthModels[index].length == selectedLength) {
                        if (sizeAndLengthModels[index].size == sizeModelList?.get(position)?.sizeNo) {
                            if (sizeAndLengthModels[index].stockLevel > 0) {
                                model?.isEnabled = true
                                return@loop
                            } else {
                                model?.isEnabled = false
                            }
                        }
                    }
                }
            }
        } else {
            // With no selected length, any length of this size counts. The same rules apply: a
            // false result can be replaced by a later in-stock entry, and no match leaves the flag
            // unchanged.
            run loop@{
                sizeAndLengthModels?.forEachIndexed { index, _ ->
                    if (sizeAndLengthModels[index].size == model?.sizeNo) {
                        if (sizeAndLengthModels[index].stockLevel > 0) {
                            model?.isEnabled = true
                            return@loop
                        } else {
                            model?.isEnabled = false
                        }
                    }
                }
            }
        }


        // In find-store mode an unavailable chip keeps whichever style was applied above and is
        // never greyed out.
        if (isFromFindStoreActivity) {
            if (model?.isEnabled == true && !model.isSelected) {
                setUnSelectedBackground(holder)
            }
        } else {
            if (model?.isEnabled == true) {
                if (!model.isSelected) {
                    setUnSelectedBackground(holder)
                }
            } else {
                // Disables the chip layout and greys the text. This also happens when the model is
                // selected.
                setEmptyStockBackground(holder)
            }
        }

        // The position is captured when the row is bound and passed to the listener unchanged.
        holder.rlChipLayout.setOnClickListener {
            listener?.onItemClicked(it, position)
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return sizeModelList?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvChipSizeHeightValue: TextView = itemView.findViewById(R.id.tvChipSizeHeightValue)
        var viewRedBullet: View = itemView.findViewById(R.id.viewRedBullet)
        var viewBlueBullet: View = itemView.findViewById(R.id.viewBlueBullet)
        var rlChipLayout: RelativeLayout = itemView.findViewById(R.id.rlChipLayout)
    }

    /**
     * Puts a black tint over the chip drawable and uses white text.
     */
    private fun setSelectedBackground(holder: ViewHolder) {
        holder.rlChipLayout.isEnabled = true
        holder.rlChipLayout.background = ContextCompat.getDrawable(context, R.drawable.circle_chip_size_height_mavi_blue_color)
        holder.rlChipLayout.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.original_black
            )
        )
        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    private fun setUnSelectedBackground(holder: ViewHolder) {
        holder.rlChipLayout.isEnabled = true
        // Clearing the tint matters because the views are recycled: a holder that last showed a
        // selected chip would otherwise keep the black tint.
        holder.rlChipLayout.background = ContextCompat.getDrawable(context, R.drawable.circle_chip_size_height)
        holder.rlChipLayout.backgroundTintList = null
        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, android.R.color.black))
    }

    private fun setEmptyStockBackground(holder: ViewHolder) {
        holder.rlChipLayout.isEnabled = false
        holder.rlChipLayout.backgroundTintList = null
        holder.rlChipLayout.background = ContextCompat.getDrawable(context, R.drawable.circle_chip_size_height)
        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, R.color.gray_color_8))
    }

}
