/*
 * Iterator with two behaviours fixed by the constructor through mode. Mode 0 walks map entries
 * whose values are collections, hands out only keys, and on remove drops the entry and clears its
 * collection. Mode 1 walks the b collection of an e_2 wrapper, and before every hasNext and next
 * it calls checkForComodification, which throws ConcurrentModificationException if, after h()
 * runs, the wrapper's b is no longer the collection captured at construction.
 */
package app.pelroro.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class WrappedCollectionIterator implements Iterator {

    // 0: walks map entries and yields their keys; 1: walks a wrapped collection
    public final int mode;
    /**
     * Key set in mode 0, wrapper in mode 1; remove and checkForComodification cast it back to the
     * matching type, so mode and owner type must agree.
     */
    public final AbstractCollection owner;
    /**
     * In mode 0 this is the entry last returned by next, null before the first next and after
     * remove; in mode 1 it is the b collection seen at construction, compared by identity.
     */
    public Object lastEntry;

    public final Iterator iterator;

    public WrappedCollectionIterator(com.google.android.gms.internal.mlkit_vision_text_common.d_2 keySet, Iterator entryIterator) {
        mode = 0;
        this.iterator = entryIterator;
        this.owner = keySet;
    }

    public void checkForComodification() {
        com.google.android.gms.internal.mlkit_vision_text_common.e_2 wrapper = (com.google.android.gms.internal.mlkit_vision_text_common.e_2) owner;
        wrapper.h();
        if (wrapper.b != ((Collection) lastEntry)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();
            default:
                checkForComodification();
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) iterator.next();
                this.lastEntry = entry;
                return entry.getKey();
            default:
                checkForComodification();
                return iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) lastEntry;
                boolean bl = entry != null;
                // Calling remove before any next, or twice without a next in between, ends here.
                if (! bl) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                Collection collection = (Collection) entry.getValue();
                this.iterator.remove();
                ((com.google.android.gms.internal.mlkit_vision_text_common.d_2) owner).b.getClass();
                collection.size();
                // The entry's collection is cleared only after the entry leaves the map, and
                // lastEntry resets so the next remove needs a fresh next.
                collection.clear();
                this.lastEntry = null;
                return;
            default:
                this.iterator.remove();
                ((com.google.android.gms.internal.mlkit_vision_text_common.e_2) owner).i();
                return;
        }
    }

    public WrappedCollectionIterator(com.google.android.gms.internal.mlkit_vision_text_common.e_2 wrapper, ListIterator listIterator) {
        mode = 1;
        this.owner = wrapper;
        Collection collection = wrapper.b;
        this.lastEntry = collection;
        this.iterator = listIterator;
    }

    public WrappedCollectionIterator(com.google.android.gms.internal.mlkit_vision_text_common.e_2 wrapper) {
        mode = 1;
        this.owner = wrapper;
        Collection collection = wrapper.b;
        this.lastEntry = collection;
        // A List gets a listIterator, any other collection a plain iterator.
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }
}
