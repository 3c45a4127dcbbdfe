/*
 * Implements a Firebase ObjectEncoder whose encode always throws, so no field ever reaches the
 * context.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderDepth3 implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Static initializers run in source order, so INSTANCE exists before FieldProperties.build
     * runs.
     */
    public static final NestedEncoderDepth3 INSTANCE = new NestedEncoderDepth3();

    static {
        // A single level: FieldTag with SizeItemAdapter(1), with no FieldProperties.next wrapping.
        FieldProperties.build(FieldProperties.of(FieldTag.class, new SizeItemAdapter(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Throws for every value, and context is never read.
        throw StringConcatHelper.unsupported(value);
    }
}
