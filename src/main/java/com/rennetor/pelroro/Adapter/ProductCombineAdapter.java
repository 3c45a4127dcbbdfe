/*
 * Binds a RecyclerView of product cards from one of two lists, picked by the constructor used:
 * colour variants, or product references whose targets hold the product data. The
 * isOpeningForColor flag decides which list getItemCount and onBindViewHolder read, so only the
 * list handed to the chosen constructor is touched. For each card, onBindViewHolder fills the name
 * and first image, and picks one of two price layouts: a single price, or a sale price beside the
 * struck-through original. Card clicks and favourite-icon clicks both reach the same listener with
 * the position, told apart by the view passed.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.BarcodeProductDetailModels.ColourVariantModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductReferencesModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductReferencesTargetModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class ProductCombineAdapter extends RecyclerView.Adapter<ProductCombineAdapter.ViewHolder> {

  private Context context;
  /**
   * Set only by the three-argument constructor and read only while isOpeningForColor is false.
   */
  private List<ProductReferencesTargetModel> productReferencesTargetModels;
  private OnClickInterface listener;

  /**
   * Set only by the four-argument constructor; it stays null otherwise.
   */
  private List<ColourVariantModel> colors;
  /**
   * Starts false, so the three-argument constructor selects the product reference list.
   */
  private boolean isOpeningForColor = false;

  public ProductCombineAdapter(Context context, List<ProductReferencesTargetModel> productReferencesTargetModels, OnClickInterface listener) {
    this.context = context;
    this.productReferencesTargetModels = productReferencesTargetModels;
    this.listener = listener;
  }

  public ProductCombineAdapter(Context context, List<ColourVariantModel> colors, OnClickInterface
      listener, boolean isOpeningForColor) {
    this.context = context;
    this.isOpeningForColor = isOpeningForColor;
    this.colors = colors;
    this.listener = listener;

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_product_combine, parent, false);
    return new ViewHolder(v, listener);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    // Cancels or clears any Glide image on a recycled holder before binding, so a row whose new
    // item has no usable URL does not keep the earlier item's picture, and an old request cannot
    // finish into this row.
    Glide.with(context).clear(holder.ivSuggestionProductImage);
    if (isOpeningForColor) {

      ColourVariantModel colorVariation = colors.get(position);
      if (isNonNullOrUnEmpty(colorVariation.getName())) {
        holder.aptProductName.setText(colorVariation.getName());
      }

      // A list price above the sale price counts as a discount: e.g. 100 against 80 shows the sale
      // price in the last-price view and 100 struck through in the first-price view, while 80
      // against 80 shows 80 alone.
      if (colorVariation.getPrice().getValue() > colorVariation.getSalePrice().getValue()) {
        setDiscountPrice(colorVariation.getSalePrice().getFormattedValue(), holder);
        setDiscountLessPrice(colorVariation.getPrice().getFormattedValue(), holder);
      } else {
        setCertainPrice(colorVariation.getPrice().getFormattedValue(), holder);
      }

      if (colorVariation.getListingImage() != null) {
        String url = colorVariation.getListingImage().getUrl();
        if (Utils.isNotNullAndNotEmpty(url)) {
          // The stored URL is appended to "http:", so a scheme-relative value starting with "//"
          // becomes a full address.
          Glide.with(context).load("http:" + url).into(holder.ivSuggestionProductImage);
        }
      }
    } else {

      // Each reference wraps the product in a target, and every field shown below comes from that
      // target.
      ProductReferencesModel productTarget = productReferencesTargetModels.get(position).getTarget();

      if (isNonNullOrUnEmpty(productTarget.getName())) {
        holder.aptProductName.setText(productTarget.getName());
      }

      // Both prices present uses the same comparison as the colour branch; only a list price shows
      // it alone; only a sale price shows it and hides the first-price view; neither leaves the
      // price views as they are.
      if (productTarget.getPrice() != null && productTarget.getSalePrice() != null) {
        if (productTarget.getPrice().getValue() > productTarget.getSalePrice().getValue()) {
          setDiscountPrice(productTarget.getSalePrice().getFormattedValue(), holder);
          setDiscountLessPrice(productTarget.getPrice().getFormattedValue(), holder);
        } else {
          setCertainPrice(productTarget.getPrice().getFormattedValue(), holder);
        }
      } else if (productTarget.getPrice() != null) {
        setCertainPrice(productTarget.getPrice().getFormattedValue(), holder);
      } else if (productTarget.getSalePrice() != null) {
        setDiscountPrice(productTarget.getSalePrice().getFormattedValue(), holder);
        holder.aptSuggestionProductFirstPrice.setVisibility(View.GONE);
      }

      // Only the first image of the target is loaded.
      if (productTarget.getImages() != null && productTarget.getImages().size() > 0) {
        if (Utils.isNotNullAndNotEmpty(productTarget.getImages().get(0).getUrl())) {
          Glide.with(context).load("http:" + productTarget.getImages().get(0).getUrl()).into(holder.ivSuggestionProductImage);
        }
      }
    }
    // Both listeners capture the position at bind time, and the listener tells the card click from
    // the favourite click by the view argument.
    holder.itemView.setOnClickListener(view -> listener.onItemClicked(holder.itemView, position));
    holder.ivAddItemToFavorite.setOnClickListener(view -> listener.onItemClicked(holder.ivAddItemToFavorite, position));
  }

  @Override
  public int getItemCount() {
    if (isOpeningForColor) {
      return colors.size();
    } else {
      return productReferencesTargetModels.size();
    }
  }

  /**
   * Looks up the card's views once per inflated layout; the listener argument is not used here,
   * since clicks are wired in onBindViewHolder.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {

    TextView aptProductName;
    TextView aptSuggestionProductCertainPrice;
    ImageView ivSuggestionProductImage;
    ImageView ivAddItemToFavorite;

    TextView aptSuggestionProductFirstPrice;
    TextView aptSuggestionProductLastPrice;

    RelativeLayout rlProductContainer;

    public ViewHolder(@NonNull View itemView, OnClickInterface oci) {
      super(itemView);

      aptProductName = itemView.findViewById(R.id.aptSuggestionProductName);
      aptSuggestionProductCertainPrice = itemView.findViewById(R.id.aptSuggestionProductCertainPrice);
      ivSuggestionProductImage = itemView.findViewById(R.id.ivSuggestionProductImage);
      ivAddItemToFavorite = itemView.findViewById(R.id.ivAddItemToFavorite);

      aptSuggestionProductFirstPrice = itemView.findViewById(R.id.aptSuggestionProductFirstPrice);
      aptSuggestionProductLastPrice = itemView.findViewById(R.id.aptSuggestionProductLastPrice);

      rlProductContainer = itemView.findViewById(R.id.rlProductContainer);
    }
  }

  private boolean isNonNullOrUnEmpty(String text) {
    return text != null && !text.isEmpty();
  }

  /**
   * Puts the sale price in the last-price view and hides the single-price view; a null or empty
   * string changes nothing.
   */
  private void setDiscountPrice(String lastPrice, ViewHolder holder) {
    if (Utils.isNotNullAndNotEmpty(lastPrice)) {
      String price = "" + lastPrice;
      holder.aptSuggestionProductLastPrice.setText(setSpannableString(price));
      holder.aptSuggestionProductLastPrice.setVisibility(View.VISIBLE);
      holder.aptSuggestionProductCertainPrice.setVisibility(View.GONE);
    }
  }

  /**
   * Strike-through is added to the view's other paint flags.
   */
  private void setDiscountLessPrice(String firstPrice, ViewHolder holder) {
    // A null or empty price leaves every view as it was.
    if (Utils.isNotNullAndNotEmpty(firstPrice)) {
      String price = "" + firstPrice;
      holder.aptSuggestionProductFirstPrice.setText(setSpannableString(price));
      holder.aptSuggestionProductFirstPrice.setPaintFlags(holder.aptSuggestionProductFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      holder.aptSuggestionProductFirstPrice.setVisibility(View.VISIBLE);
      holder.aptSuggestionProductCertainPrice.setVisibility(View.GONE);
    }
  }

  /**
   * The single price gets a trailing space, and both discount views are hidden so a recycled row
   * that showed a discount now shows one price.
   */
  private void setCertainPrice(String price, ViewHolder holder) {
    if (Utils.isNotNullAndNotEmpty(price)) {
      holder.aptSuggestionProductCertainPrice.setText(setSpannableString(price + " "));
      holder.aptSuggestionProductCertainPrice.setVisibility(View.VISIBLE);
      holder.aptSuggestionProductFirstPrice.setVisibility(View.GONE);
      holder.aptSuggestionProductLastPrice.setVisibility(View.GONE);
    }
  }

  /**
   * Shrinks everything from the first comma to the end to 70% size: for "1.299,99", split gives
   * "1.299" of length 5, so the span covers indices 5 to 8, i.e. ",99". A string with no comma is
   * wrapped unstyled.
   */
  private SpannableString setSpannableString(String price) {
    if (price.contains(",")) {
      String newString = price.split(",")[0];
      int indexEnd = newString.length();
      SpannableString spannableString = new SpannableString(price);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), indexEnd, price.length(), 0);
      return spannableString;
    } else {
      return new SpannableString(price);
    }

  }
}
