/*
 * Mutable event that carries a checkout-events holder, a list position and an address id, each
 * filled through its own setter. Fields left unset stay null, or 0 for the position.
 */
package com.rennetor.pelroro.Events;

import com.rennetor.pelroro.Utils.CallCheckOutEvents;

public class CallCheckoutFromRegisteredAddressSelection {
    private CallCheckOutEvents checkOutEvents;
    /**
     * Defaults to 0 when never set, the same value as the first position.
     */
    private int position;

    public CallCheckOutEvents getCheckOutEvents() {
        return checkOutEvents;
    }

    public void setCheckOutEvents(CallCheckOutEvents checkOutEvents) {
        this.checkOutEvents = checkOutEvents;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
