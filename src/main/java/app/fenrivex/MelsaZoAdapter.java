/*
 * Shows InstagramPostUiModel posts as small thumbnails. onCreateViewHolder inflates
 * item_instagram_for_home, requires its image view, and wraps it in a ConstraintImageBinding
 * inside an InstagramLittleHolder. onBindViewHolder loads the post's thumbnail URL as given,
 * labels the image with the caption for TalkBack, and puts the button hint on the root. The image,
 * not the root, is the click target.
 */
package app.fenrivex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.adapters.ClickListener;
import app.binding.ConstraintImageBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

public final class MelsaZoAdapter extends ListAdapter
{
    public final TalkbackManager talkbackManager;
    
    public final UnaryFunction navigator;
    
    public MelsaZoAdapter(final TalkbackManager talkbackManager, final UnaryFunction navigator) {
        super(new ProductDiffCallback(14));
        this.talkbackManager = talkbackManager;
        this.navigator = navigator;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_instagram_for_home, viewGroup, false);
        final int ivInstagramLittle = ResourceIds.ivInstagramLittle;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findView(ivInstagramLittle, inflate);
        if (appCompatImageView == null) {
            final String resourceName = inflate.getResources().getResourceName(ivInstagramLittle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new InstagramLittleHolder(this, new ConstraintImageBinding((ConstraintLayout)inflate, appCompatImageView, 1));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final Object item = this.getItem(n);
        // The cast requires every submitted item to be an InstagramPostUiModel; any other type
        // throws ClassCastException.
        final InstagramPostUiModel instagramPostUiModel = (InstagramPostUiModel)item;
        final InstagramLittleHolder instagramLittleHolder = (InstagramLittleHolder)viewHolder;
        final MelsaZoAdapter adapter = instagramLittleHolder.adapter;
        final TalkbackManager talkbackManager = adapter.talkbackManager;
        final ConstraintImageBinding binding = instagramLittleHolder.binding;
        final String displayUrlThumb = instagramPostUiModel.getDisplayUrlThumb();
        // The thumbnail URL is used exactly as given, with no "https:" prefix. A null URL clears
        // the image so a recycled row does not keep an old post's picture.
        if (displayUrlThumb != null) {
            ImageLoader.load$default(binding.image, displayUrlThumb, 0, 0, null, null, null, 62);
        } else {
            binding.image.setImageDrawable(null);
        }
        // Dereferences the manager, so a null talkbackManager throws NullPointerException before
        // the static calls run.
        talkbackManager.getClass();
        final String captionText = instagramPostUiModel.getCaptionText();
        final View[] array = { binding.image };
        // The caption text serves as the spoken label for the image.
        TalkbackManager.setLabel(captionText, array);
        final ConstraintLayout root = binding.root;
        final String string = root.getContext().getString(StringResources.content_desc_button);
        final View[] array2 = { root };
        talkbackManager.getClass();
        TalkbackManager.setHint(string, array2);
        // Only the image gets this listener, so taps on other parts of the root are not handled by
        // it.
        binding.image.setOnClickListener(new ClickListener(12, adapter, instagramPostUiModel));
    }
}
