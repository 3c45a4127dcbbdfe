/*
 * Shows search suggestions in a RecyclerView, choosing each row's layout from the type field of
 * its SearchAutoCompleteDataModel. getItemViewType reads that type, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the element again and passes it with
 * its position to that holder's bind. Collection, category and product rows each report clicks to
 * their own optional listener; title rows take no clicks. Replacing adapterDataList does not
 * refresh the list by itself, so the caller has to notify the adapter.
 */
package com.rennetor.pelroro.Adapter.SearchAutoComplete

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Interface.OnSearchAutoCompleteClick
import com.rennetor.pelroro.Model.ResponseModel.SearchAutoComplete.SearchAutoCompleteDataModel
import com.rennetor.pelroro.R
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

class SearchAutoCompleteAdapter(
    private val context: Context,
    var adapterDataList: List<Any> = listOf(),
    var productOnClick: OnSearchAutoCompleteClick? = null,
    var categoryOnClick: OnSearchAutoCompleteClick? = null,
    var collectionOnClick: OnSearchAutoCompleteClick? = null,
) : RecyclerView.Adapter<SearchAutoCompleteAdapter.BaseViewHolder<*>>() {

    /**
     * These values are compared with item.type. TYPE_OTHER is returned for a null type, but
     * onCreateViewHolder has no branch for it, so a null type or any value outside 0 to 3 ends in
     * an IllegalArgumentException.
     */
    companion object {
        const val TYPE_COLLECTION = 0
        const val TYPE_CATEGORY = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_TITLE = 3
        const val TYPE_OTHER = 4
    }

    abstract class BaseViewHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, position: Int)
    }

    inner class CollectionViewHolder(itemView: View) :
        BaseViewHolder<SearchAutoCompleteDataModel>(itemView) {
        override fun bind(item: SearchAutoCompleteDataModel, position: Int) {
            // The listener is read when the click happens, not at bind time, so it can be set
            // after binding. While it is null, the click does nothing.
            itemView.setOnClickListener {
                collectionOnClick?.onItemClicked(item, position)
            }
            // Only the last segment of the name is shown, so "Home > Kitchen > Cups" shows "Cups".
            // split always yields at least one element, so last() does not throw on a name without
            // the separator. A null name leaves the text empty.
            val values = item.name?.split(" > ")
            itemView.findViewById<TextView>(R.id.tvTitle).text = values?.last()

        }
    }

    inner class CategoryViewHolder(itemView: View) :
        BaseViewHolder<SearchAutoCompleteDataModel>(itemView) {
        override fun bind(item: SearchAutoCompleteDataModel, position: Int) {
            itemView.setOnClickListener {
                categoryOnClick?.onItemClicked(item, position)
            }
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
        }
    }

    /**
     * Title rows set no click listener, so they act only as section headers.
     */
    inner class TitleViewHolder(itemView: View) :
        BaseViewHolder<SearchAutoCompleteDataModel>(itemView) {
        override fun bind(item: SearchAutoCompleteDataModel, position: Int) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.name
        }
    }

    inner class ProductViewHolder(itemView: View) :
        BaseViewHolder<SearchAutoCompleteDataModel>(itemView) {
        override fun bind(item: SearchAutoCompleteDataModel, position: Int) {
            itemView.setOnClickListener {
                productOnClick?.onItemClicked(item, position)
            }
            val ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
            // Only the first image is loaded. With no image, any pending request for this recycled
            // ImageView is cancelled and the view is cleared, so an earlier row's picture can't
            // stay or arrive late.
            item.images?.firstOrNull()?.let {
                Picasso.get().load(it).into(ivProduct)
            } ?: run {
                Picasso.get().cancelRequest(ivProduct)
                ivProduct.setImageDrawable(null)
            }
            itemView.findViewById<TextView>(R.id.tvProductTitle).text = item.name

            // The "0.00" pattern always gives two decimals, using the default locale's separator,
            // so 12.5 becomes "12.50".
            var decimalFormat = DecimalFormat("0.00")
            // Equal prices give one black price. Otherwise, with price 8 and oldPrice 10, "8.00"
            // is shown in red and "10.00" in grey, struck through. Both branches set color and
            // visibility because the holder may last have shown the other case.
            if (item.price == item.oldPrice) {
                itemView.findViewById<TextView>(R.id.tvProductPrice).text =
                    context.getString(
                        R.string.search_auto_complete_price,
                        decimalFormat.format(item.price)
                    )
                itemView.findViewById<TextView>(R.id.tvProductPrice)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.findViewById<TextView>(R.id.tvProductCanceledPrice).visibility =
                    View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvProductPrice).text =
                    context.getString(
                        R.string.search_auto_complete_price,
                        decimalFormat.format(item.price)
                    )
                itemView.findViewById<TextView>(R.id.tvProductPrice)
                    .setTextColor(ContextCompat.getColor(context, R.color.bright_red))
                itemView.findViewById<TextView>(R.id.tvProductCanceledPrice).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvProductCanceledPrice).text =
                    context.getString(
                        R.string.search_auto_complete_price,
                        decimalFormat.format(item.oldPrice)
                    )
                itemView.findViewById<TextView>(
                    R.id.tvProductCanceledPrice
                ).setTextColor(ContextCompat.getColor(context, R.color.lightGrey))
                // The strike flag is ORed in so the view's other paint flags are kept.
                itemView.findViewById<TextView>(
                    R.id.tvProductCanceledPrice
                ).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            }
        }
    }

    /**
     * Collection and category rows share one layout, since both only fill tvTitle.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_COLLECTION -> {
                CollectionViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_search_auto_complete_category,
                        parent, false
                    )
                )
            }
            TYPE_CATEGORY -> {
                CategoryViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_search_auto_complete_category,
                        parent, false
                    )
                )
            }
            TYPE_PRODUCT -> {
                ProductViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_search_auto_complete_product,
                        parent, false
                    )
                )
            }
            TYPE_TITLE -> {
                TitleViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.cell_search_auto_complete_title,
                        parent, false
                    )
                )
            }
            else -> {
                // This is reached for TYPE_OTHER and for any unlisted type value.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        // Every holder made by onCreateViewHolder matches one branch of the when below, and each
        // branch casts the element to SearchAutoCompleteDataModel.
        val item = adapterDataList[position]
        when (holder) {
            is CollectionViewHolder -> holder.bind(item as SearchAutoCompleteDataModel, position)
            is CategoryViewHolder -> holder.bind(item as SearchAutoCompleteDataModel, position)
            is ProductViewHolder -> holder.bind(item as SearchAutoCompleteDataModel, position)
            is TitleViewHolder -> holder.bind(item as SearchAutoCompleteDataModel, position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * The list is declared as List<Any>, but this cast makes any element that is not a
     * SearchAutoCompleteDataModel throw ClassCastException as soon as its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterDataList[position] as SearchAutoCompleteDataModel
        return item.type ?: TYPE_OTHER
    }
}
