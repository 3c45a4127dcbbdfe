// Stand-in for kotlinx.coroutines.Dispatchers (field a = Dispatchers.Default) under its R8 name lr.b0_2; hands on to the real class.
package lr;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class b0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private b0_2() {
    }
}
