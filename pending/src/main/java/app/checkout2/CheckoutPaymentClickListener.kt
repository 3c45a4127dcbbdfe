/*
 * Handles clicks on four checkout payment controls, choosing the behaviour from type: 0 asks in a
 * dialog to delete the selected MasterPass card, 1 opens the credit card column for paying with
 * another card, 2 shows a fixed info dialog, and any other value toggles the use of card points.
 * Each branch first checks view.isClickable, clears it and posts reenabler, then logs a TalkBack
 * action through tracker before acting on fragment. The card point toggle keeps
 * fragment.isCardPointChecked, CheckoutDataHolder.cartPoint and the checkbox image in step with
 * each other.
 */
package app.checkout2

import analytics.AnalyticsTracker
import android.app.Dialog
import android.view.View
import android.widget.TextView
import dialog.click.ButtonAnimator
import app.basket.adapters.ClickListener
import app.binding.PaymentBinding
import app.callbacks.CheckoutCallback
import app.dialogs.showInfoDialog
import app.res.DrawableResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.ui2.DialogDismissListener
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType
import kotlin.jvm.internal.Ref

/**
 * Click handler shared by several payment screen controls; [type] selects the control.
 * Each click disables [view] until [reenabler] runs 500 ms later.
 */
class CheckoutPaymentClickListener(
        val view: View,
        val reenabler: ButtonAnimator,
        val tracker: AnalyticsTracker,
        val fragment: CheckoutPaymentFragment,
        val type: Int
) : View.OnClickListener {

    init {
        val action = TalkBackAction.LOGIN_BUTTON
    }

    override fun onClick(v: View) {
        when (type) {
            // The guard reads the constructor's view, not the clicked v, so the view passed in
            // must be the one whose clickability gates the tap; while it is not clickable a tap
            // does nothing at all.
            0 -> if (view.isClickable) {
                view.isClickable = false
                view.postDelayed(reenabler, 500)

                tracker.trackTalkBackAction(TalkBackAction.DELETE_BUTTON)

                // With no MasterPass card selected, the tap is still tracked and the view still
                // disabled, but no dialog opens.
                if (fragment.selectedMasterPassCard != null) {
                    // A fragment without a context ends the click here, after the view has been
                    // disabled and the action tracked.
                    val context = fragment.context ?: return
                    val masterpassDeleteDialog = Dialog(context).apply {
                        setContentView(LayoutIds.dialog_masterpass_delete_card)
                        // Both buttons are looked up with a safe cast, so a missing or
                        // non-TextView button simply gets no listener.
                        val aptBtnConfirmDeleteMasterpassCard : TextView? = findViewById<View>(ResourceIds.aptBtnConfirmDeleteMasterpassCard) as? TextView
                        val aptBtnCancelDeleteMasterpassCard : TextView? = findViewById<View>(ResourceIds.aptBtnCancelDeleteMasterpassCard) as? TextView

                        aptBtnCancelDeleteMasterpassCard?.setOnClickListener(DialogDismissListener(this, 1))
                        // Cancel dismisses through DialogDismissListener with code 1; confirm
                        // hands code 24, the fragment and this dialog to ClickListener.
                        aptBtnConfirmDeleteMasterpassCard?.setOnClickListener(ClickListener(24, fragment, this))
                    }
                    masterpassDeleteDialog.show()
                }
            }
            1 -> if (view.isClickable) {
                view.isClickable = false
                view.postDelayed(reenabler, 500)

                tracker.trackTalkBackAction(TalkBackAction.DIFFERENT_CARD_BUTTON)

                fragment.showCreditCardColumn(CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN_FOR_PURCHASE_WITH_OTHER_CREDIT_CARD)
            }
            2 -> if (view.isClickable) {
                view.isClickable = false
                view.postDelayed(reenabler, 500)

                tracker.trackTalkBackAction(TalkBackAction.INFO_BUTTON)

                fragment.showInfoDialog(
                    "UYARI",
                    "Kredi kart\u0131 bilgileriniz magaza.example taraf\u0131ndan saklanmamaktad\u0131r. \u00d6deme altyap\u0131s\u0131 MasterPass taraf\u0131ndan sa\u011flanmaktad\u0131r."
                )
            }
            else -> if (view.isClickable) {
                view.isClickable = false
                view.postDelayed(reenabler, 500)

                tracker.trackTalkBackAction(TalkBackAction.CHECKBOX_BUTTON)

                // The flag is flipped first and the branch follows the old value: false turns
                // points on, true turns them off.
                val wasChecked = fragment.isCardPointChecked
                fragment.isCardPointChecked = !wasChecked
                if (!wasChecked) {
                    CheckoutDataHolder.cartPoint = true
                    fragment.isCardPointChanged = true
                    // Copies the card name currently typed into the form onto the fragment before
                    // registration is attempted.
                    fragment.cardNameText = (fragment.getBinding() as PaymentBinding).layoutCreditCard.etCardName.text.toString()
                    // Registering the card needs both expiry fields
                    if (!fragment.expiryMonth.isNullOrEmpty() && !fragment.expiryYear.isNullOrEmpty()) {
                        fragment.sendMasterPassEvent(MasterPassEventType.REGISTER_CARD)
                    } else {
                        // On this path isCardPointChecked and cartPoint stay true and the checkbox
                        // is still drawn checked; only the register event is skipped.
                        fragment.showInfoDialog(
                            "UYARI",
                            "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                        )
                    }
                    (fragment.getBinding() as PaymentBinding).layoutCreditCard.ivCardPointCheckbox.setImageResource(DrawableResIds.rectangular_checkbox_checked)
                } else {
                    CheckoutDataHolder.cartPoint = false
                    fragment.isCardPointChanged = true
                    val ref = Ref.BooleanRef()
                    // Turning points off refreshes the cart, passing true and a CheckoutCallback
                    // of kind 7 built with a new BooleanRef and the fragment.
                    fragment.getViewModel().refreshCart(true, CheckoutCallback(7, ref, fragment))
                    (fragment.getBinding() as PaymentBinding).layoutCreditCard.ivCardPointCheckbox.setImageResource(DrawableResIds.rectangular_checkbox_unchecked)
                }
            }
        }
    }
}
