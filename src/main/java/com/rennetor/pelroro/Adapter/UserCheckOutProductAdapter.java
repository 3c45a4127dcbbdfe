/*
 * Fills each checkout row from one basket entry: product name, base product code, size and length
 * variant, discount badge, price lines, matching promotion text, quantity and first image.
 * onBindViewHolder first stores the entry's quantity in the shared field productQuantity, and
 * setDiscountLessPrice reads that field later, so the quantity must be set before any price helper
 * runs. Three private helpers share the price views and turn them on and off in turn: a
 * struck-through original total with a sale price, or a single certain price. Taps on the detail
 * area go to the given OnClickInterface with the bound position.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Activity.OrderCompletedActivity;
import com.rennetor.pelroro.Events.CallReCallBasket;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.AppliedProductPromotionsModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the lists it is given and reads them on every bind; getItemCount takes the entry list's
 * size, so that list must not be null.
 */
public class UserCheckOutProductAdapter extends RecyclerView.Adapter<UserCheckOutProductAdapter.ViewHolder> {

    Context context;
    List<EntryModel> entryModel;
    OnClickInterface productItemOnClick;
    /**
     * Quantity of the entry bound most recently. It is overwritten at the start of each bind and
     * used by setDiscountLessPrice to scale the unit base price.
     */
    int productQuantity;
    /**
     * May be null, in which case the promotion lookup in onBindViewHolder is skipped.
     */
    List<AppliedProductPromotionsModel> appliedProductPromotionsModels;

    public UserCheckOutProductAdapter(Context context, List<EntryModel> entryModel, List<AppliedProductPromotionsModel> appliedProductPromotionsModels, OnClickInterface onClickInterface) {
        this.context = context;
        this.entryModel = entryModel;
        this.appliedProductPromotionsModels = appliedProductPromotionsModels;
        this.productItemOnClick = onClickInterface;
    }

    @NonNull
    @Override
    public UserCheckOutProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewLite = LayoutInflater.from(context).inflate(R.layout.item_checkout_product, parent, false);
        return new ViewHolder(viewLite);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        EntryModel entryModel1 = entryModel.get(position);

        ProductModel product = entryModel1.getProduct();

        // Assigned before the price section so that setDiscountLessPrice multiplies by this
        // entry's quantity and not the previous row's.
        productQuantity = entryModel1.getQuantity();

        if (Utils.isNotNullAndNotEmpty(product.getName())) {

            holder.aptProductName.setText(entryModel.get(position).getProduct().getName());
        }

        // When a base price with formatted text exists and the quantity is nonzero, the
        // subtitle/price container is set to GONE while the single-price text still gets the
        // spanned value. Otherwise the container is made visible.
        if (entryModel.get(position).getBasePrice() != null && Utils.isNotNullAndNotEmpty(entryModel.get(position).getBasePrice().getFormattedValue()) && entryModel.get(position).getQuantity() != 0) {

            holder.llProductSubTitleAndPrice.setVisibility(View.GONE);

            holder.aptProductSinglePrice.setText(setSpannableString(entryModel.get(position).getBasePrice().getFormattedValue()));
        } else {

            holder.llProductSubTitleAndPrice.setVisibility(View.VISIBLE);
        }

        // The code is hidden when absent, so a recycled row does not keep the previous product's
        // code.
        if (entryModel.get(position).getProduct()!=null) {

            if (Utils.isNotNullAndNotEmpty(entryModel.get(position).getProduct().getBaseProduct())) {

                holder.aptProductCode.setText(entryModel.get(position).getProduct().getBaseProduct());
                holder.aptProductCode.setVisibility(View.VISIBLE);

            } else {

                holder.aptProductCode.setVisibility(View.GONE);
            }
        }


        // Both reset on every bind. Across all base options, the last qualifier named "size" or
        // "length" wins. If there are no base options or qualifiers, none of the size views below
        // are touched.
        String bodySize = "";
        String bodyLength = "";

