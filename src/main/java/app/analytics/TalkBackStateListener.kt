/*
 * Records changes in touch-exploration state. Each callback is compared with the last state saved
 * under talkbackStatus, and only a change is logged to analytics and then saved. On a fresh
 * install, a first callback with isEnabled false logs nothing, because the stored default is
 * false.
 */
package app.analytics

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import app.di.ClientPreferences

class TalkBackStateListener(
    context: Context,
    val clientPreferences: ClientPreferences,
    val analyticsHelper: AnalyticsTracker
) : AccessibilityManager.TouchExplorationStateChangeListener {

    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        val currentStatus = clientPreferences.prefs.getBoolean("talkbackStatus", false)
        if (isEnabled != currentStatus) {
            logTalkBackState(isEnabled)
            // The new state is saved even when logging fails, because logTalkBackState catches its
            // own exceptions.
            clientPreferences.prefs.edit()
                .putBoolean("talkbackStatus", isEnabled)
                .apply()
        }
    }

    fun logTalkBackState(isEnabled: Boolean) {
        val action = if (isEnabled) TalkBackAction.WAS_ENABLED else TalkBackAction.WAS_DISABLED
        val tracker = analyticsHelper.firebaseAnalytics
        val category = action.value
        try {
            val bundle = Bundle()
            bundle.putString("event_category", category)
            // The event goes through the tracker's underlying analytics instance with the action
            // value as event_category. The same value is also written as a log message.
            tracker.firebaseAnalytics.logEvent("talkback_change_notification", bundle)
            tracker.logMessage("talkbackChangeNotification $category")
        } catch (e: Exception) {
            tracker.logError("talkbackChangeNotification", e)
        }
    }
}
