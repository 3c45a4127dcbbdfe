/*
 * ViewPager adapter that builds one SimpleBannerProductSliderItemView per product, each given the
 * same height from the constructor. Taps are forwarded to the OnClickListener stored by
 * setListener, with the tapped product's model. Each page view is itself the key object returned
 * from instantiateItem. That is why isViewFromObject compares identity and destroyItem removes the
 * object directly.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rennetor.pelroro.Model.HomePageModels.AppProductSliderModel;
import com.rennetor.pelroro.Views.Banner.SimpleBannerProductSliderItemView;

import java.util.List;

public class SimpleProductSliderAdapter extends PagerAdapter {

    private Context context;
    private List<AppProductSliderModel> productList;
    private OnClickListener listener;
    /**
     * Height handed unchanged to every item view built in instantiateItem.
     */
    private int height =  0;

    public SimpleProductSliderAdapter(Context context,
                                      List<AppProductSliderModel> productList,
                                      int height) {

        this.context = context;
        this.productList = productList;
        this.height = height;

    }

    @Override
    public int getCount() {

        return productList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleBannerProductSliderItemView itemView = new SimpleBannerProductSliderItemView(context, productList.get(position),height);

        // The listener field and the product are both read when the tap happens, so setListener
        // can be called after pages have been built.
        itemView.setOnClickListener(view -> {
            listener.productClicked(productList.get(position));
        });
        container.addView(itemView,0);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {

        void productClicked(AppProductSliderModel productSliderModel);
    }
}
