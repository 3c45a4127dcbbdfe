package network;

/**
 * Module instance FeatureModule is built with (profile and product filter modules). It holds no state.
 */
public final class SettingsExperienceConfig {
}
