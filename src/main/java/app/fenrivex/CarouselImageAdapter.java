/*
 * Lists InstagramProductUiModel items in a RecyclerView as image rows. onCreateViewHolder inflates
 * item_carousel_image, checks that its image and title views exist, and wraps them in a
 * MultiLayoutBinding inside a CarouselImageHolder. onBindViewHolder reads the item at the
 * position, loads its picture, sets the TalkBack label and hint, and attaches a click dispatcher.
 * Item storage and list diffing come from ListAdapter with a ProductDiffCallback.
 */
package app.fenrivex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.review.ui.ClickDispatcher;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

public final class CarouselImageAdapter extends ListAdapter
{
    public final TalkbackManager talkbackManager;
    
    public final UnaryFunction navigator;
    
    public CarouselImageAdapter(final TalkbackManager talkbackManager, final UnaryFunction navigator) {
        super(new ProductDiffCallback(11));
        this.talkbackManager = talkbackManager;
        this.navigator = navigator;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_carousel_image, viewGroup, false);
        final int ivCarouselImage = ResourceIds.ivCarouselImage;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findView(ivCarouselImage, inflate);
        // A missing view makes holder creation fail at once, with the view's resource name in the
        // message, instead of failing later during bind.
        if (appCompatImageView == null) {
            final String resourceName = inflate.getResources().getResourceName(ivCarouselImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final LinearLayout rootView = (LinearLayout)inflate;
        final int tvCarouselTitle = ResourceIds.tvCarouselTitle;
        // The title view is only checked for presence. It is not passed into the binding, and bind
        // never sets its text.
        if ((AppCompatTextView)ViewFinder.findView(tvCarouselTitle, inflate) == null) {
            final String resourceName2 = rootView.getResources().getResourceName(tvCarouselTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Bind casts firstView to the image view and casts rootGroup and secondView to
        // LinearLayout, so these constructor arguments must stay in line with those casts.
        final MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(rootView, appCompatImageView, rootView, 8);
        return new CarouselImageHolder(this, multiLayoutBinding);
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // getItem reads from ListAdapter's current list. The cast requires every submitted item to
        // be an InstagramProductUiModel; any other type throws ClassCastException here.
        final Object item = this.getItem(n);
        final InstagramProductUiModel instagramProductUiModel = (InstagramProductUiModel)item;
        final CarouselImageHolder carouselImageHolder = (CarouselImageHolder)viewHolder;
        // The holder's adapter is this adapter, because every holder is created with this, so the
        // talkback manager here is the one passed to the constructor.
        final CarouselImageAdapter adapter = carouselImageHolder.adapter;
        final TalkbackManager talkbackManager = adapter.talkbackManager;
        final MultiLayoutBinding binding = carouselImageHolder.binding;
        final String pic = instagramProductUiModel.getPic();
        // With a null pic, no image load is requested for this bind and the recycled image is cleared.
        if (pic != null) {
            ImageLoader.load$default((AppCompatImageView)binding.firstView, pic, 0, 0, null, null, null, 62);
        } else {
            ((AppCompatImageView)binding.firstView).setImageDrawable(null);
        }
        // getClass() only dereferences talkbackManager, so a null manager throws
        // NullPointerException here even though setLabel and setHint are static.
        talkbackManager.getClass();
        final String name = instagramProductUiModel.getName();
        final View[] array = { (AppCompatImageView)binding.firstView };
        TalkbackManager.setLabel(name, array);
        final LinearLayout rootGroup = (LinearLayout)binding.rootGroup;
        // The hint text is resolved from the row's own context on every bind and is set on the
        // root rather than on the image.
        final String string = rootGroup.getContext().getString(StringResources.content_desc_button);
        final View[] array2 = { rootGroup };
        talkbackManager.getClass();
        TalkbackManager.setHint(string, array2);
        ((LinearLayout)binding.secondView).setOnClickListener(new ClickDispatcher(4, adapter));
    }
}
