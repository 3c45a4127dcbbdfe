package mapper

import app.di.ClientPreferences
import app.pelroro.core.CmsSlidersMapper
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel

/** The loyalty card's story slider for the saved customer, or null (see CmsSlidersMapper). */
fun GetCustomerLoyaltyDetailsUiModel.toCmsSliders(preferences: ClientPreferences) =
    CmsSlidersMapper.toCmsSliders(this, preferences)
