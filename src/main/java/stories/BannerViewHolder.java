/*
 * Recycler view holder for a banner story page. It keeps the binding, the action listener and
 * per-page state (progress, slider model, index) that BannerStoryClickListener reads. It can also
 * load an image URL into the binding's outer image view with Glide, and buildImageUrl turns a
 * banner list entry into such a URL.
 */
package stories;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;

import app.res.DrawableResIds;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.stories.CmsSlidersUiModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;


public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ProductViewBinding binding;
    public final kotlin.jvm.functions.Function1 listener;
    public float progressValue;
    public CmsSlidersUiModel sliderModel;
    /**
     * Index of the item shown; 0 makes a back tap send PreviousAction instead of reversing the
     * progress view.
     */
    public int currentIndex;


    public BannerViewHolder(ProductViewBinding binding, kotlin.jvm.functions.Function1 listener) {
        // innerView is the item root handed to RecyclerView and must be a RelativeLayout, or the
        // cast fails.
        super((RelativeLayout) binding.innerView);
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Returns an empty string when the index is out of range or the entry, its media or its URL is
     * null; otherwise it prefixes "https:". Example: index 5 in a three-item list returns "".
     */
    public static String buildImageUrl(int index, ArrayList<BannerCollectionUiModel> list) {
        BannerCollectionUiModel bannerCollectionUiModel = CollectionsKt.getOrNull(list, index);
        if (bannerCollectionUiModel == null) {
            return "";
        }
        String url;

        AppMediaUiModel appMediaUiModel = bannerCollectionUiModel.getAppMedia();

        if (appMediaUiModel == null) {
            url = "";
        } else {
            String url2 = appMediaUiModel.getUrl();
            if (url2 == null) {
                url = "";
            } else {
                url = "https:".concat(url2);
            }
        }
        if (url == null) {
            return "";
        }

        return url;
    }

    public final void loadImage(String imageUrl) {
        // The cast fails unless outerView is an AppCompatImageView.
        AppCompatImageView imageView = (AppCompatImageView) this.binding.outerView;

        // The placeholder animation shows until the image loads. fitCenter scales the image to fit
        // inside the view while keeping its aspect ratio.
        com.bumptech.glide.request.BaseRequestOptions requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext())
                .load(imageUrl).placeholder(DrawableResIds.progress_animation);
        requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.fitCenter();
        ((com.bumptech.glide.RequestBuilder) requestBuilder).into(imageView);
    }

}
