package app.fenrivex;

import androidx.recyclerview.widget.s1_2;

import app.binding.FastDeliveryBinding2;

public final class DiscoverHolder extends s1_2
{
    public final DiscoverAdapter adapter;
    
    public final FastDeliveryBinding2 binding;
    
    public DiscoverHolder(DiscoverAdapter adapter, FastDeliveryBinding2 binding) {
        // The binding's root layout becomes this holder's item view.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
