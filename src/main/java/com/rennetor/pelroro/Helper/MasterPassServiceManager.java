package com.rennetor.pelroro.Helper;

import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel;

import cardtek.masterpass.MasterPassServices;

/**
 * Holds the MasterPass wallet client for the user's phone number from the last loaded settings.
 */
public class MasterPassServiceManager {
    private static final MasterPassServiceManager instance = new MasterPassServiceManager();

    private MasterPassModel config;
    private MasterPassServices masterPassServices;

    public static MasterPassServiceManager getInstance() {
        return instance;
    }

    /** Keeps the settings and opens a wallet client for their phone number. */
    public void setConfig(MasterPassModel config) {
        this.config = config;
        masterPassServices = new MasterPassServices(MaviApplication.getInstance(), config.getMsisdn());
    }

    public MasterPassModel getConfig() {
        return config;
    }

    /** The client of the last settings, or one without a phone number before any were loaded. */
    public MasterPassServices getMasterPassServices() {
        if (masterPassServices == null) {
            masterPassServices = new MasterPassServices(MaviApplication.getInstance(), null);
        }
        return masterPassServices;
    }
}
