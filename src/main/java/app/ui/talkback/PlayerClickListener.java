/*
 * Click listener for a video banner row that drives the holder's MediaPlayer by type: type 0 and
 * the default branch both toggle play and pause and update the play icon and the title, and type 1
 * toggles sound. It works on state shared with the holder's other listeners.
 * PlayerPreparedListener sets mediaPlayer, isVideoReady serves as the sound-on flag, and
 * PlayerCompletionListener sets lastPosition to 1. Every player call is null-checked, so clicks
 * before the player is prepared only change views.
 */
package app.ui.talkback;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennetor.pelroro.databinding.LayoutSimpleVideoBannerBinding;
import app.res.DrawableResIds;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.presentation.viewholder.SimpleVideoBannerViewHolder;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final SimpleVideoBannerViewHolder holder;

    public PlayerClickListener(SimpleVideoBannerViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 hides the content group first and then chooses its action from isPlaying. A
            // null player counts as not playing.
            case 0:
                final SimpleVideoBannerViewHolder simpleVideoBannerViewHolder = holder;
                final LayoutSimpleVideoBannerBinding binding = simpleVideoBannerViewHolder.binding;
                final AppCompatImageView playButton = binding.contentGroup;
                final AppCompatImageView ivPlayerImage = binding.iconView;
                ViewExtensionsKt.hide(playButton);
                final MediaPlayer simpleVideoBannerViewHolderMediaPlayer = simpleVideoBannerViewHolder.mediaPlayer;
                // While playing, the listener shows the play icon, sets the tag to the same
                // drawable id as the image, and only then pauses.
                if (simpleVideoBannerViewHolderMediaPlayer != null && simpleVideoBannerViewHolderMediaPlayer.isPlaying()) {
                    ViewExtensionsKt.show(ivPlayerImage);
                    ivPlayerImage.setImageResource(DrawableResIds.ic_play);
                    ivPlayerImage.setTag(DrawableResIds.ic_play);
                    final MediaPlayer mediaPlayer = simpleVideoBannerViewHolder.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else {
                    // When not playing, or when there is no player, the icon is made invisible,
                    // and start is called only if a player exists.
                    ViewExtensionsKt.makeInvisible(ivPlayerImage);
                    final MediaPlayer mediaPlayer2 = simpleVideoBannerViewHolder.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }
                }
                // lastPosition 1, which is set when playback completes, hides the title; any other
                // value shows it, whichever branch ran above.
                if (simpleVideoBannerViewHolder.lastPosition == 1) {
                    ViewExtensionsKt.hide(binding.titleText);
                } else {
                    ViewExtensionsKt.show(binding.titleText);
                }
                break;
            case 1:
                // Type 1 reads isVideoReady, stores its negation, then acts on the old value. If
                // it was true, sound was on, so the listener sets volume 0 with the mute-off
                // background; if it was false, it sets full volume. Example: after prepare the
                // flag is false, so the first click sets volume 1.0 and the flag to true.
                final SimpleVideoBannerViewHolder simpleVideoBannerViewHolder2 = holder;
                final LayoutSimpleVideoBannerBinding binding2 = simpleVideoBannerViewHolder2.binding;
                boolean isVideoReady = simpleVideoBannerViewHolder2.isVideoReady;
                simpleVideoBannerViewHolder2.isVideoReady = !isVideoReady;
                if (isVideoReady) {
                    binding2.rootGroup.setBackgroundResource(DrawableResIds.ic_mute_off);
                    final MediaPlayer mediaPlayer3 = simpleVideoBannerViewHolder2.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.setVolume(0.0f, 0.0f);
                    }
                } else {
                    binding2.rootGroup.setBackgroundResource(DrawableResIds.ic_mute);
                    final MediaPlayer mediaPlayer4 = simpleVideoBannerViewHolder2.mediaPlayer;
                    if (mediaPlayer4 != null) {
                        mediaPlayer4.setVolume(1.0f, 1.0f);
                    }
                }
                break;
            default:
                // Any type other than 0 and 1 runs a toggle variant inside a try. When playing, it
                // pauses before it updates the icon. When starting, it also hides the title and
                // sets the icon's tag to ic_play.
                final SimpleVideoBannerViewHolder simpleVideoBannerViewHolder3 = holder;
                final LayoutSimpleVideoBannerBinding binding3 = simpleVideoBannerViewHolder3.binding;
                try {
                    final AppCompatImageView playButton2 = binding3.contentGroup;
                    final AppCompatImageView ivPlayerImage2 = binding3.iconView;
                    ViewExtensionsKt.hide(playButton2);
                    final MediaPlayer simpleVideoBannerViewHolderMediaPlayer2 = simpleVideoBannerViewHolder3.mediaPlayer;
                    if (simpleVideoBannerViewHolderMediaPlayer2 != null && simpleVideoBannerViewHolderMediaPlayer2.isPlaying()) {
                        final MediaPlayer mediaPlayer5 = simpleVideoBannerViewHolder3.mediaPlayer;
                        if (mediaPlayer5 != null) {
                            mediaPlayer5.pause();
                        }
                        ViewExtensionsKt.show(ivPlayerImage2);
                        ivPlayerImage2.setImageResource(DrawableResIds.ic_play);
                        ivPlayerImage2.setTag(DrawableResIds.ic_play);
                    } else {
                        final MediaPlayer mediaPlayer6 = simpleVideoBannerViewHolder3.mediaPlayer;
                        if (mediaPlayer6 != null) {
                            mediaPlayer6.start();
                        }
                        ViewExtensionsKt.makeInvisible(ivPlayerImage2);
                        ViewExtensionsKt.hide(binding3.titleText);
                        ivPlayerImage2.setTag(DrawableResIds.ic_play);
                    }
                    // This title check runs after the branch, so when the player starts and
                    // lastPosition is not 1, the title hidden just above is shown again.
                    if (simpleVideoBannerViewHolder3.lastPosition == 1) {
                        ViewExtensionsKt.hide(binding3.titleText);
                    } else {
                        ViewExtensionsKt.show(binding3.titleText);
                    }
                } catch (Exception e) {
                    // An exception from any view or player call is logged as a warning. The
                    // holder's player reference is then cleared, so later clicks skip every player
                    // call and change only the views.
                    Log.w("PlayerClickListener", "Player toggle failed", e);
                    // The player is the VideoView's own, which releases it; its next prepare sets
                    // it again.
                    simpleVideoBannerViewHolder3.mediaPlayer = null;
                }
        }
    }
}
