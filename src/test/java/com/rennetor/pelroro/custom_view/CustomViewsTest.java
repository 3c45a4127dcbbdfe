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

    @Test
    public void kotlinLabelledFieldsShowTheirAttributes() {
        com.rennetor.pelroro.common.customview.MaviEditText editText =
                new com.rennetor.pelroro.common.customview.MaviEditText(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.titleText, "Name")
                        .addAttribute(R.attr.maxLength, "3")
                        .build());
        assertEquals("Name", editText.getTitleText());
        editText.setText("abcdef");
        assertEquals("abc", editText.getText());

        com.rennetor.pelroro.common.customview.MaviButton button =
                new com.rennetor.pelroro.common.customview.MaviButton(activity, Robolectric.buildAttributeSet().build());
        button.setText("Pay");
        assertEquals("Pay", button.getButton().getText().toString());

        com.rennetor.pelroro.common.customview.MaviSpinner spinner =
                new com.rennetor.pelroro.common.customview.MaviSpinner(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.titleTextSpn, "Month").build());
        assertNotNull(spinner.getSpinner());
        assertNotNull(spinner.getImgDownArrow());

        com.rennetor.pelroro.common.customview.MaviMasterPassCVV cvv =
                new com.rennetor.pelroro.common.customview.MaviMasterPassCVV(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.titleTextMP, "CVV")
                        .addAttribute(R.attr.maxLengthMP, "3").build());
        assertEquals("CVV", cvv.getTitleText());
        cvv.getEditText().setText("12345");
        assertEquals("123", cvv.getEditText().getText().toString());

        com.rennetor.pelroro.common.customview.MaviMasterPass masterPass =
                new com.rennetor.pelroro.common.customview.MaviMasterPass(activity, Robolectric.buildAttributeSet().build());
        masterPass.getEditText().setText("5400 1234");
        assertEquals(8, masterPass.getEditTextLength());
    }

    @Test
    public void alertableOverlayShowsTheMessageAndRunsItsAction() {
        androidx.constraintlayout.widget.ConstraintLayout layout = new androidx.constraintlayout.widget.ConstraintLayout(activity);
        activity.setContentView(layout);
        boolean[] clicked = {false};
        com.rennetor.pelroro.common.customview.AlertableViewsKt.showOverlay(layout, "Location is off", "Settings", () -> {
            clicked[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        com.rennetor.pelroro.common.customview.AlertableView view =
                (com.rennetor.pelroro.common.customview.AlertableView) layout.findViewWithTag("custom_message_view_tag");
        assertEquals("Location is off", ((TextView) view.findViewById(app.res.ResourceIds.tvMessage)).getText().toString());
        assertTrue(view.findViewById(app.res.ResourceIds.btnAction).performClick());
        assertTrue(clicked[0]);
    }

    @Test
    public void ratingViewFillsUpToTheRating() {
        com.rennetor.pelroro.common.customview.CustomRatingView rating =
                new com.rennetor.pelroro.common.customview.CustomRatingView(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.ratingBarTitle, "Size")
                        .addAttribute(R.attr.ratingMidText, "True to size").build());
        activity.setContentView(rating, new android.view.ViewGroup.LayoutParams(400, -2));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Size", ((TextView) rating.findViewById(app.res.ResourceIds.tvTitle)).getText().toString());
        assertEquals("True to size", ((TextView) rating.findViewById(app.res.ResourceIds.tvMid)).getText().toString());
        rating.setRating(3.0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View bar = rating.findViewById(app.res.ResourceIds.rLayoutEmptyBar);
        android.view.View fill = rating.findViewById(app.res.ResourceIds.layoutFillBar);
        assertTrue(bar.getWidth() > 0);
        assertEquals(Math.round(bar.getWidth() / 2f), fill.getLayoutParams().width);
    }

    @Test
    public void fitBarKeepsItsValueOnTheOneToFiveScale() {
        com.rennetor.pelroro.common.customview.RatingFitBarView fitBar =
                new com.rennetor.pelroro.common.customview.RatingFitBarView(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.ratingMidText1, "True to size").build());
        assertEquals(3, fitBar.getValue());
        int[] reported = {0};
        fitBar.setOnValueChanged(value -> {
            reported[0] = (Integer) value;
            return null;
        });
        fitBar.setValue(9, true);
        assertEquals(5, fitBar.getValue());
        assertEquals(5, reported[0]);
        assertEquals(4, ((android.widget.SeekBar) fitBar.findViewById(app.res.ResourceIds.sizeSeek)).getProgress());
        assertEquals("True to size", ((TextView) fitBar.findViewById(app.res.ResourceIds.tvTrueToSize)).getText().toString());
    }

    @Test
    public void otpViewCollectsTheDigitsOfItsActiveFields() {
        com.rennetor.pelroro.common.customview.OtpView otp =
                new com.rennetor.pelroro.common.customview.OtpView(activity, null, 4);
        String[] reported = {null};
        otp.setOnCodeChanged(code -> {
            reported[0] = (String) code;
            return null;
        });
        otp.setCode("123456");
        assertEquals("1234", otp.getCode());
        ((android.widget.EditText) otp.findViewById(app.res.ResourceIds.editText1)).setText("9");
        assertEquals("9234", reported[0]);
        assertEquals(android.view.View.GONE, otp.findViewById(app.res.ResourceIds.editText5).getVisibility());
    }
}
