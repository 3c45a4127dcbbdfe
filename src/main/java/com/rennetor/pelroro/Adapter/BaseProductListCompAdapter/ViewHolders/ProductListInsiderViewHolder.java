/*
 * Binds a product row from a recommendation response. bind takes the first entry of the
 * container's data list and shows its name, image and prices, each read by the "TRY" key. A
 * discount of exactly "0" puts the price in the single-price view; any other discount text puts
 * the price in the first-price view and the original price in the last-price view. createHolder
 * inflates the layout with the parent's context, and the private price helpers format their text
 * through setSpannableString.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Adapter.BasketFavorites.BasketFavoritesAdapter;
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoContainer;
import com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels.SmartRecoDataModal;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

public class ProductListInsiderViewHolder extends RecyclerView.ViewHolder {

    Context context;

    //General Views
    RecyclerView rvContainer;

    //Products Views
    TextView aptProductName, aptFavoriteProductCertainPrice;
    ImageView ivFavoriteProductImage;
    TextView aptFavoriteProductFirstPrice, aptFavoriteProductLastPrice;
    LinearLayout llFavoriteProductDiscountTriangle;
    ApTextView aptFavoriteProductDiscountValue;
    LinearLayout rlAddBasketButton;
    LinearLayout rlProductContainer;



    public ProductListInsiderViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        rvContainer = itemView.findViewById(R.id.rvContainer);

        //basket & favorite
        aptProductName = itemView.findViewById(R.id.aptFavoriteProductName);
        aptFavoriteProductCertainPrice = itemView.findViewById(R.id.aptFavoriteProductCertainPrice);
        ivFavoriteProductImage = itemView.findViewById(R.id.ivFavoriteProductImage);
        aptFavoriteProductFirstPrice = itemView.findViewById(R.id.aptFavoriteProductFirstPrice);
        aptFavoriteProductLastPrice = itemView.findViewById(R.id.aptFavoriteProductLastPrice);
        llFavoriteProductDiscountTriangle = itemView.findViewById(R.id.llFavoriteProductDiscountTriangle);
        aptFavoriteProductDiscountValue = itemView.findViewById(R.id.aptFavoriteProductDiscountValue);
        rlAddBasketButton = itemView.findViewById(R.id.rlAddBasketButton);
        rlProductContainer = itemView.findViewById(R.id.rlProductContainer);


    }

    public static ProductListInsiderViewHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_only_recyclerview, parent, false);

        return new ProductListInsiderViewHolder(parent.getContext(), itemView);
    }

    /**
     * The data list must hold at least one entry, since index 0 is read without a check, and that
     * entry needs discount and price objects. Only the first entry is shown.
     */
    public void bind(SmartRecoContainer model) {

        SmartRecoDataModal productModel = model.getData().get(0);

        if (Utils.isNotNullAndNotEmpty(productModel.getName())) {
            aptProductName.setText(productModel.getName());
        }
        // The test compares text, so only "0" selects the single price, while a value such as
        // "0.00" takes the discount branch. No visibility changes here, so which price views show
        // is decided by the layout.
        if (productModel.getDiscount().getTRY().equals("0")) {
            aptFavoriteProductCertainPrice.setText(productModel.getPrice().getTRY());
        } else {
            aptFavoriteProductFirstPrice.setText(productModel.getPrice().getTRY());
            aptFavoriteProductLastPrice.setText(productModel.getOriginal_price().getTRY());
        }
        if (Utils.isNotNullAndNotEmpty(productModel.getImage_url())) {
            // Glide loads the image through the stored context. An empty URL leaves the image view
            // as it was.
            Glide.with(context).load(productModel.getImage_url()).into(ivFavoriteProductImage);
        }

    }


    /**
     * Each price helper skips null or empty text and leaves the views as they were.
     */
    private void setDiscountPrice(final String price) {
        if (Utils.isNotNullAndNotEmpty((price))) {
            aptFavoriteProductLastPrice.setText(setSpannableString(price + ""));
            aptFavoriteProductLastPrice.setVisibility(View.VISIBLE);
            aptFavoriteProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the first-price view and hides the single price. Unlike the hero card, no
     * strike-through is applied.
     */
    private void setDiscountLessPrice(String formattedValue, BasketFavoritesAdapter.ViewHolder holder) {
        if (Utils.isNotNullAndNotEmpty((formattedValue))) {
            aptFavoriteProductFirstPrice.setText(setSpannableString(formattedValue + ""));
            aptFavoriteProductFirstPrice.setVisibility(View.VISIBLE);
            aptFavoriteProductCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the single price with a trailing space and hides both discount views.
     */
    private void setCertainPrice(String price, BasketFavoritesAdapter.ViewHolder holder) {
        if (Utils.isNotNullAndNotEmpty((price))) {
            aptFavoriteProductCertainPrice.setText(setSpannableString(price + " "));
            aptFavoriteProductCertainPrice.setVisibility(View.VISIBLE);
            aptFavoriteProductFirstPrice.setVisibility(View.GONE);
            aptFavoriteProductLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * From the first comma onward, the text is drawn at 0.7 size. Example: "249,90" has "249"
     * before the comma, so indices 3 to 6 shrink.
     */
    private SpannableString setSpannableString(String text) {
        SpannableString spannableString;
        if (text.contains(",")) {
            int index = text.split(",")[0].length();
            spannableString = new SpannableString(text);
            spannableString.setSpan(new RelativeSizeSpan(.7f), index, text.length(), 0);
        } else {
            spannableString = new SpannableString(text);
        }

        return spannableString;
    }
}
