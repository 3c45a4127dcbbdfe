package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.di.ClientPreferences
import app.dialog.MultiDialogFragment
import app.giftcard.BuyGiftCardFragmentBase
import app.pelroro.core.FragmentNavigation
import app.ui.text.isValidEmail
import app.util2.ImageLoader
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel
import giftcard.ui.GiftCardAdapter
import navigation.navigateTo

/**
 * Buying a gift card: physical (sent with an order) or digital (e-mailed, in one of its designs,
 * to the buyer or to someone else), a fixed amount or a free one within the card's range, and a
 * message. Adding it asks what the cart holds first: a cart of products has to make room for the
 * gift card (it cannot be bought with products), which the user confirms.
 */
class BuyGiftCardFragment :
    BuyGiftCardFragmentBase<FragmentBuyGiftCardBinding>(FragmentBuyGiftCardBinding::inflate) {

    lateinit var preferences: ClientPreferences
    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: BuyGiftCardViewModel by viewModels()

    private val designAdapter = GiftCardAdapter(::onMediaSelected)
    private val giftCardModel = BuyGiftCardModel()
    private var physical = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.gift_card)
        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        binding.rvGiftCards.adapter = designAdapter

        binding.tv150Price.setOnClickListener { choosePrice(0, 150) }
        binding.tv350Price.setOnClickListener { choosePrice(1, 350) }
        binding.tv500Price.setOnClickListener { choosePrice(2, 500) }
        binding.etOtherPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                giftCardModel.priceType = true
                giftCardModel.giftCardPrice = binding.etOtherPrice.text.toString().toIntOrNull() ?: 0
                applyFieldStates(-1, otherPrice = true)
            }
        }
        binding.etOtherPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!binding.etOtherPrice.hasFocus()) return
                giftCardModel.priceType = true
                giftCardModel.giftCardPrice = s?.toString()?.toIntOrNull() ?: 0
            }
        })
        binding.tvGiftCard.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON)
            applyDeliveryType(true)
        }
        binding.tvDigitalGiftCard.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON)
            applyDeliveryType(false)
        }
        binding.llSendToSomeone.setOnClickListener {
            giftCardModel.checkBoxFlag = !giftCardModel.checkBoxFlag
            binding.giftCheckBoxx.setImageResource(
                if (giftCardModel.checkBoxFlag) R.drawable.rectangular_checkbox_checked
                else R.drawable.rectangular_checkbox_unchecked
            )
            if (giftCardModel.checkBoxFlag) binding.clCustemerInfo.show() else binding.clCustemerInfo.hide()
        }
        binding.btnGiftAddBasketButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.ADD_TO_BASKET)
            buy()
        }

        applyDeliveryType(physical)

        observe(viewModel.uiState) { state ->
            when (state.pageEvent) {
                BuyGiftCardViewModel.PageEvent.INITIAL -> viewModel.getGiftCard()
                BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED -> showGiftCard(state.giftCardState)
                BuyGiftCardViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED -> onCartStatus(state.checkCartStatusState)
                BuyGiftCardViewModel.PageEvent.ADD_GIFT_CARD_TO_CART_RESPONSE_RECEIVED -> onAdded(state.addToCartState)
            }
        }
    }

    private fun showGiftCard(state: GiftCardApiState) {
        when (state) {
            is GiftCardApiState.Success -> {
                val detail = state.uiModel
                if (detail == null || detail == giftCardModel.giftCardDetail) return
                giftCardModel.giftCardDetail = detail
                giftCardModel.minGiftCardAmount = detail.minGiftCardAmount
                giftCardModel.maxGiftCardAmount = detail.maxGiftCardAmount
                detail.digitalGiftCardImages?.let { designAdapter.submit(it) }
                showTerms(detail.title.orEmpty())
                binding.tvMessageText.text = detail.messageText
                binding.tvMailText.text = detail.mailText
                applyDeliveryType(physical)
            }
            is GiftCardApiState.Error -> showError(state.error)
            else -> Unit
        }
    }

    /** The terms, with their web addresses opening in the web view. */
    private fun showTerms(title: String) {
        val text = SpannableString(title)
        val matcher = Patterns.WEB_URL.matcher(title)
        while (matcher.find()) {
            val url = matcher.group()
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FragmentNavigation.from(this@BuyGiftCardFragment).navigateTo(
                        R.id.webViewFragment,
                        Bundle().apply { putString("url", url) }
                    )
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTerms.setText(text, TextView.BufferType.SPANNABLE)
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onCartStatus(state: CheckCartStatusApiState) {
        when (state) {
            is CheckCartStatusApiState.Success -> {
                // Handled once: coming back to the screen does not add the card again.
                viewModel.pageState.value = viewModel.pageState.value.copy(
                    pageEvent = BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED
                )
                when (state.uiModel?.cartStatus) {
                    "CART_IS_EMPTY", "CART_HAS_GIFT_PRODUCTS" -> addGiftCardToCart(false, false)
                    // Products and a gift card are not bought together: the products go to the
                    // favourites and the cart is emptied, once the user agrees.
                    "CART_HAS_PRODUCTS" -> MultiDialogFragment({ addGiftCardToCart(true, true) }, 1)
                        .show(parentFragmentManager, "GiftCardBasketDialog")
                }
            }
            is CheckCartStatusApiState.Error -> showError(state.error)
            else -> Unit
        }
    }

    private fun onAdded(state: AddGiftCardToCartApiState) {
        viewModel.pageState.value = viewModel.pageState.value.copy(
            pageEvent = BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED
        )
        when (state) {
            is AddGiftCardToCartApiState.Success -> if (state.uiModel?.statusCode != null) {
                showAlertDialog(
                    null,
                    getString(R.string.product_added_to_cart),
                    getString(R.string.continue_shopping_lowercase),
                    getString(R.string.go_to_cart),
                    null,
                    {},
                    { FragmentNavigation.from(this).navigateTo(R.id.cartFragment) }
                )
            }
            is AddGiftCardToCartApiState.Error -> showError(state.error)
            else -> Unit
        }
    }

    private fun choosePrice(index: Int, price: Int) {
        analyticsHelper.trackTalkBackAction(TalkBackAction.GIFT_CARD_PRICE_BUTTON)
        binding.etOtherPrice.clearFocus()
        binding.etOtherPrice.setText("")
        applyFieldStates(index, otherPrice = false)
        giftCardModel.giftCardPrice = price
        giftCardModel.priceType = false
    }

    /** The chosen fixed amount (0, 1, 2) is shown selected; the free amount when [otherPrice]. */
    private fun applyFieldStates(selected: Int, otherPrice: Boolean) {
        listOf(binding.tv150Price, binding.tv350Price, binding.tv500Price).forEachIndexed { i, view ->
            val chosen = i == selected
            view.isSelected = chosen
            view.setBackgroundColor(if (chosen) Color.BLACK else Color.TRANSPARENT)
            view.setTextColor(if (chosen) Color.WHITE else Color.BLACK)
            if (!chosen) view.setBackgroundResource(R.drawable.item_order_background)
        }
        binding.etOtherPrice.isActivated = otherPrice
    }

    /** Physical: sent with an order to the address; digital: e-mailed, in a chosen design. */
    private fun applyDeliveryType(isPhysical: Boolean) {
        physical = isPhysical
        val detail = giftCardModel.giftCardDetail
        binding.tvGiftCard.isSelected = isPhysical
        binding.tvDigitalGiftCard.isSelected = !isPhysical
        binding.tvGiftCard.isEnabled = !isPhysical
        binding.tvDigitalGiftCard.isEnabled = isPhysical
        if (isPhysical) {
            giftCardModel.giftCardCode = detail?.giftCardCode
            giftCardModel.selectedMedia = ""
            detail?.imgSrc?.let { ImageLoader.load(binding.ivGiftLogo, "https:$it") }
            binding.clContainer2.hide()
            binding.clCustemerInfo.hide()
            binding.rvGiftCards.hide()
            binding.tvGiftCardTitle.text = getString(R.string.your_gift_card_will_be_sent_to_your_address_by_cargo)
            giftCardModel.checkBoxFlag = false
            binding.giftCheckBoxx.setImageResource(R.drawable.rectangular_checkbox_unchecked)
        } else {
            giftCardModel.giftCardCode = detail?.digitalGiftCardCode
            binding.clContainer2.show()
            binding.tvGiftCardTitle.text = getString(R.string.your_gift_card_will_be_sent_to_your_email)
            val designs = detail?.digitalGiftCardImages.orEmpty()
            if (designs.size > 1) binding.rvGiftCards.show() else binding.rvGiftCards.hide()
            designAdapter.select(0)
            val first = designs.firstOrNull() ?: detail?.digitalImgSrc
            if (first != null) onMediaSelected(first)
        }
    }

    private fun onMediaSelected(link: String) {
        giftCardModel.selectedMedia = link
        ImageLoader.load(binding.ivGiftLogo, "https:$link")
    }

    /** Each check stops at its message; then the cart is asked what it holds. */
    private fun buy() {
        val model = giftCardModel
        model.message = binding.etMessage.text.toString()
        val min = model.minGiftCardAmount ?: 0.0
        val max = model.maxGiftCardAmount ?: 1000.0
        if (model.priceType) {
            if (model.giftCardPrice < min || model.giftCardPrice > max) {
                toast(getString(R.string.gift_card_amount_range, amountText(min), amountText(max)))
                return
            }
        } else if (model.giftCardPrice <= 0) {
            toast(getString(R.string.please_select_gift_card_amount))
            return
        }
        if (model.checkBoxFlag) {
            val name = binding.etRecipientName.text.toString().trim()
            val mail = binding.etRecipientMail.text.toString().trim()
            val mailAgain = binding.etRecipientMailAgain.text.toString().trim()
            when {
                name.isEmpty() || mail.isEmpty() || mailAgain.isEmpty() -> {
                    toast(getString(R.string.please_enter_gift_card_recipient_info)); return
                }
                name.length < 2 -> { toast(getString(R.string.error_invalid_name)); return }
                !mail.isValidEmail() -> { toast(getString(R.string.error_invalid_email)); return }
                mail != mailAgain -> { showAlert(null, getString(R.string.error_emails_mismatch)); return }
            }
            model.customerName = name
            model.customerEmail = mail
            model.customerEmailAgain = mailAgain
        } else {
            model.customerName = null
            model.customerEmail = null
            model.customerEmailAgain = null
        }
        if (preferences.getToken().isNullOrEmpty()) {
            showAlert(null, getString(R.string.must_login_to_add_gift_card_to_cart))
            return
        }
        viewModel.checkCartStatus()
    }

    /**
     * Puts the card in the cart; [favouriteProducts] and [emptyCart] make room in a cart holding
     * products.
     */
    private fun addGiftCardToCart(favouriteProducts: Boolean, emptyCart: Boolean) {
        val model = giftCardModel
        viewModel.addGiftCardToCart(
            AddGiftCardToCartRequestDto(
                user = preferences.getUserEmail().toString(),
                carts = "current",
                code = model.giftCardCode,
                qty = "1",
                message = model.message,
                name = model.customerName,
                mail = model.customerEmail,
                amount = model.giftCardPrice.toString(),
                favouriteProducts = favouriteProducts,
                emptyCart = emptyCart,
                selectedMedia = model.selectedMedia.takeIf { it.isNotEmpty() },
            )
        )
    }

    private fun amountText(value: Double) = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
