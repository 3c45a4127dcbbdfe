package config;

/**
 * Module instance the app component keeps (config) and FeatureModule is built with. It holds no state.
 */
public final class ConfigModule {
}
