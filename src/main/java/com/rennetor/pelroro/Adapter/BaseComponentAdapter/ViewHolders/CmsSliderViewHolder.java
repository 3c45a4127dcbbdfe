/*
 * Builds a new SliderView from a slider component on each bind and makes it the only child of the
 * row's container. Its height comes from the first banner's media, so slides shown at full device
 * width keep that media's aspect ratio.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.SliderView;

public class CmsSliderViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout llContainer;
    private Activity activity;

    public CmsSliderViewHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;
        llContainer = itemView.findViewById(R.id.llContainer);
    }

    public void setCmsSliderModel(CmsSliderModel cmsSliderModel) {
        SliderView sliderView = new SliderView(activity, cmsSliderModel.getBannerCollection(), cmsSliderModel.getAutoTransition(),
                cmsSliderModel.getTransitionDuration());

        try {
            // Only the first banner sets the height. An empty collection or an unparsable width
            // throws, which falls into the catch and gives a fixed 400-pixel height; a null
            // collection or media sets no layout params.
            if (cmsSliderModel.getBannerCollection() != null && cmsSliderModel.getBannerCollection().get(0).getAppMedia() != null) {
                double width = Double.parseDouble(cmsSliderModel.getBannerCollection().get(0).getAppMedia().getWidth());
                int height = cmsSliderModel.getBannerCollection().get(0).getAppMedia().getHeightInt();
                double imageRatio = Utils.getDeviceWidth(activity) / width;
                // Height scales by device width over media width: a 1080-pixel-wide device and
                // 540x300 media give ratio 2.0 and height 600.
                int selectedHeight = (int) (height * imageRatio / 1.0);
                sliderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, selectedHeight));
            }
        } catch (Exception e) {
            sliderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        } finally {
            llContainer.removeAllViews();
            llContainer.addView(sliderView);
        }


    }
}
