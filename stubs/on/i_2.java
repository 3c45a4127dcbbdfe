// Stand-in for dagger.hilt.android.internal.managers.ServiceComponentManager under its R8 name on.i_2
// (c() = generatedComponent()); hands on to the real class.
package on;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class i_2 implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager manager;

    public i_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object c() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
