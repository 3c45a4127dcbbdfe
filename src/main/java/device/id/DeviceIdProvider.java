package device.id;

import android.content.Context;
import android.provider.Settings;

import app.analytics.AnalyticsHelper;

import identity.IdProvider;

import java.io.File;

public final class DeviceIdProvider implements IdProvider {

    public final Context context;

    /** The installation id once read, reused for the rest of the process. */
    public static String installationId;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public final String getDeviceId() {
        // Only a thrown exception reaches the fallback below; a null result from the settings
        // lookup is returned to the caller as is.
        try {
            // Try to get Android ID first
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            // Fall back to an installation id kept in the app's files directory
            AnalyticsHelper helper = AnalyticsHelper.INSTANCE;
            String id;
            // The lock on the shared helper makes concurrent callers create and read the file
            // once. The cached id is then reused for the rest of the process.
            synchronized (helper) {
                if (installationId == null) {
                    File file = new File(context.getFilesDir(), "INSTALLATION");
                    try {
                        if (!file.exists()) {
                            helper.writeUniqueId(file);
                        }
                        DeviceIdProvider.installationId = helper.readFileAsString(file);
                    } catch (Exception e1) {
                        // A failed write or read reaches the caller as an unchecked exception, not
                        // as a missing id.
                        throw new RuntimeException(e1);
                    }
                }
                id = DeviceIdProvider.installationId;
            }
            return id;
        }
    }
}
