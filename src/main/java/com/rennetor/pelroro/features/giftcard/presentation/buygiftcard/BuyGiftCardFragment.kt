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
import app.giftcard.GiftCardPriceClickListener
import dialog.click.ButtonAnimator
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

    /** Created lazily: its callback, onMediaSelected, touches the binding, which exists once the view does. */
    val giftCardItemAdapter: GiftCardAdapter by lazy { GiftCardItemAdapterFactory(this).invoke() as GiftCardAdapter }

    @JvmField
    val giftCardModel = BuyGiftCardModel()
    private var physical = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.gift_card)
        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        binding.rvGiftCards.adapter = giftCardItemAdapter

        // The last argument tells the shared listener which control was tapped: 0-2 for the fixed
        // prices, 3 for physical, 4 for digital.
        listOf(binding.tv150Price, binding.tv350Price, binding.tv500Price, binding.tvGiftCard, binding.tvDigitalGiftCard)
            .forEachIndexed { kind, view ->
                view.setOnClickListener(GiftCardPriceClickListener(view, ButtonAnimator(20, view), analyticsHelper, this, kind))
            }
        binding.etOtherPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                giftCardModel.priceType = true
                giftCardModel.giftCardPrice = binding.etOtherPrice.text.toString().toIntOrNull() ?: 0
                applyFieldStates(false, false, false, true)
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
        binding.llSendToSomeone.setOnClickListener {
            giftCardModel.checkBoxFlag = !giftCardModel.checkBoxFlag
            binding.giftCheckBoxx.setImageResource(
                if (giftCardModel.checkBoxFlag) R.drawable.rectangular_checkbox_checked
                else R.drawable.rectangular_checkbox_unchecked
            )
            if (giftCardModel.checkBoxFlag) binding.clCustemerInfo.show() else binding.clCustemerInfo.hide()
        }
        val addToCartButton = binding.btnGiftAddBasketButton
        addToCartButton.setOnClickListener(
            BuyButtonClickListener(addToCartButton, ButtonAnimator(20, addToCartButton), analyticsHelper, this)
        )

        applyDeliveryType(physical)

        observe(viewModel.uiState) { state ->
            PageStateObserver(this).invoke(state)
            // Each answer about the cart is acted on once: coming back to the screen does not add
            // the card again.
            if (state.pageEvent == BuyGiftCardViewModel.PageEvent.CHECK_CART_STATUS_RESPONSE_RECEIVED ||
                state.pageEvent == BuyGiftCardViewModel.PageEvent.ADD_GIFT_CARD_TO_CART_RESPONSE_RECEIVED
            ) {
                viewModel.pageState.value = state.copy(pageEvent = BuyGiftCardViewModel.PageEvent.GET_GIFT_CARD_RESPONSE_RECEIVED)
            }
        }
    }

    /**
     * The three flags mark the 150, 350 and 500 price buttons chosen, in that order;
     * [isPriceSelected] the free amount.
     */
    fun applyFieldStates(enabledSender: Boolean, enabledReceiver: Boolean, enabledMessage: Boolean, isPriceSelected: Boolean) {
        val chosenFlags = listOf(enabledSender, enabledReceiver, enabledMessage)
        listOf(binding.tv150Price, binding.tv350Price, binding.tv500Price).forEachIndexed { i, view ->
            val chosen = chosenFlags[i]
            view.isSelected = chosen
            view.setBackgroundColor(if (chosen) Color.BLACK else Color.TRANSPARENT)
            view.setTextColor(if (chosen) Color.WHITE else Color.BLACK)
            if (!chosen) view.setBackgroundResource(R.drawable.item_order_background)
        }
        binding.etOtherPrice.isActivated = isPriceSelected
    }

    /** Physical: sent with an order to the address; digital: e-mailed, in a chosen design. */
    fun applyDeliveryType(isPhysical: Boolean) {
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
            with(giftCardItemAdapter) {
                val previous = selectedPosition
                selectedPosition = 0
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
            }
            val first = designs.firstOrNull() ?: detail?.digitalImgSrc
            if (first != null) onMediaSelected(first)
        }
    }

    fun onMediaSelected(link: String) {
        giftCardModel.selectedMedia = link
        ImageLoader.load(binding.ivGiftLogo, "https:$link")
    }

    /**
     * Puts the card in the cart; [favouriteProducts] and [emptyCart] make room in a cart holding
     * products.
     */
    fun addGiftCardToCart(favouriteProducts: Boolean, emptyCart: Boolean) {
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

    /** A link of the terms, in the web page screen (the shop's own home page without its app flag). */
    fun openLink(url: String): Any {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", url == "https://www.store.example" || url == "https://store.example")
        FragmentNavigation.from(this).navigateTo(R.id.webViewFragment, bundle)
        return Unit
    }

    companion object {
        const val defaultIndex = 0
    }
}
