package app.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

/**
 * One item_product_detail_last_visited row: the LinearLayout root (the clickable container), the
 * image, the name, the three price views and the add-to-basket button.
 */
public final class LastVisitedViewHolder extends RecyclerView.ViewHolder {
    public final LastVisitedAdapter adapter;
    public final LinearLayout llContainer;
    public final ImageView ivFavoriteProductImage;
    public final LinearLayout rlAddBasketButton;
    public final TextView tvName;
    public final TextView tvCertainPrice;
    public final TextView tvFirstPrice;
    public final TextView tvLastPrice;

    public LastVisitedViewHolder(final LastVisitedAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.llContainer = (LinearLayout) view;
        this.ivFavoriteProductImage = view.findViewById(ResourceIds.ivFavoriteProductImage);
        this.rlAddBasketButton = view.findViewById(ResourceIds.rlAddBasketButton);
        this.tvName = view.findViewById(ResourceIds.tvName);
        this.tvCertainPrice = view.findViewById(ResourceIds.tvCertainPrice);
        this.tvFirstPrice = view.findViewById(ResourceIds.tvFirstPrice);
        this.tvLastPrice = view.findViewById(ResourceIds.tvLastPrice);
    }
}
