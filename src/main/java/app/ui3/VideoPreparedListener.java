/*
 * When the MediaPlayer is prepared, stores it on the player view, then notifies an optional
 * wrapped listener and the view's Function1 callback, in that order.
 */
package app.ui3;

import android.media.MediaPlayer;

import com.rennetor.pelroro.common.customview.MaviVideoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer.OnPreparedListener listener;
    public final MaviVideoPlayer player;

    public VideoPreparedListener(MaviVideoPlayer maviVideoPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.player = maviVideoPlayer;
        this.listener = onPreparedListener;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MaviVideoPlayer maviVideoPlayer = this.player;
        // Stored first so that VideoCompletionListener and the callbacks below find the prepared
        // player on the view; until this runs, completion events are ignored.
        maviVideoPlayer.mediaPlayer = mediaPlayer;
        MediaPlayer.OnPreparedListener onPreparedListener = this.listener;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mediaPlayer);
        }
        kotlin.jvm.functions.Function1 preparedCallback = maviVideoPlayer.onPreparedListener;
        if (preparedCallback != null) {
            Intrinsics.checkNotNull(mediaPlayer);
            preparedCallback.invoke(mediaPlayer);
        }
    }
}
