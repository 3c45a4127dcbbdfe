/*
 * Runs a three-minute OTP countdown for ValidateOtpFragment. Each one-second tick turns the
 * remaining milliseconds into an mm:ss string, puts it into the countdown_text template with the
 * time in bold, and passes the result to OtpCountdownTickAction. When the countdown finishes, it
 * runs OtpCountdownFinishedAction on the same fragment.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;


import text.StringUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;


import app.res.StringResources;

public final class OtpCountdownTimer extends CountDownTimer {
    public final ValidateOtpFragment fragment;

    public OtpCountdownTimer(ValidateOtpFragment validateOtpFragment) {
        // Three minutes, ticking every second
        super(180000L, 1000L);
        this.fragment = validateOtpFragment;
    }

    @Override
    public final void onFinish() {
        ValidateOtpFragment validateOtpFragment = this.fragment;
        new OtpCountdownFinishedAction(validateOtpFragment).run();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Object[] objArr = new Object[1];
        Object[] objArr2 = new Object[2];
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long minutes = timeUnit.toMinutes(millisUntilFinished);
        // Seconds are what is left after the whole minutes are taken out. For 125400 ms, minutes
        // is 2 and seconds is 125 - 120 = 5, which formats as "02:05".
        long seconds = timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
        objArr2[0] = Long.valueOf(minutes);
        objArr2[1] = Long.valueOf(seconds);
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr2, 2));
        objArr[0] = format;
        ValidateOtpFragment validateOtpFragment = this.fragment;
        String template = validateOtpFragment.getString(StringResources.countdown_text);
        String format2 = String.format(template, Arrays.copyOf(objArr, 1));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format2);
        // Make the remaining time bold within the countdown text
        int start = StringUtils.indexOf(format2, format, 0, false, 6);
        // The span covers the first match of the time string in the formatted text, from start to
        // start plus the length of that string.
        int length = format.length() + start;
        spannableStringBuilder.setSpan(new StyleSpan(1), start, length, 18);
        new OtpCountdownTickAction(validateOtpFragment, spannableStringBuilder).run();
    }
}
