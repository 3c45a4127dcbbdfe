/*
 * Shows a three-page pager (own card, campaigns, point history) joined to a tab strip, and styles
 * the tabs by the young-customer flag read from preferences. onViewCreated sets up, in order, the
 * adapter, a pager scroll listener, the tab mediator, the tab backgrounds, a tab selection
 * listener, an analytics event, an observer on the view model's pageState and a back-press
 * handler. The suspending onGetCustomerSuccess later selects the page passed in the arguments and
 * sets the badge on the middle tab. It can also show a one-time message dialog, after which it
 * clears the arguments.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation

import adapter.KartusPagerAdapter
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseFragment as BaseBindingFragment
import base.TabConfigurator
import callback.BackPressCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentPelroroCardBinding
import com.rennetor.pelroro.features.pelroro_card.presentation.campaigns.CampaignsFragment
import com.rennetor.pelroro.features.pelroro_card.presentation.mykartuscard.MyPelroroCardFragment
import com.rennetor.pelroro.features.pelroro_card.presentation.pointhistory.PointHistoryFragment
import com.pelteno.insider.Insider
import app.di.ClientPreferences as AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.delay
import listener.TabSelectionListener
import widget.KartusMessageDialog
import widget.PagerScrollListener

/**
 * Kartuş kart ekranı; kartım, kampanyalar ve puan geçmişi sekmelerini gösterir.
 */
class PelroroCardFragment : BaseBindingFragment<FragmentPelroroCardBinding>(
    FragmentPelroroCardBinding::inflate,
) {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var isDisabledTab = false

    /**
     * The pages are created once per fragment instance, and their order fixes the tab indices 0, 1
     * and 2 that updateTabStyle and setTabBackground rely on.
     */
    private val pages = arrayListOf(
        MyPelroroCardFragment(),
        CampaignsFragment(),
        PointHistoryFragment()
    )

    private val viewModelDelegate: PelroroCardViewModel by viewModels()

    override fun getViewModel(): ViewModel {
        return viewModelDelegate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = KartusPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            pages,
            2
        )
        binding.viewPagerPelroroCard.adapter = pagerAdapter
        // With a limit of 1, the pages on either side of the current one stay alive, so from the
        // middle page all three pages are kept.
        binding.viewPagerPelroroCard.offscreenPageLimit = 1

        try {
            // getChildAt(0) reaches the pager's inner view; the as? cast yields null if it is not
            // a RecyclerView, and then no listener is added.
            val childAt = binding.viewPagerPelroroCard.getChildAt(0) as? RecyclerView
            childAt?.let { recyclerView ->
                val listener = PagerScrollListener().apply {
                    lastPosition = -1
                }
                // Aynı dinleyici hem dokunma hem kaydırma olaylarını izler
                recyclerView.addOnItemTouchListener(listener)
                recyclerView.addOnScrollListener(listener)
            }
        } catch (e: Exception) {
            // RecyclerView'a erişemezsek ViewPager normal davranışına devam eder
        }
        // The flag is read once here and used only to pick the tab background drawable.
        val isPelroroGenc = preferences.isPelroroGenc()
        TabLayoutMediator(
            binding.tabLayoutPelroroCard,
            binding.viewPagerPelroroCard,
            TabConfigurator(this)
        ).attach()
        // This must run after attach(), because the mediator creates the tabs on attach; before
        // that, getTabAt returns null and no background would be set.
        if (!isPelroroGenc) setTabBackground(R.drawable.pelroro_tab_bg_selector)
        else setTabBackground(R.drawable.pelroro_tab_bg_young)

        binding.tabLayoutPelroroCard.addOnTabSelectedListener(TabSelectionListener(this))
        // Kartuş ekranı tıklama olayı Insider'a gönderilir
        analyticsHelper.run {
            // The block calls no member of analyticsHelper; the event is tagged directly through
            // Insider.Instance.
            Insider.Instance.tagEvent("pelroro_click").build()
        }
        observe(viewModelDelegate.pageState, PelroroCardFragmentObserver(this@PelroroCardFragment))
        // The callback is bound to the view lifecycle, so it is removed when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
    }

    /**
     * Müşteri bilgisi alındıktan sonra seçili sekmeyi ve varsa mesaj popup'ını ayarlar.
     */
    internal suspend fun onGetCustomerSuccess() {
        // The caller's coroutine is suspended for 100 ms before any pager or badge change is made.
        delay(100)

        val args = arguments
        if (args != null) {
            // getInt returns 0 when the key is missing, so such a bundle selects the first page.
            // For example, pos 1 (campaigns) gives enable=false and hides the badge, while pos 0
            // or 2 lets it show.
            val pos = args.getInt("pelroroPosition")
            binding.viewPagerPelroroCard.setCurrentItem(pos, true)

            val shouldEnableBtmNav = pos != 1
            updateTabStyle(shouldEnableBtmNav)
        } else {
            updateTabStyle(true)
        }

        arguments?.let { args ->
            val show = args.getBoolean("show_pelroro_message_popup")
            val rawMessageText = args.getString("show_pelroro_message_text")

            // The dialog appears only when a message text is present. With show=true the text is
            // replaced by the verify string and a title is added; with show=false the raw text is
            // shown without a title. getBoolean defaults to false.
            if (rawMessageText != null) {

                val messageText = if (show) requireContext().getString(R.string.pelroro_verify_text) else rawMessageText
                val titleText = if (show) getString(R.string.pelroro_genc_verify_success_text) else null

                val dialog = KartusMessageDialog(
                    context = requireContext(),
                    title = titleText,
                    message = messageText,
                    finishOnClose = true,
                    extendedMargin = show,
                    null,
                    null
                )


                // Once the arguments are cleared, a later call takes the null branch: the page is
                // not changed, updateTabStyle(true) runs and no dialog is shown.
                dialog.show()


                // Gösterilen mesajın argümanları temizlenir
                arguments = null
            }
        }

    }

    /**
     * Only the middle tab (index 1) gets a badge.
     */
    private fun updateTabStyle(enable: Boolean) {
        val tabIndex = 1
        val tab = binding.tabLayoutPelroroCard.getTabAt(tabIndex)

        tab?.let {
            val badge = it.orCreateBadge
            // The badge is visible only when enable is true and isDisabledTab is false.
            badge?.setVisible(enable and !isDisabledTab)

            // The dark colour is used only for a young customer who is not verified; every other
            // case gets the light colour.
            val color = if (preferences.isPelroroGenc() && !preferences.isVerified()) ContextCompat.getColor(requireContext(),
                R.color.pelroro_blue_dark) else ContextCompat.getColor(requireContext(), R.color.pelroro_blue_light)

            badge?.let { b ->
                b.backgroundColor = color
                b.maxCharacterCount = 0
            }

        }
    }

    /**
     * Sekmelerin arka plan seçicisini çalışma zamanında günceller.
     *
     * Kartuş Genç ile standart mod arasındaki görsel fark burada uygulanır.
     *
     * @param drawableRes Tab arka planında kullanılacak seçici kaynak kimliği.
     */
    private fun setTabBackground(@DrawableRes drawableRes: Int) {
        // Each of the three tabs gets the same drawable; a tab that does not exist is skipped by
        // the null-safe calls.
        binding.tabLayoutPelroroCard.getTabAt(0)?.view?.setBackgroundResource(drawableRes)
        binding.tabLayoutPelroroCard.getTabAt(1)?.view?.setBackgroundResource(drawableRes)
        binding.tabLayoutPelroroCard.getTabAt(2)?.view?.setBackgroundResource(drawableRes)
    }

}
