/*
 * Image view that shows one banner picture at a caller-given width, with the height following the
 * media's ratio; the constructors only keep the context and setBannerModel loads the image through
 * Picasso into this view.
 */
package com.rennetor.pelroro.Views.Banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennetor.pelroro.Model.HomePageModels.AppMediaModel;
import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.squareup.picasso.Picasso;

public class GroupSimpleBannerItemView extends AppCompatImageView {


    private Activity context;



    /**
     * Each constructor casts the context to Activity, so any other kind of context throws
     * ClassCastException.
     */
    public GroupSimpleBannerItemView(Context context) {
        super(context);

        this.context = (Activity)context;

    }

    public GroupSimpleBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = (Activity)context;
    }

    public GroupSimpleBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = (Activity)context;
    }



    /**
     * Height is ratio times width, truncated: width 1080 and ratio 0.5 give 1080 by 540. A model
     * with no media leaves the view unchanged.
     */
    public void setBannerModel(BannerCollectionModel bannerModel, int width){
        if (bannerModel.getAppMedia() != null){
            AppMediaModel mediaModel = bannerModel.getAppMedia();
            String mediaUrl = "http:" + mediaModel.getUrl();
            Picasso.get().load(mediaUrl).resize(width,(int)(mediaModel.getRatio()*width)).into(this);
        }
    }
}
