package com.rennetor.pelroro.features.profile.data.dto.response.agreement

import com.rennetor.pelroro.features.profile.domain.uimodel.LanguageUiModel

data class LanguageDto(
    val active: Boolean?,
    val isocode: String?,
    val name: String?,
    val nativeName: String?,
) {
    /**
     * Copies all four fields unchanged; a null active stays null rather than false.
     */
    fun toDomain(): LanguageUiModel {
        return LanguageUiModel(
            active = active,
            isocode = isocode,
            name = name,
            nativeName = nativeName
        )
    }
}
