/*
 * Every public function here registers one listener through safeClick and differs only in its name
 * and parameter order, so a view keeps just the last one set. A tap is ignored while the view is
 * unclickable. Otherwise the tap disables clicks, schedules their return, tracks the action and
 * runs the handler, in that order.
 */
package com.rennetor.pelroro.common.extensions

import android.view.View
import analytics.AnalyticsTracker
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import dialog.click.ButtonAnimator

/**
 * Click listeners that take one tap at a time: a tap makes the view unclickable for 500 ms
 * (ButtonAnimator gives the clicks back), reports the TalkBack action when one is given and
 * then runs the click. The names are the ones the screens call.
 */
private fun View.safeClick(action: TalkBackAction?, analytics: AnalyticsTracker?, onClick: (View) -> Unit) {
    // setOnClickListener also makes the view clickable, so the first tap always passes the check.
    setOnClickListener { view ->
        if (isClickable) {
            isClickable = false
            // Posted before the handler runs, so the re-enable is scheduled whatever the handler
            // then does.
            postDelayed(ButtonAnimator(20, this), 500)
            // Nothing is tracked when either the action or the tracker is null; setSafeClick
            // passes both as null and setSafeOnClickListener passes a null action.
            if (action != null) analytics?.trackTalkBackAction(action)
            onClick(view)
        }
    }
}

fun View.setDebounceClickListener(eventAction: TalkBackAction, analyticsHelper: AnalyticsTracker, onClick: (View) -> Unit) =
    safeClick(eventAction, analyticsHelper, onClick)

fun View.setDebouncedClickListener(actionType: TalkBackAction? = null, analyticsHelper: AnalyticsTracker, onClick: (View) -> Unit) =
    safeClick(actionType, analyticsHelper, onClick)

fun View.setOnClickListenerWithAnalytics(talkBackAction: TalkBackAction, analyticsHelper: AnalyticsTracker, listener: (View) -> Unit) =
    safeClick(talkBackAction, analyticsHelper, listener)

fun View.setOnSafeClickListener(analyticsHelper: AnalyticsTracker, talkBackAction: TalkBackAction? = null, onClick: (View) -> Unit) =
    safeClick(talkBackAction, analyticsHelper, onClick)

fun View.setSafeClickListener(analytics: AnalyticsTracker, talkBackAction: TalkBackAction? = null, onClick: (View) -> Unit) =
    safeClick(talkBackAction, analytics, onClick)

fun View.setSafeClick(onClick: (View) -> Unit) = safeClick(null, null, onClick)

fun View.withTalkBackAction(action: TalkBackAction, analyticsHelper: AnalyticsTracker, onClick: (View) -> Unit) =
    safeClick(action, analyticsHelper, onClick)

fun View.action(talkBackAction: TalkBackAction, analyticsHelper: AnalyticsTracker, onClick: (View) -> Unit) =
    safeClick(talkBackAction, analyticsHelper, onClick)

/**
 * Unlike the others, this one takes the handler second and the tracker last.
 */
fun View.setOnClickListener(talkBackAction: TalkBackAction, action: (View) -> Unit, analyticsHelper: AnalyticsTracker) =
    safeClick(talkBackAction, analyticsHelper, action)

fun View.navigateTo(analyticsHelper: AnalyticsTracker, talkBackAction: TalkBackAction, onClick: (View) -> Unit) =
    safeClick(talkBackAction, analyticsHelper, onClick)

fun View.setSafeOnClickListener(analyticsHelper: AnalyticsTracker, onClick: (View) -> Unit) =
    safeClick(null, analyticsHelper, onClick)
