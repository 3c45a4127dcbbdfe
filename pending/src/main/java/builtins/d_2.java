/*
 * Builds, once at class load, an ordered set of fq.b_2 ids. It starts with one name per
 * PrimitiveType in PrimitiveType.e and appends the names from n_2.f, n_2.h and n_2.j. Each name is
 * then rebuilt as an fq.b_2 from two parts of its fq.c_2.
 */
package builtins;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class d_2 {

    public static final LinkedHashSet a;

    static {

        Iterable<PrimitiveType> iterable = PrimitiveType.e;
        ArrayList arrayList = new ArrayList(eo.o_2.m(iterable, 10));

        for (PrimitiveType primitiveType : iterable) {
            ro.f_2.g(primitiveType, "primitiveType");
            arrayList.add(o_2.k.a(primitiveType.a));
        }

        ArrayList arrayList2 = eo.m.N(eo.m.N(eo.m.N(arrayList, n_2.f.g()), n_2.h.g()), n_2.j.g());
        // LinkedHashSet keeps the order in which ids were added and drops any id that appears
        // twice.
        LinkedHashSet linkedHashSet = new LinkedHashSet();

        for (fq.c_2 topLevelFqName : (ArrayList<fq.c_2>) arrayList2) {
            ro.f_2.g(topLevelFqName, "topLevelFqName");
            fq.b_2 classId = new fq.b_2(topLevelFqName.b(), topLevelFqName.a.f());
            linkedHashSet.add(classId);
        }

        a = linkedHashSet;
    }
}
