package navigation;

/**
 * Module instance FeatureModule is built with (viewModelFactoryModule). It holds no state.
 */
public final class NavigationFacade {
}
