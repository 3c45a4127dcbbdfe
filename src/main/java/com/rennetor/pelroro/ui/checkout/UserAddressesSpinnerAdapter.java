/*
 * Adapts a list of user addresses into rows for an adapter view such as a spinner, each row
 * showing only the address title. getView reuses a recycled row when it is given one and inflates
 * the item layout otherwise.
 */
package com.rennetor.pelroro.ui.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class UserAddressesSpinnerAdapter extends BaseAdapter {
    Context context;
    List<UserAddressModel> userAddressModels;

    public UserAddressesSpinnerAdapter(Context context, List<UserAddressModel> userAddressModels) {
        this.context = context;
        this.userAddressModels = userAddressModels;
    }

    @Override
    public int getCount() {
        return userAddressModels.size();
    }

    @Override
    public Object getItem(int i) {
        return userAddressModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The layout is inflated without a parent only when no recycled row is passed in.
            view = LayoutInflater.from(context).inflate(R.layout.user_address_spinner_item, null);
        }
        TextView tvUserAddressTitle = view.findViewById(R.id.tvUserAddressTitle);

        UserAddressModel arr = userAddressModels.get(i);
        // The title view is visible only for a non-null, non-empty title; otherwise it is set to
        // GONE, and any old text stays in it but is not shown.
        if (Utils.isNotNullAndNotEmpty(arr.getAddressTitle())) {
            tvUserAddressTitle.setText(arr.getAddressTitle());
            tvUserAddressTitle.setVisibility(View.VISIBLE);
        } else
            tvUserAddressTitle.setVisibility(View.GONE);


        return view;
    }
}
