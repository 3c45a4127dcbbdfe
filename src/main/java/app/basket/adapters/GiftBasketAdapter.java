/*
 * Binds gift products into a RecyclerView list. onCreateViewHolder inflates the gift card row,
 * looks up each required child view in turn and builds a GiftBasketItemBinding, throwing if one is
 * absent; onBindViewHolder then shows or hides lines by gift type, loads the card image and wires
 * GiftClickListener instances that route taps to onItemClick or onDeleteClick. Message, end date,
 * customer fields and price are filled by GiftCardViewHolder.bindGiftProduct. All three
 * constructor arguments are final, so every row is bound under the same delivery-info and delete
 * settings.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.DiffItemCallback;
import app.binding.GiftBasketItemBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringResources;
import app.util2.ImageLoader;
import app.util2.ViewFinder;

import com.daimajia.swipe.SwipeLayout;
import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import functions.NullaryFunction;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GiftBasketAdapter extends ListAdapter {
    /**
     * When true, PHYSICAL rows hide the delete-gift-card text and show the delivery information
     * string instead.
     */
    public final boolean showDeliveryInfo;
    /**
     * Run for taps on the row root and, when deletion is enabled, on the product detail area.
     */
    public final NullaryFunction onItemClick;
    /**
     * May be null: then rows hide both delete texts and lock the swipe layout; when set, it runs
     * for either delete text.
     */
    public final kotlin.jvm.functions.Function0 onDeleteClick;

    public GiftBasketAdapter(boolean showDeliveryInfo, NullaryFunction onItemClick, kotlin.jvm.functions.Function0 onDeleteClick) {
        // ListAdapter diffs submitted lists with this callback to find which rows to rebind.
        super(new DiffItemCallback(23));
        this.showDeliveryInfo = showDeliveryInfo;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type-specific visibility is set before bindGiftProduct fills the texts; the image and
        // the listeners are set afterwards for every row, even one whose type is neither PHYSICAL
        // nor ONLINE.
        GiftCardViewHolder giftHolder = (GiftCardViewHolder) holder;
        Object uiModel = this.getItem(position);
        ImageUiModel firstImage;
        String url;
        Intrinsics.checkNotNullExpressionValue(uiModel, "getItem(...)");
        GiftProductsUiModel product = (GiftProductsUiModel) uiModel;
        // Flags and callbacks are read through the holder's adapter, which is this same adapter
        // because onCreateViewHolder passes this.
        GiftBasketAdapter adapter = giftHolder.adapter;
        GiftBasketItemBinding binding = giftHolder.binding;
        String giftType = product.getType();
        // Only the exact strings PHYSICAL and ONLINE are handled; any other or null type skips
        // bindGiftProduct, so message, end date and price keep whatever a reused row held.
        if (Intrinsics.areEqual(giftType, "PHYSICAL")) {
            AppCompatTextView info = (AppCompatTextView) binding.tvGiftCardInformation;
            View root = binding.root;
            // Physical cards always show the information line and never the customer email or name
            // lines.
            ViewExtensionsKt.show(info);
            // The text is only replaced when the flag is set; otherwise the information line keeps
            // its layout text or whatever an earlier bind left.
            if (adapter.showDeliveryInfo) {
                ViewExtensionsKt.hide((AppCompatTextView) binding.tvDeleteGiftCard);
                ((AppCompatTextView) binding.tvGiftCardInformation).setText(root.getContext().getString(StringResources.gift_card_delivery_information));
            }
            ViewExtensionsKt.hide((AppCompatTextView) binding.tvGiftCardCustomerEmail);
            ViewExtensionsKt.hide((AppCompatTextView) binding.tvGiftCardCustomerName);
            ((AppCompatTextView) binding.tvGiftType).setText(root.getContext().getString(StringResources.gift_card));
            giftHolder.bindGiftProduct(product);
        } else if (Intrinsics.areEqual(giftType, "ONLINE")) {
            // Online cards show the customer lines and hide the information line; bindGiftProduct
            // shows it again, blank, when the email or name is missing.
            ViewExtensionsKt.show((AppCompatTextView) binding.tvGiftCardCustomerEmail);
            ViewExtensionsKt.show((AppCompatTextView) binding.tvGiftCardCustomerName);
            ViewExtensionsKt.hide((AppCompatTextView) binding.tvGiftCardInformation);
            ((AppCompatTextView) binding.tvGiftType).setText(binding.root.getContext().getString(StringResources.online_gift_card));
            giftHolder.bindGiftProduct(product);
        }
        // Selected media takes priority over the product images. The drawable is cleared first so
        // a reused row does not keep the previous card's image when no URL is found or while the
        // new one loads.
        String selectedMedia = product.getSelectedMedia();
        ((AppCompatImageView) binding.ivGiftCardImage).setImageDrawable(null);
        // Null or empty media falls back to the first product image; getOrNull returns null for an
        // empty list instead of throwing.
        if (selectedMedia == null || selectedMedia.length() == 0) {
            ArrayList<ImageUiModel> images = product.getImages();
            if (images != null) {
                firstImage = CollectionsKt.getOrNull(images, 0);
                if (firstImage != null) {
                    url = firstImage.getUrl();
                    if (url != null && url.length() > 0) {
                        // Image URLs get "https:" prepended, unlike the selected media URL below,
                        // which is loaded exactly as given.
                        ImageLoader.loadImage((AppCompatImageView) binding.ivGiftCardImage, "https:" + url, 0, 0, null, null, null, 62);
                    }
                }
            }
        } else {
            String mediaUrl = product.getSelectedMedia();
            if (mediaUrl != null) {
                ImageLoader.loadImage((AppCompatImageView) binding.ivGiftCardImage, mediaUrl, 0, 0, null, null, null, 62);
            }
        }
        // Because onDeleteClick is final, every row takes the same branch, so the swipe never has
        // to be turned back on for a reused row.
        if (adapter.onDeleteClick != null) {
            // Kind 0 routes to onItemClick, so the detail area opens the item, and only when
            // deletion is enabled.
            binding.llProductDetail.setOnClickListener(new GiftClickListener(adapter, 0));
        } else {
            // Without a delete callback both delete texts are hidden and swiping is turned off,
            // leaving no way to reach them.
            ViewExtensionsKt.hide((AppCompatTextView) binding.tvDeleteGiftCard);
            ViewExtensionsKt.hide((AppCompatTextView) binding.tvDeleteProduct);
            ((SwipeLayout) binding.swipeLayout).setSwipeEnabled(false);
        }
        // Root, delete-gift-card and delete-product taps use kinds 1, 2 and 3; kinds 2 and 3 do
        // nothing when onDeleteClick is null.
        binding.root.setOnClickListener(new GiftClickListener(adapter, 1));
        ((AppCompatTextView) binding.tvDeleteGiftCard).setOnClickListener(new GiftClickListener(adapter, 2));
        ((AppCompatTextView) binding.tvDeleteProduct).setOnClickListener(new GiftClickListener(adapter, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_basket_gift_card, parent, false);
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // exactly the missing view.
        int id = ResourceIds.ivGiftCardImage;
        // The lookups form a fixed chain: each level runs only if the previous view was found, and
        // the first null result falls through to the throw. A view found with another class fails
        // its cast with ClassCastException instead.
        AppCompatImageView ivGiftCardImage = (AppCompatImageView) ViewFinder.findViewById(id, itemView);
        if (ivGiftCardImage != null) {
            id = ResourceIds.llGiftCardCustomerEmail;
            // Some views, like this one, are looked up only to prove they exist and are not passed
            // to the binding.
            if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                id = ResourceIds.llGiftCardCustomerName;
                if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                    id = ResourceIds.llGiftCardInformation;
                    if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                        id = ResourceIds.llGiftCardMessage;
                        LinearLayout llGiftCardMessage = (LinearLayout) ViewFinder.findViewById(id, itemView);
                        if (llGiftCardMessage != null) {
                            id = ResourceIds.llGiftCardSKT;
                            if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                                id = ResourceIds.llGiftType;
                                if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                                    id = ResourceIds.llProductDetail;
                                    LinearLayout llProductDetail = (LinearLayout) ViewFinder.findViewById(id, itemView);
                                    if (llProductDetail != null) {
                                        // The inflated root is cast to RelativeLayout, so the
                                        // layout's top element must be one or this line throws.
                                        RelativeLayout root = (RelativeLayout) itemView;
                                        id = ResourceIds.swipeLayout;
                                        SwipeLayout swipeLayout = (SwipeLayout) ViewFinder.findViewById(id, itemView);
                                        if (swipeLayout != null) {
                                            id = ResourceIds.tvDeleteAndAddFavoriteProduct;
                                            if (((AppCompatTextView) ViewFinder.findViewById(id, itemView)) != null) {
                                                id = ResourceIds.tvDeleteGiftCard;
                                                AppCompatTextView tvDeleteGiftCard = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                if (tvDeleteGiftCard != null) {
                                                    id = ResourceIds.tvDeleteProduct;
                                                    AppCompatTextView tvDeleteProduct = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                    if (tvDeleteProduct != null) {
                                                        id = ResourceIds.tvGiftCardCustomerEmail;
                                                        AppCompatTextView tvGiftCardCustomerEmail = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                        if (tvGiftCardCustomerEmail != null) {
                                                            id = ResourceIds.tvGiftCardCustomerName;
                                                            AppCompatTextView tvGiftCardCustomerName = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                            if (tvGiftCardCustomerName != null) {
                                                                id = ResourceIds.tvGiftCardInformation;
                                                                AppCompatTextView tvGiftCardInformation = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                                if (tvGiftCardInformation != null) {
                                                                    id = ResourceIds.tvGiftCardMessage;
                                                                    AppCompatTextView tvGiftCardMessage = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                                    if (tvGiftCardMessage != null) {
                                                                        id = ResourceIds.tvGiftCardSKT;
                                                                        AppCompatTextView tvGiftCardSKT = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                                        if (tvGiftCardSKT != null) {
                                                                            id = ResourceIds.tvGiftType;
                                                                            AppCompatTextView tvGiftType = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                                            if (tvGiftType != null) {
                                                                                id = ResourceIds.tvProductPrice;
                                                                                AppCompatTextView tvProductPrice = (AppCompatTextView) ViewFinder.findViewById(id, itemView);
                                                                                if (tvProductPrice != null) {
                                                                                    id = ResourceIds.view;
                                                                                    // Presence-only checks go on for view,
                                                                                    // viewBackground and view_foreground; none of these
                                                                                    // reaches the binding.
                                                                                    if (ViewFinder.findViewById(id, itemView) != null) {
                                                                                        id = ResourceIds.viewBackground;
                                                                                        if (((LinearLayout) ViewFinder.findViewById(id, itemView)) != null) {
                                                                                            id = ResourceIds.view_foreground;
                                                                                            if (((RelativeLayout) ViewFinder.findViewById(id, itemView)) != null) {
                                                                                                // The binding takes 14 views in this fixed order,
                                                                                                // the root plus 13 found children, while 9 of the 22
                                                                                                // checked ids are presence checks only. A new view
                                                                                                // needs both a nested check above and a matching
                                                                                                // constructor argument.
                                                                                                GiftBasketItemBinding binding = new GiftBasketItemBinding(
                                                                                                        root,
                                                                                                        ivGiftCardImage,
                                                                                                        llGiftCardMessage,
                                                                                                        llProductDetail,
                                                                                                        swipeLayout,
                                                                                                        tvDeleteGiftCard,
                                                                                                        tvDeleteProduct,
                                                                                                        tvGiftCardCustomerEmail,
                                                                                                        tvGiftCardCustomerName,
                                                                                                        tvGiftCardInformation,
                                                                                                        tvGiftCardMessage,
                                                                                                        tvGiftCardSKT,
                                                                                                        tvGiftType,
                                                                                                        tvProductPrice
                                                                                                );
                                                                                                // The holder keeps this adapter so onBindViewHolder
                                                                                                // can read its flags and callbacks through it.
                                                                                                return new GiftCardViewHolder(this, binding);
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
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
    }
}
