// Stand-in for the engagement SDK com.pelteno.insider (a renamed Insider SDK, not served):
// InsiderIdentifiers, the ids handed to InsiderUser.login; each add returns the identifiers for chaining.
package com.pelteno.insider;

public class InsiderIdentifiers {
    public InsiderIdentifiers addEmail(String email) {
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        return this;
    }

    public InsiderIdentifiers addUserID(String userId) {
        return this;
    }
}
