/*
 * Binder interface that returns a TagManagerService for a wrapped object, a measurement proxy and
 * a custom evaluator.
 */
package tagmanager.ipc;

import android.os.IInterface;

import analytics.tag.TagManagerService;
import wrapper.ObjectWrapper;

public interface TagManagerServiceLocator extends IInterface {
    TagManagerService getService(ObjectWrapper objectWrapper, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator);
}
