/*
 * Drives a gift card purchase screen: on creation it asks GiftCardPresenter for the card details,
 * which arrive in giftDetailOnSuccess and supply the card codes, the custom-amount limits and the
 * screen texts. The user picks a fixed or custom amount, a physical or digital card and optionally
 * a recipient, and the mutable fields below hold all of these choices. The add button runs
 * nullControl, then, for a logged-in user, asks the presenter for the cart status.
 * getCheckCartStatus either calls giftCardSale at once or first asks for confirmation in a dialog.
 * Presenter results and failures come back through the GiftCardContract.View callbacks.
 */
package com.rennetor.pelroro.Activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.GetGiftCardResponse
import com.rennetor.pelroro.Model.ResponseModel.GiftCardSaleResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.Utils.downloadFromUrl
import com.rennetor.pelroro.Utils.isBackgroundAndColor
import com.rennetor.pelroro.Utils.placeHolderProgressBar
import com.rennetor.pelroro.Utils.setTextAndHint
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import com.rennetor.pelroro.presenter.GiftCardContract
import com.rennetor.pelroro.presenter.GiftCardPresenter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

class GiftCardBuyActivity :  BaseActivity() ,GiftCardContract.View{
    /**
     * Each view property looks its view up again on every read, so none of them may be read before
     * setContentView has run in onCreateFinished.
     */
    private val btnGiftAddBasketButton: Button get() = findViewById(R.id.btnGiftAddBasketButton)
    private val clContainer2: ConstraintLayout get() = findViewById(R.id.clContainer2)
    private val clCustemerInfo: ConstraintLayout get() = findViewById(R.id.clCustemerInfo)
    private val edtEmail: EditText get() = findViewById(R.id.edtEmail)
    private val edtEmailAgain: EditText get() = findViewById(R.id.edtEmailAgain)
    private val edtMessage: EditText get() = findViewById(R.id.edtMessage)
    private val edtNameAndSurname: EditText get() = findViewById(R.id.edtNameAndSurname)
    private val giftCheckBoxx: ImageView get() = findViewById(R.id.giftCheckBoxx)
    private val ivGiftLogo: ImageView get() = findViewById(R.id.ivGiftLogo)
    private val nsvScroll: NestedScrollView get() = findViewById(R.id.nsvScroll)
    private val rlBackButtonFromProductDetail: RelativeLayout get() = findViewById(R.id.rlBackButtonFromProductDetail)
    private val tv150Price: TextView get() = findViewById(R.id.tv150Price)
    private val tv350Price: TextView get() = findViewById(R.id.tv350Price)
    private val tv500Price: TextView get() = findViewById(R.id.tv500Price)
    private val tvDescriptionTitle: TextView get() = findViewById(R.id.tvDescriptionTitle)
    private val tvDigitalGiftCard: TextView get() = findViewById(R.id.tvDigitalGiftCard)
    private val tvGiftCard: TextView get() = findViewById(R.id.tvGiftCard)
    private val tvGiftCardTitle: TextView get() = findViewById(R.id.tvGiftCardTitle)
    private val tvMailText: TextView get() = findViewById(R.id.tvMailText)
    private val tvOtherPrice: EditText get() = findViewById(R.id.tvOtherPrice)
    private val txtMessageLabel: TextView get() = findViewById(R.id.txtMessageLabel)

    /**
     * Created in onCreateFinished; until then the nullable calls on it do nothing.
     */
    private var giftCartPresenter: GiftCardPresenter? = null
    /**
     * Filled by giftDetailOnSuccess; a card-type switch made before that sets giftCardCode to
     * null.
     */
    private var giftCardDetail: GetGiftCardResponse? = null
    /**
     * Code passed to giftCardSale; giftDetailOnSuccess sets it to the physical code, and
     * giftCardAndDigitalCardVisible switches it.
     */
    private var giftCardCode:String?=null
    private var customerName:String?=null
    private var customerEmail:String?=null
    private var customerEmailAgain:String?=null
    /**
     * Chosen amount; 0 means no amount is chosen, and a non-numeric custom entry also yields 0.
     */
    private var giftCardPrice:Int=0
    /**
     * Limits for a custom amount; while they are null, nullControl falls back to 0.0 and 1000.0.
     */
    private var maxGiftCardAmount: Double? =null
    private var minGiftCardAmount: Double? =null
    /**
     * True when the amount comes from the custom field, which makes nullControl check the min/max
     * range instead of only requiring a positive amount.
     */
    private var priceType:Boolean = false
    private var message :String?=null
    /**
     * Whether the recipient section is shown and whether its fields are validated and sent.
     */
    private var checkBoxFlag=false
    /**
     * Concatenated after each limit in the range message, so a limit of 50.0 prints as 50.00.
     */
    private var zero =0
   /**
    * Mirrors the custom field's focus; the text watcher only updates the amount while this is
    * true.
    */
   private var otherPriceFocus= false
   override  fun onCreateFinished(savedInstance: Bundle?) {
        // The layout is set first because setGiftCardButtonEnabled reads views through the getters
        // above.
        setContentView(R.layout.activity_gift_cart)

        giftCartPresenter = GiftCardPresenter(this@GiftCardBuyActivity)
        giftCartPresenter?.getGiftCard()

       setGiftCardButtonEnabled()
    }

