/*
 * Binds one home-page banner model to a RecyclerView row: an optional image scaled to the screen
 * width, optional texts before and after it, and, when the model's description is "sayac", a
 * countdown to a date held in the model's title. setSimpleBannerModel is the entry point. It sizes
 * the image, then chooses the large or the compact countdown layout, then calls textColor,
 * calculateTimer and countDownTimer in that order. The holder keeps one CountDownTimer in a field
 * across binds and cancels it at the start of each bind. The scale ratio computed for the image is
 * reused to place the large countdown.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SimpleBannerViewHolder extends RecyclerView.ViewHolder {

    private ApTextView aptAppBeforeText;
    private ApTextView aptAppAfterText;
    private ApTextView aptAppOnText;

    private ImageView ivGroupSimpleBannerImage;

    private FrameLayout flCountDownBig;
    private LinearLayout llCountDownSmall;
    /**
     * An Activity rather than a plain Context, because image sizing reads the display through
     * getWindowManager.
     */
    private Activity context;

    /**
     * The large countdown has one value view and one label view for each unit: day, hour, minute
     * and second. textColor restyles all of them, and each tick writes the four value views.
     */
    private ApTextView tvCurrentDateDay;
    private ApTextView tvCurrentDateHour;
    private ApTextView tvCurrentDateMinute;
    private ApTextView tvCurrentDateSecond;
    private ApTextView tvCurrentDateDayTitle;
    private ApTextView tvCurrentDateHourTitle;
    private ApTextView tvCurrentDateMinuteTitle;
    private ApTextView tvCurrentDateSecondTitle;

    /**
     * The compact countdown uses the First and Second2 value/label pairs. Each tick fills them
     * with two units and chooses their unit labels.
     */
    private ApTextView tvCurrentDateCons;
    private ApTextView tvCurrentDateFirst;
    private ApTextView tvCurrentDateFirstTitle;
    private ApTextView tvCurrentDateSecond2;
    private ApTextView tvCurrentDateSecondTitle2;
    private ApTextView tvCountDownSmallText;

    /**
     * Screen width divided by image width, taken from the last bind that had a complete image
     * size. It stays null until then and is not reset between binds, so a later bind without an
     * image reuses the old value.
     */
    private Double ratio;
    /**
     * Holds a colour resource id, not a resolved colour, as last chosen by textColor.
     */
    private int  color;
    /**
     * The timer of the current bind, kept so that the next bind can cancel it.
     */
    private CountDownTimer timer;


    /**
     * Looks up every child view once so that binds never search the view tree. If the layout lacks
     * one of these ids, that field is null and its first use throws.
     */
    public SimpleBannerViewHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
        context = activity;
        aptAppBeforeText = itemView.findViewById(R.id.aptAppBeforeText);
        aptAppAfterText = itemView.findViewById(R.id.aptAppAfterText);
        aptAppOnText = itemView.findViewById(R.id.aptAppOnText);

        ivGroupSimpleBannerImage = itemView.findViewById(R.id.ivGroupSimpleBannerImage);

        flCountDownBig = itemView.findViewById(R.id.flCountDownBig);
        llCountDownSmall = itemView.findViewById(R.id.llCountDownSmall);

        tvCurrentDateDay = itemView.findViewById(R.id.tvCurrentDateDay);
        tvCurrentDateHour = itemView.findViewById(R.id.tvCurrentDateHour);
        tvCurrentDateMinute = itemView.findViewById(R.id.tvCurrentDateMinute);
        tvCurrentDateSecond = itemView.findViewById(R.id.tvCurrentDateSecond);
        tvCurrentDateDayTitle = itemView.findViewById(R.id.tvCurrentDateDayTitle);
        tvCurrentDateHourTitle = itemView.findViewById(R.id.tvCurrentDateHourTitle);
        tvCurrentDateMinuteTitle = itemView.findViewById(R.id.tvCurrentDateMinuteTitle);
        tvCurrentDateSecondTitle = itemView.findViewById(R.id.tvCurrentDateSecondTitle);

        tvCurrentDateCons = itemView.findViewById(R.id.tvCurrentDateCons);
        tvCurrentDateFirst = itemView.findViewById(R.id.tvCurrentDateFirst);
        tvCurrentDateFirstTitle = itemView.findViewById(R.id.tvCurrentDateFirstTitle);
        tvCurrentDateSecond2 = itemView.findViewById(R.id.tvCurrentDateSecond2);
        tvCurrentDateSecondTitle2 = itemView.findViewById(R.id.tvCurrentDateSecondTitle2);
        tvCountDownSmallText = itemView.findViewById(R.id.tvCountDownSmallText);
    }

    public void setSimpleBannerModel(SimpleBannerModel simpleBannerModel) {

        // A recycled holder is rebound to another row. Without this cancel, the old timer would
        // keep writing its countdown into views that now show a different banner.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        String imageURL ="";
        if (simpleBannerModel.getAppMedia() !=null && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getUrl())){
            // Prepends the http: scheme to the media URL as given. With no URL, imageURL stays
            // empty and the image block below is skipped.
            imageURL = "http:"+simpleBannerModel.getAppMedia().getUrl();
        }

        // Each side text is shown only when the model has it and is hidden otherwise, so a
        // recycled row never keeps an earlier banner's text.
        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppBeforeText())) {
            aptAppBeforeText.setText(simpleBannerModel.getAppBeforeText());
            aptAppBeforeText.setVisibility(View.VISIBLE);
        } else {
            aptAppBeforeText.setVisibility(View.GONE);
        }
        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppAfterText())) {
            aptAppAfterText.setText(simpleBannerModel.getAppAfterText());
            aptAppAfterText.setVisibility(View.VISIBLE);
        } else {
            aptAppAfterText.setVisibility(View.GONE);
        }

        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppOnText())) {

        }

        // The image loads only when the URL, width and height are all present. Otherwise the
        // ImageView is left as it was and ratio keeps its earlier value.
        if (Utils.isNotNullAndNotEmpty(imageURL) && simpleBannerModel.getAppMedia() != null && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getWidth()) && Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getHeight())) {


            // The width may be a decimal string and is truncated. The height must be an integer
            // string, or parseInt throws NumberFormatException.
            int modelImageWidth = (int) Double.parseDouble(simpleBannerModel.getAppMedia().getWidth());
            int modelImageHeight = Integer.parseInt(simpleBannerModel.getAppMedia().getHeight());

            Display display = context.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int deviceWidth = size.x;

            // Example: a 1080-pixel-wide screen and a 720 by 400 image give a ratio of 1.5 and an
            // ImageView height of 600. This keeps the image's aspect ratio at full screen width.
            ratio = (double) deviceWidth / (double) modelImageWidth;

            int imageViewHeight = (int) (modelImageHeight * ratio);

            Utils.dowlandedImageURLIntoImageView(context, imageURL, ivGroupSimpleBannerImage, deviceWidth, imageViewHeight);
        }

        if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppDescription())) {
            if (simpleBannerModel.getAppDescription().equals("sayac")) {


                // With no media object, nothing in this branch runs: the countdown views keep
                // their previous visibility and no timer starts.
                if (simpleBannerModel.getAppMedia() != null) {

                    if (Utils.isNotNullAndNotEmpty(simpleBannerModel.getAppMedia().getHeight())) {

                        // A media height of "65" selects the compact countdown strip. Any other
                        // height gets the large overlay, sized from the device width.
                        if (!simpleBannerModel.getAppMedia().getHeight().equals("65")) {

                            // Example with a device width of 1080: 1080*5/4/6 gives 225 for the
                            // box height. Ninety percent of that truncates to 202, so the overlay
                            // is 878 wide.
                            int count_down_x_y_size = Utils.getDeviceWidth(context) * 5 / 4/ 6;
                            int count_down_x_y_size_small = (int) (count_down_x_y_size * 0.9);
                            int calculatedWidth = Utils.getDeviceWidth(context) - count_down_x_y_size_small;


                            FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(calculatedWidth, count_down_x_y_size);
                            frameLp.gravity = Gravity.BOTTOM;
                            // The margins are 100 and 80 image pixels scaled to the screen, so at
                            // ratio 1.5 they are 150 bottom and 120 left. Without a ratio, the new
                            // LayoutParams keep margins of zero.
                            if (ratio != null) {
                                frameLp.bottomMargin = (int) (100.0 * ratio);
                                frameLp.leftMargin = (int) (80.0 * ratio);
                            }
                            flCountDownBig.setLayoutParams(frameLp);

                            flCountDownBig.setVisibility(View.VISIBLE);
                            llCountDownSmall.setVisibility(View.GONE);

                        } else {

                            flCountDownBig.setVisibility(View.GONE);
                            llCountDownSmall.setVisibility(View.VISIBLE);

                        }
                    } else {
                        flCountDownBig.setVisibility(View.GONE);
                        llCountDownSmall.setVisibility(View.GONE);
                    }

                    // Countdown mode hides all three text views, including any shown by the checks
                    // above.
                    aptAppBeforeText.setVisibility(View.GONE);
                    aptAppAfterText.setVisibility(View.GONE);
                    aptAppOnText.setVisibility(View.GONE);

                    // These calls run whenever media exists, so an empty media height hides both
                    // layouts but still starts the timer.
                    textColor(simpleBannerModel);
                    countDownTimer(calculateTimer(simpleBannerModel));
                }

            } else {

                flCountDownBig.setVisibility(View.GONE);
                llCountDownSmall.setVisibility(View.GONE);
            }
        } else {
            flCountDownBig.setVisibility(View.GONE);
            llCountDownSmall.setVisibility(View.GONE);
        }



    }

    /**
     * An on-text of "W" selects white and any other non-empty value selects black. Only the large
     * countdown views and tvCountDownSmallText are restyled. An empty or missing on-text leaves
     * colours and fonts as an earlier bind set them.
     */
    private void textColor(SimpleBannerModel model) {


        if (Utils.isNotNullAndNotEmpty(model.getAppOnText())) {
            if (model.getAppOnText().equals("W")) {
                color = R.color.white;
            } else {
                color = R.color.black;
            }

            tvCurrentDateDay.setTextColor(context.getResources().getColor(color));
            tvCurrentDateHour.setTextColor(context.getResources().getColor(color));
            tvCurrentDateMinute.setTextColor(context.getResources().getColor(color));
            tvCurrentDateSecond.setTextColor(context.getResources().getColor(color));
            tvCurrentDateDayTitle.setTextColor(context.getResources().getColor(color));
            tvCurrentDateHourTitle.setTextColor(context.getResources().getColor(color));
            tvCurrentDateMinuteTitle.setTextColor(context.getResources().getColor(color));
            tvCurrentDateSecondTitle.setTextColor(context.getResources().getColor(color));
            tvCountDownSmallText.setTextColor(context.getResources().getColor(color));
            tvCurrentDateDay.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateDayTitle.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateHour.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateHourTitle.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateMinute.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateMinuteTitle.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateSecond.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));
            tvCurrentDateSecondTitle.setTypeface(ResourcesCompat.getFont(context, R.font.bauer_bodani_std_roman));

        }


    }

    /**
     * Returns the milliseconds from the current minute to the date in the model's title, read as
     * "dd:MM:yyyy:HH:mm" in the default time zone. Formatting the current time and parsing it back
     * drops its seconds and milliseconds, so both ends fall on whole minutes. A title ninety
     * minutes after the current minute gives 5,400,000; a past date gives a negative value.
     */
    private Long calculateTimer(SimpleBannerModel simpleBannerModel) {


        DateFormat df = new SimpleDateFormat("dd:MM:yyyy:HH:mm");
        Date currentDate = new Date();
        Date serviceDate = new Date();

        String currentDateString = df.format(currentDate);
        try {
            currentDate = df.parse(currentDateString);
            // If this parse fails, serviceDate is set to the truncated current time, so the
            // countdown ends at once.
            serviceDate = df.parse(simpleBannerModel.getAppTitle());

        } catch (ParseException e) {
            serviceDate = currentDate;
            e.printStackTrace();
        }

        long diffInMillisSec = serviceDate.getTime() - currentDate.getTime();

        return diffInMillisSec;

    }

    /**
     * Starts a one-second CountDownTimer of the given length and stores it in timer. A zero or
     * negative length goes straight to onFinish. onFinish zeroes only the large view and leaves
     * the compact pair as it was.
     */
    private void countDownTimer(Long diffInMillisSec) {

        StringBuilder countDownSmallText = new StringBuilder();
        // Each builder holds one unit's value as text and is left empty when that unit is zero.
        // The compact layout then skips a unit by testing for emptiness.
        final StringBuilder countDownSmallDay = new StringBuilder();
        final StringBuilder countDownSmallHour = new StringBuilder();
        final StringBuilder countDownSmallMinute = new StringBuilder();
        final StringBuilder countDownSmallSecond = new StringBuilder();

        timer = new CountDownTimer(diffInMillisSec, 1000) {
            // Reused on every tick and cleared before each unit, so the values never join
            // together.
            StringBuilder time = new StringBuilder();

            @Override
            public void onTick(long millisUntilFinished) {

                countDownSmallText.append("KALAN SÜRE: ");

                //DAYS
                time.setLength(0);
                // Each unit is split from the same remaining total. Example: 90,061,000 ms gives 1
                // day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second. The tests
                // are strict, so exactly 86,400,000 ms takes the else branch and shows 0 days.
                if (millisUntilFinished > 86400000) {
                    long value = millisUntilFinished / 86400000;
                    tvCurrentDateDay.setText(time.append(value));

                    if (value > 0) {
                        countDownSmallDay.delete(0, countDownSmallDay.length());
                        countDownSmallDay.append(value);

                    } else {
                        countDownSmallDay.delete(0, countDownSmallDay.length());

                    }

                } else {
                    tvCurrentDateDay.setText("0");
                    countDownSmallDay.delete(0, countDownSmallDay.length());
                }

                //HOURS
                time.delete(0, time.length());
                if (millisUntilFinished > 3600000) {
                    // The modulo keeps only the hours left after whole days. For example, 30 hours
                    // remaining shows 6 here and 1 in the day field.
                    long value = millisUntilFinished / 3600000 % 24;
                    tvCurrentDateHour.setText(time.append(value));
                    if (value > 0) {
                        countDownSmallHour.delete(0, countDownSmallHour.length());
                        countDownSmallHour.append(value);
                    } else {
                        countDownSmallHour.delete(0, countDownSmallHour.length());
                    }

                } else {
                    tvCurrentDateHour.setText("0");
                    countDownSmallHour.delete(0, countDownSmallHour.length());
                }

                //MİNUTE
                time.delete(0, time.length());
                if (millisUntilFinished > 60000) {
                    long value = millisUntilFinished / 60000 % 60;
                    tvCurrentDateMinute.setText(time.append(value));
                    if (value > 0) {
                        countDownSmallMinute.delete(0, countDownSmallMinute.length());
                        countDownSmallMinute.append(value);
                    } else {
                        countDownSmallMinute.delete(0, countDownSmallMinute.length());
                    }

                } else {
                    tvCurrentDateMinute.setText("0");
                    countDownSmallMinute.delete(0, countDownSmallMinute.length());
                }

                //SECOND
                time.delete(0, time.length());
                if (millisUntilFinished > 1000) {
                    long value = millisUntilFinished / 1000 % 60;
                    tvCurrentDateSecond.setText(time.append(value));

                    if (value > 0) {
                        countDownSmallSecond.delete(0, countDownSmallSecond.length());
                        countDownSmallSecond.append(value);
                    } else {
                        countDownSmallSecond.delete(0, countDownSmallSecond.length());
                    }

                } else {
                    tvCurrentDateSecond.setText("0");
                    countDownSmallSecond.delete(0, countDownSmallSecond.length());
                }


                // The compact view pairs the largest non-empty unit with the next non-empty unit
                // below it. For example, 1 day, 0 hours and 5 minutes shows the day and then the
                // minutes. When day and hour are both empty, it shows minutes and seconds, even if
                // those are empty too.
                if (Utils.isNotNullAndNotEmpty(countDownSmallDay.toString())) {
                    if (Utils.isNotNullAndNotEmpty(countDownSmallHour.toString())) {
                        tvCurrentDateFirst.setText(countDownSmallDay);
                        tvCurrentDateFirstTitle.setText("GÜN");
                        tvCurrentDateSecond2.setText(countDownSmallHour);
                        tvCurrentDateSecondTitle2.setText("SA");
                    } else {
                        if (Utils.isNotNullAndNotEmpty(countDownSmallMinute.toString())) {
                            tvCurrentDateFirst.setText(countDownSmallDay);
                            tvCurrentDateFirstTitle.setText("GÜN");
                            tvCurrentDateSecond2.setText(countDownSmallMinute);
                            tvCurrentDateSecondTitle2.setText("DK");
                        } else {
                            tvCurrentDateFirst.setText(countDownSmallDay);
                            tvCurrentDateFirstTitle.setText("GÜN");
                            tvCurrentDateSecond2.setText(countDownSmallSecond);
                            tvCurrentDateSecondTitle2.setText("SN");
                        }
                    }
                } else {
                    if (Utils.isNotNullAndNotEmpty(countDownSmallHour.toString())) {
                        if (Utils.isNotNullAndNotEmpty(countDownSmallMinute.toString())) {
                            tvCurrentDateFirst.setText(countDownSmallHour);
                            tvCurrentDateFirstTitle.setText("SA");
                            tvCurrentDateSecond2.setText(countDownSmallMinute);
                            tvCurrentDateSecondTitle2.setText("DK");
                        } else {
                            tvCurrentDateFirst.setText(countDownSmallHour);
                            tvCurrentDateFirstTitle.setText("SA");
                            tvCurrentDateSecond2.setText(countDownSmallSecond);
                            tvCurrentDateSecondTitle2.setText("SN");
                        }
                    } else {
                        tvCurrentDateFirst.setText(countDownSmallMinute);
                        tvCurrentDateFirstTitle.setText("DK");
                        tvCurrentDateSecond2.setText(countDownSmallSecond);
                        tvCurrentDateSecondTitle2.setText("SN");

                    }
                }

                countDownSmallText.delete(0, countDownSmallText.length());
            }

            // Called when the time runs out. Only the four large value views are reset here; the
            // compact pair keeps the values of its last tick.
            @Override
            public void onFinish() {
                tvCurrentDateDay.setText("0");
                tvCurrentDateHour.setText("0");
                tvCurrentDateMinute.setText("0");
                tvCurrentDateSecond.setText("0");

            }
        }.start();
    }
}
