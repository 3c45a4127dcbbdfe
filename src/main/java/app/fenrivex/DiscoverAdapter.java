/*
 * Shows CustomComponentListItemUiModel items as discover cards with an image and a title.
 * onCreateViewHolder inflates item_discover, requires the image and title views, and stores them
 * in a FastDeliveryBinding2 inside a DiscoverHolder. onBindViewHolder loads the "https:"-prefixed
 * media URL, sets the title text, sets the TalkBack label and hint, and makes the card root
 * clickable. Item storage and diffing come from ListAdapter with a ProductDiffCallback. Its
 * navigator takes no arguments, unlike the UnaryFunction navigators of the other adapters.
 */
package app.fenrivex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.adapters.ClickListener;
import app.binding.FastDeliveryBinding2;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import app.text.ObjectFactory;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel;

import functions.NullaryFunction;

import accessibility.TalkbackManager;

public final class DiscoverAdapter extends ListAdapter
{
    public final TalkbackManager talkbackManager;
    
    public final NullaryFunction navigator;
    
    public DiscoverAdapter(final TalkbackManager talkbackManager, final NullaryFunction navigator) {
        super(new ProductDiffCallback(12));
        this.talkbackManager = talkbackManager;
        this.navigator = navigator;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_discover, viewGroup, false);
        final int ivDiscover = ResourceIds.ivDiscover;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findView(ivDiscover, inflate);
        // A missing view makes holder creation fail with that view's resource name instead of
        // failing at bind time.
        if (appCompatImageView == null) {
            final String resourceName = inflate.getResources().getResourceName(ivDiscover);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final int tvDiscoverImageTitle = ResourceIds.tvDiscoverImageTitle;
        final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findView(tvDiscoverImageTitle, inflate);
        if (appCompatTextView == null) {
            final String resourceName2 = inflate.getResources().getResourceName(tvDiscoverImageTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Both the image and the title view are kept in the binding, because bind writes the title
        // text into the text view.
        return new DiscoverHolder(this, new FastDeliveryBinding2((ConstraintLayout)inflate, appCompatImageView, appCompatTextView, 0));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final Object item = this.getItem(n);
        // The cast requires every submitted item to be a CustomComponentListItemUiModel; any other
        // type throws ClassCastException.
        final CustomComponentListItemUiModel customComponentListItemUiModel = (CustomComponentListItemUiModel)item;
        final DiscoverHolder discoverHolder = (DiscoverHolder)viewHolder;
        final DiscoverAdapter adapter = discoverHolder.adapter;
        final TalkbackManager talkbackManager = adapter.talkbackManager;
        final FastDeliveryBinding2 binding = discoverHolder.binding;
        final AppMediaUiModel appMedia = customComponentListItemUiModel.getAppMedia();
        String s;
        // s stays null when the item has no media, and null is passed on to the loader.
        if (appMedia != null) {
            s = appMedia.getUrl();
        }
        else {
            s = null;
        }
        // concat2 only runs for a non-null URL, so a stored value x becomes "https:" + x.
        final String concat = s != null ? ObjectFactory.concat2("https:", s) : null;
        ImageLoader.load(binding.imageView, concat);
        // The same title is used as the visible text and, further down, as the image's TalkBack
        // label.
        binding.textView.setText(customComponentListItemUiModel.getTitle());
        // Dereferences the manager, so a null talkbackManager throws NullPointerException before
        // the static calls run.
        talkbackManager.getClass();
        final String title = customComponentListItemUiModel.getTitle();
        final AppCompatImageView ivBackButton2 = binding.imageView;
        final View[] array = { ivBackButton2 };
        TalkbackManager.setLabel(title, array);
        final ConstraintLayout root = binding.root;
        final String string = root.getContext().getString(StringResources.content_desc_button);
        final View[] array3 = { root };
        talkbackManager.getClass();
        TalkbackManager.setHint(string, array3);
        // The listener captures the item and the adapter at bind time, so a recycled card reports
        // the item it currently shows.
        root.setOnClickListener(new ClickListener(11, customComponentListItemUiModel, adapter));
    }
}
