package app.di;

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import flow.StateFlowFactory;
import kotlinx.coroutines.flow.g_2;

public abstract class DeeplinkStateHolder {
    /**
     * Static, so every reader shares one state; the counter starts at 0.
     */
    public static final g_2 deeplinkUiState = StateFlowFactory.create(new GetDeeplinkUiModel(null, null, null, null, 15, null));

    public static final g_2 deeplinkCounter = StateFlowFactory.create(0);
}
