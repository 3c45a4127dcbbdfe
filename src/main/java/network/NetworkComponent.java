package network;

/**
 * Module instance the app component keeps (networkComponent) and FeatureModule is built with. It holds no state.
 */
public final class NetworkComponent {
}
