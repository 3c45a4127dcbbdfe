/*
 * Backs a spinner with a list of country-name strings; each row shows its string in the
 * aptSpinnerText view of the item_spinner_gender layout.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.R;

import java.util.List;

/**
 * Spinner adapter that lists country names in the shared spinner row layout.
 */
public class LocationCountrySpinnerAdapter extends BaseAdapter {
    List<String> countries;
    Context context;

    public LocationCountrySpinnerAdapter(Context context, List<String> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        // The list must not be null, because size() is read directly.
        return countries.size();
    }

    @Override
    public Object getItem(int i) {
        return countries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in. With a null parent,
            // the XML root's layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }
        TextView name = view.findViewById(R.id.aptSpinnerText);
        name.setText(countries.get(i));
        return view;
    }
}
