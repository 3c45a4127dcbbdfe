/*
 * Receives container-load callbacks, either as binder transaction code 1 or as a direct
 * onContainerLoaded call. Both paths pass the same flag and container id into a u0_2 task and hand
 * it to the held executor.
 */
package analytics.tag;

import android.os.Parcel;

public final class ContainerCallbackStub extends BinderStub
    implements ContainerCallback {

    public final ExecutorHolder executor;

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Reads an int (non-zero means true) followed by a string, in that order; any other code
        // returns false so the base class can handle it.
        if (code == 1) {
            ClassLoader classLoader = ParcelUtils.classLoader;
            executor.executor.execute(new androidx.lifecycle.u0_2(this, data.readInt() != 0, data.readString()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onContainerLoaded(String containerId, boolean fromDisk) {
        executor.executor.execute(new androidx.lifecycle.u0_2(this, fromDisk, containerId));
    }

    public ContainerCallbackStub(ExecutorHolder taskExecutor) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
        this.executor = taskExecutor;
    }
}
