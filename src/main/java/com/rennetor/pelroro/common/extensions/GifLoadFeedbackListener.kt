/*
 * A Glide listener for GIF loads. A failed load runs the feedback callback. A ready GIF plays for
 * a fixed time in the owner's lifecycle scope, then stops, and then gifState runs. The timer job
 * is written into the shared timerRef so the caller can cancel it early.
 */
package com.rennetor.pelroro.common.extensions

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifLoadFeedbackListener(
    private val feedback: () -> Unit,
    private val fragment: LifecycleOwner,
    private val timerRef: Ref.ObjectRef<Job?>,
    private val durationMillis: Long,
    private val gifState: () -> Unit
) : RequestListener<GifDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
        feedback()
        // Returning false leaves Glide's own failure handling on the target in place.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        val player = resource ?: return false
        fragment.lifecycleScope.launch {
            // The inner job is the one stored, and cancelling it skips both stop and gifState.
            // With durationMillis 3000, the GIF runs about three seconds before stopping.
            timerRef.element = launch { player.start(); delay(durationMillis); player.stop(); gifState() }
        }
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
