/*
 * Pairs an index with its own shallow copy of a list; equality and hashing look only at the list
 * contents, so two instances with different indices but equal items are equal and hash alike.
 */
package app.data;

import app.strings.StringConcatHelper;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int index;

    public IndexedList(int index, ArrayList items) {
        // Copying the list means later changes to the caller's list do not alter this instance's
        // contents or its hash.
        this.items = new ArrayList(items);
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) {
            return false;
        }
        return this.items.equals(((IndexedList) obj).items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return StringConcatHelper.appendWithSuffix(" }", new StringBuilder("{ "), this.items);
    }
}
