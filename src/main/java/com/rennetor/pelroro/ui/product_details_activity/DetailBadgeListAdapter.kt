/*
 * Binds a badge list that may be null to image rows, and a null list counts as zero items. Each
 * bound row loads the badge's main image, or the small one when the main one is missing, through
 * Glide. It also labels the image with the badge code for accessibility.
 */
package com.rennetor.pelroro.ui.product_details_activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.DetailBadgeListModel
import com.rennetor.pelroro.R

/**
 * The product's detail badges, one image each.
 */
class DetailBadgeListAdapter(
    private val context: Context,
    private val badges: List<DetailBadgeListModel>?
) : RecyclerView.Adapter<DetailBadgeListAdapter.BadgeViewHolder>() {

    class BadgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBadge: ImageView = itemView.findViewById(R.id.ivBadge)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail_badge, parent, false))
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges?.get(position) ?: return
        // A recycled row starts a new Glide load into the same ImageView, which replaces the
        // earlier request.
        Glide.with(context).load(badge.imgURL ?: badge.imgSmallURL).into(holder.ivBadge)
        // A null code leaves the image with no description.
        holder.ivBadge.contentDescription = badge.code
    }

    override fun getItemCount(): Int = badges?.size ?: 0
}
