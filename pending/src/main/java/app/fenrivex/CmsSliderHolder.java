package app.fenrivex;

import androidx.recyclerview.widget.s1_2;

import app.binding.ConstraintImageBinding;

public final class CmsSliderHolder extends s1_2
{
    public final CmsSliderAdapter adapter;
    
    public final ConstraintImageBinding binding;
    
    public CmsSliderHolder(CmsSliderAdapter adapter, ConstraintImageBinding binding) {
        // The binding's root becomes this holder's item view.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
