package com.rennetor.pelroro.common.extensions

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner as n1_2
import androidx.lifecycle.lifecycleScope
import app.ui.text.SplashCountdownTimer
import b6.e_2
import c6.d_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.rennetor.pelroro.features.splash.presentation.SplashDismissAction
import com.rennetor.pelroro.features.splash.presentation.SplashPhotoCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import w5.b_2

class GifLoadFeedbackListener(
    private val feedback: SplashPhotoCallback,
    private val fragment: n1_2,
    private val timerRef: Ref.ObjectRef<CountDownTimer?>,
    private val durationMillis: Long,
    private val gifState: SplashDismissAction
) : e_2 {

    /**
     * On failure only the error is shown, and no timer is started.
     */
    override fun a(e: GlideException?, target: d_2) {
        feedback.showError("Failed to load GIF: ${e?.message ?: "Unknown error"}")
    }

    override fun b(
        resource: Any,
        model: Any,
        dataSource: DataSource,
    ) {
        val player = resource as b_2
        fragment.lifecycleScope.launch {
            // The started timer is written to timerRef, replacing any earlier one. Nothing runs if
            // the fragment's lifecycle scope is already cancelled.
            timerRef.element = SplashCountdownTimer(durationMillis, player, gifState).start()
        }
    }
}
