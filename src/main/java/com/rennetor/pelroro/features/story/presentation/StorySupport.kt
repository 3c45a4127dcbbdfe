package com.rennetor.pelroro.features.story.presentation

import analytics.AnalyticsTracker
import analytics2.InsiderTracker

// What the story screen reads under other names than the tracker has.
val AnalyticsTracker.insiderEventLogger: InsiderTracker get() = insiderAnalytics
internal fun androidx.navigation.NavController.goBack(): Boolean = popBackStack()