        for (int i = 0; i < product.getBaseOptions().size(); i++) {

            for (int j = 0; j < product.getBaseOptions().get(i).getSelected().getVariantOptionQualifiers().size(); j++) {

                List<VariantOptionQualifiers> variantOptionQualifiers = product.getBaseOptions().get(i).getSelected().getVariantOptionQualifiers();

                if (variantOptionQualifiers.get(j).getQualifier().equals("length")) {

                    bodyLength = variantOptionQualifiers.get(j).getValue();

                }

                if (variantOptionQualifiers.get(j).getQualifier().equals("size")) {

                    bodySize = variantOptionQualifiers.get(j).getValue();
                }

                if (product.getColour() != null && Utils.isNotNullAndNotEmpty(product.getColour().getName())) {

                    product.getColour().getName();
                }

                // Visibility is recomputed after each qualifier, so the final state reflects
                // everything collected up to the last one. Example: size "M" and length "32" show
                // "M", the slash and "32".
                if (Utils.isNotNullAndNotEmpty(bodySize) && Utils.isNotNullAndNotEmpty(bodyLength)) {

                    holder.aptProductSize.setVisibility(View.VISIBLE);

                    holder.aptProductSize.setText(bodySize);

                    holder.aptSlash.setVisibility(View.VISIBLE);

                    holder.aptProductBody.setVisibility(View.VISIBLE);

                    holder.aptProductBody.setText(bodyLength);

                    holder.viewLine2.setVisibility(View.VISIBLE);

                } else if (Utils.isNotNullAndNotEmpty(bodySize)) {

                    holder.aptProductSize.setVisibility(View.VISIBLE);

                    holder.aptProductSize.setText(bodySize);

                    holder.aptSlash.setVisibility(View.GONE);

                    holder.aptProductBody.setVisibility(View.GONE);

                    holder.viewLine2.setVisibility(View.VISIBLE);

                } else if (Utils.isNotNullAndNotEmpty(bodyLength)) {

                    holder.aptProductSize.setVisibility(View.GONE);
                    holder.aptSlash.setVisibility(View.GONE);
                    holder.aptProductBody.setVisibility(View.VISIBLE);
                    holder.aptProductBody.setText(bodyLength);
                    holder.viewLine2.setVisibility(View.VISIBLE);

                } else {

                    // When neither value has been found yet, the size slot shows the fixed label
                    // "Standart Beden".
                    holder.aptProductSize.setVisibility(View.VISIBLE);

                    holder.aptProductSize.setText("Standart Beden");

                    holder.aptSlash.setVisibility(View.GONE);

                    holder.aptProductBody.setText(bodyLength);

                    holder.viewLine2.setVisibility(View.VISIBLE);
                }
            }
        }

        // The rate is truncated, not rounded, by cutting its string at the first '.'. For example,
        // 25.7 shows "%25" and 25.0 shows "%25". A null, zero or negative rate hides the badge.
        if (product.getDiscountRate() != null) {

            if (product.getDiscountRate() > 0) {

                holder.llDiscountTriangle.setVisibility(View.VISIBLE);

                if (product.getDiscountRate().toString().contains(".")) {

                    String[] discountPrice = product.getDiscountRate().toString().split("\\.");

                    holder.tvDiscountValue.setText("%" + discountPrice[0]);

                } else {

                    holder.tvDiscountValue.setText("%" + product.getDiscountRate().toString());

                }
            } else {

                holder.llDiscountTriangle.setVisibility(View.GONE);

            }
        } else {

            holder.llDiscountTriangle.setVisibility(View.GONE);

        }

