/*
 * Shows the user's gift cards as a single-choice list and reports the chosen card to the hosting
 * GiftCardActivity. Each bind draws a row as selected or unselected by comparing its position with
 * selectPosition. A click on the radio image or on the row container calls select. select moves
 * that position, redraws the old and new rows, writes the choice into the activity's isSelected
 * and cardId, and then calls its edtNll.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Activity.GiftCardActivity;
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class UserBasketMyGiftCardAdapter extends RecyclerView.Adapter<UserBasketMyGiftCardAdapter.ViewHolder> {

    Context context;
    List<GiftCardResult> giftCardResults;
    /**
     * Position of the highlighted row, public so other code can read or reset it. Its starting
     * value matches no row unless the list has more than 1500 items.
     */
    public int selectPosition = 1500;
    GiftCardActivity activity;

    public UserBasketMyGiftCardAdapter(Context context, List<GiftCardResult> giftCardResults) {
        this.context = context;
        this.giftCardResults = giftCardResults;
        // The context must be a GiftCardActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (GiftCardActivity) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_gitf_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both branches set the background and the icon, so a recycled row never keeps the other
        // state.
        if (selectPosition == position) {
            holder.rlFilterBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.item_order_background));
            holder.rbGiftCard.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));

        } else {
            holder.rlFilterBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
            holder.rbGiftCard.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));

        }

        final GiftCardResult card = giftCardResults.get(position);

        // For a null card, the row's text and click handlers stay as an earlier bind set them.
        if (null != card) {

            holder.tvGiftCardNumber.setText(giftCardResults.get(position).getGiftCardNumber());
            holder.tvGiftCardPrice.setText(giftCardResults.get(position).getGiftCardLeftAmount() + " TL");

            holder.rbGiftCard.setOnClickListener(v -> select(position, card));
            holder.rlFilterBtnContainer.setOnClickListener(v -> select(position, card));

        }

    }

    private void select(int position, GiftCardResult card) {
        // The old position is notified before it is overwritten, so the previously selected row
        // redraws as unselected and the new row redraws as selected.
        notifyItemChanged(selectPosition);
        selectPosition = position;
        notifyItemChanged(position);

        if (null != activity) {
            activity.isSelected = true;
            activity.cardId = card.getGiftCardNumber();
            activity.edtNll();
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list throws here.
        return giftCardResults.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ApTextView tvGiftCardNumber, tvGiftCardPrice;
        LinearLayout rlFilterBtnContainer;
        ImageView rbGiftCard;

        public ViewHolder(View itemView) {
            super(itemView);

            tvGiftCardNumber = itemView.findViewById(R.id.tvGiftCardNumber);
            tvGiftCardPrice = itemView.findViewById(R.id.tvGiftCardPrice);

            rlFilterBtnContainer = itemView.findViewById(R.id.rlFilterBtnContainer);
            rbGiftCard = itemView.findViewById(R.id.rbGiftCard);

        }
    }
}
