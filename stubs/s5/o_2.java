// R8 name of a library callback interface that DeeplinkTypeMatcher implements (not identified); only the
// members it overrides.
package s5;

import android.graphics.Bitmap;

public interface o_2 {
    void b();

    void e(Bitmap bitmap, m5.a_2 pool);
}
