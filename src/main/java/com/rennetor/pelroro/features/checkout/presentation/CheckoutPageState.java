/*
 * Mutable holder for one checkout page event with no constructor, so pageState stays null until it
 * is assigned; equality compares the event by reference.
 */
package com.rennetor.pelroro.features.checkout.presentation;

public final class CheckoutPageState {
    public CheckoutViewModel.PageEvent pageState;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CheckoutPageState) && this.pageState == ((CheckoutPageState) obj).pageState;
    }

    public int hashCode() {
        return this.pageState.hashCode();
    }

    public String toString() {
        return "PageState(pageState=" + this.pageState + ')';
    }
}
