/*
 * Builds a titled Spinner row by inflating a layout into itself and writing the title from the
 * MaviSpinner XML attribute. Every constructor stores a context and calls inflateLayout. That call
 * replaces any child views passed in with those found in the inflated layout. Callers then fill
 * and read the inner Spinner through getSpinner.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennetor.pelroro.R;

public class MaviSpinner extends RelativeLayout {
    Context context;
    RelativeLayout rlMaviSpinner;
    TextView tvMaviSpinner;
    Spinner spnMavi;

    /**
     * The superclass gets the first Context, but inflation and attribute lookup use context1, so
     * context1 must be usable.
     */
    public MaviSpinner(Context context, AttributeSet attrs, Context context1, RelativeLayout rlMaviSpinner, TextView tvMaviSpinner, Spinner spnMavi) {
        super(context, attrs);
        this.context = context1;
        this.rlMaviSpinner = rlMaviSpinner;
        this.tvMaviSpinner = tvMaviSpinner;
        this.spnMavi = spnMavi;
        inflateLayout(attrs);
    }

    public MaviSpinner(Context context, AttributeSet attrs, int defStyleAttr, Context context1, RelativeLayout rlMaviSpinner, TextView tvMaviSpinner, Spinner spnMavi) {
        super(context, attrs, defStyleAttr);
        this.context = context1;
        this.rlMaviSpinner = rlMaviSpinner;
        this.tvMaviSpinner = tvMaviSpinner;
        this.spnMavi = spnMavi;
        inflateLayout(attrs);
    }

    public MaviSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context context1, RelativeLayout rlMaviSpinner, TextView tvMaviSpinner, Spinner spnMavi) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context1;
        this.rlMaviSpinner = rlMaviSpinner;
        this.tvMaviSpinner = tvMaviSpinner;
        this.spnMavi = spnMavi;
        inflateLayout(attrs);
    }

    public MaviSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public MaviSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }


    /**
     * Reads the title from styleable index 0 and recycles the array before touching views; a
     * missing attribute gives null, which leaves the title empty.
     */
    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.item_mavi_spinner, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaviSpinner);
        String strTitle = typedArray.getString(0);
        typedArray.recycle();

        // Lookups follow inflate because the children are only present once the layout is attached
        // under this view.
        rlMaviSpinner = findViewById(R.id.rlMaviSpinner);
        tvMaviSpinner = findViewById(R.id.tvMaviSpinner);
        spnMavi = findViewById(R.id.spnMavi);

        tvMaviSpinner.setText(strTitle);
        tvMaviSpinner.setTextColor(getResources().getColor(R.color.steel));
        // The size is in scaled pixels, the unit TextView uses when none is given.
        tvMaviSpinner.setTextSize(12);
    }

    /**
     * The returned Spinner is the one shown in this view, so setting its adapter or selection
     * changes what is displayed.
     */
    public Spinner getSpinner() {return spnMavi;}

}
