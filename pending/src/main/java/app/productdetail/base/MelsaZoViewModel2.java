package app.productdetail.base;

import androidx.lifecycle.ViewModel;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;

import flows.StringConcatHelper;

import state.FlowHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class MelsaZoViewModel2 extends ViewModel implements FlowHolder {
    /**
     * getFlow always returns this one instance, which is created together with the view model.
     */
    public final MutableSharedFlow postsFlow = StringConcatHelper.create(null, 3);
    public InstagramPostUiModel selectedPost;

    @Override
    public final MutableSharedFlow getFlow() {
        return postsFlow;
    }
}
