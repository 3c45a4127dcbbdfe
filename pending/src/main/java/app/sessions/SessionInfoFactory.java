/*
 * Builds the application info that goes with session events and holds one shared encoder with
 * entries for six session types. createSessionInfo reads the package name, the version code and
 * name, the Firebase application id and device fields. It wraps the package and process details in
 * an a_2 and returns that with the application id in a b_2. Any failure propagates unchanged.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.firebase.sessions.LogEnvironment;

import java.util.ArrayList;

public final class SessionInfoFactory {

    public static final SessionInfoFactory INSTANCE;

    public static final lt.a0_2 encoder;

    static {
        SessionInfoFactory sessionInfoFactory = new SessionInfoFactory();
        INSTANCE = sessionInfoFactory;
        // Registers an encoder for each session type.
        qb.d_2 encoderBuilder = new qb.d_2();
        encoderBuilder.a(SessionEvent.class, g_2.a);
        encoderBuilder.a(s0_2.class, h_2.a);
        encoderBuilder.a(DataCollectionStatus.class, e_2.a);
        encoderBuilder.a(b_2.class, d_2.a);
        encoderBuilder.a(a_2.class, c_2.a);
        encoderBuilder.a(d0_2.class, f_2.a);
        encoderBuilder.d = true;
        encoder = new lt.a0_2(19, encoderBuilder);
    }

    public static b_2 createSessionInfo(com.google.firebase.FirebaseApp firebaseApp) {
        try {
            Context context = firebaseApp.getApplicationContext();
            ro.f_2.f(context, "getApplicationContext(...)");
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // From API 28 on, the long version code is read, since the int versionCode field is
            // deprecated there; a version code of 10 gives "10" either way.
            String appBuildVersion = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
            String applicationId = firebaseApp.getOptions().getApplicationId();
            ro.f_2.f(applicationId, "getApplicationId(...)");
            String MODEL = Build.MODEL;
            ro.f_2.f(MODEL, "MODEL");
            String RELEASE = Build.VERSION.RELEASE;
            ro.f_2.f(RELEASE, "RELEASE");
            LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
            ro.f_2.d(packageName);
            String versionName = packageInfo.versionName;
            // A missing versionName makes the display version fall back to the build version
            // string, so both can be the same value.
            String displayVersion = versionName == null ? appBuildVersion : versionName;
            String MANUFACTURER = Build.MANUFACTURER;
            ro.f_2.f(MANUFACTURER, "MANUFACTURER");
            d0_2 currentProcess = t_2.b(context);
            ArrayList processes = t_2.a(context);
            a_2 androidAppInfo = new a_2(packageName, displayVersion, appBuildVersion, currentProcess, processes);
            return new b_2(applicationId, androidAppInfo);
        } catch (Throwable thrown) {
            // A checked NameNotFoundException from getPackageInfo leaves as is; the throw keyword
            // here is never reached, because rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
