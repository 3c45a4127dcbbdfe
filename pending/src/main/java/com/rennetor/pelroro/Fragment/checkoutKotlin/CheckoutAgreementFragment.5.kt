package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import cardtek.masterpass.util.MasterPassInfo
import com.google.gson.Gson
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {


    private var masterPassModel: MasterPassModel? = null
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null


    /**
     * Any exception while building or showing the dialog is swallowed, so the user then sees
     * nothing. For example, requireContext throws when the fragment is no longer attached.
     */
    fun showAlertDialogAndGoToBasket(title: String?, text: String?) {
        try {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_error)
            val closeBtn = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
            val titleText = dialog.findViewById<ApTextView>(R.id.titleText)
            textError.text = text
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.visibility = View.VISIBLE
                titleText.text = title
            } else {
                llTitle.visibility = View.GONE
            }
            closeBtn.setOnClickListener {
                // Closing always opens the basket screen, then dismisses the dialog.
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(requireContext(), FragmentType.FRAGMENT_BASKET, null)
                dialog.dismiss()
                dialog.cancel()
            }
            dialog.show()
        } catch (ignored: Exception) {
        }
    }


    /**
     * An errorCode of "1" opens profile information, "2" finishes the host activity, and any other
     * value, including null, only closes the dialog.
     */
    fun showAlertDialog(title: String?, text: String?, errorCode: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_error)
        val closeBtn = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError = dialog.findViewById<ApTextView>(R.id.textError)
        val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
        val titleText = dialog.findViewById<ApTextView>(R.id.titleText)
        textError.text = text
        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.visibility = View.VISIBLE
            titleText.text = title
        } else {
            llTitle.visibility = View.GONE
        }
        closeBtn.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
            if (errorCode == "1") {
                NavigationHelper.getInstance().startProfileInformationsActivity(requireContext())
            } else if (errorCode == "2") {
                activity?.finish()
            }
        }
        dialog.show()
    }


    private fun getCreatedOrderInformationsAndPayWithMasterPass(type: MasterPassEventType, model: MasterPassModel?, orderNo: String, installmentNumber: Int?) {
        showLoadingIndicator()
        // The "FULL" detail level is requested because the order entries and billing address are
        // read from the response below.
        RestControllerFactory.getInstance().getOrdersFactory.getOrdersDetails(MaviApplication.getClientPreferences().userMail, orderNo, MaviApplication.getClientPreferences().userToken, "FULL")
                .enqueue(object : Callback<OrderDetailsModel?> {
                    override fun onResponse(call: Call<OrderDetailsModel?>, response: Response<OrderDetailsModel?>) {
                        hideLoadingIndicator()
                        if (response.isSuccessful) {
                            val model1 = response.body()
                            if (model1 != null) {
                                // A successful response with no body, or a null MasterPass model,
                                // ends here with no message and no payment.
                                if (model != null) {
                                    setAdditionalParamsAndPayWithMasterPass(type, model1, model, orderNo)
                                }
                            }
                        } else {
                            Logger.debugLog("Log 6")
                            showToast(resources.getString(R.string.please_check_connection))
                        }
                    }

                    override fun onFailure(call: Call<OrderDetailsModel?>, t: Throwable) {
                        hideLoadingIndicator()
                        Logger.debugLog("Log 7")
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                })
    }


    private fun setAdditionalParamsAndPayWithMasterPass(type: MasterPassEventType, model: OrderDetailsModel?, masterPassModel: MasterPassModel, orderNo: String) {
        val billingAddress = model?.billingAddress
        val today = Calendar.getInstance()
        // The day is zero-padded and the month is not, on a 24-hour clock in the device time zone.
        val dateFormat = SimpleDateFormat("dd.M.yyyy HH:mm:ss")
        val clientTime = dateFormat.format(today.time)
        // The model and its entries must be non-null here. The three product arrays share one
        // index per order entry.
        val order_product_code_arr = arrayOfNulls<String>(model!!.entries!!.size)
        val order_product_name_arr = arrayOfNulls<String>(model.entries!!.size)
        val order_qty_arr: Array<String?>? = model.entries?.let { arrayOfNulls<String>(it.size) }
        // The price array has a single slot holding the cart charge amount, not one price per
        // product.
        val order_price_arr = arrayOfNulls<String>(1)
        var index = 0
        val total = model.entries!!.size
        // The guard keeps the do-while from reading index 0 when there are no entries. The arrays
        // then stay empty.
        if (total > 0) {
            do {
                val index1 = index + 1
                val entry = model.entries?.get(index)
                val product = entry?.product
                order_product_code_arr[index] = product?.code
                order_product_name_arr[index] = product?.name
                if (order_qty_arr != null) {
                    // Each product is sent with quantity "1", whatever the entry holds.
                    order_qty_arr[index] = "1"
                }
                index = index1
            } while (index < total)
        }
        val userCartModel = getCheckoutActivity()?.userCartModel
        val chargeAmount = userCartModel?.chargeAmount?.let { cardAmountIntFromString(it.formattedValue) }
        order_price_arr[0] = chargeAmount.toString()
        val params = HashMap<String, Any?>()
        if (!billingAddress?.line1.isNullOrEmpty()) params["bill_address"] = billingAddress?.line1
        if (billingAddress?.province != null && !billingAddress.province?.name.isNullOrEmpty()) {
            params["bill_city"] = billingAddress.province?.name
        }
        params["bill_country_code"] = "TR"
        params["bill_email"] = MaviApplication.getClientPreferences()!!.userMail
        if (!billingAddress?.firstName.isNullOrEmpty()) params["bill_first_name"] = billingAddress?.firstName
        if (!billingAddress?.lastName.isNullOrEmpty()) params["bill_last_name"] = billingAddress?.lastName
        params["bill_phone"] = MaviApplication.getClientPreferences()!!.maviUserModel.contactPhone
        // The zip code key is always present, as an empty string when missing. The other address
        // fields are left out when empty.
        if (!billingAddress?.postalCode.isNullOrEmpty()) params["bill_zip_code"] = billingAddress?.postalCode else params["bill_zip_code"] = ""
        params["client_ip"] = Utils.getIpAddress(getCheckoutActivity())
        params["client_time"] = clientTime
        params["order_product_code_arr"] = order_product_code_arr
        params["order_product_name_arr"] = order_product_name_arr
        params["order_price_arr"] = order_price_arr
        params["order_qty_arr"] = order_qty_arr
        if (!billingAddress?.line1.isNullOrEmpty()) params["delivery_address"] = billingAddress?.line1
        if (billingAddress!!.province != null && !billingAddress.province?.name.isNullOrEmpty()) {
            params["delivery_city"] = billingAddress.province?.name
        }
        billingAddress.province?.name?.let { params["delivery_city"] = it }
        params["delivery_email"] = MaviApplication.getClientPreferences()?.userMail
        if (!billingAddress?.firstName.isNullOrEmpty()) params["delivery_first_name"] = billingAddress?.firstName
        if (!billingAddress?.lastName.isNullOrEmpty()) params["delivery_last_name"] = billingAddress?.lastName
        params["delivery_phone"] = MaviApplication.getClientPreferences()?.maviUserModel?.contactPhone
        if (!billingAddress?.postalCode.isNullOrEmpty()) params["delivery_zip_code"] = billingAddress?.postalCode else params["delivery_zip_code"] = ""
        Logger.debugLog(Gson().toJson(params))
        // The parameters must be registered before the payment call below, which runs after them.
        MasterPassInfo.setAdditionalParameters(params)
        this.masterPassModel = MaviApplication.getClientPreferences()!!.masterPassModel

        when (type) {
            MasterPassEventType.PAY_WITHOUT_CVV -> {

                // A null installment number returns here, so no payment is started even though the
                // parameters are already set.
                payWithMasterPassSavedCard(this.masterPassModel, orderNo, placeOrderRequestModel?.installmentNumber?.toInt() ?: return)
            }
            MasterPassEventType.PAY_WITH_CVV -> {
                payWithMasterPassSavedCardWithCVV(this.masterPassModel, orderNo, placeOrderRequestModel?.installmentNumber?.toInt() ?: return)
            }
            else -> {

            }
        }
    }


    /**
     * Thousand and decimal separators and the " TL" suffix are removed, so "1.234,56 TL" becomes
     * 123456, the amount in hundredths. Any other non-digit text makes toInt throw
     * NumberFormatException.
     */
    private fun cardAmountIntFromString(amount: String): Int {
        var key = amount
        try {
            key = key.replace(",", "")
        } catch (e: java.lang.Exception) {
        }
        try {
            key = key.replace(".", "")
        } catch (e: java.lang.Exception) {
        }
        try {
            key = key.replace(" TL", "")
        } catch (e: java.lang.Exception) {
        }
        return key.toInt()
    }

}
