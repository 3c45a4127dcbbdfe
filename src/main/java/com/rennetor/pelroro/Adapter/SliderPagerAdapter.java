/*
 * Pager of banner images, each shown full width at the height passed to the constructor. A banner
 * with an image URL also gets a click handler that reads its link. A link starting with "h" opens
 * a web view. Any other link is split by Utils into a query and a category code and opens the
 * product-list fragment in the main activity. isWebComponent and webServiceUrl from the
 * constructor are passed through to that fragment unchanged.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {

    Context context;
    List<BannerCollectionModel> bannerCollectionModels;
    int height;
    Boolean isWebComponent;
    String webServiceUrl;
    public SliderPagerAdapter(Context context, List<BannerCollectionModel> bannerCollectionModels, int height, Boolean isWebComponent, String webServiceUrl) {
        this.context = context;
        this.bannerCollectionModels = bannerCollectionModels;
        this.height = height;
        this.isWebComponent = isWebComponent;
        this.webServiceUrl = webServiceUrl;
    }

    @Override
    public int getCount() {
        return bannerCollectionModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The cast assumes the root of pager_product_detail is a RelativeLayout, which is the view
        // instantiateItem returns.
        return view == ((RelativeLayout) o);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflated with no parent and attached to the container further down, after the image and
        // click handler are set up.
        View view = layoutInflater.inflate(R.layout.pager_product_detail, null);

        ImageView ivSliderImage = view.findViewById(R.id.ivSliderImage);

        BannerCollectionModel bannerCollectionModel = null;
        // getCount is the list size, so an empty list asks for no pages; with a non-empty list
        // this takes the model at the page's position.
        if (bannerCollectionModels != null && bannerCollectionModels.size() > 0 )
        {
            bannerCollectionModel = bannerCollectionModels.get(position);
        }

        // Layout params are in pixels, so the image spans the full width and is exactly height
        // pixels tall.
        ivSliderImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));

        if (bannerCollectionModel != null) {
            if (bannerCollectionModel.getAppMedia() != null) {
                if (Utils.isNotNullAndNotEmpty(bannerCollectionModel.getAppMedia().getUrl())) {
                    String imageUrl = "http:" + bannerCollectionModel.getAppMedia().getUrl();
                    Utils.dowlandedImageURLIntoImageView(context, imageUrl, ivSliderImage, 0, 0);

                    // bannerCollectionModel is assigned twice and so is not effectively final; the
                    // lambda needs this final copy.
                    BannerCollectionModel selectedBanner = bannerCollectionModel;

                    // Only banners with an image URL get a click handler; a banner without one
                    // does nothing when tapped.
                    view.setOnClickListener(view1 -> {

                        if (Utils.isNotNullAndNotEmpty(selectedBanner.getAppLocalizedUrlLink())) {

                            if (isWebView(selectedBanner.getAppLocalizedUrlLink())) {
                                NavigationHelper.getInstance().startWebViewActivity(context, selectedBanner.getAppLocalizedUrlLink());
                            } else {


                                Bundle bundle = new Bundle();
                                // No category name is known from a banner, so an empty one is
                                // passed; the query and code are cut from the same link.
                                bundle.putString("categoryName", "");
                                bundle.putString("query", Utils.subStringForQuery(selectedBanner.getAppLocalizedUrlLink()));
                                bundle.putString("categoryCode", Utils.subStringForCategoryCode(selectedBanner.getAppLocalizedUrlLink()));
                                bundle.putBoolean("isWebComponent", isWebComponent);
                                bundle.putString("webServiceUrl", webServiceUrl);

                                NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_PRODUCT_LIST, null, bundle, true, false);

                            }
                        }


                    });

                }
            }

        }


        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object o) {
        ((ViewPager) container).removeView((View) o);
    }

    /**
     * Only the first character is checked: any link starting with "h" counts as web.
     * substring(0,1) needs a non-empty string, which the caller's isNotNullAndNotEmpty check
     * ensures.
     */
    private boolean isWebView(String appLocalizedUrlLink)
    {
        String link = appLocalizedUrlLink.substring(0,1);
        if (link.equals("h"))
            return true;
        else
            return false;
    }
}
