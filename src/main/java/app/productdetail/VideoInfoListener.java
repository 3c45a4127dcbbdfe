/*
 * Reacts to MediaPlayer info events for two kinds of video views, chosen by the kind given at
 * construction. Kind 0 treats the stored object as a FavoriteAddedBinding and hides its progress
 * bar once rendering starts; any other kind treats it as a SimpleVideoBannerViewHolder and
 * switches the banner into its playing state. The stored object is cast on each event, so it must
 * match the kind or a ClassCastException follows.
 */
package app.productdetail;

import android.media.MediaPlayer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.FavoriteAddedBinding;
import com.rennetor.pelroro.databinding.LayoutSimpleVideoBannerBinding;
import app.res.DrawableResIds;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.presentation.viewholder.SimpleVideoBannerViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object type;

    public VideoInfoListener(final int kind, final Object type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        // Only kind 0 takes the progress path; every other value, including negatives, takes the
        // banner path.
        switch (this.kind) {
            default:
                return onBannerInfo((SimpleVideoBannerViewHolder)this.type, mediaPlayer, what, extra);
            case 0:
                return onProgressInfo((FavoriteAddedBinding)this.type, mediaPlayer, what, extra);
        }
    }

    private static boolean onProgressInfo(final FavoriteAddedBinding favoriteAddedBinding, final MediaPlayer mediaPlayer, final int what, final int extra) {
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        if (3 == what) {
            final ProgressBar progressBar = (ProgressBar)favoriteAddedBinding.addedLayout;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensionsKt.hide(progressBar);
        }
        // Returning false tells MediaPlayer the info was not handled; both handlers return false
        // for every event.
        return false;
    }

    private static boolean onBannerInfo(final SimpleVideoBannerViewHolder simpleVideoBannerViewHolder, final MediaPlayer mediaPlayer, final int what, final int extra) {
        // Same rendering-start code as above; other info codes leave the banner untouched.
        if (what == 3) {
            final LayoutSimpleVideoBannerBinding binding = simpleVideoBannerViewHolder.binding;
            try {
                // The audio icon gets the ic_mute_off background and is shown, while the title
                // image, placeholder image and progress row are hidden.
                binding.rootGroup.setBackgroundResource(DrawableResIds.ic_mute_off);
                final AppCompatImageView ivAudioUp = binding.rootGroup;
                Intrinsics.checkNotNullExpressionValue(ivAudioUp, "ivAudioUp");
                ViewExtensionsKt.show(ivAudioUp);
                final AppCompatImageView ivTitle = binding.contentGroup;
                Intrinsics.checkNotNullExpressionValue(ivTitle, "ivTitle");
                ViewExtensionsKt.hide(ivTitle);
                final AppCompatImageView ivPlayerImage = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(ivPlayerImage, "ivPlayerImage");
                ViewExtensionsKt.hide(ivPlayerImage);
                final LinearLayout llProgress = binding.titleText;
                Intrinsics.checkNotNullExpressionValue(llProgress, "llProgress");
                ViewExtensionsKt.hide(llProgress);
                // The holder's lastPosition is set to 1 before its player is silenced.
                simpleVideoBannerViewHolder.lastPosition = 1;
                final MediaPlayer mediaPlayer2 = simpleVideoBannerViewHolder.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // A null player is skipped; otherwise left and right volume are both set to 0.
                    mediaPlayer2.setVolume(0.0f, 0.0f);
                }
            }
            catch (Exception ex) {
                // Any exception from the view updates is caught and dropped, so the callback still
                // returns false.
                ex.getMessage();
            }
        }
        return false;
    }
}
