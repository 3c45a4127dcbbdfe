package flow

import kotlinx.coroutines.flow.MutableStateFlow
import loading.LoadingState

/**
 * Where a call reports SHOW and HIDE of the loading indicator. A caller that shows no loading
 * may pass null.
 */
typealias LoadingFlow = MutableStateFlow<LoadingState>?
