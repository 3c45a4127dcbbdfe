package app.fenrivex;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

public final class CarouselImageHolder extends RecyclerView.ViewHolder
{
    public final CarouselImageAdapter adapter;
    
    public final MultiLayoutBinding binding;
    
    public CarouselImageHolder(CarouselImageAdapter adapter, MultiLayoutBinding binding) {
        // Casts rootGroup, so the binding must hold a LinearLayout there, else ClassCastException.
        super((LinearLayout)binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
