/*
 * Supplies one of two objects, chosen by the int fixed at construction. Mode 0 returns the first
 * BuiltInsLoader registered with ServiceLoader. Any other mode builds a fresh DefaultBuiltIns over
 * a new vq.j_2. The shared instances b and c are the suppliers handed to b_2 and DefaultBuiltIns.
 */
package builtins;

import java.util.ServiceLoader;

public final class a_2 implements kotlin.jvm.functions.Function0 {

    public static final a_2 c = new a_2(1);
    public static final a_2 b = new a_2(0);

    public final int a;

    public a_2(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                b_2.a.getClass();
                // Uses the interface's own class loader, so providers packaged beside the
                // interface are found.
                ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                ro.f_2.d(load);

                BuiltInsLoader theBuiltInsLoader = (BuiltInsLoader) eo.m.z(load);

                // A null here means no provider entry was visible, and the message names the usual
                // causes.
                if (theBuiltInsLoader == null) {
                    throw new IllegalStateException(
                            "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                }

                return theBuiltInsLoader;
            case 1:
            default:
                String name = "DefaultBuiltIns";
                DefaultBuiltIns builtInsModule = (DefaultBuiltIns) new DefaultBuiltIns(new vq.j_2(name));
                builtInsModule.c(false);
                return builtInsModule;
        }
    }

}
