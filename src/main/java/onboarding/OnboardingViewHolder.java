package onboarding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;

/**
 * Holds one inflated onboarding page. The binding's innerView must be the RelativeLayout root.
 */
public final class OnboardingViewHolder extends RecyclerView.ViewHolder {


    public final OnboardingAdapter adapter;


    public final ProductViewBinding binding;

    public OnboardingViewHolder(OnboardingAdapter adapter, ProductViewBinding binding) {
        super((RelativeLayout) binding.innerView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
