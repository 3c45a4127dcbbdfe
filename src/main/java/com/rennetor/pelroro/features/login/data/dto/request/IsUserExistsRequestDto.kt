/*
 * Bundles an email, a phone number and a page type string into one UseCaseParams value.
 */
package com.rennetor.pelroro.features.login.data.dto.request

import usecase.UseCaseParams

data class IsUserExistsRequestDto(
    val email: String,
    val phoneNumber: String,
    val pageType: String
) : UseCaseParams
