/*
 * Spinner adapter over a string array that draws both the closed spinner and its dropdown rows
 * from the same item layout, hiding the divider line under the last entry.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.R;

public class GenderSpinnerAdapter extends ArrayAdapter<String> {
    LayoutInflater layoutInflater;
    String[] objects;


    public GenderSpinnerAdapter(Context context, int resource, String[] array, LayoutInflater inflater) {
        super(context, resource, array);
        this.layoutInflater = inflater;
        this.objects = array;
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
        // A new row is inflated on every call, so a divider hidden for the last entry never
        // carries over to another position.
        View row = layoutInflater.inflate(R.layout.item_spinner_gender, parent, false);

        TextView tvText = row.findViewById(R.id.aptSpinnerText);
        tvText.setText(objects[position]);

        // With three entries only position 2 matches, so only the last row loses its divider.
        if (position + 1 == objects.length) {
            row.findViewById(R.id.horizontalLine).setVisibility(View.GONE);
        }
        return row;
    }
}
