/*
 * Three bare constants with no fields or behaviour; callers compare the value itself.
 */
package com.rennetor.pelroro.Utils;

public enum SameAddressType {
    SAME_ADDRESS_COME_FROM_SELECTED,
    SAME_ADDRESS_COME_FROM_ADD_NEW_ADDRESS,
    SAME_ADDRESS_COME_FROM_LAST_STEP
}
