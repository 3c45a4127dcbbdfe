package app.util2

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.CountryUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel

/** The places chosen in the new-address form's spinners (null: not chosen yet). */
object SelectedAddressHolder {
    @JvmField
    var selectedCountry: CountryUiModel? = null

    @JvmField
    var selectedProvince: AddressProvinceUiModel? = null

    @JvmField
    var selectedDistrict: DistrictUiModel? = null

    @JvmField
    var selectedNeighborhood: DistrictUiModel? = null
}
