/*
 * Turns a cart row's spinner selection into a quantity change for the adapter's onDeleteClick
 * callback. The callback gets the new and old counts, the row position, the product code, the
 * entry number and an analytics copy tagged with the row.
 */
package app.basket.adapters

import android.view.View
import android.widget.AdapterView
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel

class ItemSelectedListener(
    @JvmField val oldCount: Int,
    @JvmField val binding: BasketItemViewHolder,
    @JvmField val entry: EntryUiModel,
    @JvmField val adapter: CartProductAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, selection: Int, id: Long) {
        // Spinner positions are zero-based, so selection 2 means a count of 3. Picking the count
        // the row already had, for example oldCount 3 with selection 2, sends nothing.
        val newCount = selection.inc()
        if (oldCount != newCount) {
            val position = binding.bindingAdapterPosition
            // An entry without a product code sends nothing, and a null entryNumber is sent as 0.
            val code = entry.product?.code ?: return
            adapter.onDeleteClick?.invoke(
                newCount,
                position,
                oldCount,
                code,
                entry.entryNumber ?: 0,
                entry.product?.analyticsUiModel?.let { analytics ->
                    if (entry.product != null && analytics != null) {
                        // The analytics copy carries the row position as its index; missing
                        // analytics are sent as null.
                        analytics.copy(index = position)
                    } else {
                        null
                    }
                }
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
