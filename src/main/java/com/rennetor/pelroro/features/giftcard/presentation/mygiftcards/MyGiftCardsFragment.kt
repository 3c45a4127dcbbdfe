/*
 * Shows the user's gift cards in a paged list, with an empty-state panel and buttons for buying,
 * searching and shopping. onViewCreated wires the click listeners and attaches
 * InfiniteScrollListener, which reads this fragment's viewModel and binding directly. It then
 * observes the view model state twice: once through MyGiftCardsStateCollector, and once to switch
 * between the list and the empty panel after every successful response. onClickMyGiftCard opens a
 * card's URL in the web view.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.rennetor.pelroro.features.cart.presentation.SingleClickListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import dialog.click.ButtonAnimator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentMyGiftCardsBinding
import app.giftcard3.GiftCardAdapter
import app.giftcard2.GiftCardsClickListener
import app.giftcard2.GiftCardsFragmentBase
import javax.inject.Inject
import app.ui.ClickDispatcher
import app.analytics.AnalyticsHelper
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState

class MyGiftCardsFragment : GiftCardsFragmentBase<FragmentMyGiftCardsBinding>(FragmentMyGiftCardsBinding::inflate) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: MyGiftCardsViewModel by viewModels()

    /**
     * The adapter is built on first access by MyGiftCardAdapterProvider, which is given this
     * fragment.
     */
    val myGiftCardAdapter: GiftCardAdapter by lazy(MyGiftCardAdapterProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar image and the buy button share GiftCardsClickListener and differ only by
        // index, 0 versus 1.
        binding.toolbar.image.setOnClickListener(GiftCardsClickListener(this, INITIAL_INDEX))
        binding.btnBuyGiftCard.setOnClickListener(GiftCardsClickListener(this, 1))
        val goShoppingButton = binding.btnGoShoppingMyGift
        val talkBackAction = TalkBackAction.LOGIN_BUTTON
        val analytics = analyticsHelper
        val buttonAnimator = ButtonAnimator(20, goShoppingButton)
        goShoppingButton.setOnClickListener(SingleClickListener(goShoppingButton, buttonAnimator, analytics, this))
        binding.btnSearchGiftCard.setOnClickListener(
            ClickDispatcher(
                27,
                this,
                Bundle().apply { putString("url", AnalyticsHelper.buildWebUrl("hediye-karti-sorgula", false)) }
            )
        )
        // The scroll listener reaches back into binding and viewModel, so paging depends on this
        // fragment's view being alive.
        binding.rvMyGiftCard.addOnScrollListener(InfiniteScrollListener(this))
        binding.rvMyGiftCard.adapter = myGiftCardAdapter

        binding.toolbar.title.text = getString(R.string.my_gift_cards)
        observe(viewModel.state, MyGiftCardsStateCollector(this))
        // Both collectors receive every state. This one acts only on Success, and because
        // showCards reads the accumulated viewModel.giftCards, an empty later page does not hide
        // cards already shown.
        observe(viewModel.state) { state ->
            if (state.myGiftCardsApiState is MyGiftCardsApiState.Success) showCards()
        }
    }

    /** The cards, or without any the way to shopping. */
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
        // A null or empty URL is ignored without any feedback.
        if (url.isNullOrEmpty()) return
        MyGiftCardsWebViewOpener(this)(url)
    }

    companion object { const val INITIAL_INDEX = 0 }
}

// The toolbar's back button and title under the names the list calls them by.
private val com.rennetor.pelroro.databinding.ToolbarAgreementBinding.image get() = ivBackButton
private val com.rennetor.pelroro.databinding.ToolbarAgreementBinding.title get() = tvTitle
