/*
 * Lets the user mark each product of an order's consignments for exchange or return, choose a
 * cargo option and, for one cargo code, a pickup address, then hands the choices to the IBAN info
 * or return summary screen. onCreateFinished flattens the consignments into `products`, shows them
 * in ReturnExchangeAdapter and loads the order's return data, which sets the IBAN requirement and
 * the cargo list. When a row asks for a size change, getFullProductInfo fetches the product,
 * checkStandardSize fills sizeAndLengthModelList and the bottom sheet opens. The sheet's
 * confirmation goes through getNewProductCode to a variant code, which is written onto the row at
 * adapter.selectedIndex. Submit runs goToFormUI, which validates the rows before navigating.
 */
package com.rennetor.pelroro.Activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.rennetor.pelroro.Adapter.DeliveryAdapter
import com.rennetor.pelroro.Adapter.ReturnExchangeAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.BottomSheetOnClick
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.replacmentModel.ReplacementMdl
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel
import com.rennetor.pelroro.Model.SizeAndLengthModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.ui.checkout.UserAddressesSpinnerAdapter
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.BottomSheetCallBack
import com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog.ProductDetailsSizeHeightBottomSheet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReturnExchangeActivity : BaseActivity(), BottomSheetCallBack, BottomSheetOnClick {

    /**
     * Consignments read from the intent extra under CONSIGNMENTDATA; they are only used to build
     * `products` and may be null, which the flattening loop treats as empty.
     */
    private var items: ArrayList<ConsignmentsItem>? = null
    private var adapter: ReturnExchangeAdapter? = null
    private var cargoAdapter: DeliveryAdapter? = null
    private var orderCode: String? = null
    /**
     * Flat list of every product of every consignment, in consignment order. Later writes reach a
     * row through products[adapter.selectedIndex], so this order must match the row order of the
     * list handed to the adapter.
     */
    private var products: ArrayList<ProductModel>? = null
    /**
     * goToFormUI shows the return confirmation dialog only while this is 0. The submit handler and
     * the dialog buttons reset it to 0.
     */
    private var giftCardCount: Int = 0
    /**
     * Copied from isIbanMust of the return data response and null until that response arrives.
     * Only true sends the user to the IBAN info screen; false or null goes to the summary screen.
     */
    private var isIbanNumber: Boolean? = null
    /**
     * Variant code found by the get*Product lookups and written into the selected row's
     * changeSizeCode; getFullProductInfo clears it before each product fetch.
     */
    private var currentProductSkuCode: String? = null
    private var productSizeLength: String? = null
    private var oneSizeProductSizeName: String? = null
    /**
     * Display value of the chosen variant, written into the selected row's changeSize by
     * setChangedProductSizeAndLength.
     */
    private var sizeAndLength: String? = null

    /**
     * Positions of the "size" and "length" qualifiers inside a variant's qualifier list, found by
     * checkStandardSize for each product. They stay at 0 when a qualifier is not found.
     */
    private var sizeIndex = 0
    private var lengthIndex = 0

    /**
     * Last non-null body of the return data request; it supplies isIbanNumber and the cargo list.
     */
    var replacmentReturnModel: ReplacementMdl? = null

    /**
     * One entry per variant of the product in currentProduct. getFullProductInfo clears it,
     * checkStandardSize fills it, and the size and length lookups search it.
     */
    var sizeAndLengthModelList: ArrayList<SizeAndLengthModel> = java.util.ArrayList()

    /**
     * Product last loaded by getFullProductInfo; it is handed to the size bottom sheet.
     */
    private var currentProduct: ProductModel? = null
    /**
     * Set by the adapter callback each time a row asks for a size change. onBottomSheetItemClicked
     * reads it to pick the standard-size path or the return dialog.
     */
    private var isSelectedProductStandartSize: Boolean? = false
    /**
     * Standard-size flag per product row, recorded when that row asks for a size change. goToFormUI
     * reads it to decide whether an exchange row without a size code blocks submission.
     */
    private val standartSizeProducts = java.util.IdentityHashMap<ProductModel, Boolean>()
    /**
     * Id of the address chosen in the pickup spinner, or empty until one is picked; it is passed
     * on to either next screen.
     */
    private var returnAtDoorAddress = ""
    private var myAddresses: List<UserAddressModel> = ArrayList()

    /**
     * Cargo code of the chosen delivery option; this class only reads it. goToFormUI refuses to
     * continue while it is empty.
     */
    var selectedCargoCode = ""

    /**
     * The back button goes through onBackPressed; the create-address link opens the add-address
     * screen for a result, and onResume later reloads the address list.
     */
    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBackButtonFromOrderDetailsActivity).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvCreateNewAddress).setOnClickListener {
            NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(this, false, true)
        }
    }

    override fun initViews() {
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }

    /**
     * The adapter is built before the product list exists so that its size-change callback is in
     * place. The list is filled afterwards and handed over by adapter(products).
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_return_exchange_and_selection_form)

        items = intent.getParcelableArrayListExtra(CONSIGNMENTDATA)

        // The row callback stores the standard-size flag both globally and per product, then loads
        // the full product by its baseProduct code. A null product or baseProduct only updates the
        // global flag.
        adapter = ReturnExchangeAdapter(
            java.util.ArrayList(),
            this,
            findViewById<NestedScrollView>(R.id.scrollView),
            { product: ProductModel?, standartSize: Boolean?, _: Boolean? ->
                isSelectedProductStandartSize = standartSize == true
                product?.let { standartSizeProducts[it] = standartSize == true }
                product?.baseProduct?.let { productCode ->
                    getFullProductInfo(
                        productCode
                    )
                }
            })

        cargoAdapter = DeliveryAdapter(
            this,
            java.util.ArrayList()
        )
        orderCode = intent.getStringExtra(ORDER_CODE)
        products = ArrayList()

        // Null consignments and null product lists are skipped, so `products` may end up empty.
        for (consignment in items.orEmpty()) {
            consignment?.products?.let { productsItem ->
                products?.addAll(productsItem)
            }
        }


        // Counts rows that carry a noReturnMessage. If every row has one, submit is disabled and
        // greyed: with 3 products all carrying a message, 3 == 3 disables it. An empty list also
        // gives 0 == 0 and disables it.
        var isAllReturnMessageNotEmpty: Int = 0
        products?.let { products ->
            products.forEach { productModel ->
                if (!productModel?.noReturnMessage.isNullOrEmpty()) {
                    isAllReturnMessageNotEmpty += 1
                }
            }
            if (isAllReturnMessageNotEmpty == products.size) {
                findViewById<Button>(R.id.btnSubmit).isEnabled = false
                findViewById<Button>(R.id.btnSubmit).setBackgroundColor(
                    resources.getColor(R.color.steel)
                )
            }
        }
        adapter(products)

        getPreviousOrderData()

        // giftCardCount is reset after goToFormUI, so each tap starts from 0 again.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(View.OnClickListener {
            goToFormUI()
            giftCardCount = 0
        })
    }

    /**
     * The listener indexes `addresses` by spinner position, so it relies on the spinner adapter
     * showing the same list in the same order. Each selection writes the formatted address text
     * and stores its id in returnAtDoorAddress.
     */
    private fun setReturnAtDoorAdapter(addresses: List<UserAddressModel>){
        findViewById<Spinner>(R.id.spnAddresses)?.let {
            it.adapter = UserAddressesSpinnerAdapter(this,addresses)
        }
        findViewById<Spinner>(R.id.spnAddresses)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapter: AdapterView<*>?,
                p1: View?,
                position: Int,
                p3: Long
            ) {
                findViewById<TextView>(R.id.tvSelectedAddress)?.text = resources.getString(
                    R.string.at_door_return_address,
                    addresses[position].neighborhood,
                    addresses[position].line1,
                    addresses[position].district.name,
                    addresses[position].province.name)
                returnAtDoorAddress = addresses[position].id
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Runs from onResume, so coming back from the add-address screen reloads the list. A failed
     * call or an empty body leaves myAddresses and the spinner as they were.
     */
    private fun setupReturnAtDoorAddresses(){
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetOrdersFactory()
            .getReturnAtDoorAddresses(
                clientPreferences.userMail,
                MaviApplication.getClientPreferences().userToken
            ).enqueue(object : Callback<UserAddressContainer> {
                override fun onResponse(
                    call: Call<UserAddressContainer>, response: Response<UserAddressContainer>
                ) {
                    if (response.isSuccessful && response.body() != null){
                        myAddresses = response.body()!!.addresses
                        setReturnAtDoorAdapter(myAddresses)
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<UserAddressContainer>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Attaches the shared ReturnExchangeAdapter with a vertical layout, makes the list visible and
     * pushes the given rows into it.
     */
    private fun adapter(entriesItem: ArrayList<ProductModel>?) {
        findViewById<RecyclerView>(R.id.returnExchangeRec).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.returnExchangeRec).adapter = adapter
        isVisible(findViewById<RecyclerView>(R.id.returnExchangeRec), true)
        adapter?.updateList(entriesItem)
    }

    /**
     * Loads the order's return data. Any non-success response or network failure shows the
     * connection toast; a success with a null body changes nothing.
     */
    private fun getPreviousOrderData() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetOrdersFactory()
            .getReplacmentReturn(
                clientPreferences.userMail,
                clientPreferences.getPelroroPhoneNumber(),
                clientPreferences.userMail,
                orderCode
            ).enqueue(object : Callback<ReplacementMdl?> {
                override fun onResponse(
                    call: Call<ReplacementMdl?>,
                    response: Response<ReplacementMdl?>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            replacmentReturnModel = it
                            isIbanNumber = it.isIbanMust
                            cargoImg(it)
                        }
                    } else {
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<ReplacementMdl?>, t: Throwable) {
                    hideLoadingIndicator()
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Shows the cargo options from the response in a two-column grid using cargoAdapter; a null
     * cargo list leaves the grid empty but visible.
     */
    private fun cargoImg(replacmentReturnModel: ReplacementMdl?) {
        findViewById<RecyclerView>(R.id.rvDelivery).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvDelivery).adapter = cargoAdapter
        isVisible(findViewById<RecyclerView>(R.id.rvDelivery), true)
        replacmentReturnModel?.cargo?.let { cargoAdapter?.updateList(it) }
    }

    /**
     * With tf true (the size-problem prompt, lists null), Go On only closes the dialog, and Abort
     * turns the selected row into a return with a fixed size-problem reason and the product's own
     * code as the reason code. With tf false (return confirmation), both buttons navigate with the
     * given lists and differ only in the boolean they pass, false for Go On and true for Abort.
     */
    private fun showAlertDialogReturnProcess(
        tf: Boolean,
        returnProducts: ArrayList<ProductModel>?,
        changeProducts: ArrayList<ProductModel>?
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_return_process)
        dialog.window?.setBackgroundDrawableResource(R.drawable.alert_radius)
        val btnAbort = dialog.findViewById<LinearLayout>(R.id.llBtnAbort)
        val btnGoOn = dialog.findViewById<LinearLayout>(R.id.llBtnGoOn)
        val text: ApTextView = dialog.findViewById(R.id.text)
        if (tf)
            text.setText(R.string.returnProcess)
        else
            text.setText(R.string.returntext)
        btnGoOn.setOnClickListener {
            if (!tf) {
                if (isIbanNumber == true) {
                    NavigationHelper.getInstance().startIbanInfoActivity(
                        this,
                        changeProducts,
                        returnProducts,
                        selectedCargoCode, orderCode,
                        false, isIbanNumber, returnAtDoorAddress
                    )
                } else
                    NavigationHelper.getInstance().startOrderReturnFormSummaryActivity(
                        this,
                        changeProducts,
                        returnProducts,
                        selectedCargoCode,
                        orderCode,
                        false, isIbanNumber, null, null, returnAtDoorAddress
                    )
                giftCardCount = 0
            }
            dialog.dismiss()
            dialog.cancel()
        }
        btnAbort.setOnClickListener {
            if (tf) {
                adapter?.let {
                    // Every write goes to products[adapter.selectedIndex], the row that last asked
                    // for a size change; notifyDataSetChanged then redraws it.
                    products?.get(it.selectedIndex)?.returnReason = "Beden Problemi"
                    products?.get(it.selectedIndex)?.pleaseChoose = false
                    products?.get(it.selectedIndex)?.returnReasonCode =
                        products?.get(it.selectedIndex)?.code
                    products?.get(it.selectedIndex)?.isReturnBtnSelected = true
                    products?.get(it.selectedIndex)?.returnSelect = true
                    products?.get(it.selectedIndex)?.changeSelect = false
                    products?.get(it.selectedIndex)?.isChangeBtnSelected = false
                    it.notifyDataSetChanged()
                }
            } else {
                giftCardCount = 0
                if (isIbanNumber == true) {
                    NavigationHelper.getInstance().startIbanInfoActivity(
                        this,
                        changeProducts,
                        returnProducts,
                        selectedCargoCode, orderCode,
                        true, isIbanNumber, returnAtDoorAddress
                    )
                } else {
                    NavigationHelper.getInstance().startOrderReturnFormSummaryActivity(
                        this,
                        changeProducts,
                        returnProducts,
                        selectedCargoCode,
                        orderCode,
                        true, isIbanNumber, null, null, returnAtDoorAddress
                    )
                }
            }
            dialog.dismiss()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Checks every row before deciding. An exchange row needs changeSizeCode and changeReason
     * unless its recorded standard-size flag is true; a return row needs returnReason. Rows with
     * neither button selected are ignored. A failing row gets pleaseChoose and a scroll to its
     * scrollOfSet, so the last failing row decides the final scroll position. Example: an exchange
     * row with no size and a return row with a reason leaves isSuitable false and stops the
     * method.
     */
    private fun goToFormUI() {

        val checkedItems = ArrayList<ProductModel>()
        val returnedItems = ArrayList<ProductModel>()
        var isSuitable = true
        products?.let {
            it.forEach { item ->
                item?.pleaseChoose = false
                if (item?.isChangeBtnSelected == true) {
                    if (item.changeSizeCode.isNullOrEmpty() || item.changeReason.isNullOrEmpty()) {
                        // A standard-size product is added to the exchange list even without a
                        // size code and does not block submission, though the view still scrolls
                        // to it.
                        if (standartSizeProducts[item] != true)
                            item.pleaseChoose = true

                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            item.scrollOfSet!!
                        )
                        adapter?.notifyDataSetChanged()
                        if (standartSizeProducts[item] != true)
                            isSuitable = false
                    }
                    checkedItems.add(item)
                } else if (item?.isReturnBtnSelected == true) {
                    if (item.returnReason.isNullOrEmpty()) {
                        item.pleaseChoose = true
                        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            item.scrollOfSet!!
                        )
                        adapter?.notifyDataSetChanged()
                        isSuitable = false
                    }
                    adapter?.notifyDataSetChanged()
                    returnedItems.add(item)
                }
            }
        }
        // The method returns only after the loop, so all missing fields are flagged at once rather
        // than only the first.
        if (!isSuitable)
            return

        if (checkedItems.isEmpty() && returnedItems.isEmpty()) {
            showToast("Değişim veya İade alanları boş geçilemez")
            return
        }
        // With no cargo chosen, the view scrolls to the bottom and cargoIsSelected shows the
        // warning. Passing an empty code also hides the address block.
        if(selectedCargoCode.isEmpty()) {
            findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
            cargoIsSelected(true, "")
            return
        }

        // Any return row goes through the confirmation dialog first; exchange-only requests
        // navigate directly.
        if (!returnedItems.isEmpty() && giftCardCount == 0) {
            showAlertDialogReturnProcess(false, returnedItems, checkedItems)
            return
        }

        if (isIbanNumber == true)
            NavigationHelper.getInstance().startIbanInfoActivity(
                this,
                checkedItems,
                returnedItems,
                selectedCargoCode, orderCode,
                false, isIbanNumber, returnAtDoorAddress
            )
        else
            NavigationHelper.getInstance().startOrderReturnFormSummaryActivity(
                this,
                checkedItems,
                returnedItems,
                selectedCargoCode,
                orderCode,
                false, isIbanNumber, null, null, returnAtDoorAddress
            )
    }

    /**
     * select shows or hides the cargo warning text. Only the "kolay-gelsin-kargo" code reveals the
     * address block: with saved addresses it is shown and focused, and without any the chooser,
     * spinner and address text inside it are hidden. Any other code hides the whole block.
     */
    fun cargoIsSelected(select: Boolean, code: String?) {
        findViewById<ApTextView?>(R.id.tvCargoCheck)?.let {
            isVisible(it,select)
        }
        if(!code.isNullOrEmpty() && code == "kolay-gelsin-kargo"){
            if (myAddresses.isNotEmpty()){
                findViewById<LinearLayout>(R.id.llSelectAddress)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llSelectAddress)?.requestFocus()
            }
            else{
                findViewById<TextView>(R.id.tvChooseAddress)?.visibility = View.GONE
                findViewById<Spinner>(R.id.spnAddresses)?.visibility = View.GONE
                findViewById<TextView>(R.id.tvSelectedAddress)?.visibility = View.GONE
            }
        }
        else
            findViewById<LinearLayout>(R.id.llSelectAddress)?.visibility = View.GONE
    }

    /**
     * A NoSize result opens the size-problem prompt. Otherwise the returned size text and variant
     * code are written onto the selected row, and its highlight is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 806: result of the size selection screen
        if (requestCode == 806) {
            if (resultCode == RESULT_OK) {
                val standardSize = data?.getBooleanExtra("NoSize", false) ?: false

                if (standardSize) {
                    showAlertDialogReturnProcess(true, null, null)
                } else {
                    adapter?.let {
                        products?.get(it.selectedIndex)?.pleaseChoose = false
                        products?.get(it.selectedIndex)?.changeSize =
                            data?.getStringExtra("productSizeLength")
                        products?.get(it.selectedIndex)?.changeSizeCode =
                            data?.getStringExtra("productCode")
                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Opens the size and length sheet for currentProduct. Its choices come back through
     * onAddToBasketButtonClick and onBottomSheetItemClicked, since this activity is passed as both
     * callbacks.
     */
    private fun showSizeHeightBottomSheet() {
        ProductDetailsSizeHeightBottomSheet.instance(
            currentProduct,
            this,
            java.util.ArrayList(),
            true,
            this
        ).show(supportFragmentManager, "")
    }

    /**
     * For a standard-size product the adapter is switched to standard mode and redrawn; any other
     * product gets the size-problem prompt.
     */
    override fun onBottomSheetItemClicked() {
        if (isSelectedProductStandartSize == true) {
            adapter?.isStandart = true
            adapter?.notifyDataSetChanged()
        } else {
            showAlertDialogReturnProcess(true, null, null)
        }
    }

    /**
     * The sheet's confirm button always runs the lookup with comeFromAddBasket true, so the
     * lookups below also set sizeAndLength.
     */
    override fun onAddToBasketButtonClick(selectedSize: String?, selectedLength: String?) {
        getNewProductCode(true, selectedSize, selectedLength)
    }

    /**
     * Chooses a lookup from which values are present. Both present runs the size-and-length match.
     * Size alone runs the size match only when length is exactly "", and length alone only when
     * size is exactly "". Otherwise it returns without a lookup, and with neither present it uses
     * the standard-size entry.
     */
    private fun getNewProductCode(
        isComeFromAddBasket: Boolean,
        selectedSize: String?,
        selectedLength: String?
    ) {
        if (Utils.isNotNullAndNotEmpty(selectedSize) && Utils.isNotNullAndNotEmpty(selectedLength)) {
            getSizeAndLengthProduct(selectedSize, selectedLength, isComeFromAddBasket)

            // Runs after getSizeAndLengthProduct, so the analytics key uses the newly found code.
            // For size "M", length "32" and a variant code X, the preference becomes "M/32" and
            // the analytics value "X-M/32".
            clientPreferences.setCurrentProductSize("$selectedSize/$selectedLength")
            // A failure to record analytics is only logged and does not stop the exchange flow.
            try {
                AnalyticsHelper.getInstance()
                    .setLastAddedToCart("$currentProductSkuCode-$selectedSize/$selectedLength")
            } catch (e: Exception) {
                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
            }
            return
        }
        if (Utils.isNotNullAndNotEmpty(selectedSize)) {
            if (selectedLength == "") {
                getSizeProduct(selectedSize, isComeFromAddBasket)
            }
            return
        }
        if (Utils.isNotNullAndNotEmpty(selectedLength)) {
            if (selectedSize == "") {
                getLengthProduct(selectedLength, isComeFromAddBasket)
                return
            }
            return
        }
        getStandardSizeProduct()
    }

    /**
     * Takes the entry whose size and length are both empty; if several match, the last one wins.
     * With no match, the previous code and value stay in place before being written to the row.
     */
    private fun getStandardSizeProduct() {
        for (sizeAndLengthModel in sizeAndLengthModelList) {
            if (sizeAndLengthModel.length == "" && sizeAndLengthModel.size == "") {
                currentProductSkuCode = sizeAndLengthModel.productCode
                sizeAndLength = sizeAndLengthModel.value
            }
        }
        setChangedProductSizeAndLength()
    }

    /**
     * The last entry whose length equals the selection sets the code; the display value is set
     * only for calls from the sheet.
     */
    private fun getLengthProduct(selectedLength: String?, comeFromAddBasket: Boolean) {

        for (sizeAndLengthModel: SizeAndLengthModel in sizeAndLengthModelList) {
            if (sizeAndLengthModel.length == selectedLength) {
                currentProductSkuCode = sizeAndLengthModel.productCode
                if (comeFromAddBasket)
                    sizeAndLength = sizeAndLengthModel.value
            }
        }
        setChangedProductSizeAndLength()
    }

    /**
     * Same as the length lookup but matches on size; the last matching entry wins.
     */
    private fun getSizeProduct(selectedSize: String?, comeFromAddBasket: Boolean) {
        for (sizeAndLengthModel in sizeAndLengthModelList) {
            if (sizeAndLengthModel.size == selectedSize) {
                currentProductSkuCode = sizeAndLengthModel.productCode
                if (comeFromAddBasket) sizeAndLength = sizeAndLengthModel.value
            }
        }
        setChangedProductSizeAndLength()
    }

    /**
     * Needs both size and length to match one entry. productSizeLength keeps the "size / length"
     * text with spaces, unlike the preference format.
     */
    private fun getSizeAndLengthProduct(
        selectedSize: String?,
        selectedLength: String?,
        comeFromAddBasket: Boolean
    ) {
        productSizeLength = "$selectedSize / $selectedLength"
        for (sizeAndLengthModel in sizeAndLengthModelList) {
            if (sizeAndLengthModel.length == selectedLength) {
                if (sizeAndLengthModel.size == selectedSize) {
                    currentProductSkuCode = sizeAndLengthModel.productCode

                    if (comeFromAddBasket)
                        sizeAndLength = sizeAndLengthModel.value

                    else sizeAndLength = sizeAndLengthModel.value
                }
            }
        }
        setChangedProductSizeAndLength()
    }

    /**
     * Writes the resolved value and code onto the row at adapter.selectedIndex and clears its
     * highlight, so this must run while selectedIndex still points at the row that asked.
     */
    private fun setChangedProductSizeAndLength() {
        adapter?.let {
            products?.get(it.selectedIndex)?.pleaseChoose = false
            products?.get(it.selectedIndex)?.changeSize = sizeAndLength
            products?.get(it.selectedIndex)?.changeSizeCode = currentProductSkuCode
            it.notifyDataSetChanged()
        }
    }

    /**
     * Resets the size state before the request so nothing from the previous product is reused. The
     * fetch asks for the FULL view and sends the token only when it is non-empty. On success,
     * initProductInformation takes over; other errors only hide the loader.
     */
    private fun getFullProductInfo(productCode: String) {
        productSizeLength = null
        currentProductSkuCode = null
        sizeAndLengthModelList.clear()
        showLoadingIndicator()
        var userToken: String? = null
        if (clientPreferences.userToken.isNotEmpty() && clientPreferences.userToken != null) {
            userToken = clientPreferences.userToken
        }
        RestControllerFactory.getInstance().getProductFactory()
            .getProduct(productCode, "FULL", userToken).enqueue(object : Callback<ProductModel> {
                override fun onResponse(
                    call: Call<ProductModel>,
                    response: Response<ProductModel>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            initProductInformation(it)
                        }
                    } else {
                        // On HTTP 401 the error body is parsed, and each InvalidTokenError entry
                        // clears the client preferences and repeats the fetch. Parse errors are
                        // swallowed, so the request then ends silently.
                        if (response.code() == 401) {
                            try {
                                val type = ErrorContainerTypeToken().type

                                val errorModel = Gson().fromJson<ErrorContainerModel>(
                                    response.errorBody()!!.charStream(), type
                                )

                                for (errorModel in errorModel.errors) {
                                    if (errorModel.type == "InvalidTokenError") {
                                        clearClientPreferences()
                                        getFullProductInfo(productCode)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ProductModel>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Returns the first entry with empty length and empty value, storing its code. Failing that,
     * for a product with exactly one variant it returns that variant's code; otherwise null.
     * Unlike getStandardSizeProduct it matches on value rather than size and stops at the first
     * hit.
     */
    private fun getStandartSizeProduct(): String? {
        for (sizeAndLengthModel in sizeAndLengthModelList) {
            if (sizeAndLengthModel.length.isEmpty() && sizeAndLengthModel.value.isEmpty()) {
                currentProductSkuCode = sizeAndLengthModel.productCode
                return currentProductSkuCode
            }
        }
        if (currentProduct != null && currentProduct!!.variantOptions != null && currentProduct!!.variantOptions.size == 1) {
            currentProductSkuCode = currentProduct!!.variantOptions[0]?.code
            return currentProductSkuCode
        }
        return null
    }

    /**
     * Position of the "style" qualifier. Unlike sizeIndex and lengthIndex it is not reset per
     * product.
     */
    private var styleIndex = 0
    /**
     * The checks run for their side effects: they fill sizeAndLengthModelList and set the indexes,
     * oneSizeProductSizeName and currentProductSkuCode. When variantOptions is non-null, every
     * branch ends by showing the sheet; when it is null, no sheet opens.
     */
    private fun initProductInformation(productModel: ProductModel) {

        currentProduct = productModel

        showLoadingIndicator()
        if (currentProduct?.variantOptions != null) {
            if (checkStandardSize(currentProduct?.variantOptions)) {
                if (Utils.isNotNullAndNotEmpty(getStandartSizeProduct())) {
                    showSizeHeightBottomSheet()
                } else {
                    showSizeHeightBottomSheet()
                }
            } else {
                if (checkIfOneSize(currentProduct?.variantOptions)) {
                    if (Utils.isNotNullAndNotEmpty(getStandartSizeProduct())) {
                        showSizeHeightBottomSheet()
                    } else {
                        showSizeHeightBottomSheet()
                    }
                } else {
                    showSizeHeightBottomSheet()
                }
            }
        }
        hideLoadingIndicator()
    }

    /**
     * True only for a product with exactly one variant that has a "size" qualifier with a value.
     * That value is stored in oneSizeProductSizeName, so a single variant with size "STD" gives
     * true and "STD".
     */
    private fun checkIfOneSize(variantOptionModelList: List<VariantOptionModel?>?): Boolean {
        if (variantOptionModelList != null && variantOptionModelList.size == 1) {
            val variantOptionQualifierList =
                variantOptionModelList[0]?.variantOptionQualifiers
            for (i in variantOptionQualifierList!!.indices) {
                val qualifierText =
                    variantOptionQualifierList[i].qualifier
                if (qualifierText == "size") {
                    if (Utils.isNotNullAndNotEmpty(variantOptionQualifierList[i].value)) {
                        oneSizeProductSizeName = variantOptionQualifierList[i]!!.value
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Reads the first variant's qualifiers, up to three, to find the index of each kind; an index
     * not found stays 0, not at the last product's slot. Then one SizeAndLengthModel is built per
     * variant. Returns true only when no variant has a non-empty size or length, or when
     * variantOptions is null. A variant with size "M" gives false.
     */
    private fun checkStandardSize(variantOptions: List<VariantOptionModel?>?): Boolean {
        val sizes: MutableList<String> = ArrayList()
        val lengths: MutableList<String> = ArrayList()
        // The indexes are reset on each call so one product's positions don't carry over to the
        // next.
        sizeIndex = 0
        lengthIndex = 0

        try {
            if (variantOptions?.get(0) != null) {
                val variantOptionQualifierModel = variantOptions[0]
                // At most three qualifiers, as far as the variant has them.
                for (i in 0 until minOf(3, variantOptionQualifierModel?.variantOptionQualifiers!!.size)) {
                    val qualifierText =
                        variantOptionQualifierModel?.variantOptionQualifiers!![i]!!.qualifier
                    when (qualifierText) {
                        "length" -> {
                            lengthIndex = i
                        }
                        "size" -> {
                            sizeIndex = i
                        }
                        "style" -> {
                            styleIndex = i
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On a parsing error the toast is shown, but the method still builds entries with
            // whatever indexes were found so far.
            showToast("Beden seçim işlemleri yapılamamaktadır.")
        }
        if (variantOptions != null) {
            for (variantOptionModel in variantOptions) {
                // Each variant's size and length are read at the positions found on the first
                // variant, so all variants are expected to order their qualifiers the same way.
                val sizeAndLength = SizeAndLengthModel()
                sizeAndLength.length =
                    variantOptionModel?.variantOptionQualifiers!![lengthIndex]!!.value
                sizeAndLength.size = variantOptionModel.variantOptionQualifiers!![sizeIndex]!!.value
                sizeAndLength.productCode = variantOptionModel.code
                // A missing stock object, or a failure reading its level, records a stock level of
                // 0.
                if (variantOptionModel.stock != null) {
                    try {
                        sizeAndLength.stockLevel = variantOptionModel.stock.stockLevel
                    } catch (e: Exception) {
                        Logger.debugLog("Return Exchange Activity: getStockLevel is null.")
                        sizeAndLength.stockLevel = 0
                    }
                } else sizeAndLength.stockLevel = 0
                try {
                    if (variantOptionModel.variantOptionQualifiers!![lengthIndex] != null) {
                        val lengthValue =
                            variantOptionModel.variantOptionQualifiers!![lengthIndex]?.value
                        if (!lengthValue.isNullOrEmpty())
                            lengths.add(lengthValue)
                    }
                    if (variantOptionModel.variantOptionQualifiers!![sizeIndex] != null) {
                        val sizeValue =
                            variantOptionModel.variantOptionQualifiers!![sizeIndex]?.value
                        if (!sizeValue.isNullOrEmpty())
                            sizes.add(sizeValue)
                    }
                } catch (e: Exception) {
                    lengths.add("-")
                    sizes.add("-")
                    Logger.debugLog("Return Exchange Activity: sizeValue or lengthValue is null.")
                }

                sizeAndLengthModelList.add(sizeAndLength)
            }
            // Any non-empty size or length on any variant marks the product as not standard-size.
            if (sizes.size != 0 || lengths.size != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Intent extra keys under which the consignment list and the order code must be supplied.
     */
    companion object {
        private const val CONSIGNMENTDATA = "consignmentArray"
        private const val ORDER_CODE = "code"
    }

    /**
     * Reloads the pickup addresses each time the screen becomes visible.
     */
    override fun onResume() {
        super.onResume()
        setupReturnAtDoorAddresses()
    }

    /**
     * Dismissing the sheet needs no action here; the row keeps whatever was last written to it.
     */
    override fun onBottomSheetDialogDismiss() {
    }

    override fun onFindYourSizeButtonClick(size: String) {
    }
}
