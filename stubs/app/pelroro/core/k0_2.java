// Stand-in for androidx.navigation.fragment.FragmentKt (Fragment.findNavController) under its R8 name app.pelroro.core.k0_2; hands on to the real class.
package app.pelroro.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class k0_2 {
    private k0_2() {
    }

    /** The navigation controller of the host the fragment is in. */
    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
