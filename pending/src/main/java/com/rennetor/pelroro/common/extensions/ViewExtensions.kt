package com.rennetor.pelroro.common.extensions

import android.view.View
import android.view.animation.AnimationUtils
import app.res.AnimResIds
import app.ui3.StoryAnimationListener
import kotlinx.coroutines.delay

suspend fun hideOutToTop(duration: Long, view: View) {
        // If the calling coroutine is cancelled during this wait, the animation never starts.
        delay(duration)
        AnimationUtils.loadAnimation(view.context, AnimResIds.out_to_top).apply {
            setAnimationListener(StoryAnimationListener(1, view))
            view.startAnimation(this)
        }
}
