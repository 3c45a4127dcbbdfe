/*
 * Encoder whose encode never returns normally, throwing via StringConcatHelper.unsupported(value);
 * class initialization runs a FieldProperties build over two FieldTag layers.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderDepth5 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderDepth5 INSTANCE = new NestedEncoderDepth5();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        // The inner layer wraps SizeItemAdapter(1) and is handed to next with 2.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
