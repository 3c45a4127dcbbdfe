/*
 * Shows a banner made of an image loaded with Picasso and a video played in one of two video
 * views, with a play/replay icon, a sound toggle and a progress view. initView inflates the
 * layout, caches the child views and reads the screen width once. setBanner then reads a
 * SimpleBannerModel and sizes the video and title views from its numeric before/after texts and
 * its media dimensions. It loads the images and picks a playback mode from the SDK level, the
 * localized link and the on-text value. The listeners it installs share state through one-element
 * arrays holding the current MediaPlayer and the sound flag, the replayCount field, and the
 * drawable id stored as ivPlayerImage's tag.
 */
package com.rennetor.pelroro.custom_view.components;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.MyVideoView;
import com.squareup.picasso.Picasso;

public class SimpleVideoBannerView extends LinearLayout {

    /**
     * Child views cached once by initView; setBanner and its listeners only toggle their
     * visibility, images, sizes and tags.
     */
    private ImageView ivGroupSimpleBannerImage, ivAudioUp, ivPlayerImage, ivTitle;
    private VideoView vvSimpleBannerVideo;
    private RelativeLayout rlSimpleVideo, soundContainerView;
    private Context context;
    private ConstraintLayout llMute;
    private LinearLayout llProgress;
    /**
     * Starts at 0 and is set to 1 when playback completes or a first frame renders; nothing here
     * sets it back to 0, so it stays 1 across later setBanner calls. Tap handlers show llProgress
     * only while it is 0.
     */
    private int replayCount = 0;
    /**
     * Reassigned only when the model has a media URL; otherwise it keeps the value from an earlier
     * setBanner call, and that value still drives the image load further down.
     */
    private String imageUrl = "";
    /**
     * Screen width from Utils, read once at inflation and used as the base for every size computed
     * in setBanner.
     */
    double deviceWidth = 0;
    /**
     * Second video view, used whenever the model carries media; vvSimpleBannerVideo is used when
     * it does not.
     */
    private MyVideoView vvSimpleBannerVideo2;
    /**
     * MediaPlayer created per setBanner call and released on the next one; it is the initial value
     * of the shared player slot until a video callback replaces it.
     */
    private MediaPlayer idleMediaPlayer;

    /**
     * All three constructors store the context before initView, because initView casts it to an
     * Activity to read the screen width.
     */
    public SimpleVideoBannerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SimpleVideoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SimpleVideoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * The view must be built with an Activity context: the cast on the width lookup throws
     * ClassCastException for any other Context, and the constructor fails with it.
     */
    private void initView() {

        // Inflates the banner layout with this view as the parent, so the findViewById lookups
        // below search the inflated children.
        inflate(getContext(), R.layout.item_simple_video_banner, this);
        ivGroupSimpleBannerImage = findViewById(R.id.ivGroupSimpleBannerImage);
        ivAudioUp = findViewById(R.id.ivAudioUp);
        ivPlayerImage = findViewById(R.id.ivPlayerImage);
        ivTitle = findViewById(R.id.ivTitle);
        vvSimpleBannerVideo = findViewById(R.id.vvSimpleBannerVideo);
        vvSimpleBannerVideo2 = findViewById(R.id.vvSimpleBannerVideo2);
        rlSimpleVideo = findViewById(R.id.rlSimpleVideo);
        soundContainerView = findViewById(R.id.soundContainerView);
        llMute = findViewById(R.id.llMute);
        llProgress = findViewById(R.id.llProgress);
        deviceWidth = Utils.getDeviceWidth((Activity) context);

    }

