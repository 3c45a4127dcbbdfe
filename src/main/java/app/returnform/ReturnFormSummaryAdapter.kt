package app.returnform

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.formatSmallCents
import app.util2.ImageLoader
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemHoodBinding
import com.rennetor.pelroro.databinding.ItemReturnFormSummaryProductBinding
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import java.text.DecimalFormat

/**
 * The return/exchange summary: section titles (Strings) and the products under them. An exchanged
 * product shows the size wanted (after its desiredSize label) instead of its price.
 */
class ReturnFormSummaryAdapter(private val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = if (rows[position] is String) HEADER else PRODUCT

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(ItemHoodBinding.inflate(inflater, parent, false))
        } else {
            ProductHolder(ItemReturnFormSummaryProductBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.binding.txtHood.text = rows[position] as String
            is ProductHolder -> holder.bind(rows[position] as OrderProductUiModel)
        }
    }

    class HeaderHolder(val binding: ItemHoodBinding) : RecyclerView.ViewHolder(binding.root)

    class ProductHolder(val binding: ItemReturnFormSummaryProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderProductUiModel) = with(binding) {
            tvProductName.text = item.name
            tvProductSubTitle.text = item.baseProduct
            item.images?.firstOrNull()?.url?.let { ImageLoader.load(ivProductImage, "https:$it") }

            var size = ""
            var length = ""
            item.baseOptions.orEmpty().forEach { option ->
                option?.selected?.variantOptionQualifiers.orEmpty().forEach {
                    when (it?.qualifier) {
                        "size" -> size = it.value.orEmpty()
                        "length" -> length = it.value.orEmpty()
                    }
                }
            }
            if (item.isChangeBtnSelected && item.changeSize.isNotEmpty()) {
                size = item.changeSize
                length = ""
            }
            val label = item.desiredSize.orEmpty()
            when {
                size.isNotEmpty() && length.isNotEmpty() -> { tvProductSize.show(); tvProductSize.text = "$label$size / $length" }
                size.isNotEmpty() -> { tvProductSize.show(); tvProductSize.text = label + size }
                length.isNotEmpty() -> tvProductSize.hide()
                else -> {
                    tvProductSize.show()
                    tvProductSize.text = label + root.context.getString(R.string.standard_size_uppercase)
                }
            }

            tvFirstPrice.hide()
            tvLastPrice.hide()
            tvCertainPrice.hide()
            // An exchange costs nothing more, so only returns show what is refunded.
            if (!item.desiredSize.isNullOrEmpty()) return@with
            val was = item.price?.value
            val now = item.salePrice?.value
            if (was != null && now != null && now != was) {
                tvLastPrice.text = priceText(now)
                tvLastPrice.show()
                tvFirstPrice.text = priceText(was)
                tvFirstPrice.paintFlags = tvFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvFirstPrice.show()
            } else if (was != null) {
                tvCertainPrice.text = priceText(was)
                tvCertainPrice.show()
            }
        }

        private fun priceText(value: Double) = binding.root.context
            .getString(R.string.price_format_with_currency, DecimalFormat("#.00").format(value))
            .formatSmallCents()
    }

    private companion object {
        const val HEADER = 0
        const val PRODUCT = 1
    }
}
