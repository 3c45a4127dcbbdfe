/*
 * Shows CustomComponentListItemUiModel items as circular image tiles with a title.
 * onCreateViewHolder inflates item_home_circular_image, requires the image and title views, and
 * wraps them in a FavoriteAddedBinding held by a CircularImageHolder. onBindViewHolder sets the
 * title, loads the media URL with an "https:" prefix, sets the TalkBack label and hint, and wires
 * a click listener. It then swaps the root's AnalyticsAttachListener so that each attach reports a
 * promotion view through analyticsHelper. The root view's tag under the ivCircularImage id carries
 * the listener from one bind to the next.
 */
package app.fenrivex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel;

import analytics.AnalyticsTracker;

import app.basket.adapters.ClickListener;
import app.binding.FavoriteAddedBinding;
import app.filter.ProductDiffCallback;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import functions.UnaryFunction;

import accessibility.TalkbackManager;

public final class CircularImageAdapter extends ListAdapter
{
    public final TalkbackManager talkbackManager;
    
    /**
     * Not used during bind. AnalyticsAttachListener reads it whenever a bound row is attached to
     * the window.
     */
    public final AnalyticsTracker analyticsHelper;
    
    public final UnaryFunction navigator;
    
    public CircularImageAdapter(final TalkbackManager talkbackManager, final AnalyticsTracker analyticsHelper, final UnaryFunction navigator) {
        super(new ProductDiffCallback(15));
        this.talkbackManager = talkbackManager;
        this.analyticsHelper = analyticsHelper;
        this.navigator = navigator;
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_home_circular_image, viewGroup, false);
        final int ivCircularImage = ResourceIds.ivCircularImage;
        final ShapeableImageView shapeableImageView = (ShapeableImageView)ViewFinder.findView(ivCircularImage, inflate);
        // A missing view makes holder creation fail with that view's resource name, rather than
        // failing later at bind time.
        if (shapeableImageView == null) {
            final String resourceName = inflate.getResources().getResourceName(ivCircularImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final LinearLayout rootView = (LinearLayout)inflate;
        final int tvCircularTitle = ResourceIds.tvCircularTitle;
        final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findView(tvCircularTitle, inflate);
        if (appCompatTextView == null) {
            final String resourceName2 = inflate.getResources().getResourceName(tvCircularTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Bind casts cardView to the image, addedLayout to the title, and root and descriptionView
        // to LinearLayout, so these argument positions must match those casts.
        return new CircularImageHolder(this, new FavoriteAddedBinding(rootView, shapeableImageView, rootView, appCompatTextView, 6));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final Object item = this.getItem(n);
        // The cast requires every item in the submitted list to be a
        // CustomComponentListItemUiModel; any other type throws ClassCastException.
        final CustomComponentListItemUiModel customComponentListItemUiModel = (CustomComponentListItemUiModel)item;
        final CircularImageHolder circularImageHolder = (CircularImageHolder)viewHolder;
        final CircularImageAdapter adapter = circularImageHolder.adapter;
        final TalkbackManager talkbackManager = adapter.talkbackManager;
        final FavoriteAddedBinding binding = circularImageHolder.binding;
        ((AppCompatTextView)binding.addedLayout).setText(customComponentListItemUiModel.getTitle());
        final ShapeableImageView cardView = (ShapeableImageView)binding.cardView;
        // Only the scheme prefix is added here, so a stored URL value x is loaded as "https:" + x.
        // The builder goes unused when there is no URL.
        final StringBuilder append = new StringBuilder().append("https:");
        final AppMediaUiModel appMedia = customComponentListItemUiModel.getAppMedia();
        String url;
        // No media at all and media without a URL both end up as url == null and take the clearing
        // branch below.
        if (appMedia != null) {
            url = appMedia.getUrl();
        }
        else {
            url = null;
        }
        if (url != null) {
            ImageLoader.load(cardView, append.append(url).toString());
        }
        else {
            // Clearing the drawable keeps a recycled tile from showing the previous item's image.
            cardView.setImageDrawable(null);
        }
        // Dereferences the manager so that a null talkbackManager fails here, even though the
        // calls that follow are static.
        talkbackManager.getClass();
        final String title = customComponentListItemUiModel.getTitle();
        final View[] array = { cardView };
        TalkbackManager.setLabel(title, array);
        final LinearLayout root = (LinearLayout)binding.root;
        final String string = root.getContext().getString(StringResources.content_desc_button);
        final View[] array2 = { root };
        talkbackManager.getClass();
        TalkbackManager.setHint(string, array2);
        ((LinearLayout)binding.descriptionView).setOnClickListener(new ClickListener(14, adapter, customComponentListItemUiModel));
        // A listener is added on each bind and captures the item and holder bound at that moment;
        // the one from the previous bind is removed first.
        final Object previousListener = root.getTag(ResourceIds.ivCircularImage);
        // The instanceof check also rules out null and any other kind of object stored under that
        // key.
        if (previousListener instanceof View.OnAttachStateChangeListener) {
            root.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)previousListener);
        }
        final AnalyticsAttachListener attachListener = new AnalyticsAttachListener(adapter, customComponentListItemUiModel, circularImageHolder);
        root.addOnAttachStateChangeListener(attachListener);
        // Storing the new listener lets the next bind find and remove it. Without this step,
        // listeners would accumulate and one attach would report the row once for each past bind.
        root.setTag(ResourceIds.ivCircularImage, attachListener);
    }
}
