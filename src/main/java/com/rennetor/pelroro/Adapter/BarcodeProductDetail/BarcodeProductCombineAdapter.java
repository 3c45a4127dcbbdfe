/*
 * Fills product rows from a list of product references, using the same row layout as the colour
 * variant rows, and forwards a tap on a row to the listener passed at construction.
 * onCreateViewHolder inflates a row and caches its views in the nested ViewHolder.
 * onBindViewHolder then copies the name, the formatted price and the first image of the entry at
 * that position into those views.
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
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductReferencesModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class BarcodeProductCombineAdapter extends RecyclerView.Adapter<BarcodeProductCombineAdapter.ViewHolder> {
    private Context context;
    private List<ProductReferencesModel> products;
    private OnClickListener onClickListener;

    public BarcodeProductCombineAdapter(Context context, List<ProductReferencesModel> products, OnClickListener onClickListener) {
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
        // Each product must carry a price object and an image list; an empty list loads no image.
        ProductReferencesModel product = products.get(position);

        if (Utils.isNotNullAndNotEmpty(product.getName())) {
            holder.aptProductName.setText(product.getName());
        }

        if (Utils.isNotNullAndNotEmpty(product.getPrice().getFormattedValue())) {
            holder.aptProductPrice.setText(product.getPrice().getFormattedValue());
        }

        // Only the first image is shown. The isEmpty test comes first, so get(0) is never called
        // on an empty list, and the && stops before the URL is read.
        if (!product.getImages().isEmpty() && Utils.isNotNullAndNotEmpty(product.getImages().get(0).getUrl())) {
            Glide.with(context).load("http:"+ product.getImages().get(0).getUrl()).into(holder.ivProductImage);
        }

        // Reports the product code as productId, together with the position the row was bound at.
        holder.llProductContainer.setOnClickListener(view -> {
                    onClickListener.onProductClicked(product.getCode(), position);
                }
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

        /**
         * Caches the name, price, image and container views; these IDs must exist in
         * item_barcode_product.
         */
        ViewHolder(View itemView) {
            super(itemView);
            aptProductName = itemView.findViewById(R.id.aptProductName);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            aptProductPrice = itemView.findViewById(R.id.aptProductPrice);
            llProductContainer = itemView.findViewById(R.id.llProductContainer);
        }
    }

    /**
     * Implemented by the adapter's owner to react to a tapped row.
     */
    public interface OnClickListener {
        void onProductClicked(String productId, int position);
    }
}
