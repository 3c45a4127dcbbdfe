/*
 * Renders BannerCollectionUiModel banners as screen-wide slider images. It stores them in a plain
 * public ArrayList instead of a ListAdapter, so whoever changes the items must also notify the
 * adapter. onCreateViewHolder inflates item_cms_slider and wraps its image in a
 * ConstraintImageBinding. onBindViewHolder sizes the image load from the screen width and the
 * media ratio, sets the TalkBack label and hint, and makes the whole root clickable.
 */
package app.fenrivex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.adapters.ClickListener;
import app.binding.ConstraintImageBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import utils.ScreenUtils;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

import java.util.ArrayList;

public final class CmsSliderAdapter extends RecyclerView.Adapter
{
    public final TalkbackManager talkbackManager;
    
    public final UnaryFunction navigator;
    
    /**
     * Public and replaceable. getItemCount and bind both read it directly, so rows only reflect
     * changes after the adapter is notified.
     */
    public ArrayList items;
    
    public CmsSliderAdapter(final TalkbackManager talkbackManager, final UnaryFunction navigator) {
        super();
        this.talkbackManager = talkbackManager;
        this.navigator = navigator;
        this.items = new ArrayList();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_cms_slider, viewGroup, false);
        final int ivCmsSlider = ResourceIds.ivCmsSlider;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findView(ivCmsSlider, inflate);
        if (appCompatImageView == null) {
            final String resourceName = inflate.getResources().getResourceName(ivCmsSlider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CmsSliderHolder(this, new ConstraintImageBinding((ConstraintLayout)inflate, appCompatImageView, 0));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final Object value = this.items.get(n);
        final BannerCollectionUiModel bannerCollectionUiModel = (BannerCollectionUiModel)value;
        final CmsSliderHolder cmsSliderHolder = (CmsSliderHolder)viewHolder;
        final CmsSliderAdapter adapter = cmsSliderHolder.adapter;
        final TalkbackManager talkbackManager = adapter.talkbackManager;
        final ConstraintImageBinding binding = cmsSliderHolder.binding;
        final AppMediaUiModel appMedia = bannerCollectionUiModel.getAppMedia();
        String url;
        // Missing media or a missing URL both fall back to an empty string, which makes the
        // address below just "https:".
        if (appMedia == null || (url = appMedia.getUrl()) == null) {
            url = "";
        }
        final String string = "https:" + url;
        final AppMediaUiModel appMedia2 = bannerCollectionUiModel.getAppMedia();
        // The load runs only when media exists; a banner without media requests no image for this
        // bind.
        if (appMedia2 != null) {
            final Context context = binding.root.getContext();
            final int screenWidth = ScreenUtils.getScreenWidth(context);
            // The requested height is the ratio times the width, truncated. On a 1080-pixel-wide
            // screen, a ratio of 0.5 gives 540 and a ratio of 0.333 gives 359.
            ImageLoader.load$default(binding.image, string, screenWidth, (int)(appMedia2.getRatio() * screenWidth), null, null, null, 56);
        }
        // A null talkbackManager throws NullPointerException here, because getClass() dereferences
        // it.
        talkbackManager.getClass();
        final String accessibilityDescription = bannerCollectionUiModel.getAccessibilityDescription();
        final View[] array = { binding.image };
        TalkbackManager.setLabel(accessibilityDescription, array);
        final ConstraintLayout root = binding.root;
        final String string2 = root.getContext().getString(StringResources.content_desc_button);
        final View[] array3 = { root };
        talkbackManager.getClass();
        TalkbackManager.setHint(string2, array3);
        // The listener captures the banner bound now, and each rebind replaces it with one for the
        // new banner.
        root.setOnClickListener(new ClickListener(10, adapter, bannerCollectionUiModel));
    }
    
    @Override
    public final int getItemCount() {
        // Counts the list as it currently stands; an empty list shows no rows.
        return this.items.size();
    }
}
