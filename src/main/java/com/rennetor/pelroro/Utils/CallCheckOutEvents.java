/*
 * Four constants naming checkout event kinds, with no data or behavior attached.
 */
package com.rennetor.pelroro.Utils;

public enum CallCheckOutEvents {
    CALL_SELECTED_POSITION, CALL_SELECTED_ADDRESS_ID, CALL_EDIT_ADDRESS, CALL_CLICK_COLLECT_STORE
}
