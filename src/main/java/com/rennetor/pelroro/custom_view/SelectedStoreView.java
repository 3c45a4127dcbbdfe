/*
 * Shows the chosen click-and-collect store's name and first address line, with a change control.
 * Taps on that control go to a listener set through setChangeListener, which must be set before
 * the first tap. setStore fills the texts, and setChangeButtonVisibilty shows or hides the
 * control.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.R;

public class SelectedStoreView extends LinearLayout {

    private Context context;
    private ApTextView aptChangeClickAndStoreAddress;
    private ApTextView aptSelectedStoreName;
    private ApTextView aptSelectedStoreAddress;
    private View.OnClickListener onClickListener;

    public SelectedStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public SelectedStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.view_selected_store_details, this);
        aptChangeClickAndStoreAddress = findViewById(R.id.aptChangeClickAndStoreAddress);
        aptSelectedStoreName = findViewById(R.id.aptSelectedStoreName);
        aptSelectedStoreAddress = findViewById(R.id.aptSelectedStoreAddress);

        // The listener field is read at tap time and is given the change control itself, so a tap
        // before setChangeListener is called throws.
        aptChangeClickAndStoreAddress.setOnClickListener(view -> onClickListener.onClick(aptChangeClickAndStoreAddress));
    }

    public void setChangeListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Precondition: the store and its address are non-null, since the address line is read without
     * a check.
     */
    public void setStore(ClickAndCollectStoresModel store) {
        aptSelectedStoreName.setText(store.getDisplayName());
        aptSelectedStoreAddress.setText(store.getAddress().getLine1());
    }

    /**
     * The argument is unboxed, so null throws; otherwise true shows the change control and false
     * removes it from layout.
     */
    public void setChangeButtonVisibilty(Boolean isVisible) {
        if (isVisible)
            aptChangeClickAndStoreAddress.setVisibility(VISIBLE);
        else
            aptChangeClickAndStoreAddress.setVisibility(GONE);
    }

}
