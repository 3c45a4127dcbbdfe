/*
 * Feeds Android spinners from one untyped list, picking the row layout, binding type and item cast
 * by mode. getView reuses convertView and finds the binding in its tag, so a view only goes
 * through the required-view checks when it is first inflated. Row count and item lookup are the
 * same in every mode and dereference items with !!, so items must be set before the spinner asks
 * for rows.
 */
package returnexchange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ViewFinder
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.ItemSpinnerQuantityBinding
import com.rennetor.pelroro.databinding.ItemSpinnerReplacementBinding
import com.rennetor.pelroro.databinding.ItemSpinnerUserAddressBinding
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel

/**
 * Mode 0 lists reasons, mode 1 user addresses, any other mode plain strings.
 */
class SpinnerAdapter2(mode: Int, items: ArrayList<*>?) :
    BaseAdapter() {
    /**
     * Uses the plain-strings mode with no list; items must be assigned before use, or getCount
     * throws.
     */
    constructor() : this(2, null)

    val mode: Int
    /**
     * Public and mutable, so a caller can swap the list after construction.
     */
    @JvmField
    var items: ArrayList<*>?

    init {
        this.mode = mode
        this.items = items
    }


    /**
     * Every mode returns the list size, so a null list throws here in any mode.
     */
    override fun getCount(): Int {
        return when (mode) {
            0 -> items!!.size
            1 -> items!!.size
            else -> items!!.size
        }
    }

    override fun getItem(position: Int): Any? {
        return when(mode) {
            0 -> items!![position]
            1 -> items!![position]
            else -> items!![position]
        }
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            0 -> 0
            1 -> 0
            else -> 0
        }
    }


    /**
     * Within one adapter, a recycled view always comes from the same mode, so the cast of its tag
     * matches.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when(mode){
            // Each required child is looked up in turn; id keeps the one being checked so the
            // error names it.
            0->{
                val items = this.items
                var view = convertView
                val holder: ItemSpinnerReplacementBinding
                if (view == null) {
                    val inflated = LayoutInflater.from(parent!!.context).inflate(R.layout.item_spinner_replacement, parent, false)
                    holder = run {
                        var id = R.id.horizontalLine
                        val horizontalLine = ViewFinder.findChildViewById<View>(id, inflated)
                        if (horizontalLine != null) {
                            id = R.id.llInstallmentTextContainer
                            if (ViewFinder.findChildViewById(id, inflated) as LinearLayout? != null) {
                                id = R.id.tvInstallmentPricePerMonth
                                val pricePerMonth = ViewFinder.findChildViewById(id, inflated) as AppCompatTextView?
                                if (pricePerMonth != null) {
                                    return@run ItemSpinnerReplacementBinding.bind(inflated)
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
                    }
                    view = inflated
                    // The binding is kept as the tag so that later calls with this view skip
                    // inflation and lookups.
                    view.tag = holder
                } else {
                    holder = view.tag as ItemSpinnerReplacementBinding
                }
                // Items in mode 0 must be FitUiModel; any other type fails this cast.
                val productReason= items!![position] as FitUiModel
                holder.aptInstallmentPricePerMonth.text = productReason.name
                // Hides the divider on the last row only: with 3 reasons, position 2 gives 2 + 1
                // == 3.
                if (position + 1 == items.size)
                    holder.horizontalLine.hide()
                else
                    holder.horizontalLine.show()
                return view as View
            }
            // Address rows build the binding directly from the one view they require.
            1->{
                var view = convertView
                val holder: ItemSpinnerUserAddressBinding
                if (view == null) {
                    val inflated = LayoutInflater.from(parent?.context).inflate(R.layout.item_spinner_user_address, parent, false)
                    val id = R.id.tvUserAddressTitle
                    val title = ViewFinder.findChildViewById(id, inflated) as AppCompatTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
                    view = inflated as LinearLayout
                    holder = ItemSpinnerUserAddressBinding(view, title)
                    view.tag = holder
                } else {
                    holder = view.tag as ItemSpinnerUserAddressBinding
                }
                val tv: TextView = holder.tvUserAddressTitle
                val addressUiModel = items!![position] as UserAddressUiModel
                // The title shows only when it is non-null and non-empty; otherwise the text view
                // is hidden.
                if (addressUiModel.addressTitle?.isNotEmpty() == true&& addressUiModel.addressTitle!=null)
                { tv.text = addressUiModel.addressTitle; tv.show() } else tv.hide()

                return view as View
            }
            else ->{
                // Plain-string rows check for aptSpinnerText and then bind the inflated layout.
                var view = convertView
                val holder: ItemSpinnerQuantityBinding
                if (view == null) {
                    val inflated = LayoutInflater.from(parent!!.context).inflate(R.layout.item_spinner_quantity, parent, false)
                    val id = R.id.aptSpinnerText
                    val spinnerText = ViewFinder.findChildViewById(id, inflated) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(id))
                    view = inflated as RelativeLayout
                    holder = ItemSpinnerQuantityBinding.bind(view)
                    view.tag = holder
                } else {
                    holder = view.tag as ItemSpinnerQuantityBinding
                }
                // Items must be String or null here, and a null item leaves the row's text empty.
                holder.aptSpinnerText.text = items!![position] as String?
                return view as View
            }
        }
    }
}
