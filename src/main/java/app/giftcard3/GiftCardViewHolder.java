/*
 * Holds one gift card row: the binding whose views onBindViewHolder fills and the adapter that
 * bound rows use for click handling; the row's root view is the binding's titleLayout card.
 */
package app.giftcard3;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardAdapter adapter;
    public final LastOrderBinding binding;

    public GiftCardViewHolder(GiftCardAdapter adapter, LastOrderBinding giftCardTvBinding) {
        super((CardView) giftCardTvBinding.titleLayout);
        this.adapter = adapter;
        this.binding = giftCardTvBinding;
    }
}
