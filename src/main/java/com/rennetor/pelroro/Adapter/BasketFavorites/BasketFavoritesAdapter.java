/*
 * Shows a list of favorite-list products as RecyclerView rows from the item_basket_favorites
 * layout, each with a name, prices, a discount badge and the first gallery thumbnail.
 * onBindViewHolder reads one product per position and passes its formatted price strings to three
 * helpers; each helper fills one price view and hides the views that clash with it. Taps on the
 * row or on its add-to-basket button go to the OnClickListener given to the constructor, along
 * with the product code and the bound position. The constructor stores the product list by
 * reference and reads it on every bind and every count.
 */
package com.rennetor.pelroro.Adapter.BasketFavorites;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteListProductContainerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class BasketFavoritesAdapter extends RecyclerView.Adapter<BasketFavoritesAdapter.ViewHolder> {
    private Context context;
    private List<FavoriteListProductContainerResponseModel> products;
    /**
     * Receives both row callbacks. It must be non-null before the first tap, because the click
     * lambdas call it directly.
     */
    private OnClickListener onClickListener;

    public BasketFavoritesAdapter(Context context, List<FavoriteListProductContainerResponseModel> products, OnClickListener onClickListener) {
        this.context = context;
        this.products = products;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BasketFavoritesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes attachToRoot as false because RecyclerView attaches the row to the parent itself.
        // The inflater comes from the constructor's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_favorites, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasketFavoritesAdapter.ViewHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so this get stays in
        // range while the list is unchanged.
        FavoriteListProductContainerResponseModel product = products.get(position);

        if (isNonNullOrUnEmpty(product.getName())) {
            holder.aptProductName.setText(product.getName());
        } else {
            // Sets the text explicitly because a recycled holder would otherwise keep the previous
            // product's name.
            holder.aptProductName.setText("");
        }

        // Price views are set only when a sale price exists, and are hidden otherwise. A positive
        // discount rate needs a non-null list price as well.
        if (product.getSalePrice() != null) {
            // With a positive rate, the sale price goes in the last-price view and the list price
            // in the struck-through first-price view. Otherwise the sale price alone goes in the
            // certain-price view.
            if (product.getDiscountRate() > 0) {
                setDiscountPrice(product.getSalePrice().getFormattedValue(), holder);
                setDiscountLessPrice(product.getPrice().getFormattedValue(), holder);
            } else {
                setCertainPrice(product.getSalePrice().getFormattedValue(), holder);
            }
        } else {
            // Without a sale price, all three price views are hidden so that a reused row shows no
            // old price.
            holder.aptFavoriteProductCertainPrice.setVisibility(View.GONE);
            holder.aptFavoriteProductFirstPrice.setVisibility(View.GONE);
            holder.aptFavoriteProductLastPrice.setVisibility(View.GONE);
        }

        if (product.getDiscountRate() > 0) {
            holder.llFavoriteProductDiscountTriangle.setVisibility(View.VISIBLE);
            // Keeps only the digits before the decimal point, so a rate printed as 25.0 shows 25
            // and 12.7 shows 12. A value whose string form has no point is shown whole.
            if (String.valueOf(product.getDiscountRate()).contains(".")) {
                String tmpDiscount = String.valueOf(product.getDiscountRate()).split("\\.")[0];
                holder.aptFavoriteProductDiscountValue.setText("" + tmpDiscount);
            } else {
                holder.aptFavoriteProductDiscountValue.setText("" + product.getDiscountRate());
            }
        } else {
            holder.llFavoriteProductDiscountTriangle.setVisibility(View.GONE);
        }

        // Clears any pending or finished Glide load on a reused image view first, so a product
        // without a thumbnail does not show the previous row's image.
        Glide.with(context).clear(holder.ivFavoriteProductImage);
        if (!product.getGalleryImages().isEmpty()) {
            if (Utils.isNotNullAndNotEmpty(product.getGalleryImages().get(0).getThumbnail())){
                Glide.with(context).
                        load("http:" + product.getGalleryImages().get(0).getThumbnail()).
                        into(holder.ivFavoriteProductImage);
            }
        }
                // Both lambdas capture this bind's product and position. A tap reports the
                // position the row had when it was bound.
                holder.rlProductContainer.setOnClickListener(view ->
                onClickListener.onProductClicked(product.getCode(), position)
        );
                holder.rlAddBasketButton.setOnClickListener(view -> {
                    onClickListener.onAddToCartClicked(product.getCode(), position);
                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested.
        return products != null ? products.size() : 0;
    }

    /**
     * Returns false for null and for the empty string, and true for anything else, including
     * whitespace.
     */
    private boolean isNonNullOrUnEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Writes the sale price into the last-price view and hides the certain-price view. If
     * Utils.isNotNullAndNotEmpty rejects the price, no view is touched.
     */
    private void setDiscountPrice(String price, ViewHolder holder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            holder.aptFavoriteProductLastPrice.setText(price);
            holder.aptFavoriteProductLastPrice.setVisibility(View.VISIBLE);
            holder.aptFavoriteProductCertainPrice.setVisibility(View.GONE);
        }
    }

    private void setDiscountLessPrice(String price, ViewHolder holder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            holder.aptFavoriteProductFirstPrice.setText(price);
            // ORs the strike-through flag into the current flags so that any other paint flags on
            // the view are kept.
            holder.aptFavoriteProductFirstPrice.setPaintFlags(holder.aptFavoriteProductFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFavoriteProductFirstPrice.setVisibility(View.VISIBLE);
            holder.aptFavoriteProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the single price and hides both discount views. The check decides whether anything
     * changes.
     */
    private void setCertainPrice(String price, ViewHolder holder) {
        if (Utils.isNotNullAndNotEmpty(price)) {
            holder.aptFavoriteProductCertainPrice.setText(price);
            holder.aptFavoriteProductCertainPrice.setVisibility(View.VISIBLE);
            holder.aptFavoriteProductFirstPrice.setVisibility(View.GONE);
            holder.aptFavoriteProductLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks everything from the first comma onward to 70% size. For example, "1.299,90" splits
     * at index 5, so ",90" is drawn smaller; a string without a comma is wrapped unchanged.
     */
    private SpannableString setSpannableString(String price) {
        if (!price.contains(",")) {
            return new SpannableString(price);
        } else {
            int splitPoint = price.split(",")[0].length();
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new RelativeSizeSpan((float) 0.7), splitPoint, price.length(), 0);
            return spannableString;
        }
    }

    /**
     * The field initializers run after super(itemView), so itemView is already set when each
     * findViewById runs. The lookups happen once per holder, not once per bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView aptProductName = itemView.findViewById(R.id.aptFavoriteProductName);
        TextView aptFavoriteProductCertainPrice = itemView.findViewById(R.id.aptFavoriteProductCertainPrice);
        ImageView ivFavoriteProductImage = itemView.findViewById(R.id.ivFavoriteProductImage);
        TextView aptFavoriteProductFirstPrice = itemView.findViewById(R.id.aptFavoriteProductFirstPrice);
        TextView aptFavoriteProductLastPrice = itemView.findViewById(R.id.aptFavoriteProductLastPrice);
        LinearLayout llFavoriteProductDiscountTriangle = itemView.findViewById(R.id.llFavoriteProductDiscountTriangle);
        TextView aptFavoriteProductDiscountValue = itemView.findViewById(R.id.aptFavoriteProductDiscountValue);
        LinearLayout rlAddBasketButton = itemView.findViewById(R.id.rlAddBasketButton);
        LinearLayout rlProductContainer = itemView.findViewById(R.id.rlProductContainer);

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener {
        /**
         * Both callbacks receive the product code and the adapter position captured at bind time.
         */
        void onAddToCartClicked(String productCode, int position);
        void onProductClicked(String productCode, int position);
    }
}
