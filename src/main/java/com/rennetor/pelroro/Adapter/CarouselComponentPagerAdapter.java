/*
 * Supplies banner pages to a ViewPager, each page 75% of the pager's width. instantiateItem builds
 * a plain ImageView for each position, loads the banner's media into it, and sets up a tap
 * handler. A tap opens a web view or asks the hosting CarouselComponentActivity for a product
 * list, then logs an analytics event with the category name. itemList starts null, so setData must
 * be called before the pager asks for getCount.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.Activity.CarouselComponentActivity;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class CarouselComponentPagerAdapter extends PagerAdapter {

    private List<BannerCollectionModel> itemList;
    private String categoryName;

    public void setData(List<BannerCollectionModel> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public List<BannerCollectionModel> getData() {
        return itemList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public float getPageWidth(int position) {
        // Every page is 0.75 of the pager's width. With a 1000px pager, each page is 750px wide
        // and 250px of the next page shows.
        return (float) 0.75;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public void finishUpdate(View container) {
    }

    /**
     * Removes the ImageView that instantiateItem returned. Both casts rely on the page object
     * being that ImageView and the container being the ViewPager.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ImageView) object).destroyDrawingCache();
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Context context = container.getContext();
        LayoutInflater layoutInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The carousel item layout is inflated without attaching it to the container and its
        // result is not used. The page object is the ImageView created below.
        layoutInflater.inflate(R.layout.item_carousel_component, container, false);
        ImageView imageView = new ImageView(context);
        imageView.setVisibility(View.VISIBLE);

        if (itemList.get(position).getAppMedia() != null) {
            // The URL is prefixed with "http:", so a value starting with "//" becomes an absolute
            // http URL.
            Utils.dowlandedImageURLIntoImageView(context, "http:"+itemList.get(position).getAppMedia().getUrl(), imageView, 0, 0);
        }
        // The context is cast to CarouselComponentActivity, so taps and analytics work only when
        // the pager lives in that activity.
        imageView.setOnClickListener(view -> {
            if (Utils.isNotNullAndNotEmpty(itemList.get(position).getAppLocalizedUrlLink())) {
                if (isWebView(itemList.get(position).getAppLocalizedUrlLink())) {
                    NavigationHelper.getInstance().startWebViewActivity(context,itemList.get(position).getAppLocalizedUrlLink());
                } else {
                    ((CarouselComponentActivity) context).showProductListFragment("",
                            Utils.subStringForQuery(itemList.get(position).getAppLocalizedUrlLink()),
                            Utils.subStringForCategoryCode(itemList.get(position).getAppLocalizedUrlLink()));
                }
                AnalyticsHelper.getInstance().carouselBannerClicked((CarouselComponentActivity)context,getCategoryName(),position);

            }
        });

        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only when the view is the very object that instantiateItem returned.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    /**
     * Treats a link as a web page when its first character is "h", as with any value starting with
     * "http". Anything else, such as a path starting with "/", goes to the product list.
     */
    private boolean isWebView(String _url){
        if (_url.substring(0,1).equals("h")) {
           return true;
        }else {
            return false;
        }
    }
}
