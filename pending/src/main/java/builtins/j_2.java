/*
 * Function0 that builds a qualified name inside package o_2.k from the PrimitiveType held in b.
 * Mode 0 uses the type's own name b.a, and any other mode uses its array name b.b.
 */
package builtins;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class j_2 implements kotlin.jvm.functions.Function0 {
    public final PrimitiveType b;
    public final int a;

    public j_2(PrimitiveType primitiveType, int a) {
        this.a = a;
        this.b = primitiveType;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                Set<PrimitiveType> primitiveTypes = PrimitiveType.e;
                fq.e_2 typeName = b.a;
                fq.c_2 builtInsPackage = o_2.k;
                // fq.c_2.a joins the package with the short name. It is the same call g_2 uses to
                // report a missing built-in class.
                return builtInsPackage.a(typeName);

            default:
                Set<PrimitiveType> allPrimitiveTypes = PrimitiveType.e;
                fq.e_2 arrayTypeName = b.b;
                fq.c_2 packageFqName = o_2.k;

                return packageFqName.a(arrayTypeName);
        }

    }
}
