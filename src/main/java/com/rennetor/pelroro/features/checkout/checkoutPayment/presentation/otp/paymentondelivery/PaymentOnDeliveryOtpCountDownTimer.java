/*
 * Runs the three-minute countdown on the payment-on-delivery OTP page with one tick per second.
 * Each tick builds the countdown text from the countdown_text resource, with the remaining mm:ss
 * time in bold. It passes that text, together with the fragment, to a top-level tick handler, and
 * the finish callback calls a matching finish handler. Both handlers run through the fragment's
 * view lifecycle coroutine scope. onTick has no attached-or-view check, so the fragment must be
 * attached and have a view at every tick, as getString and getViewLifecycleOwner require.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.paymentondelivery;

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

public final class PaymentOnDeliveryOtpCountDownTimer extends CountDownTimer {

    private final ValidatePaymentOnDeliveryOtpFragment fragment;

    public PaymentOnDeliveryOtpCountDownTimer(final ValidatePaymentOnDeliveryOtpFragment fragment) {
        // The timer runs three minutes in total, with one tick each second.
        super(180000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        final ValidatePaymentOnDeliveryOtpFragment fragment = this.fragment;
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    OtpCountDownFinishKt.onOtpCountDownFinish(fragment);
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        // For example, 59000 ms left gives 0 minutes and 59 - 0 = 59 seconds, which formats as
        // "00:59".
        final String remaining = String.format(
                "%02d:%02d", Arrays.copyOf(
                new Object[]{TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))}, 2
        ));
        final Object[] array = {remaining};
        final ValidatePaymentOnDeliveryOtpFragment fragment = this.fragment;
        final String countdownTemplate = fragment.getString(StringResources.countdown_text);
        Intrinsics.checkNotNullExpressionValue(countdownTemplate, "getString(...)");
        final String format = String.format(countdownTemplate, Arrays.copyOf(array, 1));
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // bold the remaining time inside the countdown text
        final int start = StringsKt.indexOf(format, remaining, 0, false);
        // The bold span starts at the first place the time appears in the formatted text and runs
        // for the length of the time string.
        spannableStringBuilder.setSpan(styleSpan, start, remaining.length() + start, 18);
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                    OtpCountDownTickKt.onOtpCountDownTick(fragment, spannableStringBuilder);
                    return kotlin.Unit.INSTANCE;
                }
        );
    }
}
