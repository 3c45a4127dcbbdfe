/*
 * Binds point history entries to the shared row, picking summary or detail form from the action
 * type and handing the filling to PointViewHolder. After that bind it hides the separator and icon
 * for entries without a reference number. It then attaches PointClickListener to both layouts and
 * colors the point text by theme.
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
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel;

import app.binding.PointHistoryItemBinding;
import app.filter.ProductDiffCallback;
import app.res.ColorResIds;

import kotlin.jvm.functions.Function1;

public final class PointAdapter extends ListAdapter {
    /**
     * This is set once in the constructor and picks the blue shade for the point text on every
     * bind.
     */
    public final boolean darkTheme;
    /**
     * Receives the reference numbers of tapped rows through PointClickListener.
     */
    public final Function1 listener;

    public PointAdapter(boolean z, Function1 unaryFunction) {
        super(new ProductDiffCallback(17));
        this.darkTheme = z;
        this.listener = unaryFunction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PointViewHolder pointViewHolder = (PointViewHolder) holder;
        Object item = getItem(i);
        PointUiModel pointUiModel = (PointUiModel) item;
        PointAdapter pointAdapter = pointViewHolder.adapter;
        PointHistoryItemBinding pointHistoryItemBinding = pointViewHolder.binding;
        Integer actionType = pointUiModel.getActionType();
        // Type 1 is a summary with the icon shown, and types 3 and 7 are summaries with the icon
        // invisible. Type 2 is a detail with the separator shown, and types 4, 5 and 6 are details
        // with the separator invisible. A null or any other type calls neither bind method.
        if (actionType != null && actionType.intValue() == 1) {
            pointViewHolder.bindSummaryItem(pointUiModel, true);
        } else if (actionType == null || actionType.intValue() != 6) {
            if (actionType != null && actionType.intValue() == 3) {
                pointViewHolder.bindSummaryItem(pointUiModel, false);
            } else if (actionType != null && actionType.intValue() == 2) {
                pointViewHolder.bindDetailItem(pointUiModel, true);
            } else if (actionType != null && actionType.intValue() == 5) {
                pointViewHolder.bindDetailItem(pointUiModel, false);
            } else if (actionType != null && actionType.intValue() == 4) {
                pointViewHolder.bindDetailItem(pointUiModel, false);
            } else if (actionType != null && actionType.intValue() == 7) {
                pointViewHolder.bindSummaryItem(pointUiModel, false);
            }
        } else {
            pointViewHolder.bindDetailItem(pointUiModel, false);
        }
        // This runs after the bind so it can override the visibility set there. With no else, a
        // non-empty reference keeps the bind's choice: type 3 with a reference still has an
        // invisible icon.
        if (pointUiModel.getReferenceNumber() == null || pointUiModel.getReferenceNumber().length() == 0) {
            ViewExtensionsKt.hide((AppCompatImageView) pointHistoryItemBinding.separator);
            ViewExtensionsKt.hide((AppCompatImageView) pointHistoryItemBinding.icon);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) pointHistoryItemBinding.secondaryLayout;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) pointHistoryItemBinding.root;
        AppCompatTextView pointText = (AppCompatTextView) pointHistoryItemBinding.point;
        constraintLayout.setOnClickListener(new PointClickListener(pointUiModel, pointAdapter, 0));
        pointHistoryItemBinding.contentLayout.setOnClickListener(new PointClickListener(pointUiModel, pointAdapter, 1));
        // The color is applied on every bind, whatever the action type.
        if (pointAdapter.darkTheme) {
            pointText.setTextColor(constraintLayout2.getContext().getColor(ColorResIds.pelroro_blue_dark));
            return;
        }
        pointText.setTextColor(constraintLayout2.getContext().getColor(ColorResIds.pelroro_blue_light));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PointHistoryItemBinding inflate = PointHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new PointViewHolder(this, inflate);
    }
}
