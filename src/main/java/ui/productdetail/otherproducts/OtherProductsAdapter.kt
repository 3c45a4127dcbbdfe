package ui.productdetail.otherproducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import accessibility.TalkbackManager
import app.ui.text.formatSmallCents
import app.ui.text.isNotNullOrEmpty
import app.util2.ImageLoader
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel

/**
 * Rows of a product's "other products" tab (item_other_product). Any item may be null, so every
 * read on bind is null-guarded. The row click sends the product code to [itemClickListener]; the
 * heart sends the code and the state before the click to [favoriteClickListener] and, when
 * [isFavoriteVisible], toggles the icon.
 */
class OtherProductsAdapter(
    val favoriteClickListener: (String, Boolean) -> Unit,
    val itemClickListener: (String) -> Unit,
    val isFavoriteVisible: Boolean
) : ListAdapter<ProductUiModel?, OtherProductViewHolder>(DIFF) {

    private val talkbackManager = TalkbackManager()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherProductViewHolder =
        OtherProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_other_product, parent, false))

    override fun onBindViewHolder(holder: OtherProductViewHolder, position: Int) {
        val item = getItem(position)
        // The image field is protocol-relative ("//host/path"), so "https:" is put in front.
        ImageLoader.loadImage(holder.ivProductReference, "https:" + item?.otherProductMainImage)
        holder.tvProductNameReference.text = item?.productTitleAndFit?.productName
        if (item != null) {
            holder.tvProductTitleReference.text = item.productTitleAndFit?.productSubTitleFit
        }
        // A sale price different from the price takes the sale branch; a missing or equal sale
        // price shows the regular price (plain string comparison).
        val salePrice = item?.salePrice
        val price = item?.price
        if (salePrice == null || price == null || salePrice == price) {
            if (price != null) showRegularPrice(price, holder)
        } else if (isNotNullOrEmpty(salePrice)) {
            holder.tvProductPriceReference.text = salePrice.formatSmallCents()
            holder.tvProductPriceReference.show()
            holder.tvProductLastPriceReference.hide()
        }
        if (isFavoriteVisible) showFavorite(item, holder)
        holder.root.setOnClickListener { itemClickListener(item?.productCode ?: "") }
        holder.ivEmptyHeart.setOnClickListener {
            favoriteClickListener(item?.productCode ?: "", item?.isFavorite ?: false)
            if (isFavoriteVisible) {
                // Only an explicit false becomes true; true or null end as false.
                item?.isFavorite = item?.isFavorite == false
                showFavorite(item, holder)
            }
        }
    }

    private fun showRegularPrice(price: String, holder: OtherProductViewHolder) {
        if (!isNotNullOrEmpty(price)) return
        holder.tvProductPriceReference.text = price.formatSmallCents()
        holder.tvProductLastPriceReference.text = price.formatSmallCents()
        holder.tvProductPriceReference.hide()
        holder.tvProductLastPriceReference.show()
    }

    /** The heart and its spoken description, which names the product it belongs to. */
    private fun showFavorite(item: ProductUiModel?, holder: OtherProductViewHolder) {
        val context = holder.root.context
        val name = item?.productTitleAndFit?.productName
        if (item?.isFavorite == true) {
            holder.ivEmptyHeart.setImageResource(R.drawable.ic_favorite_filled_24)
            talkbackManager.setContentDescription(context.getString(R.string.removed_to_favorite) + " " + name, holder.ivEmptyHeart)
        } else {
            holder.ivEmptyHeart.setImageResource(R.drawable.ic_favorite_empty_24)
            talkbackManager.setContentDescription(context.getString(R.string.added_to_favorite) + " " + name, holder.ivEmptyHeart)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ProductUiModel?>() {
            override fun areItemsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel) = oldItem.productCode == newItem.productCode
            override fun areContentsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel) = oldItem == newItem
        }
    }
}

/** The views of one item_other_product row (its root LinearLayout is the clickable row). */
class OtherProductViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
    val ivEmptyHeart: ImageView = root.findViewById<View>(R.id.ivEmptyHeart) as ImageView
    val ivProductReference: ImageView = root.findViewById<View>(R.id.ivProductReference) as ImageView
    val llProductsReference: LinearLayout = root as LinearLayout
    val tvProductLastPriceReference: TextView = root.findViewById<View>(R.id.tvProductLastPriceReference) as TextView
    val tvProductNameReference: TextView = root.findViewById<View>(R.id.tvProductNameReference) as TextView
    val tvProductPriceReference: TextView = root.findViewById<View>(R.id.tvProductPriceReference) as TextView
    val tvProductTitleReference: TextView = root.findViewById<View>(R.id.tvProductTitleReference) as TextView
}
