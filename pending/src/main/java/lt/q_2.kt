/*
 * Invokes a suspending service call: field d adapts the incoming call, the continuation is taken
 * from the arguments, and flag e picks whether a_2.b or a_2.a receives both. Fatal JVM errors are
 * rethrown unchanged, while any other throwable goes to a_2.c along with the continuation.
 */
package lt

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class q_2(
    requestFactory: q0_2,
    callFactory: ks.d_2,
    responseConverter: m,
    @JvmField val d: f_2,
    @JvmField val e: Boolean
) : r_2(requestFactory, callFactory, responseConverter) {

    override fun a(call: z_2, args: Array<Any?>): Any? {
        // The nullable cast lets a null from d.d pass through instead of failing the cast.
        val adaptedCall = d.d(call) as d_2?
        // The continuation of the suspending service method is always the last argument.
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (e) {
                return retrofit2.a_2.b(adaptedCall, continuation)
            }
            return retrofit2.a_2.a(adaptedCall, continuation)
        } catch (error: VirtualMachineError) {
            throw error
        } catch (error: ThreadDeath) {
            throw error
        } catch (error: LinkageError) {
            throw error
        } catch (error: Throwable) {
            // Any other failure is delivered through the continuation.
            retrofit2.a_2.c(error, continuation)
            return COROUTINE_SUSPENDED
        }
    }
}
