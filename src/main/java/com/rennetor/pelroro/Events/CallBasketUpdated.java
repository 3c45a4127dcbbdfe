/*
 * Event carrying a cart snapshot; the constructor sets it once, and after that there is no setter,
 * only a getter.
 */
package com.rennetor.pelroro.Events;

import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel;

public class CallBasketUpdated {
    private UserCardContainerModel userCart;

    public CallBasketUpdated(UserCardContainerModel userCart) {
        this.userCart = userCart;
    }

    public UserCardContainerModel getUserCart() {
        return userCart;
    }
}
