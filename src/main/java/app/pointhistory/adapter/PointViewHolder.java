/*
 * Fills a point history row in one of two forms: bindDetailItem shows the content layout and
 * bindSummaryItem shows the secondary layout, each hiding the other. PointAdapter picks the method
 * and its flag. Afterwards the adapter may still hide the separator and icon, and it sets the
 * point text color.
 */
package app.pointhistory.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PointUiModel;

import app.binding.PointHistoryItemBinding;

import app.res.StringResources;

import app.ui.text.TextFormatKt;

public final class PointViewHolder extends RecyclerView.ViewHolder {
    public final PointAdapter adapter;
    public final PointHistoryItemBinding binding;

    public PointViewHolder(PointAdapter pointAdapter, PointHistoryItemBinding pointHistoryItemBinding) {
        super((ConstraintLayout) pointHistoryItemBinding.root);
        this.adapter = pointAdapter;
        this.binding = pointHistoryItemBinding;
    }

    /**
     * The flag shows the separator or makes it invisible. The amount, name, expiry and date go
     * into the content layout's fields, and createdAt in the hidden secondary layout is set as
     * well.
     */
    public final void bindDetailItem(PointUiModel pointUiModel, boolean z) {
        PointHistoryItemBinding pointHistoryItemBinding = this.binding;
        LinearLayout linearLayout = pointHistoryItemBinding.contentLayout;
        AppCompatImageView appCompatImageView = (AppCompatImageView) pointHistoryItemBinding.separator;
        ViewExtensionsKt.show(linearLayout);
        ViewExtensionsKt.hide((ConstraintLayout) pointHistoryItemBinding.secondaryLayout);
        if (z) {
            ViewExtensionsKt.show(appCompatImageView);
        } else {
            ViewExtensionsKt.makeInvisible(appCompatImageView);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) pointHistoryItemBinding.shoppingPointRefund;
        String amount = pointUiModel.getAmount();
        // formatSignedPrice runs only on a non-null amount. A null amount makes StringBuilder
        // append the text "null", so the field shows that word instead of staying empty.
        appCompatTextView.setText(new StringBuilder().append(amount != null ? TextFormatKt.formatSignedPrice(amount) : null).toString());
        ((AppCompatTextView) pointHistoryItemBinding.spendPoint).setText(String.valueOf(pointUiModel.getName()));
        ((AppCompatTextView) pointHistoryItemBinding.expiredDateNegative).setText(((ConstraintLayout) pointHistoryItemBinding.root).getContext().getString(StringResources.expiration_date, pointUiModel.getExpireDate()));
        ((AppCompatTextView) pointHistoryItemBinding.createdAtRefund).setText(pointUiModel.getCreateDate());
        ((AppCompatTextView) pointHistoryItemBinding.createdAt).setText(pointUiModel.getCreateDate());
    }

    /**
     * This mirrors bindDetailItem for the secondary layout. The flag shows the icon or makes it
     * invisible, and the expiry goes into expiredDate instead of expiredDateNegative.
     */
    public final void bindSummaryItem(PointUiModel pointUiModel, boolean z) {
        PointHistoryItemBinding pointHistoryItemBinding = this.binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) pointHistoryItemBinding.secondaryLayout;
        AppCompatImageView appCompatImageView = (AppCompatImageView) pointHistoryItemBinding.icon;
        ViewExtensionsKt.show(constraintLayout);
        ViewExtensionsKt.hide(pointHistoryItemBinding.contentLayout);
        if (z) {
            ViewExtensionsKt.show(appCompatImageView);
        } else {
            ViewExtensionsKt.makeInvisible(appCompatImageView);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) pointHistoryItemBinding.point;
        String amount = pointUiModel.getAmount();
        appCompatTextView.setText(new StringBuilder().append(amount != null ? TextFormatKt.formatSignedPrice(amount) : null).toString());
        ((AppCompatTextView) pointHistoryItemBinding.earnedPoint).setText(String.valueOf(pointUiModel.getName()));
        ((AppCompatTextView) pointHistoryItemBinding.expiredDate).setText(((ConstraintLayout) pointHistoryItemBinding.root).getContext().getString(StringResources.expiration_date, pointUiModel.getExpireDate()));
        ((AppCompatTextView) pointHistoryItemBinding.createdAt).setText(pointUiModel.getCreateDate());
    }
}
