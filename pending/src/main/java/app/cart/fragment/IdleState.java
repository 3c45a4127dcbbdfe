/*
 * A view state with no data, shared through the static instance.
 */
package app.cart.fragment;

import core.ViewState;

public final class IdleState extends ViewState {
    public static final IdleState instance = new IdleState();

    public IdleState() {
        super();
    }
}
