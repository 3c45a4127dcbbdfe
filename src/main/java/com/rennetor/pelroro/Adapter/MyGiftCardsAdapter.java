/*
 * Shows gift cards in a RecyclerView, one card per result. Each card carries its number, the
 * remaining balance split into whole and fractional parts, the validity range, the remaining days
 * and an optional tap target. The list starts as null and is supplied later through
 * setGiftCardList, which triggers a full rebind; until then getItemCount reports zero, so no
 * binding happens. ViewHolder looks up the row's views once at inflation, and binding clears the
 * card's click listener before it may set a new one.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.text.ParseException;
import java.util.List;

public class MyGiftCardsAdapter extends RecyclerView.Adapter<MyGiftCardsAdapter.ViewHolder> {

    /**
     * Stays null until setGiftCardList is called; both onBindViewHolder and getItemCount check for
     * null before reading it.
     */
    List<GiftCardResult> giftCardResults;
    Context context;


    public void setGiftCardList(List<GiftCardResult> giftCardResults) {
        this.giftCardResults = giftCardResults;
        // Every visible row is rebound, with no per-item change notifications.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView aptGiftCardNumber;
        TextView aptGiftCardSKT;
        TextView aptGiftCardAmount;
        TextView aptGiftCardAmountCent;
        TextView endedDay;
        CardView clMainCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            aptGiftCardNumber = itemView.findViewById(R.id.aptGiftCardNumber);
            aptGiftCardSKT = itemView.findViewById(R.id.aptGiftCardSKT);
            aptGiftCardAmount = itemView.findViewById(R.id.aptGiftCardAmount);
            endedDay = itemView.findViewById(R.id.endedDate);
            aptGiftCardAmountCent = itemView.findViewById(R.id.aptGiftCardAmountCent);
            clMainCard = itemView.findViewById(R.id.clMainCard);

        }
    }

    public MyGiftCardsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(context).inflate(R.layout.item_my_gift_cards, parent, false);
        return new MyGiftCardsAdapter.ViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (giftCardResults != null) {
            GiftCardResult giftCardResult = this.giftCardResults.get(position);

            String giftcardNumber = "#" + giftCardResult.getGiftCardNumber();
            holder.aptGiftCardNumber.setText(giftcardNumber);

            if (giftCardResult.getGiftCardLeftAmount() != null) {

                // Splits the amount's string form on a literal dot, which is escaped because split
                // takes a regex. For example, if the amount prints as 125.5, this gives "125" and
                // "5", shown as 125 and ",5 TL" with a comma as the decimal separator.
                String[] amount = String.valueOf(giftCardResult.getGiftCardLeftAmount()).split("\\.");
                holder.aptGiftCardAmount.setText(amount[0]);

                String cent = "," + amount[1] + " TL";
                holder.aptGiftCardAmountCent.setText(cent);
            } else {
                // A missing balance is shown as 0 with an empty fractional part.
                holder.aptGiftCardAmount.setText("0");
                holder.aptGiftCardAmountCent.setText("");
            }

            // If formatting either date throws, the error is logged and the validity text is not
            // set on this bind.
            try {
                String SKT = Utils.zoneFormatterForGiftCard(giftCardResult.getStartDate()) + "-"
                        + Utils.zoneFormatterForGiftCard(giftCardResult.getEndDate());
                holder.aptGiftCardSKT.setText(SKT);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Puts the remaining-day value computed from the end date into the
                // gift_card_remain_day string resource. A ParseException is logged and leaves the
                // text unchanged.
                holder.endedDay.setText(holder.endedDay.getContext().getString(R.string.gift_card_remain_day, Utils.zoneFormatterGiveRemainDaterForGiftCard(giftCardResult.getEndDate())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Cleared first because holders are recycled. Without this, a card with no link could
            // keep the listener of a card bound earlier.
            holder.clMainCard.setOnClickListener(null);
            // The card becomes tappable only when both the view URL and the view text are non-null
            // and non-empty. A tap opens that URL through the gift-card web view activity.
            if (giftCardResult.getViewUrl() != null && !giftCardResult.getViewUrl().equals("")){
                if (giftCardResult.getViewText() != null && !giftCardResult.getViewText().equals("")){
                    holder.clMainCard.setOnClickListener(view -> {
                        NavigationHelper.getInstance().startGiftCardWebViewActivity(context, giftCardResult.getViewUrl());
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        if (giftCardResults != null)
            return this.giftCardResults.size();
        else
            return 0;
    }

}
