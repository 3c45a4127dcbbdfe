/*
 * Encoder that never returns normally from encode, throwing via
 * StringConcatHelper.unsupported(value), so nothing is written to the context. Its class
 * initialization runs a FieldProperties build over eleven nested FieldTag layers, the deepest
 * chain among these nested encoders.
 */
package app.pelroro.core;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class NestedEncoderB4 implements com.google.firebase.encoders.ObjectEncoder {

    public static final NestedEncoderB4 INSTANCE = new NestedEncoderB4();

    static {
        Class<FieldTag> firstTag = FieldTag.class;
        Class<FieldTag> secondTag = FieldTag.class;
        Class<FieldTag> thirdTag = FieldTag.class;
        Class<FieldTag> fourthTag = FieldTag.class;
        Class<FieldTag> fifthTag = FieldTag.class;
        Class<FieldTag> sixthTag = FieldTag.class;
        Class<FieldTag> seventhTag = FieldTag.class;
        Class<FieldTag> eighthTag = FieldTag.class;
        Class<FieldTag> ninthTag = FieldTag.class;
        Class<FieldTag> tenthTag = FieldTag.class;
        // Read from the inside: firstTag's layer wraps SizeItemAdapter(1), next(…, 2) wraps that
        // layer, next(…, 3) wraps secondTag's, and so on up to next(…, 11) around tenthTag's
        // layer, which the outer FieldTag.class layer then takes; all ten tag locals hold the same
        // FieldTag class.
        FieldProperties.build(FieldProperties.of(FieldTag.class,
                FieldProperties.next(FieldProperties.of(tenthTag,
                FieldProperties.next(FieldProperties.of(ninthTag,
                FieldProperties.next(FieldProperties.of(eighthTag,
                FieldProperties.next(FieldProperties.of(seventhTag,
                FieldProperties.next(FieldProperties.of(sixthTag,
                FieldProperties.next(FieldProperties.of(fifthTag,
                FieldProperties.next(FieldProperties.of(fourthTag,
                FieldProperties.next(FieldProperties.of(thirdTag,
                FieldProperties.next(FieldProperties.of(secondTag,
                FieldProperties.next(FieldProperties.of(firstTag, new SizeItemAdapter(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw StringConcatHelper.unsupported(value);
    }
}
