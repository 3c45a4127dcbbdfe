/*
 * Three outcomes of an add-to-cart attempt: added, not added, back pressed.
 */
package com.rennetor.pelroro.Enums;

public enum AddToCardEventType {
    ITEM_ADDED_CARD,
    ITEM_NOT_ADDED_CARD,
    ON_BACK_PRESSED

}
