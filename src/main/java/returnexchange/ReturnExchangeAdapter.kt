package returnexchange

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.formatSmallCents
import app.util2.ImageLoader
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemReturnExchangeBinding
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import java.text.DecimalFormat

/**
 * The products of an order on the return/exchange form, one row each. A row is returned (with a
 * return reason) or exchanged (with the size wanted and an exchange reason); the choice is kept on
 * the row's [OrderProductUiModel]. [showActionButton] (the order has a corporate invoice) hides the
 * exchange button: such an order can only be returned.
 */
class ReturnExchangeAdapter(
    /** An exchange that cannot be made (a one-size product out of stock): the row's position. */
    private val onExchangeUnavailable: (Int) -> Unit,
    /** The size button of an exchanged row: the row with the sizes it may be exchanged for. */
    private val onChooseSize: (OrderProductUiModel) -> Unit,
) : RecyclerView.Adapter<ReturnExchangeAdapter.RowHolder>() {

    val items = ArrayList<OrderProductUiModel>()

    /** The order's return options: reasons, and the sizes each product may be exchanged for. */
    var replacement: ReplacementUiModel? = null

    var showActionButton = false

    /** The row whose size is being chosen. */
    var selectedPosition = 0

    /** The form's scroll position, kept on a row when it is chosen so a missing reason can be shown. */
    var scrollOffset = 0

    fun submit(products: List<OrderProductUiModel>, replacement: ReplacementUiModel?, showActionButton: Boolean) {
        items.clear()
        items.addAll(products)
        this.replacement = replacement
        this.showActionButton = showActionButton
        notifyDataSetChanged()
    }

    /** The size chosen for the row being exchanged. */
    fun setChosenSize(sizeCode: String, sizeName: String) {
        val row = items.getOrNull(selectedPosition) ?: return
        row.changeSize = sizeName
        row.changeSizeCode = sizeCode
        notifyItemChanged(selectedPosition)
    }

    /** Turns the row into a return for a size problem, as asked when it could not be exchanged. */
    fun returnInstead(position: Int) {
        val row = items.getOrNull(position) ?: return
        row.returnReason = SIZE_PROBLEM
        row.returnReasonCode = row.code
        row.pleaseChoose = false
        row.isReturnBtnSelected = true
        row.returnSelect = true
        row.changeSelect = false
        row.isChangeBtnSelected = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemReturnExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.bind(items[position], position)

    inner class RowHolder(val binding: ItemReturnExchangeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context get() = binding.root.context

        fun bind(product: OrderProductUiModel, position: Int) = with(binding) {
            // A product that may not be returned shows why instead of the two buttons.
            if (!product.noReturnMessage.isNullOrEmpty()) {
                btnChange.hide()
                returnButton.hide()
                tvNoReturnMessage.show()
                tvNoReturnMessage.text = product.noReturnMessage
            } else {
                returnButton.show()
                if (showActionButton) btnChange.hide() else btnChange.show()
                tvNoReturnMessage.text = ""
                tvNoReturnMessage.hide()
            }

            if (product.pleaseChoose == true) txtPleaseChoose.show() else txtPleaseChoose.hide()

            if (!product.name.isNullOrEmpty()) {
                tvProductName.text = product.name
                tvProductName.show()
            } else {
                tvProductName.hide()
            }
            tvProductSubTitle.text = product.baseProduct
            bindPrices(product.price, product.salePrice)
            product.images?.firstOrNull()?.url?.let { ImageLoader.load(ivProductImage, "https:$it") }

            val (sizeText, standardSize) = sizeOf(product)
            if (sizeText.isEmpty()) tvProductSize.hide() else tvProductSize.show()
            tvProductSize.text = sizeText

            // A choice that was taken back clears its selection.
            if (!product.returnSelect) product.isReturnBtnSelected = false
            if (!product.changeSelect) product.isChangeBtnSelected = false

            style(returnButton, product.isReturnBtnSelected)
            style(btnChange, product.isChangeBtnSelected)
            rlChangeAndReturnButton.hide()
            btnChangeTo.hide()
            changeAndReturnButton.isEnabled = true
            if (product.isReturnBtnSelected) {
                rlChangeAndReturnButton.show()
                changeAndReturnButton.text =
                    product.returnReason?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.reason_for_return)
            }
            if (product.isChangeBtnSelected) {
                rlChangeAndReturnButton.show()
                btnChangeTo.show()
                if (standardSize) {
                    // One size only: the same size is sent again.
                    changeAndReturnButton.text = context.getString(R.string.standard_size_uppercase)
                    changeAndReturnButton.isEnabled = false
                } else {
                    changeAndReturnButton.text =
                        product.changeSize.ifEmpty { context.getString(R.string.change_size) }
                }
                btnChangeTo.text =
                    product.changeReason?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.reason_for_change)
            }

            returnButton.setOnClickListener {
                product.returnSelect = !product.returnSelect
                product.changeSelect = false
                product.isReturnBtnSelected = true
                product.isChangeBtnSelected = false
                product.pleaseChoose = false
                product.scrollOfSet = scrollOffset
                notifyDataSetChanged()
            }
            btnChange.setOnClickListener {
                // A one-size product is exchanged for the same size, so only while it is in stock.
                val firstVariant = product.variantOptions?.variantList?.firstOrNull()
                if (standardSize && firstVariant?.stockLevel != true) {
                    onExchangeUnavailable(position)
                    return@setOnClickListener
                }
                product.changeSelect = !product.changeSelect
                product.returnSelect = false
                product.isChangeBtnSelected = true
                product.isReturnBtnSelected = false
                product.pleaseChoose = false
                product.scrollOfSet = scrollOffset
                notifyDataSetChanged()
            }
            btnChangeTo.setOnClickListener {
                replacement?.replacementReason?.let {
                    chooseReason(product, position, withPrompt(it, R.string.reason_for_change), isReturn = false)
                }
            }
            changeAndReturnButton.setOnClickListener {
                if (product.isReturnBtnSelected) {
                    replacement?.refundReason?.let {
                        chooseReason(product, position, withPrompt(it, R.string.reason_for_return), isReturn = true)
                    }
                } else if (product.isChangeBtnSelected) {
                    // The sizes this product may be exchanged for come with the return options, in
                    // the same order as the results naming the product.
                    val results = replacement?.result.orEmpty()
                    results.forEachIndexed { index, result ->
                        if (result?.id == product.code) {
                            product.variantOptions = replacement?.resultListSize?.getOrNull(index)?.variantOptions
                        }
                    }
                    selectedPosition = position
                    onChooseSize(product)
                }
            }
        }

        private fun withPrompt(reasons: List<FitUiModel>, prompt: Int): ArrayList<FitUiModel> =
            arrayListOf(FitUiModel("", context.getString(prompt))).apply { addAll(reasons) }

        /** Opens the reasons; the first entry is the prompt and picks nothing. */
        private fun chooseReason(product: OrderProductUiModel, position: Int, reasons: ArrayList<FitUiModel>, isReturn: Boolean) {
            val spinner = binding.replanmentSpinner
            spinner.onItemSelectedListener = null
            spinner.adapter = SpinnerAdapter2(0, reasons)
            spinner.setSelection(0, false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                    val reason = reasons.getOrNull(index)?.takeIf { !it.code.isNullOrEmpty() } ?: return
                    if (isReturn) {
                        product.returnReason = reason.name
                        product.returnReasonCode = reason.code
                    } else {
                        product.changeReason = reason.name
                        product.changeReasonCode = reason.code
                    }
                    product.pleaseChoose = false
                    notifyItemChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            spinner.performClick()
        }

        /** The sale price beside the struck-through price when it is lower, otherwise the price. */
        private fun bindPrices(price: PriceUiModel?, salePrice: PriceUiModel?) = with(binding) {
            aptFirstPrice.hide()
            aptLastPrice.hide()
            val was = price?.value
            val now = salePrice?.value
            if (was != null && now != null && was > now) {
                aptLastPrice.text = priceText(now)
                aptLastPrice.show()
                aptFirstPrice.text = priceText(was)
                aptFirstPrice.paintFlags = aptFirstPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                aptFirstPrice.show()
                aptCertainPrice.hide()
            } else if (was != null) {
                aptCertainPrice.text = priceText(was)
                aptCertainPrice.show()
            } else {
                aptCertainPrice.hide()
            }
        }

        private fun priceText(value: Double) =
            context.getString(R.string.price_format_with_currency, DecimalFormat("#.00").format(value)).formatSmallCents()

        /**
         * The size and length bought ("32 / 34", a size alone, or the standard-size label when the
         * product has neither), and whether it is one size only.
         */
        private fun sizeOf(product: OrderProductUiModel): Pair<String, Boolean> {
            val qualifiers = product.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers
                ?: return "" to false
            var size = ""
            var length = ""
            qualifiers.forEach {
                when (it?.qualifier) {
                    "size" -> size = it.value.orEmpty()
                    "length" -> length = it.value.orEmpty()
                }
            }
            return when {
                size.isEmpty() && length.isEmpty() -> context.getString(R.string.standard_size_uppercase) to true
                size.isEmpty() -> "" to false
                length.isEmpty() -> size to false
                else -> "$size / $length" to false
            }
        }

        private fun style(button: View, selected: Boolean) {
            val text = button as android.widget.TextView
            if (selected) {
                button.setBackgroundColor(Color.BLACK)
                text.setTextColor(Color.WHITE)
            } else {
                button.background = ContextCompat.getDrawable(context, R.drawable.item_order_background)
                text.setTextColor(Color.BLACK)
            }
        }
    }

    companion object {
        /** The return reason given when an exchange could not be made. */
        const val SIZE_PROBLEM = "Beden Problemi"
    }
}
