/*
 * Function1 with two modes over the i_2 held in b. Mode 0 takes a class name, looks it up in the
 * member scope of package o_2.k inside b.l(), and returns it as a gp.e_2. It raises AssertionError
 * when nothing is found or the result is not a class. Any other mode takes a module w_2, gets that
 * module's own i_2 through m(), and passes b.v() to its i method.
 */
package builtins;

import gp.w_2;

import app.descriptors.a0_2;
import app.descriptors.x_2;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class g_2 implements kotlin.jvm.functions.Function1 {
    public final int a;
    public final i_2 b;

    public g_2(i_2 builtIns, int a) {
        this.a = a;
        this.b = builtIns;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (a) {
            case 0:
                fq.e_2 className = (fq.e_2) obj;

                a0_2 builtInsModule = b.l();
                fq.c_2 packageFqName = o_2.k;

                // Casts the package view to x_2 to reach its scope field g. A null scope stops
                // here through i_2.a(11).
                pq.k memberScope = ((x_2) builtInsModule.Y0(packageFqName)).g;

                if (memberScope == null) {
                    i_2.a(11);
                    throw null;
                }

                gp.g_2 classifier = memberScope.b(className, NoLookupLocation.FROM_BUILTINS);

                // The two failures differ: a missing name reports the full qualified name, and a
                // wrong kind reports the classifier that was found.
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + packageFqName.a(className) + " is not found");
                } else if (!(classifier instanceof gp.e_2)) {
                    throw new AssertionError(
                            "Must be a class descriptor " + className + ", but was " + classifier);
                }
                return (gp.e_2) classifier;
            default:
                w_2 module = (w_2) obj;
                ro.f_2.g(module, "module");
                i_2 moduleBuiltIns = module.m();
                Variance variance = Variance.INVARIANT;
                return moduleBuiltIns.i(b.v());

        }

    }

}
