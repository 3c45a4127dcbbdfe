/*
 * Holds the address screen's root ConstraintLayout, its add button, back image and address list.
 * There is no inflate or bind here, so callers build it from views they looked up themselves.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The address book screen (fragment_my_address); MyAddressesFragment looks its views up itself. */
public final class FragmentMyAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddNewAddress;

    @NonNull
    public final ImageView ivGoBack;

    @NonNull
    public final RecyclerView rvUserAddress;

    public FragmentMyAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddNewAddress,
            @NonNull ImageView ivGoBack, @NonNull RecyclerView rvUserAddress) {
        this.rootView = rootView;
        this.btnAddNewAddress = btnAddNewAddress;
        this.ivGoBack = ivGoBack;
        this.rvUserAddress = rvUserAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
