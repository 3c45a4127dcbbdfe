// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under its R8 name on.f_2
// (c() = generatedComponent(), static d() = findActivity()); hands on to the real class.
package on;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class f_2 implements GeneratedComponentManager<Object> {
    private final FragmentComponentManager manager;

    public f_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public static Context d(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public Object c() {
        return manager.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
