/*
 * Shows explore stories as a list of thumbnails, one for each CmsSliderModel, each using the image
 * of its first banner's app media. Images load through Picasso into a ProgressImageView, which
 * shows a loading indicator. Taps go to the OnClickInterface with the holder's adapter position,
 * read at the moment of the tap.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.HomePageModels.CmsSliderModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

import safety.com.br.progressimageview.ProgressImageView;
import safety.com.br.progressimageview.animations.CircleTransform;

public class ExploreStoriesRecyclerAdapter extends RecyclerView.Adapter<ExploreStoriesRecyclerAdapter.ViewHolder> {

    List<CmsSliderModel> cmsSliderModels;
    Context context;
    private OnClickInterface listener;

    public ExploreStoriesRecyclerAdapter(Context context, List<CmsSliderModel> cmsSliderModels,OnClickInterface listener) {
        this.context = context;
        this.cmsSliderModels = cmsSliderModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kesfet_stories, parent, false);
        return new ViewHolder(view,listener);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected ProgressImageView progressStoryItem;
        protected ImageView ivStoriesCircler;

        ViewHolder(@NonNull View itemView, OnClickInterface listener) {
            super(itemView);
            this.progressStoryItem = itemView.findViewById(R.id.progress_story_item);
            this.ivStoriesCircler = itemView.findViewById(R.id.ivStoriesCircler);

            // Registered once per holder; getAdapterPosition gives the position at tap time, not
            // bind time, so recycled holders report correctly.
            itemView.setOnClickListener(view -> {
                listener.onItemClicked(view, getAdapterPosition());
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final CmsSliderModel bannerItems = cmsSliderModels.get(position);
        // Only the first banner is used. An empty collection shows no image.
        if (bannerItems.getBannerCollection() != null && !bannerItems.getBannerCollection().isEmpty() && bannerItems.getBannerCollection().get(0).getAppMedia() != null && Utils.isNotNullAndNotEmpty(bannerItems.getBannerCollection().get(0).getAppMedia().getUrl())) {
            // The media URL gets the prefix "http:" before loading.
            String imageUrl = "http:" + bannerItems.getBannerCollection().get(0).getAppMedia().getUrl();
            // When the media gives both a width and a height, the image is cropped to a circle
            // with the progressbar_drawable placeholder. Otherwise it is fitted to the view with
            // the ic_mavi_active placeholder. Both paths then turn on the view's loading display
            // with auto-hide and a black border.
            if (Utils.isNotNullAndNotEmpty(bannerItems.getBannerCollection().get(0).getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(bannerItems.getBannerCollection().get(0).getAppMedia().getHeight())) {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.progressbar_drawable)
                        .transform(new CircleTransform())
                        .into(holder.progressStoryItem);
                holder.progressStoryItem.showLoading()
                        .withAutoHide(true)
                        .withBorderColor(Color.BLACK);
            } else {
                // fit() waits until the view has been measured, then resizes the image to the
                // view's bounds.
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.ic_mavi_active)
                        .fit()
                        .into(holder.progressStoryItem);
                holder.progressStoryItem.showLoading()
                        .withAutoHide(true)
                        .withBorderColor(Color.BLACK);
            }
        } else {
            // Cancels any pending load for this reused holder before clearing it, so a late image
            // from an earlier story cannot appear in this row.
            Picasso.get().cancelRequest(holder.progressStoryItem);
            holder.progressStoryItem.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return cmsSliderModels.size();
    }
}