    /**
     * Configures the view for one banner in four stages: reset the shared state, install the play
     * and sound listeners, size the video and title views, then choose how the video is loaded and
     * started. The whole body runs inside one try block, so any exception stops it at that point.
     */
    public void setBanner(SimpleBannerModel simpleBannerModel) {
        // Held in a one-element array so the click and prepared listeners can flip it, since
        // captured locals must be effectively final. It starts false, meaning sound off.
        final Boolean[] soundOn = {false};
        // Releases the player made by the previous setBanner call before making a new one, so
        // repeated calls do not keep earlier idle players alive.
        if (idleMediaPlayer != null)
            idleMediaPlayer.release();
        idleMediaPlayer = new MediaPlayer();
        // Shared slot for the player that the sound toggle and the play icon act on. It is
        // replaced by the video view's player in onPrepared, onInfo or onCompletion. Until one of
        // those runs, calls through it reach this idle player, which is given no data source here.
        final MediaPlayer[] mediaPlayers = {idleMediaPlayer};
        try {
            // Sets the tag before any listener is installed, so the later getTag().equals checks
            // always find an Integer.
            ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
            // The whole video container stays hidden until the last step of the try block. An
            // exception anywhere earlier leaves it hidden.
            rlSimpleVideo.setVisibility(GONE);
            ivAudioUp.setVisibility(GONE);
            if (simpleBannerModel.getAppMedia() != null && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getUrl())) {
                // Prefixes the media URL with "http:". The result is loaded into the background
                // image later, scaled to the screen width.
                imageUrl = "http:" + simpleBannerModel.getAppMedia().getUrl();
            }
            if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppDescription())) {
                // A non-empty description hides the play icon. INVISIBLE keeps the icon's layout
                // space, so the surrounding views do not move.
                ivPlayerImage.setVisibility(View.INVISIBLE);
            }

            // Sound toggle: each tap flips soundOn and sets volume to 1 or 0 on whatever player
            // the shared slot holds. Because the flag starts false, the first tap turns sound on
            // and shows the mute drawable.
            soundContainerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    soundOn[0] = !soundOn[0];
                    if (soundOn[0]) {
                        ivAudioUp.setBackgroundResource(R.drawable.mute);
                        mediaPlayers[0].setVolume(1f, 1f);
                    } else {
                        ivAudioUp.setBackgroundResource(R.drawable.mute2);
                        mediaPlayers[0].setVolume(0, 0);
                    }

                }
            });
            // On completion, records the finished player so later taps act on it, and switches the
            // icon and its tag to replay. The tag is what the video views' tap handlers later
            // test.
            vvSimpleBannerVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    replayCount = 1;
                    mediaPlayers[0] = mp;
                    ivPlayerImage.setVisibility(View.VISIBLE);
                    ivPlayerImage.setImageResource(R.drawable.replay);
                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.replay));
                }
            });

            // Same completion handling for the second video view. Both write to the same slot, so
            // the view that finished last owns it.
            vvSimpleBannerVideo2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    replayCount = 1;
                    mediaPlayers[0] = mp;
                    ivPlayerImage.setVisibility(View.VISIBLE);
                    ivPlayerImage.setImageResource(R.drawable.replay);
                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.replay));
                }
            });
            // Decides between pause and start by whether vvSimpleBannerVideo is playing, but sends
            // the call to the player in the shared slot. After the branch, llProgress is set again
            // from replayCount: it stays hidden once replayCount is 1 and is shown while it is 0.
            ivPlayerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivTitle.setVisibility(View.GONE);
                    if (vvSimpleBannerVideo.isPlaying()) {
                        mediaPlayers[0].pause();
                        ivPlayerImage.setVisibility(View.VISIBLE);
                        ivTitle.setVisibility(View.GONE);
                        ivPlayerImage.setImageResource(R.drawable.play);
                        ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                    } else {
                        mediaPlayers[0].start();
                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivPlayerImage.setImageResource(R.drawable.play);
                        llProgress.setVisibility(GONE);
                        ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                    }
                    if (replayCount == 1)
                        llProgress.setVisibility(GONE);
                    else
                        llProgress.setVisibility(VISIBLE);

                }
            });
            // Sizing runs only when both texts are present. parseInt throws NumberFormatException
            // on non-numeric text, and the outer catch then skips everything after it, including
            // showing rlSimpleVideo.
            if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppAfterText()) && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppBeforeText())) {

                int afterInt = Integer.parseInt(simpleBannerModel.getAppAfterText());
                int beforeInt = Integer.parseInt(simpleBannerModel.getAppBeforeText());

                if (simpleBannerModel.getAppMedia() != null) {
                    if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getUrl())) {
                        // Scales the after/before box by deviceWidth/720 and takes the height from
                        // the media's own aspect ratio. For deviceWidth 1080, after 600, before
                        // 400 and 1280x720 media: scale 1.5, width 900, beforeResized 600, height
                        // (int)(600 × 0.5625) = 337.
                        double scale = (deviceWidth / 720);
                        double scaledArea = scale * afterInt;
                        double ratio = simpleBannerModel.getAppMedia().getHeightDouble() / simpleBannerModel.getAppMedia().getWidthDouble();
                        // Algebraically this is beforeInt × scale; the cast truncates toward zero.
                        int beforeResized = (int) (beforeInt * scaledArea / afterInt);
                        int afterResized = (int) scaledArea;
                        int beforeLogo = (int) (beforeResized * ratio);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(afterResized, beforeLogo);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        // These params are also read back later to size llMute and the title
                        // image, so this block decides their size when it runs.
                        vvSimpleBannerVideo2.setLayoutParams(params);
                        vvSimpleBannerVideo2.setVisibility(VISIBLE);
                        // When the first frame renders, takes over the shared slot with this
                        // player, mutes it, hides the play icon, title and progress, and shows the
                        // sound icon. Setting replayCount to 1 here keeps progress hidden on later
                        // taps. Returning false reports the info as not handled.
                        vvSimpleBannerVideo2.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    mediaPlayers[0] = mp;
                                    ivPlayerImage.setVisibility(GONE);
                                    ivAudioUp.setVisibility(VISIBLE);
                                    ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                                    ivTitle.setVisibility(GONE);
                                    llProgress.setVisibility(GONE);
                                    replayCount = 1;
                                    mediaPlayers[0].setVolume(0, 0);
                                }
                                return false;
                            }

                        });

                    } else {
                        // Reached when media exists but its URL is empty. It installs the
                        // rendering-start listener on the first video view, which does the same
                        // takeover as above but leaves the sound icon alone.
                        vvSimpleBannerVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    mediaPlayers[0] = mp;
                                    ivTitle.setVisibility(GONE);
                                    ivPlayerImage.setVisibility(GONE);
                                    llProgress.setVisibility(GONE);
                                    replayCount = 1;
                                    mediaPlayers[0].setVolume(0, 0);
                                }
                                return false;
                            }

                        });
                        // Height is the screen width times before/after. For after 16, before 9 on
                        // a 1080-wide screen: ratio 0.5625, height (int) 607.5 = 607.
                        double ratio = (double) beforeInt / afterInt;

                        int width = (int) deviceWidth;
                        int height = (int) (deviceWidth * ratio);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        vvSimpleBannerVideo.setLayoutParams(params);
                        vvSimpleBannerVideo.setVisibility(VISIBLE);
                    }

                } else {
                    // With no media, width is deviceWidth and height scales beforeInt by
                    // deviceWidth/afterInt. For 1080, after 720, before 405: ratio 1.5, height
                    // 607.
                    double ratio = (deviceWidth / afterInt);
                    int calculatedHeight = (int) (beforeInt * ratio);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) deviceWidth, calculatedHeight);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    vvSimpleBannerVideo.setLayoutParams(params);
                    vvSimpleBannerVideo.setVisibility(VISIBLE);
                    if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppTitle())) {
                        String titleUrl;
                        ivTitle.setVisibility(View.VISIBLE);
                        // The title is used as is if it contains "https" anywhere; otherwise
                        // "http:" is prefixed. The title image is sized to match the video box.
                        if (simpleBannerModel.getAppTitle().contains("https"))
                            titleUrl = simpleBannerModel.getAppTitle();
                        else {
                            ivTitle.setVisibility(VISIBLE);
                            titleUrl = "http:" + simpleBannerModel.getAppTitle();
                        }
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((int) deviceWidth, calculatedHeight);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivTitle.setLayoutParams(params2);
                        Picasso.get().load(titleUrl).into(ivTitle);
                    }
                    LinearLayout.LayoutParams content = new LinearLayout.LayoutParams(
                            (int) deviceWidth, calculatedHeight);
                    // Rendering-start takeover for the first video view in the no-media case; it
                    // also shows the sound icon with mute_off, because playback starts muted.
                    vvSimpleBannerVideo.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                mediaPlayers[0] = mp;
                                ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                                ivAudioUp.setVisibility(VISIBLE);
                                ivTitle.setVisibility(GONE);
                                ivPlayerImage.setVisibility(GONE);
                                llProgress.setVisibility(GONE);
                                replayCount = 1;
                                mediaPlayers[0].setVolume(0, 0);
                            }
                            return false;
                        }

                    });
                }
            }

            // Requires media width and height text as well as the image URL. The image is scaled
            // to the screen width with its aspect kept: for 1280x720 media on a 1080 screen, ratio
            // 0.84375 and height (int) 607.5 = 607.
            if (Utils.isNotNullAndNotEmpty(imageUrl) && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getHeight())) {

                double ratio = deviceWidth / simpleBannerModel.getAppMedia().getWidthDouble();
                int width = (int) deviceWidth;
                int height = (int) (simpleBannerModel.getAppMedia().getHeightInt() * ratio);
                Picasso.get().load(imageUrl).resize(width, height).into(ivGroupSimpleBannerImage);
            }

            // Playback is configured only when a localized link exists. With media present, the
            // link goes to the second video view (the branch below); without media it goes to the
            // first (the else further down).
            if (simpleBannerModel.getAppLocalizedUrlLink() != null) {
                if (simpleBannerModel.getAppMedia() != null) {

                    // Takes whatever size vvSimpleBannerVideo2 currently holds: the one set in the
                    // sizing block when it ran, otherwise the one it got at inflation. That size
                    // centres llMute over the video.
                    int width = vvSimpleBannerVideo2.getLayoutParams().width;
                    int height = vvSimpleBannerVideo2.getLayoutParams().height;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    llMute.setLayoutParams(params);
                    // API 24 and 25 start playing right away, muted
                    if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                        if (simpleBannerModel.getAppMedia() != null) {
                            vvSimpleBannerVideo2.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo2.start();
                        } else {
                            vvSimpleBannerVideo.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.start();
                        }
                        // Tap toggles pause/start directly on the second view and keeps the icon
                        // image and tag at play.
                        vvSimpleBannerVideo2.setOnClickListener(v -> {
                            ivTitle.setVisibility(GONE);
                            if (vvSimpleBannerVideo2.isPlaying()) {
                                ivPlayerImage.setVisibility(View.VISIBLE);
                                ivPlayerImage.setImageResource(R.drawable.play);
                                ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                vvSimpleBannerVideo2.pause();
                            } else {
                                ivPlayerImage.setVisibility(View.INVISIBLE);
                                ivPlayerImage.setImageResource(R.drawable.play);
                                ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                vvSimpleBannerVideo2.start();
                            }
                        });
                        // Both prepared listeners store the prepared player in the shared slot,
                        // mute it and reset soundOn, so the sound toggle's next tap turns sound
                        // on.
                        vvSimpleBannerVideo.setOnPreparedListener(mp -> {
                            mediaPlayers[0] = mp;
                            mediaPlayers[0].setVolume(0, 0);
                            soundOn[0] = false;
                        });
                        vvSimpleBannerVideo2.setOnPreparedListener(mp -> {
                            mediaPlayers[0] = mp;
                            // Scale-to-fit is a MediaPlayer scaling mode applied once the player
                            // is prepared; the screen is not kept on by this player.
                            mediaPlayers[0].setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                            mediaPlayers[0].isLooping();
                            mediaPlayers[0].setScreenOnWhilePlaying(false);
                            mediaPlayers[0].setVolume(0, 0);
                            soundOn[0] = false;
                        });

                    } else if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppOnText())) {
                        // Only the exact, case-sensitive value "autoplay" starts the video here.
                        // Any other non-empty value loads the path and waits for a tap.
                        if (simpleBannerModel.getAppOnText().equals("autoplay")) {
                            ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                            if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppTitle())) {
                                String titleUrl;
                                if (simpleBannerModel.getAppTitle().contains("https"))
                                    titleUrl = simpleBannerModel.getAppTitle();
                                else {
                                    ivTitle.setVisibility(View.VISIBLE);
                                    titleUrl = "http:" + simpleBannerModel.getAppTitle();
                                }
                                // Reuses the width and height locals from the llMute sizing, so
                                // the title image is resized to the second video view's size.
                                width = vvSimpleBannerVideo2.getLayoutParams().width;
                                height = vvSimpleBannerVideo2.getLayoutParams().height;
                                Picasso.get().load(titleUrl).resize(width, height).into(ivTitle);
                            }
                            MediaController mediaController = new MediaController(getContext());
                            mediaController.setAnchorView(vvSimpleBannerVideo2);


                            // The play icon is shown while autoplay starts. If the sizing block
                            // installed the rendering-start listener, that listener hides the icon
                            // again once frames render.
                            ivPlayerImage.setVisibility(VISIBLE);
                            ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                            vvSimpleBannerVideo2.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo2.start();
                            vvSimpleBannerVideo2.setOnClickListener(v -> {
                                ivTitle.setVisibility(GONE);
                                if (vvSimpleBannerVideo2.isPlaying()) {
                                    ivPlayerImage.setVisibility(View.VISIBLE);
                                    ivPlayerImage.setImageResource(R.drawable.play);
                                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                    vvSimpleBannerVideo2.pause();

                                } else {
                                    ivPlayerImage.setVisibility(View.INVISIBLE);
                                    ivPlayerImage.setImageResource(R.drawable.play);
                                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                    vvSimpleBannerVideo2.start();
                                }
                                // Same replayCount rule as the play icon's handler. The replay
                                // check below swaps only the image back to play and leaves the tag
                                // as it is.
                                if (replayCount == 1)
                                    llProgress.setVisibility(GONE);
                                else
                                    llProgress.setVisibility(VISIBLE);
                                if ((ivPlayerImage.getTag()).equals(Integer.valueOf(R.drawable.replay)))
                                    ivPlayerImage.setImageResource(R.drawable.play);
                            });
                            // Takes over the shared slot when the second view's video is prepared
                            // and mutes it, matching the mute_off icon set above.
                            vvSimpleBannerVideo2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {

                                    mediaPlayers[0] = mp;
                                    mediaPlayers[0].setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                    mediaPlayers[0].isLooping();
                                    mediaPlayers[0].setScreenOnWhilePlaying(false);
                                    mediaPlayers[0].setVolume(0, 0);
                                    soundOn[0] = false;
                                }
                            });

                        } else {
                            // Non-autoplay with an on-text: the title image gets the full width
                            // and a height of 9/16 of it; for 1080 that is 1080/16 × 9 = 607.5,
                            // truncated to 607.
                            llProgress.setVisibility(GONE);
                            if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppTitle())) {
                                String titleUrl;
                                if (simpleBannerModel.getAppTitle().contains("https"))
                                    titleUrl = simpleBannerModel.getAppTitle();
                                else {
                                    ivTitle.setVisibility(View.VISIBLE);
                                    titleUrl = "http:" + simpleBannerModel.getAppTitle();
                                }

                                double ratio = deviceWidth / 16 * 9;
                                width = (int) deviceWidth;
                                height = (int) (ratio);
                                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(width, height);
                                params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                                ivTitle.setLayoutParams(params2);
                                Picasso.get().load(titleUrl).into(ivTitle);
                            }
                            // The path is only set here and nothing starts playback, so the video
                            // waits for a tap on the view.
                            vvSimpleBannerVideo2.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo2.setOnClickListener(v -> {
                                ivTitle.setVisibility(GONE);
                                if (vvSimpleBannerVideo2.isPlaying()) {
                                    ivPlayerImage.setVisibility(View.VISIBLE);
                                    vvSimpleBannerVideo2.pause();

                                } else {
                                    ivPlayerImage.setVisibility(View.INVISIBLE);
                                    vvSimpleBannerVideo2.start();
                                    // Starting from a tap shows the mute drawable, the same one
                                    // the sound toggle uses for its sound-on state; the volume
                                    // itself is not changed here.
                                    ivAudioUp.setBackgroundResource(R.drawable.mute);
                                }
                                if (replayCount == 1)
                                    llProgress.setVisibility(GONE);
                                else
                                    llProgress.setVisibility(VISIBLE);
                                if ((ivPlayerImage.getTag()).equals(Integer.valueOf(R.drawable.replay)))
                                    ivPlayerImage.setImageResource(R.drawable.play);
                            });
                        }

                    } else {
                        // No on-text: the video loads without starting, the play icon stays
                        // visible, and the sound icon shows mute2, the toggle's sound-off
                        // drawable.
                        llProgress.setVisibility(GONE);
                        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppTitle())) {
                            String titleUrl;
                            if (simpleBannerModel.getAppTitle().contains("https"))
                                titleUrl = simpleBannerModel.getAppTitle();
                            else {
                                ivTitle.setVisibility(View.VISIBLE);
                                titleUrl = "http:" + simpleBannerModel.getAppTitle();
                            }
                            width = vvSimpleBannerVideo2.getLayoutParams().width;
                            height = vvSimpleBannerVideo2.getLayoutParams().height;
                            Picasso.get().load(titleUrl).resize(width, height).into(ivTitle);
                        }
                        ivPlayerImage.setVisibility(View.VISIBLE);
                        ivAudioUp.setBackgroundResource(R.drawable.mute2);
                        vvSimpleBannerVideo2.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                        vvSimpleBannerVideo2.setOnClickListener(v -> {
                            ivTitle.setVisibility(GONE);
                            if (vvSimpleBannerVideo2.isPlaying()) {
                                ivPlayerImage.setVisibility(View.VISIBLE);
                                vvSimpleBannerVideo2.pause();
                            } else {
                                ivPlayerImage.setVisibility(View.INVISIBLE);
                                vvSimpleBannerVideo2.start();
                            }
                            if (replayCount == 1)
                                llProgress.setVisibility(GONE);
                            else
                                llProgress.setVisibility(VISIBLE);
                            if ((ivPlayerImage.getTag()).equals(Integer.valueOf(R.drawable.replay)))
                                ivPlayerImage.setImageResource(R.drawable.play);
                        });
                        // Prepared handling is the same as in the autoplay branch: take over the
                        // slot, mute, reset the sound flag.
                        vvSimpleBannerVideo2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {

                                mediaPlayers[0] = mp;
                                mediaPlayers[0].setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                mediaPlayers[0].isLooping();
                                mediaPlayers[0].setScreenOnWhilePlaying(false);
                                mediaPlayers[0].setVolume(0, 0);
                                soundOn[0] = false;
                            }
                        });
                    }
                } else {
                    // API 24 and 25 start playing right away, muted
                    if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
                        // Same immediate muted start as in the media branch. No tap listener is
                        // installed on either video view in this case.
                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                        if (simpleBannerModel.getAppMedia() != null) {
                            vvSimpleBannerVideo2.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo2.start();
                        } else {
                            vvSimpleBannerVideo.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.start();
                        }
                        vvSimpleBannerVideo.setOnPreparedListener(mp -> {
                            mediaPlayers[0] = mp;
                            mediaPlayers[0].setVolume(0, 0);
                            soundOn[0] = false;
                        });
                        vvSimpleBannerVideo2.setOnPreparedListener(mp -> {
                            mediaPlayers[0] = mp;
                            mediaPlayers[0].setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                            mediaPlayers[0].isLooping();
                            mediaPlayers[0].setScreenOnWhilePlaying(false);
                            mediaPlayers[0].setVolume(0, 0);
                            soundOn[0] = false;
                        });

                    } else if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppOnText())) {
                        if (simpleBannerModel.getAppOnText().equals("autoplay")) {
                            ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                            // Autoplay on the first video view: it is started at once, and its
                            // prepared listener below mutes the player once it is ready.
                            vvSimpleBannerVideo.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.start();
                            vvSimpleBannerVideo.setOnClickListener(v -> {
                                ivTitle.setVisibility(GONE);
                                if (vvSimpleBannerVideo.isPlaying()) {
                                    ivPlayerImage.setVisibility(View.VISIBLE);
                                    ivPlayerImage.setImageResource(R.drawable.play);
                                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                    vvSimpleBannerVideo.pause();

                                } else {
                                    ivPlayerImage.setVisibility(View.INVISIBLE);
                                    ivPlayerImage.setImageResource(R.drawable.play);
                                    ivPlayerImage.setTag(Integer.valueOf(R.drawable.play));
                                    vvSimpleBannerVideo.start();
                                }
                                if (replayCount == 1)
                                    llProgress.setVisibility(GONE);
                                else
                                    llProgress.setVisibility(VISIBLE);
                                // Swaps a replay image back to play on any tap; the tag keeps its
                                // replay value.
                                if (ivPlayerImage.getTag().equals(Integer.valueOf(R.drawable.replay)))
                                    ivPlayerImage.setImageResource(R.drawable.play);
                            });
                            vvSimpleBannerVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {

                                    mediaPlayers[0] = mp;
                                    mediaPlayers[0].setVolume(0, 0);
                                    soundOn[0] = false;
                                }
                            });

                        } else {
                            llProgress.setVisibility(GONE);
                            // Loads without starting. A tap that starts playback shows llProgress,
                            // and the replayCount check right after decides whether it stays
                            // visible.
                            vvSimpleBannerVideo.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.setOnClickListener(v -> {
                                if (vvSimpleBannerVideo.isPlaying()) {
                                    ivPlayerImage.setVisibility(View.VISIBLE);
                                    vvSimpleBannerVideo.pause();
                                } else {
                                    ivPlayerImage.setVisibility(View.INVISIBLE);
                                    llProgress.setVisibility(VISIBLE);
                                    vvSimpleBannerVideo.start();
                                }

                                if (replayCount == 1)
                                    llProgress.setVisibility(GONE);
                                else
                                    llProgress.setVisibility(VISIBLE);
                                if (ivPlayerImage.getTag().equals(Integer.valueOf(R.drawable.replay)))
                                    ivPlayerImage.setImageResource(R.drawable.play);
                            });
                        }

                    } else {
                        ivPlayerImage.setVisibility(View.VISIBLE);
                        llProgress.setVisibility(GONE);
                        // No on-text: the first view loads paused behind a visible play icon, and
                        // sound is raised only when the user starts it.
                        vvSimpleBannerVideo.setVideoPath(simpleBannerModel.getAppLocalizedUrlLink());
                        vvSimpleBannerVideo.setOnClickListener(v -> {
                            ivTitle.setVisibility(GONE);
                            if (vvSimpleBannerVideo.isPlaying()) {
                                ivPlayerImage.setVisibility(View.VISIBLE);
                                vvSimpleBannerVideo.pause();
                            } else {
                                ivPlayerImage.setVisibility(View.INVISIBLE);
                                vvSimpleBannerVideo.start();
                                llProgress.setVisibility(GONE);
                                // Starting from a tap raises the volume to full on the shared
                                // player, which the prepared listener below sets to this view's
                                // player once it is ready.
                                mediaPlayers[0].setVolume(1f, 1f);
                            }

                            if (replayCount == 1)
                                llProgress.setVisibility(GONE);
                            else
                                llProgress.setVisibility(VISIBLE);
                            if (ivPlayerImage.getTag().equals(Integer.valueOf(R.drawable.replay)))
                                ivPlayerImage.setImageResource(R.drawable.play);
                        });
                        // Stores the prepared player and mutes it, so the video stays silent until
                        // the tap handler above or the sound toggle raises the volume.
                        vvSimpleBannerVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {

                                mediaPlayers[0] = mp;
                                mediaPlayers[0].setVolume(0, 0);
                                soundOn[0] = false;
                            }
                        });
                    }
                }
            }

            // Reached only when nothing above threw, so a failed parse or lookup leaves the
            // banner's video area hidden.
            rlSimpleVideo.setVisibility(VISIBLE);

        } catch (Exception e) {
            // Every exception is logged at info level under a fixed tag and not rethrown. Views
            // and listeners already set before the failure stay as they are.
            Log.i("ACME", e.toString());
        }
    }



}
