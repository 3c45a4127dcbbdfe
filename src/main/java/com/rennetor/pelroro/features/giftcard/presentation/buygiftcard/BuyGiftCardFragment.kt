/*
 * Runs a gift-card purchase screen. The fragment binds its layout, passes itself to the click,
 * focus and text listeners on each price, delivery-type, checkbox and add-to-cart view, and
 * watches the view model's UI state. The companion's applyDeliveryType switches the views and the
 * shared giftCardModel between physical and digital delivery, taking the card code from
 * giftCardDetail and the image from preferences. onMediaSelected lets the adapter replace the
 * chosen image, and addGiftCardToCart packs the model's fields into a request sent through the
 * view model, so the request carries whatever the listeners and the companion left in the model.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard

import giftcard.ui.GiftCardAdapter
import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.rennetor.pelroro.features.cart.presentation.SingleClickListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.giftcard.BuyGiftCardFragmentBase
import app.giftcard.GiftCardPriceClickListener
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.ClientPreferences
import app.util2.ImageLoader
import util.ViewHelper
import util.setEnabledWithTextColor
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState
import navigation.navigateTo

@AndroidEntryPoint
class BuyGiftCardFragment : BuyGiftCardFragmentBase<FragmentBuyGiftCardBinding>(FragmentBuyGiftCardBinding::inflate) {

    /**
     * Read by applyDeliveryType for the stored physical and digital card images.
     */
    @Inject
    lateinit var preferences: ClientPreferences

    /**
     * Scoped to this fragment, and returned unchanged by provideViewModel for the base class.
     */
    override val viewModel: BuyGiftCardViewModel by viewModels()
    /**
     * Created on first access in onViewCreated and kept for the fragment's life, so one adapter is
     * reused across view recreations; tapping an image row calls onMediaSelected.
     */
    val giftCardItemAdapter: GiftCardAdapter by lazy {
        GiftCardAdapter(this::onMediaSelected)
    }
    /**
     * One model per fragment object, not per view, shared by the listeners, the companion and the
     * request builder.
     */
    @JvmField
    val giftCardModel = BuyGiftCardModel()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tvTitle.text = getString(R.string.gift_card)
        binding.rvGiftCards.apply {
            adapter = giftCardItemAdapter
        }

        ViewHelper.setup(binding.edtMessage)

        val backButton = binding.toolbar.btnBack
        val action = TalkBackAction.LOGIN_BUTTON
        backButton.setOnClickListener(
            SingleClickListener(backButton, ButtonAnimator(20, backButton), analyticsHelper, this)
        )
        // Each listener gets the fragment and an index: 0, 1 and 2 for the fixed prices, 3 for the
        // physical card and 4 for the digital card; the other-price focus and text listeners also
        // pass 3.
        val price150 = binding.tv150Price
        price150.setOnClickListener(
            GiftCardPriceClickListener(price150, ButtonAnimator(20, price150), analyticsHelper, this, 0)
        )
        val price350 = binding.tv350Price
        price350.setOnClickListener(
            GiftCardPriceClickListener(price350, ButtonAnimator(20, price350), analyticsHelper, this, 1)
        )
        val price500 = binding.tv500Price
        price500.setOnClickListener(
            GiftCardPriceClickListener(price500, ButtonAnimator(20, price500), analyticsHelper, this, 2)
        )
        binding.tvOtherPrice.setOnFocusChangeListener(OtherPriceFocusListener(3, this))
        val physicalCard = binding.tvGiftCard
        physicalCard.setOnClickListener(
            GiftCardPriceClickListener(physicalCard, ButtonAnimator(20, physicalCard), analyticsHelper, this, 3)
        )
        val digitalCard = binding.tvDigitalGiftCard
        digitalCard.setOnClickListener(
            GiftCardPriceClickListener(digitalCard, ButtonAnimator(20, digitalCard), analyticsHelper, this, 4)
        )
        val checkBox = binding.giftCheckBoxx
        checkBox.setOnClickListener(
            SingleClickListener(checkBox, ButtonAnimator(20, checkBox), analyticsHelper, this)
        )
        val addToCartButton = binding.btnGiftAddBasketButton
        addToCartButton.setOnClickListener(
            BuyButtonClickListener(addToCartButton, ButtonAnimator(20, addToCartButton), analyticsHelper, this)
        )

        // Watches the free amount input
        binding.tvOtherPrice.addTextChangedListener(OtherPriceTextWatcher(3, this))

        // Starts the screen in the physical-delivery look without setting giftCardCode or
        // selectedMedia, which stay as BuyGiftCardModel left them until applyDeliveryType runs.
        binding.tvGiftCard.apply {
            isEnabled = false
        }
        binding.tvDigitalGiftCard.apply {
            isEnabled = true
        }
        binding.btnGiftAddBasketButton.apply {
            isEnabled = true
            alpha = 1f
        }
        binding.tvGiftCardTitle.text =
            requireContext().getString(R.string.your_gift_card_will_be_sent_to_your_address_by_cargo)
        observe(viewModel.uiState, PageStateObserver(this))
        // Each answer about the cart is acted on once: coming back to the screen neither adds the
        // card again nor shows its dialog again.
        observe(viewModel.uiState) { state ->
            if (state.checkCartStatusState !is CheckCartStatusApiState.Initial || state.addToCartState !is AddGiftCardToCartApiState.Initial) {
                // The written copy has both cart states at Initial, so the guard above keeps this
                // observer from writing again for it.
                viewModel.pageState.value = state.copy(checkCartStatusState = CheckCartStatusApiState.Initial, addToCartState = AddGiftCardToCartApiState.Initial)
            }
        }
    }

    companion object {
        /**
         * The adapter position reselected each time digital delivery is applied.
         */
        const val defaultIndex = 0
        fun applyDeliveryType(gft: BuyGiftCardFragment, isPhysical: Boolean) {
            gft.giftCardModel.run {
                if (isPhysical) {
                    // A null giftCardDetail leaves the code null, and that null is sent by
                    // addGiftCardToCart.
                    giftCardCode = giftCardDetail?.giftCardCode
                    // The let skips only a null result, so a missing key still sets selectedMedia
                    // to the default value.
                    val physicalImage =
                        gft.preferences.prefs.getString("gift_card_image", "")
                    // Each branch sets selectedMedia from preferences; a row picked in
                    // onMediaSelected replaces it afterwards.
                    physicalImage?.let {
                        selectedMedia = it
                        ImageLoader.load(gft.binding.ivGiftLogo, it)
                    }
                    gft.binding.tvGiftCard.isEnabled = false
                    gft.binding.tvDigitalGiftCard.isEnabled = true
                    gft.binding.clContainer2.hide()
                    gft.binding.btnGiftAddBasketButton.alpha = 1f
                    gft.binding.btnGiftAddBasketButton.isEnabled = true
                    gft.binding.tvGiftCardTitle.text = gft.getString(R.string.your_gift_card_will_be_sent_to_your_address_by_cargo)
                    gft.binding.clCustemerInfo.hide()
                    // The flag and the checkbox image are reset together so they stay in step.
                    checkBoxFlag = false
                    gft.binding.giftCheckBoxx.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                    // The digital branch only ever shows the list, so with one image or none it
                    // keeps the GONE set here.
                    gft.binding.rvGiftCards.visibility = View.GONE
                } else {
                    // Digital delivery uses a separate code field of the same detail.
                    giftCardCode = giftCardDetail?.digitalGiftCardCode
                    val digitalImage =
                        gft.preferences.prefs.getString("digital_gift_card_image", "")
                    digitalImage?.let {
                        selectedMedia = it
                        ImageLoader.load(gft.binding.ivGiftLogo, it)
                    }
                    gft.binding.btnGiftAddBasketButton.alpha = 1f
                    gft.binding.btnGiftAddBasketButton.isEnabled = true
                    gft.binding.tvGiftCard.isEnabled = true
                    gft.binding.tvDigitalGiftCard.isEnabled = false
                    gft.binding.clContainer2.show()
                    gft.binding.tvGiftCardTitle.text = gft.getString(R.string.your_gift_card_will_be_sent_to_your_email)
                    // The image list is only shown when there is more than one digital image
                    val giftCardDetail = gft.giftCardModel.giftCardDetail
                    giftCardDetail?.digitalGiftCardImages?.let { giftCardImages ->
                        if (giftCardImages.size > 1) {
                            gft.binding.rvGiftCards.show()
                        }
                    }

                    // Rebinding only the old and new rows redraws the highlight; with row 2
                    // selected, rows 2 and 0 are rebound and position becomes 0.
                    with(gft.giftCardItemAdapter) {
                        notifyItemChanged(selectedPosition) // deselect old
                        selectedPosition = defaultIndex
                        notifyItemChanged(selectedPosition) // select new
                    }
                }
            }
        }
    }

    /**
     * enabledSender, enabledReceiver and enabledMessage toggle tv150Price, tv350Price and
     * tv500Price in that order; a true isPriceSelected activates the free-amount field and turns
     * its text black, while false only deactivates it and leaves the color as it was.
     */
    fun applyFieldStates(
        enabledSender: Boolean,
        enabledReceiver: Boolean,
        enabledMessage: Boolean,
        isPriceSelected: Boolean
    ) {
        binding.tv150Price.setEnabledWithTextColor(enabledSender)
        binding.tv350Price.setEnabledWithTextColor(enabledReceiver)
        binding.tv500Price.setEnabledWithTextColor(enabledMessage)

        binding.tvOtherPrice.apply {
            if (isPriceSelected) {
                isActivated = true
                setTextColor(Color.BLACK)
            } else {
                isActivated = false
            }
        }

    }


    override fun provideViewModel(): ViewModel {
        return viewModel
    }

    /**
     * Detaching the adapter before the view goes keeps the long-lived adapter from holding a link
     * to the destroyed RecyclerView; onViewCreated attaches it again.
     */
    override fun onDestroyView() {
        binding.rvGiftCards.adapter = null
        super.onDestroyView()
    }


    /**
     * Quantity is always "1" and branchCode "current"; the user id is the stored email as text and
     * the amount is the price as text. isPhysical and isDigital are passed as the caller gives
     * them, with no check between the two.
     */
    fun addGiftCardToCart(isPhysical: Boolean, isDigital: Boolean) {
        val addGiftCardToCart =
            AddGiftCardToCartRequestDto(
                userId = viewModel.preferences.getUserEmail().toString(),
                branchCode = "current",
                gcCode = giftCardModel.giftCardCode,
                quantity = "1",
                message = giftCardModel.message,
                firstName = giftCardModel.customerName,
                email = giftCardModel.customerEmail,
                amount = giftCardModel.giftCardPrice.toString(),
                isPhysical = isPhysical,
                isDigital = isDigital,
                selectedMedia = giftCardModel.selectedMedia
            )
        viewModel.addGiftCardToCart(addGiftCardToCart)

    }
    /**
     * The stored link is sent as is in the request, but "https:" is put in front for loading, so a
     * link starting with "//" becomes a full https address; images from preferences are loaded
     * without this prefix.
     */
    fun onMediaSelected(link: String) {
        giftCardModel.selectedMedia = link
        ImageLoader.load(binding.ivGiftLogo, "https:$link")
    }
}

// The toolbar's back button under the name the form calls it by.
private val com.rennetor.pelroro.databinding.ToolbarAgreementBinding.btnBack get() = ivBackButton
