/*
 * Dispatches a click on the categories screen by the action code fixed at construction. Code 0
 * opens search and code 1 opens barcode search, each after the fragment prepares for navigation.
 * Code 2 hands off to the fragment's secondary action, and any other code shows the
 * customer-service bottom sheet.
 */
package app.categories;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.features.categories.presentation.categories.CategoriesFragment;
import com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet.CustomerServiceBottomSheet;

import app.util2.NavigationHelper;

import app.res.ResourceIds;

import support.NavigationUtils;

public final class CategoriesClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int action;
    public final CategoriesFragment fragment;

    public CategoriesClickListener(CategoriesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch first reads a static field, which initialises CategoriesFragment.
        switch (action) {
            case 0: {
                int ignored = CategoriesFragment.initState;
                // Runs before the navigation call in both navigation branches, so the fragment is
                // prepared before the destination is opened.
                fragment.prepareForNavigation();
                NavigationHelper.navigateWithDefaults(
                        NavigationUtils.findNavController(fragment), ResourceIds.searchFragment, null, 6);
                break;
            }
            case 1: {
                int ignored = CategoriesFragment.initState;
                fragment.prepareForNavigation();
                // Unlike the search branch, which passes null arguments, barcode search receives a
                // bundle with comeFromCategories set to true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("comeFromCategories", true);
                NavigationHelper.navigateWithDefaults(
                        NavigationUtils.findNavController(fragment), ResourceIds.barcodeSearchFragment, bundle, 4);
                break;
            }
            case 2: {
                int ignored = CategoriesFragment.initState;
                fragment.handleSecondaryAction();
                break;
            }
            default: {
                int ignored = CategoriesFragment.initState;
                // The sheet is shown through the fragment's child fragment manager under a fixed
                // tag, so it is hosted by this fragment rather than by the activity.
                new CustomerServiceBottomSheet().show(fragment.getChildFragmentManager(), "CustomerServiceBottomSheet");
                break;
            }
        }
    }
}
