package app.datastore.flow

import kotlin.coroutines.CoroutineContext
import tasks.TaskScope

/**
 * Bundles an update transform with the [State] it was issued against and the caller's context.
 */
class ActorTask(
    val block: suspend (Any?) -> Any?,
    val scope: TaskScope,
    val message: State,
    val callerContext: CoroutineContext
)
