// Stand-in for RootBeer's Const under its R8 name gn.a_2; hands on to the real class, whose lists
// the served library keeps package-private, so they are read from it by reflection.
package gn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class a_2 {
    public static final String[] a = list("knownRootAppsPackages");
    public static final String[] b = list("knownDangerousAppsPackages");
    public static final String[] d = list("pathsThatShouldNotBeWritable");

    private a_2() {
    }

    /** The su search paths, with the PATH entries. */
    public static String[] a() {
        try {
            Method getPaths = Class.forName("com.scottyab.rootbeer.Const").getDeclaredMethod("getPaths");
            getPaths.setAccessible(true);
            return (String[]) getPaths.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] list(String name) {
        try {
            Field field = Class.forName("com.scottyab.rootbeer.Const").getDeclaredField(name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
