// Stand-in for Calligraphy's CalligraphyConfig (+ Builder as a_3) under its R8 name e.a.a.a.a_2; builds and installs the real config.
package e.a.a.a;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class a_2 {
    private a_2() {
    }

    // initDefault
    public static void a(CalligraphyConfig config) {
        CalligraphyConfig.initDefault(config);
    }

    // The Builder's fields as the callers set them: d isFontSet, e_4 fontAssetPath, c attrId.
    public static final class a_3 {
        public boolean d;
        public String e_4;
        public int c = uk.co.chrisjenx.calligraphy.R.attr.fontPath;

        // build
        public CalligraphyConfig a() {
            CalligraphyConfig.Builder builder = new CalligraphyConfig.Builder().setFontAttrId(c);
            if (d) {
                builder.setDefaultFontPath(e_4);
            }
            return builder.build();
        }
    }
}
