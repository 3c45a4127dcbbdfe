package app.di;

import di.component.ViewModelProviderTarget;

import app.ui3.ExpandablePaymentDetailsEntryPoint;

/**
 * Keeps only the AppComponent reference it is constructed with.
 */
public final class ServiceComponent implements ExpandablePaymentDetailsEntryPoint, ViewModelProviderTarget, services.ServiceInjector {
    public final AppComponent appComponent;



    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