        // There are three price paths. A positive rate shows the struck original and the sale
        // price, then looks up promotions. A zero or negative rate compares base times quantity
        // against the total. A null rate shows the total only.
        if (product.getDiscountRate() != null) {

            if (product.getDiscountRate() > 0) {

                setDiscountPrice(entryModel.get(position).getProduct().getSalePrice(), holder);

                setDiscountLessPrice(entryModel.get(position).getBasePrice(), holder, entryModel.get(position).getTotalPrice());

                // A promotion matches when any consumed entry's order entry number equals the
                // adapter position, so positions and entry numbers are taken to line up.
                // earningsFound stops a later non-matching entry from hiding text that an earlier
                // match set.
                if (appliedProductPromotionsModels != null) {

                    boolean earningsFound = false;

                    for (int i = 0; i < appliedProductPromotionsModels.size(); i++) {

                        for (int j = 0; j < appliedProductPromotionsModels.get(i).getConsumedEntries().size(); j++) {

                            if (appliedProductPromotionsModels.get(i).getConsumedEntries().get(j).getOrderEntryNumber() == position) {

                                holder.aptEarningsCount.setText(appliedProductPromotionsModels.get(i).getDescription());
                                holder.aptEarningsCount.setVisibility(View.VISIBLE);
                                holder.llEarnings.setVisibility(View.VISIBLE);
                                earningsFound = true;

                            } else if (!earningsFound) {
                                holder.aptEarningsCount.setVisibility(View.GONE);

                            }
                        }
                    }
                }

            } else {

                // Example: base 100.00, quantity 3, total 270.00 gives 300 > 270, so the struck
                // 300.00 and the sale price are shown. A total of 300.00 shows only the certain
                // price 300.00.
                double priceWithoutDiscount = entryModel.get(position).getBasePrice().getValue() * productQuantity;

                if (priceWithoutDiscount > entryModel.get(position).getTotalPrice().getValue()) {

                    setDiscountPrice(entryModel.get(position).getProduct().getSalePrice(), holder);

                    setDiscountLessPrice(entryModel.get(position).getBasePrice(), holder, entryModel.get(position).getTotalPrice());

                    holder.llEarnings.setVisibility(View.GONE);

                } else {

                    setCertainPrice(entryModel.get(position).getTotalPrice(), holder);

                    holder.llEarnings.setVisibility(View.GONE);
                }
            }

        } else {

            // With a null total, no price view is updated on this path.
            if (entryModel.get(position).getTotalPrice() != null) {

                setCertainPrice(entryModel.get(position).getTotalPrice(), holder);

                holder.llEarnings.setVisibility(View.GONE);

            }
        }

        // The lambda captures the position passed to this bind.
        holder.llproductDetail.setOnClickListener(view -> productItemOnClick.onItemClicked(holder.llproductDetail, position));

        // A zero or negative quantity hides the whole count container instead of showing "0".
        if (productQuantity > 0) {

            holder.llProductCountContainer.setVisibility(View.VISIBLE);

            holder.aptProductCount.setText("" + productQuantity);

        } else {

            holder.llProductCountContainer.setVisibility(View.GONE);

        }

