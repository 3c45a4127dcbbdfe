/*
 * Holds attribute arrays for custom views together with int indices into them. Each index field
 * gives the position of one attribute in its group's array, so a TypedArray obtained with that
 * array is read at that index. Fields without an initializer are 0, the first entry.
 */
package app.res;

/**
 * Styleable attribute arrays and indices used by custom widgets.
 */
public abstract class StyleableAttrs {
    /**
     * Left at the default 0, matching android.R.attr.inputType in the first slot.
     */
    public static int ApEditText_android_inputType;
    public static int ApEditText_hintAp = 1;
    public static int ApEditText_maxLengthAp = 2;
    public static int ApEditText_maxLinesAp = 3;
    public static int ApEditText_titleTextAp = 4;

    /**
     * The order here must match the index fields above: titleTextAp is fifth, so
     * ApEditText_titleTextAp is 4. Reordering entries without renumbering would read the wrong
     * attribute.
     */
    public static int[] ApEditText = {
            android.R.attr.inputType,
            R.attr.hintAp,
            R.attr.maxLengthAp,
            R.attr.maxLinesAp,
            R.attr.titleTextAp
    };

    /**
     * Index 0 by default; the following fields count up to 9 for the ten entries below.
     */
    public static int ApPinEntryEditText_pinAnimationType;
    public static int ApPinEntryEditText_pinBackgroundDrawable = 1;
    public static int ApPinEntryEditText_pinBackgroundIsSquare = 2;
    public static int ApPinEntryEditText_pinCharacterMask = 3;
    public static int ApPinEntryEditText_pinCharacterSpacing = 4;
    public static int ApPinEntryEditText_pinLineColors = 5;
    public static int ApPinEntryEditText_pinLineStroke = 6;
    public static int ApPinEntryEditText_pinLineStrokeSelected = 7;
    public static int ApPinEntryEditText_pinRepeatedHint = 8;
    public static int ApPinEntryEditText_pinTextBottomPadding = 9;

    /**
     * Ten entries, positions 0 to 9, in the same order as the index fields.
     */
    public static int[] ApPinEntryEditText = {
            R.attr.pinAnimationType,
            R.attr.pinBackgroundDrawable,
            R.attr.pinBackgroundIsSquare,
            R.attr.pinCharacterMask,
            R.attr.pinCharacterSpacing,
            R.attr.pinLineColors,
            R.attr.pinLineStroke,
            R.attr.pinLineStrokeSelected,
            R.attr.pinRepeatedHint,
            R.attr.pinTextBottomPadding
    };

    /**
     * isStrikethrough sits at position 0, the default value of this field; indices run 0 to 3.
     */
    public static int ApTextView_isStrikethrough;
    public static int ApTextView_textStyle = 1;
    public static int ApTextView_textfont = 2;
    public static int ApTextView_underline = 3;

    public static int[] ApTextView = {
            R.attr.isStrikethrough,
            R.attr.textStyle,
            R.attr.textfont,
            R.attr.underline
    };

    /**
     * Indices 0 to 3; these 1-suffixed names are separate R.attr entries from the CustomRatingView
     * ones.
     */
    public static int CustomFitRatingView_ratingBarTitle1;
    public static int CustomFitRatingView_ratingMaxText1 = 1;
    public static int CustomFitRatingView_ratingMidText1 = 2;
    public static int CustomFitRatingView_ratingMinText1 = 3;

    public static int[] CustomFitRatingView = {
            R.attr.ratingBarTitle1,
            R.attr.ratingMaxText1,
            R.attr.ratingMidText1,
            R.attr.ratingMinText1
    };

