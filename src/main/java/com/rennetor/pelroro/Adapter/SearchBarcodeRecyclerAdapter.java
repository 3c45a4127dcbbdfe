/*
 * Binds search results to rows showing the product name, the fit name as a subtitle, and the first
 * product image. The favorites icon is hidden on every row. Each view is shown or hidden according
 * to whether its data is present. When there are no images, the image view's pending load is
 * cancelled and the view is cleared, so a recycled row does not keep the last product's picture.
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

public class SearchBarcodeRecyclerAdapter extends RecyclerView.Adapter<SearchBarcodeRecyclerAdapter.ViewHolder> {

    Context context;
    List<ProductModel> productModel;

    public SearchBarcodeRecyclerAdapter(Context context, List<ProductModel> productModel) {
        this.context = context;
        this.productModel = productModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);

        return new SearchBarcodeRecyclerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchBarcodeRecyclerAdapter.ViewHolder holder, int position) {

        ProductModel product = productModel.get(position);

        // Hidden for every row, whatever the product holds.
        holder.ivFavoritesIcon.setVisibility(View.GONE);

        // A null product leaves the recycled holder exactly as it was last bound.
        if (product != null) {
            if (Utils.isNotNullAndNotEmpty(product.getName())) {
                holder.aptProductName.setText(product.getName());
                holder.aptProductName.setVisibility(View.VISIBLE);
            } else
                holder.aptProductName.setVisibility(View.GONE);

            // With no fit, the subtitle is left untouched, keeping the text and visibility from
            // the holder's previous binding.
            if (product.getFit() != null) {
                if (Utils.isNotNullAndNotEmpty(product.getFit().getName())) {
                    holder.aptProductSubTitle.setText(product.getFit().getName());
                    holder.aptProductSubTitle.setVisibility(View.VISIBLE);
                } else
                    holder.aptProductSubTitle.setVisibility(View.GONE);
            }


            if (product.getImages() != null && !product.getImages().isEmpty()) {
                // Only the first image is used. A missing or empty list clears the image.
                if (Utils.isNotNullAndNotEmpty(product.getImages().get(0).getUrl())) {
                    String imageURl = "http://" + product.getImages().get(0).getUrl();
                    Utils.dowlandedImageURLIntoImageView(context, imageURl, holder.ivProductImage, 0, 0);
                }

            } else {
                // The pending Picasso request for this ImageView is cancelled first, so an earlier
                // load for a recycled holder cannot finish later and bring back the old image.
                Picasso.get().cancelRequest(holder.ivProductImage);
                holder.ivProductImage.setImageDrawable(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return productModel.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView), so these lookups search the inflated row.
         */
        ApTextView aptProductName = itemView.findViewById(R.id.aptProductName);
        ApTextView aptProductSubTitle = itemView.findViewById(R.id.aptProductSubTitle);
        ImageView ivProductImage = itemView.findViewById(R.id.ivProductImage);
        ImageView ivFavoritesIcon = itemView.findViewById(R.id.ivFavoritesIcon);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
