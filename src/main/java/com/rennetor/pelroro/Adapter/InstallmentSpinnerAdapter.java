/*
 * Adapts a list of installment options for a spinner, drawing the same two-text row for the closed
 * selection and for each dropdown entry. Both getView and getDropDownView pass straight through to
 * getCustomView. That method inflates a new row on every call and fills in the installment count
 * and the monthly payment, each followed by a localized suffix. It also hides the separator line
 * on the final entry.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel;
import com.rennetor.pelroro.R;

import java.util.List;

public class InstallmentSpinnerAdapter extends ArrayAdapter<InstallmentModel> {

    private LayoutInflater layoutInflater;
    /**
     * This is the same list given to the ArrayAdapter superclass, and rows read from it directly
     * by position.
     */
    private List<InstallmentModel> installmentModel;

    public InstallmentSpinnerAdapter(@NonNull Context context, int resource, List<InstallmentModel> installmentModel, LayoutInflater layInflater) {
        super(context, resource, installmentModel);
        layoutInflater = layInflater;
        this.installmentModel = installmentModel;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View view = layoutInflater.inflate(R.layout.item_spinner_installment
                , parent, false);

        TextView installmentCount;
        TextView pricePerMonth;

        installmentCount = view.findViewById(R.id.aptInstallmentCount);
        pricePerMonth = view.findViewById(R.id.aptInstallmentPricePerMonth);

        // Shows the count, a space, then the localized word. For example, a count of 3 gives "3 "
        // followed by the string. The payment text below has no space before its suffix.
        installmentCount.setText(this.installmentModel.get(position).getCount() + " " + getContext().getResources().getString(R.string.installment_text));
        pricePerMonth.setText(this.installmentModel.get(position).getPayment() + getContext().getResources().getString(R.string.installment_month));

        // Positions start at zero, so with three installments only position 2 matches size 3 and
        // loses its divider; every other row keeps it.
        if ((position + 1) == this.installmentModel.size()) {
            view.findViewById(R.id.horizontalLine).setVisibility(View.GONE);
        }

        return view;
    }
}
