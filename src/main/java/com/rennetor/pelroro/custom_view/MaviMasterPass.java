/*
 * Labelled input for card data: the same title-over-field arrangement as the other custom views,
 * but the field is a MasterPassEditText from the cardtek MasterPass library. Title, hint, line
 * count and length limit come from the view's attributes, the title gets fixed steel 12sp styling,
 * and the field gets an asset font. Its input type is not set from attributes; callers set it
 * through setInputType.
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

public class MaviMasterPass extends RelativeLayout {
    Context context;
    TextView tvMaviEt;
    MasterPassEditText etMavi;
    RelativeLayout rlMaviEditText;

    /**
     * The views passed here are replaced by the lookups in inflateLayout; hostContext inflates the
     * layout and reads the attributes.
     */
    public MaviMasterPass(Context context, AttributeSet attrs, Context hostContext, RelativeLayout rlMaviEditText,
            TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPass(Context context, AttributeSet attrs, int defStyleAttr, Context hostContext,
            RelativeLayout rlMaviEditText, TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs, defStyleAttr);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPass(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context hostContext,
            RelativeLayout rlMaviEditText, TextView tvMaviEt, MasterPassEditText etMavi) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviMasterPass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public MaviMasterPass(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.item_mavi_master_pass_edit_text, this);
        // Attributes are read by position in the MaviMasterPass styleable, so each index must
        // match the value it is assigned to; absent lines default to 1 and absent max length to
        // 100.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaviMasterPass);
        String maviEtTitle = attributes.getString(4);
        String maviEtHint = attributes.getString(1);
        attributes.getInt(0, 0);
        int maviEtLines = attributes.getInt(3, 1);
        int maviEtMaxLength = attributes.getInt(2, 100);
        attributes.recycle();
        rlMaviEditText = findViewById(R.id.rlMaviEditText);
        tvMaviEt = findViewById(R.id.tvMaviEt);
        etMavi = findViewById(R.id.etMavi);
        tvMaviEt.setText(maviEtTitle);
        tvMaviEt.setTextColor(getResources().getColor(R.color.steel));
        tvMaviEt.setTextSize(12);
        etMavi.setHint(maviEtHint);
        etMavi.setLines(maviEtLines);
        // One LengthFilter replaces any filters from the layout, capping input at maxLength
        // characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maviEtMaxLength);
        etMavi.setFilters(FilterArray);
        // The font is loaded from the app's assets on each inflation; createFromAsset throws if
        // the file is missing.
        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/poppins_semi_bold.ttf");
        etMavi.setTypeface(myFont);
    }

    /**
     * Any exception is logged and not rethrown, so the caller sees no failure.
     */
    public void setInputType(int inputType) {
        try {
            etMavi.setInputType(inputType);

        } catch (Exception e) {
            Log.e("Exception : ", e.getMessage());
        }

    }

    /**
     * Exposes the inner field; it is the only accessor here that reaches the field's content.
     */
    public MasterPassEditText getEditText() {
        return etMavi;
    }

    public String getTitleText() {
        return tvMaviEt.getText().toString();
    }

    public void setTitleText(String title) {
        tvMaviEt.setText(title);
    }
}
