/*
 * Supplies a ViewPager with one page per theme model. Each page shows that theme's app title and
 * description, plus a "more" text that hands the theme back to the caller's listener.
 * instantiateItem inflates a page, fills it, adds it to the container and returns the page view
 * itself as the key object. That is why isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.rennetor.pelroro.Adapter.BarcodeProductDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.rennetor.pelroro.Model.ResponseModel.ThemeModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class BarcodeProductDetailDescriptionViewPager extends PagerAdapter {

    private Context context;
    private List<ThemeModel> themeModels;
    private LayoutInflater layoutInflater;
    private OnClickListener onClickListener;

    public BarcodeProductDetailDescriptionViewPager(Context context, List<ThemeModel> themeModels, OnClickListener onClickListener) {
        this.context = context;
        this.themeModels = themeModels;
        // The inflater is fetched once here and reused for every page.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return themeModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == (View) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added by hand below, so the view is attached
        // exactly once before it is returned as the page key.
        final View barcodeProductDetailDescriptionPager =
                layoutInflater.inflate(R.layout.barcode_product_detail_description_pager, container, false);

        ApTextView aptProductDescriptionTitle = (ApTextView) barcodeProductDetailDescriptionPager.findViewById(R.id.aptProductDescriptionTitle);
        ApTextView aptProductDescription = (ApTextView) barcodeProductDetailDescriptionPager.findViewById(R.id.aptProductDescription);
        ApTextView aptMore = (ApTextView) barcodeProductDetailDescriptionPager.findViewById(R.id.aptMore);
        aptProductDescriptionTitle.setText(themeModels.get(position).getTitleApp());
        aptProductDescription.setText(themeModels.get(position).getDescriptionApp());

        aptMore.setOnClickListener(view -> {
            // Reads the list at click time using the captured position, so the callback gets
            // whatever entry sits at that index when tapped.
            onClickListener.onMoreClicked(themeModels.get(position));
        });

        container.addView(barcodeProductDetailDescriptionPager);

        return barcodeProductDetailDescriptionPager;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        container.removeView((View) o);
    }

    public interface OnClickListener {
        void onMoreClicked(ThemeModel data);
    }
}
