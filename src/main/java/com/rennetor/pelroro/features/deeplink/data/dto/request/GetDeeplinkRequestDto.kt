/*
 * Carries the optional link that the repository sends as params.
 */
package com.rennetor.pelroro.features.deeplink.data.dto.request

import usecase.UseCaseParams

class GetDeeplinkRequestDto(val link: String?) : UseCaseParams
