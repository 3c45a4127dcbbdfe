/*
 * Binds favorite products into a RecyclerView list. onCreateViewHolder inflates a
 * CartProductCategoryItemBinding into a FavoriteProductViewHolder, and onBindViewHolder fills it
 * from the FavoriteProductUiModel at that position. Binding loads the first gallery thumbnail,
 * picks a plain price or an old-plus-discounted price pair from the discount rate, writes the
 * whole-number discount, and attaches listeners keyed by the product code. Views are reused
 * between rows, so any view a branch leaves untouched keeps what the previous product put there.
 */
package app.basket.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;
import app.binding.CartProductCategoryItemBinding;

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.util2.ImageLoader;

public final class FavoriteProductAdapter extends ListAdapter {
    public final Function3 onRemoveClick;
    public final Function2 onProductClick;

    public FavoriteProductAdapter(Function3 onRemoveClick, Function2 onProductClick) {
        // ListAdapter diffs each submitted list with this callback, so only changed rows are
        // rebound.
        super(new DiffItemCallback(24));
        this.onRemoveClick = onRemoveClick;
        this.onProductClick = onProductClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String safePrice;
        FavoriteProductViewHolder favoriteHolder = (FavoriteProductViewHolder) holder;
        Object uiModel = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(uiModel, "getItem(...)");
        FavoriteProductUiModel product = (FavoriteProductUiModel) uiModel;
        FavoriteProductAdapter adapter = favoriteHolder.adapter;
        CartProductCategoryItemBinding binding = favoriteHolder.binding;
        TextView tvName = (TextView) binding.nameText;
        TextView tvDiscountPercent = (TextView) binding.discountValueText;
        TextView tvOldPrice = (TextView) binding.firstPriceText;
        TextView tvDiscountPrice = (TextView) binding.lastPriceText;
        TextView tvPrice = binding.certainPriceText;
        tvName.setText(product.getName());
        ArrayList<GalleryImageUiModel> images = product.getGalleryImages();
        if (images != null) {
            // Only the first gallery image is used; an empty list gives null and leaves the image
            // view as it was.
            GalleryImageUiModel firstImage = images.isEmpty() ? null : images.get(0);
            if (firstImage != null) {
                String imageUrl = firstImage.getThumbnail();
                if (imageUrl != null) {
                    // "https:" is prepended to the thumbnail value, so that value must not already
                    // carry a scheme.
                    ImageLoader.loadImage(binding.productImage, "https:" + imageUrl, 0, 0, null, null, null, 62);
                }
            }
        }
        PriceUiModel salePrice = product.getSalePrice();
        // Prices are written only when the sale price has a formatted value and the discount rate
        // is non-null; otherwise all three price views keep their previous contents.
        if (salePrice != null && (safePrice = salePrice.getFormattedValue()) != null) {
            Number discountRate = product.getDiscountRate();
            if (discountRate != null) {
                // A positive rate puts the sale price in the discount slot and hides the plain
                // price; a rate of 0 or below shows the sale price as the plain price and hides
                // both discount views.
                if (discountRate.doubleValue() > 0.0) {
                    if (safePrice.length() != 0) {
                        tvDiscountPrice.setText(safePrice);
                        tvDiscountPrice.setVisibility(0);
                        tvPrice.setVisibility(8);
                    }
                    // The old price comes from getPrice, not the sale price, so a discounted row
                    // shows both values.
                    PriceUiModel price = product.getPrice();
                    String oldPrice = price != null ? price.getFormattedValue() : null;
                    if (oldPrice != null && oldPrice.length() != 0) {
                        tvOldPrice.setText(oldPrice);
                        // OR-ing 16, Paint.STRIKE_THRU_TEXT_FLAG, keeps the existing paint flags
                        // and adds a strike-through line.
                        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 16);
                        tvOldPrice.setVisibility(0);
                        tvPrice.setVisibility(8);
                    }
                } else if (safePrice.length() != 0) {
                    tvPrice.setText(safePrice);
                    tvPrice.setVisibility(0);
                    tvOldPrice.setVisibility(8);
                    tvDiscountPrice.setVisibility(8);
                }
            }
        }
        // The rate is read again for the badge; a null rate leaves the triangle and the percent
        // text unchanged.
        Number discountRate = product.getDiscountRate();
        if (discountRate != null) {
            double discount = discountRate.doubleValue();
            if (discount > 0.0) {
                binding.discountTriangle.setVisibility(0);
                // String.valueOf of a positive finite double always contains a dot, for example
                // 20.0 gives "20.0", so the else branch is reached only for values such as
                // Infinity.
                String discountText = String.valueOf(discount);
                Intrinsics.checkNotNullExpressionValue(discountText, "valueOf(...)");
                if (StringUtils.contains(discountText, ".", false)) {
                    String discountText2 = String.valueOf(discount);
                    Intrinsics.checkNotNullExpressionValue(discountText2, "valueOf(...)");
                    // Kotlin's Regex.split keeps trailing empty strings, so the loop below trims
                    // them; "12.5" splits into "12" and "5" and nothing is trimmed.
                    List parts = new Regex("\\.").split(discountText2, 0);
                    String discountInt;
                    Collection futures;
                    // Drop trailing empty parts of the split.
                    trimTrailingEmpty:
                    {
                        if (!parts.isEmpty()) {
                            ListIterator iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                String part = (String) iterator.previous();
                                if (part.length() != 0) {
                                    // After previous(), nextIndex is the position of the last
                                    // non-empty part, so the +1 ends the sublist just past it.
                                    futures = parts.subList(0, iterator.nextIndex() + 1);
                                    break trimTrailingEmpty;
                                }
                            }
                        }
                        futures = EmptyList.INSTANCE;
                    }

                    // The first part is the whole-number percent: 12.5 shows "12", so the fraction
                    // is cut off, not rounded.
                    discountInt = "" + ((String[]) futures.toArray(new String[0]))[0];
                    tvDiscountPercent.setText(discountInt);
                } else {
                    tvDiscountPercent.setText("" + discount);
                }
            } else {
                binding.discountTriangle.setVisibility(8);
            }
        }
        String partNumber = product.getCode();
        if (partNumber != null) {
            // Listeners are set only when the product has a code; a reused row whose new product
            // has none keeps the listeners from its earlier product.
            binding.addBasketButton.setOnClickListener(new ClickListener(0, adapter, partNumber));
            binding.rootLayout.setOnClickListener(new ActionClickListener(adapter, partNumber, favoriteHolder, 9));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row gets its own binding and a holder that keeps this adapter for the listeners
        // made in onBindViewHolder.
        return new FavoriteProductViewHolder(this, CartProductCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
