/*
 * Reacts to a reason chosen in a row's spinner by copying the reason's name and code into that
 * row's item in ReturnExchangeAdapter. The copy goes into the return fields or the change fields,
 * depending on isReturn. pleaseChoose is cleared and only that row is refreshed. skipNextSelection
 * is shared with the view holder that creates the listener, which starts it as true.
 */
package returnexchange

import android.view.View
import android.widget.AdapterView
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import kotlin.jvm.internal.Ref

/**
 * position here is the adapter row, while onItemSelected's own position parameter is the index in
 * reasons.
 */
class ReasonSelectListener(
    val skipNextSelection: Ref.BooleanRef,
    val isReturn: Boolean,
    val adapter: ReturnExchangeAdapter,
    val position: Int,
    val reasons: ArrayList<FitUiModel>?
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        val list = adapter.items
        // The selection reported when the spinner is first set up is ignored
        if (skipNextSelection.element) {
            skipNextSelection.element = false
            return
        }
        // A null items list makes these writes do nothing, but the row is still refreshed.
        if (isReturn) {
            list?.get(this.position)?.returnReason = reasons!![position].name
            list?.get(this.position)?.returnReasonCode = reasons!![position].code
            list?.get(this.position)?.pleaseChoose = false

        } else {
            list?.get(this.position)?.pleaseChoose = false
            list?.get(this.position)?.changeReason = reasons!![position].name
            list?.get(this.position)?.changeReasonCode = reasons!![position].code

        }
        adapter.notifyItemChanged(this.position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

}
