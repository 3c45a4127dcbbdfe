package app.address.ui;

import android.os.Bundle;

import androidx.fragment.app.i1_2;

import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesFragment;

/**
 * Fragment result callback. actionIndex decides which success flag is read, and the request key is
 * ignored.
 */
public final class MyAddressesResultListener implements i1_2 {
    public final int actionIndex;
    public final MyAddressesFragment fragment;

    public MyAddressesResultListener(MyAddressesFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void f(Bundle bundle, String key) {
        switch (this.actionIndex) {
            case 0: {
                MyAddressesFragment fragment = this.fragment;
                int fragmentId = MyAddressesFragment.fragmentId;
                // A bundle without this key reads as false, so the list refreshes only on an
                // explicit success flag.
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
