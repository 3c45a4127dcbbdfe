/*
 * Acts as the Hilt activity-retained component. It holds the app component and one memoized
 * retained lifecycle, and it builds a ViewModelModule for each activity that shares both.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class SessionComponent implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;


    public final SessionComponent self = this;


    /**
     * DoubleCheck.provider memoizes, so the ServiceProvider result is created on the first get and
     * returned on every later call.
     */
    public final Provider sessionHolder;


    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Each SessionComponent gets its own ServiceProvider, passed through DoubleCheck.provider
        // before being stored.
        this.sessionHolder = DoubleCheck.provider(new ServiceProvider());
    }

    /**
     * The lifecycle Hilt clears when the activity is finished for good.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast assumes ServiceProvider yields an ActivityRetainedLifecycle. All activities
        // under this component share the one instance.
        return (ActivityRetainedLifecycle) sessionHolder.get();
    }

    /**
     * Each activity instance gets its own ViewModelModule on top of this component.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity argument is not stored, so build does not receive it.
                return this;
            }

            @Override
            public ViewModelModule build() {
                // Each build call creates a new ViewModelModule.
                return new ViewModelModule(appComponent, SessionComponent.this);
            }
        };
    }
}
