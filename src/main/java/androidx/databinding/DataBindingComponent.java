package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into each app. The app's layouts
 * declare no binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
