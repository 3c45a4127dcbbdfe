/*
 * Fills each row of a basket list with one basket entry: its name, product code, size and length,
 * unit and total prices, discount badge, matching promotion texts and first image.
 * onBindViewHolder reads the entry and its product and then calls the private price helpers, which
 * write into the same row views. Quantity spinner changes are posted to the default EventBus as
 * CallQuantityChangeFromBasket events carrying the adapter position. Delete and detail taps go to
 * the OnClickInterface callbacks with that same position. Promotions are tied to a row when a
 * consumed entry's order entry number equals the row's adapter position.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Events.CallQuantityChangeFromBasket;
import com.rennetor.pelroro.Events.CallReCallBasket;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.AppliedProductPromotionsModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.ConsumerEntriesModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserBasketProductAdapter extends RecyclerView.Adapter<UserBasketProductAdapter.ViewHolder> {
    Context context;
    /**
     * Basket entries in display order; an entry's index here is the position used in click
     * callbacks, quantity events and promotion matching.
     */
    List<EntryModel> entryModel;
    /**
     * Promotions applied to the basket; may be null, in which case no promotion text is shown on
     * any row.
     */
    List<AppliedProductPromotionsModel> appliedProductPromotionsModels;
    /**
     * totalUnitCount is the basket-wide unit count given at construction; it sets the top of every
     * row's quantity spinner against a limit of 20 units.
     */
    int totalUnitCount, productQuantity;
    Boolean isSecond = false;
    int countText = -1;
    /**
     * Click callbacks, each receiving the tapped view and the adapter position; only
     * deleteBasketItem and itemOnClick are wired to views in onBindViewHolder.
     */
    OnClickInterface deleteBasketItem, deleteAndAddedFavorireBasketItem, itemOnClick;

    public UserBasketProductAdapter(Context context, List<EntryModel> entryModel, List<AppliedProductPromotionsModel> appliedProductPromotionsModels, int totalUnitCount, OnClickInterface deleteBasketItem, OnClickInterface deleteAndAddedFavorireBasketItem, OnClickInterface itemOnClick) {
        this.context = context;
        this.entryModel = entryModel;
        this.appliedProductPromotionsModels = appliedProductPromotionsModels;
        this.totalUnitCount = totalUnitCount;
        this.deleteBasketItem = deleteBasketItem;
        this.deleteAndAddedFavorireBasketItem = deleteAndAddedFavorireBasketItem;
        this.itemOnClick = itemOnClick;

    }

    @NonNull
    @Override
    public UserBasketProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout's root parameters be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserBasketProductAdapter.ViewHolder holder, int position) {
        // position is captured by the spinner and click listeners below, so they report the
        // position from this bind.
        EntryModel entryModel1 = entryModel.get(position);
        ProductModel productModel = entryModel1.getProduct();

        if (Utils.isNotNullAndNotEmpty(productModel.getName())) {
            holder.aptProductName.setText(entryModel1.getProduct().getName());
        }

        // The unit price is shown only for a non-zero quantity with a non-empty formatted base
        // price; the text after the decimal comma is drawn smaller by setSpannableString.
        if (entryModel1.getBasePrice() != null && Utils.isNotNullAndNotEmpty(entryModel1.getBasePrice().getFormattedValue()) && entryModel1.getQuantity()!=0) {
            holder.aptProductSinglePrice.setText(setSpannableString(entryModel1.getBasePrice().getFormattedValue()));
        }

        // Hiding the code view when there is no base product keeps a recycled row from showing the
        // previous product's code.
        if (entryModel1.getProduct() != null) {
            if (Utils.isNotNullAndNotEmpty(entryModel1.getProduct().getBaseProduct())) {
                holder.aptProductCode.setVisibility(View.VISIBLE);
                holder.aptProductCode.setText(entryModel1.getProduct().getBaseProduct());
            } else {
                holder.aptProductCode.setVisibility(View.GONE);
            }
        }
        // body takes the value of a "length" qualifier and size that of a "size" qualifier. Views
        // are updated after each qualifier, so the state after the last one stays. Example:
        // qualifiers size=M then length=32 end with "M", a slash and "32" all visible.
        String body = "", size = "";
        if (productModel.getBaseOptions() != null) {
            for (int t = 0; t < productModel.getBaseOptions().size(); t++) {
                for (int c = 0; c < productModel.getBaseOptions().get(t).getSelected().getVariantOptionQualifiers().size(); c++) {
                    List<VariantOptionQualifiers> variantOptionQualifiers = productModel.getBaseOptions().get(t).getSelected().getVariantOptionQualifiers();
                    if (variantOptionQualifiers.get(c).getQualifier().equals("length")) {
                        body = variantOptionQualifiers.get(c).getValue();
                    }
                    if (variantOptionQualifiers.get(c).getQualifier().equals("size")) {
                        size = variantOptionQualifiers.get(c).getValue();
                    }
                    String colour = "";
                    if (productModel.getColour() != null && Utils.isNotNullAndNotEmpty(productModel.getColour().getName())) {
                        colour = productModel.getColour().getName();
                    }
                    if (Utils.isNotNullAndNotEmpty(size) && Utils.isNotNullAndNotEmpty(body)) {
                        holder.aptProductSize.setVisibility(View.VISIBLE);
                        holder.aptProductSize.setText(size);
                        holder.aptSlash.setVisibility(View.VISIBLE);
                        holder.aptProductBody.setVisibility(View.VISIBLE);
                        holder.aptProductBody.setText(body);
                    } else if (Utils.isNotNullAndNotEmpty(size)) {
                        holder.aptProductSize.setVisibility(View.VISIBLE);
                        holder.aptProductSize.setText(size);
                        holder.aptSlash.setVisibility(View.GONE);
                        holder.aptProductBody.setVisibility(View.GONE);
                    } else if (Utils.isNotNullAndNotEmpty(body)) {
                        holder.aptProductSize.setVisibility(View.GONE);
                        holder.aptSlash.setVisibility(View.GONE);
                        holder.aptProductBody.setVisibility(View.VISIBLE);
                        holder.aptProductBody.setText(body);
                    } else {
                        // With neither size nor length, a fixed size label is shown and the slash
                        // hidden; the body view only gets an empty text, and its visibility is
                        // left as it was.
                        holder.aptProductSize.setVisibility(View.VISIBLE);
                        holder.aptProductSize.setText("Standart Beden");
                        holder.aptSlash.setVisibility(View.GONE);
                        holder.aptProductBody.setText(body);
                    }
                }
            }
        }

        // Options run from 1 while j stays within stock and below 21 - totalUnitCount + quantity.
        // Example: totalUnitCount 18, quantity 2, stock 10 gives j < 5, so options 1 to 4; with
        // stock 3, options 1 to 3.
        List<String> strings = new ArrayList<>();
        for (int j = 1; j <= productModel.getStock().getStockLevel() && j < 20 - totalUnitCount + 1 + entryModel1.getQuantity(); j++) {
            strings.add(String.valueOf(j));
        }
        productQuantity = entryModel1.getQuantity();
        QuantitySpinnerAdapter quantitySpinnerAdapter = new QuantitySpinnerAdapter(context, strings);
        holder.spProductQuantity.setAdapter(quantitySpinnerAdapter);
        // Options start at 1, so quantity q sits at index q - 1.
        holder.spProductQuantity.setSelection(entryModel1.getQuantity() - 1);
        holder.spProductQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedPosition, long id) {
                int quantityPosition = selectedPosition + 1;
                // Posting only when the chosen value differs from the stored quantity skips the
                // call a Spinner makes for its current selection, such as when it is first laid
                // out.
                if (entryModel1.getQuantity() != quantityPosition) {
                    CallQuantityChangeFromBasket callQuantityChangeFromBasket = new CallQuantityChangeFromBasket();
                    callQuantityChangeFromBasket.setQuantityPosition(quantityPosition);
                    // The receiver gets the adapter position, which is the entry's index in
                    // entryModel.
                    callQuantityChangeFromBasket.setProductPosition(position);
                    EventBus.getDefault().post(callQuantityChangeFromBasket);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.aptDeleteProduct.setOnClickListener(v -> {
            deleteBasketItem.onItemClicked(holder.aptDeleteProduct, position);
        });

        holder.llproductDetail.setOnClickListener(v -> {
            itemOnClick.onItemClicked(holder.llproductDetail, position);
        });

        // The badge shows only the whole-number part of the rate. A value whose string is "25.0"
        // or "25.5" is split at the dot and shown as "%25"; a string with no dot is shown whole.
        if (productModel.getDiscountRate() != null) {
            if (productModel.getDiscountRate() > 0) {
                holder.llDiscountTriangle.setVisibility(View.VISIBLE);
                if (productModel.getDiscountRate().toString().contains(".")) {
                    String[] value = productModel.getDiscountRate().toString().split("\\.");
                    String discountValue = value[0];
                    holder.aptDiscountValue.setText("%" + discountValue);
                } else {
                    holder.aptDiscountValue.setText("%" + productModel.getDiscountRate().toString());
                }
            } else {
                holder.llDiscountTriangle.setVisibility(View.GONE);
            }
        } else {
            holder.llDiscountTriangle.setVisibility(View.GONE);
        }
        // A product discount rate above zero, or else an entry discount price above zero, shows
        // the discounted total with the struck-through base total. Otherwise only the plain total
        // is shown and the earnings area is hidden.
        if (productModel.getDiscountRate() != null) {
            if (productModel.getDiscountRate() > 0) {
                setDiscountPrice(entryModel1.getTotalPrice(), holder);
                setDiscountLessPrice(entryModel1.getTotalBasePrice(), holder, entryModel1.getTotalPrice());
            } else {
                if (entryModel1.getDiscountPrice() != null) {
                    if (entryModel1.getDiscountPrice().getValue() > 0) {
                        setDiscountPrice(entryModel1.getTotalPrice(), holder);
                        setDiscountLessPrice(entryModel1.getTotalBasePrice(), holder, entryModel1.getTotalPrice());
                        setDiscountLessPrice(entryModel1.getTotalBasePrice(), holder, entryModel1.getTotalPrice());
                    } else {
                        setCertainPrice(entryModel1.getTotalPrice(), holder);
                        holder.llEarnings.setVisibility(View.GONE);
                    }
                } else {
                    setCertainPrice(entryModel1.getTotalPrice(), holder);
                    holder.llEarnings.setVisibility(View.GONE);
                }
            }
        } else {
            // With no discount rate, a null total price leaves the price views untouched.
            if (entryModel1.getTotalPrice() != null) {
                setCertainPrice(entryModel1.getTotalPrice(), holder);
                holder.llEarnings.setVisibility(View.GONE);
            }
        }
        /*uygulanan promosyonlara bakılıyor**/
        holder.llPromotionTextView.removeAllViews();
        if (appliedProductPromotionsModels != null) {
            for (int i = 0; i < appliedProductPromotionsModels.size(); i++) {
                for (int k = 0; k < appliedProductPromotionsModels.get(i).getConsumedEntries().size(); k++) {
                    // A promotion that consumes several entries adds its text to each matching
                    // row; the same entry appearing twice in one promotion adds the text twice.
                    if (appliedProductPromotionsModels.get(i).getConsumedEntries().get(k).getOrderEntryNumber() == position) {
                        addPromotionArea(holder, appliedProductPromotionsModels.get(i).getDescription());
                    }
                }
            }
        }
        /**Resmin Gösterilmesi**/
        if (entryModel1 != null) {
            if (entryModel1.getProduct() != null) {
                if (entryModel1.getProduct().getImages() != null && !entryModel1.getProduct().getImages().isEmpty()) {
                    if (entryModel1.getProduct().getImages().get(0) != null) {
                        if (Utils.isNotNullAndNotEmpty(entryModel1.getProduct().getImages().get(0).getUrl())) {
                            // The stored image path is given an "http:" prefix before it is
                            // loaded.
                            String url = "http:" + entryModel1.getProduct().getImages().get(0).getUrl();
                            Utils.dowlandedImageURLIntoImageView(context, url, holder.ivProductImage, 0, 0);
                        }
                    }
                } else {
                    // With no images, any pending Picasso load into this recycled view is
                    // cancelled and the image cleared, so the previous product's picture does not
                    // remain or arrive late.
                    Picasso.get().cancelRequest(holder.ivProductImage);
                    holder.ivProductImage.setImageDrawable(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null entry list is counted as an empty list.
        if (entryModel != null)
            return entryModel.size();
        else
            return 0;
    }

    /**
     * Field initializers run after super(itemView) returns, so itemView is already set when each
     * findViewById lookup runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView aptDeleteProduct = itemView.findViewById(R.id.aptDeleteProduct), ivProductImage = itemView.findViewById(R.id.ivProductImage);
        TextView aptProductName = itemView.findViewById(R.id.aptProductName);
        TextView aptProductSinglePrice = itemView.findViewById(R.id.aptProductSinglePrice);
        TextView aptProductCode = itemView.findViewById(R.id.aptProductCode);
        Spinner spProductQuantity = itemView.findViewById(R.id.spProductQuantity);
        TextView aptProductSize = itemView.findViewById(R.id.aptProductSize);
        TextView aptSlash = itemView.findViewById(R.id.aptSlash);
        TextView aptProductBody = itemView.findViewById(R.id.aptProductBody);
        TextView aptFirstPrice = itemView.findViewById(R.id.aptFirstPrice);
        TextView aptLastPrice = itemView.findViewById(R.id.aptLastPrice);
        LinearLayout llDiscountTriangle = itemView.findViewById(R.id.llDiscountTriangle);
        ApTextView aptDiscountValue = itemView.findViewById(R.id.aptDiscountValue);
        TextView aptTotalPrice = itemView.findViewById(R.id.aptTotalPrice);
        LinearLayout llEarnings = itemView.findViewById(R.id.llEarnings);
        LinearLayout llPromotionTextView = itemView.findViewById(R.id.llPromotionTextView);
        RelativeLayout llproductDetail = itemView.findViewById(R.id.llproductDetail);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Everything from the first comma to the end is drawn at 70% size. Example: "1.299,90 TL"
     * splits to "1.299" of length 5, so ",90 TL" is shrunk; a price with no comma is returned
     * unstyled.
     */
    private SpannableString setSpannableString(String price) {
        if (price.contains(",")) {
            String[] values = price.split(",");
            String realLastPrice = values[0];
            int center = realLastPrice.length();
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), center, price.length(), 0);
            return spannableString;
        } else {
            SpannableString spannableString = new SpannableString(price);
            return spannableString;
        }
    }

    /**
     * The formatted value only tests that a price exists; the shown text is built from the numeric
     * value. The discounted total goes into both the last-price and total views, and the unit
     * price is hidden.
     */
    private void setDiscountPrice(PriceModel priceModel, ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double price = priceModel.getValue() * 1;
            holder.aptLastPrice.setText(setSpannableString(formattedPrice(price) + " TL"));
            holder.aptTotalPrice.setText(setSpannableString(formattedPrice(price) + " TL"));
            holder.aptLastPrice.setVisibility(View.VISIBLE);
            holder.aptProductSinglePrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the base total struck through. If, after rounding both to whole units, the base total
     * is not above the discounted total, CallReCallBasket is posted. Example: base 100.40 and
     * total 99.60 both round to 100, so the event is posted.
     */
    private void setDiscountLessPrice(PriceModel totalBasePrice, ViewHolder holder, PriceModel totalPrice) {
        if (isNonNullOrUnEmpty(totalBasePrice.getFormattedValue())) {
            double price = totalBasePrice.getValue() * 1;
            holder.aptFirstPrice.setText(setSpannableString(formattedPrice(price) + " TL"));
            holder.aptFirstPrice.setPaintFlags(holder.aptFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFirstPrice.setVisibility(View.VISIBLE);
            if (totalPrice != null) {
                if (Math.round(price) == Math.round(totalPrice.getValue()) || Math.round(price) < Math.round(totalPrice.getValue())) {
                    CallReCallBasket callReCallBasket = new CallReCallBasket();
                    EventBus.getDefault().post(callReCallBasket);
                }
            }
        }
    }

    /**
     * Only the total is shown for an undiscounted entry; both the original and discounted price
     * views are hidden so recycled rows lose old strike-through prices.
     */
    private void setCertainPrice(PriceModel priceModel, ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double price = priceModel.getValue() * 1;
            holder.aptTotalPrice.setText(setSpannableString(formattedPrice(price) + " TL"));
            holder.aptFirstPrice.setVisibility(View.GONE);
            holder.aptLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * True for a non-null string of length at least one.
     */
    private boolean isNonNullOrUnEmpty(String formattedValue) {
        if (formattedValue != null && !formattedValue.isEmpty()) {
            return true;
        }
        return false;
    }

    private String formattedPrice(double price) {
        // The pattern always gives two decimals, and the separator follows the default locale.
        // With a comma separator, 1299.5 becomes "1299,50" and setSpannableString shrinks ",50
        // TL"; with a dot, no part is shrunk.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    private void addPromotionArea(UserBasketProductAdapter.ViewHolder holder, String description) {
        // The earnings area is made visible before the empty check, so even a promotion with an
        // empty description reveals it.
        holder.llEarnings.setVisibility(View.VISIBLE);

        if (description.isEmpty()) {
            return;
        }
        // The inflated view is not attached here; it is added below with explicit wrap-content
        // parameters, one view per description.
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_textview, holder.llPromotionTextView, false);
        TextView aptEarningsCount = (TextView) view.findViewById(R.id.aptEarningsCount);
        aptEarningsCount.setTextColor(ContextCompat.getColor(context, R.color.gray_color_11));
        aptEarningsCount.setText(description);
        holder.llPromotionTextView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
