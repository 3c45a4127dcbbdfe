/*
 * Adapts search auto-complete items to a RecyclerView, building one of four holder kinds from each
 * item's type. onCreateViewHolder picks a holder class by view type, and onBindViewHolder then
 * fills that holder from the same list item according to its class. Every clickable row sends taps
 * through onClickAutoCompleteItem to the onItemClick passed to the constructor. The
 * visibility-tracking base class supplies onVisibleItemsChanged, which turns visible positions
 * into smart-reco analytics records.
 */
package com.rennetor.pelroro.features.categories.presentation.search.adapter

import adapters2.DiffItemCallback
import analytics.AnalyticsTracker
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import app.binding.TaggedLayoutBinding
import app.di.LowThresholdVisibilityTracker
import app.res.ColorResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util2.ImageLoader
import app.util2.SmartRecoAnalytics
import app.util2.ViewFinder as ViewLookup
import app.viewholder.AddressItemHolder
import app.viewholder.BaseItemViewHolder
import app.viewholder.BasketItemHolder
import app.viewholder.CheckoutItemHolder
import app.viewholder.SingleBindingHolder
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import java.text.DecimalFormat
import java.text.Format

/**
 * onItemClick receives the tapped item and its adapter position as read at the moment of the tap.
 */
class SearchAutoCompleteAdapter(
    val analytics: AnalyticsTracker,
    val onItemClick: ((item: SearchAutoCompleteItemUiModel, position: Int) -> Unit)
) : LowThresholdVisibilityTracker<SearchAutoCompleteItemUiModel>(
    DiffItemCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchAutoCompleteItemUiModel>
) {

    /**
     * Items with a null type fall back to the PRODUCT view type, so every item maps to some view
     * type.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type ?: SearchAutoCompleteItemType.PRODUCT.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type indexes the enum values and is turned back into its ordinal, so the branch
        // numbers below are enum ordinals. A value outside the enum's range throws before any
        // branch is reached.
        return when (SearchAutoCompleteItemType.values()[viewType].ordinal) {
            // Types 0 and 1 inflate the same binding and differ only in holder class, which
            // onBindViewHolder uses to decide how the name is shown.
            0 -> AddressItemHolder(
                CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                functions.BinaryFunction { item, position -> onClickAutoCompleteItem(item as SearchAutoCompleteItemUiModel, position as Int) }
            )

            1 -> CheckoutItemHolder(
                CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                functions.BinaryFunction { item, position -> onClickAutoCompleteItem(item as SearchAutoCompleteItemUiModel, position as Int) }
            )

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_search_auto_complete_product, parent, false)
                // missingId is updated before each lookup, so when a child is absent the exception
                // below names the first view that could not be found.
                var missingId = ResourceIds.ivProduct
                val productImage = ViewLookup.findChildViewById(missingId, view) as AppCompatImageView?
                if (productImage != null) {
                    missingId = ResourceIds.tvProductCanceledPrice
                    val canceledPrice = ViewLookup.findChildViewById(missingId, view) as AppCompatTextView?
                    if (canceledPrice != null) {
                        missingId = ResourceIds.tvProductPrice
                        val productPrice = ViewLookup.findChildViewById(missingId, view) as AppCompatTextView?
                        if (productPrice != null) {
                            missingId = ResourceIds.tvProductTitle
                            val productTitle = ViewLookup.findChildViewById(missingId, view) as AppCompatTextView?
                            if (productTitle != null) {
                                val binding = TaggedLayoutBinding(
                                    view as LinearLayout,
                                    productImage,
                                    canceledPrice,
                                    productPrice,
                                    productTitle,
                                    7
                                )
                                return BasketItemHolder(binding, functions.BinaryFunction { item, position -> onClickAutoCompleteItem(item as SearchAutoCompleteItemUiModel, position as Int) })
                            }
                        }
                    }
                }
                // Reached only when one of the four child lookups returned null.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_search_auto_complete_title, parent, false)
                val titleId = ResourceIds.tvTitle
                val title = ViewLookup.findChildViewById(titleId, view) as AppCompatTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(titleId)
                    )
                // The title holder gets no click callback, so title rows do not react to taps.
                SingleBindingHolder(CategoryItemBinding(view as LinearLayout, title, 2))
            }

            4 -> throw IllegalArgumentException("Invalid view type")

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Forces every row to rebind without running a diff.
     */
    fun refresh() = notifyDataSetChanged()

    private fun onClickAutoCompleteItem(item: SearchAutoCompleteItemUiModel, position: Int) {
        onItemClick(item, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = (holder as BaseItemViewHolder)
        val data = getItem(position)
        when (holder) {
            is AddressItemHolder -> {
                holder.binding.apply {
                    // Shows only the text before the first " > ", so "Home > Kitchen" becomes
                    // "Home". split always returns at least one element, so first() cannot throw,
                    // and a null name leaves the text null.
                    title.text = data.name?.split(" > ")?.first()
                    root.setOnClickListener {
                        // The position is read at click time through bindingAdapterPosition, so it
                        // reflects any moves since the row was bound.
                        holder.callback(data, holder.bindingAdapterPosition)
                    }
                }
            }

            is CheckoutItemHolder -> {
                holder.binding.apply {
                    title.text = data.name
                    root.setOnClickListener {
                        holder.callback(data, holder.bindingAdapterPosition)
                    }
                }
            }

            is BasketItemHolder -> {
                holder.binding.apply {
                    // Only the first image is loaded, and nothing is loaded when the image list is
                    // null or empty.
                    data.images?.firstOrNull()?.let {
                        ImageLoader.load(primaryView as AppCompatImageView, it)
                    }
                    val titleView = fourthView as AppCompatTextView
                    val priceView = thirdView as AppCompatTextView
                    val oldPriceView = secondaryView as AppCompatTextView
                    val rootView = root as LinearLayout
                    titleView.text = data.name
                    // Prices get two decimals, so 12.5 becomes "12.50", with the decimal separator
                    // following the default locale. The result is then wrapped in the price string
                    // resource.
                    val format: Format = DecimalFormat("0.00")
                    val price = data.price?.let { format.format(it) }
                    val oldPrice = data.oldPrice?.let { format.format(it) }
                    // Equal prices, including both being null, show the price in black and hide
                    // the old price. Any difference, including only one being null, shows a red
                    // price beside a grey, struck-through old price.
                    if (data.price == data.oldPrice) {
                        priceView.setTextColor(rootView.context.getColor(ColorResIds.black))
                        oldPriceView.hide()
                    } else {
                        priceView.setTextColor(rootView.context.getColor(ColorResIds.bright_red))
                        oldPriceView.show()
                        oldPriceView.setTextColor(rootView.context.getColor(ColorResIds.lightGrey))
                        oldPriceView.paintFlags = oldPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // A null price leaves the view empty instead of filling the string resource
                    // with no value.
                    priceView.text = price?.let {
                        rootView.context.getString(StringResources.search_auto_complete_price, it)
                    } ?: ""
                    oldPriceView.text = oldPrice?.let {
                        rootView.context.getString(StringResources.search_auto_complete_price, it)
                    } ?: ""
                    rootView.setOnClickListener {
                        holder.callback(data, holder.bindingAdapterPosition)
                    }
                }
            }

            is SingleBindingHolder -> {
                // Title rows show the full name without splitting it.
                holder.binding.title.text = data.name
            }
        }
    }

    override fun onVisibleItemsChanged(visibleItems: ArrayList<Int>) {
        // Each visible position becomes an analytics model, or null when the position is beyond
        // the current list or the item yields no smart-reco data. Those nulls stay in the list
        // that is passed on.
        val smartRecoDataList = visibleItems.map { itemIndex ->
            val smartReco =
                currentList.getOrNull(itemIndex.toInt())?.toSmartRecoDataModal()
            smartReco?.let { SmartRecoAnalytics.toAnalyticsModel(it, itemIndex.toInt()) }
        }

        // The mapped list is copied into a new ArrayList before the tracker receives it.
        analytics.trackSmartRecoListView(
            "Search Sayfas\u0131",
            "listing_search",
            "Listing Search",
            "Search",
            ArrayList(smartRecoDataList)
        )
    }
}
