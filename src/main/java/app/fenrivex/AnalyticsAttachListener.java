/*
 * Reports a homepage promotion view each time a bound circular-image row's root view is attached
 * to a window. CircularImageAdapter creates one listener per bind, holding the item, the holder
 * and the adapter whose analyticsHelper does the tracking. Detaching does nothing.
 */
package app.fenrivex;

import android.view.View;

import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel;
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel;

import kotlin.collections.CollectionsKt;

public final class AnalyticsAttachListener implements View.OnAttachStateChangeListener
{
    public final CustomComponentListItemUiModel item;
    
    /**
     * The holder is read when the view attaches rather than at bind time, so the reported position
     * is the holder's current layout position.
     */
    public final CircularImageHolder holder;
    
    public final CircularImageAdapter adapter;
    
    public AnalyticsAttachListener(final CircularImageAdapter adapter, final CustomComponentListItemUiModel item, final CircularImageHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Fires on every attach, including re-attach after scrolling back, sending the holder's
        // getLayoutPosition() value as text.
        this.adapter.analyticsHelper.trackPromotionView(CollectionsKt.arrayListOf(new AnalyticsBannerModel[] { new AnalyticsBannerModel("Homepage", String.valueOf(this.holder.getLayoutPosition()), this.item.getAppQuery(), this.item.getCode(), null) }));
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