    /**
     * Puts the screen in physical-card mode by default, matching the code that giftDetailOnSuccess
     * selects; the disabled tab is the selected one.
     */
    private fun setGiftCardButtonEnabled() {
        tvGiftCard.isEnabled = false
        tvDigitalGiftCard.isEnabled = true
        btnGiftAddBasketButton.isEnabled = true
        btnGiftAddBasketButton.alpha = 1F
        tvGiftCardTitle.text = resources.getString(R.string.your_gift_card_will_be_sent_to_your_address_by_cargo)
    }

    override fun initListeners() {
        rlBackButtonFromProductDetail.setOnClickListener{onBackPressed()}
        tv150Price.setOnClickListener{
            // clearFocus runs first because losing focus fires the focus listener, which sets
            // priceType to true; the assignment below must come after it so priceType ends up
            // false.
            tvOtherPrice.clearFocus()
            priceButtonBackground(true,false,false,false)
            giftCardPrice=150
            priceType = false
            setTextAndHint(tvOtherPrice)
        }
        tv350Price.setOnClickListener{
            tvOtherPrice.clearFocus()
           priceButtonBackground(false,true,false,false)
            giftCardPrice=350
            priceType = false
            setTextAndHint(tvOtherPrice)
        }
        tv500Price.setOnClickListener{
            tvOtherPrice.clearFocus()
           priceButtonBackground(false,false,true,false)
            giftCardPrice=500
            priceType = false
            setTextAndHint(tvOtherPrice)
        }

        giftCheckBoxx.setOnClickListener{
            // Checking the box shows the recipient section and scrolls through post, so the scroll
            // runs after the section is laid out; unchecking hides the section and dims and
            // disables the add button, which a card-type switch re-enables.
            checkBoxFlag = !checkBoxFlag
            if(checkBoxFlag){
                giftCheckBoxx.setImageResource(R.drawable.rectangular_checkbox_checked)
                clCustemerInfo.isVisible(true)
                btnGiftAddBasketButton.alpha = 1F
                btnGiftAddBasketButton.isEnabled = true
                nsvScroll.post {
                    nsvScroll.fullScroll(View.FOCUS_DOWN)
                }
            }else{
                giftCheckBoxx.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                btnGiftAddBasketButton.alpha = .2F
                btnGiftAddBasketButton.isEnabled = false
                clCustemerInfo.isVisible(false)
            }
        }

       tvGiftCard.setOnClickListener{
           giftCardAndDigitalCardVisible(true)

       }
        tvDigitalGiftCard.setOnClickListener{
            giftCardAndDigitalCardVisible(false)

        }
        btnGiftAddBasketButton.setOnClickListener{
            // The message is read before validation, so both the direct sale and the dialog
            // confirmation send the current text.
            message=edtMessage.text.toString()
            if(nullControl()){
                when {
                    // Without a token the login dialog is shown; otherwise the cart status request
                    // answers through getCheckCartStatus, which decides how the sale proceeds.
                    getClientPreferences().userToken.isNullOrEmpty() -> {
                        loginErrorDialog("")
                    }
                    else -> {
                        giftCartPresenter?.getCheckCartStatus(getClientPreferences().userMail,
                                getClientPreferences().userCard,
                                getClientPreferences().userToken)
                    }
                }
            }
        }
       tvOtherPrice.onFocusChangeListener= View.OnFocusChangeListener { _, hasFocus ->
           priceType=true
                       if(hasFocus){
               priceButtonBackground(false,false,false,true)
                giftCardPrice=0
           }
           otherPriceFocus=hasFocus
       }

        tvOtherPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only typing while focused counts: entering 275 sets giftCardPrice to 275 with
                // priceType true, while clearing the field sets priceType false and the amount to
                // 0, which nullControl then rejects.
                if(otherPriceFocus) {
                    if (tvOtherPrice.text.toString().isNotEmpty()) {
                        priceType=true
                        giftCardPrice=s.toString().toIntOrNull() ?: 0
                    }else{
                        priceType=false
                        giftCardPrice=0
                    }
                }
            }

        })
    }

    /**
     * Highlights each option whose flag is true; every caller in this class passes exactly one
     * true flag.
     */
    private fun priceButtonBackground(tv150PriceB:Boolean,tv350PriceB:Boolean,tv500PriceB:Boolean,tvOtherPriceB:Boolean){
        tv150Price.isBackgroundAndColor(tv150PriceB)
        tv350Price.isBackgroundAndColor(tv350PriceB)
        tv500Price.isBackgroundAndColor(tv500PriceB)
       tvOtherPrice.isBackgroundAndColor(tvOtherPriceB)
    }

    /**
     * true selects the physical card, with its code and image, clContainer2 hidden, and the
     * recipient section closed with checkBoxFlag reset; false selects the digital card and shows
     * clContainer2. null changes nothing, and both branches re-enable the add button.
     */
    private fun giftCardAndDigitalCardVisible(gifCardVsDigitalCard: Boolean?){
        if (gifCardVsDigitalCard != null) {
            if(gifCardVsDigitalCard){
                giftCardCode=giftCardDetail?.giftCardCode
                ivGiftLogo.downloadFromUrl(getClientPreferences().giftCardImageUrl, placeHolderProgressBar(this))
                tvGiftCard.isEnabled = false
                tvDigitalGiftCard.isEnabled = true
                clContainer2.isVisible(false)
                btnGiftAddBasketButton.alpha=1F
                btnGiftAddBasketButton.isEnabled = true
                tvGiftCardTitle.text=resources.getString(R.string.your_gift_card_will_be_sent_to_your_address_by_cargo)
                clCustemerInfo.isVisible(false)
                checkBoxFlag = false
                giftCheckBoxx.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            }
            else{
                giftCardCode=giftCardDetail?.digitalGiftCardCode
                ivGiftLogo.downloadFromUrl(getClientPreferences().giftOnlineCardImageUr, placeHolderProgressBar(this))
                btnGiftAddBasketButton.alpha = 1F
                btnGiftAddBasketButton.isEnabled = true
                tvGiftCard.isEnabled = true
                tvDigitalGiftCard.isEnabled = false
                clContainer2.isVisible(true)
                tvGiftCardTitle.text=resources.getString(R.string.your_gift_card_will_be_sent_to_your_email)
            }
        }
    }

    /**
     * Returns true only when the amount passes and, if the recipient box is on, the recipient data
     * pass too; it stops at the first failure and shows one toast for it.
     */
    private fun nullControl():Boolean{
        if(priceType){
            // A custom amount must lie in the inclusive range: with min 50.0 and max 1000.0,
            // amounts of 20 and 1500 are refused, while 50 and 1000 pass.
            if(giftCardPrice.toDouble() <(minGiftCardAmount ?: 0.0)  ) {
                showToast("Girdiğiniz miktar " + minGiftCardAmount + zero + " TL ile "+ maxGiftCardAmount + zero +  " TL arasında olmalıdır. ")
                return false
            }else if (giftCardPrice.toDouble() >(maxGiftCardAmount ?: 1000.0)) {
                showToast("Girdiğiniz miktar " + minGiftCardAmount + zero + " TL ile "+ maxGiftCardAmount + zero +  " TL arasında olmalıdır. ")
                return false
            }
        }else{
            // A fixed amount only has to be positive; this check also catches the case where
            // nothing was selected.
            if(!priceType && giftCardPrice<=0){
                showToast("Lütfen hediye kart tutarı seçiniz")
                return false
            }
        }

        if(checkBoxFlag){
            customerName=edtNameAndSurname.text.toString()
            customerEmail=edtEmail.text.toString()
            customerEmailAgain=edtEmailAgain.text.toString()
            // Checks run in order: all three fields non-blank, the name at least two characters,
            // the first email valid after trimming, both entries exactly equal, then a second
            // validity check with Utils.isEmailValid on the untrimmed value.
            if(customerName.isNullOrBlank() || customerEmail.isNullOrBlank() ||customerEmailAgain.isNullOrBlank()){
                showToast("Lütfen hediye kartını ileteceğiniz kişinin bilgilerini eksiksiz girin !")
                return false
            }
            if (customerName?.isNotBlank()!!){
                if(customerName!!.length<2){
                    showToast("Lütfen geçerli bir isim giriniz !")
                    return false
                }
            }
            if(!Utils.isValidEmail(customerEmail?.trim())){
                showToast("Lütfen geçerli bir e-mail adresi giriniz.")
                return false
            }
            if(customerEmail!=customerEmailAgain){
                showToast("E-posta adresleri uyuşmamaktadır. Lütfen kontrol ediniz.")
                return false
            }
            if(customerEmail==null || !Utils.isEmailValid(customerEmail)){
                showToast("Girdiğiniz email adresi hatalıdır !")
                return false
            }
        }
        // Clearing these here means a sale without a recipient sends null name and email, even if
        // the fields were filled before the box was unchecked.
        if(!checkBoxFlag){
            customerName=null
            customerEmail=null
            customerEmailAgain=null
        }

        return true
    }

    override fun initViews() {

    }

    override fun onSuccess(response: GiftCardSaleResponseModel) {
        // Shown once the presenter reports that the gift card sale went through.
        showAddedBasketAlertDialogg(resources.getString(R.string.product_added_basket))
    }

    override fun giftDetailOnSuccess(response: GetGiftCardResponse) {
        // Caches the response so later card-type switches can read both codes; the physical code
        // becomes the default, matching the initial mode.
        this.giftCardDetail=response
        if (response != null) {
            giftCardCode=response.giftCardCode
            minGiftCardAmount=response.minGiftCardAmount
            maxGiftCardAmount=response.maxGiftCardAmount
            ivGiftLogo.downloadFromUrl(getClientPreferences().giftCardImageUrl, placeHolderProgressBar(this))
            tvDescriptionTitle.text=response.title
            txtMessageLabel.text=response.messageText
            tvMailText.text=response.mailText
        }
    }

    /**
     * An empty cart, or one holding only gift products, goes straight to giftCardSale with both
     * trailing flags false. A cart with products opens the confirmation dialog, whose confirm
     * button sends the same sale with both flags true. A null status or any other value does
     * nothing.
     */
    override fun getCheckCartStatus(status: String?) {
        if (status != null) {
            when (status){
                "CART_IS_EMPTY" ->{
                    giftCartPresenter?.giftCardSale(getClientPreferences().userMail,
                            getClientPreferences().userCard,
                            getClientPreferences().userToken,
                            giftCardCode,
                            "1",
                            message,
                            customerName,
                            customerEmail,
                            giftCardPrice.toString(),
                            false,
                            false)
                }
                "CART_HAS_PRODUCTS" ->{
                    showAddedBasketAlertDial("Sepetinizdeki ürünler favorilerinize taşınacak","Hediye kartı ile ürün aynı sepete eklenmemektedir. Sepetinizdeki ürünler favoriye eklenecektir. Devam etmek ister misiniz ?")
                }
                "CART_HAS_GIFT_PRODUCTS" ->{
                    giftCartPresenter?.giftCardSale(getClientPreferences().userMail,
                            getClientPreferences().userCard,
                            getClientPreferences().userToken,
                            giftCardCode,
                            "1",
                            message,
                            customerName,
                            customerEmail,
                            giftCardPrice.toString(),
                            false,
                            false)
                }
            }
        }
    }

    override fun onError() {
        // Every presenter failure is shown as the same connection toast.
        showToast(resources.getString(R.string.please_check_connection))
    }

    override fun showLoading() {
        showLoadingIndicator()
    }

    override fun hideLoading() {
        hideLoadingIndicator()
    }

    private fun showAddedBasketAlertDial( title: String?, alertText:String?) {
        // The dialog is not cancelable, so only its two buttons close it. Views are looked up with
        // safe casts, so a missing view is skipped rather than causing a crash. An empty title
        // hides the title view.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_gift_cart_basket)
        dialog.setCancelable(false)

        val btnAbort = dialog.findViewById(R.id.btnAbort) as? Button
        val btnConfirm = dialog.findViewById(R.id.btnConfirm) as? Button
        val itemAddedBasketText = dialog.findViewById(R.id.tvItemAddedBasketText) as? TextView
        val tvItemTitle = dialog.findViewById(R.id.tvItemTitle) as? TextView

        if (Utils.isNotNullAndNotEmpty(alertText) && itemAddedBasketText != null) {
            itemAddedBasketText.text = alertText
        }
        if (Utils.isNotNullAndNotEmpty(title)) {
            if (tvItemTitle != null) {
                tvItemTitle.text = title
            }
        }else{
           tvItemTitle?.visibility =View.GONE
        }
        btnAbort?.setOnClickListener {
            dialog.dismiss()
        }
        btnConfirm?.setOnClickListener {
                giftCartPresenter?.giftCardSale(getClientPreferences().userMail,
                getClientPreferences().userCard,
                getClientPreferences().userToken,
                giftCardCode,
                "1",
                message,
                customerName,
                customerEmail,
                giftCardPrice.toString(),
                true,
                true)
            dialog.dismiss()

        }
        dialog.show()
    }


    override fun getToolBarBinding(): ToolbarbaseBinding? {
        // This screen supplies no toolbar binding.
        return null;
    }

    override fun onBackPressed() {
        // After the default back handling, navigation passes to NavigationHelper to start the main
        // activity; the on-screen back button takes this same path.
        super.onBackPressed()
        NavigationHelper.getInstance().startMainActivityByKillingActivities(this)
    }
}
