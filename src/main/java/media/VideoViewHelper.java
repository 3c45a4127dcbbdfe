package media;

import android.media.AudioManager;
import android.widget.VideoView;

/** Video view set-up for banners that play muted (API 26 and above). */
public final class VideoViewHelper {
    private VideoViewHelper() {
    }

    /** The player asks for no audio focus, so a banner video does not stop the user's music. */
    public static void prepare(VideoView player) {
        player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }
}
