/*
 * Hosts the explore screen. On attach it pulls its dependencies from the app component. On view
 * creation it wires the stories banner, the tab list and the toolbar clicks, then observes the
 * view model's page state. Selecting a tab keeps the tab adapter, the tab list scroll and the view
 * pager in step. The view model is scoped to the navigation graph, so it is shared with the
 * graph's other destinations and outlives this fragment.
 */
package com.rennetor.pelroro.features.explore.presentation

import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentExploreBinding
import app.di.ClientPreferences
import explore.ExploreTabAdapter
import app.fenrivex.StoriesAdapter
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.di.BaseFragment
import dialog.click.ExploreClickListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ExploreFragment :
    BaseFragment<FragmentExploreBinding>(FragmentExploreBinding::inflate) {

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var talkbackManager: TalkbackManager

    /**
     * Created through the activity's Hilt factory on first read, so it must not be read before the
     * fragment is attached.
     */
    val exploreViewModel by navGraphViewModels<ExploreViewModel>(R.id.nav_graph) { DefaultViewModelFactories.getActivityFactory(requireActivity(), defaultViewModelProviderFactory) }

    /** Fills the injected fields from the app component (this screen has no generated Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Any Application class other than Hilt_Application makes this cast throw.
        val component = (requireActivity().application as com.rennetor.pelroro.core.Hilt_Application).generatedComponent() as app.di.AppComponent
        preferences = component.clientPreferences.get()
        analyticsHelper = component.analyticsTrackerProvider.get()
        // Built directly rather than taken from the component, so each attach gets a new instance.
        talkbackManager = TalkbackManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            includeStories.rvStoriesBanner.adapter = storyAdapter
            // A new adapter is created on this first call because the list has none yet, and later
            // calls get this same instance back.
            rvExploreTabs.adapter = getExploreTabAdapter()
            // The profile and store icons share one listener class and differ only in the int
            // argument, 0 or 1.
            toolbar.ivProfile.setOnClickListener(ExploreClickListener(this@ExploreFragment, 0))
            toolbar.ivStore.setOnClickListener(ExploreClickListener(this@ExploreFragment, 1))
        }
        collectFlows()
    }

    override val viewModel: ExploreViewModel
        get() = exploreViewModel

    private fun collectFlows() {
        observe(exploreViewModel.pageState, ExploreStoriesCallback(this, 0))
    }

    fun onClickExploreTab(position: Int) {
        getExploreTabAdapter().let { adapter ->
            adapter.selectedPosition = position
            // Redraws every row, so both the previously selected tab and the new one refresh. The
            // position is not range-checked here.
            adapter.notifyDataSetChanged()
            binding.viewPagerExplore.setCurrentItem(position)
            binding.rvExploreTabs.scrollToPosition(position)
        }
    }

    fun getExploreTabAdapter(): ExploreTabAdapter {
        // A freshly built adapter is not attached by this method. Its click lambda casts the
        // clicked value to Int.
        return binding.rvExploreTabs.adapter as? ExploreTabAdapter
            ?: ExploreTabAdapter(talkbackManager) { onClickExploreTab(it as Int) }
    }

    /**
     * Lives on the fragment rather than the binding, so one instance is reused when the view is
     * recreated.
     */
    val storyAdapter by lazy {
        StoriesAdapter(StoryClickHandler(this), talkbackManager)
    }

    // Waits for the pages to be created before selecting the tab; favorites pages need longer.
    suspend fun checkArgumentsForSelectedTabAfterPageCreateDone(selectedPage: Int) {
        // first() throws NoSuchElementException on an empty list, so pages must be added before
        // this call. Only the first page's class name is checked, and the match is case-sensitive.
        if(storyList.first()::class.java.name.contains("favorite")){
            delay(800L)
        }else{
            delay(300L)
        }
        // If the calling coroutine is cancelled during the delay, no tab is selected.
        onClickExploreTab(selectedPage)
    }

    /** The tab pages, in tab order. */
    val storyList = arrayListOf<Fragment>()

    companion object {
        private const val defaultTab = 0
    }
}
