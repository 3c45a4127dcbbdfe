package analytics;

/**
 * Module instance FeatureModule is built with (addressModule). It holds no state.
 */
public final class StoreLifecycleAnalytics {
}
