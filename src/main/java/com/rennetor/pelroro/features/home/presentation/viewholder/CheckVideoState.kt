/*
 * Starts the holder's video every time its lifecycle reaches RESUMED.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SimpleVideoBannerViewHolder.checkVideoState() {
    val lifecycle = this.lifecycle.lifecycle
    // Suspends until the lifecycle is destroyed and reruns the block on each resume.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // A null videoView is skipped.
        videoView?.start()
    }
}