        if (entryModel.get(position).getProduct().getImages() != null && !entryModel.get(position).getProduct().getImages().isEmpty()) {

            // Only the first image is used. Its URL is taken as scheme-relative and gets "http:"
            // prepended.
            String image = "http" + ":" + entryModel.get(position).getProduct().getImages().get(0).getUrl();

            Utils.dowlandedImageURLIntoImageView(context, image, holder.ivProductImage, 0, 0);
        } else {
            // Cancelling the pending load keeps an earlier row's image from landing late in this
            // recycled view. The drawable is then cleared.
            Picasso.get().cancelRequest(holder.ivProductImage);
            holder.ivProductImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {

        return entryModel.size();
    }

    /**
     * The field initializers run right after super(itemView) assigns itemView, so each view is
     * looked up once per holder and not on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage = (ImageView) itemView.findViewById(R.id.ivProductImage);
        TextView aptProductName = (TextView) itemView.findViewById(R.id.aptProductName);
        TextView aptProductSinglePrice = (TextView) itemView.findViewById(R.id.aptProductSinglePrice);
        TextView aptProductCode = (TextView) itemView.findViewById(R.id.aptProductCode);
        TextView aptProductSize = (TextView) itemView.findViewById(R.id.aptProductSize);
        TextView aptSlash = (TextView) itemView.findViewById(R.id.aptSlash);
        TextView aptProductBody = (TextView) itemView.findViewById(R.id.aptProductBody);
        TextView tvDiscountValue = (TextView) itemView.findViewById(R.id.tvDiscountValue);
        View viewLine2 = itemView.findViewById(R.id.viewLine2);
        TextView aptFirstPrice = (TextView) itemView.findViewById(R.id.aptFirstPrice);
        TextView aptCertainPrice = (TextView) itemView.findViewById(R.id.aptCertainPrice);
        TextView aptLastPrice = (TextView) itemView.findViewById(R.id.aptLastPrice);
        LinearLayout llDiscountTriangle = (LinearLayout) itemView.findViewById(R.id.llDiscountTriangle);
        LinearLayout llProductSubTitleAndPrice = (LinearLayout) itemView.findViewById(R.id.llProductSubTitleAndPrice);
        TextView aptDiscountValue = (TextView) itemView.findViewById(R.id.aptDiscountValue);
        TextView aptEarningsCount = (TextView) itemView.findViewById(R.id.aptEarningsCount);
        LinearLayout llEarnings = (LinearLayout) itemView.findViewById(R.id.llEarnings);
        LinearLayout llproductDetail = (LinearLayout) itemView.findViewById(R.id.llproductDetail);
        TextView aptProductCount = (TextView) itemView.findViewById(R.id.aptProductCount);
        LinearLayout llProductCountContainer = (LinearLayout) itemView.findViewById(R.id.llProductCountContainer);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Null-or-empty check used by the three price helpers to skip prices without formatted text.
     */
    private boolean isNonNullOrUnEmpty(String s) {

        return (s != null && !s.isEmpty());
    }

    /**
     * Shrinks the text from the first comma to the end to 70% size. Example: "1.234,50 TL" splits
     * to "1.234" (length 5), so ",50 TL" is scaled. Text without a comma is returned without a
     * span.
     */
    private SpannableString setSpannableString(String value) {
        if (value.contains(",")) {
            int i = value.split(",")[0].length();
            SpannableString ss = new SpannableString(value);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            ss.setSpan(relativeSizeSpan, i, value.length(), 0);
            return ss;
        }
        return new SpannableString(value);
    }

    /**
     * Puts the sale price in the last-price view and hides the certain price. It does nothing when
     * the formatted text is missing, and price itself must be non-null.
     */
    private void setDiscountPrice(PriceModel price, ViewHolder holder) {
        if (isNonNullOrUnEmpty(price.getFormattedValue())) {
            double d = 1.0 * price.getValue();
            holder.aptLastPrice.setText(setSpannableString(formattedPrice(d) + " " + "TL"));
            holder.aptLastPrice.setVisibility(View.VISIBLE);
            holder.aptCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the original total from the unit base price times productQuantity. The strike-through
     * flag is OR-ed onto the existing paint flags, so other flags are kept.
     */
    private void setDiscountLessPrice(PriceModel price, ViewHolder holder, PriceModel totalPrice) {
        if (isNonNullOrUnEmpty(price.getFormattedValue())) {
            double d = price.getValue() * productQuantity;
            holder.aptFirstPrice.setText(setSpannableString(formattedPrice(d) + " " + "TL"));
            holder.aptFirstPrice.setPaintFlags(holder.aptFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFirstPrice.setVisibility(View.VISIBLE);
            holder.aptCertainPrice.setVisibility(View.GONE);

            // Skipped inside OrderCompletedActivity. Otherwise a CallReCallBasket event is posted
            // when the rounded original total is less than or equal to the rounded entry total.
            // Example: 100 × 3 = 300 against a total of 300 posts the event; against 270 it does
            // not.
            if (!(context instanceof OrderCompletedActivity) && totalPrice != null) {

                if (Math.round(d) == Math.round(totalPrice.getValue()) || Math.round(d) < Math.round(totalPrice.getValue())) {

                    CallReCallBasket callReCallBasket = new CallReCallBasket();
                    EventBus.getDefault().post(callReCallBasket);

                }
            }
        }
    }

    /**
     * Shows only the final total and hides both the struck original and the sale price, undoing
     * whatever an earlier bind of this holder showed.
     */
    private void setCertainPrice(PriceModel value, ViewHolder holder) {
        if (isNonNullOrUnEmpty(value.getFormattedValue())) {
            double d = 1.0 * value.getValue();
            holder.aptCertainPrice.setText(setSpannableString(formattedPrice(d) + " " + "TL"));
            holder.aptCertainPrice.setVisibility(View.VISIBLE);
            holder.aptFirstPrice.setVisibility(View.GONE);
            holder.aptLastPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Always two decimals and no grouping, with the separator taken from the default locale. For
     * example, 1234.5 becomes "1234.50" or "1234,50"; only the comma form is later scaled by
     * setSpannableString.
     */
    private String formattedPrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }
}
