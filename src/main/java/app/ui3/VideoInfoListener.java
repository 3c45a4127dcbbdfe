/*
 * Passes MediaPlayer info events to an optional wrapped listener and then to the player view's
 * Function3 callback, and returns whether the event was handled.
 */
package app.ui3;

import android.media.MediaPlayer;

import com.rennetor.pelroro.common.customview.MaviVideoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final MediaPlayer.OnInfoListener listener;
    public final MaviVideoPlayer player;

    public VideoInfoListener(MediaPlayer.OnInfoListener onInfoListener, MaviVideoPlayer maviVideoPlayer) {
        this.listener = onInfoListener;
        this.player = maviVideoPlayer;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayer.OnInfoListener onInfoListener = this.listener;
        boolean onInfo = onInfoListener != null ? onInfoListener.onInfo(mp, what, extra) : false;
        kotlin.jvm.functions.Function3 infoCallback = this.player.onInfoListener;
        if (infoCallback != null) {
            Intrinsics.checkNotNull(mp);
            // Both run, but when the view callback is set its Boolean replaces the wrapped
            // listener's result; for example, wrapped true and callback false returns false. A
            // null mp throws from checkNotNull.
            return ((Boolean) infoCallback.invoke(mp, Integer.valueOf(what), Integer.valueOf(extra))).booleanValue();
        }
        return onInfo;
    }
}
