/*
 * Holds the user and access token, as UseCaseParams, for fetching MasterPass information.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.mavi

import usecase.UseCaseParams

data class GetMasterPassInformationRequestDto (
    val user: String,
    val accessToken: String,
): UseCaseParams
