package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.DialogReturnProcessBinding

/**
 * Asked on submitting a return/exchange form with products to be refunded: about the refund of a
 * gift-card payment. "Go on" keeps the refund as it was paid; "Abort" takes it as a gift card
 * (giftCardApproved of the form).
 */
class ReturnProcessDialog(
    private val onGoOn: () -> Unit = {},
    private val onAbort: () -> Unit = {},
) : DialogFragment() {

    private var binding: DialogReturnProcessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DialogReturnProcessBinding.inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_alert_radius)
        val binding = binding ?: return
        binding.text.setText(R.string.return_text)
        binding.llBtnGoOn.setOnClickListener {
            dismiss()
            onGoOn()
        }
        binding.llBtnAbort.setOnClickListener {
            dismiss()
            onAbort()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
