package com.rennetor.pelroro.features.checkout

/**
 * What the checkout steps ask CheckoutFragment to do through its navigationState: nothing yet
 * (INITIAL), leave checkout back to the cart (STOCK_OUT, CART) or for the home page
 * (POP_BACK_STACK, HOME).
 */
enum class CheckoutNavigation {
    INITIAL,
    STOCK_OUT,
    POP_BACK_STACK,
    CART,
    HOME,
}
