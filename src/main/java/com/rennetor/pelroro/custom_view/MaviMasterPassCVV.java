/*
 * Builds a titled input row by inflating a layout into itself and setting up its title and
 * MasterPassEditText from the MaviMasterPass XML attributes. Every constructor stores a context
 * and then calls inflateLayout. That call overwrites any child views passed to a constructor with
 * the ones found in the inflated layout. Afterwards callers reach the inner field through
 * getEditText, change its input type with setInputType, and read or replace the title text.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.rennetor.pelroro.R;

public class MaviMasterPassCVV extends RelativeLayout {
    Context context;
    RelativeLayout rlMaviEditText;
    TextView tvMaviEt;
    MasterPassEditText etMavi;

    /**
     * The first Context goes only to the superclass; context1 is the one inflateLayout uses for
     * inflation and attribute lookup, so it must not be null.
     */
    public MaviMasterPassCVV(Context context, AttributeSet attrs, Context context1, RelativeLayout rlMaviEditText, TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs);
        this.context = context1;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPassCVV(Context context, AttributeSet attrs, int defStyleAttr, Context context1, RelativeLayout rlMaviEditText, TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs, defStyleAttr);
        this.context = context1;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPassCVV(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context context1, RelativeLayout rlMaviEditText, TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context1;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPassCVV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public MaviMasterPassCVV(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }


    /**
     * Must run once per instance, after the context field is set, because it inflates into this
     * view and then looks up the children it just added.
     */
    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.item_mavi_master_pass_edit_text_cvv, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaviMasterPass);
        // Styleable indices used here: 4 is the title, 1 the hint, 3 the line count (default 1), 2
        // the maximum length (default 100); a missing title or hint comes back null.
        String strTitle = typedArray.getString(4);
        String strHint = typedArray.getString(1);
        // Input type attribute is read but not applied
        typedArray.getInt(0, 0);
        int lineCount = typedArray.getInt(3, 1);
        int maxLength = typedArray.getInt(2, 100);
        // Recycling returns the array to the framework, so every attribute must be read before
        // this line.
        typedArray.recycle();

        // These lookups only succeed after inflate, since the children exist only once the layout
        // is attached under this view.
        rlMaviEditText = findViewById(R.id.rlMaviEditText);
        tvMaviEt = findViewById(R.id.tvMaviEt);
        etMavi = findViewById(R.id.etMavi);

        tvMaviEt.setText(strTitle);
        tvMaviEt.setTextColor(getResources().getColor(R.color.steel));
        tvMaviEt.setTextSize(12);
        etMavi.setHint(strHint);
        etMavi.setLines(lineCount);
        // Replaces any filters already on the field; with maxLength 3, a fourth typed character is
        // rejected.
        etMavi.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength) });
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/poppins_semi_bold.ttf");
        etMavi.setTypeface(myTypeface);

    }

    /**
     * A failure while setting the input type is only logged, so the caller gets no signal that the
     * type was not applied.
     */
    public void setInputType(int inputType)
    {
        try {
            etMavi.setInputType(inputType);
        } catch (Exception ex) {
            Log.e("Exception : ", ex.getMessage());
        }
    }

    /**
     * Returns the live inflated field itself, so changes made through it show in this view.
     */
    public MasterPassEditText getEditText() {
        return etMavi;
    }

    public String getTitleText() {
        return tvMaviEt.getText().toString();
    }

    public void setTitleText(String text) {
        tvMaviEt.setText(text);
    }
}
