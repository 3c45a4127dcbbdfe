/*
 * Shows recommended products in a list. onCreateViewHolder wraps an inflated
 * CartProductCategoryItemBinding in a CartProductViewHolder, and onBindViewHolder fills it from
 * one SmartRecoDataModal. A bind sets the name and image and chooses between a discounted layout
 * and a plain price. The discounted layout shows the current price, the struck original price and
 * a badge. The bind also wires the add-basket button and the row click to the item id. The
 * discount decision compares the discount text with "0" as strings; it is made twice on the same
 * value, so both checks agree.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;

import app.binding.CartProductCategoryItemBinding;

import app.util2.ImageLoader;

import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice;
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SmartRecoAdapter extends ListAdapter {
    /**
     * Callbacks given at construction. The click listeners built in onBindViewHolder receive this
     * adapter, which holds them.
     */
    public final Function3 onItemClick;
    public final Function2 onFavoriteClick;

    public SmartRecoAdapter(Function3 onItemClick, Function2 onFavoriteClick) {
        super(new DiffItemCallback(26));
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CartProductViewHolder holder = (CartProductViewHolder) viewHolder;
        // Binding is skipped when the current list is empty, which leaves the row untouched.
        if (getCurrentList().size() > 0) {
            Object item = getItem(position);
            SmartRecoDataModal smartRecoDataModal = (SmartRecoDataModal) item;
            CartProductCategoryItemBinding binding = holder.binding;
            TextView textView = (TextView) binding.nameText;
            TextView textView2 = (TextView) binding.discountValueText;
            TextView textView3 = (TextView) binding.firstPriceText;
            TextView textView4 = (TextView) binding.lastPriceText;
            TextView textView5 = binding.certainPriceText;
            textView.setText(smartRecoDataModal.getName());
            View discountTriangle = binding.discountTriangle;
            SmartRecoAdapter adapter = holder.adapter;
            // The badge is shown first and hidden again further down when the row is not
            // discounted.
            discountTriangle.setVisibility(0);
            String imageUrl3 = smartRecoDataModal.getImageUrl();
            if (imageUrl3 != null) {
                ImageLoader.loadImage(binding.productImage, imageUrl3, 0, 0, null, null, null, 62);
            } else {
                binding.productImage.setImageDrawable(null);
            }
            RecoPrice discount = smartRecoDataModal.getDiscount();
            // A missing discount becomes the empty text, so it is not treated as discounted.
            Object discountTry = discount != null ? discount.getTRY() : null;
            String valueOf = discountTry != null ? String.valueOf(discountTry) : "";
            // This is a string comparison, not a numeric one. "5", "10" and "0.5" count as
            // discounted, while "0", "" and "-5" do not.
            if (valueOf.compareTo("0") > 0) {
                // In the discounted layout, lastPriceText gets the current price, firstPriceText
                // gets the struck original price, and certainPriceText is hidden. Each part
                // changes only when its text is non-empty.
                RecoPrice price = smartRecoDataModal.getPrice();
                String valueOf2 = String.valueOf(price != null ? price.getTRY() : null);
                if (valueOf2.length() != 0) {
                    textView4.setText(valueOf2);
                    textView4.setVisibility(0);
                    textView5.setVisibility(8);
                }
                RecoPrice originalPrice = smartRecoDataModal.getOriginalPrice();
                String valueOf3 = String.valueOf(originalPrice != null ? originalPrice.getTRY() : null);
                if (valueOf3.length() != 0) {
                    textView3.setText(valueOf3);
                    textView3.setPaintFlags(textView3.getPaintFlags() | 16);
                    textView3.setVisibility(0);
                    textView5.setVisibility(8);
                }
            } else {
                // In the plain layout, certainPriceText gets the price and both discounted price
                // views are hidden.
                RecoPrice price2 = smartRecoDataModal.getPrice();
                String valueOf4 = String.valueOf(price2 != null ? price2.getTRY() : null);
                if (valueOf4.length() != 0) {
                    textView5.setText(valueOf4);
                    textView5.setVisibility(0);
                    textView3.setVisibility(8);
                    textView4.setVisibility(8);
                }
            }
            if (valueOf.compareTo("0") > 0) {
                // When the discount text contains ".", only the first element of the StringsKt.split result is
                // shown.
                if (StringsKt.contains(valueOf, ".", false)) {
                    String[] strArr = StringsKt.split(valueOf, new String[]{"\\."}, false, 0).toArray(new String[0]);
                    textView2.setText("" + strArr[0]);
                } else {
                    textView2.setText(valueOf);
                }
            } else {
                View discountTriangleLeft = binding.discountTriangle;
                discountTriangleLeft.setVisibility(8);
            }
            String itemId = smartRecoDataModal.getItemId();
            if (itemId != null) {
                View favoriteButton = binding.addBasketButton;
                favoriteButton.setOnClickListener(new ClickListener(1, adapter, itemId));
                View freshCartProduct = binding.rootLayout;
                freshCartProduct.setOnClickListener(new ActionClickListener(adapter, itemId, holder, 12));
            } else {
                binding.addBasketButton.setOnClickListener(null);
                binding.rootLayout.setOnClickListener(null);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The holder keeps this adapter so that the listeners built during binding can reach it.
        return new CartProductViewHolder(this, CartProductCategoryItemBinding.inflate(from, parent));
    }
}
