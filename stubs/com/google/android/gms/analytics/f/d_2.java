// Stand-in for Google Analytics v4's HitBuilders.ScreenViewBuilder under its R8 name (play-services-analytics,
// not served): a() = build.
package com.google.android.gms.analytics.f;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
