/*
 * Encoder whose encode never returns normally, throwing via StringConcatHelper.unsupported(value)
 * so the context receives nothing. Class initialization runs a FieldProperties build over five
 * nested FieldTag layers.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderDepth7 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderDepth7 INSTANCE = new NestedEncoderDepth7();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        // Read from the inside: firstTag's layer wraps SizeItemAdapter(1), then next receives 2,
        // 3, 4 and 5 as layers go outward to FieldTag.class.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(fourthTag,
                FieldProperties.next(FieldProperties.of(thirdTag,
                FieldProperties.next(FieldProperties.of(secondTag,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
