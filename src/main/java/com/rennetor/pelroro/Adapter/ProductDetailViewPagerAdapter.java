/*
 * Pages a product's gallery images in a ViewPager, each page a plain ImageView loaded from the
 * entry's main URL prefixed with "http:". Each page takes 85% of the pager width, so the next
 * image shows at the edge. setData replaces the list and notifies the pager; the list must be set
 * before the pager asks for the count. Tapping a page opens a zoom screen with the whole list and
 * the tapped position.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailViewPagerAdapter extends PagerAdapter {


  private List<GalleryImagesModel> itemList;


  public void setData(List<GalleryImagesModel> newList) {
    itemList = newList;
    notifyDataSetChanged();
  }

  public List<GalleryImagesModel> getData() {
    return itemList;
  }


  @Override
  public int getCount() {
    return itemList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the ImageView itself as the page key, so an identity check is
    // enough.
    return view == object;
  }

  @Override
  public void destroyItem(View container, int position, Object object) {
    ((ImageView) object).destroyDrawingCache();
    ((ViewPager) container).removeView((View) object);
  }

  @Override
  public void finishUpdate(View arg0) {
  }

  @Override
  public void restoreState(Parcelable arg0, ClassLoader arg1) {
  }

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void startUpdate(View arg0) {
  }

  @Override
  public float getPageWidth(int position) {
    // Values below 1 let neighbouring pages share the screen; 0.85 leaves 15% for the next page.
    return (float) 0.85;
  }

  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {

    final Context context = container.getContext();

    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    inflater.inflate(R.layout.product_detail_viewpager, container, false);

    ImageView view = new ImageView(context);

    view.setVisibility(View.VISIBLE);

    Utils.dowlandedImageURLIntoImageView(context, "http:" + itemList.get(position).getMain(), view, 0, 0);

    view.setOnClickListener(view1 -> {

      // The cast needs the list given to setData to be an ArrayList; any other List type throws
      // ClassCastException on tap.
      NavigationHelper.getInstance().startZoomImageProductActivity(context, (ArrayList<GalleryImagesModel>) itemList, position);

    });

    container.addView(view, 0);

    return view;

  }


}
