/*
 * Backs a spinner with ProvincesModel items, showing each province's getName() in the
 * aptSpinnerText view of the item_spinner_gender layout.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;
import com.rennetor.pelroro.R;

import java.util.List;

/**
 * Spinner adapter that lists province names in the shared spinner row layout.
 */
public class LocationSpinnerAdapter extends BaseAdapter {
    List<ProvincesModel> provinces;
    Context context;

    public LocationSpinnerAdapter(Context context, List<ProvincesModel> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public Object getItem(int i) {
        // This returns the model itself, so a selection handler receives the whole ProvincesModel
        // rather than the displayed name.
        return provinces.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A row is inflated only when none is recycled; with a null parent the root's layout
            // params are dropped.
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }
        TextView name = view.findViewById(R.id.aptSpinnerText);
        // A null name leaves the row text empty.
        name.setText(provinces.get(i).getName());
        return view;
    }
}
