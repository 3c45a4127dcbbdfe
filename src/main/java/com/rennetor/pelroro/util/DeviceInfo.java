/*
 * Keeps one lazily created, process-wide record of device and app identity strings, whose public
 * fields stay null until a caller fills them.
 */
package com.rennetor.pelroro.util;

/**
 * This device's identity as the application records it at start.
 */
public class DeviceInfo {

    public static DeviceInfo instance;

    public String androidId;
    public String osVersion;
    public String model;
    public String brand;
    public String appVersion;
    public String macAddress;
    public String bluetoothAddress;

    /**
     * Synchronized so that two threads calling first cannot each create their own instance.
     */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }
}
