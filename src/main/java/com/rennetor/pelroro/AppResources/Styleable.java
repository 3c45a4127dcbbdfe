/*
 * Holds attribute-id arrays for obtainStyledAttributes. An attribute's place in its array is the
 * index a view passes to the TypedArray getters, so reordering an array changes what each index
 * reads.
 */
package com.rennetor.pelroro.AppResources;

import com.rennetor.pelroro.R;

/**
 * Attribute arrays of the oldest app's form rows; each view reads its values by position.
 */
public final class Styleable {
    public static final int[] LandingSegment = {
            R.attr.segmentIcon, R.attr.segmentTitle, R.attr.segmentDescription, R.attr.hideDivider
    };
    public static final int[] NumpadButton = {R.attr.numpadValue};
    public static final int[] ProfileFormItem = {
            R.attr.formInputType, R.attr.valueOnly, R.attr.formLabel, R.attr.formEnabled,
            R.attr.serviceParameter, R.attr.socialType
    };
    public static final int[] SettingsFormItem = {
            R.attr.settingsClickable, R.attr.settingsLayoutType, R.attr.infoColor,
            R.attr.settingsTitle, R.attr.settingsValue
    };

    /**
     * This class is never instantiated; only its static arrays are used.
     */
    private Styleable() {
    }
}
