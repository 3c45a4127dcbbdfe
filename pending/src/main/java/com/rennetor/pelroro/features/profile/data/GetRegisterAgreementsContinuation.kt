/*
 * Invoking it calls repository.getRegisterAgreements with two nulls followed by false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetRegisterAgreementsContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getRegisterAgreements(null, null, false)
}
