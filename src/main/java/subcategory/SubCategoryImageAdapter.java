/*
 * Shows one banner image per list item. onCreateViewHolder inflates a LinearLayout row and
 * requires one image view in it, throwing if that view is absent. onBindViewHolder loads the
 * banner's media URL into that view. It then attaches a ClickDispatcher carrying the banner and
 * this adapter. The stored callback is not called here; the dispatcher reaches it through the
 * adapter.
 */
package subcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.categories.domain.uimodel.AppSimpleBannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;

import adapters2.DiffItemCallback;

import app.binding.LinearImageBinding;
import app.ui.ClickDispatcher;

import app.res.LayoutIds;
import app.res.ResourceIds;


import app.util2.ImageLoader;
import app.util2.ViewFinder;


import functions.UnaryFunction;

public final class SubCategoryImageAdapter extends ListAdapter {
    /**
     * Kept for ClickDispatcher, which gets this adapter on every bind.
     */
    public final UnaryFunction onBannerClick;

    public SubCategoryImageAdapter(UnaryFunction function1) {
        // The number passed to DiffItemCallback picks its comparison mode and is used as it
        // stands.
        super(new DiffItemCallback(9));
        this.onBannerClick = function1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubCategoryImageHolder subCategoryImageHolder = (SubCategoryImageHolder) viewHolder;
        Object item = getItem(i);
        AppSimpleBannerCollectionUiModel appSimpleBannerCollectionUiModel = (AppSimpleBannerCollectionUiModel) item;
        LinearImageBinding linearImageBinding = subCategoryImageHolder.binding;
        AppCompatImageView ivSubCategoryImageSlider = linearImageBinding.imageView;
        AppMediaUiModel appMediaUiModel = appSimpleBannerCollectionUiModel.getAppMedia();
        // The media URL is scheme-relative and gets "https:" put in front of it. When the media or
        // its URL is missing, null is passed on to the loader.
        String mediaUrl = appMediaUiModel != null ? appMediaUiModel.getUrl() : null;
        ImageLoader.loadWithDefaults(ivSubCategoryImageSlider, mediaUrl != null ? "https:" + mediaUrl : null, 0, 0, null, null, null, 56);
        // The listener is replaced on every bind, so a recycled row always sends the banner it now
        // shows.
        linearImageBinding.imageView.setOnClickListener(new ClickDispatcher(13, appSimpleBannerCollectionUiModel, subCategoryImageHolder.adapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_sub_category_image_slider, parent, false);
        int ivSubCategoryImageSlider = ResourceIds.ivSubCategoryImageSlider;
        // If the lookup returns null, creation fails with the resource name of the missing view.
        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(ivSubCategoryImageSlider, view);
        if (imageView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(ivSubCategoryImageSlider));
            throw new NullPointerException(message);
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        LinearImageBinding binding = new LinearImageBinding(layout, imageView, 1);
        return new SubCategoryImageHolder(this, binding);
    }
}
