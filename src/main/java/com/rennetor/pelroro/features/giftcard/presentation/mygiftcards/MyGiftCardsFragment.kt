package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

    private val adapter = GiftCardAdapter(::openPage)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.my_gift_cards)
        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        binding.btnBuyGiftCard.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GIFT_CARDS_BUTTON)
            FragmentNavigation.from(this).navigateTo(R.id.buyGiftCardFragment)
        }
        binding.btnGoShoppingMyGift.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.START_SHOPPING_BUTTON)
            FragmentNavigation.from(this).navigateTo(R.id.homePageFragment)
        }
        binding.btnSearchGiftCard.setOnClickListener { openPage(BALANCE_URL) }

        binding.rvMyGiftCard.adapter = adapter
        binding.rvMyGiftCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // At the end of the list, moving down: the next page.
                if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                    layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                ) {
                    viewModel.getMyGiftCards()
                }
            }
        })

        observe(viewModel.state) { state ->
            when (state.pageState) {
                MyGiftCardsViewModel.PageEvent.INITIAL -> viewModel.getMyGiftCards()
                MyGiftCardsViewModel.PageEvent.MY_GIFT_CARDS_RESPONSE_RECEIVED -> when (val result = state.myGiftCardsApiState) {
                    is MyGiftCardsApiState.Success -> showCards()
                    is MyGiftCardsApiState.Error -> showError(result.error)
                    else -> Unit
                }
            }
        }
    }

    private fun showCards() {
        adapter.submitList(viewModel.giftCards.toList())
        if (viewModel.giftCards.isEmpty()) {
            binding.rvMyGiftCard.hide()
            binding.llNoGiftCard.show()
        } else {
            binding.llNoGiftCard.hide()
            binding.rvMyGiftCard.show()
        }
    }

    private fun openPage(url: String?) {
        if (url.isNullOrEmpty()) return
        FragmentNavigation.from(this).navigateTo(R.id.webViewFragment, Bundle().apply { putString("url", url) })
    }

    private companion object {
        const val BALANCE_URL = "https://www.store.example/hediye-karti-sorgula?isMobile=true"
    }
}
