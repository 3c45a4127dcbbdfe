// Stand-in for dagger.internal.Factory under its R8 name rn.c_2 (as in Dagger 2.50 and later, where a
// Factory is a dagger.internal.Provider, here inject.Provider2).
package rn;

import inject.Provider2;

public interface c_2<T> extends Provider2<T> {
}
