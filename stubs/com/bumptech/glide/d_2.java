// Stand-in for an R8-merged class under the name com.bumptech.glide.d_2 (not Glide): the static method a is
// Dagger's Providers.asDaggerProvider (a javax.inject.Provider or a dagger.Lazy seen as an inject.Provider2),
// the static field a is the shared MasterPassServices instance the app keeps there.
package com.bumptech.glide;

import cardtek.masterpass.MasterPassServices;
import dagger.Lazy;
import inject.Provider2;
import javax.inject.Provider;

public final class d_2 {
    public static MasterPassServices a;

    private d_2() {
    }

    public static <T> Provider2<T> a(Provider<T> provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        if (provider instanceof Provider2) {
            return (Provider2<T>) provider;
        }
        return provider::get;
    }

    public static <T> Provider2<T> a(Lazy<T> lazy) {
        if (lazy == null) {
            throw new NullPointerException();
        }
        return lazy::get;
    }
}
