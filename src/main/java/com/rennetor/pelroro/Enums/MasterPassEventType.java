/*
 * Eight event kinds: linking, status, cards, deletion, registration, payments, commit.
 */
package com.rennetor.pelroro.Enums;

public enum MasterPassEventType {

    LINK_MASTER_PASS,
    CHECK_STATUS,
    GET_CARDS,
    DELETE_CARD,
    REGISTER_CARD,
    PAY_WITHOUT_CVV,
    PAY_WITH_CVV,
    COMMIT_PURCHASE

}
