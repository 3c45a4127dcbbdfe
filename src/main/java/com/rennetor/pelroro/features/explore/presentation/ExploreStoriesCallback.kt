/*
 * Rebuilds the explore screen from page-state updates and retries story loading. A kind 0 instance
 * treats its argument as an ExplorePageState: on ENTER it asks the view model for stories, and
 * when the stories response arrives it fills the story and tab adapters. It then refills the
 * fragment's storyList with one page per banner, sorted by orderNumber, and installs a new pager
 * adapter and page listener. The instance keeps the listener it registered, so the next response
 * can remove it before adding a fresh one. Any other kind only calls getStories, which is how the
 * kind 1 retry given to showApiError works.
 */
package com.rennetor.pelroro.features.explore.presentation

import app.fragments.FragmentListAdapter
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviFragment
import com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsFragment
import com.rennetor.pelroro.features.explore.presentation.melsazo.MelsaZoFragment
import com.rennetor.pelroro.features.explore.presentation.myfavorites.FavoriteProductsInExploreFragment
import com.rennetor.pelroro.features.home.domain.uimodel.stories.StoriesApiState
import com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment
import com.rennetor.pelroro.features.webview.presentation.WebViewFragment

/**
 * kind chooses the behaviour for the whole instance: 0 handles page state, any other value
 * refetches stories. A kind 0 instance invoked with something other than an ExplorePageState fails
 * at the cast with ClassCastException.
 */
