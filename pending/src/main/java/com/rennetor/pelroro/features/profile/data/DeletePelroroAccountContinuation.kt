package com.rennetor.pelroro.features.profile.data

private class DeletePelroroAccountContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    /**
     * Calls deletePelroroAccount with its three inputs null and the flag false.
     */
    suspend operator fun invoke() =
        repository.deletePelroroAccount(null, null, null, false)
}
