/*
 * A RecyclerView view holder that keeps its owning BasketAdapter and a PointHistoryItemBinding,
 * and uses the binding's root, cast to RelativeLayout, as the item view.
 */
package app.carousel;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointHistoryItemBinding;
import app.jaldato.BasketAdapter;

public final class CarouselHolder extends RecyclerView.ViewHolder
{
    public final BasketAdapter owner;
    
    public final PointHistoryItemBinding binding;
    
    public CarouselHolder(BasketAdapter owner, PointHistoryItemBinding binding) {
        super((RelativeLayout)binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
