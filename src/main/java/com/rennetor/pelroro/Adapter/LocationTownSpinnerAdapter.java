/*
 * Lists district models in a spinner, showing each one's name in the shared single-text spinner
 * row layout. getItem returns the model itself rather than the name.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.R;

import java.util.List;

public class LocationTownSpinnerAdapter extends BaseAdapter {
    List<DistrictsModel> town;
    Context context;

    public LocationTownSpinnerAdapter(Context context, List<DistrictsModel>town){
        this.context=context;
        this.town=town;
    }

    @Override
    public int getCount() {
        return town.size();
    }

    @Override
    public Object getItem(int i) {
        return town.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a row only when no recycled view is passed in. A reused view is relabelled with
        // the name of the district at position i.
        if (view== null){
            view= LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }
        TextView name=view.findViewById(R.id.aptSpinnerText);
        name.setText(town.get(i).getName());
        return view;
    }
}
