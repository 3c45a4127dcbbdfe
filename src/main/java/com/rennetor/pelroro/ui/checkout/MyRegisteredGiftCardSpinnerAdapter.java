/*
 * Adapts a list of gift-card results into rows for an adapter view such as a spinner, each row
 * showing the card number and, when it is non-zero, the remaining amount. Positions index the list
 * directly, and getView fills either a recycled row or a freshly inflated one.
 */
package com.rennetor.pelroro.ui.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult;
import com.rennetor.pelroro.R;

import java.util.List;

public class MyRegisteredGiftCardSpinnerAdapter extends BaseAdapter {
    Context context;
    List<GiftCardResult> giftCardResults;

    public MyRegisteredGiftCardSpinnerAdapter(Context context, List<GiftCardResult> giftCardResults) {
        this.context = context;
        this.giftCardResults = giftCardResults;
    }

    @Override
    public int getCount() {
        // Row count and positions follow the list passed to the constructor, which is kept by
        // reference.
        return giftCardResults.size();
    }

    @Override
    public Object getItem(int i) {
        return giftCardResults.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The layout is inflated, with no parent, only when no recycled row is passed in, so
            // rows are created once and refilled on reuse.
            view = LayoutInflater.from(context).inflate(R.layout.my_registered_gift_card_spinner_item, null);
        }
        TextView tvGiftCardNo = view.findViewById(R.id.tvGiftCardNo);
        TextView tvGiftCardValue = view.findViewById(R.id.tvGiftCardValue);

        // Both text fields are set on every path, so a reused row never shows the previous card's
        // values.
        GiftCardResult giftCardResult=giftCardResults.get(i);
        // A null entry clears the row's text views.
        if(giftCardResult!=null){
            tvGiftCardNo.setText(giftCardResults.get(i).getGiftCardNumber());
            // The remaining amount is written, followed by " TL", only when it is non-zero. A zero
            // amount clears the value field.
            if(giftCardResult.getGiftCardLeftAmount()!=0){
                tvGiftCardValue.setText(giftCardResults.get(i).getGiftCardLeftAmount()+" TL");
            } else {
                tvGiftCardValue.setText("");
            }
        } else {
            tvGiftCardNo.setText("");
            tvGiftCardValue.setText("");
        }



        return view;
    }
}
