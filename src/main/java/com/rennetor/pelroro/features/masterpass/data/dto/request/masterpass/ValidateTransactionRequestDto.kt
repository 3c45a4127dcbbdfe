/*
 * Carries a MasterPassWebView as use-case parameters; equality compares only that view.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import cardtek.masterpass.attributes.MasterPassWebView
import usecase.UseCaseParams

data class ValidateTransactionRequestDto(
    val webView: MasterPassWebView
): UseCaseParams
