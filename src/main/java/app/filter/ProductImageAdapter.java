/*
 * Lists product slider images with RecyclerView's ListAdapter, using ProductDiffCallback kind 0 so
 * entries are matched by image URL and compared with equals. onCreateViewHolder inflates the
 * slider image row and wraps its image view in an ImageRowBinding. onBindViewHolder loads the
 * picture, sets the click listener and passes accessibility text to talkbackManager, reaching the
 * adapter's fields through the holder's adapter reference.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.productlist.domain.ProductsImageListUiModel;

import accessibility.TalkbackManager;

import app.binding.ImageRowBinding;

import app.cart.DispatchTask;

import app.dialog.ActionClickListener;

import app.res.LayoutIds;
import app.res.ResourceIds;

import app.util2.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ViewFinder;

public final class ProductImageAdapter extends ListAdapter {
    public final TalkbackManager talkbackManager;
    public final DispatchTask config;

    public ProductImageAdapter(TalkbackManager talkbackManager, DispatchTask dispatchTask) {
        super(new ProductDiffCallback(0));
        // checkNotNullParameter throws if talkbackManager is null; dispatchTask is not checked.
        Intrinsics.checkNotNullParameter(talkbackManager, "talkbackManager");
        this.talkbackManager = talkbackManager;
        this.config = dispatchTask;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductImageViewHolder holder = (ProductImageViewHolder) viewHolder;
        ProductsImageListUiModel item = (ProductsImageListUiModel) getItem(i);
        ProductImageAdapter adapter = holder.adapter;
        ImageRowBinding binding = holder.binding;
        // A null item or a null URL skips the load, and the image view is not cleared here;
        // otherwise "https:" is prepended with no separator, so the stored value supplies
        // everything after the colon.
        if (!(item == null || item.getImageUrl() == null)) {
            ImageLoader.load(binding.image, "https:" + item.getImageUrl());
        }
        ImageView imageView = binding.image;
        imageView.setOnClickListener(new ActionClickListener(29, adapter));
        // With a null item, both the talkback name and the content description are set to null.
        adapter.talkbackManager.setTalkbackTargets(item != null ? item.getImageName() : null, new View[]{imageView});
        imageView.setContentDescription(item != null ? item.getImageDescription() : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_product_slider_image, viewGroup, false);
        ImageView imageView = (ImageView) ViewFinder.a(ResourceIds.ivSliderImage, inflate);
        if (imageView != null) {
            return new ProductImageViewHolder(this, new ImageRowBinding((LinearLayout) inflate, imageView, 1));
        }
        // Thrown when ivSliderImage is absent from the inflated row; the message names it by its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ResourceIds.ivSliderImage)));
    }
}
