package rating;

/**
 * Module instance FeatureModule is built with (masterpassModule). It holds no state.
 */
public final class RecierviewModuleProvider {
}