class ExploreStoriesCallback(
    private val fragment: ExploreFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Holds the listener from the latest success, so the next success can unregister it. Without
     * it, each response would add one more listener, and onClickExploreTab would run once per
     * listener for a single page change.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val pageState = value as ExplorePageState
                when (pageState.pageState) {
                    ExploreViewModel.PageEvent.ENTER -> fragment.viewModel.getStories()
                    ExploreViewModel.PageEvent.STORIES_RESPONSE_RECEIVED -> {
                        val storiesApiState = pageState.storiesApiState
                        when (storiesApiState) {
                            // Initial makes no change to the UI.
                            StoriesApiState.Initial -> Unit
                            is StoriesApiState.Success -> {
                                val uiModel = storiesApiState.uiModel
                                val pageFragments = fragment.storyList
                                // When uiModel or cmsSliders is null, the story adapter keeps its
                                // previous items. Only item 0 is reported as changed, not the
                                // whole data set.
                                uiModel?.cmsSliders?.let { cmsSliders ->
                                    val storiesAdapter = fragment.storyAdapter
                                    storiesAdapter.items = ArrayList(cmsSliders)
                                    storiesAdapter.notifyItemChanged(0)
                                }
                                // The favorites banner is only kept for logged-in users.
                                val simpleBanners =
                                    if (fragment.preferences.token != null && fragment.preferences.isMaviUserLoggedIn) {
                                        uiModel?.simpleBanners
                                    } else {
                                        // Logged-out users lose banners whose link starts with
                                        // "favorilerim", matching the prefix check in the pager
                                        // loop below.
                                        uiModel?.simpleBanners?.filter { it.appLocalizedUrlLink?.startsWith("favorilerim") != true }
                                    }
                                // A null list, meaning no uiModel or no banners, leaves the tab
                                // adapter as it was. An empty list still clears it.
                                if (simpleBanners != null) {
                                    val bannerAdapter = fragment.getExploreTabAdapter()
                                    bannerAdapter.items = ArrayList(simpleBanners)
                                    bannerAdapter.notifyDataSetChanged()
                                }
                                // The slide-in layout animation is set and scheduled again on
                                // every successful response, so the tabs replay it each time.
                                val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                                    fragment.requireContext(),
                                    R.anim.layout_animation_slide_in_right
                                )
                                fragment.binding.rvExploreTabs.layoutAnimation = controller
                                fragment.binding.rvExploreTabs.scheduleLayoutAnimation()
                                // The fragment's list is cleared in place rather than replaced, so
                                // pages from an earlier response do not pile up.
                                pageFragments.clear()
                                // Pages come from the unfiltered uiModel banners, not
                                // simpleBanners above. They are ordered by orderNumber parsed as
                                // Int. A missing or non-numeric number maps to null, which
                                // sortedBy puts first, and it keeps the relative order of equal
                                // keys. Example: orders "3", null, "1" are visited as null, 1, 3.
                                for (model in uiModel?.simpleBanners?.sortedBy { it.orderNumber?.toIntOrNull() }.orEmpty()) {
                                    val appLocalizedUrlLink = model.appLocalizedUrlLink
                                    // Links starting with 'h' or '/' open a page; everything else is a local tab.
                                    if (appLocalizedUrlLink != null &&
                                        (appLocalizedUrlLink.firstOrNull() == 'h' || appLocalizedUrlLink.firstOrNull() == '/')
                                    ) {
                                        // The checks run in order, so a link containing
                                        // "ilovemavi" anywhere wins. "/maviwebservices/ilovemavi"
                                        // becomes an ILoveMaviFragment, not a collections page.
                                        if (appLocalizedUrlLink.contains("ilovemavi")) {
                                            pageFragments.add(ILoveMaviFragment())
                                        } else if (appLocalizedUrlLink.startsWith("/maviwebservices")) {
                                            val collectionsFragment = InstagramCollectionsFragment()
                                            val bundle = Bundle()
                                            // The link is stored unchanged under "url", still
                                            // relative.
                                            bundle.putString("url", appLocalizedUrlLink)
                                            collectionsFragment.arguments = bundle
                                            pageFragments.add(collectionsFragment)
                                        } else if (appLocalizedUrlLink.contains("landing")) {
                                            // The whole link goes under "query", and the toolbar
                                            // flag is set to true.
                                            val bundle = Bundle()
                                            bundle.putString("query", appLocalizedUrlLink)
                                            bundle.putBoolean("WEB_SERVICE_COMPONENT_FRAGMENT_TOOLBAR_BOOLEAN", true)
                                            val webServiceComponentFragment = WebServiceComponentFragment()
                                            webServiceComponentFragment.arguments = bundle
                                            pageFragments.add(webServiceComponentFragment)
                                        } else if (appLocalizedUrlLink.startsWith("/")) {
                                            // A relative link that matched none of the checks
                                            // above is appended to the fixed site origin, so
                                            // "/a/b" becomes that origin followed by "/a/b".
                                            pageFragments.add(
                                                WebViewFragment.newInstance("https://www.shop.example$appLocalizedUrlLink")
                                            )
                                        } else if (appLocalizedUrlLink.startsWith("www")) {
                                            pageFragments.add(
                                                WebViewFragment.newInstance("https://$appLocalizedUrlLink")
                                            )
                                        } else {
                                            pageFragments.add(
                                                WebViewFragment.newInstance(appLocalizedUrlLink.replace("http:", "https:"))
                                            )
                                        }
                                    } else if (appLocalizedUrlLink != null && appLocalizedUrlLink.startsWith("favorilerim")) {
                                        // Logged-out users get no page for these banners, matching
                                        // the tab filter above. For logged-in users the page is
                                        // inserted at index 0 instead of appended, so it goes to
                                        // the front whatever its orderNumber is. Every page added
                                        // before it shifts up by one.
                                        if (fragment.preferences.token != null && fragment.preferences.isMaviUserLoggedIn) {
                                            pageFragments.add(0, FavoriteProductsInExploreFragment())
                                        }
                                    } else {
                                        // A null link, and any link not starting with 'h', '/' or
                                        // "favorilerim", falls back to a MelsaZoFragment.
                                        pageFragments.add(MelsaZoFragment())
                                    }
                                }
                                val childFragmentManager = fragment.childFragmentManager
                                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                                // A new adapter is created on every success, so the pager always
                                // shows pages built from the list just rebuilt above.
                                val pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle, pageFragments, 2)
                                fragment.binding.viewPagerExplore.adapter = pagerAdapter
                                // Swiping is turned off, so the page changes only when code sets
                                // the current item.
                                fragment.binding.viewPagerExplore.isUserInputEnabled = false
                                // Keeps one page on each side of the current one created
                                // offscreen.
                                fragment.binding.viewPagerExplore.offscreenPageLimit = 1
                                // Removes the listener from the previous response before the new
                                // one is registered.
                                pageChangeCallback?.let { fragment.binding.viewPagerExplore.unregisterOnPageChangeCallback(it) }
                                val newPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        // Each selected page is reported as a tab click at the
                                        // same position, including pages selected from code.
                                        fragment.onClickExploreTab(position)
                                    }
                                }
                                pageChangeCallback = newPageChangeCallback
                                fragment.binding.viewPagerExplore.registerOnPageChangeCallback(newPageChangeCallback)
                                // The coroutine is bound to the view lifecycle. The tab index
                                // comes from the fragment arguments and falls back to 0 when there
                                // are no arguments or no such key.
                                fragment.viewLifecycleOwner.lifecycleScope.launch {
                                    fragment.checkArgumentsForSelectedTabAfterPageCreateDone(
                                        fragment.arguments?.getInt("EXPLORE_FRAGMENT_SELECTED_TAB_COUNT") ?: 0
                                    )
                                }
                                // The impression event is sent after the tabs and pages are in
                                // place.
                                fragment.analyticsHelper.eventTracker.promotionImpressionForInBounds()
                            }

                            is StoriesApiState.Error -> fragment.showApiError(
                                storiesApiState.error,
                                onRetry = ExploreStoriesCallback(fragment, 1)
                            )
                        }
                    }
                }
            }

            else -> fragment.viewModel.getStories()
        }
    }
}
