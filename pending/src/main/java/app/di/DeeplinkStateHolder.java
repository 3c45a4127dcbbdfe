package app.di;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import flow.StateFlowFactory;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class DeeplinkStateHolder {
    /**
     * Static, so every reader shares one state; the counter starts at 0.
     */
    public static final MutableSharedFlow deeplinkUiState = StateFlowFactory.create(new GetDeeplinkUiModel(null, null, null, null, 15, null));

    public static final MutableSharedFlow deeplinkCounter = StateFlowFactory.create(0);
}
