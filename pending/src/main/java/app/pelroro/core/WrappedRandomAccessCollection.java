/*
 * Subclass of e_2 that adds only the RandomAccess marker, passing multimap, key, list and ancestor
 * unchanged to the superclass constructor.
 */
package app.pelroro.core;

import com.google.android.gms.internal.mlkit_vision_text_common.zzal;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessCollection extends com.google.android.gms.internal.mlkit_vision_text_common.e_2 implements RandomAccess {

    public WrappedRandomAccessCollection(zzal multimap, Object key, List list, com.google.android.gms.internal.mlkit_vision_text_common.e_2 ancestor) {
        super(multimap, key, list, ancestor);
    }
}
