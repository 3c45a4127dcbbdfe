/*
 * Shows a list of home-page components, such as banners and sliders, in a RecyclerView and routes
 * clicked links to a web page, a category carousel or a product list. onAttach fills both helpers
 * before onViewCreated builds the adapter with them and with a deep link handler that calls back
 * into handleDeepLink. The adapter shows the view model's components list, and renderBannersState
 * refreshes it on Success. Every navigation made from handleDeepLink then records a navigated
 * event in the view model's page state.
 */
package com.rennetor.pelroro.features.explore.presentation.instagramcollections

import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di.BaseFragment as BaseBindingFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentInstagramCollectionsBinding
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.home.domain.uimodel.banners.HomeBannersApiState
import com.rennetor.pelroro.features.home.presentation.adapter.HomePageAdapter
import navigation.navigateTo
import app.ui.text.isHttpNonVideo
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class InstagramCollectionsFragment :
    BaseBindingFragment<FragmentInstagramCollectionsBinding>(FragmentInstagramCollectionsBinding::inflate) {
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Scoped to the nav_graph back stack entry, so every destination in that graph shares one
     * instance and its components list outlives this fragment's view.
     */
    override val viewModel: InstagramCollectionsViewModel by navGraphViewModels(R.id.nav_graph) { DefaultViewModelFactories.getActivityFactory(requireActivity(), defaultViewModelProviderFactory) }

    /** Fills the helpers from the app component (this screen has no generated Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The application must be the generated Hilt application whose component is an
        // AppComponent, or this cast throws.
        analyticsHelper = ((requireActivity().application as com.rennetor.pelroro.core.Hilt_Application).generatedComponent() as app.di.AppComponent).analyticsTrackerProvider.get()
        navigationHelper = TalkbackManager()
    }
    /**
     * Set only in onAttach, so it must not be read before the fragment is attached.
     */
    lateinit var navigationHelper: TalkbackManager
    private lateinit var instagramCollectionsAdapter: HomePageAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers already exist here because onAttach always runs before onViewCreated.
        instagramCollectionsAdapter = HomePageAdapter(navigationHelper, analyticsHelper, InstagramCollectionsDeepLinkHandler(this), viewLifecycleOwner)
        binding.rvInstagramCollections.adapter = instagramCollectionsAdapter
        observe(viewModel.homeBannersState, InstagramCollectionsStateHandler(this, 0)::invoke)
        // This is the view model's own list, which getLandingPageCategory appends to after the
        // request finishes.
        instagramCollectionsAdapter.submitList(viewModel.components)
    }


    /**
     * Initial draws nothing; Error shows the error with a dismiss action that does nothing.
     */
    fun renderBannersState(state: HomeBannersApiState) {
        when (state) {
            HomeBannersApiState.Initial -> Unit

            is HomeBannersApiState.Success -> {
                state.uiModel
                // The whole list is marked changed so appended components are shown.
                instagramCollectionsAdapter.notifyDataSetChanged()
            }

            is HomeBannersApiState.Error -> {
                showError(
                    state.error,
                    dismissClick = {}
                )
            }
        }

    }

    /**
     * Records the category name, opens the carousel screen, then marks the page as navigated.
     */
    private fun openTelveLin(type: TelveLinTypes, categoryName: String) {
        analyticsHelper.trackMainPageCategory(categoryName)
        val bundle = Bundle().apply {
            // The receiver gets only the enum ordinal, so reordering TelveLinTypes
            // changes which carousel each link opens.
            putInt("subCategoryType", type.ordinal)
        }
        findNavController().navigateTo(
            resId = R.id.telveLinFragment,
            bundle = bundle,
        )
        viewModel.setPageNavigateToNextScreen()
    }

    internal fun handleDeepLink(url: String?) {
        // A null link is ignored with no navigation and no state change.
        if (url == null) return
        // Links for which isHttpNonVideo holds open in the web view under the key "url".
        if (url.isHttpNonVideo()) {
            val bundle = Bundle().apply {
                putString("url", url)
            }
            findNavController().navigateTo(
                resId = R.id.webViewFragment,
                bundle = bundle,
            )
            viewModel.setPageNavigateToNextScreen()
            // Returning here stops a web link from also being matched against the category codes
            // below.
            return
        }
        // Only exact strings match, so "categoryNav=2" opens MEN_CAROUSEL with category name "2",
        // while "categoryNav=5" or "categoryNav=2&x" goes to the product list.
        when (url) {
            "categoryNav=1" -> openTelveLin(
                type = TelveLinTypes.WOMEN_CAROUSEL,
                categoryName = "1",
            )

            "categoryNav=2" -> openTelveLin(
                type = TelveLinTypes.MEN_CAROUSEL,
                categoryName = "2",
            )

            "categoryNav=3" -> openTelveLin(
                type = TelveLinTypes.CHILD_CAROUSEL,
                categoryName = "3",
            )

            "categoryNav=4" -> openTelveLin(
                type = TelveLinTypes.OUTLET_CAROUSEL,
                categoryName = "4",
            )

            else -> {
                // Any other link is passed unchanged as the product list query, with an empty
                // category name.
                val bundle = Bundle().apply {
                    putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", url)
                    putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "")
                }
                findNavController().navigateTo(
                    resId = R.id.productListFragment,
                    bundle = bundle,
                )
                viewModel.setPageNavigateToNextScreen()
            }
        }
    }
    companion object{
        const val STATE_NONE = 0
    }
}
