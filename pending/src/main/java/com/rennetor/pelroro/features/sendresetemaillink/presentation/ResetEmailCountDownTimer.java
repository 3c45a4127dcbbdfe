/*
 * Counts down three minutes in one-second ticks for SendResetEmailLinkFragment and turns each
 * remaining time into MM:SS text. Neither callback changes views itself. Each one launches a
 * coroutine through CoroutineLauncher for the fragment's view lifecycle owner: the tick passes the
 * formatted text, and the finish passes nothing extra.
 */
package com.rennetor.pelroro.features.sendresetemaillink.presentation;

import android.os.CountDownTimer;

import androidx.lifecycle.t_2;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import coroutines.CoroutineLauncher;

public final class ResetEmailCountDownTimer extends CountDownTimer {
    public final SendResetEmailLinkFragment fragment;

    public ResetEmailCountDownTimer(SendResetEmailLinkFragment sendResetEmailLinkFragment) {
        // CountDownTimer takes the total and the interval in milliseconds, so 180000 ms gives 3
        // minutes with a tick every 1000 ms.
        super(180000L, 1000L);
        this.fragment = sendResetEmailLinkFragment;
    }

    @Override
    public final void onFinish() {
        SendResetEmailLinkFragment sendResetEmailLinkFragment = this.fragment;
        CoroutineLauncher.launch(t_2.d(sendResetEmailLinkFragment.getViewLifecycleOwner()), null, new SendResetEmailLinkFragment$setCountDownTimer$1$onFinish$1(sendResetEmailLinkFragment, null), 3);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long minutes = timeUnit.toMinutes(millisUntilFinished);
        // Seconds are what remains after the whole minutes: 125000 ms gives 2 minutes and 125 -
        // 120 = 5 seconds, shown as 02:05.
        long seconds = timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
        Object[] args = new Object[2];
        args[0] = Long.valueOf(minutes);
        args[1] = Long.valueOf(seconds);
        String formatted = String.format("%02d:%02d", Arrays.copyOf(args, 2));
        SendResetEmailLinkFragment sendResetEmailLinkFragment = this.fragment;
        CoroutineLauncher.launch(t_2.d(sendResetEmailLinkFragment.getViewLifecycleOwner()), null, new SendResetEmailLinkFragment$setCountDownTimer$1$onTick$1(sendResetEmailLinkFragment, formatted, null), 3);
    }
}
