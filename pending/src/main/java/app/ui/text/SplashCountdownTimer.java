/*
 * Countdown timer for the splash screen. Each tick starts the animation player. At the end it
 * stops the player and then asks the dismiss action to close the splash.
 */
package app.ui.text;

import android.os.CountDownTimer;

import com.rennetor.pelroro.features.splash.presentation.SplashDismissAction;

import animation.Player;

public final class SplashCountdownTimer extends CountDownTimer {
    public final Player player;
    public final SplashDismissAction navigator;

    public SplashCountdownTimer(long millisUntilFinished, Player player, SplashDismissAction navigator) {
        // The tick interval is set equal to the total duration, so ticks are sparse rather than
        // periodic.
        super(millisUntilFinished, millisUntilFinished);
        this.player = player;
        this.navigator = navigator;
    }

    @Override
    public final void onFinish() {
        this.player.stop();
        this.navigator.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.player.start();
    }
}
