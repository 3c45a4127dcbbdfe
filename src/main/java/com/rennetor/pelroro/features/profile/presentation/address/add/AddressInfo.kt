/*
 * Singleton holding the current province, district, neighborhood, country and postal code choices.
 * Each field starts null and keeps its value for the life of the process unless it is assigned
 * again.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import androidx.annotation.Keep

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel

@Keep
internal object AddressInfo {

    var selectedProvince: AddressProvinceUiModel? = null
    var selectedDistrict: DistrictUiModel? = null
    var selectedNeighborhoods: DistrictUiModel? = null
    var selectedCountry: CountryUiModel? = null
    var postalCode: String? = null

}
