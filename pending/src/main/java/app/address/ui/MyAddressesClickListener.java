/*
 * Handles clicks on the my-addresses screen, with one class serving as two listeners that differ
 * only by the index given at construction. Index 0 sends the user to the add-address destination
 * through the fragment's navigation controller. Any other index calls g() on that controller
 * instead.
 */
package app.address.ui;

import android.view.View;

import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesFragment;

import app.util2.NavigationHelper;

import app.res.ResourceIds;

import app.pelroro.core.FragmentNavigation;

public final class MyAddressesClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and every value other than 0 takes the default branch.
     */
    public final int actionIndex;
    public final MyAddressesFragment fragment;

    public MyAddressesClickListener(MyAddressesFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0: {
                MyAddressesFragment fragment = this.fragment;
                int fragmentId = MyAddressesFragment.fragmentId;
                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.addAddressFragment, null, 6);
                return;
            }
            default: {
                MyAddressesFragment fragment = this.fragment;
                int fragmentId = MyAddressesFragment.fragmentId;
                FragmentNavigation.findNavController(fragment).g();
                return;
            }
        }
    }
}
