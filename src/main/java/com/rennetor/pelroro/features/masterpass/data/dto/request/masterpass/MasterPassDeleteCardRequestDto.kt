/*
 * Wraps the card to delete; deleteCard sends only its name to the SDK.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import cardtek.masterpass.data.MasterPassCard

import usecase.UseCaseParams

data class MasterPassDeleteCardRequestDto(
    val card: MasterPassCard
) : UseCaseParams
