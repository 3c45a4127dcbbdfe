/*
 * Holds a flat table of colour ids as public static int fields on an abstract class, which cannot
 * be created with new. Values rise strictly in declaration order, from 2131099675 to 2131100725,
 * so no two fields here share an id, and the range lies between the array ids and the drawable ids
 * without touching either. Several names differ only by an underscore, a letter or word order, yet
 * each holds its own value, so a reference must match its name exactly. The fields are not final,
 * so they are not constant expressions: any code may reassign them, and they cannot be used as
 * switch case labels.
 */
package app.res;

public abstract class ColorResIds {

    public static int alabaster = 2131099675;

    public static int barbie_pink = 2131099682;

    /**
     * black, black_two, custom_black and original_black are four separate ids (2131099683,
     * 2131099694, 2131099726 and 2131100674), so swapping one name for another changes the colour
     * id.
     */
    public static int black = 2131099683;

    public static int black_1E = 2131099684;

    public static int black_35_opacity_percent = 2131099685;

    public static int black_40 = 2131099686;

    public static int black_44 = 2131099687;

    public static int black_48 = 2131099688;

    public static int black_55 = 2131099689;

    public static int black_66 = 2131099690;

    public static int black_7A = 2131099691;

    public static int black_shadow = 2131099692;

    public static int black_transparent = 2131099693;

    public static int black_two = 2131099694;

    public static int blue_my_gift_card = 2131099695;

    public static int bright_gray = 2131099702;

    public static int bright_red = 2131099703;

    public static int colorAccent = 2131099712;

    public static int colorPrimary = 2131099713;

    public static int colorPrimaryDark = 2131099714;

    public static int custom_black = 2131099726;

    public static int dark_blue_grey = 2131099727;

    public static int dark_facebook_color = 2131099728;

    public static int deep_ocean_blue = 2131099729;

    public static int evaluation_color = 2131099774;

    public static int faux_floral_white_color = 2131099775;

    public static int gable_green = 2131099778;

    public static int gift_green_color = 2131099779;

    public static int gift_stroke_bg_color = 2131099780;

    /**
     * gray_color (2131099781) and grey_color (2131099824) differ by one letter but hold unrelated
     * values.
     */
    public static int gray_color = 2131099781;

    /**
     * gray_color11 is not gray_color_11: this one is 2131099782 and that one is 2131099784, so
     * adding or dropping the underscore picks another id.
     */
    public static int gray_color11 = 2131099782;

    public static int gray_color_10 = 2131099783;

    public static int gray_color_11 = 2131099784;

    public static int gray_color_12 = 2131099785;

    public static int gray_color_13 = 2131099786;

    public static int gray_color_14 = 2131099787;

    public static int gray_color_15 = 2131099788;

    public static int gray_color_17 = 2131099789;

    public static int gray_color_18 = 2131099790;

    public static int gray_color_19 = 2131099791;

    /**
     * Numeric suffixes do not follow value order: gray_color_2 is 2131099792, one above
     * gray_color_19 at 2131099791, and gray_color_3 is 2131099799 rather than 2131099793. An id
     * therefore cannot be computed by adding a suffix step to another one; each must be read from
     * its own field.
     */
    public static int gray_color_2 = 2131099792;

    public static int gray_color_20 = 2131099793;

    public static int gray_color_21 = 2131099794;

    public static int gray_color_22 = 2131099795;

    public static int gray_color_23 = 2131099796;

    public static int gray_color_24 = 2131099797;

    public static int gray_color_25 = 2131099798;

    public static int gray_color_3 = 2131099799;

    public static int gray_color_4 = 2131099800;

    public static int gray_color_5 = 2131099801;

    public static int gray_color_6 = 2131099802;

    public static int gray_color_7 = 2131099803;

    public static int gray_color_76 = 2131099804;

    public static int gray_color_8 = 2131099805;

    public static int gray_color_86 = 2131099806;

    public static int gray_color_9 = 2131099807;

    public static int gray_color_DADADA = 2131099808;

    public static int gray_color_F9 = 2131099809;

    public static int gray_color_a3 = 2131099810;

    public static int gray_color_b8 = 2131099811;

    public static int gray_color_c3 = 2131099812;

    public static int gray_color_d8 = 2131099813;

    public static int gray_color_d9 = 2131099814;

    public static int gray_color_e5 = 2131099815;

    public static int gray_color_e6 = 2131099816;

    public static int gray_color_ea = 2131099817;

    public static int gray_color_ef = 2131099818;

    public static int gray_color_f4 = 2131099819;

    public static int gray_color_f8 = 2131099820;

    public static int gray_color_fb = 2131099821;

    public static int green_color = 2131099823;

    public static int grey_color = 2131099824;

    public static int grey_color_16 = 2131099825;

    public static int pelroro_blue_dark = 2131099828;

    public static int pelroro_blue_light = 2131099829;

    public static int pelroro_frame = 2131099830;

    public static int pelroro_warning_red = 2131099831;

    /**
     * ligherGrey, lightGrey and light_gray hold 2131099832, 2131099833 and 2131099837, so each
     * spelling is its own id.
     */
    public static int ligherGrey = 2131099832;

    public static int lightGrey = 2131099833;

    public static int lightNavy = 2131099834;

    public static int light_blue_facebook_color = 2131099835;

    public static int light_gold = 2131099836;

    public static int light_gray = 2131099837;

    public static int light_white = 2131099838;

    /**
     * Values jump here from 2131099838 to 2131100609; the strict rise in declaration order still
     * holds across the jump, so sorting by value and sorting by position agree.
     */
    public static int maviDarkBlueColor = 2131100609;

    public static int mavi_blue = 2131100610;

    public static int mavi_text_input_box_gray = 2131100611;

    public static int medium_gray = 2131100612;

    public static int mtrl_textinput_default_box_stroke_color = 2131100663;

    public static int opacity_black = 2131100671;

    public static int opacity_lightGrey = 2131100672;

    public static int orangey_red = 2131100673;

    public static int original_black = 2131100674;

    public static int progress_max_active = 2131100683;

    public static int progress_primary = 2131100684;

    public static int progress_secondary = 2131100685;

    public static int progressbar_blue = 2131100686;

    public static int purple_200 = 2131100687;

    public static int purple_500 = 2131100688;

    public static int purple_700 = 2131100689;

    public static int red = 2131100690;

    public static int red_ff = 2131100691;

    public static int silver_gray = 2131100698;

    public static int steel = 2131100699;

    public static int steel_new = 2131100700;

    public static int teal_200 = 2131100707;

    public static int teal_700 = 2131100708;

    public static int transparent = 2131100711;

    /**
     * transparent_black (2131100712) and black_transparent (2131099693) use the same two words in
     * swapped order but are unrelated values.
     */
    public static int transparent_black = 2131100712;

    public static int viewfinder_border = 2131100713;

    public static int white = 2131100716;

    public static int whiteSmoke = 2131100717;

    /**
     * zxing_transparent holds 2131100725, the largest value in this class and the upper end of its
     * range.
     */
    public static int zxing_transparent = 2131100725;
}
