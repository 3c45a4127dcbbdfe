// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (field a = the main dispatcher) under its R8 name qr.k; hands on to Dispatchers.Main.
package qr;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private k() {
    }
}
