/*
 * Holds a MasterPassWebView reference, not a copy, so a use case can receive it as its parameters.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import cardtek.masterpass.attributes.MasterPassWebView
import usecase.UseCaseParams

data class MasterPassValidateTransaction3DRequestDto(
    val masterPassWebView: MasterPassWebView
): UseCaseParams
