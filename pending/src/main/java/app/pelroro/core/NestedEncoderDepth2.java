/*
 * Encoder that never returns normally, since encode throws via
 * StringConcatHelper.unsupported(value). Class initialization runs a FieldProperties build over
 * three nested FieldTag layers.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderDepth2 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderDepth2 INSTANCE = new NestedEncoderDepth2();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        // Inside out: firstTag's layer wraps SizeItemAdapter(1), and next gets 2 and then 3 on the
        // way out.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(secondTag,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
