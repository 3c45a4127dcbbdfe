/*
 * Feeds a spinner a list of plain strings, showing each one in the shared single-text spinner row
 * layout.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class LengthSpinnerAdapter extends BaseAdapter {
    List<String> lengthModel;
    Context context;

    public LengthSpinnerAdapter(Context context, List<String> lengthModel){
        this.context=context;
        this.lengthModel=lengthModel;
    }

    @Override
    public int getCount() {
        return lengthModel.size();
    }

    @Override
    public Object getItem(int i) {
        return lengthModel.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a row only when the spinner has no recycled view to offer. A recycled view is
        // simply relabelled with the string at position i.
        if (view == null){
            view= LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }
        ApTextView textView=view.findViewById(R.id.aptSpinnerText);
        textView.setText(lengthModel.get(i));

        return view;
    }
}
