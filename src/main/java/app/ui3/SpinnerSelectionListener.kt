package app.ui3

import android.view.View
import android.widget.AdapterView
import com.rennetor.pelroro.common.customview.CustomSelectedAddressView
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import kotlin.jvm.internal.Ref

/**
 * The saved-addresses spinner of a CustomSelectedAddressView: the chosen address is shown by the
 * view. A position given when the spinner was filled (selectedIndex) is applied once, on the
 * spinner's first callback, instead of the default first row.
 */
class SpinnerSelectionListener(
    private val selectedIndex: Ref.ObjectRef<Int?>,
    private val view: CustomSelectedAddressView,
    private val addresses: ArrayList<UserAddressUiModel>,
    private val fromCheckoutAgreementFragment: Boolean,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        val preset = selectedIndex.element
        selectedIndex.element = null
        if (preset != null && preset != position && preset in addresses.indices) {
            CustomSelectedAddressView.applySpinnerSelection(view, preset)
            return
        }
        addresses.getOrNull(position)?.let { view.setAddress(it, fromCheckoutAgreementFragment) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
