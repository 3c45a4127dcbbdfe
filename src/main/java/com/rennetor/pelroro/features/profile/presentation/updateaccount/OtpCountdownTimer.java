/*
 * Runs a three-minute countdown for the verification screen, ticking once a second. Each tick
 * turns the remaining time into mm:ss, places it in the countdown string resource, bolds it and
 * hands the styled text to the fragment, and the end of the countdown is also reported to the
 * fragment.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;


import app.res.StringResources;

import text.StringUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;


import kotlin.jvm.internal.Intrinsics;

public final class OtpCountdownTimer extends CountDownTimer {
    public final UpdateAccountVerificationFragment fragment;

    public OtpCountdownTimer(UpdateAccountVerificationFragment updateAccountVerificationFragment) {
        // 180000 ms is three minutes in total; 1000 ms is the tick interval.
        super(180000L, 1000L);
        this.fragment = updateAccountVerificationFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.fragment.onCountdownFinished();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // Seconds are what is left after whole minutes: 125400 ms gives 2 minutes and 125 - 120 =
        // 5 seconds, shown as 02:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
        Object[] timeArgs = {Long.valueOf(minutes), Long.valueOf(seconds)};
        String format = String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length));
        Object[] textArgs = {format};
        UpdateAccountVerificationFragment updateAccountVerificationFragment = this.fragment;
        // The template receives the mm:ss string as its one format argument.
        String template = updateAccountVerificationFragment.getString(StringResources.countdown_text);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        String countdownText = String.format(template, Arrays.copyOf(textArgs, textArgs.length));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(countdownText);
        // Show the remaining time in bold
        int boldStart = StringUtils.indexOf(countdownText, format, 0, false, 6);
        // The span covers exactly the mm:ss text, five characters long, starting where that text
        // was found.
        spannableStringBuilder.setSpan(new StyleSpan(1), boldStart, format.length() + boldStart, 18);
        // The text is not set on the view here. The fragment sets it from its lifecycle scope.
        updateAccountVerificationFragment.onCountdownTick(spannableStringBuilder);
    }
}
