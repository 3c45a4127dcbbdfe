package com.rennetor.pelroro.features.home.presentation

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import analytics2.ExternalAnalyticsTracker
import com.rennetor.pelroro.R
import com.rennetor.pelroro.core.LoadingDialog
import com.rennetor.pelroro.databinding.FragmentHomePageBinding

// What the home page reads under other names than its binding and trackers have.
val FragmentHomePageBinding.rvHomePage: RecyclerView get() = rvHomePageComponent
val FragmentHomePageBinding.frNotificationContainer: FrameLayout get() = root.findViewById<FrameLayout>(R.id.frNotificationContainer)!!
val ExternalAnalyticsTracker.tracker get() = appAnalytics
val HomePageFragment.loadingDialog: LoadingDialog get() = LoadingDialog(requireActivity())
