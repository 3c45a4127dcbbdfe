/*
 * Prepared listener for a video banner that hands the ready MediaPlayer to the holder and sets it
 * to loop, play muted and not keep the screen on.
 */
package app.ui.talkback;

import android.media.MediaPlayer;

import com.rennetor.pelroro.features.home.presentation.viewholder.SimpleVideoBannerViewHolder;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SimpleVideoBannerViewHolder holder;

    public PlayerPreparedListener(SimpleVideoBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SimpleVideoBannerViewHolder simpleVideoBannerViewHolder = holder;
        // The player is stored before the try, so the holder gets it even if configuring it
        // throws. isVideoReady false matches the zero volume; PlayerClickListener's type 1 reads
        // that value as sound off.
        simpleVideoBannerViewHolder.mediaPlayer = mediaPlayer;
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.setScreenOnWhilePlaying(false);
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
            simpleVideoBannerViewHolder.isVideoReady = false;
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
