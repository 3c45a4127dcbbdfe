/*
 * Binder interface for logging events, reading user properties and attaching event listeners and
 * an interceptor; MeasurementProxyClient and MeasurementProxyStub implement its two sides.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IInterface;

import java.util.Map;

public interface MeasurementProxy extends IInterface {
    void addEventListener(EventListener eventListener);

    Map getUserProperties();

    void setInterceptor(InterceptorListener interceptorListener);

    void logEvent(long j, Bundle bundle, String str, String str2);
}
