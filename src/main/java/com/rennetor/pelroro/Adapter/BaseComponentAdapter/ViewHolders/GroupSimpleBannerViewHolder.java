/*
 * Renders a group of banners as one row: optional text above and below, then a container holding
 * one GroupSimpleBannerItemView per banner, either side by side or stacked. In a horizontal group
 * the device width is split among banners in proportion to their media widths, while a vertical
 * group gives each banner the full width. A click on any banner goes to the listener set through
 * setListener, passing that banner's link and the group's order number.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.HomePageModels.BannerCollectionModel;
import com.rennetor.pelroro.Model.HomePageModels.GroupSimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.Views.Banner.GroupSimpleBannerItemView;
import com.rennetor.pelroro.custom_view.ApTextView;

public class GroupSimpleBannerViewHolder extends RecyclerView.ViewHolder {
    private Activity activity;
    private ApTextView aptAppBeforeText, aptAppAfterText;
    private LinearLayout llContainer;

    /**
     * Receives the clicked banner's localized link and the group's order number as a string.
     */
    public interface OnClickListener {
        void onClicked(String deepLink, String order);
    }

    private OnClickListener listener;


    public GroupSimpleBannerViewHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;

        init(itemView);
    }

    private void init(View itemView) {
        aptAppBeforeText = itemView.findViewById(R.id.aptAppBeforeText);
        llContainer = itemView.findViewById(R.id.llContainer);
        aptAppAfterText = itemView.findViewById(R.id.aptAppAfterText);
    }

    public void setGroupSimpleBannerModel(GroupSimpleBannerModel groupSimpleBannerModel) {
        if (Utils.isNotNullAndNotEmpty(groupSimpleBannerModel.getAppBeforeText())) {
            aptAppBeforeText.setText(groupSimpleBannerModel.getAppBeforeText());
            aptAppBeforeText.setVisibility(View.VISIBLE);
        } else aptAppBeforeText.setVisibility(View.GONE);

        if (Utils.isNotNullAndNotEmpty(groupSimpleBannerModel.getAppAfterText())) {
            aptAppAfterText.setText(groupSimpleBannerModel.getAppAfterText());
            aptAppAfterText.setVisibility(View.VISIBLE);
        } else aptAppAfterText.setVisibility(View.GONE);


        // Old children are cleared first, since a recycled holder would otherwise keep banners
        // from a previous bind.
        llContainer.removeAllViews();
        if (groupSimpleBannerModel.getHorizontal()) llContainer.setOrientation(LinearLayout.HORIZONTAL);
        else llContainer.setOrientation(LinearLayout.VERTICAL);

        // Banners without media add nothing to this sum, so it stays 0 when none has media.
        int totalWidth = 0;
        for (BannerCollectionModel model : groupSimpleBannerModel.getBannerCollection()) {
            if (model.getAppMedia() != null)
                totalWidth = totalWidth + model.getAppMedia().getWidthInt();
        }

        for (BannerCollectionModel bannerCollectionModel : groupSimpleBannerModel.getBannerCollection()) {
            GroupSimpleBannerItemView simpleBannerItemView = new GroupSimpleBannerItemView(activity);
            double imageRatio = 0.0;

            if (groupSimpleBannerModel.getHorizontal()) {//Horizontal layout
                if (bannerCollectionModel.getAppMedia() != null) {
                    // Widths 300 and 100 on a 1080-pixel device give 300/400*1080 = 810 and 270. A
                    // banner without media keeps 0 here.
                    imageRatio = (bannerCollectionModel.getAppMedia().getWidthDouble() / totalWidth) * Utils.getDeviceWidth(activity);
                }
            } else {//VerticalLayout
                imageRatio = Utils.getDeviceWidth(activity);
            }
            simpleBannerItemView.setBannerModel(bannerCollectionModel, (int) imageRatio);
            simpleBannerItemView.setOnClickListener(view -> {
                // listener is read only when the click happens, so setListener may come after
                // binding, but a click before it is set throws NullPointerException.
                listener.onClicked(bannerCollectionModel.getAppLocalizedUrlLink(), String.valueOf(groupSimpleBannerModel.getOrderNumberInt()));
            });
            llContainer.addView(simpleBannerItemView);

        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
