/*
 * Drives the three-minute countdown on the Pelroro point OTP page, ticking once a second. Each
 * tick formats the remaining time as minutes and seconds, inserts it into the countdown_text
 * string resource, bolds it and passes the styled text to the fragment. When the time runs out,
 * the fragment is told the countdown finished. Both callbacks post their fragment calls through
 * the view lifecycle's coroutine scope, so those calls stop once that lifecycle is destroyed.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.lifecycle.LifecycleOwnerKt;

import app.res.StringResources;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class PelroroPointOtpCountDownTimer extends CountDownTimer {

    private final ValidatePelroroPointOtpFragment fragment;

    public PelroroPointOtpCountDownTimer(final ValidatePelroroPointOtpFragment fragment) {
        // The timer runs 180000 ms in total at 1000 ms steps, which is three minutes with one tick
        // per second.
        super(180000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        final ValidatePelroroPointOtpFragment validatePelroroPointOtpFragment = this.fragment;
        // The finish call goes through the view lifecycle scope, so it is dropped if that
        // lifecycle has already been destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(validatePelroroPointOtpFragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    validatePelroroPointOtpFragment.onCountDownFinished();
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final ValidatePelroroPointOtpFragment validatePelroroPointOtpFragment = this.fragment;
        // The whole tick is skipped while the fragment is detached or has no view, because
        // getString and getViewLifecycleOwner below need both.
        if (validatePelroroPointOtpFragment.isAdded() && validatePelroroPointOtpFragment.getView() != null) {
            // Seconds are the remainder after whole minutes. For example, 125000 ms gives 2
            // minutes and 125 - 120 = 5 seconds, which formats as "02:05".
            final String remaining = String.format(
                    "%02d:%02d", Arrays.copyOf(new Object[] { TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) }, 2)
            );
            final Object[] array = { remaining };
            final String countdownTemplate = validatePelroroPointOtpFragment.getString(StringResources.countdown_text);
            Intrinsics.checkNotNullExpressionValue(countdownTemplate, "getString(...)");
            final String format = String.format(countdownTemplate, Arrays.copyOf(array, 1));
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
            final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // bold the remaining time inside the countdown text
            final int start = StringsKt.indexOf(format, remaining, 0, false);
            // The span starts at the first place the time string appears in the formatted text and
            // covers its length, for example 5 characters for "02:05".
            spannableStringBuilder.setSpan(styleSpan, start, remaining.length() + start, 18);
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(validatePelroroPointOtpFragment.getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                        validatePelroroPointOtpFragment.onCountDownTick(spannableStringBuilder);
                        return kotlin.Unit.INSTANCE;
                    }
            );
        }
    }
}
