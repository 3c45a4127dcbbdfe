/*
 * Binder callback taking a timestamp, a bundle and two strings; the RemoteException it may throw
 * is rethrown unchecked by EventDispatcher.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventListener extends IInterface {
    void onEvent(long j, Bundle bundle, String str, String str2) throws RemoteException;
}
