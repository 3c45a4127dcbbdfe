package utils

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel

/**
 * The province and district chosen on the store finder's spinners: the search button asks for
 * both, and the store list opens with the district.
 */
object StoreSearchSelection {
    @JvmField
    var province: AddressProvinceUiModel? = null

    @JvmField
    var district: DistrictUiModel? = null
}
