/*
 * Binds a home-page banner that plays a video. bind resets visibility, builds the https media URL,
 * sizes and picks one of two VideoViews, attaches player listeners and starts a video-state
 * coroutine. It then lets bindVideo load the preview image, the video path and the thumbnail.
 * updateVideoLayout scales the chosen VideoView to the screen width while keeping the media's
 * aspect ratio, and bindVideo later reads those layout params to size the thumbnail. videoView
 * links these steps; it is null until updateVideoLayout runs, which is why every use checks it.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.rennetor.pelroro.databinding.LayoutSimpleVideoBannerBinding;

import functions.UnaryFunction;

import media.VideoViewHelper;

import app.productdetail.VideoInfoListener;

import app.res.DrawableResIds;
import app.res.StringResources;

import accessibility.TalkbackManager;

import text.DoubleParser;
import text.IntParser;

import utils.ScreenUtils;
import app.util2.ImageLoader;

import app.ui.talkback.BaseViewHolder;
import app.ui.talkback.PlayerClickListener;
import app.ui.talkback.PlayerCompletionListener;
import app.ui.talkback.PlayerPreparedListener;

public final class SimpleVideoBannerViewHolder extends BaseViewHolder {

    public final LayoutSimpleVideoBannerBinding binding;
    public boolean isVideoReady;
    public int lastPosition;

    public final LifecycleOwner lifecycle;
    public MediaPlayer mediaPlayer;

    public final TalkbackManager talkbackManager;

    /**
     * One of the binding's two VideoViews, chosen by updateVideoLayout; null before the first
     * bind.
     */
    public VideoView videoView;

    public SimpleVideoBannerViewHolder(LayoutSimpleVideoBannerBinding binding, TalkbackManager talkbackManager, UnaryFunction eventLogger, LifecycleOwner lifecycle) {
        // The holder's item view is the binding's main layout.
        super(binding.mainLayout);
        this.binding = binding;
        this.talkbackManager = talkbackManager;
        this.lifecycle = lifecycle;
    }

    public final void bindVideo(SimpleBannerUiModel simpleBannerUiModel, String videoUrl) {
        // The preview image is loaded only when videoUrl is non-empty and the model has app media;
        // otherwise only the video and thumbnail steps below run.
        int length = videoUrl.length();
        LayoutSimpleVideoBannerBinding orderItemBinding = this.binding;
        if (length > 0) {
            AppMediaUiModel appMedia = simpleBannerUiModel.getAppMedia();
            if (appMedia != null) {
                String width = appMedia.getWidth();
                Double parsedWidth;
                double videoWidth;
                // Width is parsed as a double here, so the scale factor below is computed in
                // floating point; missing or unparsable values become 720.
                if (width != null && (parsedWidth = DoubleParser.parseOrNull(width)) != null) {
                    videoWidth = parsedWidth;
                } else {
                    videoWidth = 720.0d;
                }
                String height = appMedia.getHeight();
                Integer parsedHeight;
                int videoHeight;
                if (height != null && (parsedHeight = IntParser.parseOrNull(height)) != null) {
                    videoHeight = parsedHeight;
                } else {
                    videoHeight = 720;
                }
                Context context = orderItemBinding.mainLayout.getContext();
                int screenWidth = ScreenUtils.getScreenWidth(context);
                AppCompatImageView ivSimpleBannerVideo = orderItemBinding.infoLayout;
                // Height is scaled by screen width over media width, then truncated: a 1280 by 720
                // clip on a 1080-pixel screen gives 720 × 0.84375 = 607.5, so 607.
                ImageLoader.load(ivSimpleBannerVideo, videoUrl, screenWidth, (int) (videoHeight * (screenWidth / videoWidth)), null, null, null, 56);
            }
        }
        String appLocalizedUrlLink = simpleBannerUiModel.getAppLocalizedUrlLink();
        // Without a localized link, nothing video-related happens: no path, no play/pause choice
        // and no thumbnail.
        if (appLocalizedUrlLink != null) {
            // On API 26 and above the player is passed to VideoViewHelper.prepare before its path
            // is set.
            if (Build.VERSION.SDK_INT >= 26) {
                VideoView player = this.videoView;
                if (player != null) {
                    VideoViewHelper.prepare(player);
                }
            }
            VideoView pathTarget = this.videoView;
            if (pathTarget != null) {
                pathTarget.setVideoPath(appLocalizedUrlLink);
            }
            // Only an app-on text matching autoplay starts playback at once; any other value
            // leaves the player paused with the play icon shown.
            if (IntParser.textEquals(simpleBannerUiModel.getAppOnText(), "autoplay", true)) {
                // Autoplay puts the mute-off background on the root group and makes the play icon
                // invisible.
                orderItemBinding.rootGroup.setBackgroundResource(DrawableResIds.ic_mute_off);
                VideoView player = this.videoView;
                if (player != null) {
                    player.start();
                }
                AppCompatImageView ivPlay = orderItemBinding.iconView;
                ViewExtensionsKt.makeInvisible(ivPlay);
            } else {
                ViewExtensionsKt.hide(orderItemBinding.titleText);
                AppCompatImageView ivPlay = orderItemBinding.iconView;
                ViewExtensionsKt.show(ivPlay);
                VideoView player = this.videoView;
                if (player != null) {
                    player.pause();
                }
            }
            // The title is used as a thumbnail URL, given an https: prefix when it lacks one, and
            // is loaded into the content group at the video view's size.
            String appTitle = simpleBannerUiModel.getAppTitle();
            if (appTitle != null) {
                int thumbnailHeight = 0;
                if (!IntParser.startsWith(appTitle, "https", false)) {
                    appTitle = "https:".concat(appTitle);
                }
                VideoView widthSource = this.videoView;
                ViewGroup.LayoutParams layoutParams;
                int thumbnailWidth;
                // Width and height come from the layout params set in updateVideoLayout, so the
                // thumbnail matches the scaled video; without a video view or params each stays 0.
                if (widthSource != null && (layoutParams = widthSource.getLayoutParams()) != null) {
                    thumbnailWidth = layoutParams.width;
                } else {
                    thumbnailWidth = 0;
                }
                VideoView heightSource = this.videoView;
                if (heightSource != null) {
                    ViewGroup.LayoutParams layoutParams2 = heightSource.getLayoutParams();
                    if (layoutParams2 != null) {
                        thumbnailHeight = layoutParams2.height;
                    }
                }
                ImageLoader.load(orderItemBinding.contentGroup, appTitle, thumbnailWidth, thumbnailHeight, null, null, null, 56);
            }
        }
    }

    /**
     * Order matters: updateVideoLayout sets videoView, which setListeners and bindVideo then read.
     * Any exception is logged, leaving whatever was set before it.
     */
    public final void bind(SimpleBannerUiModel simpleBannerModel) {
        LayoutSimpleVideoBannerBinding orderItemBinding = this.binding;
        try {
            // Marks the holder as not recyclable before any view state is changed.
            setIsRecyclable(false);
            // Stays empty when the model has no media URL, which makes bindVideo skip the preview
            // image.
            String videoUrl = "";
            AppCompatImageView ivPlay = orderItemBinding.iconView;
            RelativeLayout main = orderItemBinding.mainLayout;
            RelativeLayout rlSimpleVideo = orderItemBinding.dateText;
            // The icon's tag is set to the play drawable id on every bind, replacing any value
            // left from an earlier bind.
            ivPlay.setTag(Integer.valueOf(DrawableResIds.ic_play));
            // The video container and root group start hidden; the container is shown again only
            // once bindVideo returns without throwing.
            ViewExtensionsKt.hide(rlSimpleVideo);
            ViewExtensionsKt.hide(orderItemBinding.rootGroup);
            AppMediaUiModel appMedia = simpleBannerModel.getAppMedia();
            if (appMedia != null) {
                String url = appMedia.getUrl();
                if (url != null && url.length() > 0) {
                    // A URL not starting with https gets https: in front, turning a
                    // scheme-relative path into a full https one.
                    videoUrl = IntParser.startsWith(url, "https", false) ? url : "https:".concat(url);
                }
            }
            String appDescription = simpleBannerModel.getAppDescription();
            // A non-empty description hides the play icon; bindVideo shows it again when autoplay
            // is off.
            if (appDescription != null && appDescription.length() != 0) {
                ViewExtensionsKt.makeInvisible(orderItemBinding.iconView);
            }
            updateVideoLayout(simpleBannerModel);
            setListeners();
            // Launched in the scope of the lifecycle given to the constructor, so it is cancelled
            // when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, HolderCoroutinesKt.checkVideoStateBlock(this));
            bindVideo(simpleBannerModel, videoUrl);
            ViewExtensionsKt.show(rlSimpleVideo);
            String accessibilityDescription = simpleBannerModel.getAccessibilityDescription();
            View[] views = {rlSimpleVideo};
            // Talkback reads the model's accessibility description on the video container and a
            // fixed button description on the main layout.
            TalkbackManager.setDescriptions(accessibilityDescription, views);
            String string = main.getContext().getString(StringResources.content_desc_button);
            TalkbackManager.setDescription(string, main);
        } catch (Exception e) {
            Log.e("SimpleVideoBannerViewHolder", "Failed to bind video banner", e);
        }
    }

    public final void setListeners() {
        View view = this.videoView;
        if (view != null) {
            // Each of the three click targets gets its own index, 0 for the video view, 1 for the
            // number text and 2 for the play icon, and all hold this holder.
            view.setOnClickListener(new PlayerClickListener(this, 0));
        }
        LayoutSimpleVideoBannerBinding orderItemBinding = this.binding;
        orderItemBinding.numberText.setOnClickListener(new PlayerClickListener(this, 1));
        orderItemBinding.iconView.setOnClickListener(new PlayerClickListener(this, 2));
        VideoView videoView = this.videoView;
        if (videoView != null) {
            // The prepared, completion and info listeners are attached only when a video view was
            // chosen; each receives this holder.
            videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        }
        VideoView videoView2 = this.videoView;
        if (videoView2 != null) {
            videoView2.setOnCompletionListener(new PlayerCompletionListener(this));
        }
        VideoView videoView3 = this.videoView;
        if (videoView3 != null) {
            videoView3.setOnInfoListener(new VideoInfoListener(1, this));
        }
    }

    public final void updateVideoLayout(SimpleBannerUiModel simpleBannerUiModel) {
        AppMediaUiModel appMedia = simpleBannerUiModel.getAppMedia();
        // Both dimensions default to 720, so a model without usable sizes gets a square view as
        // wide as the screen.
        int videoHeight = 720;
        String width;
        Integer parsedWidth;
        int videoWidth;
        if (appMedia != null && (width = appMedia.getWidth()) != null && (parsedWidth = IntParser.parseOrNull(width)) != null) {
            videoWidth = parsedWidth;
        } else {
            videoWidth = 720;
        }
        AppMediaUiModel appMedia2 = simpleBannerUiModel.getAppMedia();
        if (appMedia2 != null) {
            String height = appMedia2.getHeight();
            if (height != null) {
                Integer parsedHeight = IntParser.parseOrNull(height);
                if (parsedHeight != null) {
                    videoHeight = parsedHeight;
                }
            }
        }
        LayoutSimpleVideoBannerBinding orderItemBinding = this.binding;
        Context context = orderItemBinding.mainLayout.getContext();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Height is media height × screen width / media width, truncated; 720 wide by 1280 high
        // media on a 1080-pixel screen gives 1280 × 1.5 = 1920.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, (int) (videoHeight * ((double) screenWidth / videoWidth)));
        // 13 is RelativeLayout.CENTER_IN_PARENT
        layoutParams.addRule(13);
        // Models with app media use extraView and hide statusView, and models without use
        // statusView and hide extraView; either way the chosen view gets the scaled params and
        // becomes videoView.
        if (simpleBannerUiModel.getAppMedia() != null) {
            VideoView vvSimpleBannerVideo = orderItemBinding.statusView;
            ViewExtensionsKt.hide(vvSimpleBannerVideo);
            VideoView vvSimpleBannerVideo2 = orderItemBinding.extraView;
            ViewExtensionsKt.show(vvSimpleBannerVideo2);
            orderItemBinding.extraView.setLayoutParams(layoutParams);
            this.videoView = orderItemBinding.extraView;
            return;
        }
        VideoView vvSimpleBannerVideo2 = orderItemBinding.extraView;
        ViewExtensionsKt.hide(vvSimpleBannerVideo2);
        VideoView vvSimpleBannerVideo = orderItemBinding.statusView;
        ViewExtensionsKt.show(vvSimpleBannerVideo);
        orderItemBinding.statusView.setLayoutParams(layoutParams);
        this.videoView = orderItemBinding.statusView;
    }
}
