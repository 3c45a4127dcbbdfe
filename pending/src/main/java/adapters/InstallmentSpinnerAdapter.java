/*
 * Supplies a spinner with one row per installment option, showing the installment count beside one
 * string resource and the payment amount beside another. Both getView and getDropDownView pass
 * through getItemView, so the closed spinner and its open list render the same row layout. The
 * installments list is given to ArrayAdapter for counting and is also kept here, where getItemView
 * reads it by position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.MultiLayoutBinding;
import app.res.LayoutIds;
import app.res.StringResources;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsItemUiModel;

import java.util.ArrayList;

import android.content.ContextWrapper;

import ro.Intrinsics;

public final class InstallmentSpinnerAdapter extends ArrayAdapter {
    public final ArrayList installments;
    public final LayoutInflater inflater;

    public InstallmentSpinnerAdapter(ContextWrapper context, int resource, ArrayList installments, LayoutInflater inflater) {
        super(context, resource, installments);
        this.installments = installments;
        this.inflater = inflater;
    }

    public final RelativeLayout getItemView(int position, View view, ViewGroup viewGroup) {
        MultiLayoutBinding bindInstallment;
        // A null view means there is nothing to recycle, so item_spinner_installment is inflated
        // under the parent without attaching it; otherwise the given view is rebound and reused.
        if (view == null) {
            bindInstallment = MultiLayoutBinding.bindInstallment(this.inflater.inflate(LayoutIds.item_spinner_installment, viewGroup, false));
        } else {
            bindInstallment = MultiLayoutBinding.bindInstallment(view);
        }
        // Each element must be a GetInstallmentsItemUiModel or this cast throws; a count of 3
        // becomes "3 " followed by the installment_text string.
        GetInstallmentsItemUiModel getInstallmentsItemUiModel = (GetInstallmentsItemUiModel) this.installments.get(position);
        ((TextView) bindInstallment.firstView).setText(getInstallmentsItemUiModel.getCount() + " " + getContext().getResources().getString(StringResources.installment_text));
        ((TextView) bindInstallment.secondView).setText(getInstallmentsItemUiModel.getPayment() + " " + getContext().getResources().getString(StringResources.installment_month));
        RelativeLayout relativeLayout = (RelativeLayout) bindInstallment.rootGroup;
        Intrinsics.f(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.g(viewGroup, "parent");
        return getItemView(position, view, viewGroup);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.g(viewGroup, "parent");
        return getItemView(position, view, viewGroup);
    }
}
