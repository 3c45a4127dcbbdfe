package app.ui.click2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import analytics.AnalyticsTracker
import app.binding.CheckoutAgreementBinding
import app.binding.PaymentFormBinding
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds
import app.res.StringResources
import dialog.click.ButtonAnimator
import app.ui.text.isHttpNonVideo
import app.ui.text.isNotNullOrEmpty
import app.util2.MessageUtils
import app.util2.NavigationHelper
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType

/**
 * Action 7 of ClickListener (saving the typed card to MasterPass), waiting here until the built
 * payment screen has its save-card form (card name, CVV); actions 4 to 6 stand in ClickListener.
 */
class CheckoutClickListener private constructor(
    val actionType: Int,
    val target: View,
    val clickGate: ButtonAnimator,
    val tracker: AnalyticsTracker,
    val host: Any,
    val payload: Any?
) : View.OnClickListener {

    // 7: Save card to Masterpass view in PaymentForm
    constructor(
        saveBtn: View,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: CheckoutPaymentFragment,
        binding: PaymentFormBinding
    ) : this(7, saveBtn, gate, tracker, fragment, binding)

    override fun onClick(view: View) {
        when (actionType) {

            // ===== Save card to Masterpass =====
            7 -> {
                val fragment = host as CheckoutPaymentFragment
                // Action 7 accepts any View as its target, so no cast is needed.
                if (target.isClickable) {
                    target.isClickable = false
                    target.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.SAVE_CARD_TO_MASTERPASS)
                    // MASTER PASS registration
                    if (fragment.viewModel.isMasterPassEnabled) {
                        var isExpDateFilled = false
                        // The expiry counts as filled when either the year or the month is
                        // non-empty.
                        if (!fragment.expiryYear.isNullOrEmpty() || !fragment.expiryMonth.isNullOrEmpty()) {
                            isExpDateFilled = true
                        } else {
                            fragment.showDialog("UYARI", fragment.getString(
                                StringResources.credit_card_validate_error
                            ))
                        }
                        var isCvvFilled = false
                        // CVV and card number are read through the fragment's binding, while the
                        // card name at 460 is read through the payload binding.
                        val mpform = (fragment.binding as PaymentFormBinding).masterPassForm
                        if (!mpform.cvvInput.text.isNullOrEmpty()) {
                            var isBin = false
                            // validCardPrefixes must be non-null here, or the !! throws.
                            for (bin in fragment.validCardPrefixes!!) {
                                if (mpform.cardNumberLayout.editText!!.editableText.toString().startsWith(bin)) {
                                    isBin = true
                                    break
                                }
                            }
                            // A card number starting with any listed prefix needs a CVV of at
                            // least 4 characters; others need at least 3. For example, "123"
                            // passes only for a non-listed prefix.
                            if (isBin) {
                                isCvvFilled = if (mpform.cvvInput.text.length >= 4) true else {
                                    fragment.showCvvError(); false
                                }
                            } else {
                                isCvvFilled = if (mpform.cvvInput.text.length >= 3) true else {
                                    fragment.showCvvError(); false
                                }
                            }
                        } else {
                            fragment.showCvvError()
                        }
                        // Each failed check has already shown its own message, so the expiry
                        // dialog and the CVV error can appear together. Registration needs both
                        // checks plus a non-empty card name.
                        if (isExpDateFilled && isCvvFilled) {
                            val binding = payload as PaymentFormBinding
                            if (binding.masterPassForm.cardNameInput.text.isNotEmpty()) {
                                fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD)
                            } else {
                                fragment.showDialog("UYARI", "L\u00fctfen karta vermek istedi\u011finiz ismi giriniz.")
                            }
                        }
                    }
                }
            }
        }
    }
}
