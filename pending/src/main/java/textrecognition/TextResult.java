/*
 * Holds the recognized text blocks in a new ArrayList, filled either from a source object through
 * l_2.a or from a given list.
 */
package textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.List;

import conversion.ItemConverter;

public final class TextResult {
    public final ArrayList blocks;

    public TextResult(zzvf source) {
        ArrayList arrayList = new ArrayList();
        this.blocks = arrayList;
        source.zza();
        arrayList.addAll(l_2.a(source.zzb(), new ItemConverter(28)));
    }

    public TextResult(List list) {
        ArrayList arrayList = new ArrayList();
        this.blocks = arrayList;
        // addAll copies the element references, so later changes to the passed list do not change
        // blocks.
        arrayList.addAll(list);
    }
}
