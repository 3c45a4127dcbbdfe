/*
 * Event with one boolean flag, callSize, which stays false until set.
 */
package com.rennetor.pelroro.Events;

public class CallSelection {

    private boolean callSize;

    public boolean isCallSize() {
        return callSize;
    }

    public void setCallSize(boolean callSize) {
        this.callSize = callSize;
    }

}
