/*
 * Turns a running countdown into text for the gift-card OTP screen. Each tick converts the
 * remaining milliseconds to mm:ss, places it in the countdown_text resource string with that part
 * in bold, and passes the result to the fragment's onCountDownTick, while the end of the countdown
 * calls onCountDownFinished. Both fragment calls are launched in the lifecycle scope of the
 * fragment's view, so the fragment must have a view whenever the timer fires, since
 * getViewLifecycleOwner throws without one.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.validategiftcard;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.res.StringResources;

import text.StringUtils;

public final class OtpCountDownTimer extends CountDownTimer {

    public final ValidateGiftCardOtpFragment fragment;

    // Counts down three minutes, ticking once per second.
    public OtpCountDownTimer(ValidateGiftCardOtpFragment validateGiftCardOtpFragment) {
        super(180000L, 1000L);
        this.fragment = validateGiftCardOtpFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            this.fragment.onCountDownFinished();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
        // Seconds are what is left after whole minutes: for j = 125400, minutes is 2, toSeconds
        // gives 125, and seconds is 125 - 120 = 5, so the text is 02:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(minutes);
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        String string = this.fragment.getString(StringResources.countdown_text);
        // A null string from getString throws here before any formatting.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String format2 = String.format(string, Arrays.copyOf(new Object[]{format}, 1));
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format2);
        // Show the remaining time in bold inside the countdown text.
        int indexOf = StringUtils.indexOf(format2, format, 0, false, 6);
        // Style 1 is Typeface.BOLD and flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the span
        // covers format.length() characters starting at indexOf.
        spannableStringBuilder.setSpan(new StyleSpan(1), indexOf, format.length() + indexOf, 18);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            this.fragment.onCountDownTick(spannableStringBuilder);
            return kotlin.Unit.INSTANCE;
        });
    }

}
