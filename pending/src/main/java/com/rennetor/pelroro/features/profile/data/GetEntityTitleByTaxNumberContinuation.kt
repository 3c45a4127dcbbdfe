/*
 * Invoking it suspends on repository.getEntityTitleByTaxNumber with two nulls and false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetEntityTitleByTaxNumberContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getEntityTitleByTaxNumber(null, null, false)
}
