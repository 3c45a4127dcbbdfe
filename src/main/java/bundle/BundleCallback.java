/*
 * Callback that receives a Bundle together with the request key it answers.
 */
package bundle;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundle, String requestKey);
}
