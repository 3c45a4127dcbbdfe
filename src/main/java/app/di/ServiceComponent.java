package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.ui3.ExpandablePaymentDetailsEntryPoint;

/**
 * Keeps only the AppComponent reference it is constructed with. Services and Hilt views both get
 * this kind of component.
 */
public final class ServiceComponent implements ExpandablePaymentDetailsEntryPoint, GeneratedComponent, dagger.hilt.android.components.ServiceComponent, ViewComponent {
    public final AppComponent appComponent;



    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
