/*
 * Feeds a spinner with quantity strings, one row each, shown with a trailing space. Rows reuse the
 * view the spinner offers or inflate a new one, and getItem returns the string itself.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Logger;

import java.util.List;

public class QuantitySpinnerAdapter extends BaseAdapter {

  Context context;
  List<String> productQuantity;


  public QuantitySpinnerAdapter(Context context, List<String> productQuantity) {
    this.context = context;
    this.productQuantity = productQuantity;
  }

  @Override
  public int getCount() {
    return productQuantity.size();
  }

  @Override
  public Object getItem(int position) {
    return productQuantity.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    View view;

    // A recycled row view is reused as is; only when none is offered is the layout inflated.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      view = inflater.inflate(R.layout.item_spinner_quantity, null);
    } else {
      view = convertView;
    }

    // If the text view cannot be found or filled, the error is logged and the row view is still
    // returned unchanged.
    try {
      TextView aptSpinnerText;

      aptSpinnerText = view.findViewById(R.id.aptSpinnerText);
      aptSpinnerText.setText(productQuantity.get(position) + " ");

    } catch (Exception e) {
      Logger.debugLog("QUANTITY SPINNER ADAPTER: PRODUCT QUANTITY ERROR!");
    }
    return view;
  }
}
