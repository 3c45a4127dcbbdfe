/*
 * Spinner adapter over Fit items that shows each item's name both in the closed spinner and in its
 * dropdown. getView and getDropDownView both delegate to getCustomView. That method inflates a new
 * row on every call, ignoring convertView, sets the label and hides the divider on the last item.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.RequestModel.replacmentModel.Fit;
import com.rennetor.pelroro.R;

import java.util.List;

public class ReplacmentSpinnerAdapter extends ArrayAdapter<Fit> {

    private LayoutInflater layoutInflater;
    private List<Fit> ReplacmentList;

    public ReplacmentSpinnerAdapter(Context context, int layout, List<Fit> fitList, LayoutInflater layoutInflater) {
        super(context, layout, fitList);
        this.layoutInflater = layoutInflater;
        ReplacmentList = fitList;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated every time, so the divider visibility needs no reset for earlier
        // rows.
        View row = layoutInflater.inflate(R.layout.item_spinner_replacement, parent, false);

        TextView label = row.findViewById(R.id.aptInstallmentPricePerMonth);
        label.setText(ReplacmentList.get(position).getName());

        // For a list of 3, position 2 gives 2 + 1 == 3 and loses its divider, while positions 0
        // and 1 keep theirs.
        int size = ReplacmentList.size();
        if (position + 1 == size)
            row.findViewById(R.id.horizontalLine).setVisibility(View.GONE);

        return row;
    }
}
