/*
 * Shows the products picked for return and for exchange, which arrive in the intent, and sends
 * them to the server as one return form. onCreateFinished reads the extras, sets the layout, and
 * then fills ReturnFromSummaryAdapter with a mixed list of section header strings and products.
 * The submit button turns each product into a ReturnEntriesItem and wraps the entries with the
 * delivery mode, gift card flag, name, IBAN, order code and door address. It then enqueues a
 * Retrofit call that opens the delivery screen on a "success" status and shows a toast otherwise.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Adapter.ReturnFromSummaryAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.DeliveryModeModel
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.ReplacementReturnFormModel
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.ReturnEntriesItem
import com.rennetor.pelroro.Model.ResponseModel.OrderReturnFormResponseModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderReturnFormSummaryActivity : BaseActivity()  {

    /**
     * Intent extra keys; callers must store values under exactly these names for getData to read
     * them.
     */
    companion object {
        private const val RETURN_ITEMS = "returnItems"
        private const val CHANGE_ITEMS = "changeItems"
        private const val IS_IBAN_MUST = "isIbanMust"
        private const val RETURN_AT_DOOR_ADDRESS = "returnAtDoorAddress"
        private const val ORDER_CODE = "orderCode"
        private const val CARGO_CODE = "selectedCargoCode"
        private const val IBAN_NO = "ibanNo"
        private const val NAME_AND_LASTNAME = "customerName"
        private const val GIFT_CARD = "giftCard"
    }
    private var returnItems: ArrayList<ProductModel>? = null
    private var changeItems: ArrayList<ProductModel>? = null
    private var orderCode : String? = null
    private var returnAtDoorAddress : String? = null
    private var selectedCargoCode : String? = null
    private var giftCard : Boolean? = null
    private var isIbanMust : Boolean? = null
    /**
     * Non-null with an empty default, so the form gets "" when the extra is absent.
     */
    private var ibanNo : String= ""
    private var nameAndLastName : String = ""
    private var replacementReturnFormModel : ReplacementReturnFormModel? = null



    override fun initViews() {}

    override fun getToolBarBinding(): ToolbarbaseBinding? { return null }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBackButton).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btnSubmitt).setOnClickListener { setReturnForm() }
    }

    /**
     * getData must run before dataSet, which reads the item lists. setContentView must also come
     * before dataSet, because findViewById needs the inflated layout.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        getData()
        setContentView(R.layout.activity_order_return_form_summary)
        dataSet()
    }

    /**
     * Holds String headers and ProductModel items in display order, and is appended to but never
     * cleared. For example, 2 return items and 1 change item give 5 entries: header, 2 products,
     * header, 1 product.
     */
    private val myList: MutableList<Any> = ArrayList()
    private fun dataSet(){
        // Section headers are followed by their products in the same list
        if(returnItems.isNullOrEmpty().not()){
            myList.add("İade Edilecek Ürünler")
            returnItems?.forEach { it?.let { it1 -> myList.add(it1) } }
        }
        if(changeItems.isNullOrEmpty().not()){
            myList.add("Değişim Yapılacak Ürünler")
            changeItems?.forEach {
                // Writes the label text into each exchange model itself before it is shown.
                it?.desiredSize = "İstenen Beden: "
                it?.let { it1 -> myList.add(it1) }
            }
        }
        findViewById<RecyclerView>(R.id.rvItems).hasFixedSize()
        findViewById<RecyclerView>(R.id.rvItems).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvItems).adapter = ReturnFromSummaryAdapter(myList)
        (findViewById<RecyclerView>(R.id.rvItems).adapter as ReturnFromSummaryAdapter).notifyDataSetChanged()
    }
    private fun getData(){
        // Both lists stay null when their extra is missing; dataSet and setReturnForm then skip
        // them.
        changeItems = intent.getParcelableArrayListExtra(CHANGE_ITEMS)
        returnItems = intent.getParcelableArrayListExtra(RETURN_ITEMS)
        orderCode = intent.getStringExtra(ORDER_CODE)
        returnAtDoorAddress = intent.getStringExtra(RETURN_AT_DOOR_ADDRESS)
        selectedCargoCode = intent.getStringExtra(CARGO_CODE)
        // Missing boolean extras default to false, so these fields are never null after getData.
        giftCard = intent.getBooleanExtra(GIFT_CARD,false)
        isIbanMust = intent.getBooleanExtra(IS_IBAN_MUST,false)
        // Overwrites only when the extra is present, keeping the "" default otherwise.
        intent.getStringExtra(IBAN_NO)?.let { ibanNo = it }
        intent.getStringExtra(NAME_AND_LASTNAME)?.let { nameAndLastName = it }
    }
    private fun setReturnForm(){
        showLoadingIndicator()
        // Return entries are added first and exchange entries after them, each group in list
        // order.
        val returnEntriesArray: ArrayList<ReturnEntriesItem> = ArrayList()
        // Return entries carry the return reason and no replacement.
        returnItems?.forEach { it?.let { it1 -> returnEntriesArray.add(ReturnEntriesItem(
            it1.returnReasonCode,
            entryNumber = it1.entryNumber,
            replacement = null)) } }
        // Exchange entries carry the change reason, and the replacement is the chosen size code.
        // When no size was chosen, it falls back to the product's own code.
        changeItems?.forEach { it?.let { it1 -> returnEntriesArray.add(ReturnEntriesItem(
            it1.changeReasonCode,
            entryNumber = it1.entryNumber,
            replacement = it1.changeSizeCode ?: it1.code)) } }


        val deliveryModeModel : DeliveryModeModel = DeliveryModeModel(selectedCargoCode)
        replacementReturnFormModel = ReplacementReturnFormModel("",deliveryModeModel,giftCard,returnEntriesArray,
            nameAndLastName,ibanNo ,orderCode, null,returnAtDoorAddress)

        // The user's mail is passed for both of the first two parameters.
        RestControllerFactory.getInstance().replacementReturnFormFactory.setReplacementRetrunForm(clientPreferences.userMail,
            clientPreferences.userMail,
            replacementReturnFormModel!!).enqueue(object : Callback<OrderReturnFormResponseModel?> {
            override fun onResponse(call: Call<OrderReturnFormResponseModel?>, response: Response<OrderReturnFormResponseModel?>) {
                if (response.isSuccessful) {
                    val orderReturnResponse: OrderReturnFormResponseModel? = response.body()
                    if (orderReturnResponse != null) {
                        // The status is lowercased before comparing, so "SUCCESS" also matches. A
                        // null or any other status shows the server's message instead.
                        if(orderReturnResponse.isSuccess?.lowercase() =="success") {
                            NavigationHelper.getInstance().startCreatingDeliveryActivity(this@OrderReturnFormSummaryActivity, orderReturnResponse)

                        }else{
                            showToast(orderReturnResponse.message)
                        }
                    }
                } else {
                    // A non-successful HTTP response shows the connection message, and the body is
                    // not read.
                    showToast(resources.getString(R.string.please_check_connection))
                }
                // Runs on every onResponse path, including a successful response with a null body,
                // which shows nothing.
                hideLoadingIndicator()
            }

            // Network or conversion failure; the indicator is hidden before the toast.
            override fun onFailure(call: Call<OrderReturnFormResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                showToast(resources.getString(R.string.please_check_connection))
            }
        })

    }

}
