/*
 * Encoder that never returns normally from encode, which throws via
 * StringConcatHelper.unsupported(value); its class initialization only runs a FieldProperties
 * build over four nested FieldTag layers.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderB2 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderB2 INSTANCE = new NestedEncoderB2();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        // Read from the inside: firstTag's layer wraps SizeItemAdapter(1), and next is called with
        // 2, 3 and 4 on successive layers going out to FieldTag.class.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(thirdTag,
                FieldProperties.next(FieldProperties.of(secondTag,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
