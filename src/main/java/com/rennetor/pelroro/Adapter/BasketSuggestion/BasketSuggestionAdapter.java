/*
 * Shows personalization recommendation products as RecyclerView rows from the
 * item_basket_favorites layout, with a name, prices, a discount badge and a thumbnail.
 * onBindViewHolder reads one product per position and routes its sales and regular price strings
 * through three helpers; each helper fills one price view and hides the ones that clash with it.
 * Row taps and add-to-basket taps go to the OnClickListener given to the constructor, with the
 * product id and bound position. The constructor stores the product list by reference and reads it
 * on every bind and every count.
 */
package com.rennetor.pelroro.Adapter.BasketSuggestion;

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
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class BasketSuggestionAdapter extends RecyclerView.Adapter<BasketSuggestionAdapter.ViewHolder> {
    private Context context;
    private List<PersonalizationRecoProduct> products;
    /**
     * Called directly from the click lambdas, so it has to be set before a row can be tapped.
     */
    private OnClickListener onClickListener;

    public BasketSuggestionAdapter(Context context, List<PersonalizationRecoProduct> products, OnClickListener onClickListener) {
        this.context = context;
        this.products = products;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BasketSuggestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_favorites, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BasketSuggestionAdapter.ViewHolder holder, int position) {
        // Binding only happens for positions below getItemCount(), so this lookup is in range for
        // an unchanged list.
        PersonalizationRecoProduct product = products.get(position);

        if (isNonNullOrUnEmpty(product.getName())) {
            holder.aptProductName.setText(product.getName());
        } else {
            // Clears the name of a reused holder when this product has none.
            holder.aptProductName.setText("");
        }

        // The price strings are passed as they are, with no null check on the product level. Each
        // helper then decides on its own whether to write anything.
        if (product.getDiscountPercentage() > 0) {
            setDiscountPrice(product.getSalesPrice(), holder);
            setDiscountLessPrice(product.getRegularPrice(), holder);
        } else {
            setCertainPrice(product.getSalesPrice(), holder);
        }

        if (product.getDiscountPercentage() > 0) {
            holder.llFavoriteProductDiscountTriangle.setVisibility(View.VISIBLE);
            // Cuts the text at the decimal point: 30.0 shows 30 and 7.9 shows 7. A value with no
            // point in its string form is shown unchanged.
            if (String.valueOf(product.getDiscountPercentage()).contains(".")) {
                String tmpDiscount = String.valueOf(product.getDiscountPercentage()).split("\\.")[0];
                holder.aptFavoriteProductDiscountValue.setText("" + tmpDiscount);
            } else {
                holder.aptFavoriteProductDiscountValue.setText("" + product.getDiscountPercentage());
            }
        } else {
            holder.llFavoriteProductDiscountTriangle.setVisibility(View.GONE);
        }

        if (Utils.isNotNullAndNotEmpty(product.getThumbUrl())) {
            Glide.with(context).
                    load("http:" + product.getThumbUrl()).
                    into(holder.ivFavoriteProductImage);
        } else {
            // With no usable URL, this cancels any Glide request on the reused view and also
            // removes its drawable, leaving the image empty.
            Glide.with(context).clear(holder.ivFavoriteProductImage);
            holder.ivFavoriteProductImage.setImageDrawable(null);
        }
                // The id captured here is passed on as the productCode argument, together with the
                // position from this bind.
                holder.rlProductContainer.setOnClickListener(view ->
                onClickListener.onProductClicked(product.getId(), position)
        );
                holder.rlAddBasketButton.setOnClickListener(view ->
                    onClickListener.onAddToCartClicked(product.getId(), position)
                );
    }

    @Override
    public int getItemCount() {
        // Returns zero rows when no list was given.
        return products != null ? products.size() : 0;
    }

    private boolean isNonNullOrUnEmpty(String string) {
        // True only for a non-null string of length one or more.
        return string != null && !string.isEmpty();
    }

    /**
     * Fills the last-price view with the sales price and hides the certain-price view. Nothing
     * changes if Utils.isNotNullAndNotEmpty rejects the price.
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
            // Adds strike-through on top of the view's existing paint flags without clearing the
            // others.
            holder.aptFavoriteProductFirstPrice.setPaintFlags(holder.aptFavoriteProductFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFavoriteProductFirstPrice.setVisibility(View.VISIBLE);
            holder.aptFavoriteProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Single-price mode shows only the certain-price view and hides both views used for discounts.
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
     * The text after the first comma, comma included, is drawn at 0.7 size. For "49,99" the span
     * runs from index 2 to 5; a comma-free string gets no span.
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
     * itemView is assigned by super(itemView) before these initializers run, so each view is
     * looked up once when the holder is created.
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
         * The first argument carries whatever identifier the adapter passes in, and the second is
         * the position captured at bind.
         */
        void onAddToCartClicked(String productCode, int position);
        void onProductClicked(String productCode, int position);
    }
}
