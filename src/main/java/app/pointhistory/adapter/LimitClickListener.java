/*
 * Handles a tap on a limit row by passing the entry's reference number to the adapter's listener,
 * but only when the tapped layout matches the entry's used-limit text. The item and adapter are
 * captured when the row is bound, so a click reports the entry that was bound at that time.
 */
package app.pointhistory.adapter;

import android.view.View;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeStatisticsLogUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class LimitClickListener implements View.OnClickListener {
    // 0 handles clicks on limit refunds, any other value clicks on limit spendings
    public final int clickType;
    public final LimitAdapter adapter;
    public final EmployeeStatisticsLogUiModel item;

    public LimitClickListener(EmployeeStatisticsLogUiModel employeeStatisticsLogUiModel, LimitAdapter limitAdapter, int i) {
        this.clickType = i;
        this.item = employeeStatisticsLogUiModel;
        this.adapter = limitAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                EmployeeStatisticsLogUiModel employeeStatisticsLogUiModel = this.item;
                LimitAdapter limitAdapter = this.adapter;
                // A tap here on an entry that is not "Limit İade" does nothing. LimitAdapter shows
                // this layout only for such entries.
                if (Intrinsics.areEqual(employeeStatisticsLogUiModel.getUsedLimitText(), "Limit İade")) {
                    // The reference number is passed on as it is, even if it is null or empty.
                    limitAdapter.listener.invoke(employeeStatisticsLogUiModel.getReferenceNumber());
                    return;
                }
                return;
            default:
                EmployeeStatisticsLogUiModel employeeStatisticsLogUiModel2 = this.item;
                LimitAdapter limitAdapter2 = this.adapter;
                if (Intrinsics.areEqual(employeeStatisticsLogUiModel2.getUsedLimitText(), "Limit Harcama")) {
                    limitAdapter2.listener.invoke(employeeStatisticsLogUiModel2.getReferenceNumber());
                    return;
                }
                return;
        }
    }
}
