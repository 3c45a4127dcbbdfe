/*
 * Turns touches on a story page into pause, resume, close and navigation events for the page's
 * holder. On a press it records the raw Y position in the holder and pauses the progress bar. On a
 * move it compares the finger's travel with that position, sending a close event past 200 pixels
 * downward and a navigation event past 200 pixels upward. On release it unpauses the current bar's
 * animation. The holder's currentIndex, moved by the progress listeners set in StoryAdapter, picks
 * the banner sent along with a navigation.
 */
package com.rennetor.pelroro.features.story.presentation.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.PausableScaleAnimation;

import app.binding.ProductViewBinding;
import app.binding.StoriesItemBinding;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.common.customview.PausableProgressBar;
import com.rennetor.pelroro.common.customview.StoriesProgressView;
import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;

import app.deeplink.DeeplinkTypeMatcher;

import stories.BannerViewHolder;
import stories.NavigateAction;
import stories.SlidersViewHolder;
import stories.CloseAction;

import java.util.ArrayList;

public final class StoryTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final CmsSlidersUiModel model;

    /**
     * Must match the holder's class, 0 with a SlidersViewHolder and any other value with a
     * BannerViewHolder, or the cast in onTouch throws.
     */
    public final int viewType; // 0 = Slider, otherwise Banner

    public StoryTouchListener(RecyclerView.ViewHolder holder, CmsSlidersUiModel model, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.model = model;
    }

    /**
     * Returns true for down, move and up, so the view keeps receiving the rest of the gesture; any
     * other action, such as cancel, returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // CloseAction.INSTANCE is the event sent for a downward drag in both layouts.
        CloseAction storyDefaults = CloseAction.INSTANCE;
        boolean handled = false;

        switch (viewType) {
            case 0: // Slider logic
                SlidersViewHolder slidersHolder = (SlidersViewHolder) holder;
                StoriesItemBinding slidersBinding = slidersHolder.binding;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handled = true;
                        slidersHolder.progressValue = event.getRawY();
                        ((StoriesProgressView) slidersBinding.containerLayout).pause();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        handled = true;
                        // Travel from the press point, positive downward: a press at y 500 moved
                        // to 750 gives 250, above 200, so the holder is told to close, while a
                        // move to 250 gives -250 and triggers navigation. progressValue is not
                        // reset, so each further move beyond the threshold in the same gesture
                        // sends the event again.
                        float delta = event.getRawY() - slidersHolder.progressValue;

                        if (delta > 200) {
                            slidersHolder.listener.invoke(storyDefaults);
                        } else if (delta < -200) {
                            // An upward drag on the points page always uses the fixed "PELRORO"
                            // deeplink. The banner at currentIndex only goes along as extra info.
                            DeeplinkTypeMatcher matcher = DeeplinkType.MATCHER;

                            // A fresh random UUID is generated for each navigation event.
                            GetDeeplinkUiModel getDeeplinkUiModel = new GetDeeplinkUiModel("PELRORO", null, java.util.UUID.randomUUID().toString(), null);
                            ArrayList<BannerCollectionUiModel> bannerCollection = model.getBannerCollection();
                            // getOrNull gives null when currentIndex is past the end, for example
                            // index 3 with three banners, and the navigation still goes out with
                            // null banner info.
                            BannerCollectionUiModel bannerInfo = CollectionsKt.getOrNull(bannerCollection, slidersHolder.currentIndex);

                            NavigateAction navigateAction = new NavigateAction(getDeeplinkUiModel, bannerInfo);
                            slidersHolder.listener.invoke(navigateAction);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        handled = true;
                        // A current value below 0 means no bar is active and nothing is resumed;
                        // otherwise the paused flag of that bar's running animation is cleared
                        // directly.
                        int currentIndex = ((StoriesProgressView) slidersBinding.containerLayout).current;
                        if (currentIndex >= 0) {
                            PausableProgressBar currentBar = ((StoriesProgressView) slidersBinding.containerLayout).bars.get(currentIndex);
                            PausableScaleAnimation animation = currentBar.currentAnimation;
                            if (animation != null) {
                                animation.paused = false;
                            }
                        }
                        break;
                }
                return handled;

            default: // Banner logic
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                ProductViewBinding bannerBinding = bannerHolder.binding;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handled = true;
                        bannerHolder.progressValue = event.getRawY();
                        ((StoriesProgressView) bannerBinding.startView).pause();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        handled = true;
                        float deltaY = event.getRawY() - bannerHolder.progressValue;

                        if (deltaY > 200) {
                            bannerHolder.listener.invoke(storyDefaults);
                        } else if (deltaY < -200) {
                            // Here the deeplink comes from the banner at currentIndex. A null
                            // collection, an index past the end or a banner without an app
                            // deeplink sends nothing, so the drag leaves the bar paused until
                            // release.
                            ArrayList<BannerCollectionUiModel> bannerCollection = model.getBannerCollection();
                            GetDeeplinkUiModel deeplink = null;

                            if (bannerCollection != null) {
                                BannerCollectionUiModel banner = CollectionsKt.getOrNull(bannerCollection, bannerHolder.currentIndex);
                                if (banner != null) {
                                    deeplink = banner.getAppDeeplink();
                                }
                            }

                            GetDeeplinkUiModel getDeeplinkUiModel = deeplink;

                            if (getDeeplinkUiModel != null) {
                                BannerCollectionUiModel bannerInfo = null;
                                // The banner info is looked up again with the same index and sent
                                // alongside the deeplink.
                                ArrayList<BannerCollectionUiModel> bannerCollection2 = model.getBannerCollection();
                                if (bannerCollection2 != null) {
                                    bannerInfo = CollectionsKt.getOrNull(bannerCollection2, bannerHolder.currentIndex);
                                }

                                NavigateAction navigateAction = new NavigateAction(getDeeplinkUiModel, bannerInfo);
                                bannerHolder.listener.invoke(navigateAction);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        handled = true;
                        // Same resume step as the points layout, applied to this layout's progress
                        // view.
                        int bannerIndex = ((StoriesProgressView) bannerBinding.startView).current;
                        if (bannerIndex >= 0) {
                            PausableProgressBar currentBar = ((StoriesProgressView) bannerBinding.startView).bars.get(bannerIndex);
                            PausableScaleAnimation animation = currentBar.currentAnimation;
                            if (animation != null) {
                                animation.paused = false;
                            }
                        }
                        break;
                }
                return handled;
        }
    }
}
