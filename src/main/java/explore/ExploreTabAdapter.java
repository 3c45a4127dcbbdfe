/*
 * Shows explore tab banners as a row of image tiles built from a list that the caller fills. Each
 * tile loads one of two banner images, depending on whether its position equals the adapter's
 * selected position. Binding also sets a content description on the tile and a tag on the image
 * that is picked from keywords in the banner's link. Tiles are created from a fixed layout and
 * fail with an exception that names the missing image view. Each holder keeps a reference back to
 * this adapter, and the bind code reads the adapter's selection through that reference. Clicks go
 * to a ClickListener built from the adapter and the holder.
 */
package explore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import accessibility.TalkbackManager;

import app.basket.adapters.ClickListener;
import app.binding.LinearImageBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.rennetor.pelroro.features.home.domain.uimodel.banners.AppMediaUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.SimpleBannerUiModel;

import functions.UnaryFunction;

import text.StringUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreTabAdapter extends RecyclerView.Adapter {
    public final TalkbackManager analytics;
    /**
     * Stored here and passed on with the adapter, so the ClickListener set in onBindViewHolder can
     * reach it.
     */
    public final UnaryFunction clickListener;
    /**
     * Starts at 0 by Java default, so the first tile counts as selected until the field is
     * changed.
     */
    public int selectedPosition;
    /**
     * Public and mutable, and getItemCount reads it directly, so any change to it needs a matching
     * RecyclerView notify call before the row redraws.
     */
    public ArrayList items;

    public ExploreTabAdapter(TalkbackManager talkbackManager, UnaryFunction function) {
        this.analytics = talkbackManager;
        this.clickListener = function;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String url;
        String url2;
        ExploreTabViewHolder exploreTabViewHolder = (ExploreTabViewHolder) holder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SimpleBannerUiModel simpleBannerUiModel = (SimpleBannerUiModel) obj;
        LinearImageBinding binding = exploreTabViewHolder.binding;
        ExploreTabAdapter adapter = exploreTabViewHolder.adapter;
        if (exploreTabViewHolder.getBindingAdapterPosition() == adapter.selectedPosition) {
            AppMediaUiModel appMedia = simpleBannerUiModel.getAppMedia();
            if (appMedia != null && (url2 = appMedia.getUrl()) != null) {
                ImageLoader.load(binding.imageView, "https:".concat(url2), 0, 0, null, null, null, 62);
            }
        } else {
            AppMediaUiModel media = simpleBannerUiModel.getMedia();
            if (media != null && (url = media.getUrl()) != null) {
                ImageLoader.load(binding.imageView, "https:".concat(url), 0, 0, null, null, null, 62);
            }
        }
        View view = binding.root;
        // The same resource string is applied to every tile's root view, whatever banner it shows.
        String string = view.getContext().getString(StringResources.content_desc_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TalkbackManager.applyContentDescription(string, new View[]{view});
        // When the banner has no localized link, the appMedia URL is used instead for picking the
        // tag.
        String appLocalizedUrlLink = simpleBannerUiModel.getAppLocalizedUrlLink();
        if (appLocalizedUrlLink == null) {
            AppMediaUiModel appMedia2 = simpleBannerUiModel.getAppMedia();
            appLocalizedUrlLink = appMedia2 != null ? appMedia2.getUrl() : null;
        }
        // Keywords are tested in a fixed order and the first match wins, so a link containing both
        // "instagram" and "favori" is tagged "instagram". A link matching none of them is tagged
        // "other", and a missing link is tagged "unknown".
        String str = "unknown";
        if (appLocalizedUrlLink != null) {
            str = "instagram";
            if (!StringUtils.contains(appLocalizedUrlLink, "instagram", true)) {
                str = "ilovemavi";
                if (!StringUtils.contains(appLocalizedUrlLink, "ilovemavi", true)) {
                    str = "koleksiyon";
                    if (!StringUtils.contains(appLocalizedUrlLink, "koleksiyon", true)) {
                        str = "maviology";
                        if (!StringUtils.contains(appLocalizedUrlLink, "maviology", true)) {
                            str = StringUtils.contains(appLocalizedUrlLink, "favori", true) ? "favoriler" : "other";
                        }
                    }
                }
            }
        }
        TalkbackManager.applyTag(str, binding.imageView);
        // A new listener is set on every bind and replaces the one from the tile's previous item.
        view.setOnClickListener(new ClickListener(3, adapter, exploreTabViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(LayoutIds.item_explore_tab, viewGroup, false);
        int i2 = ResourceIds.ivExploreTabItem;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(i2, inflate);
        if (appCompatImageView != null) {
            return new ExploreTabViewHolder(this, new LinearImageBinding((LinearLayout) inflate, appCompatImageView, 0));
        }
        // Reached only when the layout lacks the image view; the message names that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
