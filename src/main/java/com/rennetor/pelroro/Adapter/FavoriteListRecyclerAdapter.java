/*
 * Binds favorite products into rows whose look depends on columnCount. With 1 column a row shows a
 * name, a comma-joined waist/fit/cuff description, a discount badge and either a single price or a
 * struck-through regular price beside a sale price. With 3 columns those texts and the favorite
 * icon are hidden. Every bind also loads the first gallery image, sets the favorite icon and
 * basket button text, and shows the second badge for coming-soon items. Taps on the row, the
 * favorite icon and the basket button go to three separate callbacks with the bound position, and
 * the favorite tap flips the flag on the model object itself before reporting it.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickFavoriteInterface;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.FavoriteModel.FavoriteListProductContainerResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.GalleryImagesModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.ui.product_listing.OnAddToBasketInterface;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteListRecyclerAdapter extends RecyclerView.Adapter<FavoriteListRecyclerAdapter.ViewHolder> {
    Context context;
    /**
     * Read on every bind and by getItemCount; it is public, so code that changes the list must
     * notify the adapter before rows reflect the change.
     */
    public List<FavoriteListProductContainerResponseModel> productModels;
    OnClickInterface listener;
    /**
     * Only the values 1 and 3 change the text views in onBindViewHolder; any other value leaves
     * them as inflated or as a recycled holder last set them.
     */
    int columnCount;
    OnClickFavoriteInterface listenerForFavorite;
    OnAddToBasketInterface onAddToBasketInterface;

    public FavoriteListRecyclerAdapter(Context context, List<FavoriteListProductContainerResponseModel> productModels, OnClickInterface listener, int columnCount, OnClickFavoriteInterface listenerForFavorite, OnAddToBasketInterface onAddToBasketInterface) {
        this.context = context;
        this.productModels = productModels;
        this.listener = listener;
        this.columnCount = columnCount;
        this.listenerForFavorite = listenerForFavorite;
        this.onAddToBasketInterface = onAddToBasketInterface;
    }

    @Override
    public FavoriteListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteListRecyclerAdapter.ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(FavoriteListRecyclerAdapter.ViewHolder holder, int position) {
        FavoriteListProductContainerResponseModel model = productModels.get(position);

        if (columnCount == 1) {
            // Restored on each 1-column bind because the 3-column branch hides this icon.
            holder.ivFavoritesIcon.setVisibility(View.VISIBLE);

            if (Utils.isNotNullAndNotEmpty(model.getName())) {
                holder.tvProductName.setText(model.getName());
            } else {
                holder.tvProductName.setText("");
            }

            // Made visible before the chain below, which hides it only when waist, fit and cuff
            // are all null; without this a recycled holder hidden earlier would stay hidden.
            holder.tvProductDescription.setVisibility(View.VISIBLE);

            // Joins the names of whichever of waist, fit and cuff are non-null, in that order,
            // with ", ". For example, waist and cuff present with fit null gives the waist name, a
            // comma and the cuff name. All two-part cases and the no-part case come first, so each
            // of the last three branches is reached with exactly one non-null part.
            if (model.getWaist() != null && model.getFit() != null && model.getCuff() != null) {
                holder.tvProductDescription.setText(model.getWaist().getName() + ", " + model.getFit().getName() + ", " + model.getCuff().getName());
            } else if (model.getWaist() != null && model.getFit() != null) {
                holder.tvProductDescription.setText(model.getWaist().getName() + ", " + model.getFit().getName());
            } else if (model.getWaist() != null && model.getCuff() != null) {
                holder.tvProductDescription.setText(model.getWaist().getName() + ", " + model.getCuff().getName());
            } else if (model.getFit() != null && model.getCuff() != null) {
                holder.tvProductDescription.setText(model.getFit().getName() + ", " + model.getCuff().getName());
            } else if (model.getWaist() == null && model.getFit() == null && model.getCuff() == null) {
                holder.tvProductDescription.setVisibility(View.GONE);

            } else if (model.getWaist() == null && model.getFit() == null) {
                holder.tvProductDescription.setText(model.getCuff().getName());
            } else if (model.getWaist() == null && model.getCuff() == null) {
                holder.tvProductDescription.setText(model.getFit().getName());
            } else if (model.getFit() == null && model.getCuff() == null) {
                holder.tvProductDescription.setText(model.getWaist().getName());
            }

            // Only the part before a decimal point is shown, so 25.0 shows 25 and 12.7 shows 12,
            // truncated rather than rounded. A rate of zero or below hides the triangle.
            if (model.getDiscountRate() > 0) {
                if (String.valueOf(model.getDiscountRate()).contains(".")) {
                    String[] strValue = String.valueOf(model.getDiscountRate()).split("\\.");
                    holder.aptDiscountValue.setText("" + strValue[0]);
                    holder.llDiscountTriangle.setVisibility(View.VISIBLE);
                } else {
                    holder.aptDiscountValue.setText("" + model.getDiscountRate());
                    holder.llDiscountTriangle.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llDiscountTriangle.setVisibility(View.GONE);
            }

            // Differing sale and regular values put the sale price in tvLastPrice and the
            // struck-through regular price in tvFirstPrice. Equal values or a missing sale price
            // show the regular price alone, and with no regular price none of the three price
            // views is touched.
            if (model.getSalePrice() != null && model.getPrice() != null) {
                if (model.getSalePrice().getValue() != model.getPrice().getValue()) {
                    setDiscountPrice(model.getSalePrice(), holder);
                    setDiscountLessPrice(model.getPrice(), holder);
                } else {
                    setCertainPrice(model.getPrice(), holder);
                }
            } else if (model.getPrice() != null) {
                setCertainPrice(model.getPrice(), holder);
            }
        } else if (columnCount == 3) {
            // The 3-column grid shows no name, description, prices or favorite icon in its rows.
            holder.tvProductName.setVisibility(View.GONE);
            holder.tvProductDescription.setVisibility(View.GONE);
            holder.tvFirstPrice.setVisibility(View.GONE);
            holder.tvLastPrice.setVisibility(View.GONE);
            holder.ivFavoritesIcon.setVisibility(View.GONE);
        }
        if (model.getGalleryImages() != null && model.getGalleryImages().size() > 0 &&
                Utils.isNotNullAndNotEmpty(model.getGalleryImages().get(0).getMain()) &&
                Utils.isNotNullAndNotEmpty(model.getGalleryImages().get(0).getMain())) {
            GalleryImagesModel gallery = model.getGalleryImages().get(0);
            String image = gallery.getMain().contains("http://") || gallery.getMain().contains("https://") ? gallery.getMain() : "http:" + gallery.getMain();

            Utils.dowlandedImageURLIntoImageView(context, image, holder.ivProductImage, 0, 0);
        } else {
            // Cancelling the pending Picasso load and clearing the drawable keep a recycled row
            // from showing, or later receiving, the previous product's image.
            Picasso.get().cancelRequest(holder.ivProductImage);
            holder.ivProductImage.setImageDrawable(null);
        }
        if (model.isFavorite()) {
            holder.ivFavoritesIcon.setImageResource(R.drawable.icon_favorites_red);
        } else {
            holder.ivFavoritesIcon.setImageResource(R.drawable.icon_favorites);
        }

        // The tap flips the flag on the shared model object, so later rebinds draw the same icon.
        // It then reports the new state together with the position captured when this row was
        // bound.
        holder.ivFavoritesIcon.setOnClickListener(view -> {
            model.setFavorite(!model.isFavorite());
            if (model.isFavorite()) {
                holder.ivFavoritesIcon.setImageResource(R.drawable.icon_favorites_red);
            } else {
                holder.ivFavoritesIcon.setImageResource(R.drawable.icon_favorites);
            }
            listenerForFavorite.onItemClicked(holder.ivFavoritesIcon, position, model.isFavorite());
        });
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClicked(holder.itemView, position);
        });
        // The callback receives only the view and position, whether the button reads the
        // add-to-cart text or the coming-soon notify text.
        holder.btnAddToBasket.setOnClickListener(view -> {
            onAddToBasketInterface.onItemAddToBasketClicked(view, position);
        });

        if (model.isComingSoon()) {
            holder.btnAddToBasket.setText(context.getResources().getString(R.string.let_me_know_when_it_arrives));
        } else {
            holder.btnAddToBasket.setText(context.getResources().getString(R.string.add_to_cart));
        }

        // Badge2 shows only for coming-soon items. A non-null image URL takes precedence over the
        // text badge, and a non-null but empty URL shows neither view.
        holder.tvBadge2.setVisibility(View.GONE);
        holder.ivBadge2.setVisibility(View.GONE);
        if (model.getBadge2() != null && model.isComingSoon()) {
            if (model.getBadge2().getImgURL() != null) {
                if (!model.getBadge2().getImgURL().isEmpty()) {
                    holder.tvBadge2.setVisibility(View.GONE);
                    holder.ivBadge2.setVisibility(View.VISIBLE);
                    // A scheme-relative badge URL starting with // becomes an http URL here.
                    String url = "http:" + model.getBadge2().getImgURL();
                    Picasso.get().load(url).into(holder.ivBadge2);
                }
            } else {
                if (model.getBadge2().getName() != null && !model.getBadge2().getName().isEmpty()) {
                    holder.ivBadge2.setVisibility(View.GONE);
                    holder.tvBadge2.setVisibility(View.VISIBLE);
                    holder.tvBadge2.setText(model.getBadge2().getName());
                    if (model.getBadge2().getTextColor() != null) {
                        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                        // IllegalArgumentException for text it cannot parse. Without a server
                        // color the text falls back to the layout's original colors saved in the
                        // holder, so a color from an earlier bind does not carry over.
                        holder.tvBadge2.setTextColor(Color.parseColor(model.getBadge2().getTextColor()));
                    } else {
                        holder.tvBadge2.setTextColor(holder.defaultBadge2TextColors);
                    }
                }
            }
        } else {
            holder.tvBadge2.setVisibility(View.GONE);
            holder.ivBadge2.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return productModels.size();
    }

    /**
     * Field initializers run after super(itemView) in the constructor, so itemView is already set
     * when each findViewById runs. defaultBadge2TextColors records the inflated layout's text
     * colors before any bind changes them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDiscountTriangle = itemView.findViewById(R.id.llDiscountTriangle);
        TextView aptDiscountValue = itemView.findViewById(R.id.aptDiscountValue);
        TextView tvBadge2 = itemView.findViewById(R.id.tvBadge2);
        ColorStateList defaultBadge2TextColors = tvBadge2.getTextColors();
        ImageView ivProductImage = itemView.findViewById(R.id.ivProductImage);
        ImageView ivBadge2 = itemView.findViewById(R.id.ivBadge2);
        TextView tvProductName = itemView.findViewById(R.id.tvProductName);
        TextView tvProductDescription = itemView.findViewById(R.id.tvProductDetail);
        ImageView ivFavoritesIcon = itemView.findViewById(R.id.ivFavoritesIcon);
        TextView tvFirstPrice = itemView.findViewById(R.id.tvFirstPrice);
        TextView tvLastPrice = itemView.findViewById(R.id.tvLastPrice);
        TextView tvCertainPrice = itemView.findViewById(R.id.tvCertainPrice);
        Button btnAddToBasket = itemView.findViewById(R.id.btnAddToBasketButton);

        ViewHolder(View itemView, OnClickInterface oci) {
            super(itemView);
            // Reports row taps with getAdapterPosition(). onBindViewHolder sets its own itemView
            // listener on each bind, and that listener takes the place of this one.
            itemView.setOnClickListener(view -> oci.onItemClicked(itemView, getAdapterPosition()));
        }
    }

    /**
     * Draws everything from the first comma to the end at 70% size. For "1.299,99" the part before
     * the comma has length 5, so ",99" is drawn smaller. A string without a comma comes back
     * unstyled.
     */
    private SpannableString setSpannableString(String price) {

        SpannableString ss;
        if (price.contains(",")) {
            String[] aPrice = price.split(",");
            int value = aPrice[0].length();
            ss = new SpannableString(price);
            ss.setSpan(new RelativeSizeSpan(0.7f), value, price.length(), 0); // set size for the decimal part
        } else {
            ss = new SpannableString(price);
        }
        return ss;
    }

    /**
     * True only for a non-null, non-empty string; a string of spaces counts as non-empty.
     */
    private boolean isNonNullOrUnEmpty(String s) {
        return (s != null) && (!s.isEmpty());
    }

    /**
     * Like the two helpers below, it does nothing when the formatted value is null or empty,
     * leaving the price views as they were.
     */
    private void setDiscountPrice(PriceModel price, ViewHolder holder) {
        if (isNonNullOrUnEmpty(price.getFormattedValue())) {
            holder.tvLastPrice.setText(setSpannableString(price.getFormattedValue() + ""));
            holder.tvLastPrice.setVisibility(View.VISIBLE);
            holder.tvCertainPrice.setVisibility(View.GONE);
        }
    }

    private void setDiscountLessPrice(PriceModel price, ViewHolder holder) {
        if (isNonNullOrUnEmpty(price.getFormattedValue())) {
            holder.tvFirstPrice.setText(setSpannableString(price.getFormattedValue() + ""));
            // The strike-through flag is ORed into the view's existing paint flags.
            holder.tvFirstPrice.setPaintFlags(holder.tvFirstPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvFirstPrice.setVisibility(View.VISIBLE);
            holder.tvCertainPrice.setVisibility(View.GONE);
        }
    }

    private void setCertainPrice(PriceModel price, ViewHolder holder) {
        if (isNonNullOrUnEmpty(price.getFormattedValue())) {
            // A space is appended before styling, and this view is shown alone by hiding both
            // discount views.
            holder.tvCertainPrice.setText(setSpannableString(price.getFormattedValue() + " "));
            holder.tvCertainPrice.setVisibility(View.VISIBLE);
            holder.tvFirstPrice.setVisibility(View.GONE);
            holder.tvLastPrice.setVisibility(View.GONE);
        }
    }
}
