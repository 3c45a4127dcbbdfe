/*
 * Forwards playback completion to an optional wrapped listener and then to the player view's own
 * Function1 callback. It reports the MediaPlayer stored on the view rather than the one passed in.
 * It does nothing until VideoPreparedListener has stored a player.
 */
package app.ui3;

import android.media.MediaPlayer;

import com.rennetor.pelroro.common.customview.MaviVideoPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer.OnCompletionListener listener;
    public final MaviVideoPlayer player;

    public VideoCompletionListener(MaviVideoPlayer maviVideoPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        this.player = maviVideoPlayer;
        this.listener = onCompletionListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MaviVideoPlayer maviVideoPlayer = this.player;
        MediaPlayer activePlayer = maviVideoPlayer.mediaPlayer;
        if (activePlayer == null) {
            return;
        }
        // The wrapped listener runs before the view's callback, and both receive the same stored
        // player.
        MediaPlayer.OnCompletionListener onCompletionListener = this.listener;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(activePlayer);
        }
        kotlin.jvm.functions.Function1 completionCallback = maviVideoPlayer.onCompletionListener;
        if (completionCallback != null) {
            completionCallback.invoke(activePlayer);
        }
    }
}
