/*
 * Binds a product carousel component to one list row: a background image loaded by Picasso, an
 * optional header text and a nested list of products fed through CarouselItemAdapter. The
 * constructor looks up the three views once, and setCmsCarouselComponentModel fills them each time
 * the row is bound.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.HomePageModels.ProductCarouselComponents;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.ui.home_screen.CarouselItemAdapter;
import com.squareup.picasso.Picasso;

public class CmsCarouselViewHolder extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView imgCarouselItem;
    private TextView tvHeaderText;
    private RecyclerView rvCarouselProducts;
    private CarouselItemAdapter carouselItemAdapter;


    public CmsCarouselViewHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;
        init(itemView);

    }

    private void init(View itemView) {
        imgCarouselItem = itemView.findViewById(R.id.imgCarouselItem);
        tvHeaderText = itemView.findViewById(R.id.tvHeaderText);
        rvCarouselProducts = itemView.findViewById(R.id.rvCarouselProducts);
    }

    public void setCmsCarouselComponentModel(ProductCarouselComponents productCarouselComponents) {
        if (Utils.isNotNullAndNotEmpty(productCarouselComponents.getAppBackgroundImage().getUrl()))
        {
            Picasso.get()
                    .load("http:"+productCarouselComponents.getAppBackgroundImage().getUrl())
                    .into(imgCarouselItem);
        }
        // With an empty header, or an empty image URL above, the old value stays, so a recycled
        // row can keep content from an earlier bind.
        if (Utils.isNotNullAndNotEmpty(productCarouselComponents.getHeaderText()))
        {
            tvHeaderText.setText(productCarouselComponents.getHeaderText());
        }

        // A fresh adapter is created on every bind instead of updating the previous one.
        carouselItemAdapter = new CarouselItemAdapter(activity, productCarouselComponents.getProducts());
        rvCarouselProducts.setAdapter(carouselItemAdapter);

    }
}
