package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

/**
 * BaseAdapter that shows a list of strings in a spinner, using the item_spinner_gender layout for
 * each row. It inflates a row only when no recycled view is passed in, then sets the row's text to
 * the string at that position.
 */
public class SizeSpinnerAdapter extends BaseAdapter {

    Context context;
    List<String> sizeModel;

    public SizeSpinnerAdapter(Context context, List<String> sizeModel) {
        this.context = context;
        this.sizeModel = sizeModel;
    }

    @Override
    public int getCount() {

        return sizeModel.size();
    }

    @Override
    public Object getItem(int i) {
        return sizeModel.get(i);
    }

    @Override
    public long getItemId(int i) {

        // Every item reports id 0, so ids cannot tell items apart; callers must use the position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates only when the spinner passes no recycled view. With a null parent, the root's
        // layout_* attributes are not applied.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner_gender, null);
        }

        ApTextView aptSpinnerText = view.findViewById(R.id.aptSpinnerText);
        aptSpinnerText.setText(sizeModel.get(i));

        return view;
    }
}
