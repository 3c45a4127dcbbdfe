/*
 * Shows a list of banners in a looping pager with a dot indicator and optional timed auto-advance.
 * Each constructor stores the banner list, auto flag and duration, then inflateLayout finds the
 * pager and dots, and initPager wires the page listener, builds the advance runnable, sets the
 * adapter and sizes the view from the first banner's dimensions. Auto-advance is a runnable that
 * reposts itself through one Handler; the attach and detach callbacks cancel and restart that
 * chain so one tick is pending while the view is on screen.
 */
package com.rennetor.pelroro.Views;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.Adapter.SliderPagerAdapter;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApLoopViewPager;
import com.rd.PageIndicatorView;

import java.util.List;

public class SliderView extends LinearLayout {
    ApLoopViewPager viewPager;
    PageIndicatorView vpDots;

    /**
     * Moves the pager to sliderChangeCounter, advances the counter and reposts itself while
     * auto-transition is on.
     */
    Runnable changeSliderPagerRunnable;

    boolean isWebComponent = false;
    String webServiceUrl = "";

    /**
     * A Handler built with no arguments binds to the Looper of the constructing thread, so the
     * view must be created on a thread with a Looper, normally the main thread.
     */
    private Handler sliderHandler = new Handler();

    /**
     * Index of the page the next tick will select; it wraps to 0 after the last banner.
     */
    int sliderChangeCounter = 0;

    List<BannerCollectionModel> bannerList;
    boolean isAutoTransition;
    String transitionDuration;
    Activity activity;

    public SliderView(Activity context, List<BannerCollectionModel> bannerList, boolean isAutoTransition, String transitionDuration) {
        super(context);
        this.activity = context;
        this.bannerList = bannerList;
        this.isAutoTransition = isAutoTransition;
        this.transitionDuration = transitionDuration;

        inflateLayout();
        initPager();
    }

    /**
     * Like the first constructor, but also forwards the web component flag and service URL to the
     * pager adapter; the other constructors leave them false and empty.
     */
    public SliderView(Activity context, List<BannerCollectionModel> bannerList, boolean isAutoTransition, String transitionDuration, Boolean isWebComponent, String webServiceUrl) {
        super(context);
        this.activity = context;
        this.bannerList = bannerList;
        this.isAutoTransition = isAutoTransition;
        this.transitionDuration = transitionDuration;
        this.isWebComponent = isWebComponent;
        this.webServiceUrl = webServiceUrl;

        inflateLayout();
        initPager();
    }

    /**
     * Takes the banner list, auto flag and duration from the CmsSliderModel.
     */
    public SliderView(Activity activity, CmsSliderModel cmsSliderModel) {
        super(activity);
        this.activity = activity;

        this.bannerList = cmsSliderModel.getBannerCollection();
        this.isAutoTransition = cmsSliderModel.getAutoTransition();
        this.transitionDuration = cmsSliderModel.getTransitionDuration();

        inflateLayout();
        initPager();
    }


    private void inflateLayout() {
        View view = inflate(getContext(), R.layout.slider_view, this);
        vpDots = view.findViewById(R.id.vpDots);
        viewPager = view.findViewById(R.id.vpBanner);
        vpDots.setRadius(6);
    }

    private void initPager() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is one behind the pager position: position 1 selects dot 0.
                vpDots.setSelected(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        changeSliderPagerRunnable = () -> {
            viewPager.setCurrentItem(sliderChangeCounter);


            // With three banners and the counter starting at 1, successive ticks select 1, 2, 0, 1
            // and so on.
            if (sliderChangeCounter < bannerList.size() - 1) {
                sliderChangeCounter++;
            } else {
                sliderChangeCounter = 0;
            }

            if (isAutoTransition) {
                postSliderChangeRunnable();
            }
        };

        // Only banners with media and a non-empty width count as dots, so the dot count can be
        // smaller than the page count.
        int activeBannerCount = 0;
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerList.get(i).getAppMedia() != null && Utils.isNotNullAndNotEmpty(bannerList.get(i).getAppMedia().getWidth()))
                activeBannerCount++;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        int width = point.x;

        // The first banner's media width and height set the height of the whole slider; without
        // them no adapter is set and no tick starts, here or in onAttachedToWindow.
        if (bannerList != null && bannerList.get(0).getAppMedia() != null && bannerList.get(0).getAppMedia().getWidth() != null) {
            // The height keeps the first banner's proportion at screen width: a 1080 px screen and
            // a 1920 by 600 banner give 1080 / 1920 * 600 = 337 px. Both dimension strings must
            // parse as numbers, or parsing throws.
            int ratioHeight = (int) ((width / Double.parseDouble(bannerList.get(0).getAppMedia().getWidth()) * Integer.parseInt(bannerList.get(0).getAppMedia().getHeight())) / 1.0);

            SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(getContext(), bannerList, ratioHeight, isWebComponent, webServiceUrl);

            viewPager.setAdapter(sliderPagerAdapter);
            vpDots.setCount(activeBannerCount);

            // Starting the counter at 1 makes the first tick move to the second page instead of
            // reselecting the first.
            sliderChangeCounter++;


            if (isAutoTransition) {
                postSliderChangeRunnable();
            }


            // If setting the computed height throws, the view falls back to a fixed 400 px height.
            try {
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ratioHeight));
            } catch (Exception e) {
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
            }
        }
    }

    private void postSliderChangeRunnable() {
        // The duration string is read as milliseconds for postDelayed; a non-numeric value throws
        // NumberFormatException.
        long sliderRunnablePostTime = Long.parseLong(transitionDuration);

        sliderHandler.postDelayed(changeSliderPagerRunnable, sliderRunnablePostTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps one pending tick: the runnable reposts itself, so a second
        // post would start a parallel chain and double the advance rate. This also replaces the
        // tick the constructor already posted.
        sliderHandler.removeCallbacks(changeSliderPagerRunnable);
        if (isAutoTransition && viewPager.getAdapter() != null) {
            postSliderChangeRunnable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the self-reposting chain while the view is off screen.
        sliderHandler.removeCallbacks(changeSliderPagerRunnable);
        super.onDetachedFromWindow();
    }

}
