/*
 * Shows a four-page onboarding pager. onAttach sets the analytics and talkback helpers, and
 * onCreateView sets the binding. onViewCreated then builds the page list from string and drawable
 * resources, passes it with both helpers to an adapter, and attaches that adapter to the view
 * pager. While the view exists, back closes the whole activity instead of popping this screen.
 */
package com.rennetor.pelroro.features.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.rennetor.pelroro.R
import analytics.AnalyticsTracker
import app.onboarding.OnboardingPagerAction
import accessibility.TalkbackManager
import com.rennetor.pelroro.databinding.FragmentOnboardingBinding
import onboarding.OnboardingAdapter
import com.rennetor.pelroro.features.onboarding.presentation.model.OnboardingItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Fragment() {

    /**
     * Set in onCreateView. Because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentOnboardingBinding

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /** Fills the injected fields from the app component (this screen has no generated Hilt base). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // These casts throw ClassCastException if the application or its generated component is
        // not of these exact types.
        val component = (requireActivity().application as com.rennetor.pelroro.core.Hilt_Application).generatedComponent() as app.di.AppComponent
        talkbackManager = TalkbackManager()
        analyticsHelper = component.analyticsTrackerProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each page pairs a text with an image. If the fragment has no context, the text becomes
        // an empty string instead of throwing.
        val onboardingList =
            arrayListOf(
                OnboardingItem(
                    context?.getString(R.string.on_boarding_text_1) ?: "",
                    R.drawable.iv_onboarding,
                ),
                OnboardingItem(
                    context?.getString(R.string.on_boarding_text_2) ?: "",
                    R.drawable.iv_onboarding_second,
                ),
                OnboardingItem(
                    context?.getString(R.string.on_boarding_text_3) ?: "",
                    R.drawable.iv_onboarding_third,
                ),
                OnboardingItem(
                    context?.getString(R.string.on_boarding_text_4) ?: "",
                    R.drawable.iv_onboarding_fourth,
                ),
            )
        // The adapter gets the helpers, the page list, then three pager actions on this fragment
        // with indexes 0, 1 and 2, in that order.
        val onboardingAdapter =
            OnboardingAdapter(
                analyticsHelper,
                talkbackManager,
                onboardingList,
                OnboardingPagerAction(this, 0),
                OnboardingPagerAction(this, 1),
                OnboardingPagerAction(this, 2),
            )

        binding.viewPagerOnboarding.adapter = onboardingAdapter
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so a
        // recreated view does not stack a second one. Created enabled, it takes every back press
        // while registered.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            },
        )
    }
}