    /**
     * Fourteen indices, 0 to 13, one per entry of the array below.
     */
    public static int CustomRatingView_barBackground;
    public static int CustomRatingView_barHeight = 1;
    public static int CustomRatingView_customBackground = 2;
    public static int CustomRatingView_emptyBackground = 3;
    public static int CustomRatingView_mainPaddingHorizontal = 4;
    public static int CustomRatingView_mainPaddingVertical = 5;
    public static int CustomRatingView_ratingBarMarginTop = 6;
    public static int CustomRatingView_ratingBarTitle = 7;
    public static int CustomRatingView_ratingMaxText = 8;
    public static int CustomRatingView_ratingMidText = 9;
    public static int CustomRatingView_ratingMinText = 10;
    public static int CustomRatingView_ratingTextMarginBottom = 11;
    public static int CustomRatingView_ratingTextMarginTop = 12;
    public static int CustomRatingView_titleTextMarginTop = 13;

    /**
     * An attribute added here needs an index field equal to its position; a fifteenth entry would
     * be index 14.
     */
    public static int[] CustomRatingView = {
            R.attr.barBackground,
            R.attr.barHeight,
            R.attr.customBackground,
            R.attr.emptyBackground,
            R.attr.mainPaddingHorizontal,
            R.attr.mainPaddingVertical,
            R.attr.ratingBarMarginTop,
            R.attr.ratingBarTitle,
            R.attr.ratingMaxText,
            R.attr.ratingMidText,
            R.attr.ratingMinText,
            R.attr.ratingTextMarginBottom,
            R.attr.ratingTextMarginTop,
            R.attr.titleTextMarginTop
    };

    /**
     * Single-attribute groups such as this one use index 0 for their only entry.
     */
    public static int CustomSelectedAddressView_checkout_address_title;

    public static int[] CustomSelectedAddressView = {
            R.attr.checkout_address_title
    };

    /**
     * Also index 0 of a one-entry array.
     */
    public static int CustomStorePickup_createForPUDODeliveryPoints;

    public static int[] CustomStorePickup = {
            R.attr.createForPUDODeliveryPoints
    };

    public static int MaviButton_titleTextBtn;

    public static int[] MaviButton = {
            R.attr.titleTextBtn
    };

    /**
     * Like ApEditText, this group starts with the platform inputType attribute at index 0.
     */
    public static int MaviEditText_android_inputType;
    public static int MaviEditText_editTextInputColor = 1;
    public static int MaviEditText_edittable = 2;
    public static int MaviEditText_hint = 3;
    public static int MaviEditText_maxLength = 4;
    public static int MaviEditText_maxLines = 5;
    public static int MaviEditText_textPaddingBottom = 6;
    public static int MaviEditText_textPaddingLeft = 7;
    public static int MaviEditText_textPaddingRight = 8;
    public static int MaviEditText_textPaddingTop = 9;
    public static int MaviEditText_titleText = 10;

    /**
     * Eleven entries; titleText is last, matching MaviEditText_titleText = 10.
     */
    public static int[] MaviEditText = {
            android.R.attr.inputType,
            R.attr.editTextInputColor,
            R.attr.edittable,
            R.attr.hint,
            R.attr.maxLength,
            R.attr.maxLines,
            R.attr.textPaddingBottom,
            R.attr.textPaddingLeft,
            R.attr.textPaddingRight,
            R.attr.textPaddingTop,
            R.attr.titleText
    };

    /**
     * Same layout as ApEditText with its own attributes: inputType at 0, then four more at 1 to 4.
     */
    public static int MaviMasterPass_android_inputType;
    public static int MaviMasterPass_hintMP = 1;
    public static int MaviMasterPass_maxLengthMP = 2;
    public static int MaviMasterPass_maxLinesMP = 3;
    public static int MaviMasterPass_titleTextMP = 4;

    /**
     * Five entries; position 4 is titleTextMP.
     */
    public static int[] MaviMasterPass = {
            android.R.attr.inputType,
            R.attr.hintMP,
            R.attr.maxLengthMP,
            R.attr.maxLinesMP,
            R.attr.titleTextMP
    };

    /**
     * Index 0 for the single entry below.
     */
    public static int MaviSpinner_titleTextSpn;

    public static int[] MaviSpinner = {
            R.attr.titleTextSpn
    };

    /**
     * Index 0, the only position in StoriesProgressView.
     */
    public static int StoriesProgressView_progressCount;

    public static int[] StoriesProgressView = {
            R.attr.progressCount
    };
}
