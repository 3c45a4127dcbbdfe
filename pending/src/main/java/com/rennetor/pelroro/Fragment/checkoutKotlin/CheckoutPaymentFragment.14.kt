package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Handler
import android.util.Log
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.GetCardsResult
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.InstallmentSpinnerAdapter
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.MaviButton
import com.rennetor.pelroro.custom_view.MaviEditText
import com.rennetor.pelroro.custom_view.MaviMasterPass
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV
import com.rennetor.pelroro.custom_view.MaviSpinner

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var cardsResult: GetCardsResult? = null
    private var isSelectedSaveCardToMasterPass = false
    private var isNeedCVVMasterPass = false
    private var phoneNumber: String? = null
    private var selectedMasterPassCard: MasterPassCard? = null
    private var payWithSavedCard = false

    private var masterPassState = -1
    internal var installmentNumberMasterPass = "1"

    private fun getMasterPassCards(model: MasterPassModel) {
        MasterPassServiceManager.getInstance().getMasterPassServices().getCards(model.token, model.referenceNo, object : GetCardsListener {
            override fun onSuccess(getCardsResult: GetCardsResult) {

                cardsResult = getCardsResult

                if (activity != null) {

                    // The card service calls back through a listener, and views may only be
                    // touched on the UI thread. The null check above skips all UI work once the
                    // fragment has no activity.
                    activity?.runOnUiThread {
                        hideLoadingIndicator()
                        showMasterPassViews()

                        // The first returned card becomes the default selection until the user
                        // picks another.
                        selectedMasterPassCard = getCardsResult.cards.first() as? MasterPassCard

                        isSelectedSaveCardToMasterPass = true

                        getView()?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button
                            ?.text = selectedMasterPassCard?.maskedPan

                        // Installments are requested using only the first six characters of the
                        // masked card number.
                        getUserCardAndCallPaymentInstallment(selectedMasterPassCard?.maskedPan?.substring(0, 6), true)

                        payWithSavedCard = true

                        showAppliedVoucherPopup()
                    }
                }

                Log.i("masterpass", "Success")
            }

            override fun onServiceError(serviceError: ServiceError) {

                if (activity != null && isAdded) {

                    activity?.runOnUiThread {
                        hideLoadingIndicator()

                        showDialog(serviceError.responseDesc + " " + serviceError.responseCode)

                        showCreditCardViews(false)
                    }

                    Logger.debugLog("MASTERPASS GET CARDS : onServiceError" + serviceError.responseDesc + " " + serviceError.responseCode)
                }
            }

            override fun onInternalError(internalError: InternalError) {

                if (activity != null && isAdded) {

                    activity?.runOnUiThread {
                        hideLoadingIndicator()

                        showCreditCardViews(false)
                    }

                    Logger.debugLog("MASTERPASS GET CARDS : onInternalError")
                }
            }
        })
    }

    private fun startMasterPassSelectCardActivity() {
        // Navigation happens only when a result holds at least one card.
        if (cardsResult != null && !cardsResult!!.cards.isNullOrEmpty()) {
            NavigationHelper.getInstance().startMasterPassSelectCardActivity(context, cardsResult)
        }
    }

    private fun initMasterPassInstallmentSpinner(allInstallments: List<InstallmentModel>) {

        var mSpinner = getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner


        // Adapter creation failures are only logged. The selection listener below is attached
        // either way.
        try {
            context?.let {
                layoutInflater?.let { it1 ->
                    mSpinner?.adapter = InstallmentSpinnerAdapter(
                        it,
                        R.layout.item_spinner,
                        allInstallments,
                        it1
                    )
                }
            }
        } catch (e: Exception) {
            Log.i("Mavi", "getLayoutInflatter Error")
        }

        mSpinner?.onItemSelectedListener = MasterPassInstallmentSelectedListener(allInstallments, this)
    }

    private fun clearSavedMasterPassInformations() {

        cardsResult = null
        // These values match the field defaults declared at the top: state -1 and a single
        // installment, "1".
        masterPassState = -1

        installmentNumberMasterPass = "1"

        selectedMasterPassCard = null
        getView()?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.editText?.clear()

        getView()?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false);
        getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner?.setAdapter(null);
        getView()?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false);
        getView()?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false);

        payWithSavedCard = false
        isNeedCVVMasterPass = false

        // Because the call toggles, the checkbox ends up opposite to the flag held at this moment.
        changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
    }

    private fun initMasterPassCreditCardViews() {

        getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.isVisible(true)
        getView()?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.isVisible(true)

        getView()?.findViewById<EditText>(R.id.aetCreditCardNumber)?.isVisible(false)
        getView()?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.isVisible(true)

        // If the view is missing, the comparison yields false, so the form is left untouched.
        val isCardNumberEmpty = getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.editText?.isEmpty() == true

        // Reset the card form while no card number has been entered
        if (isCardNumberEmpty) {

            getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.editText?.clear()

            getView()?.findViewById<Spinner>(R.id.spnMonth)?.setSelection(0)
            getView()?.findViewById<Spinner>(R.id.spnYear)?.setSelection(0)

            getView()?.findViewById<Spinner>(R.id.spnInstallment)?.setAdapter(null)
            getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner?.setAdapter(null)

            getView()?.findViewById<EditText>(R.id.aetCVV)?.setText("")
        }
    }

    private fun deleteMasterPassCard(model: MasterPassModel) {

        MasterPassServiceManager.getInstance().getMasterPassServices().deleteCard(model.token, selectedMasterPassCard?.name, model.msisdn, object : DeleteCardListener {
            override fun onSuccess(deleteCardResult: DeleteCardResult) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
                // After a successful delete, the status is checked again so the screen reflects
                // the remaining cards.
                getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
            }

            // On either error the loading indicator is hidden and no message is shown.
            override fun onServiceError(serviceError: ServiceError) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
            }

            override fun onInternalError(internalError: InternalError) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
            }
        })
    }

    private fun setSaveCreditCardToMasterPassOnClicks() {

        // Starting from false means the first click on any of the views below toggles the box to
        // checked.
        isSelectedSaveCardToMasterPass = false
        getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))

        // The row, its image and its label all share the same toggle, so a click on any of them
        // behaves the same.
        getView()?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<TextView>(R.id.aptCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<ApTextView>(R.id.aptSaveCardToMasterPass)?.setOnClickListener {

            // The == true comparison treats a missing view the same as an empty name.
            val isEnterMasterPassCardName = getView()?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.text?.isNotEmpty() == true

            // Registration starts only once a card name has been entered.
            if (isEnterMasterPassCardName) {
                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            } else {

                showDialog("L\u00fctfen karta vermek istedi\u011finiz ismi giriniz.")
            }
        }
    }

    private fun changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass: Boolean) {

        // The parameter shadows the field, and the field is set to its negation. Passing the
        // current field value therefore toggles it: true becomes false and shows the unchecked
        // state.
        this.isSelectedSaveCardToMasterPass = !isSelectedSaveCardToMasterPass

        // Every toggle clears the card name, whichever way it goes.
        getView()?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.setText("")

        if (this.isSelectedSaveCardToMasterPass) {

            // The field is already flipped at this point. The checked image, terms box and save
            // views change only if this check passes.
            if (checkSaveMasterPassInformations()) {

                getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
                getView()?.findViewById<CheckBox>(R.id.cbMasterPassTermsAndConditions)?.setChecked(true)

                showHideSaveCreditCardToMasterPassViews(true)
            }
        } else {

            getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
            getView()?.findViewById<CheckBox>(R.id.cbMasterPassTermsAndConditions)?.setChecked(false)

            showHideSaveCreditCardToMasterPassViews(false)
        }
    }

    private fun showHideSaveCreditCardToMasterPassViews(isShow: Boolean) {

        if (isShow) {

            getView()?.findViewById<LinearLayout>(R.id.llSaveCardToMasterPassContainer)?.isVisible(true)

            // Posting with zero delay defers the call until the current message finishes, so it
            // runs after the container above has been made visible. The no-argument Handler binds
            // to the calling thread's looper.
            Handler().postDelayed({ showHideSaveCreditCardToMasterPassViewsLambda80(this@CheckoutPaymentFragment) }, 0)

            // The phone field is read-only and is filled from the stored phoneNumber, which may be
            // null.
            getView()?.findViewById<MaviEditText>(R.id.aetMasterPassPhoneNumber)?.editText?.setEnabled(false)

            getView()?.findViewById<MaviEditText>(R.id.aetMasterPassPhoneNumber)?.setText(phoneNumber)
        } else {

            getView()?.findViewById<LinearLayout>(R.id.llSaveCardToMasterPassContainer)?.isVisible(false)
        }
    }

}
