package com.rennetor.pelroro.features.home.presentation.viewholder

import android.widget.TextView
import app.ui.talkback.CountdownViewHolder
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies the Java holders launch on their lifecycle (the work is in the functions beside them).

fun onFinishBlock(timer: CountdownTimerViewHolder, holder: CountdownViewHolder): suspend CoroutineScope.() -> Unit =
    { timer.resetCountdownTexts(holder) }

fun setTextViewTextBlock(holder: CountdownViewHolder, day: CharSequence, hour: String, minute: CharSequence, second: String): suspend CoroutineScope.() -> Unit =
    { setCountdownTexts(holder, day, hour, minute, second) }

fun updateTimeUnitBlock(textView: TextView, timer: CountdownTimerViewHolder, unitValue: Long): suspend CoroutineScope.() -> Unit =
    { timer.setTimeUnitText(textView, unitValue) }

fun checkVideoStateBlock(holder: SimpleVideoBannerViewHolder): suspend CoroutineScope.() -> Unit =
    { holder.checkVideoState() }
