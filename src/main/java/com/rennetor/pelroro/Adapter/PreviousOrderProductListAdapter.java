/*
 * Lists the products of an order, each with name, base product, an optional status line, first
 * image, price and a size/length label. Binding reads everything from the ProductModel at the
 * position and picks one of three price layouts: sale price plus struck-through list price, a
 * single price, or no price. The three price helpers share one formatting path: the numeric value
 * with two decimals, then TL, with everything from the first comma onward shrunk to 70%. Views
 * that a branch leaves untouched keep whatever a recycled row showed before.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.BaseOptionsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.VariantOptionQualifiers;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class PreviousOrderProductListAdapter extends RecyclerView.Adapter<PreviousOrderProductListAdapter.ViewHolder> {
    Context context;
    List<ProductModel> products;
    /**
     * When true, rows write the product status on the secondary code line; when false, that line
     * is never written here.
     */
    Boolean orderVsReturnOrder;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new ViewHolder(view);
    }

    public PreviousOrderProductListAdapter(Context context, List<ProductModel> products, Boolean orderVsReturnOrder) {
        this.context = context;
        this.products = products;
        this.orderVsReturnOrder = orderVsReturnOrder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name view is hidden rather than emptied when the name is null or empty.
        if (Utils.isNotNullAndNotEmpty(products.get(position).getName())) {
            holder.aptProductName.setText(products.get(position).getName());
            holder.aptProductName.setVisibility(View.VISIBLE);
        } else {
            holder.aptProductName.setVisibility(View.GONE);
        }

        //price process
        if (products.get(position).getSalePrice() != null && products.get(position).getPrice() != null) {
            // Differing values mean a discount: the sale value goes to the last-price view and the
            // list value goes to the struck-through first-price view.
            if (products.get(position).getSalePrice().getValue() != products.get(position).getPrice().getValue()) {
                setDiscountPrice(products.get(position).getSalePrice(), holder);
                setDiscountLessPrice(products.get(position).getPrice(), holder);
            } else {
                setCertainPrice(products.get(position).getPrice(), holder);
            }
        } else {
            // Without a sale price only the list price is shown. Without any price, the price
            // views are hidden.
            if (products.get(position).getPrice() != null)
                setCertainPrice(products.get(position).getPrice(), holder);
            else {
                holder.aptFirstPrice.setVisibility(View.GONE);
                holder.aptLastPrice.setVisibility(View.GONE);
                holder.aptCertainPrice.setVisibility(View.GONE);
            }

        }

        //base product as subtitle
        holder.aptProductSubTitle.setText(products.get(position).getBaseProduct());

        //order vs return
        if (orderVsReturnOrder && products.get(position).getProductStatus() != null) {
            // This is set only when the flag is true and a status exists; a missing status in
            // return mode clears the line.
            holder.aptProductCodeSecondary.setText(products.get(position).getProductStatus());
        } else if (orderVsReturnOrder) {
            holder.aptProductCodeSecondary.setText("");
        }


        // The image list must be non-null and non-empty and must have a non-null first entry; that
        // entry's URL gets an "http:" prefix before loading.
        if (products.get(position).getImages() != null && !products.get(position).getImages().isEmpty() && products.get(position).getImages().get(0) != null) {
            String imageUrl = "http:" + products.get(position).getImages().get(0).getUrl();
            Utils.dowlandedImageURLIntoImageView(context, imageUrl, holder.ivProductImage,0,0);
        } else {
            // Cancelling the pending load stops an earlier request for this recycled view from
            // filling it after it is cleared.
            Picasso.get().cancelRequest(holder.ivProductImage);
            holder.ivProductImage.setImageDrawable(null);
        }

        String length = "";
        String size = "";
        // Length and size values are collected across the selected variants of all base options,
        // and the label is rewritten after each qualifier, so the last pass decides. For
        // qualifiers size=M then length=32, the label goes "M" then "M / 32". A length with no
        // size hides the label, and neither gives the fixed "Standart Beden" text. With no base
        // options or qualifiers, the label is not touched.
        for (int i = 0; i < products.get(position).getBaseOptions().size(); i++) {
            for (int j = 0; j < products.get(position).getBaseOptions().get(i).getSelected().getVariantOptionQualifiers().size(); j++) {
                List<VariantOptionQualifiers> variantOptionQualifiers = products.get(position).getBaseOptions().get(i).getSelected().getVariantOptionQualifiers();
                if (variantOptionQualifiers.get(j).getQualifier().equals("length")) {
                    length = variantOptionQualifiers.get(j).getValue();
                }
                if (variantOptionQualifiers.get(j).getQualifier().equals("size")) {
                    size = variantOptionQualifiers.get(j).getValue();
                }
                if (Utils.isNotNullAndNotEmpty(size) && Utils.isNotNullAndNotEmpty(length)) {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText(size + " / " + length);
                } else if (Utils.isNotNullAndNotEmpty(size)) {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText(size);
                } else if (Utils.isNotNullAndNotEmpty(length)) {
                    holder.aptProductSize.setVisibility(View.GONE);
                } else {
                    holder.aptProductSize.setVisibility(View.VISIBLE);
                    holder.aptProductSize.setText("Standart Beden");
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holds the row's views, looked up once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProductImage;
        TextView aptProductName, aptProductSubTitle, aptFirstPrice, aptLastPrice, aptCertainPrice, aptProductCodeSecondary, aptProductSize;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            aptProductName = itemView.findViewById(R.id.aptProductName);
            aptProductSubTitle = itemView.findViewById(R.id.aptProductSubTitle);
            aptFirstPrice = itemView.findViewById(R.id.aptFirstPrice);
            aptLastPrice = itemView.findViewById(R.id.aptLastPrice);
            aptCertainPrice = itemView.findViewById(R.id.aptCertainPrice);
            aptProductCodeSecondary = itemView.findViewById(R.id.aptProductCodeSecondary);
            aptProductSize = itemView.findViewById(R.id.aptProductSize);
        }
    }

    // price string process (start)
    private SpannableString setSpannableStringForDiscount(String value) {
        SpannableString spannableString;

        // Shrinks the part from the first comma to the end to 70%: for "149,90TL" the span covers
        // ",90TL". Text without a comma is returned unstyled.
        if (value.contains(",")) {
            int firstSectionSize;

            String[] changeString = value.split("\\,");
            firstSectionSize = changeString[0].length();

            spannableString = new SpannableString(value);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, firstSectionSize, value.length(), 0);
        } else {
            spannableString = new SpannableString(value);
        }

        return spannableString;
    }

    /**
     * False for null or empty, true otherwise.
     */
    private boolean isNonNullOrUnEmpty(String msg) {
        if (msg == null) return false;
        else if (msg.isEmpty()) return false;
        else return true;
    }

    /**
     * Used for the sale price. The formatted value only gates the update; the text is built from
     * the numeric value, and an empty formatted value leaves the views as they were.
     */
    private void setDiscountPrice(PriceModel priceModel, PreviousOrderProductListAdapter.ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double price = priceModel.getValue();
            // "#.00" gives exactly two decimals and drops a leading zero. The separator comes from
            // the default locale, so 0.5 becomes ",50" with a comma locale, and the comma span
            // then applies.
            DecimalFormat df = new DecimalFormat("#.00");
            String priceNew = df.format(price) + "TL";
            holder.aptLastPrice.setText(setSpannableStringForDiscount(priceNew));
            holder.aptLastPrice.setVisibility(View.VISIBLE);
            holder.aptCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list price struck through next to the sale price and hides the single-price view.
     */
    private void setDiscountLessPrice(PriceModel priceModel, PreviousOrderProductListAdapter.ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double price = priceModel.getValue();
            DecimalFormat df = new DecimalFormat("#.00");
            String priceOld = df.format(price) + "TL";
            holder.aptFirstPrice.setText(setSpannableStringForDiscount(priceOld));
            // setPaintFlags adds strike-through to the existing flag set.
            holder.aptFirstPrice.setPaintFlags(holder.aptFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.aptFirstPrice.setVisibility(View.VISIBLE);
            holder.aptCertainPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Single-price layout: shows only the certain-price view and hides both discount views.
     */
    private void setCertainPrice(PriceModel priceModel, PreviousOrderProductListAdapter.ViewHolder holder) {
        if (isNonNullOrUnEmpty(priceModel.getFormattedValue())) {
            double price = priceModel.getValue();
            DecimalFormat df = new DecimalFormat("#.00");
            String priceNew = df.format(price) + "TL";
            holder.aptCertainPrice.setText(setSpannableStringForDiscount(priceNew));
            holder.aptCertainPrice.setVisibility(View.VISIBLE);
            holder.aptFirstPrice.setVisibility(View.GONE);
            holder.aptLastPrice.setVisibility(View.GONE);
        }
    }
    // price string process (finish)
}
