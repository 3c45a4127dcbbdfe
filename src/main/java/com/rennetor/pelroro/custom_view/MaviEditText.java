/*
 * Labelled text field: inflates a title TextView above an EditText and configures both from XML
 * attributes. The title gets a fixed steel colour and 12sp size; the field gets the hint, line
 * count, a length limit, a font from assets, and an input type that defaults to email-address text
 * unless the attribute supplies another. The accessors read and write the field's text, the title
 * and the input type after construction.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;

public class MaviEditText extends RelativeLayout {
    Context context;
    TextView tvMaviEt;
    EditText etMavi;
    RelativeLayout rlMaviEditText;

    /**
     * The views passed here are overwritten by the lookups in inflateLayout; hostContext is the
     * context that inflates the layout and reads the attributes.
     */
    public MaviEditText(Context context, AttributeSet attrs, Context hostContext, RelativeLayout rlMaviEditText,
            TextView tvMaviEt, EditText etMavi) {
        super(context, attrs);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviEditText(Context context, AttributeSet attrs, int defStyleAttr, Context hostContext,
            RelativeLayout rlMaviEditText, TextView tvMaviEt, EditText etMavi) {
        super(context, attrs, defStyleAttr);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context hostContext,
            RelativeLayout rlMaviEditText, TextView tvMaviEt, EditText etMavi) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = hostContext;
        this.rlMaviEditText = rlMaviEditText;
        this.tvMaviEt = tvMaviEt;
        this.etMavi = etMavi;
        inflateLayout(attrs);
    }

    public MaviEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public MaviEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.item_mavi_edit_text, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaviEditText);
        // Read here: title, hint, input type (default 0), lines (default 1) and max length
        // (default 100).
        String maviEtTitle = attributes.getString(R.styleable.MaviEditText_titleText);
        String maviEtHint = attributes.getString(R.styleable.MaviEditText_hint);
        int maviEtInputType = attributes.getInt(R.styleable.MaviEditText_android_inputType, 0);
        int maviEtLines = attributes.getInt(R.styleable.MaviEditText_maxLines, 1);
        int maviEtMaxLength = attributes.getInt(R.styleable.MaviEditText_maxLength, 100);
        attributes.recycle();
        rlMaviEditText = findViewById(R.id.rlMaviEditText);
        tvMaviEt = findViewById(R.id.tvMaviEt);
        etMavi = findViewById(R.id.etMavi);
        tvMaviEt.setText(maviEtTitle);
        tvMaviEt.setTextColor(getResources().getColor(R.color.steel));
        tvMaviEt.setTextSize(12);
        etMavi.setHint(maviEtHint);
        etMavi.setLines(maviEtLines);
        // A single LengthFilter replaces any filters set in the layout; without a maxLength
        // attribute, input stops at 100 characters.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maviEtMaxLength);
        etMavi.setFilters(FilterArray);

        // Email-address text is the baseline type and stays when the inputType attribute is absent
        // or 0.
        etMavi.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The font is loaded from the app's assets on every inflation; createFromAsset throws if
        // the file is missing.
        Typeface myFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/poppins_semi_bold.ttf");
        etMavi.setTypeface(myFont);

        if (maviEtInputType != 0) {
            etMavi.setInputType(maviEtInputType);
            // Multi-line text forces four lines, overriding the maxLines value applied above; the
            // check needs exactly this flag combination, so an inputType with further flags skips
            // it.
            if (maviEtInputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
                etMavi.setLines(4);
            }
        }

    }

    public String getText() {
        return etMavi.getText().toString();
    }

    public void setText(String text) {
        etMavi.setText(text);
    }

    /**
     * Any exception from setInputType is logged and not rethrown, so the caller sees no failure.
     */
    public void setInputType(int inputType) {
        try {
            etMavi.setInputType(inputType);

        } catch (Exception e) {
            Log.e("Exception : ", e.getMessage());
        }

    }

    public EditText getEditText() {
        return etMavi;
    }

    public String getTitleText() {
        return tvMaviEt.getText().toString();
    }

    public void setTitleText(String title) {
        tvMaviEt.setText(title);
    }
}
