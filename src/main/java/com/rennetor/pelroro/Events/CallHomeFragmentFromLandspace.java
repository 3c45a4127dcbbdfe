/*
 * Event holding a boxed Boolean that is null until set, so unboxing it earlier throws.
 */
package com.rennetor.pelroro.Events;

public class CallHomeFragmentFromLandspace {

    private Boolean isBackFromLandspace;

    public Boolean getBackFromLandspace() {
        return isBackFromLandspace;
    }

    public void setBackFromLandspace(Boolean backFromLandspace) {
        isBackFromLandspace = backFromLandspace;
    }
}
