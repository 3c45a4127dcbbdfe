/*
 * Binds product search results into grid cards, with columnCount choosing how much each card
 * shows. With 2 columns a card shows title, fit/waist line, first promotion, discount badge and
 * prices; with 3 columns the name, detail, discount prices and promotion are hidden. Clicks reach
 * three listeners: the card (wired in ViewHolder using the adapter position), the promotion strip,
 * and the favourite icon, which also reports the requested favourite state. The favourite action
 * needs a stored user token; without one the product is saved to client preferences and the main
 * screen opens on the profile fragment.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickFavoriteInterface;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FragmentType;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class ProductListRecyclerAdapter extends RecyclerView.Adapter<ProductListRecyclerAdapter.ViewHolder> {

  Context context;
  List<ProductModel> productModels;
  OnClickInterface listener;
  /**
   * Only 2 and 3 change the text binding; any other value skips both branches and leaves the
   * card's texts as inflated or last bound.
   */
  int columnCount;
  OnClickInterface listenerForPromotion;
  OnClickFavoriteInterface listenerForFavorite;

  /**
   * Shared by all rows, but it is reassigned from the product each time before it is read, so it
   * holds no per-row state.
   */
  Boolean isFavorite = false;


  public ProductListRecyclerAdapter(Context context, List<ProductModel> productModels, OnClickInterface
      listener, int columnCount, OnClickInterface listenerForPromotion, OnClickFavoriteInterface listenerForFavorite) {
    this.context = context;
    this.productModels = productModels;
    this.listener = listener;
    this.columnCount = columnCount;
    this.listenerForPromotion = listenerForPromotion;
    this.listenerForFavorite = listenerForFavorite;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
    return new ViewHolder(v, listener);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

    ProductModel productModel = productModels.get(position);

    if (columnCount == 2) {
      // The product title is preferred over the name; if both are empty the view keeps its earlier
      // text.
      if (isNonNullOrUnEmpty(productModel.getProductTitle())) {
        holder.aptProductName.setText(productModel.getProductTitle());
      } else if (isNonNullOrUnEmpty(productModel.getName())) {
        holder.aptProductName.setText(productModel.getName());
      }

      if (productModel.getFit() != null && productModel.getWaist() != null) {
        if (isNonNullOrUnEmpty(productModel.getFit().getName()) && isNonNullOrUnEmpty(productModel.getWaist().getName())) {
          holder.aptProductDetail.setText(productModel.getWaist().getName() + "," + productModel.getFit().getName());
          holder.aptProductDetail.setVisibility(View.VISIBLE);
        } else {
          holder.aptProductDetail.setVisibility(View.GONE);
        }
      } else {
        holder.aptProductDetail.setVisibility(View.GONE);
      }

      // Shows "waist,fit" when both models are present with non-empty names, e.g. "High,Slim";
      // when only one model is present its name is shown alone; an empty name or no model hides
      // the line.
      if (productModel.getFit() != null && productModel.getWaist() != null) {
        if (isNonNullOrUnEmpty(productModel.getFit().getName()) && isNonNullOrUnEmpty(productModel.getWaist().getName())) {
          holder.aptProductDetail.setText(productModel.getWaist().getName() + "," + productModel.getFit().getName());
          holder.aptProductDetail.setVisibility(View.VISIBLE);
        } else {
          holder.aptProductDetail.setVisibility(View.GONE);
        }
      } else if (productModel.getFit() != null) {
        if (isNonNullOrUnEmpty(productModel.getFit().getName())) {
          holder.aptProductDetail.setText((productModel.getFit().getName()));
          holder.aptProductDetail.setVisibility(View.VISIBLE);
        } else {
          holder.aptProductDetail.setVisibility(View.GONE);
        }
      } else if (productModel.getWaist() != null) {
        if (isNonNullOrUnEmpty(productModel.getWaist().getName())) {
          holder.aptProductDetail.setText((productModel.getWaist().getName()));
          holder.aptProductDetail.setVisibility(View.VISIBLE);
        } else {
          holder.aptProductDetail.setVisibility(View.GONE);
        }
      } else {
        holder.aptProductDetail.setVisibility(View.GONE);
      }

      // Only the first potential promotion is shown; an empty list or a blank description hides
      // the strip.
      if (productModel.getPotentialPromotions() != null && !productModel.getPotentialPromotions().isEmpty()) {
        if (Utils.isNotNullAndNotEmpty(productModel.getPotentialPromotions().get(0).getDescription())) {
          holder.aptProductCampaignText.setText(productModel.getPotentialPromotions().get(0).getDescription());
          holder.rlPromotionContainer.setVisibility(View.VISIBLE);
        } else {
          holder.rlPromotionContainer.setVisibility(View.GONE);
        }
      } else {
        holder.rlPromotionContainer.setVisibility(View.GONE);
      }

      // The rate's text is cut at the decimal point, so "25.0" shows "25" and "33.7" shows "33"
      // (truncated, not rounded); zero or less hides the badge, and a null rate leaves the badge
      // as it was.
      if (productModel.getDiscountRate() != null) {
        if (productModel.getDiscountRate() > 0) {
          if (productModel.getDiscountRate().toString().contains(".")) {
            String text = productModel.getDiscountRate().toString().split("\\.")[0];
            holder.aptDiscountValue.setText(text + "");
            holder.llDiscountTriangle.setVisibility(View.VISIBLE);
          } else {
            holder.aptDiscountValue.setText(productModel.getDiscountRate() + "");
            holder.llDiscountTriangle.setVisibility(View.VISIBLE);
          }
        } else {
          holder.llDiscountTriangle.setVisibility(View.GONE);
        }
      }

      if (productModel.getSalePrice() != null && productModel.getPrice() != null) {
        // Any difference between the two values takes the discount layout, including a sale price
        // above the list price.
        if (productModel.getSalePrice().getValue() != productModel.getPrice().getValue()) {
          setDiscountPrice(productModel.getSalePrice(), holder);
          setDiscountLessPrice(productModel.getPrice(), holder);
        } else {
          setCertainPrice(productModel.getPrice(), holder);
        }
      } else if (productModel.getPrice() != null) {
        setCertainPrice(productModel.getPrice(), holder);
      }


    } else if (columnCount == 3) {

      // aptCertainPrice and the discount badge are not changed in this mode.
      holder.aptProductName.setVisibility(View.GONE);
      holder.aptProductDetail.setVisibility(View.GONE);
      holder.aptFirstPrice.setVisibility(View.GONE);
      holder.aptLastPrice.setVisibility(View.GONE);
      holder.rlPromotionContainer.setVisibility(View.GONE);

    }


    // Every non-null image whose format is "product" starts a load into the same ImageView, so
    // with several matches more than one request targets it.
    if (productModel.getImages() != null) {

      for (int i = 0; i < productModel.getImages().size(); i++) {
        if (productModel.getImages().get(i) != null) {
          ImageModel imageModel = productModel.getImages().get(i);
          if (Utils.isNotNullAndNotEmpty(imageModel.getFormat())
              && Utils.isNotNullAndNotEmpty(imageModel.getUrl())
              && productModel.getImages().get(i).getFormat().equals("product")) {
            String productImageString = "http:" + productModel.getImages().get(i).getUrl();
            Utils.dowlandedImageURLIntoImageView(context, productImageString, holder.ivProductImage, 0, 0);
          }
        }
      }
    }

    // The promotion click passes the position captured at bind time.
    holder.rlPromotionContainer.setOnClickListener(view -> listenerForPromotion.onItemClicked(holder.rlPromotionContainer, position));


    // A product in the user's list gets the red heart, any other the outline heart.
    if (productModel.getInList()) {
      isFavorite = productModel.getInList();
      if (isFavorite) {
        holder.ivFavoritesIcon.setImageResource(R.drawable.icon_heart_red);
      } else {
        holder.ivFavoritesIcon.setImageResource(R.drawable.icon_heart);
      }

    } else {
      holder.ivFavoritesIcon.setImageResource(R.drawable.icon_heart);

    }

    holder.ivFavoritesIcon.setOnClickListener(view -> {

      // A non-empty user token is what allows the favourite to be toggled here.
      if (MaviApplication.getClientPreferences().getUserToken() != null && !MaviApplication.getClientPreferences().getUserToken().isEmpty()) {
        // The requested state is the inverse of the model's inList flag; the icon switches at once
        // and the listener receives the position and that state.
        isFavorite = !productModel.getInList();
        if (isFavorite) {
          holder.ivFavoritesIcon.setImageResource(R.drawable.icon_heart_red);
          listenerForFavorite.onItemClicked(holder.ivFavoritesIcon, position, isFavorite);
        } else {
          holder.ivFavoritesIcon.setImageResource(R.drawable.icon_heart);
          listenerForFavorite.onItemClicked(holder.ivFavoritesIcon, position, isFavorite);
        }
      } else {
        // Without a token, the product is stored in client preferences and the main activity opens
        // on the profile fragment.
        MaviApplication.getClientPreferences().setFavoriteItem(productModels.get(position));
        NavigationHelper.getInstance().startMainActivityWithFragmentCode(context, FragmentType.FRAGMENT_PROFILE, null);

      }
    });
  }

  @Override
  public int getItemCount() {
    return productModels.size();
  }

  /**
   * The card click reads getAdapterPosition when tapped, so it follows the item after moves; it
   * can be NO_POSITION (-1) while the item is being removed.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    ImageView ivProductImage;
    ApTextView aptProductName;
    ApTextView aptProductDetail;
    ApTextView aptFirstPrice;
    ApTextView aptLastPrice;
    ApTextView aptCertainPrice;
    ApTextView aptProductCampaignText;
    FrameLayout flImageContainer;
    LinearLayout llProductInfoContainer;
    RelativeLayout rlPromotionContainer;
    LinearLayout llDiscountTriangle;
    ApTextView aptDiscountValue;
    RelativeLayout rlProductContainer;
    ImageView ivFavoritesIcon;

    public ViewHolder(@NonNull View itemView, OnClickInterface oci) {
      super(itemView);
      ivProductImage = itemView.findViewById(R.id.ivProductImage);
      aptProductName = itemView.findViewById(R.id.aptProductName);
      aptProductDetail = itemView.findViewById(R.id.aptProductDetail);
      aptFirstPrice = itemView.findViewById(R.id.aptFirstPrice);
      aptLastPrice = itemView.findViewById(R.id.aptLastPrice);
      aptCertainPrice = itemView.findViewById(R.id.aptCertainPrice);
      aptProductCampaignText = itemView.findViewById(R.id.aptProductCampaignText);
      flImageContainer = itemView.findViewById(R.id.flImageContainer);
      llProductInfoContainer = itemView.findViewById(R.id.llProductInfoContainer);
      rlPromotionContainer = itemView.findViewById(R.id.rlPromotionContainer);
      llDiscountTriangle = itemView.findViewById(R.id.llDiscountTriangle);
      aptDiscountValue = itemView.findViewById(R.id.aptDiscountValue);
      rlProductContainer = itemView.findViewById(R.id.rlProductContainer);
      ivFavoritesIcon = itemView.findViewById(R.id.ivFavoritesIcon);

      itemView.setOnClickListener(view -> oci.onItemClicked(itemView, getAdapterPosition()));
    }
  }

  /**
   * Shrinks the text from the first comma on to 70%: "49,99" keeps "49" full size and shrinks
   * ",99"; text without a comma is returned unstyled.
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

  private boolean isNonNullOrUnEmpty(String text) {
    return text != null && !text.isEmpty();
  }

  /**
   * Callers must pass a non-null PriceModel; an empty formatted value changes nothing.
   */
  private void setDiscountPrice(PriceModel lastPrice, ViewHolder holder) {
    if (isNonNullOrUnEmpty(lastPrice.getFormattedValue())) {
      String price = "" + lastPrice.getFormattedValue();
      holder.aptLastPrice.setText(setSpannableString(price));
      holder.aptLastPrice.setVisibility(View.VISIBLE);
      holder.aptCertainPrice.setVisibility(View.GONE);
    }
  }

  /**
   * Fills the original-price view next to the sale price and hides the single price; empty input
   * changes nothing.
   */
  private void setDiscountLessPrice(PriceModel firstPrice, ViewHolder holder) {
    if (isNonNullOrUnEmpty(firstPrice.getFormattedValue())) {
      String price = "" + firstPrice.getFormattedValue();
      holder.aptFirstPrice.setText(setSpannableString(price));
      holder.aptFirstPrice.setVisibility(View.VISIBLE);
      holder.aptCertainPrice.setVisibility(View.GONE);
    }
  }

  /**
   * Hides both discount views so a recycled card that showed a discount now shows one price.
   */
  private void setCertainPrice(PriceModel price, ViewHolder holder) {
    if (isNonNullOrUnEmpty(price.getFormattedValue())) {
      holder.aptCertainPrice.setText(setSpannableString(price.getFormattedValue() + " "));
      holder.aptCertainPrice.setVisibility(View.VISIBLE);
      holder.aptFirstPrice.setVisibility(View.GONE);
      holder.aptLastPrice.setVisibility(View.GONE);
    }
  }
}
