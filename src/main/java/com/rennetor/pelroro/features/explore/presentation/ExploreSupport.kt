package com.rennetor.pelroro.features.explore.presentation

import analytics.AnalyticsTracker
import analytics2.FirebaseAnalyticsTracker
import app.di.ClientPreferences

// What the explore screen reads under other names than the tracker has: its Firebase tracker,
// whose "InBounds" events set the screen view with the loyalty-card sign-in as a user property.
val AnalyticsTracker.eventTracker: FirebaseAnalyticsTracker get() = firebaseAnalytics
val FirebaseAnalyticsTracker.attributeSource: ClientPreferences get() = clientPreferences
fun ClientPreferences.getAttributes(): Boolean = isPelroroUserLoggedIn()
fun FirebaseAnalyticsTracker.trackScreenEvent(screen: String, isActiveUser: Boolean) = sendScreenView(screen, isActiveUser)
fun FirebaseAnalyticsTracker.trackEvent(name: String) = logMessage(name)
fun FirebaseAnalyticsTracker.logEventError(name: String, e: Exception) = logError(name, e)
fun FirebaseAnalyticsTracker.promotionImpressionForInBounds() = trackScreenEvent("Ana Sayfa", attributeSource.getAttributes())
