/*
 * Reports a tap on a point row by passing its reference number to the adapter's listener, but only
 * when the tapped layout fits the entry's action type. Taps on summary rows of types 3 and 7, or
 * on detail rows of types 4 to 6, invoke nothing.
 */
package app.pointhistory.adapter;

import android.view.View;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel;

public final class PointClickListener implements View.OnClickListener {
    // 0 handles clicks on action type 1, any other value clicks on action type 2
    public final int clickType;
    public final PointAdapter adapter;
    public final PointUiModel item;

    public PointClickListener(PointUiModel pointUiModel, PointAdapter pointAdapter, int i) {
        this.clickType = i;
        this.item = pointUiModel;
        this.adapter = pointAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                PointUiModel pointUiModel = this.item;
                PointAdapter pointAdapter = this.adapter;
                Integer actionType = pointUiModel.getActionType();
                // A null action type never matches, so the tap is ignored.
                if (actionType != null && actionType.intValue() == 1) {
                    pointAdapter.listener.invoke(pointUiModel.getReferenceNumber());
                    return;
                }
                return;
            default:
                PointUiModel pointUiModel2 = this.item;
                PointAdapter pointAdapter2 = this.adapter;
                Integer actionType2 = pointUiModel2.getActionType();
                if (actionType2 != null && actionType2.intValue() == 2) {
                    // The reference number may be null or empty here, because hiding the icon and
                    // separator does not remove this listener.
                    pointAdapter2.listener.invoke(pointUiModel2.getReferenceNumber());
                    return;
                }
                return;
        }
    }
}
