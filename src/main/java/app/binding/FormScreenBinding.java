/*
 * Holds references to the views of a form screen: four labelled text inputs, a submit button, ten
 * icons, eleven row containers, a location spinner, a nested binding and three footer texts. The
 * single constructor stores each argument in the field of the same name, and getRoot returns the
 * ConstraintLayout root. Nothing is inflated or looked up here, so whoever constructs the binding
 * must supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FormScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    /**
     * A plain TextView, unlike the AppCompatTextView labels around it; hintText has the same type.
     */
    public final TextView errorText;

    /**
     * firstLabel to fourthLabel take constructor arguments 6 to 9, and the matching firstInput to
     * fourthInput take arguments 12 to 15.
     */
    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final MaterialButton submitButton;

    /**
     * A plain ImageView, separate from the ten AppCompatImageView icons below.
     */
    public final ImageView iconImage;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final AppCompatEditText thirdInput;

    public final AppCompatEditText fourthInput;

    /**
     * icon1 to icon10 share one type, so only argument position tells them apart: icon1 is the
     * 16th constructor argument and icon10 the 25th.
     */
    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final AppCompatImageView icon6;

    public final AppCompatImageView icon7;

    public final AppCompatImageView icon8;

    public final AppCompatImageView icon9;

    public final AppCompatImageView icon10;

    public final TextView hintText;

    /**
     * row1 to row11 are all RelativeLayout and fill constructor arguments 27 to 37 in order.
     */
    public final RelativeLayout row1;

    public final RelativeLayout row2;

    public final RelativeLayout row3;

    public final RelativeLayout row4;

    public final RelativeLayout row5;

    public final RelativeLayout row6;

    public final RelativeLayout row7;

    public final RelativeLayout row8;

    public final RelativeLayout row9;

    public final RelativeLayout row10;

    public final RelativeLayout row11;

    public final AppCompatSpinner locationSpinner;

    /**
     * A nested binding with its own group of views; it is the 39th argument, between
     * locationSpinner and footer1.
     */
    public final MultiLayoutBinding multiLayout;

    public final AppCompatTextView footer1;

    public final AppCompatTextView footer2;

    public final AppCompatTextView footer3;

    /**
     * Takes 42 arguments and assigns them by position. Long runs share a type, such as the four
     * AppCompatEditText inputs, the ten icons and the eleven rows. Swapping two neighbours in such
     * a run still compiles but wires the wrong view to a field, so the caller's order must match
     * this one.
     */
    public FormScreenBinding(ConstraintLayout rootLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView descriptionText, TextView errorText,
            AppCompatTextView firstLabel, AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, MaterialButton submitButton,
            ImageView iconImage, AppCompatEditText firstInput, AppCompatEditText secondInput,
            AppCompatEditText thirdInput, AppCompatEditText fourthInput,
            AppCompatImageView icon1, AppCompatImageView icon2,
            AppCompatImageView icon3, AppCompatImageView icon4,
            AppCompatImageView icon5, AppCompatImageView icon6,
            AppCompatImageView icon7, AppCompatImageView icon8,
            AppCompatImageView icon9, AppCompatImageView icon10, TextView hintText,
            RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, RelativeLayout row4,
            RelativeLayout row5, RelativeLayout row6, RelativeLayout row7, RelativeLayout row8,
            RelativeLayout row9, RelativeLayout row10, RelativeLayout row11,
            AppCompatSpinner locationSpinner, MultiLayoutBinding multiLayout,
            AppCompatTextView footer1, AppCompatTextView footer2, AppCompatTextView footer3) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.hintText = hintText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.locationSpinner = locationSpinner;
        this.multiLayout = multiLayout;
        this.footer1 = footer1;
        this.footer2 = footer2;
        this.footer3 = footer3;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root regardless of which other views were supplied.
        return rootLayout;
    }
}
