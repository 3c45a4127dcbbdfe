/*
 * A no-argument callback bound to a CartFragment, where type picks the action: type 1 clears the
 * stored user location, switches fast delivery off and opens the home page, and every other type
 * refreshes the fragment's view model; invoke always returns Unit.
 */
package app.cart.fragment;

import android.os.Bundle;

import kotlin.Unit;

import com.rennetor.pelroro.features.cart.presentation.CartFragment;

import app.di.ClientPreferences;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import androidx.navigation.NavOptions;

import functions.NullaryFunction;

public final class CartFragmentAction implements NullaryFunction {
    public final int type;
    public final CartFragment fragment;

    public CartFragmentAction(CartFragment cartFragment, int type) {
        this.type = type;
        this.fragment = cartFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                this.fragment.getViewModel().refresh();
                return unit;
            case 1:
                // The bundle carries a single true flag under
                // FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE as the destination's arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE", true);
                ClientPreferences clientPreferences = this.fragment.getViewModel().clientPreferences;
                clientPreferences.setUserLocation(null);
                clientPreferences.setFastDeliveryActive(Boolean.FALSE);
                // Popping up to homePageFragment inclusively removes any home page entry already
                // on the back stack, with everything above it, before a new one is pushed.
                NavigationHelper.navigate(FragmentNavigation.from(this.fragment), ResourceIds.homePageFragment, bundle, new NavOptions.Builder().setPopUpTo(ResourceIds.homePageFragment, true).build());
                return unit;
            case 2:
                this.fragment.getViewModel().refresh();
                return unit;
            default:
                this.fragment.getViewModel().refresh();
                return unit;
        }
    }
}
