/*
 * Forwards each back-stack entry to the controller's navigate, with the slice of entries since the
 * previous call; the shared int ref holds where the next slice starts.
 */
package navigation

import android.os.Bundle
import backstack.BackStackEntry
import kotlin.jvm.internal.Ref

class EntryRangeHandler(
    val poppedFlag: Ref.BooleanRef,
    val backStack: ArrayList<BackStackEntry>,
    val savedState: Ref.IntRef,
    val navigatorInstance: BackStackController,
    val navOptions: Bundle?,
) :
    Function1<BackStackEntry, Unit> {
    override fun invoke(entry: BackStackEntry) {
        poppedFlag.element = true
        val indexOf = backStack.indexOf(entry)
        // Entries from the last handled position up to and including this entry
        val orderedEntries = if (indexOf != -1) {
            val it = backStack.subList(
                savedState.element,
                indexOf + 1,
            )
            // Example: start 0 and an entry at index 2 give entries 0 to 2 and move start to 3, so
            // a later entry before index 3 makes subList throw.
            savedState.element = indexOf + 1
            it
        } else emptyList()
        navigatorInstance.navigate(
            entry.destination,
            navOptions,
            entry,
            orderedEntries,
        )
    }
}
