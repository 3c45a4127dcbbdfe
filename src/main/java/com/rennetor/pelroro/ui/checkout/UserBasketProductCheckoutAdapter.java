/*
 * Binds the checkout screen's basket entries into RecyclerView rows showing name, unit price, size
 * and length, quantity, discount badge, applied promotion texts, prices and image.
 * onBindViewHolder reads each EntryModel and its product, then calls private helpers:
 * setSpannableString shrinks the part of a price after its comma, setDiscountPrice,
 * setDiscountLessPrice and setCertainPrice decide which price fields show, and addPromotionArea
 * appends one promotion line. Row clicks go to itemOnClick with the position, and when the
 * struck-through base total is not above the line total, a CallReCallBasket event is posted on the
 * default EventBus.
 */
package com.rennetor.pelroro.ui.checkout;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserBasketProductCheckoutAdapter extends RecyclerView.Adapter<UserBasketProductCheckoutAdapter.ViewHolder> {

    Context context;
    List<EntryModel> entryModel;
    //sepetteki ürünlere uygulanan kampanyaların listesi
    List<AppliedProductPromotionsModel> appliedProductPromotionsModels;
    OnClickInterface deleteBasketItem, deleteAndAddedFavorireBasketItem, itemOnClick;
    int totalUnitCount;
    /**
     * Overwritten on each bind with that entry's quantity, so it holds only the most recently
     * bound row's value.
     */
    int productQuantity;
    Boolean isSecond = false;
    /**
     * Working marker for the promotion loop in onBindViewHolder; it is reset to -1 before each
     * promotion is scanned.
     */
    int countText = -1;

    public UserBasketProductCheckoutAdapter(Context context, List<EntryModel> entryModel, List<AppliedProductPromotionsModel> appliedProductPromotionsModels,
                                            int totalUnitCount, OnClickInterface deleteBasketItem, OnClickInterface deleteAndAddedFavorireBasketItem,
                                            OnClickInterface itemOnClick) {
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_basket_chckout_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The entry and its product are dereferenced without checks, so each position must hold a
        // non-null entry with a product.
        EntryModel entry = entryModel.get(position);
        ProductModel product = entry.getProduct();

        // These accumulate across every base option and qualifier below and are not reset between
        // iterations, so a value found earlier stays when a later qualifier carries neither key.
        String size = "", bodySize = "";

        if (Utils.isNotNullAndNotEmpty(product.getName())) {
            holder.aptProductName.setText(entry.getProduct().getName());
        }

        if (entry.getBasePrice() != null && Utils.isNotNullAndNotEmpty(entry.getBasePrice().getFormattedValue())
                && entry.getQuantity() != 0) {
            SpannableString price = setSpannableString(entry.getBasePrice().getFormattedValue());
            holder.aptProductSinglePrice.setText(price);
        }

        // Walks each base option's selected variant qualifiers, taking the "length" qualifier's
        // value as bodySize and the "size" qualifier's value as size. The visibility block runs
        // inside the inner loop, so the last qualifier processed decides the final state; with no
        // options or no qualifiers, none of the size views are set.
        for (int i = 0; i < product.getBaseOptions().size(); i++) {
            for (int j = 0; j < product.getBaseOptions().get(i).getSelected().getVariantOptionQualifiers().size(); j++) {
                List<VariantOptionQualifiers> variantOptionQualifiersList = product.getBaseOptions().get(i).getSelected().getVariantOptionQualifiers();


                if (variantOptionQualifiersList.get(j).getQualifier().equals("length")) {
                    bodySize = variantOptionQualifiersList.get(j).getValue();
                }

                if (variantOptionQualifiersList.get(j).getQualifier().equals("size")) {
                    size = variantOptionQualifiersList.get(j).getValue();
                }
                if (product.getColour() != null && Utils.isNotNullAndNotEmpty(product.getColour().getName()))
                    product.getColour().getName();

                // With size "M" and length "32" the row shows M, the slash and 32; size alone
                // hides slash and length; length alone hides size and slash; neither shows a fixed
                // default label in the size view.
                if (Utils.isNotNullAndNotEmpty(size) && Utils.isNotNullAndNotEmpty(bodySize)) {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText(size);
                    holder.aptSlash.setVisibility(View.VISIBLE);
                    holder.aptProductBody.setVisibility(View.VISIBLE);
                    holder.aptProductBody.setText(bodySize);

                } else if (Utils.isNotNullAndNotEmpty(size)) {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText(size);
                    holder.aptSlash.setVisibility(View.GONE);
                    holder.aptProductBody.setVisibility(View.GONE);
                } else if (Utils.isNotNullAndNotEmpty(bodySize)) {
                    holder.aptProductSize.setVisibility(View.GONE);
                    holder.aptSlash.setVisibility(View.GONE);
                    holder.aptProductBody.setVisibility(View.VISIBLE);
                    holder.aptProductBody.setText(bodySize);
                } else {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText("Standart Beden");
                    holder.aptSlash.setVisibility(View.GONE);
                    holder.aptProductBody.setText(bodySize);
                }
            }
        }

        productQuantity = entry.getQuantity();

        // A quantity of 3 shows as 3, a space, then the number_title string.
        holder.tvProductCount.setText(productQuantity
                + " " + context.getResources().getString(R.string.number_title));

        // The lambda captures the position being bound now and passes the detail layout and that
        // position to itemOnClick.
        holder.llproductDetail.setOnClickListener(view -> itemOnClick.onItemClicked(holder.llproductDetail, position));

        // The badge shows only for a positive rate, and only the part before the decimal point is
        // kept, so 25.0 shows as %25 and 12.75 as %12; a null or zero rate hides the badge.
        if (product.getDiscountRate() != null) {
            if (product.getDiscountRate() > 0.0) {
                holder.llDiscountTriangle.setVisibility(View.VISIBLE);
                if (product.getDiscountRate().toString().contains(".")) {
                    String discountRate = product.getDiscountRate().toString().split("\\.")[0];
                    holder.tvDiscountValue.setText(" %" + discountRate);

                    holder.tvDiscountValue.setVisibility(View.VISIBLE);

                } else {
                    holder.tvDiscountValue.setText(" %" + product.getDiscountRate().toString());

                    holder.tvDiscountValue.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llDiscountTriangle.setVisibility(View.GONE);
            }
        } else {
            holder.llDiscountTriangle.setVisibility(View.GONE);

        }


        // Clearing first stops a recycled row from keeping promotion lines that were added for
        // another entry.
        holder.llPromotionTextView.removeAllViews();
        if (appliedProductPromotionsModels != null) {
            // Adds each promotion's description at most once per row. Positions are compared
            // directly with orderEntryNumber, and after a match countText holds the first consumed
            // entry's number, so later matches of the same promotion are skipped. For consumed
            // entries 2, 0, 2 at position 2, j = 0 matches and adds the line with countText
            // becoming 2; j = 2 matches again but countText already equals 2.
            for (int i = 0; i < appliedProductPromotionsModels.size(); i++) {
                countText = -1;
                for (int j = 0; j < appliedProductPromotionsModels.get(i).getConsumedEntries().size(); j++) {
                    if (appliedProductPromotionsModels.get(i).getConsumedEntries().get(j).getOrderEntryNumber() == position) {
                        if (countText != appliedProductPromotionsModels.get(i).getConsumedEntries().get(0).getOrderEntryNumber()) {
                            countText = appliedProductPromotionsModels.get(i).getConsumedEntries().get(0).getOrderEntryNumber();
                            addPromotionArea(holder, appliedProductPromotionsModels.get(i).getDescription());
                        }

                    }
                }
            }
        }

        //indirim oranı veya indirim tutarı varsa indirimli fiyat, yoksa normal fiyat gösterilir
        if (product.getDiscountRate() != null) {
            // The discounted pair is shown when the rate is positive, or when the rate is not
            // positive but a discount price with a positive value exists; otherwise the
            // certain-price path hides both price fields and the earnings area. With a null rate
            // only a non-null total reaches setCertainPrice, and with both null no price field is
            // changed here.
            if (product.getDiscountRate() > 0.0) {
                setDiscountPrice(entry.getTotalPrice(), holder);
                setDiscountLessPrice(entry.getTotalBasePrice(), holder, entry.getTotalPrice());
            } else if (entry.getDiscountPrice() != null) {
                if (entry.getDiscountPrice().getValue() > 0.0) {
                    setDiscountPrice(entry.getTotalPrice(), holder);
                    setDiscountLessPrice(entry.getTotalBasePrice(), holder, entry.getTotalPrice());
                    setDiscountLessPrice(entry.getTotalBasePrice(), holder, entry.getTotalPrice());
                } else {
                    setCertainPrice(entry.getTotalPrice(), holder);
                    holder.llEarnings.setVisibility(View.GONE);
                }
            } else {
                setCertainPrice(entry.getTotalPrice(), holder);
                holder.llEarnings.setVisibility(View.GONE);
            }
        } else if (entry.getTotalPrice() != null) {
            setCertainPrice(entry.getTotalPrice(), holder);
            holder.llEarnings.setVisibility(View.GONE);
        }

        //ürün resmi için
        if (entry != null
                && entry.getProduct() != null && entry.getProduct().getImages() != null && !entry.getProduct().getImages().isEmpty() &&
                entry.getProduct().getImages().get(0) != null &&
                Utils.isNotNullAndNotEmpty(entry.getProduct().getImages().get(0).getUrl())) {
            String url = "http:" + entry.getProduct().getImages().get(0).getUrl();
            Utils.dowlandedImageURLIntoImageView(context, url, holder.ivProductImage, 0, 0);
        }

    }


    @Override
    public int getItemCount() {
        // A null list yields an empty list view instead of an exception.
        if (entryModel != null) {
            return entryModel.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        TextView aptProductName, aptProductSinglePrice, aptProductSize, aptSlash, aptProductBody,
                aptFirstPrice, tvProductCount, aptLastPrice, tvDiscountValue;
        LinearLayout llDiscountTriangle, llEarnings, llPromotionTextView;
        ApTextView aptDiscountValue;
        RelativeLayout llproductDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            aptProductName = itemView.findViewById(R.id.aptProductName);
            aptProductSinglePrice = itemView.findViewById(R.id.aptProductSinglePrice);
            aptProductSize = itemView.findViewById(R.id.aptProductSize);
            aptSlash = itemView.findViewById(R.id.aptSlash);
            aptProductBody = itemView.findViewById(R.id.aptProductBody);
            aptFirstPrice = itemView.findViewById(R.id.aptFirstPrice);
            tvProductCount = itemView.findViewById(R.id.tvProductCount);
            aptLastPrice = itemView.findViewById(R.id.aptLastPrice);
            tvDiscountValue = itemView.findViewById(R.id.tvDiscountValue);
            llDiscountTriangle = itemView.findViewById(R.id.llDiscountTriangle);
            aptDiscountValue = itemView.findViewById(R.id.aptDiscountValue);
            llEarnings = itemView.findViewById(R.id.llEarnings);
            llPromotionTextView = itemView.findViewById(R.id.llPromotionTextView);
            llproductDetail = itemView.findViewById(R.id.llproductDetail);
        }
    }

    private boolean isNonNullOrUnEmpty(String str) {
        // True only for a non-null string with at least one character.
        return str != null && !str.isEmpty();
    }

    //fiyatta virgül varsa virgülden sonraki kısım küçük yazı boyutuyla gösterilir
    private SpannableString setSpannableString(String price) {
        SpannableString priceLeft = null;

        if (price.contains(",")) {
            // The span starts at the first comma, so for "1.299,90 TL" the separator index is 5
            // and ",90 TL" is drawn at 70% size; without a comma the text is returned unstyled.
            int separator = price.split(",")[0].length();
            priceLeft = new SpannableString(price);
            priceLeft.setSpan(new RelativeSizeSpan(0.7f), separator, price.length(), 0);

        } else {
            priceLeft = new SpannableString(price);
        }
        return priceLeft;
    }


    //indirimli son fiyatı gösterir, birim fiyat alanını gizler
    private void setDiscountPrice(PriceModel priceModel, ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double value = priceModel.getValue() * 1.0;
            // The text shown comes from the numeric value re-formatted with two decimals plus "
            // TL", not from the formatted text that was only checked for presence.
            SpannableString price = setSpannableString(formattedPrice(value) + " TL");
            holder.aptLastPrice.setText(price);
            holder.aptLastPrice.setVisibility(View.VISIBLE);
            holder.aptProductSinglePrice.setVisibility(View.GONE);
        }
    }

    //ürünün indirimsiz fiyatını üstü çizili gösterir; bu fiyat toplam fiyattan büyük değilse sepet yeniden istenir
    private void setDiscountLessPrice(PriceModel priceModel, ViewHolder holder, PriceModel totalPriceModel) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double value = priceModel.getValue() * 1.0;

            SpannableString price = setSpannableString(formattedPrice(value) + " TL");
            holder.aptFirstPrice.setText(price);
            // The strike-through flag is OR-ed onto the existing paint flags, so flags already set
            // stay in place.
            holder.aptFirstPrice.setPaintFlags(holder.aptFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFirstPrice.setVisibility(View.VISIBLE);

            if (totalPriceModel != null) {
                // Values are compared after Math.round: a base total of 100.40 against a total of
                // 100.20 gives 100 and 100, so the event is posted, while 120.00 against 100.00
                // posts nothing. The event is posted on every bind that meets this, including
                // rebinds of the same row.
                if ((Math.round(value) == Math.round(totalPriceModel.getValue()) ||
                        Math.round(value) < Math.round(totalPriceModel.getValue()))) {
                    CallReCallBasket callReCallBasket = new CallReCallBasket();
                    EventBus.getDefault().post(callReCallBasket);
                }
            }
        }
    }

    //indirim yoksa indirimli ve çizili fiyat alanlarını gizler
    private void setCertainPrice(PriceModel priceModel, ViewHolder holder) {
        // Both fields are hidden only when the total has formatted text, and the unit price view
        // is not changed here, so it keeps whatever onBindViewHolder set.
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            holder.aptFirstPrice.setVisibility(View.GONE);
            holder.aptLastPrice.setVisibility(View.GONE);
        }
    }

    //fiyatı iki ondalık haneli (0.00) biçimde döner
    private String formattedPrice(double price) {

        String pattern = "0.00";
        // A DecimalFormat built from a pattern uses the default locale's symbols, so 1299.9
        // becomes 1299,90 under a comma locale and 1299.90 under a dot locale; only the comma form
        // gets the smaller tail from setSpannableString.
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        return decimalFormat.format(price);

    }

    private void addPromotionArea(ViewHolder holder, String name) {
        // The view is inflated against the container for its layout parameters but not attached;
        // addView then attaches it with wrap-content parameters, which replace the inflated ones.
        View promotionTextView = LayoutInflater.from(context).inflate(R.layout.item_promotion_textview,
                holder.llPromotionTextView, false);
        TextView tvCount = promotionTextView.findViewById(R.id.aptEarningsCount);
        tvCount.setTextColor(ContextCompat.getColor(context, R.color.gray_color_11));
        tvCount.setText(name);
        holder.llPromotionTextView.addView(promotionTextView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
