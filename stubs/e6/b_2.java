// Stand-in for Glide's AppVersionSignature under its R8 name e6.b_2: a (the per-package cache of version keys).
package e6;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private b_2() {
    }
}
