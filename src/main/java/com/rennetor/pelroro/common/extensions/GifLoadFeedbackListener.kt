package com.rennetor.pelroro.common.extensions

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.LifecycleOwner as n1_2
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.RequestListener as e_2
import com.bumptech.glide.request.target.Target as d_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.gif.GifDrawable as b_2

class GifLoadFeedbackListener(
    private val feedback: () -> Unit,
    private val fragment: n1_2,
    private val timerRef: Ref.ObjectRef<Job?>,
    private val durationMillis: Long,
    private val gifState: () -> Unit
) : e_2<b_2> {

    /**
     * On failure only the error is shown, and no timer is started.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: d_2<b_2>?, isFirstResource: Boolean): Boolean {
        feedback()
        return false
    }

    override fun onResourceReady(
        resource: b_2?, model: Any?, target: d_2<b_2>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        val player = resource ?: return false
        fragment.lifecycleScope.launch {
            // The started timer is written to timerRef, replacing any earlier one. Nothing runs if
            // the fragment's lifecycle scope is already cancelled.
            timerRef.element = launch { player.start(); delay(durationMillis); player.stop(); gifState() }
        }
        return false
    }
}
