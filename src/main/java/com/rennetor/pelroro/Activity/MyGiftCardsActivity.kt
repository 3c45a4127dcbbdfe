/*
 * Shows the signed-in user's gift cards in a list that grows one page at a time as the user
 * scrolls to the bottom. getMyGiftCard is called once from onCreateFinished for page 0. After
 * that, the scroll listener calls onBottomReached, which advances currentPage and requests again.
 * Each successful response is appended to giftCardResults, while cardResults keeps only the latest
 * page; an empty latest page tells onBottomReached that no pages are left. isLoading stays set
 * while a request is in flight and stops a second one from starting.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Adapter.MyGiftCardsAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult
import com.rennetor.pelroro.Model.ResponseModel.MyGiftCardResponseModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGiftCardsActivity : BaseActivity() {

    private var adapter: MyGiftCardsAdapter? = null
    /**
     * Zero-based page index sent with each request. It goes up by one just before each next-page
     * request, and back down by one if that request fails.
     */
    private var currentPage = 0
    /**
     * Set by the scroll listener only when the view sits exactly at its bottom, and cleared by
     * onBottomReached after it starts the next request.
     */
    private var isBottomReached = false
    private var isLoading = false
    /**
     * Every item received so far, across all pages. The adapter is given this list.
     */
    private var giftCardResults: ArrayList<GiftCardResult> = ArrayList()
    /**
     * Holds only the items of the most recent successful page. For example, if pages 0 and 1
     * return 10 and 4 items, 14 are shown and 4 are held here. If page 2 then returns none, this
     * list becomes empty, and the next bottom-reach shows the end-of-list toast instead of making
     * a request.
     */
    private var cardResults: ArrayList<GiftCardResult> = ArrayList()

    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.activity_my_gift_cards)
        getMyGiftCard()
    }

    override fun initViews() {
        findViewById<Button>(R.id.btnBuyGiftCard).setOnClickListener {
            NavigationHelper.getInstance().startGiftCardActivity(this)
        }
        findViewById<Button>(R.id.btnSearchGiftCard).setOnClickListener {
            NavigationHelper.getInstance()
                .startWebViewActivity(this, "https://www.store.example/hediye-karti-sorgula?isMobile=true")
        }
    }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBackButtonMyGiftCardActivity).setOnClickListener { onBackPressed() }
        findViewById<NestedScrollView>(R.id.nestedScrollViewGiftCard).setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY ==
                    findViewById<NestedScrollView>(R.id.nestedScrollViewGiftCard).getChildAt(0).measuredHeight - findViewById<NestedScrollView>(
                        R.id.nestedScrollViewGiftCard
                    ).measuredHeight
                ) {
                    isBottomReached = true
                    onBottomReached()
                } else isBottomReached = false
            })
    }

    private fun onBottomReached() {
        // Returns early so that no second page is requested while one is still in flight.
        if (isLoading) return
        if (isBottomReached) {
            if (cardResults.isNotEmpty()) {
                showLoadingIndicator()
                // The page is advanced before the call because getMyGiftCard reads currentPage
                // when it builds the request; the callbacks step it back if the request fails.
                currentPage++
                getMyGiftCard()
                isBottomReached = false
            } else {
                showToast("Tüm ürünler listelendi.")
                hideLoadingIndicator()
            }
        } else {
            showLoadingIndicator()
        }
        if (!isLoading) hideLoadingIndicator()
    }

    private fun getMyGiftCard() {
        showLoadingIndicator()
        isLoading = true
        // Requests page currentPage with a page size of 10. The user mail is sent in two argument
        // positions.
        val call = RestControllerFactory.getInstance().giftCardFactory
            .myGiftCard(clientPreferences.userMail, clientPreferences.userMail,
                clientPreferences.maviUserModel.contactPhone, clientPreferences.userToken, currentPage, true, 10)
        call.enqueue(object : Callback<MyGiftCardResponseModel?> {
            override fun onResponse(call: Call<MyGiftCardResponseModel?>, response: Response<MyGiftCardResponseModel?>) {
                hideLoadingIndicator()
                isLoading = false
                // When the HTTP status is unsuccessful, the page index is stepped back, so the
                // next bottom-reach asks for the same page again.
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel?.isSuccess == "true") {
                        // isSuccess is compared with the string true. A null result skips the list
                        // update.
                        response.body()?.result?.let { setUpGiftCardAdapter(it) }
                    }
                } else if (currentPage > 0) currentPage--
            }

            override fun onFailure(call: Call<MyGiftCardResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                isLoading = false
                if (currentPage > 0) currentPage--
                showToast(resources.getString(R.string.please_check_connection))
            }
        })
    }

    /**
     * Runs after every successful page. It builds a new adapter and layout manager each time and
     * hands over the whole accumulated list, so the RecyclerView is rebuilt rather than notified
     * of the added items.
     */
    private fun setUpGiftCardAdapter(giftCardResults: List<GiftCardResult>) {
        findViewById<RecyclerView>(R.id.rvMyGiftCard).visibility = View.VISIBLE
        adapter = MyGiftCardsAdapter(this)
        findViewById<RecyclerView>(R.id.rvMyGiftCard).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        this.giftCardResults.addAll(giftCardResults)
        cardResults.clear()
        cardResults.addAll(giftCardResults)
        adapter?.setGiftCardList(this.giftCardResults)
        findViewById<RecyclerView>(R.id.rvMyGiftCard).adapter = adapter
        findViewById<LinearLayout>(R.id.llBottomLabels).isVisible(null)
    }

    override fun getToolBarBinding(): ToolbarbaseBinding? = null
}
