/*
 * Holds font ids as public static int fields on an abstract class that cannot be created with new.
 * Values run without a gap from 2131296256 for bauer_bodani_roman to 2131296285 for roboto_black,
 * one per field across thirty fields, above every value in the other id tables. The fields are not
 * final, so any code may reassign them and none can be a switch case label.
 */
package app.res;

public abstract class FontResIds {

    public static int bauer_bodani_roman = 2131296256;

    public static int bauer_bodani_std_roman = 2131296257;

    public static int futura_medium = 2131296258;

    public static int futurabt_heavy = 2131296259;

    public static int mavisans_light = 2131296260;

    public static int mavisans_medium = 2131296261;

    public static int mavisans_regular = 2131296262;

    public static int mavisans_semibold = 2131296263;

    public static int poppins_black = 2131296264;

    public static int poppins_black_italic = 2131296265;

    public static int poppins_bold = 2131296266;

    public static int poppins_bold_italic = 2131296267;

    public static int poppins_extra_bold = 2131296268;

    public static int poppins_extra_bold_italic = 2131296269;

    public static int poppins_extra_light = 2131296270;

    public static int poppins_extra_light_italic = 2131296271;

    public static int poppins_italic = 2131296272;

    public static int poppins_light = 2131296273;

    /**
     * poppins_light_family (2131296274) sits between poppins_light and poppins_light_italic, so
     * adding 1 to poppins_light yields the family id, not the italic one; only light, medium and
     * semi_bold have a _family field.
     */
    public static int poppins_light_family = 2131296274;

    public static int poppins_light_italic = 2131296275;

    public static int poppins_medium = 2131296276;

    public static int poppins_medium_family = 2131296277;

    public static int poppins_medium_italic = 2131296278;

    public static int poppins_regular = 2131296279;

    public static int poppins_semi_bold = 2131296280;

    public static int poppins_semi_bold_family = 2131296281;

    public static int poppins_semi_bold_italic = 2131296282;

    public static int poppins_thin = 2131296283;

    public static int poppins_thin_italic = 2131296284;

    public static int roboto_black = 2131296285;
}
