/*
 * Completion listener for a video banner that marks on the holder that playback has finished and
 * switches the center icon to a replay image.
 */
package app.ui.talkback;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennetor.pelroro.databinding.LayoutSimpleVideoBannerBinding;
import app.res.DrawableResIds;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.presentation.viewholder.SimpleVideoBannerViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SimpleVideoBannerViewHolder holder;

    public PlayerCompletionListener(SimpleVideoBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SimpleVideoBannerViewHolder simpleVideoBannerViewHolder = holder;
        LayoutSimpleVideoBannerBinding binding = simpleVideoBannerViewHolder.binding;
        try {
            // lastPosition is set to 1 before the view work, so if a view call throws,
            // PlayerClickListener still hides the title on its next toggle.
            simpleVideoBannerViewHolder.lastPosition = 1;
            AppCompatImageView ivPlayerImage = binding.iconView;
            Intrinsics.checkNotNullExpressionValue(ivPlayerImage, "ivPlayerImage");
            ViewExtensionsKt.show(ivPlayerImage);
            ivPlayerImage.setImageResource(DrawableResIds.replay);
            ivPlayerImage.setTag(DrawableResIds.replay);
        } catch (Exception e) {
            // Any exception ends the handler without being rethrown; the result of getMessage is
            // discarded.
            e.getMessage();
        }
    }
}
