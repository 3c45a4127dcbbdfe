/*
 * A RecyclerView view holder that fills a row made of a banner and a product slider. setBanner
 * shows the optional before and after texts and builds a banner view only when the collection has
 * exactly one banner. It then places the products either in a horizontal scroll row or, for a
 * non-static slider with one banner, in a ViewPager below that banner. Product heights come from
 * the banner height or from a ratio of the device width. Clicks are forwarded to the listener set
 * through setListener.
 */
package com.rennetor.pelroro.custom_view.components;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.Adapter.SimpleProductSliderAdapter;
import com.rennetor.pelroro.Model.HomePageModels.AppProductSliderModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerProductSliders;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.Banner.ProductSliderBannerItemView;
import com.rennetor.pelroro.Views.Banner.SimpleBannerProductSliderItemView;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.ApViewPager;

public class SimpleBannerProductSliderView extends RecyclerView.ViewHolder {

    private Activity activity;

    private LinearLayout llContent;
    private ViewPager viewPager;
    private LinearLayout scrollContent;
    /**
     * This keeps its value across setBanner calls on a recycled holder. A static slider without a
     * single banner therefore reuses the previous banner's height, or 700 if there was none.
     */
    private int height = 700;
    private int width = 0;

    private ApTextView aptAppBeforeText;
    private ApTextView aptAppAfterText;
    private OnClickListener listener;

    /**
     * viewPager and scrollContent are not bound here; setBanner creates them fresh on each call.
     */
    public SimpleBannerProductSliderView(Activity activity, View itemView) {
        super(itemView);
        this.activity=  activity;
        aptAppBeforeText = itemView.findViewById(R.id.aptAppBeforeText);
        aptAppAfterText = itemView.findViewById(R.id.aptAppAfterText);
        llContent = itemView.findViewById(R.id.llContent);
    }
    public void setBanner(SimpleBannerProductSliders simpleBannerProductSlider){
        /*
        Check the Content of AppBefore and After Text
         */
        if (Utils.isNotNullAndNotEmpty(simpleBannerProductSlider.getAppBannerBeforeText())) {
            aptAppBeforeText.setText(simpleBannerProductSlider.getAppBannerBeforeText());
            aptAppBeforeText.setVisibility(View.VISIBLE);
        }else {
            aptAppBeforeText.setVisibility(View.GONE);
        }
        if (Utils.isNotNullAndNotEmpty(simpleBannerProductSlider.getAppBannerAfterText())) {
            aptAppAfterText.setText(simpleBannerProductSlider.getAppBannerAfterText());
            aptAppAfterText.setVisibility(View.VISIBLE);
        }else {
            aptAppAfterText.setVisibility(View.GONE);
        }

        ProductSliderBannerItemView bannerView = null;
        boolean hasOneBanner = false;
        // With zero or several banners, bannerView stays null and hasOneBanner stays false, so no
        // banner is shown.
        if(simpleBannerProductSlider.getAppBannerCollection().size() == 1){
            hasOneBanner = true;
            BannerCollectionModel bannerCollectionModel = simpleBannerProductSlider.getAppBannerCollection().get(0);
            bannerView = new ProductSliderBannerItemView(activity, bannerCollectionModel, v -> {
                listener.bannerClicked(bannerCollectionModel);
            });
            height = bannerView.getBannerHeight();
            width = bannerView.getWidth();
        }
        // Clearing here discards the views from the previous bind before the new layout is built.
        llContent.removeAllViews();
        // A static slider always scrolls: the banner, if any, comes first and is followed by the
        // products at the height field's value.
        if(simpleBannerProductSlider.isStaticBanner()){
            createScrollView();
            if(bannerView != null)
                scrollContent.addView(bannerView);
            for (int i = 0; i < simpleBannerProductSlider.getAppProductSlider().size(); i++) {
                AppProductSliderModel productItemModel = simpleBannerProductSlider.getAppProductSlider().get(i);
                SimpleBannerProductSliderItemView itemView = new SimpleBannerProductSliderItemView(activity, productItemModel, height);
                itemView.setOnClickListener(v -> {
                    listener.productClicked(productItemModel);
                });
                scrollContent.addView(itemView);
            }
        }else {
            if(bannerView != null)
                llContent.addView(bannerView);
            // For a non-static slider with one banner, the banner sits directly in llContent and
            // the pager below it takes the banner's height.
            if(hasOneBanner){
                createPagerView(height);
                SimpleProductSliderAdapter productSliderAdapter = new SimpleProductSliderAdapter(activity, simpleBannerProductSlider.getAppProductSlider(),height);
                // The page margin and the adapter are attached only when the first banner has
                // media.
                if (simpleBannerProductSlider.getAppBannerCollection() != null && simpleBannerProductSlider.getAppBannerCollection().get(0).getAppMedia() != null) {
                    // For a banner height of 880, the difference is 180, which exceeds 175, giving
                    // (int)(2.86 * -20) = -57 dp before conversion to pixels.
                    viewPager.setPageMargin(Utils.dpToPx(activity, getItemDistance(simpleBannerProductSlider.getAppBannerCollection().get(0).getAppMedia().getHeightInt())));
                    productSliderAdapter.setListener(productItemModel -> {
                        listener.productClicked(productItemModel);
                    });
                    viewPager.setAdapter(productSliderAdapter);
                    viewPager.setCurrentItem(0);
                }
            }else {
                // Without a single banner there is no banner view, so the row holds only products,
                // each sized by getHeight().
                createScrollView();
                if(bannerView != null)
                    scrollContent.addView(bannerView);
                for (int i = 0; i < simpleBannerProductSlider.getAppProductSlider().size(); i++) {
                    AppProductSliderModel productItemModel = simpleBannerProductSlider.getAppProductSlider().get(i);
                    SimpleBannerProductSliderItemView itemView = new SimpleBannerProductSliderItemView(activity, productItemModel, getHeight());
                    itemView.setOnClickListener(v -> {
                        listener.productClicked(productItemModel);
                    });
                    scrollContent.addView(itemView);
                }
            }
        }
    }

