/*
 * Supplies the two actions of the fast delivery dialog, chosen by the kind fixed at construction.
 * Kind 0 opens the fast delivery screen. Any other kind turns fast delivery off, clears the saved
 * user location and opens the home page with a flag saying the address selection changed.
 */
package productlist;

import android.os.Bundle;

import app.di.ClientPreferences;
import app.pelroro.core.FragmentNavigation;
import app.res.ResourceIds;
import app.util2.NavigationHelper;

import kotlin.Unit;

import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment;

import functions.NullaryFunction;

public final class ProductListDialogCallback implements NullaryFunction {
    public final int kind;
    public final ProductListFragment fragment;

    public ProductListDialogCallback(ProductListFragment productListFragment, int i) {
        this.kind = i;
        this.fragment = productListFragment;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        // Both branches return Unit because the function interface has an Object result.
        Unit unit = Unit.INSTANCE;
        ProductListFragment productListFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProductListFragment.DEFAULT_POSITION;
                NavigationHelper.navigate(FragmentNavigation.navController(productListFragment), ResourceIds.fastDeliveryFragment, null, 6);
                return unit;
            default:
                int i3 = ProductListFragment.DEFAULT_POSITION;
                ClientPreferences clientPreferences = productListFragment.getViewModel().getClientPreferences();
                // Preferences are updated before the navigation call, so they are already changed
                // when the home page is opened.
                clientPreferences.setFastDeliveryActive(false);
                clientPreferences.setUserLocation(null);
                Bundle bundle = new Bundle();
                // The home page gets this flag only from this branch.
                bundle.putBoolean("FAST_DELIVERY_IS_ADDRESS_SELECTION_CHANGE", true);
                NavigationHelper.navigate(FragmentNavigation.navController(productListFragment), ResourceIds.homePageFragment, bundle, 4);
                return unit;
        }
    }
}
