// Stand-in for kotlinx.coroutines' BuildersKt.launch (and launch$default) and handleCoroutineException under the name coroutines.CoroutineLauncher; hands on to the real classes.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // launch with the default-argument mask: bit 0 context, bit 1 start
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return lr.u_2.i(scope, context, block, mask);
    }

    // The same launch under the name of Kotlin's default-argument bridge, as the app's Java callers write it.
    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }
}
