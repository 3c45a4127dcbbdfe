/*
 * Carries a phone number and a loyalty card number, built by UserData.asPromaxGet, with no
 * getters.
 */
package com.rennetor.pelroro.model.promax;

public class PromaxUserGet {

    private String gsmNo;

    private String loyaltyCard;

    public PromaxUserGet(String gsmNo, String loyaltyCard) {
        this.gsmNo = gsmNo;
        this.loyaltyCard = loyaltyCard;
    }

}
