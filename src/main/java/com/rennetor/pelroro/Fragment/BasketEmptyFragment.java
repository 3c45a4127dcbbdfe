/*
 * Screen shown for an empty basket. It inflates its layout through data binding, hides the host's
 * base toolbar and clears the cart-reminder analytics state. Its shopping button and its back
 * button both call startMainActivityByKillingActivities.
 */
package com.rennetor.pelroro.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.databinding.FragmentBasketEmptyBinding;

public class BasketEmptyFragment extends BaseFragment {

    FragmentBasketEmptyBinding binding;

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enabled before inflation so that vector drawables referenced by the layout can load
        // through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_basket_empty,container,false);
        setToolbar();

        //analytics
        AnalyticsHelper.getInstance().clearToCartForCartReminder(getActivity());

        return binding.getRoot();
    }

    @Override
    protected void initListeners() {
        binding.btnGoShopping.setOnClickListener(view -> {

            NavigationHelper.getInstance().startMainActivityByKillingActivities(getContext());
        });

        binding.rlBackButtonFromUserBasketActivity.setOnClickListener(view -> {
            NavigationHelper.getInstance().startMainActivityByKillingActivities(getContext());
        });

    }

    /**
     * The layout id is passed straight to DataBindingUtil.inflate in onCreateViewFinished, so 0 is
     * returned here.
     */
    @Override
    protected int getViewId() {
        return 0;
    }


    /**
     * getParent returns null when the host is not a BaseActivity, so this line needs a
     * BaseActivity host exposing getToolbarForFragment.
     */
    private void setToolbar() {

        getParent().getToolbarForFragment().toolbarbase.setVisibility(View.GONE);
    }
}
