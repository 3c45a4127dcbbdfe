/*
 * Lists neighborhood models in a spinner, showing each one's name in the shared single-text
 * spinner row layout. getItem returns the whole model rather than just the name.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsModel;
import com.rennetor.pelroro.R;

import java.util.List;

public class LocationNeighborhoodsSpinnerAdapter extends BaseAdapter {
    List<NeighborhoodsModel> neighborhoods;
    Context context;

    public LocationNeighborhoodsSpinnerAdapter (Context context, List<NeighborhoodsModel> neighborhoods){
        this.context=context;
        this.neighborhoods=neighborhoods;
    }

    @Override
    public int getCount() {
        return neighborhoods.size();
    }

    @Override
    public Object getItem(int i) {
        return neighborhoods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a row only when no recycled view is passed in. A reused view just has its text
        // replaced with the name of the neighborhood at position i.
        if (view == null){
            view= LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }

        TextView name=view.findViewById(R.id.aptSpinnerText);
        name.setText(neighborhoods.get(i).getName());
        return view;
    }
}
