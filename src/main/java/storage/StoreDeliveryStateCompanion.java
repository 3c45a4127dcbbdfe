package storage;

/**
 * Module instance the app component keeps for the remote-config binding
 * (FirebaseHolder.getFirebaseApp). It holds no state.
 */
public final class StoreDeliveryStateCompanion {
}
