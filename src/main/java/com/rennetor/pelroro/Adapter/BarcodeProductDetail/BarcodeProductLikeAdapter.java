/*
 * Shows personalised recommendation products in the same row layout as the other barcode product
 * lists and sends taps to a listener given at construction. Each bind reads one product from the
 * list. It copies the product's name, a price only when the product is discounted, and a thumbnail
 * into the row's cached views.
 */
package com.rennetor.pelroro.Adapter.BarcodeProductDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Model.PersonalizationModels.PersonalizationRecoProduct;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class BarcodeProductLikeAdapter extends RecyclerView.Adapter<BarcodeProductLikeAdapter.ViewHolder> {
    private Context context;
    private List<PersonalizationRecoProduct> products;
    private OnClickListener onClickListener;

    public BarcodeProductLikeAdapter(Context context, List<PersonalizationRecoProduct> products, OnClickListener onClickListener) {
        this.context = context;
        this.products = products;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_barcode_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonalizationRecoProduct product = products.get(position);

        if (Utils.isNotNullAndNotEmpty(product.getName())) {
            holder.aptProductName.setText(product.getName());
        }

        // The sales price is written only when the discount percentage is above zero. A product at
        // 20 shows its sales price; one at 0 leaves the price view untouched.
        if (product.getDiscountPercentage() > 0) {
            holder.aptProductPrice.setText(product.getSalesPrice());
        }
        if (Utils.isNotNullAndNotEmpty(product.getThumbUrl())) {
            Glide.with(context).load("http:"+ product.getThumbUrl()).into(holder.ivProductImage);
        }

        // This adapter passes the product id, not a code, as productId, together with the bound
        // position.
        holder.llProductContainer.setOnClickListener(view ->
                onClickListener.onProductClicked(product.getId(), position)
        );
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ApTextView aptProductName, aptProductPrice;
        ImageView ivProductImage;
        LinearLayout llProductContainer;

        ViewHolder(View itemView) {
            super(itemView);
            aptProductName = itemView.findViewById(R.id.aptProductName);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            aptProductPrice = itemView.findViewById(R.id.aptProductPrice);
            llProductContainer = itemView.findViewById(R.id.llProductContainer);
        }
    }

    /**
     * Has the same shape as the other barcode adapters' listeners but is declared separately, so
     * each owner implements the one for its own adapter.
     */
    public interface OnClickListener {
        void onProductClicked(String productId, int position);
    }
}
