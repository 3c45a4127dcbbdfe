package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Events.CallBasketUpdated
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel
import com.rennetor.pelroro.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin() {
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    private lateinit var onClickListener: OnClickInterface
    private var completeButtonEnabled = false

    private var isConfirmedAllAgreements: Boolean = false
    private var currentPage: CheckoutPages = CheckoutPages.PAYMENT

    private fun onPageChangeButtonClick(view: View, i: Int) {
        when (this.currentPage) {
            CheckoutPages.DELIVERY -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "kargo")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.DELIVERY
            }
            CheckoutPages.ADDRESS -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "adres")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.ADDRESS
            }
            CheckoutPages.PAYMENT -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "ödeme")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.PAYMENT
            }
            // The basket has no checkout step, so the activity is closed instead.
            CheckoutPages.BASKET -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "sepet")
                checkoutActivity?.finish()
            }
        }
    }

    private fun onAgreementCheckBoxClick(view: View) {
        // Both checkboxes toggle one shared flag, so checking either one checks both.
        // setOrderCompleteButtonView redraws the two images to match.
        isConfirmedAllAgreements = !isConfirmedAllAgreements
        setOrderCompleteButtonView(isConfirmedAllAgreements)
        // This is set on any toggle, including an uncheck, and is never reset here.
        completeButtonEnabled = true
    }

    private fun onAgreementUpCheckBoxClick(view: View) {
        isConfirmedAllAgreements = !isConfirmedAllAgreements
        setOrderCompleteButtonView(isConfirmedAllAgreements)
        completeButtonEnabled = true
    }

    // The touch handlers below let the contract web views scroll inside the outer scroll view.
    private fun onPreOrderInformationTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Passing false gives touch handling back to the outer scroll view. The down handlers pass
        // true so the web view keeps the gesture. Each handler returns false, so the web view
        // still gets the event.
        this.view?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.parent?.requestDisallowInterceptTouchEvent(false)
        return false
    }

    private fun onDistanceSalesContractTouchDown(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onPreInformationTouch(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvPreInformationContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onPreOrderInformationTouchDown(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onRightOfWithdrawalTouch(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    /**
     * A tap does not place the order until the upper agreement bar is visible. Until then it only
     * scrolls the page to the bottom so the agreements come into view. Placing the order also
     * needs the shared agreement flag to be set.
     */
    private fun onCompleteOrderClick(view: View?) {

        if (this.view?.findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreementUpComplete)!!.visibility==View.VISIBLE) {
            if (isConfirmedAllAgreements) {

                // The request model is read from the activity at tap time, so the analytics event
                // and the order both use its current payment data, including isSecure3d.
                placeOrderRequestModel = checkoutActivity?.placeOrderRequestModel

                AnalyticsHelper.getInstance().checkoutCompletedEventForInbound(
                    checkoutActivity,
                    "Ödemeyi Tamamla",
                    checkoutActivity?.userCartModel,
                    6,
                    placeOrderRequestModel?.isSecure3d
                )

                getMasterPassSettingsAndCallPlaceOrder()
            } else {
                showDialog("Siparişinizi tamamlayabilmek için lütfen sözleşme onayı kutucuğunu işaretleyiniz")
            }
        }else{
            this.view?.findViewById<NestedScrollView>(R.id.scroll)!!.fullScroll(View.FOCUS_DOWN)
        }

    }

    private fun onAddressChangeClick(view: View) {
        // The target page is stored before the dialog opens. onPageChangeButtonClick reads it to
        // choose where to go, so the value must be set first.
        this.currentPage = CheckoutPages.ADDRESS
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onDeliveryChangeClick(view: View) {
        this.currentPage = CheckoutPages.DELIVERY
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onPaymentChangeClick(view: View) {
        this.currentPage = CheckoutPages.PAYMENT
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onBasketChangeClick(view: View) {
        this.currentPage = CheckoutPages.BASKET
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1000 with RESULT_OK and a non-empty orderCode reaches the 3D result
        // check. Any other result is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra("orderCode")!=null && !data.getStringExtra("orderCode")!!.isEmpty()) {
                check3DResult(data.getStringExtra("orderCode"))
            }
        }
    }

    @Subscribe
    fun onEvent(calBasket: CallBasketUpdated) {
        // The basket view is rebuilt whenever a CallBasketUpdated event is posted.
        initUserBasket(calBasket.userCart)
    }

    /**
     * Every call enables the complete button and gives it its active style, even when the flag is
     * false. Only the two checkbox images depend on the flag. Whether the order may be placed is
     * decided in onCompleteOrderClick.
     */
    private fun setOrderCompleteButtonView(isConfirmedAllAgreements: Boolean) {
        // If chargeAmount or its formattedValue is null, Kotlin string concatenation puts the text
        // "null" into the sentence.
        view?.findViewById<TextView>(R.id.aptWarning)!!.text = "Siparişi Tamamla butonuna tıklayarak "+ checkoutActivity?.userCartModel?.chargeAmount?.formattedValue+" ödemeyi kabul etmiş olacaksınız."
        view?.findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder)!!.isEnabled = true
        view?.findViewById<TextView>(R.id.aptBuyOrder)!!.text = resources.getString(R.string.order_complete)
        view?.findViewById<TextView>(R.id.aptBuyOrder)!!.setTextColor(resources.getColor(R.color.white))

        view?.findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder)!!.background = resources.getDrawable(R.drawable.button_rectangular_black)


        if (isConfirmedAllAgreements) {
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermission)!!.setImageResource(R.drawable.rectangular_checkbox_checked)
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermissionUpComplete)!!.setImageResource(R.drawable.rectangular_checkbox_checked)

        } else {
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermission)!!.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermissionUpComplete)!!.setImageResource(R.drawable.rectangular_checkbox_unchecked)
        }
    }

    private fun getCheckOutAgreements() {
        showLoadingIndicator()
        val getCheckOutAgreementsService = RestControllerFactory.getInstance().getCheckOutAgreements
        val call = getCheckOutAgreementsService.getCheckOutAgreements(
            MaviApplication.getClientPreferences().userMail,
            clientPreferences.userCard,
            MaviApplication.getClientPreferences().userToken
        )
        call.enqueue(object : Callback<CheckOutAgreementsResponseModel?> {
            override fun onResponse(
                call: Call<CheckOutAgreementsResponseModel?>,
                response: Response<CheckOutAgreementsResponseModel?>
            ) {
                // The loading indicator is hidden on both the response and the failure path. A
                // non-success status or an empty body leaves the agreements unrendered and shows
                // no message.
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    val checkOutAgreementsResponseModel = response.body()
                    if (checkOutAgreementsResponseModel != null) {
                        initCheckOutAgreements(checkOutAgreementsResponseModel.checkoutAgreements)
                    }
                }
            }

            override fun onFailure(
                call: Call<CheckOutAgreementsResponseModel?>,
                t: Throwable
            ) {
                showToast(resources.getString(R.string.please_check_connection))
                hideLoadingIndicator()
            }
        })
    }

    enum class CheckoutPages {
        BASKET,
        ADDRESS,
        DELIVERY,
        PAYMENT
    }
}
