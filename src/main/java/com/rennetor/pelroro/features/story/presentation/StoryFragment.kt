/*
 * Shows a horizontal pager of stories passed in the fragment arguments and turns the actions
 * raised by story pages into paging, back navigation, deeplink handling and a smart-recommendation
 * click event. onViewCreated reads the "cmsSliders" list and the "position" index, gives each
 * story its own banner list, submits the stories to the adapter and jumps to the start page. The
 * adapter's callback sends every StoryAction to handleStoryAction, which reads the pager's current
 * item and the adapter's item count. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.rennetor.pelroro.features.story.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import hilt.fragment.InjectableFragment
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel
import com.rennetor.pelroro.features.story.presentation.adapter.StoryAdapter
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FramePagerBinding
import app.di.DeeplinkNavigator as DeeplinkNavigationManager
import javax.inject.Inject
import lifecycle.onFragmentPaused
import lifecycle.onFragmentResumed
import navigation.findNavControllerSafe
import pager.StoreDeliveryStateCompanion
import stories.CloseAction
import stories.ForwardAction
import stories.NavigateAction
import stories.NextAction
import stories.PauseAction
import stories.PreviousAction
import stories.ResumeAction
import com.rennetor.pelroro.features.story.presentation.adapter.StoryNavigation as StoryAction

@AndroidEntryPoint
class StoryFragment : InjectableFragment(0) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigationManager

    private var _binding: FramePagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so handleStoryAction must only
     * run while the view exists.
     */
    private val binding get() = _binding!!

    private val storyAdapter by lazy {
        // Created lazily once per fragment instance and kept across view recreation. The cast
        // assumes the adapter always passes StoryAction values.
        StoryAdapter { handleStoryAction(it as StoryAction) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FramePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        onFragmentPaused()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cmsStoryList = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("cmsSliders", CmsSlidersUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<CmsSlidersUiModel>("cmsSliders")
            }
        }
        // Falls back to 0 when there are no arguments or no "position" key.
        val adapterPosition = arguments?.getInt("position", 0) ?: 0
        with(binding.viewPager) {
            adapter = storyAdapter
            setPageTransformer(StoreDeliveryStateCompanion(3))
        }

        // Each story gets its own copy of the banner list
        val listUse = cmsStoryList?.map { cmsSlidersUiModel ->
            cmsSlidersUiModel.copy(
                bannerCollection = cmsSlidersUiModel.bannerCollection?.toList()?.let { ArrayList(it) }
            )
        }

        storyAdapter.submitList(listUse)
        binding.viewPager.setCurrentItem(adapterPosition, false)
    }

    private fun handleStoryAction(action: StoryAction) {
        when (action) {
            CloseAction -> findNavControllerSafe().goBack()

            NextAction -> {
                // For example, with 4 stories, index 3 meets 3 >= 3, so the fragment goes back.
                // From index 1 the pager moves to index 2.
                if (binding.viewPager.currentItem >= storyAdapter.itemCount - 1) {
                    findNavControllerSafe().goBack()
                } else {
                    binding.viewPager.currentItem += 1
                }
            }

            PreviousAction -> {
                // Stepping back stops at the first story and never goes below index 0.
                if (binding.viewPager.currentItem > 0) {
                    binding.viewPager.currentItem -= 1
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem
                }
            }


            PauseAction -> {
            }

            ResumeAction -> {
            }


            is NavigateAction -> {
                // The event is sent only when the action carries a banner. The navigation below
                // runs either way.
                action.bannerCollection?.let { banner ->
                    val helper = analyticsHelper
                    val appDescription = banner.appDescription.orEmpty()
                    val itemId = banner.smartRecoForBannerCollection?.itemId.orEmpty()
                    val productName = banner.smartRecoForBannerCollection?.name.orEmpty()
                    val categories = banner.smartRecoForBannerCollection?.category ?: arrayListOf()
                    val imageUrl = banner.smartRecoForBannerCollection?.imageUrl.orEmpty()
                    val price = banner.smartRecoForBannerCollection?.price?.TRY.orEmpty()
                    val insiderEventLogger = helper.insiderEventLogger
                    // Invalid ids or prices end up in the failure log instead of crashing
                    try {
                        val insider = Insider.Instance
                        val product = insider.createNewProduct(
                            itemId,
                            productName,
                            categories.toTypedArray(),
                            imageUrl,
                            price.toDouble(),
                            "TRY"
                        )
                        insider.clickSmartRecommendationProduct(appDescription.toInt(), product)
                        insiderEventLogger.logSuccess("clickSmartRecommendationProductEvent")
                    } catch (e: Exception) {
                        insiderEventLogger.logFailure("clickSmartRecommendationProductEvent", e)
                    }
                }
                // The story screen is popped first, and the deeplink is then handled with the nav
                // controller as it stands after that pop.
                findNavControllerSafe().goBack()
                deeplinkNavigationManager.handleDeeplink(action.appDeepLink, findNavControllerSafe())
            }

            ForwardAction -> {
                // This uses the same end-of-list rule as NextAction, with the test inverted. On
                // the last story it goes back, and otherwise it advances by one.
                if (binding.viewPager.currentItem < storyAdapter.itemCount - 1) {
                    binding.viewPager.currentItem += 1
                } else {
                    findNavControllerSafe().goBack()
                }
            }
        }
    }
}
