package com.rennetor.pelroro.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rennetor.pelroro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom views build from their attributes and inner layouts as the layouts will use them. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void labelledFieldsShowTheirAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleText, "Name")
                .addAttribute(R.attr.hint, "Your name")
                .addAttribute(R.attr.maxLength, "3")
                .build();
        MaviEditText editText = new MaviEditText(activity, attrs);
        assertEquals("Name", editText.getTitleText());
        assertEquals("Your name", editText.getEditText().getHint().toString());
        editText.setText("abcdef");
        assertEquals("abc", editText.getText());

        MaviButton button = new MaviButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTextBtn, "Card").build());
        button.setText("Pay");
        assertEquals("Pay", button.getButton().getText().toString());
        assertEquals("Card", ((TextView) button.findViewById(R.id.tvMaviBtn)).getText().toString());

        MaviSpinner spinner = new MaviSpinner(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTextSpn, "Month").build());
        assertNotNull(spinner.getSpinner());

        MaviMasterPass masterPass = new MaviMasterPass(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleTextMP, "Card number")
                .addAttribute(R.attr.maxLengthMP, "4").build());
        assertEquals("Card number", masterPass.getTitleText());
        masterPass.getEditText().setText("123456");
        assertEquals("1234", masterPass.getEditText().getText().toString());
    }

    @Test
    public void apViewsApplyTheirAttributes() {
        ApTextView textView = new ApTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isStrikethrough, "true").build());
        assertTrue((textView.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        ApEditText editText = new ApEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxLengthAp, "2").build());
        editText.setText("1234");
        assertEquals("12", editText.getText().toString());

        ApPinEntryEditText pin = new ApPinEntryEditText(activity, Robolectric.buildAttributeSet().build());
        pin.setText("1234");
        assertEquals("1234", pin.getText().toString());

        assertNotNull(new ApLoopViewPager(activity));
    }
}
