/*
 * Read-only wrapper holding a list of UserAddressModel entries, with no setter.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

import java.util.List;

public class UserAddressContainer {
    private List<UserAddressModel> addresses;

    public List<UserAddressModel> getAddresses() {
        return addresses;
    }
}
