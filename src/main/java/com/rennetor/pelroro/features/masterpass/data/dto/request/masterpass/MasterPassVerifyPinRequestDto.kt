/*
 * Passes the MasterPassEditText itself, not its text, to a use case as its parameters.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import cardtek.masterpass.attributes.MasterPassEditText
import usecase.UseCaseParams

data class MasterPassVerifyPinRequestDto(
    val pinEditText: MasterPassEditText
): UseCaseParams
