/*
 * Binds a home-page block with a horizontal strip of slider items and, at most once per holder, a
 * last-order card built from the after-text of the first banner of the first slider. setStories
 * sets up the strip's adapter and tap handler, then calls setLastOrderContainer only when that
 * text is present. The card builder splits the text into code, status and link, and
 * getLastOrderMessage turns the status into a string resource.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Adapter.ExploreStoriesRecyclerAdapter;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.HomePageModels.LastOrderShowModel;
import com.rennetor.pelroro.Model.ResponseModel.ExploreModels.ExploreContainerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

public class StoriesViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView recyclerView;
    private LinearLayout llLastOrderContainer;
    private Activity activity;
    /**
     * Starts true and is set false by the first setLastOrderContainer call that passes its guard,
     * so the card is inflated and added at most once for the life of this holder.
     */
    private boolean isLoadingForTheFirstTime = true;

    public StoriesViewHolder(Activity activity, View view) {
        super(view);
        this.activity = activity;
        recyclerView = view.findViewById(R.id.rvContent);
        llLastOrderContainer = view.findViewById(R.id.llLastOrderContainer);
    }

    public void setStories(ExploreContainerModel exploreContainerModel) {

        if (exploreContainerModel.getCmsSliders() != null) {

            // The lambda captures this bind's model, so a tap opens the story screen with that
            // model's slider list, starting at the tapped position.
            OnClickInterface onItemClick = (view, pos) -> {
                AnalyticsHelper.getInstance().storyClickEvent(activity);
                NavigationHelper.getInstance().startStoryActivity(activity, exploreContainerModel.getCmsSliders(), pos);
            };


            ExploreStoriesRecyclerAdapter adapter = new ExploreStoriesRecyclerAdapter(activity, exploreContainerModel.getCmsSliders(), onItemClick);
            recyclerView.setAdapter(adapter);
            recyclerView.setPadding(8, 8, 8, 8);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            // Reads index 0 of both the slider list and its banner collection, so both are
            // checked for being non-empty first.
            if (!exploreContainerModel.getCmsSliders().isEmpty()
                    && !exploreContainerModel.getCmsSliders().get(0).getBannerCollection().isEmpty()
                    && Utils.isNotNullAndNotEmpty((exploreContainerModel.getCmsSliders().get(0).getBannerCollection().get(0).getAppAfterText()))){
                setLastOrderContainer(exploreContainerModel);
            }

        }
    }

    /**
     * Returns at once after the first successful run. Example: bind A with after-text sets the
     * flag false and adds one card; a later bind B, even with different text, returns here and the
     * card from A stays.
     */
    private void setLastOrderContainer(ExploreContainerModel exploreContainerModel) {
        if (!isLoadingForTheFirstTime){
            return;
        }
        isLoadingForTheFirstTime = !isLoadingForTheFirstTime;
        View customView = LayoutInflater.from(activity).inflate(R.layout.item_last_order,llLastOrderContainer,false);

        ApTextView tvOrderNumber = customView.findViewById(R.id.tvOrderNumber);
        ApTextView tvOrderStatus = customView.findViewById(R.id.tvOrderStatus);
        ApTextView tvFollowCargo = customView.findViewById(R.id.tvFollowCargo);
        RelativeLayout rlLastOrder = customView.findViewById(R.id.rlLastOrder);
        ImageView ivClose = customView.findViewById(R.id.ivClose);

        LastOrderShowModel lastOrderShowModel = new LastOrderShowModel();

        // Format: code&&&statusCode&&&followLink
        String afterText = exploreContainerModel.getCmsSliders().get(0).getBannerCollection().get(0).getAppAfterText();

    // Example: "A1&&&STATUS_2&&&link" gives code "A1", status "STATUS_2" and link "link". With
    // only "A1&&&STATUS_2", reading index 2 throws after code and status are set, so
    // setOrderfollowLink is never called; the exception is logged and the card is still built.
    try {
        lastOrderShowModel.setCode(afterText.split("&&&")[0]);
        lastOrderShowModel.setStatusCode(afterText.split("&&&")[1]);
        lastOrderShowModel.setOrderfollowLink(afterText.split("&&&")[2]);
    }catch (Exception e){
        Log.e("lastORderModelError",e.getMessage());
    }

        lastOrderShowModel.setStatusMessage(getLastOrderMessage(lastOrderShowModel));

        tvOrderNumber.setText(lastOrderShowModel.getCode() + " nolu");
        tvOrderStatus.setText(lastOrderShowModel.getStatusMessage());
        // The follow button shows only for status "STATUS_2" with a link that is neither null nor
        // the literal text "null", which can arrive in the link slot of the encoded string.
        if ("STATUS_2".equals(lastOrderShowModel.getStatusCode()) && lastOrderShowModel.getOrderfollowLink() != null && !lastOrderShowModel.getOrderfollowLink().equals("null")) {
            tvFollowCargo.setVisibility(View.VISIBLE);
        } else {
            tvFollowCargo.setVisibility(View.GONE);
        }

        tvFollowCargo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time: an empty link passes the visibility test above but
                // does not start the web view.
                if (Utils.isNotNullAndNotEmpty(lastOrderShowModel.getOrderfollowLink())) {
                    NavigationHelper.getInstance().startWebViewActivity(activity, lastOrderShowModel.getOrderfollowLink());
                }
            }
        });

        rlLastOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().homepageLastOrderOpenEvent();
                NavigationHelper.getInstance().startOrderDetailsActivity(activity, lastOrderShowModel.getCode(), true);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.getInstance().homepageLastOrderCloseEvent(activity);
                // Hides the whole container without removing the card. The flag stays false, so
                // later binds add nothing, and no code here makes the container visible again.
                llLastOrderContainer.setVisibility(View.GONE);
            }
        });

        llLastOrderContainer.addView(customView);


    }

    /**
     * Returns an empty string for a null status and for any code not listed below. "STATUS_1",
     * "STATUS_3", "STATUS_4" and "STATUS_93" share the continue message, and "STATUS_2" gets the
     * cargo message.
     */
    private String getLastOrderMessage(LastOrderShowModel lastOrderShowModel) {
        String msg = "";
        if (lastOrderShowModel.getStatusCode() == null) {
            return msg;
        }
        switch (lastOrderShowModel.getStatusCode()) {
            case "STATUS_4":
            case "STATUS_3":
            case "STATUS_1":
            case "STATUS_93":
                msg = activity.getResources().getString(R.string.last_order_status_continue);
                break;
            case "STATUS_2":
                msg = activity.getResources().getString(R.string.last_order_status_cargo);
                break;
        }


        return msg;
    }
}
