/*
 * Binder callback with the same arguments as EventListener, sent by InterceptorProxy with code 2.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface InterceptorListener extends IInterface {
    void onInterceptedEvent(long j, Bundle bundle, String str, String str2);
}
