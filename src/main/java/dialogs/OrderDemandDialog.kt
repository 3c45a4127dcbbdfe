package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennetor.pelroro.R

/**
 * Asks how a delivered order goes back: at a store ([onStoreReturn]) or by the return/exchange
 * form ([onFormReturn]). Either choice closes the dialog first.
 */
class OrderDemandDialog(
    private val onStoreReturn: () -> Unit,
    private val onFormReturn: () -> Unit,
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_order_demand, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.llDemandStore)!!.setOnClickListener {
            dismiss()
            onStoreReturn()
        }
        view.findViewById<View>(R.id.llDemandForm)!!.setOnClickListener {
            dismiss()
            onFormReturn()
        }
        view.findViewById<View>(R.id.ivDemandClose)!!.setOnClickListener { dismiss() }
    }
}
