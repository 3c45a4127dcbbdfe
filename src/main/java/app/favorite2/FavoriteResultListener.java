/*
 * Reacts to fragment results delivered to the favorite products screen, with kind choosing which
 * result it handles. Kind 0 opens authentication when the result's action is "OK"; any other kind
 * drops the selected product from the view model's list after a deletion and refreshes the
 * adapter.
 */
package app.favorite2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.collections.CollectionsKt;

import com.rennetor.pelroro.features.favorite.presentation.FavoriteProductsFragment;

import app.pelroro.core.FragmentNavigation;

import app.favorites.ui.FavoriteProductAdapter;

import app.util2.NavigationHelper;

import app.res.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteResultListener implements FragmentResultListener {
    public final int kind;
    public final FavoriteProductsFragment fragment;

    public FavoriteResultListener(FavoriteProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /** The "isFavoriteDeleted" listener, in the form the fragment builds it. */
    public FavoriteResultListener(FavoriteProductsFragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        FavoriteProductsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                if (Intrinsics.areEqual(bundle.getString("action"), "OK")) {
                    NavigationHelper.navigate(FragmentNavigation.findNavController(fragment), ResourceIds.authenticationFragment, null, 6);
                    // The listener for this key is removed after navigating, so a later "OK" under
                    // the same key is not handled again; a result with another action leaves it
                    // registered.
                    fragment.getParentFragmentManager().clearFragmentResultListener(key);
                }
                return;
            }
            default: {
                // Both conditions must hold: the flag defaults to false when missing, and a
                // selectedPosition of -1 means no product is selected, so nothing is removed.
                if (bundle.getBoolean("isFavoriteDeleted", false) && fragment.getViewModel().selectedPosition != -1) {
                    fragment.getViewModel().favoriteProducts.remove(fragment.getViewModel().selectedPosition);
                    FavoriteProductAdapter adapter = fragment.getFavoriteProductAdapter();
                    // toList hands the adapter a separate copy, so the list it holds is not the
                    // view model's mutable list.
                    adapter.submitList(CollectionsKt.toList(fragment.getViewModel().favoriteProducts));
                }
                return;
            }
        }
    }
}
