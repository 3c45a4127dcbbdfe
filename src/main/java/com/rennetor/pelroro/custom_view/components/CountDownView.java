/*
 * A LinearLayout that shows a countdown to a banner's end time. During inflation it reads a page
 * flag from the client preferences, picks the detail or list banner model stored there, loads the
 * banner image and starts a one-second CountDownTimer. Each tick shows the two largest non-empty
 * time units. When the timer finishes, the countdown row is hidden. The timer is cancelled when
 * the view is detached and rebuilt from the current clock when it is attached again.
 */
package com.rennetor.pelroro.custom_view.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownView extends LinearLayout {
    private Context context;
    private ImageView ivGroupSimpleBannerImage;
    private FrameLayout flCountDown;
    private ApTextView tvCountDownSmallText;
    private LinearLayout llCountDownSmall;
    private ApTextView tvCurrentDateCons;
    private ApTextView tvCurrentDateFirst;
    private ApTextView tvCurrentDateFirstTitle;
    private ApTextView tvCurrentDateSecond;
    private ApTextView tvCurrentDateSecondTitle;
    /**
     * Stays null when the chosen preference holds no model; onAttachedToWindow then never starts a
     * timer.
     */
    private SimpleBannerModel simpleBannerModel;

    /**
     * Read only once, during inflation, so a later change to the preference does not affect an
     * existing view.
     */
    private int fromProductDetail;

    /**
     * Holds the running timer; it is set back to null on detach so that onAttachedToWindow knows
     * it must build a new one.
     */
    private CountDownTimer timer;

    // Constructor to create the view in inflating
    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    /**
     * Only these two constructors exist, so this view can only be created with an AttributeSet, as
     * happens when it is inflated from XML.
     */
    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        inflateLayout(attrs);
    }

    /**
     * Binds the child views first, because both setTextColor and the timer callbacks write into
     * them.
     */
    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.view_count_down, this);
        ivGroupSimpleBannerImage = (ImageView) findViewById(R.id.ivGroupSimpleBannerImage);
        tvCountDownSmallText = (ApTextView) findViewById(R.id.tvCountDownSmallText);
        flCountDown = (FrameLayout) findViewById(R.id.flCountDown);
        llCountDownSmall = (LinearLayout) findViewById(R.id.llCountDownSmall);
        tvCurrentDateCons = (ApTextView) findViewById(R.id.tvCurrentDateCons);
        tvCurrentDateFirst = (ApTextView) findViewById(R.id.tvCurrentDateFirst);
        tvCurrentDateFirstTitle = (ApTextView) findViewById(R.id.tvCurrentDateFirstTitle);
        tvCurrentDateSecond = (ApTextView) findViewById(R.id.tvCurrentDateSecond);
        tvCurrentDateSecondTitle = (ApTextView) findViewById(R.id.tvCurrentDateSecondTitle);

        // Reset so that, if neither preference holds a model, the else branch below hides the
        // countdown row.
        simpleBannerModel = null;
        /*
        0 means getSimpleBannerModelforDetail
        any other value means getSimpleBannerModelforList
         */
        fromProductDetail = MaviApplication.getClientPreferences().getPageForCountDown();
        if (fromProductDetail==0) {
            if (MaviApplication.getClientPreferences().getSimpleBannerModelforDetail()!=null) {
                simpleBannerModel = MaviApplication.getClientPreferences().getSimpleBannerModelforDetail();
            }
        } else {
            if (MaviApplication.getClientPreferences().getSimpleBannerModelforList()!= null) {
                simpleBannerModel = MaviApplication.getClientPreferences().getSimpleBannerModelforList();
            }
        }
        // With no model, the row is hidden and timer stays null.
        if (simpleBannerModel!=null) {
            setTextColor(simpleBannerModel);
            if (simpleBannerModel.getAppMedia().getUrl()!=null) {
                Utils.dowlandedImageURLIntoImageView(context, "http:" + simpleBannerModel.getAppMedia().getUrl(), ivGroupSimpleBannerImage, 0, 0);
            }
            // The timer starts here, before the view is attached, so the first onAttachedToWindow
            // call skips its restart because timer is already set.
            countDownTimer(calculateTimer(simpleBannerModel));
        } else {
            llCountDownSmall.setVisibility(GONE);
        }

    }

    /**
     * A text value of "W" gives white text and any other non-empty value gives black; a null or
     * empty value leaves the color set by the layout.
     */
    private void setTextColor(SimpleBannerModel simpleBannerModel) {
        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppOnText())) {
            if (simpleBannerModel.getAppOnText().equals("W")) {
                tvCountDownSmallText.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tvCountDownSmallText.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
    }

    /*
    Calculate the remaining time from the current date to the banner end date
     */
    private Long calculateTimer(SimpleBannerModel simpleBannerModel) {
        // set date format
        DateFormat formatter = new SimpleDateFormat("dd:MM:yyyy:HH:mm");
        // Create date object for current time
        Date currentDate = new Date();
        // Create date object for banner end time
        Date endDate = new Date();

        // The pattern has no seconds, so formatting and re-parsing the current time drops them.
        // For example, 14:05:42 becomes 14:05:00, and an end time of 14:07 then yields 120000 ms.
        // Both values use the default time zone.
        try {
            // current time truncated to minutes
            currentDate = formatter.parse(formatter.format(currentDate));
            // get banner end time
            endDate = formatter.parse(simpleBannerModel.getAppTitle());
        } catch (ParseException e) {
            // If a parse fails, the end time is set to the current time. A bad end time
            // therefore gives a result of zero, which hides the row.
            endDate = currentDate;
            e.printStackTrace();
        }
        // calculate remaining time
        Long timeInMilliseconds = endDate.getTime() - currentDate.getTime();
        // The result is negative once the end time has passed; CountDownTimer calls onFinish at
        // once for a non-positive duration, which hides the row.
        return timeInMilliseconds;
    }

    /*
    countDown timer
     */
    private void countDownTimer(Long timeInMilliseconds) {
        // The builders are created once and captured by the timer. Each tick clears them and
        // refills them, and an empty builder means that unit is zero or not yet reached.
        StringBuilder time = new StringBuilder();
        StringBuilder countDownSmallDay = new StringBuilder();
        StringBuilder countDownSmallHour = new StringBuilder();
        StringBuilder countDownSmallMinute ;
        StringBuilder countDownSmallSecond ;

        countDownSmallMinute = new StringBuilder();
        countDownSmallSecond = new StringBuilder();

        // The timer ticks every 1000 ms. Its callbacks run on the thread that created it, which
        // here is the one building the view.
        timer = new CountDownTimer(timeInMilliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                time.setLength(0);
                // Whole days left
                if (millisUntilFinished > (60 * 60 * 24 * 1000)) {
                    long Day = millisUntilFinished / (60 * 60 * 24 * 1000);
                    if (Day>0) {
                        countDownSmallDay.delete(0, countDownSmallDay.length());
                        countDownSmallDay.append(Day);
                    } else {
                        countDownSmallDay.delete(0, countDownSmallDay.length());
                    }
                } else {
                    countDownSmallDay.delete(0, countDownSmallDay.length());
                }

                // Hours left within the current day
                time.delete(0, time.length());
                if (millisUntilFinished > (60 * 60 * 1000)) {
                    // The modulo keeps only the hours within the day: 90061000 / 3600000 = 25, and
                    // 25 % 24 = 1.
                    long Hour = ((millisUntilFinished / (60 * 60 * 1000)) % 24);
                    if (Hour>0) {
                        countDownSmallHour.delete(0, countDownSmallHour.length());
                        countDownSmallHour.append(Hour);
                    } else {
                        countDownSmallHour.delete(0, countDownSmallHour.length());
                    }

                } else {
                    countDownSmallHour.delete(0, countDownSmallHour.length());
                }

                // Minutes left within the current hour
                time.delete(0, time.length());
                if (millisUntilFinished > (60 * 1000)) {
                    // 90061000 / 60000 = 1501, and 1501 % 60 = 1.
                    long Minute = ((millisUntilFinished / (60 * 1000)) % 60);
                    if (Minute>0) {
                        countDownSmallMinute.delete(0, countDownSmallMinute.length());
                        countDownSmallMinute.append(Minute);
                    } else {
                        countDownSmallMinute.delete(0, countDownSmallMinute.length());
                    }

                } else {
                    countDownSmallMinute.delete(0, countDownSmallMinute.length());
                }

                // Seconds left within the current minute
                time.delete(0, time.length());
                if (millisUntilFinished > 1000) {
                    // 90061000 / 1000 = 90061, and 90061 % 60 = 1.
                    long Second = (millisUntilFinished / 1000) % 60;
                    if (Second>0) {
                        countDownSmallSecond.delete(0, countDownSmallSecond.length());
                        countDownSmallSecond.append(Second);
                    } else {
                        countDownSmallSecond.delete(0, countDownSmallSecond.length());
                    }

                } else {
                    countDownSmallSecond.delete(0, countDownSmallSecond.length());
                }

                // Days are paired with hours if present, otherwise with minutes, otherwise with
                // seconds. For 86460000 ms, Hour is 24 % 24 = 0 and so empty, while Minute is 1441
                // % 60 = 1, so days and minutes are shown.
                if (Utils.isNotNullAndNotEmpty(countDownSmallDay.toString())) {
                    if (Utils.isNotNullAndNotEmpty(countDownSmallHour.toString())){
                        tvCurrentDateFirst.setText(countDownSmallDay);
                        tvCurrentDateFirstTitle.setText("G\u00dcN");
                        tvCurrentDateSecond.setText(countDownSmallHour);
                        tvCurrentDateSecondTitle.setText("SA");
                    } else {
                        if (Utils.isNotNullAndNotEmpty(countDownSmallMinute.toString())) {
                            tvCurrentDateFirst.setText(countDownSmallDay);
                            tvCurrentDateFirstTitle.setText("G\u00dcN");
                            tvCurrentDateSecond.setText(countDownSmallMinute);
                            tvCurrentDateSecondTitle.setText("DK");
                        } else {
                            tvCurrentDateFirst.setText(countDownSmallDay);
                            tvCurrentDateFirstTitle.setText("G\u00dcN");
                            tvCurrentDateSecond.setText(countDownSmallSecond);
                            tvCurrentDateSecondTitle.setText("SN");
                        }
                    }
                } else {
                    // Without days, hours are paired with minutes or else with seconds. Under one
                    // hour, minutes and seconds are shown, and the minute text is empty when less
                    // than a minute remains.
                    if (Utils.isNotNullAndNotEmpty(countDownSmallHour.toString())){
                        if (Utils.isNotNullAndNotEmpty(countDownSmallMinute.toString())) {
                            tvCurrentDateFirst.setText(countDownSmallHour);
                            tvCurrentDateFirstTitle.setText("SA");
                            tvCurrentDateSecond.setText(countDownSmallMinute);
                            tvCurrentDateSecondTitle.setText("DK");
                        } else {
                            tvCurrentDateFirst.setText(countDownSmallHour);
                            tvCurrentDateFirstTitle.setText("SA");
                            tvCurrentDateSecond.setText(countDownSmallSecond);
                            tvCurrentDateSecondTitle.setText("SN");
                        }
                    } else {
                        tvCurrentDateFirst.setText(countDownSmallMinute);
                        tvCurrentDateFirstTitle.setText("DK");
                        tvCurrentDateSecond.setText(countDownSmallSecond);
                        tvCurrentDateSecondTitle.setText("SN");
                    }
                }
            }
            // Nothing in this class makes the row visible again after it is hidden here.
            public void onFinish() {
                llCountDownSmall.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * The remaining time is recomputed from the clock, so a view re-attached after a pause shows
     * the correct value rather than resuming the old count.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && simpleBannerModel != null) {
            countDownTimer(calculateTimer(simpleBannerModel));
        }
    }

    /**
     * The timer is cancelled before super so no tick touches the views after detachment; clearing
     * timer lets the next attach rebuild it.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

}
