/*
 * Shows a list of limit log entries in the shared point history row, picking one of two layouts
 * from the entry's used-limit text. onBindViewHolder hides both layouts, fills the one for "Limit
 * İade" or "Limit Harcama", then sets the separator and icon by whether a reference number exists.
 * Both layouts get a LimitClickListener that calls the listener held here, reached through the
 * holder's adapter field.
 */
package app.pointhistory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeStatisticsLogUiModel;

import app.binding.PointHistoryItemBinding;
import app.filter.ProductDiffCallback;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LimitAdapter extends ListAdapter {
    /**
     * Receives the reference number of a tapped row and is invoked only from LimitClickListener.
     */
    public final Function1 listener;

    public LimitAdapter(Function1 unaryFunction) {
        super(new ProductDiffCallback(16));
        this.listener = unaryFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LimitViewHolder limitViewHolder = (LimitViewHolder) holder;
        Object item = getItem(i);
        EmployeeStatisticsLogUiModel employeeStatisticsLogUiModel = (EmployeeStatisticsLogUiModel) item;
        LimitAdapter limitAdapter = limitViewHolder.adapter;
        PointHistoryItemBinding pointHistoryItemBinding = limitViewHolder.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) pointHistoryItemBinding.secondaryLayout;
        AppCompatImageView appCompatImageView = (AppCompatImageView) pointHistoryItemBinding.icon;
        // Holders are recycled, so both layouts are hidden first. An entry whose text matches
        // neither literal then shows no layout, not the previous row's.
        ViewExtensionsKt.hide(constraintLayout);
        ViewExtensionsKt.hide(pointHistoryItemBinding.contentLayout);
        // The comparison is exact, so any other spelling or casing falls through to the second
        // check or to neither branch.
        if (Intrinsics.areEqual(employeeStatisticsLogUiModel.getUsedLimitText(), "Limit İade")) {
            ViewExtensionsKt.hide(pointHistoryItemBinding.contentLayout);
            ViewExtensionsKt.show(constraintLayout);
            ViewExtensionsKt.show(appCompatImageView);
            // The amount goes through StringsKt.replace with "." and "," before it is shown. A null amount
            // passes null to setText, which leaves the text empty.
            String usedLimit = employeeStatisticsLogUiModel.getUsedLimit();
            ((AppCompatTextView) pointHistoryItemBinding.point).setText(usedLimit != null ? StringsKt.replace(usedLimit, ".", ",", false) : null);
            ((AppCompatTextView) pointHistoryItemBinding.earnedPoint).setText(String.valueOf(employeeStatisticsLogUiModel.getUsedLimitText()));
            ((AppCompatTextView) pointHistoryItemBinding.createdAt).setText(String.valueOf(employeeStatisticsLogUiModel.getCreateDate()));
        } else if (Intrinsics.areEqual(employeeStatisticsLogUiModel.getUsedLimitText(), "Limit Harcama")) {
            ViewExtensionsKt.show(pointHistoryItemBinding.contentLayout);
            ViewExtensionsKt.hide(constraintLayout);
            ViewExtensionsKt.show(appCompatImageView);
            // This is the same conversion as in the refund branch, so "1.250" shows as "1,250" in
            // the spending layout's field.
            String usedLimit = employeeStatisticsLogUiModel.getUsedLimit();
            ((AppCompatTextView) pointHistoryItemBinding.shoppingPointRefund).setText(usedLimit != null ? StringsKt.replace(usedLimit, ".", ",", false) : null);
            ((AppCompatTextView) pointHistoryItemBinding.spendPoint).setText(String.valueOf(employeeStatisticsLogUiModel.getUsedLimitText()));
            ((AppCompatTextView) pointHistoryItemBinding.createdAtRefund).setText(String.valueOf(employeeStatisticsLogUiModel.getCreateDate()));
        }
        // This check runs after the branches so it can override their icon. A missing or empty
        // reference hides both the separator and the icon, while a present one only shows the
        // separator and leaves the icon as the branch set it.
        if (employeeStatisticsLogUiModel.getReferenceNumber() == null || Intrinsics.areEqual(employeeStatisticsLogUiModel.getReferenceNumber(), "")) {
            ViewExtensionsKt.hide((AppCompatImageView) pointHistoryItemBinding.separator);
            ViewExtensionsKt.hide(appCompatImageView);
        } else {
            ViewExtensionsKt.show((AppCompatImageView) pointHistoryItemBinding.separator);
        }
        // Both listeners are replaced on every bind. Tag 0 goes to the refund layout and tag 1 to
        // the spending layout, matching the layout each branch shows.
        constraintLayout.setOnClickListener(new LimitClickListener(employeeStatisticsLogUiModel, limitAdapter, 0));
        pointHistoryItemBinding.contentLayout.setOnClickListener(new LimitClickListener(employeeStatisticsLogUiModel, limitAdapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder keeps this adapter so that bind and click code can reach the listener.
        PointHistoryItemBinding inflate = PointHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new LimitViewHolder(this, inflate);
    }
}
