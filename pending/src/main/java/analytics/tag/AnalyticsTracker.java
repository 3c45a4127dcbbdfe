/*
 * Tracker client that turns hit values into coarse strings, logs discarded hits, and reads screen
 * size and locale. In mode 0 it also publishes itself as the static instance when registerInstance
 * runs. The logging and screen methods rely on the inherited logDetails, checkInitialized and
 * analytics context.
 */
package analytics.tag;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AnalyticsTracker extends BaseClient {
    /**
     * Written only by registerInstance in mode 0, under the class lock; the last mode-0 tracker to
     * register replaces any earlier one.
     */
    public static AnalyticsTracker instance;
    public final int mode;

    public AnalyticsTracker(AnalyticsContext analyticsContext, int mode) {
        super(analyticsContext);

        this.mode = mode;
    }

    private final void unusedHook() {

    }
    private final void unusedStub() {

    }

    /**
     * Null stays null and an Integer is widened to Long. A long under 100 in magnitude is returned
     * as is, and a larger one becomes its digit-length range. A Boolean becomes its text, a
     * Throwable its canonical class name, and anything else a dash. Example: 12345 has five
     * digits, giving 10^4 and 10^5 - 1, so 10000...99999; -250 gives -100...-999.
     */
    public static String formatHitValue(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return String.valueOf(obj);
            }
            String valueOf = String.valueOf(obj);
            int i = 0;
            if (valueOf.charAt(0) == '-') {
                i = 1;
            }
            // reported as a magnitude range such as 100...999
            String valueOf2 = String.valueOf(Math.abs(((Long) obj).longValue()));
            long round = Math.round(Math.pow(10.0d, (double) (valueOf2.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) valueOf2.length()) - 1.0d);
            StringBuilder sb = new StringBuilder((i + 43) + (i + 43));
            sb.append(i != 0 ? "-" : "");
            sb.append(round);
            sb.append("...");
            sb.append(i != 0 ? "-" : "");
            sb.append(round2);
            return sb.toString();
        } else if (!(obj instanceof Boolean)) {
            return obj instanceof Throwable ? obj.getClass().getCanonicalName() : "-";
        } else {
            return String.valueOf(obj);
        }
    }

    @Override
    public final void registerInstance() {
        // Mode 1 and any other mode leave the static instance untouched.
        switch (this.mode) {
            case 0:
                synchronized (AnalyticsTracker.class) {
                    AnalyticsTracker.instance = this;
                    break;
                }
            case 1:
               
                break;
        }
    }

    /**
     * Pairs are joined in the HashMap's iteration order, which is not fixed; an empty map gives an
     * empty detail string.
     */
    public void logDiscardedMap(String str, HashMap<String, String> hashMap) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : hashMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
        }
        String sb2 = sb.toString();
        logDetails(sb2, "Discarding hit. ".concat(str));
    }

    public void logDiscardedHit(Hit hit, String str) {
        logDetails(hit.toString(), "Discarding hit. ".concat(str));
    }

    /**
     * Checks initialization before touching the context, then pairs the default locale, formatted
     * by ValueUtils, with the display's pixel width and height.
     */
    public ScreenResolution getScreenInfo() {
        checkInitialized();
        DisplayMetrics displayMetrics = ((Context) getAnalyticsContext().context).getResources().getDisplayMetrics();
        ScreenResolution resolution = new ScreenResolution();
        resolution.locale = ValueUtils.formatLocale(Locale.getDefault());
        resolution.width = displayMetrics.widthPixels;
        resolution.height = displayMetrics.heightPixels;
        return resolution;
    }
}
