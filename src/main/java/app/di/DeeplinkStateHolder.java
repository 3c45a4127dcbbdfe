/*
 * Keeps two process-wide state flows in static fields: the current deeplink model, starting as an
 * empty model, and a counter starting at zero.
 */
package app.di;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DeeplinkStateHolder {
    public static final MutableStateFlow<GetDeeplinkUiModel> deeplinkUiState = StateFlowKt.MutableStateFlow(new GetDeeplinkUiModel());

    public static final MutableStateFlow<Integer> deeplinkCounter = StateFlowKt.MutableStateFlow(0);
}
