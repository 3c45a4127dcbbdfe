/*
 * Binds a list of GiftProducts into basket rows, drawing each as a physical or online gift card
 * with its message preview, expiry date, recipient details, price and first image. The constructor
 * fixes the context, the list, an optional delete callback and a display flag, and
 * onBindViewHolder reads all four on every bind. A null delete callback makes the rows read-only:
 * the delete controls are hidden, swiping is turned off and the detail area gets no click handler.
 * The helpers setSpannableString and dateToString format the price and the end date for display.
 */
package com.rennetor.pelroro.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.daimajia.swipe.SwipeLayout;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.Images;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserBasketGiftCardAdapter extends RecyclerView.Adapter<UserBasketGiftCardAdapter.ViewHolder> {
    Context context;
    List<GiftProducts> giftProducts;
    /**
     * Optional. When it is null the rows are read-only; when it is set, it receives delete clicks
     * together with the bound row position.
     */
    OnClickInterface deleteBasketItem;
    /**
     * Controls only whether the row's child view with id view is shown (true) or hidden (false).
     */
    boolean consVsBasket;


    public UserBasketGiftCardAdapter(Context context, List<GiftProducts> giftProducts, OnClickInterface deleteBasketItem, boolean consVsBasket) {
        this.context = context;
        this.giftProducts = giftProducts;
        this.deleteBasketItem = deleteBasketItem;
        this.consVsBasket=consVsBasket;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_gift_card, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Holders are recycled, so each branch resets the visibilities it relies on before it
        // fills in text. A null type throws here. A type other than PHYSICAL or ONLINE leaves the
        // text fields as an earlier bind left them.
        if (giftProducts.get(position).getType().equals("PHYSICAL")) {
            holder.aptGiftCardInformation.setVisibility(View.VISIBLE);
            holder.aptGiftCardCustomerEmail.setVisibility(View.GONE);
            holder.aptGiftCardCustomerName.setVisibility(View.GONE);
            holder.aptGiftType.setText("Hediye Kartı");
            // The message box is shown again first, because an earlier bind of this recycled
            // holder may have hidden it.
            holder.llGiftCardMessage.setVisibility(View.VISIBLE);
            // The trailing else belongs to the outer check, so the box is hidden only when the
            // message is null or empty. A message of 25 or more characters is cut to its first 25
            // characters plus an ellipsis. For example, a 30-character message shows 25 characters
            // and "...", and a message of exactly 25 characters also gets the ellipsis.
            if (Utils.isNotNullAndNotEmpty(giftProducts.get(position).getMessage()))
                if (giftProducts.get(position).getMessage().length() >= 25)
                    holder.aptGiftCardMessage.setText("Mesaj: " + giftProducts.get(position).getMessage().substring(0, 25) + "...");
                else
                    holder.aptGiftCardMessage.setText("Mesaj: " + giftProducts.get(position).getMessage());

            else
                holder.llGiftCardMessage.setVisibility(View.GONE);


            // The end date must be a string with year, month and day at fixed offsets, as
            // dateToString reads it.
            if (giftProducts.get(position).getEndDate() != null) {
                holder.aptGiftCardSKT.setText("Son Kullanma Tarihi: " + dateToString(giftProducts.get(position).getEndDate()));
            } else {
                holder.aptGiftCardSKT.setText("");
            }

            holder.aptGiftCardInformation.setText("*Hediye kartı adresinize kargo ile gönderilecektir.");

            holder.aptProductPrice.setText(setSpannableString(giftProducts.get(position).getAmount().getFormattedValue()));

        } else if (giftProducts.get(position).getType().equals("ONLINE")) {


            holder.aptGiftCardCustomerEmail.setVisibility(View.VISIBLE);
            holder.aptGiftCardCustomerName.setVisibility(View.VISIBLE);
            holder.aptGiftCardInformation.setVisibility(View.GONE);
            holder.aptGiftType.setText("Online Hediye Kartı");
            holder.llGiftCardMessage.setVisibility(View.VISIBLE);


            // Uses the same 25-character preview rule as the physical branch.
            if (Utils.isNotNullAndNotEmpty(giftProducts.get(position).getMessage()))
                if (giftProducts.get(position).getMessage().length() >= 25)
                    holder.aptGiftCardMessage.setText("Mesaj: " + giftProducts.get(position).getMessage().substring(0, 25) + "...");
                else
                    holder.aptGiftCardMessage.setText("Mesaj: " + giftProducts.get(position).getMessage());
            else
                holder.llGiftCardMessage.setVisibility(View.GONE);


            if (giftProducts.get(position).getEndDate() != null)
                holder.aptGiftCardSKT.setText("Son Kullanma Tarihi: " + dateToString(giftProducts.get(position).getEndDate()));
            else
                holder.aptGiftCardSKT.setText("");


            // A missing email hides the email line and shows the information line, with empty
            // text, in its place.
            if (Utils.isNotNullAndNotEmpty(giftProducts.get(position).getEmail()))
                holder.aptGiftCardCustomerEmail.setText("Alıcı E-posta: " + giftProducts.get(position).getEmail());
            else {
                holder.aptGiftCardInformation.setVisibility(View.VISIBLE);
                holder.aptGiftCardInformation.setText("");
                holder.aptGiftCardCustomerEmail.setVisibility(View.GONE);
            }

            // A missing name is handled the same way as a missing email: the name line is hidden
            // and the blank information line is shown.
            if (Utils.isNotNullAndNotEmpty(giftProducts.get(position).getUsername()))
                holder.aptGiftCardCustomerName.setText("Alıcı İsim Soyisim: " + giftProducts.get(position).getUsername());
            else {
                holder.aptGiftCardInformation.setVisibility(View.VISIBLE);
                holder.aptGiftCardInformation.setText("");
                holder.aptGiftCardCustomerName.setVisibility(View.GONE);
            }

            holder.aptProductPrice.setText(setSpannableString(giftProducts.get(position).getAmount().getFormattedValue()));

        }

        // A null callback hides both delete controls and disables swiping, which keeps the delete
        // listeners set just below out of view.
        if (deleteBasketItem == null) {
            holder.aptDeleteGiftCard.setVisibility(View.GONE);
            holder.tvDeleteProduct.setVisibility(View.GONE);
            holder.swipeLayout.setSwipeEnabled(false);
        }

        // Both delete controls pass aptDeleteGiftCard as the clicked view along with the bound
        // position, so the callback cannot tell which control was used.
        holder.aptDeleteGiftCard.setOnClickListener(v -> deleteBasketItem.onItemClicked(holder.aptDeleteGiftCard, position));
        holder.tvDeleteProduct.setOnClickListener(v -> deleteBasketItem.onItemClicked(holder.aptDeleteGiftCard, position));

        // Opening the gift card screen from the detail area is wired only when the rows are
        // editable.
        if (deleteBasketItem != null) {
            holder.llproductDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigationHelper.getInstance().startGiftCardActivity(holder.itemView.getContext());
                }
            });

        }


        if (giftProducts != null && giftProducts.get(position) != null) {
            if (giftProducts.get(position).getImages() != null && !giftProducts.get(position).getImages().isEmpty()) {

                if (giftProducts.get(position).getImages().get(0) != null && Utils.isNotNullAndNotEmpty(giftProducts.get(position).getImages().get(0).getUrl())) {
                    // Adds the "http:" prefix to the stored URL before handing it to the image
                    // loader.
                    String imageUrl = "http:" + giftProducts.get(position).getImages().get(0).getUrl();
                    Utils.dowlandedImageURLIntoImageView(context, imageUrl, holder.ivGiftCardImage, 0, 0);
                }
            } else {
                // Cancelling any pending load and clearing the drawable stops a recycled row from
                // showing an image loaded for an earlier item.
                Picasso.get().cancelRequest(holder.ivGiftCardImage);
                holder.ivGiftCardImage.setImageDrawable(null);
            }
        }

        if (consVsBasket)
            holder.view.setVisibility(View.VISIBLE);
        else
            holder.view.setVisibility(View.GONE);

    }

    /**
     * Draws everything from the first comma to the end at 70% size and leaves the part before the
     * comma at full size. For "150,00 TL", the first piece "150" has length 3, so characters 3 to
     * 9 (",00 TL") are drawn smaller. A value without a comma is returned unstyled, and a null
     * value throws.
     */
    private SpannableString setSpannableString(String value) {

        if (value.contains(",")) {
            int index = (value.split(","))[0].length();
            SpannableString spanString = new SpannableString(value);
            spanString.setSpan(new RelativeSizeSpan(0.7f), index, value.length(), 0);
            return spanString;
        } else {
            SpannableString spanString = new SpannableString(value);
            return spanString;
        }

    }

    /**
     * Reorders a string that has the year at characters 0–4, the month at 5–7 and the day at 8–10
     * into day.month.year, so a value shaped YYYY-MM-DD… becomes DD.MM.YYYY. Input shorter than 10
     * characters throws StringIndexOutOfBoundsException.
     */
    private String dateToString(String date) {
        return date.substring(8, 10) + "." + date.substring(5, 7) + "." + date.substring(0, 4);
    }


    @Override
    public int getItemCount() {

        // A null list gives an empty adapter instead of a crash.
        if (this.giftProducts != null) {
            return this.giftProducts.size();
        } else {
            return 0;
        }

    }


    /**
     * Looks up every row view once, when the holder is created, so each bind reuses the stored
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ApTextView aptProductPrice, aptGiftCardSKT, aptGiftCardMessage, aptGiftCardCustomerEmail, aptGiftCardCustomerName, aptGiftCardInformation, aptDeleteGiftCard, aptGiftType;
        ImageView ivGiftCardImage;
        LinearLayout llGiftCardMessage, llproductDetail;
        TextView tvDeleteProduct;
        SwipeLayout swipeLayout;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);

            aptProductPrice = itemView.findViewById(R.id.aptProductPrice);
            aptGiftCardSKT = itemView.findViewById(R.id.aptGiftCardSKT);
            aptGiftCardMessage = itemView.findViewById(R.id.aptGiftCardMessage);
            aptGiftCardCustomerEmail = itemView.findViewById(R.id.aptGiftCardCustomerEmail);
            aptGiftCardCustomerName = itemView.findViewById(R.id.aptGiftCardCustomerName);
            aptGiftCardInformation = itemView.findViewById(R.id.aptGiftCardInformation);
            aptDeleteGiftCard = itemView.findViewById(R.id.aptDeleteGiftCard);
            aptGiftType = itemView.findViewById(R.id.aptGiftType);
            ivGiftCardImage = itemView.findViewById(R.id.ivGiftCardImage);
            llGiftCardMessage = itemView.findViewById(R.id.llGiftCardMessage);
            tvDeleteProduct = itemView.findViewById(R.id.tvDeleteProduct);
            swipeLayout = itemView.findViewById(R.id.swipe);
            view = itemView.findViewById(R.id.view);
            llproductDetail = itemView.findViewById(R.id.llproductDetail);


        }
    }


}
