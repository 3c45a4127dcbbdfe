package com.rennetor.pelroro.Model.ResponseModel.BankModel

/**
 * IBAN lookup result; an empty ibanNo means the IBAN was not accepted.
 */
data class BankModel(
    val ibanNo: String? = null,
    val ibanBankName: String? = null
)
