/*
 * Shows Cargo options as image rows with a single tick, for use inside ReturnExchangeActivity.
 * Tapping a row moves the tick by re-binding the old and new positions. It also hands the cargo
 * code to the activity, but only when the context is that activity. count records whether any tap
 * has happened, and while it is zero the default cargo is ticked during binding. updateList
 * replaces the rows in place.
 */
package com.rennetor.pelroro.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.ReturnExchangeActivity
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.Cargo
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso

class DeliveryAdapter(var context: Context, private var currentImageList:ArrayList<Cargo>?):
    RecyclerView.Adapter<DeliveryAdapter.ViewHolder>() {

    /**
     * This is incremented on every tap and is only ever compared with zero.
     */
    private var count = 0
    /**
     * Index of the ticked row; -1 while no row is ticked.
     */
    private var selected_position = -1

    class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
        var cargo1ButtonLayout: RelativeLayout = itemView.findViewById(R.id.cargo1ButtonLayout)
        var cargo1Button: ImageView = itemView.findViewById(R.id.cargo1Button)
        var ivCircle: ImageView = itemView.findViewById(R.id.ivCircle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.delivery_list,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The ticked row gets the green tick drawable, and every other row gets the gray oval.
        holder.ivCircle.background = if(selected_position == position){
           context.getDrawable(R.drawable.icon_tic_green)
        }else{
            context.getDrawable(R.drawable.oval_gray_color_shape)
        }

        val cargo = currentImageList?.get(position)
        cargo?.let {
            var cargoImageUrl = ""
            // The base has its trailing slash removed and imageUrl is appended as is, so no
            // separator is inserted between them.
            cargoImageUrl += "https://www.store.example/".removeSuffix("/") + cargo.imageUrl
            Picasso.get().load(cargoImageUrl).into(holder.cargo1Button)
            holder.cargo1ButtonLayout.setOnClickListener {
                count ++
                notifyItemChanged(selected_position)
                selected_position = position
                notifyItemChanged(selected_position)
                (context as? ReturnExchangeActivity)?.selectedCargoCode = cargo.code.orEmpty()
                (context as? ReturnExchangeActivity)?.cargoIsSelected(false, cargo.code)
            }
        }

        // Preselect the default cargo until the user picks one
        if(currentImageList?.get(position)?.isDefault == true && count == 0){
            // Recording the default's position lets the first tap re-bind this row without its
            // tick.
            selected_position = position
            holder.ivCircle.setBackground(context.getDrawable(R.drawable.icon_tic_green))
            (context as? ReturnExchangeActivity)?.selectedCargoCode = cargo?.code.orEmpty()
        }

    }

    override fun getItemCount(): Int {
        return currentImageList?.size ?: 0
    }

    fun updateList(cargoUpdateData: List<Cargo>) {
        // When the list is null, both calls do nothing and the adapter keeps showing 0 rows.
        // Otherwise the ArrayList given to the constructor is changed in place, and any other
        // holder of that reference sees the change.
        currentImageList?.clear()
        currentImageList?.addAll(cargoUpdateData)
        notifyDataSetChanged()
    }
}
