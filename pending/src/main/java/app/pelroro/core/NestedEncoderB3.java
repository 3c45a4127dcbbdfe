/*
 * Encoder whose encode never returns normally, throwing via StringConcatHelper.unsupported(value),
 * so nothing reaches the context. Class initialization runs a FieldProperties build over six
 * nested FieldTag layers.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderB3 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderB3 INSTANCE = new NestedEncoderB3();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        Class<FieldTag> fifthTag = FieldTag.class;
        // Read from the inside: firstTag's layer wraps SizeItemAdapter(1), then next receives 2
        // through 6 as the layers go outward to FieldTag.class.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(fifthTag,
                FieldProperties.next(FieldProperties.of(fourthTag,
                FieldProperties.next(FieldProperties.of(thirdTag,
                FieldProperties.next(FieldProperties.of(secondTag,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
