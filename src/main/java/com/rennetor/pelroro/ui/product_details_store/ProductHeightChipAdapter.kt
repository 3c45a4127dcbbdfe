/*
 * Renders length chips and styles each one as selected, available or out of stock. On each bind it
 * reads the chip's LengthModel and sets the model's isEnabled flag from the stock of matching
 * SizeAndLengthModel entries, filtered by the chosen size when there is one. It then picks one of
 * three background helpers. Both lists are shared with the caller and changed in place. Taps pass
 * the bound position to the OnClickInterface.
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
 * Any list may be null, and a null lengthModels gives zero items. isFromFindStoreActivity means
 * out-of-stock chips never get the greyed style. isComingSoon makes every size and length count as
 * in stock.
 */
class ProductHeightChipAdapter (private val context : Context, private val lengthModels : ArrayList<LengthModel>?, private val sizeAndLengthModels : ArrayList<SizeAndLengthModel>?,
                                           private val onClickListenerLength : OnClickInterface?, private val sizeModels : List<SizeModel>?,
                                           private val selectedSize : String?, private val isFromFindStoreActivity : Boolean = false,
                                           private val isComingSoon : Boolean = false) : RecyclerView.Adapter<ProductHeightChipAdapter.ViewHolder>() {



    //---------------------------------------------------------------------------------------------
    //                                   ViewHolder
    //---------------------------------------------------------------------------------------------

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvChipSizeHeightValue : TextView = itemView.findViewById(R.id.tvChipSizeHeightValue)
        var viewRedBullet : View = itemView.findViewById(R.id.viewRedBullet)
        var viewBlueBullet : View = itemView.findViewById(R.id.viewBlueBullet)
        var rlChipLayout : RelativeLayout = itemView.findViewById(R.id.rlChipLayout)
    }



    //---------------------------------------------------------------------------------------------
    //                               RecyclerView Functions
    //---------------------------------------------------------------------------------------------


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.size_height_chip_item, parent, false)
        return ViewHolder(view)
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives a null model. That leaves the label empty and, further down, gives the
        // out-of-stock style unless isFromFindStoreActivity is set.
        val lengthModel = lengthModels?.get(position)

        holder.tvChipSizeHeightValue.text = lengthModel?.lengthNo

        if(lengthModel != null && lengthModel.isSelected) {
            setSelectedBackground(holder)
        }
        else {
            setUnSelectedBackground(holder)
        }

        // Sets stockLevel to 1 on every shared SizeAndLengthModel, in place, so all matching
        // lengths below count as in stock; this runs again on each bind.
        if(isComingSoon) {
            sizeAndLengthModels?.forEach {
                it.stockLevel = 1
            }
        }


        // Scans entries that have both the chosen size and this length. A zero-stock match clears
        // isEnabled, but a later in-stock match sets it and stops the scan. With entries (M,32,0),
        // (M,34,3), (L,32,2) and size M, chip 32 ends disabled. If no entry matches, isEnabled
        // keeps its earlier value.
        if(selectedSize != null) {

            sizeAndLengthModels?.let { sizeAndLengthModels ->

                for(i in sizeAndLengthModels.indices) {
                    val sizeAndLengthModel = sizeAndLengthModels[i]

                    if(sizeAndLengthModel.size == selectedSize && sizeAndLengthModel.length == lengthModel?.lengthNo) {
                        if (sizeAndLengthModel.stockLevel > 0) {
                            lengthModel?.isEnabled = true
                            break
                        }
                        else {
                            lengthModel?.isEnabled = false
                        }
                    }

                }
            }
        }
        else {
            // With no size chosen, any size counts. In the same example, chip 32 is first disabled
            // by (M,32,0) and then enabled by (L,32,2).
            sizeAndLengthModels?.let { sizeAndLengthModels ->
                for (i in sizeAndLengthModels.indices) {
                    val sizeAndLengthModel = sizeAndLengthModels[i]
                    if (sizeAndLengthModel.length == lengthModel?.lengthNo) {
                        if (sizeAndLengthModel.stockLevel > 0) {
                            lengthModel?.isEnabled = true
                            break
                        }
                        else {
                            lengthModel?.isEnabled = false
                        }
                    }
                }
            }
        }


        // In this mode an enabled, unselected chip gets the plain style. Every other chip keeps
        // its style from the first pass, so a disabled chip still looks tappable and stays
        // enabled.
        if(isFromFindStoreActivity) {

            if(lengthModel != null && lengthModel.isEnabled) {
                if(!lengthModel.isSelected) {
                    setUnSelectedBackground(holder)
                }
            }
        }
        else {
            // Enabled chips keep their selected or plain style. A disabled or missing model gets
            // the out-of-stock style, even when it is selected.
            if(lengthModel != null && lengthModel.isEnabled) {
                if(!lengthModel.isSelected) {
                    setUnSelectedBackground(holder)
                }
            }
            else {
                setEmptyStockBackground(holder)
            }
        }


        // The position is captured at bind time and is not read again when the tap happens.
        holder.rlChipLayout.setOnClickListener {
            onClickListenerLength?.onItemClicked(it,position)
        }

    }


    override fun getItemCount(): Int {
        return lengthModels?.size ?: 0
    }


    //---------------------------------------------------------------------------------------------
    //                                   Popular Functions
    //---------------------------------------------------------------------------------------------

    private fun setSelectedBackground(holder : ViewHolder) {
        // Selected style is the circle_chip_size_height_mavi_blue_color drawable tinted
        // original_black, with white text. The layout is re-enabled because a recycled row may
        // have been disabled.
        holder.rlChipLayout.isEnabled = true
        holder.rlChipLayout.background = ContextCompat.getDrawable(
            context,
            R.drawable.circle_chip_size_height_mavi_blue_color)

        holder.rlChipLayout.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.original_black))

        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    private fun setUnSelectedBackground(holder: ViewHolder) {
        holder.rlChipLayout.isEnabled = true
        holder.rlChipLayout.background = ContextCompat.getDrawable(context,R.drawable.circle_chip_size_height)
        // Clearing the tint removes the black tint that a recycled selected row may still carry.
        holder.rlChipLayout.backgroundTintList = null
        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, android.R.color.black))
    }

    private fun setEmptyStockBackground(holder: ViewHolder) {
        // Disabling the layout stops taps from reaching the listener set in onBindViewHolder, and
        // the grey text marks the chip as out of stock.
        holder.rlChipLayout.isEnabled = false
        holder.rlChipLayout.background = ContextCompat.getDrawable(context,R.drawable.circle_chip_size_height)
        holder.rlChipLayout.backgroundTintList = null
        holder.tvChipSizeHeightValue.setTextColor(ContextCompat.getColor(context, R.color.gray_color_8))
    }



}
