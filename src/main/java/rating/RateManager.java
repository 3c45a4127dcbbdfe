package rating;

/**
 * Module instance FeatureModule is built with (gift card, register and profile modules). It holds no state.
 */
public final class RateManager {
}
