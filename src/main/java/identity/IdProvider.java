package identity;

/** Gives the device's identifier (DeviceIdProvider); the save-customer request sends it. */
public interface IdProvider {
    String getDeviceId();
}
