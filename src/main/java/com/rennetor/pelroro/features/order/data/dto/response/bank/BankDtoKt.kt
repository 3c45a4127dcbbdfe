/*
 * Maps a BankDto to a BankUiModel by position, so null fields carry over unchanged.
 */
@file:JvmName("BankDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.bank

import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankUiModel

fun BankDto.toDomain() = BankUiModel(
    ibanBankName, ibanCustomerNameAndLastName, ibanNo, ibanSuccess, userId
)
