/*
 * Binds one home-page banner row that shows a video with an optional cover image, or a still
 * image, sized from the model's size strings and the screen width. setSimpleVideoBannerModel first
 * resets every view and field that a previous binding may have left behind. It then installs tap
 * listeners, sizes one of the two video views, loads images with Picasso, and picks a playback
 * path from the Android API level and the model's appOnText. The three private media callbacks run
 * later, from the video views. They share mediaPlayers, replayCount and soundOn with the tap
 * listeners, so those listeners act on the player that last prepared, began rendering or
 * completed.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.MyVideoView;
import com.squareup.picasso.Picasso;

/**
 * Binds a SimpleBannerModel into one row. vvSimpleBannerVideo2 is sized and played when the model
 * has appMedia with a URL; vvSimpleBannerVideo is used otherwise. ivGroupSimpleBannerImage shows the still
 * image, ivTitle a cover image over the video, ivPlayerImage the play/replay button, and
 * soundContainerView the sound toggle.
 */
public class SimpleVideoBannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used for screen measurements, through getWindowManager for the display size and through
     * Utils.getDeviceWidth, and as the context for the MediaController.
     */
    private Activity activity;
    private ImageView ivTitle;
    /**
     * Overlay resized to vvSimpleBannerVideo2's width and height when the model has both a
     * localized video link and a media URL.
     */
    private ConstraintLayout llMute;
    private VideoView vvSimpleBannerVideo;
    private ImageView ivAudioUp;
    private MyVideoView vvSimpleBannerVideo2;
    private ImageView ivPlayerImage;
    private ImageView ivGroupSimpleBannerImage;
    private RelativeLayout rlSimpleVideo;
    private RelativeLayout soundContainerView;
    /**
     * Loading hint that the tap listeners show or hide according to replayCount; it is hidden once
     * a video renders its first frame.
     */
    private LinearLayout llProgress;
    /**
     * Set to 1 once a video starts rendering or completes. From then on, taps on a video hide
     * llProgress instead of showing it. Binding a model sets it back to 0.
     */
    private int replayCount = 0;
    /**
     * Whether the sound toggle has turned volume on. It is false after each bind and each prepare,
     * so the first tap on soundContainerView after either of these sets the volume to 1.
     */
    Boolean soundOn = false;
    /**
     * Created once when the class loads and shared by every holder. It is a non-null target, so
     * listeners can call methods on mediaPlayers before any video has prepared. It is put back on
     * each bind and when a play-button tap throws.
     */
    private static final MediaPlayer IDLE_PLAYER = new MediaPlayer();
    /**
     * Player that the sound toggle and the play button act on; the prepared, info and completion
     * callbacks replace it with the video view's real player.
     */
    MediaPlayer mediaPlayers = IDLE_PLAYER;

    /**
     * Looks up every child view once. If an id is missing from the inflated layout, its field
     * stays null and the first bind fails inside its catch.
     */
    public SimpleVideoBannerViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        ivGroupSimpleBannerImage = itemView.findViewById(R.id.ivGroupSimpleBannerImage);
        ivAudioUp = itemView.findViewById(R.id.ivAudioUp);
        ivPlayerImage = itemView.findViewById(R.id.ivPlayerImage);
        ivTitle = itemView.findViewById(R.id.ivTitle);
        vvSimpleBannerVideo = itemView.findViewById(R.id.vvSimpleBannerVideo);
        vvSimpleBannerVideo2 = itemView.findViewById(R.id.vvSimpleBannerVideo2);
        rlSimpleVideo = itemView.findViewById(R.id.rlSimpleVideo);
        soundContainerView = itemView.findViewById(R.id.soundContainerView);
        llMute = itemView.findViewById(R.id.llMute);
        llProgress = itemView.findViewById(R.id.llProgress);

    }

    @SuppressLint("ClickableViewAccessibility")
    public void setSimpleVideoBannerModel(SimpleBannerModel model) {
        // Everything runs inside one try. Any failure, such as a size string that is not a whole
        // number, is logged, and rlSimpleVideo stays GONE because the call that makes it VISIBLE
        // at the end is skipped.
        try {
            // The tag records which icon ivPlayerImage shows; tap listeners compare it with
            // R.drawable.replay to switch the icon back to play.
            ivPlayerImage.setTag(R.drawable.play);
            // The holder is reused across rows, so every view and field returns to a known state
            // before the new model is applied.
            rlSimpleVideo.setVisibility(View.GONE);
            ivAudioUp.setVisibility(View.GONE);
            vvSimpleBannerVideo.setVisibility(View.GONE);
            vvSimpleBannerVideo2.setVisibility(View.GONE);
            vvSimpleBannerVideo.setOnClickListener(null);
            ivTitle.setVisibility(View.VISIBLE);
            // Cancelling pending Picasso loads stops an image requested for an earlier row from
            // landing in this view after it has been rebound.
            Picasso.get().cancelRequest(ivTitle);
            ivTitle.setImageDrawable(null);
            Picasso.get().cancelRequest(ivGroupSimpleBannerImage);
            ivGroupSimpleBannerImage.setImageDrawable(null);
            ivPlayerImage.setImageResource(R.drawable.play);
            ivPlayerImage.setVisibility(View.VISIBLE);
            replayCount = 0;
            mediaPlayers = IDLE_PLAYER;
            soundOn = false;
            String totalImgPath = "";
            // totalImgPath stays empty unless appMedia has a URL, and the empty value later skips
            // the still-image load.
            if (model.getAppMedia() != null && Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl()))
                totalImgPath = "http:" + model.getAppMedia().getUrl();

            // Any non-empty appDescription hides the play button from the start.
            if (Utils.isNotNullAndNotEmpty(model.getAppDescription())) {
                ivPlayerImage.setVisibility(View.INVISIBLE);
            }

            // Tap handler for vvSimpleBannerVideo2: it toggles play and pause on the view itself
            // and shows the play button only while paused. On the non-autoplay path further down,
            // another listener replaces it, because a view holds only one click listener.
            vvSimpleBannerVideo2.setOnClickListener(v -> {
                ivTitle.setVisibility(View.GONE);
                if (vvSimpleBannerVideo2.isPlaying()) {
                    ivPlayerImage.setVisibility(View.VISIBLE);
                    vvSimpleBannerVideo2.pause();
                } else {
                    ivPlayerImage.setVisibility(View.INVISIBLE);
                    vvSimpleBannerVideo2.start();
                }
                // While replayCount is 0, a tap shows llProgress as a loading hint; after the
                // first frame or a completion, the tap hides it.
                if (replayCount == 1) {
                    llProgress.setVisibility(View.GONE);
                } else {
                    llProgress.setVisibility(View.VISIBLE);
                }

                // The tag holds an Integer resource id, and the cast unboxes it for the
                // comparison. When a finished video is restarted, the replay icon is switched back
                // to play.
                if ((Integer) ivPlayerImage.getTag() == R.drawable.replay) {
                    ivPlayerImage.setImageResource(R.drawable.play);
                }
            });

            // Flips soundOn, applies full or zero volume to whichever player mediaPlayers holds,
            // and switches the icon between mute and mute2.
            soundContainerView.setOnClickListener(v -> {
                soundOn = !soundOn;
                if (soundOn) {
                    ivAudioUp.setBackgroundResource(R.drawable.mute);
                    mediaPlayers.setVolume(1, 1);
                } else {
                    ivAudioUp.setBackgroundResource(R.drawable.mute2);
                    mediaPlayers.setVolume(0, 0);
                }
            });


            // MediaPlayer.start and pause throw IllegalStateException in states they do not allow,
            // for example on the initial unprepared player. The catch swaps back to the unprepared
            // player and logs, so the tap does nothing instead of crashing.
            ivPlayerImage.setOnClickListener(v -> {
                try {
                    ivTitle.setVisibility(View.GONE);
                    // Whether the video is playing is read from vvSimpleBannerVideo, while pause
                    // and start go to mediaPlayers, which may belong to either video view.
                    if (vvSimpleBannerVideo.isPlaying()) {
                        mediaPlayers.pause();
                        ivPlayerImage.setVisibility(View.VISIBLE);
                        ivTitle.setVisibility(View.GONE);
                        ivPlayerImage.setImageResource(R.drawable.play);
                        ivPlayerImage.setTag(R.drawable.play);
                    } else {
                        // Starting hides the button and llProgress, but the replayCount check
                        // right after decides the final state: with replayCount 0, llProgress ends
                        // up VISIBLE.
                        mediaPlayers.start();
                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivPlayerImage.setImageResource(R.drawable.play);
                        llProgress.setVisibility(View.GONE);
                        ivPlayerImage.setTag(R.drawable.play);
                    }
                    if (replayCount == 1) {
                        llProgress.setVisibility(View.GONE);
                    } else {
                        llProgress.setVisibility(View.VISIBLE);
                    }
                } catch (Exception s) {
                    mediaPlayers = IDLE_PLAYER;
                    Log.i("Error", "IllegalStateException");
                }
            });
            // Both video views share the same three handlers. The flag passed as true marks
            // vvSimpleBannerVideo2, the view whose first frame also brings up the sound toggle
            // icon.
            vvSimpleBannerVideo.setOnPreparedListener(mp -> {
                videoOnPreparedListener(mp, false);
            });
            vvSimpleBannerVideo2.setOnPreparedListener(mp -> {
                videoOnPreparedListener(mp, true);
            });

            vvSimpleBannerVideo.setOnCompletionListener(mp -> {
                videoOnCompletionListener(mp);
            });

            vvSimpleBannerVideo2.setOnCompletionListener(mp -> {
                videoOnCompletionListener(mp);
            });

            // Only MEDIA_INFO_VIDEO_RENDERING_START is acted on, which is the moment the first
            // frame appears. Returning false reports the info as not handled.
            vvSimpleBannerVideo2.setOnInfoListener((mp, i, i1) -> {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoOnInfoListener(mp, true);
                }
                return false;
            });
            vvSimpleBannerVideo.setOnInfoListener((mp, i, i1) -> {
                if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoOnInfoListener(mp, false);
                }
                return false;
            });

            // A missing appDescription counts as not "video".
            // Missing sizes fall back to 720 by 720.
            if (("video".equals(model.getAppDescription()) && model.getAppAfterText() == null) || model.getAppBeforeText() == null) {
                // The defaults are written into the model itself, so the row keeps them on later
                // binds. Example: appDescription video, appAfterText null and appBeforeText 405
                // become 720 and 720. A null appBeforeText sets both to 720 whatever the other
                // fields hold.
                model.setAppBeforeText("720");
                model.setAppAfterText("720");
            }
            // Falls through to the appMedia branch below when either string is empty, or when
            // appAfterText is null and appDescription is not video.
            if (Utils.isNotNullAndNotEmpty(model.getAppAfterText()) && Utils.isNotNullAndNotEmpty(model.getAppBeforeText())) {

                // Integer.parseInt throws on text such as 720.5, and the outer catch then ends the
                // bind.
                int appAfterText = Integer.parseInt(model.getAppAfterText());
                int appBeforeText = Integer.parseInt(model.getAppBeforeText());

                if (model.getAppMedia() != null) {
                    if (Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {
                        Display display = this.activity.getWindowManager().getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        // Scales the width by the screen's share of a base 720 pixels wide, then
                        // takes the height from the size ratio multiplied by the media's
                        // height-to-width ratio. Example: a 1080-pixel screen gives n1 = 1.5, and
                        // appAfterText 720 gives a width of 1080. appBeforeText 720 gives 1080,
                        // which a ratio of 0.5625 turns into 607.5, truncated to a height of 607.
                        double n1 = (double) size.x / 720;
                        double n2 = n1 * appAfterText;
                        double n3 = model.getAppMedia().getHeightDouble() / model.getAppMedia().getWidthDouble();
                        RelativeLayout.LayoutParams vvSimpleBannerVideoParams = new RelativeLayout.LayoutParams((int) n2, (int) ((int) (n2 * appBeforeText / appAfterText) * n3));
                        vvSimpleBannerVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        vvSimpleBannerVideo2.setLayoutParams(vvSimpleBannerVideoParams);
                        vvSimpleBannerVideo2.setVisibility(View.VISIBLE);
                    } else {
                        // Uses the full device width and takes the height from the before-to-after
                        // ratio. Example: 405 over 720 on a device 1080 pixels wide gives 0.5625
                        // and a height of 607.
                        double zzzz = (double) appBeforeText / appAfterText;
                        int zzz = (int) (zzzz * Utils.getDeviceWidth(activity));
                        RelativeLayout.LayoutParams vvSimpleBannerVideoParams = new RelativeLayout.LayoutParams(Utils.getDeviceWidth(activity), zzz);
                        vvSimpleBannerVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        vvSimpleBannerVideo.setLayoutParams(vvSimpleBannerVideoParams);
                        vvSimpleBannerVideo.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Gives the same size as the ratio form, computed as appBeforeText times the
                    // width per appAfterText unit: 405 × (1080 / 720) = 607.5, cut to 607.
                    int zzz = (int) (appBeforeText * ((double) Utils.getDeviceWidth(activity) / appAfterText));
                    RelativeLayout.LayoutParams vvSimpleBannerVideoParams = new RelativeLayout.LayoutParams(Utils.getDeviceWidth(activity), zzz);
                    vvSimpleBannerVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    vvSimpleBannerVideo.setLayoutParams(vvSimpleBannerVideoParams);
                    vvSimpleBannerVideo.setVisibility(View.VISIBLE);
                    // The cover image gets exactly the video's box, so it sits over
                    // vvSimpleBannerVideo until the first rendered frame hides it.
                    if (Utils.isNotNullAndNotEmpty(model.getAppTitle())) {

                        ivTitle.setVisibility(View.VISIBLE);
                        String urlVideoTitle;
                        // A title that contains https is used as it is; any other title is loaded
                        // with http: put in front.
                        if (model.getAppTitle().contains("https")) {
                            urlVideoTitle = model.getAppTitle();
                        } else {
                            ivTitle.setVisibility(View.VISIBLE);
                            urlVideoTitle = "http:" + model.getAppTitle();
                        }
                        RelativeLayout.LayoutParams vvSimpleBannerParams = new RelativeLayout.LayoutParams(Utils.getDeviceWidth(activity), zzz);
                        vvSimpleBannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ivTitle.setLayoutParams(vvSimpleBannerParams);
                        Picasso.get().load(urlVideoTitle).into(ivTitle);

                    }
                }
            } else if (model.getAppMedia() != null) {

                // Reached when the model's size strings can't be used. The media's own width and
                // height strings take their place in the same formulas, and a value that is not a
                // whole number throws into the outer catch.
                int n1, n2, n3;
                n1 = Integer.parseInt(model.getAppMedia().getWidth());
                n2 = Integer.parseInt(model.getAppMedia().getHeight());

                if (Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {

                    Display display = this.activity.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    // Example: media 1280 by 720 on a screen 1080 pixels wide gives n4 = 1.5 and a
                    // width of 1920. The height is (int)(1920 × 720 / 1280) = 1080, multiplied by
                    // n6.
                    double n4 = (double) size.x / 720;
                    double n5 = n4 * n1;
                    double n6 = model.getAppMedia().getHeightDouble() / model.getAppMedia().getWidthDouble();
                    RelativeLayout.LayoutParams vvSimpleBannerVideoParams = new RelativeLayout.LayoutParams((int) n5, (int) ((int) (n5 * n2 / n1) * n6));
                    vvSimpleBannerVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    vvSimpleBannerVideo2.setLayoutParams(vvSimpleBannerVideoParams);
                    vvSimpleBannerVideo2.setVisibility(View.VISIBLE);
                } else {

                    // Example: 720 / 1280 = 0.5625, times a device width of 1080, gives n3 = 607.
                    double zzzz = (double) n2 / n1;
                    n3 = (int) (zzzz * Utils.getDeviceWidth(activity));
                    RelativeLayout.LayoutParams vvSimpleBannerVideoParams = new RelativeLayout.LayoutParams(Utils.getDeviceWidth(activity), n3);
                    vvSimpleBannerVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    vvSimpleBannerVideo.setLayoutParams(vvSimpleBannerVideoParams);
                    vvSimpleBannerVideo.setVisibility(View.VISIBLE);
                }


            }
            // The still image loads only when there is a media URL and both media sizes are
            // present. It is resized to the device width and keeps the media's proportions.
            if (Utils.isNotNullAndNotEmpty(totalImgPath) && model.getAppMedia() != null &&
                    Utils.isNotNullAndNotEmpty(model.getAppMedia().getWidth()) &&
                    Utils.isNotNullAndNotEmpty(model.getAppMedia().getHeight())) {

                // The width is parsed as a double and truncated, so 720.9 becomes 720; the height
                // must be a whole number or parseInt throws.
                double appMediaWidth = (int) Double.parseDouble(model.getAppMedia().getWidth());
                double appMediaHeight = Integer.parseInt(model.getAppMedia().getHeight());

                // Example: a device width of 1080 and media 720 by 405 give a factor of 1.5 and a
                // target height of 607.5, cut to 607 when passed to resize.
                double zzzz = Utils.getDeviceWidth(activity) / appMediaWidth;
                appMediaHeight = appMediaHeight * zzzz;

                Picasso.get().load(totalImgPath).resize(Utils.getDeviceWidth(activity), (int) appMediaHeight)
                        .into(ivGroupSimpleBannerImage);
            }


            // Playback is set up only when there is a localized link; without one, the row shows
            // the still image and a video view that is sized but has nothing loaded.
            if (model.getAppLocalizedUrlLink() != null) {
                if (model.getAppMedia() != null && Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {

                    // Reads the size set earlier on vvSimpleBannerVideo2, so the llMute overlay
                    // covers the same box.
                    int width = vvSimpleBannerVideo2.getLayoutParams().width;
                    int height = vvSimpleBannerVideo2.getLayoutParams().height;
                    RelativeLayout.LayoutParams llMuteBannerParams = new RelativeLayout.LayoutParams(width, height);
                    llMuteBannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    llMute.setLayoutParams(llMuteBannerParams);


                    // On API 24 and 25, playback starts at once with the play button hidden,
                    // whatever appOnText says.
                    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {

                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivAudioUp.setBackgroundResource(R.drawable.mute_off);

                        vvSimpleBannerVideo2.setVideoPath(model.getAppLocalizedUrlLink());
                        vvSimpleBannerVideo2.start();
                        // Only vvSimpleBannerVideo gets a new listener here; vvSimpleBannerVideo2
                        // keeps the handler installed near the top.
                        vvSimpleBannerVideo.setOnClickListener(v -> {
                            ivTitle.setVisibility(View.GONE);
                            if (vvSimpleBannerVideo.isPlaying()) {
                                ivPlayerImage.setVisibility(View.VISIBLE);
                                ivPlayerImage.setImageResource(R.drawable.play);
                                ivPlayerImage.setTag(R.drawable.play);
                                vvSimpleBannerVideo.pause();
                            } else {
                                ivPlayerImage.setVisibility(View.INVISIBLE);
                                ivPlayerImage.setImageResource(R.drawable.play);
                                ivPlayerImage.setTag(R.drawable.play);
                                vvSimpleBannerVideo.start();
                            }

                        });
                    } else {
                        // An appOnText of autoplay starts the video now; any other non-empty value
                        // only loads the path and waits for a tap.
                        if (Utils.isNotNullAndNotEmpty(model.getAppOnText())) {

                            String pathBanner = "";
                            int width1 = vvSimpleBannerVideo2.getLayoutParams().width;
                            int height1 = vvSimpleBannerVideo2.getLayoutParams().height;

                            if (model.getAppOnText().equals("autoplay")) {
                                ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                                if (Utils.isNotNullAndNotEmpty(model.getAppTitle())) {
                                    if (model.getAppTitle().contains("https")) {
                                        pathBanner = model.getAppTitle();
                                    } else {
                                        ivTitle.setVisibility(View.VISIBLE);
                                        pathBanner = "http:" + model.getAppTitle();
                                    }
                                    // The cover is resized to the video view's own layout width
                                    // and height, so it lines up with the frame underneath it.
                                    Picasso.get()
                                            .load(pathBanner)
                                            .resize(width1, height1)
                                            .into(ivTitle);
                                }
                                @SuppressLint("CutPasteId") MediaController mediaController = new MediaController(activity);
                                mediaController.setAnchorView(vvSimpleBannerVideo2);

                                ivPlayerImage.setVisibility(View.VISIBLE);
                                ivAudioUp.setBackgroundResource(R.drawable.mute_off);

                                // Setting the path begins preparation. VideoView remembers a start
                                // call made before the player is ready and begins playback once
                                // preparation finishes.
                                vvSimpleBannerVideo2.setVideoPath(model.getAppLocalizedUrlLink());
                                vvSimpleBannerVideo2.start();

                            } else {
                                llProgress.setVisibility(View.GONE);
                                if (Utils.isNotNullAndNotEmpty(model.getAppTitle())) {

                                    if (model.getAppTitle().contains("https")) {
                                        pathBanner = model.getAppTitle();
                                    } else {
                                        ivTitle.setVisibility(View.VISIBLE);
                                        pathBanner = "http:" + model.getAppTitle();
                                    }
                                    // Ekran ölçülerini al
                                    Display display = this.activity.getWindowManager().getDefaultDisplay();
                                    Point size = new Point();
                                    display.getSize(size);
                                    // size.x / 16 is integer division, so a screen 1080 pixels
                                    // wide gives 67 and heightKnt becomes 603, not 607.5.
                                    double widthKnt = size.x / 16;

                                    double heightKnt = widthKnt * 9;

                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.x, (int) heightKnt);
                                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    ivTitle.setLayoutParams(params);

                                    Picasso.get()
                                            .load(pathBanner)
                                            .into(ivTitle);
                                }
                                // Only the path is set, so the video prepares but stays still
                                // until the listener below receives a tap.
                                vvSimpleBannerVideo2.setVideoPath(model.getAppLocalizedUrlLink());
                                // Replaces the listener installed near the top for this view. This
                                // one also switches the sound icon to mute when playback starts.
                                vvSimpleBannerVideo2.setOnClickListener(v -> {
                                    ivTitle.setVisibility(View.GONE);
                                    if (vvSimpleBannerVideo2.isPlaying()) {

                                        ivPlayerImage.setVisibility(View.VISIBLE);
                                        vvSimpleBannerVideo2.pause();
                                    } else {
                                        ivPlayerImage.setVisibility(View.INVISIBLE);
                                        vvSimpleBannerVideo2.start();
                                        ivAudioUp.setBackgroundResource(R.drawable.mute);
                                    }
                                    if (replayCount == 1) {
                                        llProgress.setVisibility(View.GONE);
                                    } else {
                                        llProgress.setVisibility(View.VISIBLE);
                                    }

                                    if ((Integer) ivPlayerImage.getTag() == R.drawable.replay) {
                                        ivPlayerImage.setImageResource(R.drawable.play);
                                    }
                                });
                            }
                        } else {

                            // With no appOnText, the video is loaded but not started, the play
                            // button stays visible, and the sound icon shows mute2.
                            llProgress.setVisibility(View.GONE);
                            String pathBanner = "";
                            if (Utils.isNotNullAndNotEmpty(model.getAppTitle())) {

                                if (model.getAppTitle().contains("https")) {
                                    pathBanner = model.getAppTitle();
                                } else {
                                    ivTitle.setVisibility(View.VISIBLE);
                                    pathBanner = "http:" + model.getAppTitle();
                                }
                                int width1 = vvSimpleBannerVideo2.getLayoutParams().width;
                                int height1 = vvSimpleBannerVideo2.getLayoutParams().height;

                                Picasso.get()
                                        .load(pathBanner)
                                        .resize(width1, height1)
                                        .into(ivTitle);
                            }

                            ivPlayerImage.setVisibility(View.VISIBLE);
                            ivAudioUp.setBackgroundResource(R.drawable.mute2);
                            vvSimpleBannerVideo2.setVideoPath(model.getAppLocalizedUrlLink());
                        }
                    }
                } else {
                    // Without a media URL, API 24 and 25 again start playback at once.
                    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        ivPlayerImage.setVisibility(View.INVISIBLE);
                        ivAudioUp.setBackgroundResource(R.drawable.mute_off);

                        if (model.getAppMedia() != null && Utils.isNotNullAndNotEmpty(model.getAppMedia().getUrl())) {
                            vvSimpleBannerVideo2.setVideoPath(model.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo2.start();
                        } else {
                            vvSimpleBannerVideo.setVideoPath(model.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.start();
                        }
                    } else {
                        // The path without a media URL on other API levels mirrors the branch
                        // above but drives vvSimpleBannerVideo.
                        if (Utils.isNotNullAndNotEmpty(model.getAppOnText())) {

                            if (model.getAppOnText().equals("autoplay")) {
                                ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                                vvSimpleBannerVideo.setVideoPath(model.getAppLocalizedUrlLink());
                                vvSimpleBannerVideo.start();
                                // Tapping toggles playback, and the check on the replay tag puts
                                // back the play icon after a completion.
                                vvSimpleBannerVideo.setOnClickListener(v -> {
                                    ivTitle.setVisibility(View.GONE);
                                    if (vvSimpleBannerVideo.isPlaying()) {
                                        ivPlayerImage.setVisibility(View.VISIBLE);
                                        ivPlayerImage.setImageResource(R.drawable.play);
                                        ivPlayerImage.setTag(R.drawable.play);
                                        vvSimpleBannerVideo.pause();
                                    } else {
                                        ivPlayerImage.setVisibility(View.INVISIBLE);
                                        ivPlayerImage.setImageResource(R.drawable.play);
                                        ivPlayerImage.setTag(R.drawable.play);
                                        vvSimpleBannerVideo.start();
                                    }
                                    if (replayCount == 1) {
                                        llProgress.setVisibility(View.GONE);
                                    } else {
                                        llProgress.setVisibility(View.VISIBLE);
                                    }

                                    if ((Integer) ivPlayerImage.getTag() == R.drawable.replay) {
                                        ivPlayerImage.setImageResource(R.drawable.play);
                                    }
                                });

                            } else {
                                llProgress.setVisibility(View.GONE);
                                vvSimpleBannerVideo.setVideoPath(model.getAppLocalizedUrlLink());
                                // A tap that starts playback shows llProgress, and the replayCount
                                // check that follows keeps it visible only until a frame has
                                // rendered or the video has completed.
                                vvSimpleBannerVideo.setOnClickListener(v -> {
                                    if (vvSimpleBannerVideo.isPlaying()) {
                                        ivPlayerImage.setVisibility(View.VISIBLE);
                                        vvSimpleBannerVideo.pause();
                                    } else {
                                        ivPlayerImage.setVisibility(View.INVISIBLE);
                                        llProgress.setVisibility(View.VISIBLE);
                                        vvSimpleBannerVideo.start();
                                    }
                                    if (replayCount == 1) {
                                        llProgress.setVisibility(View.GONE);
                                    } else {
                                        llProgress.setVisibility(View.VISIBLE);
                                    }

                                    if ((Integer) ivPlayerImage.getTag() == R.drawable.replay) {
                                        ivPlayerImage.setImageResource(R.drawable.play);
                                    }
                                });
                            }
                        } else {
                            ivPlayerImage.setVisibility(View.VISIBLE);
                            llProgress.setVisibility(View.GONE);
                            vvSimpleBannerVideo.setVideoPath(model.getAppLocalizedUrlLink());
                            vvSimpleBannerVideo.setOnClickListener(v -> {
                                ivTitle.setVisibility(View.GONE);
                                if (vvSimpleBannerVideo.isPlaying()) {
                                    ivPlayerImage.setVisibility(View.VISIBLE);
                                    vvSimpleBannerVideo.pause();
                                } else {
                                    ivPlayerImage.setVisibility(View.INVISIBLE);
                                    vvSimpleBannerVideo.start();
                                    llProgress.setVisibility(View.GONE);
                                    // Sets full volume on whichever player mediaPlayers holds as a
                                    // tap starts playback.
                                    mediaPlayers.setVolume(1, 1);
                                }
                                if (replayCount == 1) {
                                    llProgress.setVisibility(View.GONE);
                                } else {
                                    llProgress.setVisibility(View.VISIBLE);
                                }

                                if ((Integer) ivPlayerImage.getTag() == R.drawable.replay) {
                                    ivPlayerImage.setImageResource(R.drawable.play);
                                }
                            });
                        }
                    }

                }
            }
            // Made visible last, so an exception at any earlier step leaves the whole video area
            // GONE.
            rlSimpleVideo.setVisibility(View.VISIBLE);

        } catch (Exception ex) {
            Log.i("MAVİ", ex.toString());
        }
    }

    /**
     * Runs when either video ends. It stores the finished player so the play button and sound
     * toggle act on it, and sets the replay icon and tag so the next tap on a video switches the
     * icon back to play.
     */
    private void videoOnCompletionListener(MediaPlayer mp) {

        try {
            replayCount = 1;
            mediaPlayers = mp;
            ivPlayerImage.setVisibility(View.VISIBLE);
            ivPlayerImage.setImageResource(R.drawable.replay);
            ivPlayerImage.setTag(R.drawable.replay);
        } catch (Exception s) {
            Log.i("Error", "Media Player Error");
        }

    }

    /**
     * Runs at the first rendered frame. It hides the cover, the play button and the loader, sets
     * replayCount so later taps keep llProgress hidden, and mutes the player; only
     * vvSimpleBannerVideo2 brings up the sound toggle icon.
     */
    private void videoOnInfoListener(MediaPlayer mp, Boolean isMain) {

        try {
            if (isMain) {
                ivAudioUp.setBackgroundResource(R.drawable.mute_off);
                ivAudioUp.setVisibility(View.VISIBLE);
            }
            mediaPlayers = mp;
            ivTitle.setVisibility(View.GONE);
            ivPlayerImage.setVisibility(View.GONE);
            llProgress.setVisibility(View.GONE);

            replayCount = 1;
            mediaPlayers.setVolume(0, 0);

        } catch (Exception s) {
            Log.i("Error", "Media Player Error");
        }

    }

    /**
     * Runs when a video view's player is ready. It stores the player in mediaPlayers, mutes it and
     * resets soundOn, so the toggle's next tap turns the sound on.
     */
    private void videoOnPreparedListener(MediaPlayer mp, Boolean isMain) {
        try {
            if (isMain) {
                mediaPlayers.isLooping();
                mediaPlayers.setScreenOnWhilePlaying(false);
            }
            mediaPlayers = mp;
            mediaPlayers.setVolume(0, 0);
            soundOn = false;

        } catch (Exception s) {
            Log.i("Error", "Media Player Error");
        }
    }
}