    // Page margin grows (more negative) as the banner height moves away from 700
    private int getItemDistance(int height){
        int distance;
        int difference = height - 700;
        if(Math.abs(difference) > 200){
            distance = (int) (3.2 * -20);
        }else  if(Math.abs(difference) > 175){
            distance = (int) (2.86 * -20);
        }else  if(Math.abs(difference) > 150){
            distance = (int) (2.53 * -20);
        }else  if(Math.abs(difference) > 125){
            distance = (int) (2.3 * -20);
        }else  if(Math.abs(difference) > 100){
            distance = (int) (1.96 * -20);
        }else  if(Math.abs(difference) > 75){
            distance = (int) (1.63 * -20);
        }else  if(Math.abs(difference) > 50){
            distance = (int) (1.3 * -20);
        }else {
            distance = -20;
        }
        return distance;
    }

    /**
     * Each call builds a new scroll view and replaces scrollContent, so it must run before any
     * item is added to scrollContent.
     */
    private void createScrollView(){
        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        FrameLayout.LayoutParams scrollLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(scrollLayoutParams);
        scrollContent = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        scrollContent.setLayoutParams(layoutParams);
        scrollContent.setOrientation(LinearLayout.HORIZONTAL);
        llContent.addView(scrollView);
        scrollView.addView(scrollContent);
    }

    private void createPagerView(int height){
        viewPager = new ApViewPager(activity);
        // The pager is added before its params are read, because a new view has no layout params
        // until llContent assigns default LinearLayout params on addView.
        llContent.addView(viewPager);
        LinearLayout.LayoutParams pagerLayoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        pagerLayoutParams.height = height;
        pagerLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        viewPager.setLayoutParams(pagerLayoutParams);
    }

    /**
     * Multiplying before dividing keeps precision. With 294 px of width, 294 * 646 / 334 = 568
     * after integer division.
     */
    private int getHeight(){
        int width = getWidthForNoBanner();
        int height = 646;
        return width * height / 334;
    }

    private int getWidthForNoBanner(){
        // This is 30% of the device width minus 10 dp. On a 1080 px screen where 10 dp is 30 px,
        // that is 324 - 30 = 294 px.
        return (int) Math.round(Utils.getDeviceWidth(activity) * 0.30 - Utils.dpToPx(activity, 10));
    }

    /**
     * The listener is read at click time, so it can be set after setBanner.
     */
    public void setListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener {
        public void bannerClicked(BannerCollectionModel bannerCollectionModel);
        public void productClicked(AppProductSliderModel model);
    }

}
