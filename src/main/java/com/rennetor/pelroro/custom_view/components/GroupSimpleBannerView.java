/*
 * Renders a group of banners between optional before and after texts. setGroupSimpleBannerModel
 * clears and refills the container on each call. In horizontal mode, banners share the device
 * width in proportion to their media widths, and in vertical mode each banner takes the full
 * width. Every item's click is passed to the listener given through setListener, which is looked
 * up at click time.
 */
package com.rennetor.pelroro.custom_view.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.GroupSimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.Banner.GroupSimpleBannerItemView;
import com.rennetor.pelroro.custom_view.ApTextView;

public class GroupSimpleBannerView extends LinearLayout {
    private ApTextView aptAppBeforeText;
    private LinearLayout llContainer;
    private ApTextView aptAppAfterText;
    /**
     * This field is read only inside the click lambdas, so it may be set before or after the
     * model.
     */
    private GroupSimpleBannerView.OnClickListener listener;
    /**
     * It is cast to Activity when measuring the device width, so this view must be built with an
     * Activity context.
     */
    private Context context;

    public GroupSimpleBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    // Constructor to create the view in inflating
    public GroupSimpleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(); }

    // Constructor to create the view in code
    public GroupSimpleBannerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Each of the three constructors calls this, so the three child views are bound before any
     * model is set.
     */
    private void initView(){
        inflate(getContext(), R.layout.item_group_simple_banner, this );
        aptAppBeforeText = (ApTextView) findViewById(R.id.aptAppBeforeText);
        llContainer = (LinearLayout) findViewById(R.id.llContainer);
        aptAppAfterText = (ApTextView) findViewById(R.id.aptAppAfterText);
    }
    public void setGroupSimpleBannerModel(GroupSimpleBannerModel model){
        /*
        Check the Content of AppBefore and After Text
         */
        if (Utils.isNotNullAndNotEmpty(model.getAppBeforeText())){
            aptAppBeforeText.setText(model.getAppBeforeText());
            aptAppBeforeText.setVisibility(VISIBLE);
        }else {
            aptAppBeforeText.setVisibility(GONE);
        }
        if (Utils.isNotNullAndNotEmpty(model.getAppAfterText())){
            aptAppAfterText.setText(model.getAppAfterText());
            aptAppAfterText.setVisibility(VISIBLE);
        }else {
            aptAppAfterText.setVisibility(GONE);
        }
        // Clearing first makes a repeated call replace the items instead of appending to them.
        llContainer.removeAllViews();

        if(model.getHorizontal()){
            llContainer.setOrientation(HORIZONTAL);
        }else {
            llContainer.setOrientation(VERTICAL);
        }
        // The total counts only banners that have media; in horizontal mode a banner without media
        // gets width 0.
        int allWidthPx = 0;
        for (BannerCollectionModel bannerCollectionModel : model.getBannerCollection()) {
            if (bannerCollectionModel.getAppMedia() != null)
                allWidthPx += bannerCollectionModel.getAppMedia().getWidthInt();
        }

        int deviceWidthPx = Utils.getDeviceWidth((Activity) context);

        for (BannerCollectionModel bannerModel : model.getBannerCollection()) {
            GroupSimpleBannerItemView itemView = new GroupSimpleBannerItemView(context);

            // Horizontal banners share the device width in proportion to their media widths
            double widthPx = 0;
            // For example, media widths of 300 and 600 on a 1080 px screen give 300/900*1080 = 360
            // px and 600/900*1080 = 720 px.
            if(model.getHorizontal()){
                if (bannerModel.getAppMedia()!=null)
                    widthPx = 1.0 * bannerModel.getAppMedia().getWidthDouble()/allWidthPx * deviceWidthPx;
            }
            else widthPx = deviceWidthPx;
            // The cast truncates fractional pixels, so the items can add up to slightly less than
            // the device width.
            itemView.setBannerModel(bannerModel,(int) widthPx);
            // Each lambda captures the banner from its own iteration, so a click reports the
            // banner that was tapped.
            itemView.setOnClickListener(v -> {
                listener.onClicked(bannerModel);
            });
            llContainer.addView(itemView);
        }

    }
    public void setListener(GroupSimpleBannerView.OnClickListener listener){
        this.listener = listener;
    }
    public interface OnClickListener{
        public void onClicked(BannerCollectionModel productItemModel);
    }
}
