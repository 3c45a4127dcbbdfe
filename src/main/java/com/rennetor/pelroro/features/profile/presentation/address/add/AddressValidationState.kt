/*
 * Singleton of per-field validity flags for the address form. The fields from province through
 * record name start false, while company name, tax number and tax office start true, so they count
 * as valid until set otherwise.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import androidx.annotation.Keep

@Keep
internal object AddressValidationState {
    var isValidProvince: Boolean = false
    var isValidDistrict: Boolean = false
    var isValidNeighbourhood: Boolean = false
    var isValidPostalCode: Boolean = false
    var isValidName: Boolean = false
    var isValidSurname: Boolean = false
    var isValidOutDoorAddress: Boolean = false
    var isValidAddressRecordName: Boolean = false
    var isValidCompanyName: Boolean = true
    var isValidTaxNo: Boolean = true
    var isValidTaxOffice: Boolean = true
}
