/*
 * Holds references to the views of a form row that comes in three layout variants, one per
 * constructor. The numbered fields are declared as View or TextView so each variant can put
 * different widgets in them. getRoot uses layoutVariant to pick the root: secondaryRoot for
 * variant 1, rootLayout otherwise. Variant 2 also fills a set of descriptively named alias fields
 * that point at the same views, giving them readable names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int layoutVariant;

    public final LinearLayout rootLayout;

    /**
     * The numbered fields carry no fixed widget type. For example, fieldOne is an EditText in
     * variant 0, a ConstraintLayout in variant 1 and an AppCompatTextView in variant 2.
     */
    public final View fieldOne;

    public final View fieldTwo;

    public final View fieldThree;

    public final View fieldFour;

    public final View fieldFive;

    /**
     * Typed TextView because every variant puts a TextView subclass here: an EditText in variant
     * 0, a TextView in variant 1 and an AppCompatButton in variant 2.
     */
    public final TextView fieldSix;

    public final TextView labelText;

    public final View fieldSeven;

    public final View fieldEight;

    public final View fieldNine;

    public final View fieldTen;

    public final View fieldEleven;

    /**
     * The root view in variant 1. In variant 0 it holds a ConstraintLayout and in variant 2 an
     * AppCompatButton, and getRoot returns neither.
     */
    public final View secondaryRoot;

    public final View imageOne;

    public final View imageTwo;

    /**
     * Variant 0: the root is the LinearLayout, and fieldSix through fieldEight take the three
     * EditTexts passed as spareText, spareEdit and spareSecondaryEdit.
     */
    public SpinnerFormBinding(LinearLayout rootLayout, EditText fieldOne, EditText fieldTwo,
            EditText fieldThree, EditText fieldFour, EditText fieldFive,
            ConstraintLayout secondaryRoot, ConstraintLayout spareLayout1,
            ConstraintLayout spareLayout2, EditText spareText, EditText spareEdit,
            EditText spareSecondaryEdit, ImageView imageOne, ImageView imageTwo,
            RelativeLayout spareLayout3, Spinner fieldNine, Spinner spareSpinner,
            Spinner fieldTen, Spinner fieldEleven, TextView labelText) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.secondaryRoot = secondaryRoot;
        this.fieldSix = spareText;
        this.fieldSeven = spareEdit;
        this.fieldEight = spareSecondaryEdit;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.fieldEleven = fieldEleven;
        this.labelText = labelText;
    }

    /**
     * Variant 1: secondaryRoot is the root. rootLayout still receives a LinearLayout, but getRoot
     * does not return it, and the alias fields stay null.
     */
    public SpinnerFormBinding(ConstraintLayout secondaryRoot, ConstraintLayout fieldOne,
            ConstraintLayout fieldTwo, ImageView imageOne, ImageView imageTwo, ImageView fieldThree,
            ImageView fieldFour, LinearLayout rootLayout, LinearLayout fieldFive,
            TextView labelText, TextView fieldSix, TextView fieldSeven, TextView fieldEight,
            TextView fieldNine, TextView fieldTen, TextView fieldEleven) {
        this.layoutVariant = 1;
        this.secondaryRoot = secondaryRoot;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.rootLayout = rootLayout;
        this.fieldFive = fieldFive;
        this.labelText = labelText;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.fieldEleven = fieldEleven;
    }

    // The return/exchange row (layout variant 2) under the names its adapter and holder read.
    public AppCompatTextView aptCertainPrice, priceText, aptFirstPrice, oldPriceText, aptLastPrice, salePriceText;
    /**
     * Like the other alias fields, these are assigned only by the variant 2 constructor and remain
     * null for bindings of variants 0 and 1.
     */
    public AppCompatButton changeButton, changeReasonButton, reasonOrSizeButton, returnButton;
    public AppCompatImageView productImage;
    public AppCompatSpinner spinner;
    public RelativeLayout changeAndReturnLayout;
    public AppCompatTextView noReturnMessageText, productNameText, productSizeText, productSubtitleText, pleaseChooseText;

    /**
     * Variant 2: stores each view under its numbered field and again under an alias. For example,
     * changeButton and fieldFour refer to the same AppCompatButton.
     */
    public SpinnerFormBinding(LinearLayout rootLayout, AppCompatTextView fieldOne,
            AppCompatTextView fieldTwo, AppCompatTextView fieldThree,
            AppCompatButton fieldFour, AppCompatButton fieldFive,
            AppCompatButton fieldSix, AppCompatImageView fieldSeven,
            AppCompatSpinner fieldEight, AppCompatButton secondaryRoot,
            RelativeLayout imageOne, AppCompatTextView imageTwo, AppCompatTextView fieldNine,
            AppCompatTextView fieldTen, AppCompatTextView fieldEleven,
            AppCompatTextView labelText) {
        this.layoutVariant = 2;
        this.rootLayout = rootLayout;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.secondaryRoot = secondaryRoot;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.fieldEleven = fieldEleven;
        this.labelText = labelText;
        // Chained assignment: aptCertainPrice and priceText both reference fieldOne, so either
        // name reaches the same view; the next two lines do the same for fieldTwo and fieldThree.
        this.aptCertainPrice = this.priceText = fieldOne;
        this.aptFirstPrice = this.oldPriceText = fieldTwo;
        this.aptLastPrice = this.salePriceText = fieldThree;
        this.changeButton = fieldFour;
        this.changeReasonButton = fieldFive;
        this.reasonOrSizeButton = fieldSix;
        this.productImage = fieldSeven;
        this.spinner = fieldEight;
        this.returnButton = secondaryRoot;
        this.changeAndReturnLayout = imageOne;
        this.noReturnMessageText = imageTwo;
        this.productNameText = fieldNine;
        this.productSizeText = fieldTen;
        this.productSubtitleText = fieldEleven;
        this.pleaseChooseText = labelText;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            case 1:
                // The cast succeeds because the variant 1 constructor only accepts a
                // ConstraintLayout for secondaryRoot.
                return (ConstraintLayout) secondaryRoot;
            default:
                return rootLayout;
        }
    }
}
