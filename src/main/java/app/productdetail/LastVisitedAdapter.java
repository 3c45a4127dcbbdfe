/*
 * Shows a horizontal list of recently visited products and reports which rows became visible.
 * onCreateViewHolder inflates the row layout, checks that every required child view exists and
 * wraps the views in a ListRowBinding held by a LastVisitedViewHolder. onBindViewHolder fills that
 * binding from the StandardProductUiModel at the position: title, one or two prices, image and a
 * click handler. When the base tracker reports visible positions, onVisibleItemsChanged turns each
 * into an analytics record and sends them all through the AnalyticsTracker in one call.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.analytics.model.AnalyticsSmartRecoDataModal;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice;
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel;

import adapters2.DiffItemCallback;
import analytics.AnalyticsTracker;
import app.analytics.AnalyticsHelper;
import app.text.ObjectFactory;
import app.binding.ListRowBinding;
import app.di.HighThresholdVisibilityTracker;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui.ClickDispatcher;
import app.util2.ImageLoader;
import app.util2.TextSpanHelper;
import app.util2.ViewFinder;
import kotlin.collections.CollectionsKt;
import functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LastVisitedAdapter extends HighThresholdVisibilityTracker {
    public final AnalyticsTracker navigator;
    public final UnaryFunction listener;

    public LastVisitedAdapter(final AnalyticsTracker navigator, final UnaryFunction listener) {
        // The diff callback built with 17 is handed to the base class, which supplies getItem and
        // getCurrentList to the methods below.
        super(new DiffItemCallback(17));
        this.navigator = navigator;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LastVisitedViewHolder lastVisitedViewHolder = (LastVisitedViewHolder) holder;
        final StandardProductUiModel standardProductUiModel = (StandardProductUiModel) this.getItem(position);
        final ListRowBinding binding = lastVisitedViewHolder.binding;
        final LastVisitedAdapter adapter = lastVisitedViewHolder.adapter;
        final TextView tvName = (TextView) binding.badgeView;
        final LinearLayout addBasketButton = (LinearLayout) binding.contentView;
        tvName.setText((CharSequence) ((standardProductUiModel != null) ? standardProductUiModel.getProductTitle() : null));
        String price;
        if (standardProductUiModel != null) {
            price = standardProductUiModel.getPrice();
        } else {
            price = null;
        }
        String salePrice;
        if (standardProductUiModel != null) {
            salePrice = standardProductUiModel.getSalePrice();
        } else {
            salePrice = null;
        }
        // All three price views are hidden first so a recycled row never keeps a price from its
        // previous item; the branches below then show only what applies.
        final TextView certainPrice = binding.titleText;
        ViewExtensionsKt.hide(certainPrice);
        final TextView firstPrice = binding.subtitleText;
        ViewExtensionsKt.hide(firstPrice);
        final TextView lastPrice = (TextView) binding.trailingView;
        ViewExtensionsKt.hide(lastPrice);
        // Both prices show only when both are non-empty and Intrinsics.areEqual returns false. Otherwise a
        // non-null price goes alone into the single price view.
        if (!Intrinsics.areEqual(price, salePrice) && price != null && price.length() != 0 && salePrice != null && salePrice.length() != 0) {
            // For example, price 100 and sale price 80 show 100 struck through in the first view
            // and 80 in the last; price 100 with sale price 100 or null shows 100 alone; a null
            // price leaves all three hidden.
            ViewExtensionsKt.show(firstPrice);
            TextSpanHelper.setPriceTextWithSuperscript(firstPrice, price);
            c(firstPrice);
            ViewExtensionsKt.show(lastPrice);
            TextSpanHelper.setPriceTextWithSuperscript(lastPrice, salePrice);
        }
        else if (price != null) {
            ViewExtensionsKt.show(certainPrice);
            TextSpanHelper.setPriceTextWithSuperscript(certainPrice, price);
        }
        final ImageView imageView = (ImageView) binding.iconView;
        String imageUrl;
        if (standardProductUiModel != null) {
            imageUrl = standardProductUiModel.getImageUrl();
        } else {
            imageUrl = null;
        }
        // A null result from concat2 becomes an empty string so loadImage always gets a non-null
        // URL.
        final String fullImageUrl = ObjectFactory.concat2("https:", imageUrl);
        ImageLoader.loadImage(imageView, fullImageUrl == null ? "" : fullImageUrl, 0, 0, null, null, null, 62);
        // The add-basket button is hidden on every bind in this list.
        ViewExtensionsKt.hide(addBasketButton);
        ((LinearLayout) binding.accentView).setOnClickListener((View.OnClickListener) new ClickDispatcher(23, standardProductUiModel, adapter));
    }

    // Shows the old price with a strike-through line.
    private static void c(final TextView textView) {
        // OR-ing keeps the view's existing paint flags and only adds this one.
        textView.setPaintFlags(textView.getPaintFlags() | 16);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_product_detail_last_visited, viewGroup, false);
        // id keeps the view looked up last, so a missing one can be named in the error
        int id = ResourceIds.flImageContainer;
        // Views are looked up one at a time; the first missing one stops the chain and falls
        // through to the error below.
        if ((FrameLayout) ViewFinder.findChildViewById(id, inflate) != null) {
            id = ResourceIds.ivFavoriteProductImage;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, inflate);
            if (imageView != null) {
                id = ResourceIds.llAddBasket;
                if ((LinearLayout) ViewFinder.findChildViewById(id, inflate) != null) {
                    id = ResourceIds.llFavoriteProductInfoContainer;
                    if ((LinearLayout) ViewFinder.findChildViewById(id, inflate) != null) {
                        id = ResourceIds.rlAddBasketButton;
                        final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                        if (linearLayout != null) {
                            // The inflated root serves both as the binding root and as a container
                            // view; the four views checked only for presence are not stored in the
                            // binding.
                            final LinearLayout linearLayout2 = (LinearLayout) inflate;
                            id = ResourceIds.tvAddBasket;
                            if ((TextView) ViewFinder.findChildViewById(id, inflate) != null) {
                                id = ResourceIds.tvCertainPrice;
                                final TextView textView = (TextView) ViewFinder.findChildViewById(id, inflate);
                                if (textView != null) {
                                    id = ResourceIds.tvFirstPrice;
                                    final TextView textView2 = (TextView) ViewFinder.findChildViewById(id, inflate);
                                    if (textView2 != null) {
                                        id = ResourceIds.tvLastPrice;
                                        final TextView textView3 = (TextView) ViewFinder.findChildViewById(id, inflate);
                                        if (textView3 != null) {
                                            id = ResourceIds.tvName;
                                            final TextView textView4 = (TextView) ViewFinder.findChildViewById(id, inflate);
                                            if (textView4 != null) {
                                                return new LastVisitedViewHolder(this, new ListRowBinding(linearLayout2, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource of the first missing view, for example tvFirstPrice if
        // the lookups before it succeeded; the row layout is required to contain all ten views.
        String string = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(string);
    }

    @Override
    public final void onVisibleItemsChanged(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Number number : (ArrayList<Number>) arrayList) {
            int intValue = number.intValue();
            // getOrNull returns null for a position past the current list, so a stale position
            // yields a record with null fields instead of an exception.
            List currentList = getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            StandardProductUiModel standardProductUiModel = (StandardProductUiModel) CollectionsKt.getOrNull(currentList, intValue);
            String str = null;
            String imageUrl = standardProductUiModel != null ? standardProductUiModel.getImageUrl() : null;
            String productTitle = standardProductUiModel != null ? standardProductUiModel.getProductTitle() : null;
            String itemGroupId = standardProductUiModel != null ? standardProductUiModel.getItemGroupId() : null;
            String salePrice = standardProductUiModel != null ? standardProductUiModel.getSalePrice() : null;
            RecoPrice recoPrice = new RecoPrice(salePrice);
            ArrayList arrayList3 = null;
            Iterable categories = standardProductUiModel != null ? standardProductUiModel.getCategories() : null;
            if (categories != null) {
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    String name = ((SearchAutoCompleteCategoryUiModel) it.next()).getName();
                    // Null category names become empty strings so the category list keeps one
                    // entry per category.
                    arrayList4.add(name == null ? "" : name);
                }
                arrayList3 = arrayList4;
            }
            AnalyticsHelper analyticsHelper = AnalyticsHelper.instance;
            // The discount is computed from sale price and price by formatPriceDifference and
            // wrapped in a RecoPrice like the other two prices.
            String discount = analyticsHelper.formatPriceDifference(standardProductUiModel != null ? standardProductUiModel.getSalePrice() : null, standardProductUiModel != null ? standardProductUiModel.getPrice() : null);
            RecoPrice recoPrice2 = new RecoPrice(discount);
            if (standardProductUiModel != null) {
                str = standardProductUiModel.getPrice();
            }
            RecoPrice recoPrice3 = new RecoPrice(str);
            // The position itself is passed as the last argument; the 1 and the null slots are the
            // same for every record.
            arrayList2.add(new AnalyticsSmartRecoDataModal(imageUrl, productTitle, itemGroupId, null, 1, recoPrice, null, null, arrayList3, recoPrice2, recoPrice3, null, Integer.valueOf(intValue)));
        }
        // A single tracking call carries the whole batch under fixed list identifiers and an empty
        // first argument.
        this.navigator.trackSmartRecoListView("", "listing_son_gezdikleriniz", "Listing Son Gezdikleriniz", "Product", arrayList2);
    }
}
