package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.giftcard2.GiftCardsClickListener
import app.giftcard2.GiftCardsFragmentBase
import app.giftcard3.GiftCardAdapter
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentMyGiftCardsBinding
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import navigation.navigateTo

/**
 * The signed-in user's gift cards, a page at a time (the next page when the list is scrolled to
 * its end); without any, a way to shopping. Buying a gift card and looking up a card's balance
 * (web page) are offered below.
 */
class MyGiftCardsFragment : GiftCardsFragmentBase<FragmentMyGiftCardsBinding>(FragmentMyGiftCardsBinding::inflate) {

    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: MyGiftCardsViewModel by viewModels()

    val myGiftCardAdapter: GiftCardAdapter by lazy(MyGiftCardAdapterProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.my_gift_cards)
        binding.toolbar.ivBackButton.setOnClickListener(GiftCardsClickListener(this, INITIAL_INDEX))
        binding.btnBuyGiftCard.setOnClickListener(GiftCardsClickListener(this, 1))
        binding.btnGoShoppingMyGift.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON)
            FragmentNavigation.from(this).navigateTo(R.id.homePageFragment)
        }
        binding.btnSearchGiftCard.setOnClickListener { onClickMyGiftCard(BALANCE_URL) }

        // Reaching the bottom of this list is what requests the next page.
        binding.rvMyGiftCard.addOnScrollListener(InfiniteScrollListener(this))
        binding.rvMyGiftCard.adapter = myGiftCardAdapter

        observe(viewModel.state) { state ->
            MyGiftCardsStateCollector(this).invoke(state)
            if (state.myGiftCardsApiState is MyGiftCardsApiState.Success) showCards()
        }
    }

    private fun showCards() {
        if (viewModel.giftCards.isEmpty()) {
            binding.rvMyGiftCard.hide()
            binding.llNoGiftCard.show()
        } else {
            binding.llNoGiftCard.hide()
            binding.rvMyGiftCard.show()
        }
    }

    fun onClickMyGiftCard(url: String?) {
        if (url.isNullOrEmpty()) return
        MyGiftCardsWebViewOpener(this)(url)
    }

    companion object {
        const val INITIAL_INDEX = 0
        private const val BALANCE_URL = "https://www.store.example/hediye-karti-sorgula?isMobile=true"
    }
}
