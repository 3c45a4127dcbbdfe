/*
 * Holds a flow built by StringConcatHelper.create(null, 3), handed out through getFlow for
 * FlowHolder callers, plus a selected post that callers set directly.
 */
package app.productdetail.base;

import androidx.lifecycle.v0;

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel;

import flows.StringConcatHelper;

import state.FlowHolder;

import kotlinx.coroutines.flow.g_2;

public final class MelsaZoViewModel2 extends v0 implements FlowHolder {
    public final g_2 postsFlow = StringConcatHelper.create(null, 3);
    public InstagramPostUiModel selectedPost;

    @Override
    public final g_2 getFlow() {
        return postsFlow;
    }
}
