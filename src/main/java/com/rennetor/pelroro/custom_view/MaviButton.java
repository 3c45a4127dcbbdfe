/*
 * Labelled button view: inflates a layout holding a title TextView and a Button, takes the title
 * from the view's styled attributes with a fixed steel colour and 12sp size, and exposes the
 * Button for its text and click handling.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennetor.pelroro.R;

public class MaviButton extends RelativeLayout {
    Context context;
    TextView tvMaviBtn;
    Button btnMavi;
    RelativeLayout rlMaviButton;

    /**
     * The views passed in are stored, but inflateLayout replaces all three with the ones found in
     * the inflated layout; hostContext, not the first context, inflates the layout and reads the
     * attributes.
     */
    public MaviButton(Context context, AttributeSet attrs, Context hostContext, RelativeLayout rlMaviButton,
            TextView tvMaviBtn, Button btnMavi) {
        super(context, attrs);
        this.context = hostContext;
        this.rlMaviButton = rlMaviButton;
        this.tvMaviBtn = tvMaviBtn;
        this.btnMavi = btnMavi;
        inflateLayout(attrs);
    }

    public MaviButton(Context context, AttributeSet attrs, int defStyleAttr, Context hostContext,
            RelativeLayout rlMaviButton, TextView tvMaviBtn, Button btnMavi) {
        super(context, attrs, defStyleAttr);
        this.context = hostContext;
        this.rlMaviButton = rlMaviButton;
        this.tvMaviBtn = tvMaviBtn;
        this.btnMavi = btnMavi;
        inflateLayout(attrs);
    }

    public MaviButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Context hostContext,
            RelativeLayout rlMaviButton, TextView tvMaviBtn, Button btnMavi) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = hostContext;
        this.rlMaviButton = rlMaviButton;
        this.tvMaviBtn = tvMaviBtn;
        this.btnMavi = btnMavi;
        inflateLayout(attrs);
    }

    /**
     * Constructor used when the view is declared in XML; the view's own context inflates the
     * layout.
     */
    public MaviButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    public MaviButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.item_mavi_button, this);
        // The title is read from index 0 of the MaviButton styleable and the array is recycled
        // right after; a missing attribute gives a null title.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaviButton);
        String maviBtnTitle = attributes.getString(0);
        attributes.recycle();
        rlMaviButton = findViewById(R.id.rlMaviButton);
        tvMaviBtn = findViewById(R.id.tvMaviBtn);
        btnMavi = findViewById(R.id.btnMavi);
        tvMaviBtn.setText(maviBtnTitle);
        // Colour and size are fixed here and replace whatever the inflated layout gave the title.
        tvMaviBtn.setTextColor(getResources().getColor(R.color.steel));
        tvMaviBtn.setTextSize(12);
    }

    /**
     * Sets the Button's own text, not the title above it.
     */
    public void setText(String text) {
        btnMavi.setText(text);
    }

    public Button getButton() {
        return btnMavi;
    }

}
