/*
 * Holds one recognized text block: its text, bounding box, corner points and language go to the
 * superclass, plus a list of child items.
 */
package textrecognition;

import android.graphics.Rect;

import androidx.appcompat.app.c0;

import com.google.android.gms.internal.mlkit_vision_text_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.AbstractList;
import java.util.List;

import mapping.ItemMapper;

public final class TextBlock extends c0 {
    public final AbstractList children;

    public TextBlock(zzuz source) {
        // The source fields are passed in the order text, box, corner points, language, as in the
        // second constructor, with a null matrix.
        super(source.zzc(), source.zza(), source.zzd(), source.zzb(), null);
        this.children = l_2.a(source.zze(), new ItemMapper(28));
    }

    /**
     * This constructor takes the children list as given, with no mapping.
     */
    public TextBlock(String text, Rect boundingBox, List cornerPoints, String language, AbstractList abstractList) {
        super(text, boundingBox, cornerPoints, language, null);
        this.children = abstractList;
    }
}
