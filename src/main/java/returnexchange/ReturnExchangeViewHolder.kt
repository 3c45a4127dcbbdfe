/*
 * Binds one row of the return/exchange list. It fills the reason spinner, shows the price and
 * styles the change and return buttons, writing the user's choices back into the row's
 * OrderProductUiModel. It then asks ReturnExchangeAdapter to redraw.
 */
package returnexchange

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.formatSmallCents
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import app.binding.SpinnerFormBinding
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class ReturnExchangeViewHolder(@JvmField val adapter: ReturnExchangeAdapter, @JvmField val binding: SpinnerFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Gives the spinner reasons in SpinnerAdapter2 mode 0 and opens its dropdown right away. A new
     * true flag makes the listener ignore the spinner's first selection callback, so only a real
     * pick is written back.
     */
    fun setupReasonSpinner(
        position: Int,
        reasons: ArrayList<FitUiModel>?,
        isReturn: Boolean,

        ) {
        val spinner = binding.spinner
        spinner.adapter = SpinnerAdapter2(0, reasons)
        spinner.performClick()
        val skipNextSelection = Ref.BooleanRef()
        skipNextSelection.element = true
        spinner.onItemSelectedListener = ReasonSelectListener(skipNextSelection, isReturn, adapter, position, reasons)
    }

    /**
     * The price shows only when formattedValue is non-empty, but the text comes from value: 12.5
     * formats as "12.50" before the currency format is applied.
     */
    fun bindPrice(price: PriceUiModel) {
        price.formattedValue?.let {
            if (it.isNotEmpty()) {
                binding.aptCertainPrice.text = binding.root.context.getString(R.string.price_format_with_currency, DecimalFormat("#.00").format(price.value)).formatSmallCents()
                binding.aptCertainPrice.show()
                binding.aptFirstPrice.hide()
                binding.aptLastPrice.hide()
            }
        }
    }

    /**
     * changeSelect is toggled, but isChangeBtnSelected is always set true and the buttons are
     * always styled as "change chosen". With a null orderProduct, only the styling and the redraw
     * happen.
     */
    fun selectChangeOption(orderProduct: OrderProductUiModel?) {
        if (orderProduct != null) orderProduct.changeSelect = !orderProduct.changeSelect
        orderProduct?.returnSelect = false
        val change = binding.changeButton
        val returned = binding.returnButton
        change.setBackgroundColor(Color.BLACK)
        change.setTextColor(Color.WHITE)
        returned.background = binding.root.context.resources.getDrawable(R.drawable.edittext_background, null)
        returned.setTextColor(Color.BLACK)
        orderProduct?.isChangeBtnSelected = true
        orderProduct?.isReturnBtnSelected = false
        orderProduct?.pleaseChoose = false
        // Copies the adapter's stored value into the item.
        orderProduct?.scrollOfSet = adapter.unusedIndexB
        // Redraws every row, not just this one.
        adapter.notifyDataSetChanged()
    }

}
