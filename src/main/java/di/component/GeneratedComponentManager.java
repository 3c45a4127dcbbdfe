/*
 * Re-exposes Hilt's generated component manager contract, with the component typed as T.
 */
package di.component;

public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T generatedComponent();
}
