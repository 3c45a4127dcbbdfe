/*
 * Function0 whose result depends on mode a and reads from the i_2 held in b. Mode 0 returns a list
 * of four f0_2 values, taken from b.l() for o_2.k, o_2.m, o_2.n and o_2.l in that order. Any other
 * mode walks every PrimitiveType, resolves its primitive and array names to classes through b.k,
 * and packs the pairs into an h_2.
 */
package builtins;

import gp.f0_2;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import wq.z_2;

public final class f_2 implements kotlin.jvm.functions.Function0 {
    public final i_2 b;
    public final int a;

    public f_2(i_2 builtIns, int a) {
        this.a = a;
        this.b = builtIns;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return Arrays.asList(new f0_2[]{
                        this.b.l().Y0(o_2.k),
                        this.b.l().Y0(o_2.m),
                        this.b.l().Y0(o_2.n),
                        this.b.l().Y0(o_2.l) });

            default:
                // EnumMap keys follow PrimitiveType declaration order, and there is one entry per
                // enum value once the loop completes.
                EnumMap primitiveTypeToArrayType = new EnumMap(PrimitiveType.class);
                HashMap primitiveClassToArrayClass = new HashMap();
                HashMap arrayClassToPrimitiveClass = new HashMap();

                // Any null name or class ends the build at once through i_2.a with code 47 or 48
                // followed by throw null, so a partly filled table is never returned.
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String primitiveName = primitiveType.a.b();
                    if (primitiveName == null) {
                        i_2.a(47);
                        throw null;
                    }

                    z_2 primitiveClass = b.k(primitiveName).r();
                    if (primitiveClass == null) {
                        i_2.a(48);
                        throw null;
                    }
                    String arrayName = primitiveType.b.b();
                    if (arrayName == null) {
                        i_2.a(47);
                        throw null;
                    }

                    z_2 arrayClass = b.k(arrayName).r();
                    if (arrayClass == null) {
                        i_2.a(48);
                        throw null;
                    }

                    // The array class is the value in the first two maps and the key in the
                    // reverse map. If two primitives resolved to one class, the later put would
                    // overwrite the earlier one.
                    primitiveTypeToArrayType.put(primitiveType, arrayClass);
                    primitiveClassToArrayClass.put(primitiveClass, arrayClass);
                    arrayClassToPrimitiveClass.put(arrayClass, primitiveClass);

                }
                return new h_2(primitiveTypeToArrayType, primitiveClassToArrayClass,
                        arrayClassToPrimitiveClass);
        }

    }
}
