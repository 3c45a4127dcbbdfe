package core

import flow.LoadingFlow
import usecase.UseCaseParams

/**
 * One domain operation. params is the request DTO of the call, loadingFlow receives the loading
 * state while showLoading is true.
 */
interface UseCase {
    suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult?
}
