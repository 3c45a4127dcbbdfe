package com.rennetor.pelroro.features.masterpass.presentation

import androidx.lifecycle.ViewModel
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.GetMasterPassAccountStatusUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.mavi.GetMasterPassInformationUseCase

/**
 * The MasterPass page's view model, as ViewModelFactoryProvider's case 61 builds it: the wallet
 * information and account status use cases; [MasterPassPageState] names its page events.
 */
class TestViewModel(
    val getMasterPassInformationUseCase: GetMasterPassInformationUseCase,
    val getMasterPassAccountStatusUseCase: GetMasterPassAccountStatusUseCase,
) : ViewModel() {

    enum class PageEvent {
        INITIAL,
    }
}
