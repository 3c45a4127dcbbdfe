/*
 * Binder interface for starting tag manager work. initialize takes a wrapped object with both
 * proxies, and the preview calls take an Intent.
 */
package tagmanager.ipc;

import android.content.Intent;
import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface TagManagerInitializer extends IInterface {
    void initialize(ObjectWrapper objectWrapper, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator);

    void preview(Intent intent, ObjectWrapper objectWrapper);

    void previewIntent(Intent intent, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator);
}
