/*
 * Reacts to fragment results on the my-addresses screen by refreshing the address list through the
 * fragment's view model when a result reports success. Index 0 reads the added-address flag and
 * any other index reads the updated-address flag. The request key passed in is not consulted.
 */
package app.address.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesFragment;

public final class MyAddressesResultListener implements FragmentResultListener {
    public final int actionIndex;
    public final MyAddressesFragment fragment;

    public MyAddressesResultListener(MyAddressesFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        switch (this.actionIndex) {
            case 0: {
                MyAddressesFragment fragment = this.fragment;
                int fragmentId = MyAddressesFragment.fragmentId;
                // Bundle.getBoolean yields false for a missing key, so a result without this flag
                // leaves the list untouched.
                if (bundle.getBoolean("addressAddedSuccessfully")) {
                    fragment.getViewModel().refreshAddresses();
                }
                return;
            }
            default: {
                MyAddressesFragment fragment = this.fragment;
                int fragmentId = MyAddressesFragment.fragmentId;
                if (bundle.getBoolean("KEY_ADDRESS_UPDATED_SUCCESSFULLY")) {
                    fragment.getViewModel().refreshAddresses();
                }
                return;
            }
        }
    }
}
