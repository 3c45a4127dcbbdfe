// Stand-in for kotlinx.coroutines.BuildersKt.launch under the name lr.CoroutineLauncher; hands on to the real class.
package lr;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return u_2.i(scope, context, block, mask);
    }
}
