/*
 * Shows a compact row per product of a previous order on the profile page, with the product name
 * and its first image. Each bind rewrites both views and clears them when the data is missing, so
 * recycled rows never show another product's name or picture.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PreviousOrderProfileRecyclerAdapter extends RecyclerView.Adapter<PreviousOrderProfileRecyclerAdapter.ViewHolder> {

    /**
     * Used to inflate rows and passed to the image loader.
     */
    Context context;
    List<ProductModel>products;

    /**
     * Keeps the given list as is; getItemCount and binding read it directly, so changes to it show
     * after a notify call.
     */
    public PreviousOrderProfileRecyclerAdapter(Context context, List<ProductModel> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_previous_order_product_profile_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductModel product = products.get(position);
        // A null or empty name clears the text that a recycled row already had.
        if (Utils.isNotNullAndNotEmpty(product.getName())) {
            holder.aptPreviousOrderProductName.setText(product.getName());
        } else {
            holder.aptPreviousOrderProductName.setText("");
        }

        // Loads only when the list exists, is non-empty and its first entry is non-null; the
        // stored URL gets an "http:" prefix.
        if (product.getImages() != null && !product.getImages().isEmpty() && product.getImages().get(0) != null) {
            String imageUrl = "http:"+product.getImages().get(0).getUrl();
            Utils.dowlandedImageURLIntoImageView(context, imageUrl, holder.ivPreviousOrderProductImage,0, 0);
        } else {
            // Cancels any load still pending for this recycled view before clearing it, so an old
            // image cannot appear later.
            Picasso.get().cancelRequest(holder.ivPreviousOrderProductImage);
            holder.ivPreviousOrderProductImage.setImageDrawable(null);
        }

    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Looks up both views once per inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ApTextView aptPreviousOrderProductName;
        ImageView ivPreviousOrderProductImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aptPreviousOrderProductName=itemView.findViewById(R.id.aptPreviousOrderProductName);
            ivPreviousOrderProductImage=itemView.findViewById(R.id.ivPreviousOrderProductImage);
        }
    }
}
