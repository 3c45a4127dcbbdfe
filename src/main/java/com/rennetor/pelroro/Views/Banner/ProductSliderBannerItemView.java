/*
 * Builds one tappable banner tile: the constructor inflates the tile layout, keeps the model,
 * fills the optional before and after texts, loads the banner image and attaches the caller's
 * click listener. The image size comes from getBannerWidth, which derives a half-screen width from
 * the device, and getBannerHeight, which applies the media ratio to it. The model is exposed
 * through getBannerModel.
 */
package com.rennetor.pelroro.Views.Banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

public class ProductSliderBannerItemView extends LinearLayout {

    private ApTextView aptStaticBannerBeforeText,aptStaticBannerAfterText;
    private ImageView ivStaticBanner;

    private Context context;

    private BannerCollectionModel bannerModel;

    /**
     * Order matters: the views must be inflated and the model stored before configureBanner reads
     * both.
     */
    public ProductSliderBannerItemView(Context context, BannerCollectionModel bannerModel, OnClickListener onClickListener) {
        super(context);
        this.context = context;

        inflateLayout();

        this.bannerModel = bannerModel;

        configureBanner();
        setOnClickListener(onClickListener);

    }

    private void inflateLayout(){
        View view = inflate(this.context, R.layout.item_product_slider_simple_banner,this);

        aptStaticBannerBeforeText = view.findViewById(R.id.aptStaticBannerBeforeText);
        aptStaticBannerAfterText = view.findViewById(R.id.aptStaticBannerAfterText);
        ivStaticBanner = view.findViewById(R.id.ivStaticBanner);

    }

    /**
     * Each text is shown only when non-empty and set to GONE otherwise; the image loads only when
     * media is present, which keeps getBannerHeight from reading a null media.
     */
    private void configureBanner(){

        //set banner texts
        if (Utils.isNotNullAndNotEmpty(bannerModel.getAppBeforeText())){
            aptStaticBannerBeforeText.setText(bannerModel.getAppBeforeText());
            aptStaticBannerBeforeText.setVisibility(VISIBLE);
        }else{
            aptStaticBannerBeforeText.setVisibility(GONE);
        }

        if (Utils.isNotNullAndNotEmpty(bannerModel.getAppAfterText())){
            aptStaticBannerAfterText.setText(bannerModel.getAppAfterText());
            aptStaticBannerAfterText.setVisibility(VISIBLE);
        }else {
            aptStaticBannerAfterText.setVisibility(GONE);
        }

        //set banner media
        if (bannerModel.getAppMedia() != null){
            String mediaUrl = "http:" + bannerModel.getAppMedia().getUrl();
            Picasso.get().load(mediaUrl).resize(getBannerWidth(),getBannerHeight()).into(ivStaticBanner);
        }


    }

    public BannerCollectionModel getBannerModel(){
        return this.bannerModel;
    }

    /**
     * Half the device width minus 30 px: a 1080 px screen gives 540 - 10 - 20 = 510. The stored
     * context must be an Activity for the cast.
     */
    public int getBannerWidth(){
        int width = Utils.getDeviceWidth((Activity)context);

        return (width / 2) - 10 - 20 ;
    }

    /**
     * Ratio times the tile width, truncated: width 510 and ratio 1.5 give 765. The model must have
     * media, since it is read without a check.
     */
    public int getBannerHeight(){
        return (int)(bannerModel.getAppMedia().getRatio() * getBannerWidth());
    }
}
