// Stand-in for dagger.hilt.internal.GeneratedComponentManager under its R8 name di.component.b_2, whose
// generatedComponent() is named c(); the stand-in hands generatedComponent() on to c().
package di.component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
