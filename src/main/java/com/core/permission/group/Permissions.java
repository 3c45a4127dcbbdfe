package com.core.permission.group;

import android.Manifest;

/**
 * Runtime permissions asked for together.
 */
public class Permissions {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
