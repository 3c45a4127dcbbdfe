/*
 * Encodes ErrorCodeModel objects by adding their errorCode under one descriptor named errorCode,
 * whose properties come from FieldTag and SizeItemAdapter(1). The descriptor is built once during
 * class initialization and shared by every encode call.
 */
package app.pelroro.core;

import java.io.IOException;
import java.util.HashMap;

import encoding.FieldProperties;
import text.StringConcatHelper;

public final class ErrorCodeEncoder implements com.google.firebase.encoders.ObjectEncoder {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final ob.b_2 errorCodeDescriptor;

    static {
        HashMap map = FieldProperties.of(FieldTag.class, new SizeItemAdapter(1));
        errorCodeDescriptor = new ob.b_2("errorCode", StringConcatHelper.mapProperty(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException for any other value or context type.
        ErrorCodeModel errorCodeModel = (ErrorCodeModel) value;
        com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
        encoderContext.add(errorCodeDescriptor, errorCodeModel.errorCode);
    }
}
