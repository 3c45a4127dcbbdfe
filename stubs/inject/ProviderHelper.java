// Stand-in for dagger.internal.DoubleCheck.provider as Dagger 2.50 and later has it (a scoped
// dagger.internal.Provider, here inject.Provider2); hands on to the served DoubleCheck.
package inject;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static <T> Provider2<T> scoped(Provider2<T> delegate) {
        Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
