// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory under
// its R8 name app.pelroro.core.ed.a; hands on to the real class.
package app.pelroro.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ed {
    private ed() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
