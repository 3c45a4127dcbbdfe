/*
 * Fills one discover banner block with a title, an HTML body rendered into a TextView and a nested
 * list driven by a new DiscoverItemAdapter. Call setListener before setDiscoverComponents, because
 * the listener is copied into the adapter when the adapter is created. A listener set afterwards
 * does not reach an adapter that already exists.
 */
package com.rennetor.pelroro.ui.home_screen

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentAdapter
import com.rennetor.pelroro.Model.HomePageModels.DiscoverBannerComponentsModel
import com.rennetor.pelroro.R

class DiscoverComponentViewHolder(private val activity: Activity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val rvDiscoverContent: RecyclerView = itemView.findViewById(R.id.rvDiscoverContent)
    private val tvDiscoverTitle: TextView = itemView.findViewById(R.id.tvDiscoverTitle)
    private val tvDiscoverHtmlContent: TextView = itemView.findViewById(R.id.tvDiscoverHtmlContent)
    private var discoverItemAdapter: DiscoverItemAdapter? = null
    private var listener: BaseComponentAdapter.OnClickListener? = null

    fun setDiscoverComponents(discoverBannerComponentsModel: DiscoverBannerComponentsModel?) {

        tvDiscoverTitle.text = discoverBannerComponentsModel?.title
        tvDiscoverHtmlContent.text =
            discoverBannerComponentsModel?.htmlContent?.let { HtmlCompat.fromHtml(it, 0) }
        // A new adapter is built on every call, so a recycled holder never keeps the items or
        // order number of an earlier model. If the model or its orderNumberInt is null, the order
        // number becomes the string "null".
        discoverItemAdapter = DiscoverItemAdapter(
            activity,
            listener,
            discoverBannerComponentsModel?.orderNumberInt.toString()
        )
        rvDiscoverContent.adapter = discoverItemAdapter
        discoverItemAdapter?.updateList(discoverBannerComponentsModel?.customComponentItems)

    }

    fun setListener(listener: BaseComponentAdapter.OnClickListener?) {
        this.listener = listener
    }
}
