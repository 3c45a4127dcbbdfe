/*
 * Builds each custom view inside one Robolectric activity and checks it the way the app's layouts
 * drive it: the map view's gesture switch, the overlay's message and action, the rating bar's fill
 * width, the fit bar's clamped value, the sliced view's hit test and the code view's digit fields.
 * Views whose sizes matter are put into the activity's content, and the main looper is idled
 * before their sizes are read, because layout runs only when queued work is drained. The sliced
 * view tests share tapSlicedView. It lays the view out, attaches a listener that records which
 * slice fired, and sends a down and an up event at a point inside it.
 */
package com.rennetor.pelroro.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.rennetor.pelroro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom views build from their attributes and inner layouts as the layouts will use them. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * activity, created and moved through its lifecycle by setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void mapViewTakesItsGestureSwitchesBeforeTheMapIsReady() {
        CustomMapView map = new CustomMapView(activity);
        // The switch is set on a view that is neither attached nor laid out. Reading it straight
        // back checks that the setting does not depend on anything that exists only later.
        map.setAllGesturesEnabled(false);
        assertFalse(map.isZoomGesturesEnabled());
    }

    @Test
    public void alertableOverlayShowsTheMessageAndRunsItsAction() {
        androidx.constraintlayout.widget.ConstraintLayout layout = new androidx.constraintlayout.widget.ConstraintLayout(activity);
        activity.setContentView(layout);
        boolean[] clicked = {false};
        // showOverlay is a Kotlin top-level function, reached through its file class. The lambda
        // returns Unit.INSTANCE because a Kotlin () -> Unit is a Function0 returning Unit to Java.
        // The one-element array lets the lambda record the click, since a captured local must be
        // effectively final.
        com.rennetor.pelroro.common.customview.AlertableViewsKt.showOverlay(layout, "Location is off", "Settings", () -> {
            clicked[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        com.rennetor.pelroro.common.customview.AlertableView view =
                (com.rennetor.pelroro.common.customview.AlertableView) layout.findViewWithTag("custom_message_view_tag");
        assertEquals("Location is off", ((TextView) view.findViewById(app.res.ResourceIds.tvMessage)).getText().toString());
        // performClick returns true only when a click listener was attached and called, so this
        // also checks that the button was wired.
        assertTrue(view.findViewById(app.res.ResourceIds.btnAction).performClick());
        assertTrue(clicked[0]);
    }

    @Test
    public void ratingViewFillsUpToTheRating() {
        com.rennetor.pelroro.common.customview.CustomRatingView rating =
                new com.rennetor.pelroro.common.customview.CustomRatingView(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.ratingBarTitle, "Size")
                        .addAttribute(R.attr.ratingMidText, "True to size").build());
        // A fixed 400 px width, with -2 (WRAP_CONTENT) for the height, gives the bar a real width
        // to measure against. Idling the looper afterwards lets the queued layout pass run.
        activity.setContentView(rating, new android.view.ViewGroup.LayoutParams(400, -2));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Size", ((TextView) rating.findViewById(app.res.ResourceIds.tvTitle)).getText().toString());
        assertEquals("True to size", ((TextView) rating.findViewById(app.res.ResourceIds.tvMid)).getText().toString());
        // The looper is idled again so that any fill width set after this call is applied before
        // it is read.
        rating.setRating(3.0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View bar = rating.findViewById(app.res.ResourceIds.rLayoutEmptyBar);
        android.view.View fill = rating.findViewById(app.res.ResourceIds.layoutFillBar);
        // Guards against a zero-width bar, where a zero fill would pass the next check trivially.
        assertTrue(bar.getWidth() > 0);
        // Rating 3.0 is expected to fill half the bar, rounded: a 381 px bar gives 190.5, rounded
        // to 191 px.
        assertEquals(Math.round(bar.getWidth() / 2f), fill.getLayoutParams().width);
    }

    @Test
    public void fitBarKeepsItsValueOnTheOneToFiveScale() {
        com.rennetor.pelroro.common.customview.RatingFitBarView fitBar =
                new com.rennetor.pelroro.common.customview.RatingFitBarView(activity, Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.ratingMidText1, "True to size").build());
        // With no value set, the fit bar starts at 3.
        assertEquals(3, fitBar.getValue());
        int[] reported = {0};
        // The listener is set before setValue so that the notify flag passed below, true, can be
        // checked through what the callback records.
        fitBar.setOnValueChanged(value -> {
            reported[0] = (Integer) value;
            return null;
        });
        // 9 is above the scale, so the view is expected to clamp it to 5, report 5 rather than 9
        // to the listener, and move the seek bar to progress 4. That is 5 − 1, so the bar counts
        // from 0 while values count from 1.
        fitBar.setValue(9, true);
        assertEquals(5, fitBar.getValue());
        assertEquals(5, reported[0]);
        assertEquals(4, ((android.widget.SeekBar) fitBar.findViewById(app.res.ResourceIds.sizeSeek)).getProgress());
        // The ratingMidText1 attribute is expected to end up as the middle label's text.
        assertEquals("True to size", ((TextView) fitBar.findViewById(app.res.ResourceIds.tvTrueToSize)).getText().toString());
    }

    /**
     * A sliced view below a header: a tap just left of the diagonal between its slices (from 175 px
     * at its top to 125 px at its bottom, for 300 px by 200 px and a skew of 25 px) is the left
     * slice's.
     */
    @Test
    public void slicedViewBelowAHeaderGivesATapToTheSliceItIsOn() {
        // A plain 100 px view stacked above the sliced view puts the sliced view 100 px down the
        // window. The tap then only lands on the right slice if the hit test uses coordinates
        // local to the view.
        android.widget.LinearLayout screen = new android.widget.LinearLayout(activity);
        screen.setOrientation(android.widget.LinearLayout.VERTICAL);
        screen.addView(new android.view.View(activity), new android.widget.LinearLayout.LayoutParams(300, 100));
        com.rennetor.pelroro.view.sliced.SlicedView sliced = new com.rennetor.pelroro.view.sliced.SlicedView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.slicedSkew, "25px").build());
        screen.addView(sliced, new android.widget.LinearLayout.LayoutParams(300, 200));
        activity.setContentView(screen);
        // Three idles of 100 ms each let layout and any posted or delayed work finish before
        // touches are sent.
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        StringBuilder clicked = new StringBuilder();
        sliced.setSliceClickListener(new com.rennetor.pelroro.listener.OnSliceClickListener() {
            @Override
            public void onLeftSliceClick() {
                clicked.append("left");
            }

            @Override
            public void onRightSliceClick() {
                clicked.append("right");
            }
        });
        int[] at = new int[2];
        // Touches are sent in window coordinates: the view's window offset plus the local point
        // (140, 100). Halfway down, the diagonal sits at (175 + 125) / 2 = 150 px, so x = 140 is
        // 10 px to its left.
        sliced.getLocationInWindow(at);
        // A down and an up at the same point, with no move between them, make one tap. Both go
        // through the activity, so they are routed as real touches are.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + 140, at[1] + 100, 0));
        }
        // The whole string is compared, so exactly one left click must fire: "leftleft" or
        // "leftright" would fail.
        assertEquals("left", clicked.toString());
    }

    /** A sliced view whose layout sets no skew: a tap on its left half is the left slice's. */
    @Test
    public void slicedViewWithoutASkewGivesATapOnItsLeftHalfToTheLeftSlice() {
        // An empty attribute set leaves the skew at whatever the view defaults to. A tap at x =
        // 60, halfway down the 300 px width, is well inside the left half.
        assertEquals("left", tapSlicedView(Robolectric.buildAttributeSet().build(), 60, 100));
    }

    /**
     * A skew of 35 px, which does not divide the 200 px height: the diagonal runs from 185 px at the
     * top to 115 px at the bottom, so a tap at 180 px halfway down is the right slice's.
     */
    @Test
    public void slicedViewWithASkewNotDividingItsHeightGivesATapRightOfTheDiagonalToTheRightSlice() {
        // Halfway down (y = 100), the diagonal sits at (185 + 115) / 2 = 150 px, so x = 180 lies
        // 30 px to its right.
        assertEquals("right", tapSlicedView(Robolectric.buildAttributeSet().addAttribute(R.attr.slicedSkew, "35px").build(), 180, 100));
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
        // Typing into a single field is expected to re-report the whole code, read across all four
        // fields in order: "9" followed by "234".
        assertEquals("9234", reported[0]);
        // The fifth field exists in the inflated layout but lies past the 4 active fields, so it
        // must be hidden with GONE rather than left empty.
        assertEquals(android.view.View.GONE, otp.findViewById(app.res.ResourceIds.editText5).getVisibility());
    }

    /** Lays out a 300 px by 200 px sliced view of the attributes, taps it at x, y and gives the slice clicked. */
    private String tapSlicedView(android.util.AttributeSet attrs, int x, int y) {
        com.rennetor.pelroro.view.sliced.SlicedView sliced = new com.rennetor.pelroro.view.sliced.SlicedView(activity, attrs);
        // The view is set as the whole content at 300 × 200 px. getLocationInWindow below still
        // supplies whatever offset the window adds above it.
        activity.setContentView(sliced, new android.view.ViewGroup.LayoutParams(300, 200));
        for (int i = 0; i < 3; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        StringBuilder clicked = new StringBuilder();
        sliced.setSliceClickListener(new com.rennetor.pelroro.listener.OnSliceClickListener() {
            @Override
            public void onLeftSliceClick() {
                clicked.append("left");
            }

            @Override
            public void onRightSliceClick() {
                clicked.append("right");
            }
        });
        int[] at = new int[2];
        sliced.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // x and y are local to the view. The window offset is added so that the activity
            // routes the event to the point meant.
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
        }
        // The result is empty when no slice fired and holds two names when both events fired, so
        // callers that compare against one name check for exactly one click.
        return clicked.toString();
    }
}
