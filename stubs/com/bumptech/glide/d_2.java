// Stand-in for an R8-merged class under the name com.bumptech.glide.d_2 (not Glide): the static field a is the
// shared MasterPassServices instance the app keeps there, and the static method a(Lazy) sees a dagger.Lazy as a
// dagger.internal.Provider, as Dagger's Providers.asDaggerProvider does for a javax.inject.Provider (Dagger has
// no such method for a Lazy).
package com.bumptech.glide;

import cardtek.masterpass.MasterPassServices;
import dagger.Lazy;
import dagger.internal.Provider;

public final class d_2 {
    public static MasterPassServices a;

    private d_2() {
    }

    public static <T> Provider<T> a(Lazy<T> lazy) {
        if (lazy == null) {
            throw new NullPointerException();
        }
        return lazy::get;
    }
}
