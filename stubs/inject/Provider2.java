// Stand-in for dagger.internal.Provider (Dagger 2.50 and later; the served Dagger 2.40.5 has no such type):
// the provider type of the generated factories and components, a javax.inject.Provider of its own kind.
package inject;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
