/*
 * Callback for a popped back-stack entry: it sets both shared boolean refs to true, then hands the
 * entry, pop flag and callback to the controller's handlePop.
 */
package navigation

import backstack.BackStackEntry
import callbacks.PopCallback
import kotlin.jvm.internal.Ref

class EntryPopHandler(
    val poppedFlag: Ref.BooleanRef,
    val backStackPoppedFlag: Ref.BooleanRef,
    val navigatorInstance: BackStackController,
    val pop: Boolean,
    val popCallback: PopCallback,
) : Function1<BackStackEntry, Unit> {
    override fun invoke(entry: BackStackEntry) {
        poppedFlag.element = true
        backStackPoppedFlag.element = true
        navigatorInstance.handlePop(entry, pop, popCallback)
    }
}
