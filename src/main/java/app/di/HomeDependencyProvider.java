package app.di;

/**
 * Module instance FeatureModule is built with (homeModule). It holds no state.
 */
public final class HomeDependencyProvider {
}
