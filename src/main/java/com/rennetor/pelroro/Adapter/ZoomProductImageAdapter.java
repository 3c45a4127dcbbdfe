/*
 * Pages a product's gallery images in a ViewPager, with one PhotoView page per image. Each page is
 * loaded by Glide from the image's main link with "http:" put in front.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * One zoomable page per gallery image; the main image link is scheme-relative ("//...").
 */
public class ZoomProductImageAdapter extends PagerAdapter {
    private final Context context;
    private final List<GalleryImagesModel> imageList;
    private final int startPosition;

    public ZoomProductImageAdapter(Context context, List<GalleryImagesModel> imageList, int startPosition) {
        this.context = context;
        this.imageList = imageList;
        this.startPosition = startPosition;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return imageList != null ? imageList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_photo_zoom, container, false);
        PhotoView photoView = page.findViewById(R.id.ivZoomableImage);
        Glide.with(context).load("http:" + imageList.get(position).getMain()).into(photoView);
        // The pager requires the page to be added to the container here, and the returned view
        // becomes that page's key.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so the cast holds.
        container.removeView((View) object);
    }
}
