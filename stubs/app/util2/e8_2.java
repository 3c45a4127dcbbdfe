// Stand-in for androidx.core's BundleKt (bundleOf) under the R8 name app.util2.e8_2; hands on to the real class.
package app.util2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class e8_2 {
    private e8_2() {
    }

    // bundleOf
    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
