/*
 * Holds the primitive-to-array EnumMap in a and the array-to-primitive HashMap in b, as filled by
 * f_2.
 */
package builtins;

import java.util.EnumMap;
import java.util.HashMap;

public final class h_2 {
    public final HashMap b;
    public final EnumMap a;

    public h_2(EnumMap primitiveTypeToArrayType, HashMap primitiveClassToArrayClass, HashMap arrayClassToPrimitiveClass) {
        this.a = primitiveTypeToArrayType;
        this.b = arrayClassToPrimitiveClass;
    }

}
