/*
 * Holds a fixed table of named int style identifiers in one holder class that other code reads by
 * static field name. The class has no methods and no per-instance state, so every reader shares
 * the same static fields. The JVM assigns the initializers in source order when the class is first
 * initialized, for example on the first read of any field. After that, callers need no setup or
 * call order. The field names are the only link between a style and its number, so code should
 * always refer to a style by its field and never copy the literal.
 */
package app.res;

/**
 * Because the class is abstract, `new StyleIds()` does not compile, yet it can still be
 * subclassed. It declares no abstract methods and no instance members, so a subclass gains nothing
 * but access through its own name. Because the fields are static, a subclass shares these same
 * fields rather than getting its own copies, and a write through either name is seen through both.
 */
public abstract class StyleIds {
    /**
     * Each field is public static but not final, so none is a compile-time constant. The compiler
     * does not inline the number into callers, and each use reads the field's current value at run
     * time. For the same reason these fields cannot serve as case labels in a switch; comparing
     * against them needs if/else chains. Any code may assign a new value, and every later reader
     * sees that change. Each literal fits in an int: the largest value in the class, 2132084217,
     * is 15399430 below Integer.MAX_VALUE (2147483647), so no literal overflows.
     */
    public static int AppBottomSheetDialogTheme = 2132082699;
    public static int AppModalStyle = 2132082700;
    public static int CustomTheme = 2132082983;
    /**
     * This field and TopDialogAnimation further down are separate fields with different values,
     * 2132082984 and 2132083789. Passing one where the other is meant gives no compile or run-time
     * error, because both are plain ints and nothing in the type system tells them apart.
     */
    public static int DialogAnimation = 2132082984;
    public static int DialogStyle = 2132082985;
    public static int DialogStyleM3_Custom = 2132082986;
    public static int DialogThemeDark = 2132082987;
    public static int FullScreenDialogStyle = 2132082988;
    public static int GiftNoteEditTextStyle = 2132082989;
    /**
     * The name is used exactly as declared; readers must spell it the same way, since Java field
     * names are case-sensitive and are matched only by exact spelling.
     */
    public static int PelroroCardTabItemStyle = 2132082990;
    public static int LoginTextInputLayoutStyle = 2132082991;
    public static int LoginTextInputLayoutStyleDropdown = 2132082992;
    /**
     * The value jumps by 21, from 2132082992 on the line above to 2132083013 here. The numbers are
     * therefore not contiguous, and reaching a neighbour by arithmetic such as adding one to a
     * field gives a number that no field in this class holds.
     */
    public static int MaviInputBoxLayoutStyle = 2132083013;
    public static int OrderTabItemStyle = 2132083020;
    public static int OtpEditTextStyle = 2132083021;
    public static int OtpVerificationEditTextStyle = 2132083022;
    public static int ProgressVideo = 2132083037;
    public static int ReviewEditTextStyle = 2132083038;
    public static int ShapeAppearanceOverlay_HomeStoryImageViewStyle = 2132083128;
    public static int ShapeAppearanceOverlay_ProductDetailColorImageViewStyle = 2132083148;
    public static int SpinnerTheme = 2132083149;
    public static int StoreSpinnerTheme = 2132083150;
    /**
     * The Text_ fields that start here come in runs that share a prefix. Each run has a base name,
     * then longer names that append more underscore-separated parts. The extra parts are only part
     * of the identifier; nothing in this code ties them to the stored number. For example, the
     * field two lines down ends in _10, but its value, 2132083153, holds no sign of that.
     */
    public static int Text_BauerBodaniRoman = 2132083151;
    public static int Text_BauerBodaniRoman_Black = 2132083152;
    public static int Text_BauerBodaniRoman_Black_10 = 2132083153;
    public static int Text_FuturabtHeavy = 2132083154;
    public static int Text_FuturabtHeavy_White = 2132083155;
    public static int Text_FuturabtHeavy_White_8 = 2132083156;
    public static int Text_MaviSansLight = 2132083157;
    public static int Text_MaviSansLight_OriginalBlack = 2132083158;
    public static int Text_MaviSansLight_OriginalBlack_11 = 2132083159;
    public static int Text_MaviSansLight_OriginalBlack_13 = 2132083160;
    public static int Text_MaviSansMedium = 2132083161;
    public static int Text_MaviSansMedium_Black = 2132083162;
    public static int Text_MaviSansMedium_Black_10 = 2132083163;
    public static int Text_MaviSansMedium_Black_12 = 2132083164;
    public static int Text_MaviSansMedium_Black_14 = 2132083165;
    public static int Text_MaviSansMedium_Black_15 = 2132083166;
    public static int Text_MaviSansMedium_Black_16 = 2132083167;
    public static int Text_MaviSansMedium_Black_18 = 2132083168;
    public static int Text_MaviSansMedium_Black_20 = 2132083169;
    public static int Text_MaviSansMedium_Black_21 = 2132083170;
    public static int Text_MaviSansMedium_Black_38 = 2132083171;
    /**
     * This field and the next are declared in name order, but their values run backwards:
     * 2132083173 here, then 2132083172. Sorting the fields by value gives a different order than
     * the source, so code must not assume that a later declaration always has a larger number.
     */
    public static int Text_MaviSansMedium_Black_55 = 2132083173;
    public static int Text_MaviSansMedium_Black_9 = 2132083172;
    public static int Text_MaviSansMedium_BrightRed = 2132083174;
    public static int Text_MaviSansMedium_BrightRed_14 = 2132083175;
    public static int Text_MaviSansMedium_DarkBlue = 2132083176;
    public static int Text_MaviSansMedium_DarkBlue_11 = 2132083177;
    public static int Text_MaviSansMedium_GrayColor9 = 2132083178;
    public static int Text_MaviSansMedium_GrayColor9_12 = 2132083179;
    public static int Text_MaviSansMedium_GrayColor9_13 = 2132083180;
    public static int Text_MaviSansMedium_GrayColor9_15 = 2132083181;
    public static int Text_MaviSansMedium_GrayColor9_16 = 2132083182;
    public static int Text_MaviSansMedium_GrayDADADA = 2132083183;
    public static int Text_MaviSansMedium_GrayDADADA_18 = 2132083184;
    public static int Text_MaviSansMedium_GrayDADADA_26 = 2132083185;
    public static int Text_MaviSansMedium_Gray_9 = 2132083186;
    public static int Text_MaviSansMedium_Gray_9_12 = 2132083187;
    public static int Text_MaviSansMedium_MaviBlue = 2132083188;
    public static int Text_MaviSansMedium_MaviBlue_18 = 2132083189;
    public static int Text_MaviSansMedium_MaviBlue_26 = 2132083190;
    public static int Text_MaviSansMedium_OrangeyRed = 2132083191;
    public static int Text_MaviSansMedium_OrangeyRed_14 = 2132083192;
    public static int Text_MaviSansMedium_OriginalBlack = 2132083193;
    public static int Text_MaviSansMedium_OriginalBlack_10 = 2132083194;
    public static int Text_MaviSansMedium_OriginalBlack_11 = 2132083195;
    public static int Text_MaviSansMedium_OriginalBlack_12 = 2132083196;
    public static int Text_MaviSansMedium_OriginalBlack_13 = 2132083197;
    public static int Text_MaviSansMedium_OriginalBlack_14 = 2132083198;
    /**
     * This name ends in two numeric parts, _14_5, rather than one. Code that splits these names on
     * underscores and expects at most one trailing number would read it wrongly; such code must
     * handle any number of trailing parts.
     */
    public static int Text_MaviSansMedium_OriginalBlack_14_5 = 2132083199;
    public static int Text_MaviSansMedium_OriginalBlack_15 = 2132083200;
    public static int Text_MaviSansMedium_OriginalBlack_16 = 2132083201;
    public static int Text_MaviSansMedium_OriginalBlack_18 = 2132083202;
    public static int Text_MaviSansMedium_OriginalBlack_21 = 2132083203;
    public static int Text_MaviSansMedium_OriginalBlack_24 = 2132083204;
    public static int Text_MaviSansMedium_OriginalBlack_28 = 2132083205;
    public static int Text_MaviSansMedium_OriginalBlack_7 = 2132083206;
    public static int Text_MaviSansMedium_White = 2132083207;
    public static int Text_MaviSansMedium_White_12 = 2132083208;
    public static int Text_MaviSansMedium_White_14 = 2132083209;
    public static int Text_MaviSansMedium_White_16 = 2132083210;
    public static int Text_MaviSansMedium_White_32 = 2132083211;
    public static int Text_MaviSansMedium_White_48 = 2132083212;
    public static int Text_MaviSansMedium_red_ff = 2132083213;
    public static int Text_MaviSansMedium_red_ff_16 = 2132083214;
    public static int Text_MaviSansRegular = 2132083215;
    public static int Text_MaviSansRegular_Black = 2132083216;
    /**
     * This run is declared before the _11 to _24 run below, yet its values are higher. Here it is
     * 2132083226, while the run below starts at 2132083217 and ends at 2132083225. Declaration
     * order and value order diverge again, so look up each style only by its field.
     */
    public static int Text_MaviSansRegular_Black44 = 2132083226;
    public static int Text_MaviSansRegular_Black44_12 = 2132083227;
    public static int Text_MaviSansRegular_Black48 = 2132083228;
    public static int Text_MaviSansRegular_Black48_13 = 2132083229;
    public static int Text_MaviSansRegular_Black55_11 = 2132083230;
    public static int Text_MaviSansRegular_Black66 = 2132083231;
    public static int Text_MaviSansRegular_Black66_13 = 2132083232;
    public static int Text_MaviSansRegular_Black7A = 2132083233;
    public static int Text_MaviSansRegular_Black7A_12 = 2132083234;
    public static int Text_MaviSansRegular_Black_11 = 2132083217;
    public static int Text_MaviSansRegular_Black_12 = 2132083218;
    public static int Text_MaviSansRegular_Black_13 = 2132083219;
    public static int Text_MaviSansRegular_Black_14 = 2132083220;
    public static int Text_MaviSansRegular_Black_15 = 2132083221;
    public static int Text_MaviSansRegular_Black_16 = 2132083222;
    public static int Text_MaviSansRegular_Black_18 = 2132083223;
    public static int Text_MaviSansRegular_Black_24 = 2132083224;
    /**
     * This field breaks the run of nearby values. The lines above and below hold 2132083224 and
     * 2132083225, but this one holds 2132083235, the next value after the Black7A fields further
     * up. Renaming or moving fields here changes no value, since each literal is fixed
     * independently of where it sits.
     */
    public static int Text_MaviSansRegular_Black_55 = 2132083235;
    public static int Text_MaviSansRegular_Black_9 = 2132083225;
    public static int Text_MaviSansRegular_BrightRed = 2132083236;
    public static int Text_MaviSansRegular_BrightRed_14 = 2132083237;
    public static int Text_MaviSansRegular_DarkBlue = 2132083238;
    public static int Text_MaviSansRegular_DarkBlue_16 = 2132083239;
    public static int Text_MaviSansRegular_EvaluationColor = 2132083240;
    public static int Text_MaviSansRegular_EvaluationColor_10 = 2132083241;
    public static int Text_MaviSansRegular_EvaluationColor_12 = 2132083242;
    public static int Text_MaviSansRegular_Gray17 = 2132083243;
    public static int Text_MaviSansRegular_Gray17_14 = 2132083244;
    public static int Text_MaviSansRegular_Gray9 = 2132083245;
    public static int Text_MaviSansRegular_Gray9_12 = 2132083246;
    public static int Text_MaviSansRegular_GrayColor = 2132083247;
    /**
     * The GrayColor10 and GrayColor11 fields hold 2132083250 to 2132083253. The GrayColor_11 and
     * GrayColor_16 fields declared after them hold the lower values 2132083248 and 2132083249. The
     * names with and without an underscore are distinct fields with distinct numbers.
     */
    public static int Text_MaviSansRegular_GrayColor10 = 2132083250;
    public static int Text_MaviSansRegular_GrayColor10_12 = 2132083251;
    public static int Text_MaviSansRegular_GrayColor11 = 2132083252;
    public static int Text_MaviSansRegular_GrayColor11_13 = 2132083253;
    public static int Text_MaviSansRegular_GrayColor_11 = 2132083248;
    public static int Text_MaviSansRegular_GrayColor_16 = 2132083249;
    public static int Text_MaviSansRegular_GrayF9 = 2132083254;
    public static int Text_MaviSansRegular_GrayF9_9 = 2132083255;
    public static int Text_MaviSansRegular_LightGrey = 2132083256;
    public static int Text_MaviSansRegular_LightGrey_14 = 2132083257;
    public static int Text_MaviSansRegular_LightWhite = 2132083258;
    public static int Text_MaviSansRegular_LightWhite_14 = 2132083259;
    public static int Text_MaviSansRegular_MaviDarkBlue = 2132083260;
    public static int Text_MaviSansRegular_MaviDarkBlue_10 = 2132083261;
    public static int Text_MaviSansRegular_MaviDarkBlue_12 = 2132083262;
    public static int Text_MaviSansRegular_MaviDarkBlue_14 = 2132083263;
    public static int Text_MaviSansRegular_MaviDarkBlue_21 = 2132083264;
    public static int Text_MaviSansRegular_MediumGray = 2132083265;
    public static int Text_MaviSansRegular_MediumGray_12 = 2132083266;
    public static int Text_MaviSansRegular_MediumGray_14 = 2132083267;
    public static int Text_MaviSansRegular_OriginalBlack = 2132083268;
    public static int Text_MaviSansRegular_OriginalBlack_10 = 2132083269;
    public static int Text_MaviSansRegular_OriginalBlack_11 = 2132083270;
    public static int Text_MaviSansRegular_OriginalBlack_12 = 2132083271;
    public static int Text_MaviSansRegular_OriginalBlack_13 = 2132083272;
    public static int Text_MaviSansRegular_OriginalBlack_14 = 2132083273;
    public static int Text_MaviSansRegular_OriginalBlack_15 = 2132083274;
    public static int Text_MaviSansRegular_OriginalBlack_16 = 2132083275;
    public static int Text_MaviSansRegular_OriginalBlack_18 = 2132083276;
    public static int Text_MaviSansRegular_OriginalBlack_20 = 2132083277;
    public static int Text_MaviSansRegular_OriginalBlack_21 = 2132083278;
    public static int Text_MaviSansRegular_OriginalBlack_32 = 2132083279;
    public static int Text_MaviSansRegular_OriginalBlack_8 = 2132083280;
    public static int Text_MaviSansRegular_OriginalBlack_9 = 2132083281;
    public static int Text_MaviSansRegular_Steel = 2132083282;
    public static int Text_MaviSansRegular_Steel_12 = 2132083283;
    public static int Text_MaviSansRegular_Steel_13 = 2132083284;
    public static int Text_MaviSansRegular_Steel_14 = 2132083285;
    public static int Text_MaviSansRegular_Steel_New = 2132083286;
    public static int Text_MaviSansRegular_Steel_New_16 = 2132083287;
    public static int Text_MaviSansRegular_TransparentBlack = 2132083288;
    public static int Text_MaviSansRegular_TransparentBlack_21 = 2132083289;
    public static int Text_MaviSansRegular_White = 2132083290;
    public static int Text_MaviSansRegular_White_12 = 2132083291;
    public static int Text_MaviSansRegular_White_13 = 2132083292;
    public static int Text_MaviSansRegular_White_14 = 2132083293;
    public static int Text_MaviSansRegular_White_15 = 2132083294;
    public static int Text_MaviSansRegular_White_26 = 2132083295;
    public static int Text_MaviSansRegular_White_9 = 2132083296;
    public static int Text_MaviSansRegular_red_ff = 2132083297;
    public static int Text_MaviSansRegular_red_ff_12 = 2132083298;
    public static int Text_MaviSansSemiBold = 2132083299;
    public static int Text_MaviSansSemiBold_Black = 2132083300;
    public static int Text_MaviSansSemiBold_Black_10 = 2132083301;
    public static int Text_MaviSansSemiBold_Black_11 = 2132083302;
    public static int Text_MaviSansSemiBold_Black_12 = 2132083303;
    public static int Text_MaviSansSemiBold_Black_13 = 2132083304;
    public static int Text_MaviSansSemiBold_Black_15 = 2132083305;
    public static int Text_MaviSansSemiBold_Black_16 = 2132083306;
    public static int Text_MaviSansSemiBold_Black_38 = 2132083307;
    public static int Text_MaviSansSemiBold_Black_9 = 2132083308;
    /**
     * The spelling changes within this run: Bright_Red here, then Bright_red on the next two
     * lines. Java treats case as significant, so each spelling names a separate field, and a
     * reference must match the declared case exactly or it will not compile.
     */
    public static int Text_MaviSansSemiBold_Bright_Red = 2132083309;
    public static int Text_MaviSansSemiBold_Bright_red_10 = 2132083310;
    public static int Text_MaviSansSemiBold_Bright_red_12 = 2132083311;
    public static int Text_MaviSansSemiBold_MaviBlue = 2132083312;
    public static int Text_MaviSansSemiBold_MaviBlue_16 = 2132083313;
    public static int Text_MaviSansSemiBold_MaviBlue_40 = 2132083314;
    public static int Text_MaviSansSemiBold_MaviBlue_48 = 2132083315;
    public static int Text_MaviSansSemiBold_MaviBlue_70 = 2132083316;
    public static int Text_MaviSansSemiBold_OriginalBlack = 2132083317;
    public static int Text_MaviSansSemiBold_OriginalBlack_10 = 2132083318;
    public static int Text_MaviSansSemiBold_OriginalBlack_13 = 2132083319;
    public static int Text_MaviSansSemiBold_OriginalBlack_14 = 2132083320;
    public static int Text_MaviSansSemiBold_OriginalBlack_15 = 2132083321;
    public static int Text_MaviSansSemiBold_OriginalBlack_18 = 2132083322;
    public static int Text_MaviSansSemiBold_OriginalBlack_20 = 2132083323;
    public static int Text_MaviSansSemiBold_OriginalBlack_24 = 2132083324;
    public static int Text_MaviSansSemiBold_OriginalBlack_9 = 2132083325;
    public static int Text_PoppinsBold = 2132083326;
    public static int Text_PoppinsBold_Black = 2132083327;
    public static int Text_PoppinsBold_Black_12 = 2132083328;
    public static int Text_PoppinsBold_Black_15 = 2132083329;
    public static int Text_PoppinsBold_Black_17 = 2132083330;
    public static int Text_PoppinsBold_Black_18 = 2132083331;
    public static int Text_PoppinsBold_MaviDarkBlue = 2132083332;
    public static int Text_PoppinsBold_MaviDarkBlue_16 = 2132083333;
    public static int Text_PoppinsBold_White = 2132083334;
    public static int Text_PoppinsBold_White_10 = 2132083335;
    public static int Text_PoppinsExtraLight = 2132083336;
    public static int Text_PoppinsExtraLight_Black = 2132083337;
    public static int Text_PoppinsExtraLight_Black_14 = 2132083338;
    public static int Text_PoppinsLight = 2132083339;
    public static int Text_PoppinsLight_Black = 2132083340;
    public static int Text_PoppinsLight_Black_12 = 2132083341;
    public static int Text_PoppinsLight_Black_13 = 2132083342;
    public static int Text_PoppinsLight_Black_14 = 2132083343;
    public static int Text_PoppinsLight_Black_15 = 2132083344;
    public static int Text_PoppinsLight_DarkBlueGrey = 2132083345;
    public static int Text_PoppinsLight_DarkBlueGrey_12 = 2132083346;
    public static int Text_PoppinsLight_DarkBlueGrey_13 = 2132083347;
    public static int Text_PoppinsLight_Steel = 2132083348;
    public static int Text_PoppinsLight_Steel_12 = 2132083349;
    public static int Text_PoppinsLight_Steel_14 = 2132083350;
    public static int Text_PoppinsMedium = 2132083351;
    public static int Text_PoppinsMedium_Black = 2132083352;
    public static int Text_PoppinsMedium_Black_12 = 2132083353;
    public static int Text_PoppinsMedium_Black_13 = 2132083354;
    public static int Text_PoppinsMedium_Black_15 = 2132083355;
    public static int Text_PoppinsMedium_Black_16 = 2132083356;
    public static int Text_PoppinsMedium_Black_38 = 2132083357;
    public static int Text_PoppinsMedium_OriginalBlack = 2132083358;
    public static int Text_PoppinsMedium_White = 2132083359;
    public static int Text_PoppinsMedium_White_13 = 2132083360;
    public static int Text_PoppinsMedium_White_15 = 2132083361;
    public static int Text_PoppinsRegular = 2132083362;
    public static int Text_PoppinsRegular_Black = 2132083363;
    public static int Text_PoppinsRegular_Black_10 = 2132083364;
    public static int Text_PoppinsRegular_Black_12 = 2132083365;
    public static int Text_PoppinsRegular_Black_13 = 2132083366;
    public static int Text_PoppinsRegular_Black_14 = 2132083367;
    public static int Text_PoppinsRegular_Black_15 = 2132083368;
    public static int Text_PoppinsRegular_Black_16 = 2132083369;
    public static int Text_PoppinsRegular_Black_20 = 2132083370;
    public static int Text_PoppinsRegular_Black_30 = 2132083371;
    /**
     * This field and the one two lines down differ only in spelling, BrightRed against Bright_red.
     * They are still separate fields with separate values, 2132083372 and 2132083374. Each has its
     * own _12 variant, so there are four distinct ids here, not two.
     */
    public static int Text_PoppinsRegular_BrightRed = 2132083372;
    public static int Text_PoppinsRegular_BrightRed_12 = 2132083373;
    public static int Text_PoppinsRegular_Bright_red = 2132083374;
    public static int Text_PoppinsRegular_Bright_red_12 = 2132083375;
    public static int Text_PoppinsRegular_DarkBlueGrey = 2132083376;
    /**
     * Dark_Blue_Grey here and DarkBlueGrey on the line above are distinct identifiers. A reference
     * to Text_PoppinsRegular_DarkBlueGrey_14 would not compile, because that field is not
     * declared; only the spellings shown exist.
     */
    public static int Text_PoppinsRegular_Dark_Blue_Grey_14 = 2132083377;
    public static int Text_PoppinsRegular_Dark_Blue_Grey_16 = 2132083378;
    public static int Text_PoppinsRegular_Steel = 2132083379;
    public static int Text_PoppinsRegular_Steel_12 = 2132083380;
    public static int Text_PoppinsRegular_Steel_14 = 2132083381;
    public static int Text_PoppinsRegular_White = 2132083382;
    public static int Text_PoppinsRegular_White_14 = 2132083383;
    public static int Text_PoppinsSemiBold = 2132083384;
    public static int Text_PoppinsSemiBold_Black = 2132083385;
    public static int Text_PoppinsSemiBold_Black_10 = 2132083386;
    public static int Text_PoppinsSemiBold_Black_12 = 2132083387;
    public static int Text_PoppinsSemiBold_Black_13 = 2132083388;
    public static int Text_PoppinsSemiBold_Black_14 = 2132083389;
    public static int Text_PoppinsSemiBold_Black_15 = 2132083390;
    public static int Text_PoppinsSemiBold_Black_16 = 2132083391;
    public static int Text_PoppinsSemiBold_Black_20 = 2132083392;
    public static int Text_PoppinsSemiBold_BrightRed = 2132083393;
    public static int Text_PoppinsSemiBold_BrightRed_15 = 2132083394;
    public static int Text_PoppinsSemiBold_DarkBlueGrey = 2132083395;
    public static int Text_PoppinsSemiBold_DarkBlueGrey_14 = 2132083396;
    public static int Text_PoppinsSemiBold_DarkBlueGrey_15 = 2132083397;
    public static int Text_PoppinsSemiBold_LightGrey = 2132083398;
    public static int Text_PoppinsSemiBold_LightGrey_14 = 2132083399;
    public static int Text_PoppinsSemiBold_White = 2132083400;
    public static int Text_PoppinsSemiBold_White_10 = 2132083401;
    /**
     * This short run is the last group of Text_ fields. The value then jumps by 261, from
     * 2132083404 to 2132083665 on the Theme_ field below, which again shows the numbers leave gaps
     * that no field fills.
     */
    public static int Text_SansSerifMedium = 2132083402;
    public static int Text_SansSerifMedium_DeepOceanBlue = 2132083403;
    public static int Text_SansSerifMedium_DeepOceanBlue_24 = 2132083404;
    /**
     * Only one Theme_ field is declared; it is read in the same way as the dialog and text
     * entries, as a plain int.
     */
    public static int Theme_MaviRefactor = 2132083665;
    public static int TopAlignedDialogTheme = 2132083787;
    public static int TopBannerDialog = 2132083788;
    public static int TopDialogAnimation = 2132083789;
    /**
     * The Widget_ fields from here to the end of that group share one pattern. Each full name is a
     * single identifier; the dots in the matching style names become underscores here because Java
     * identifiers cannot contain dots.
     */
    public static int Widget_AppCompat_Button_RippleBlackButton = 2132083806;
    public static int Widget_AppTheme_AppCompatButton_AuthButton = 2132083864;
    public static int Widget_AppTheme_AppCompatButton_ReturnExchangeButton = 2132083865;
    /**
     * This is the longest name in the class. Its length has no effect on lookup cost, since a
     * static field read compiles to a direct field access that does not depend on the name.
     */
    public static int Widget_AppTheme_AppCompatButton_ReturnExchangeButton_ArrowDown_GrayBorderTransparent = 2132083866;
    public static int Widget_AppTheme_MaterialButton_AlertableButton = 2132083867;
    public static int Widget_AppTheme_MaterialButton_FastDeliveryButton = 2132083868;
    public static int Widget_AppTheme_MaterialButton_FastDeliveryScreenButton = 2132083869;
    public static int Widget_AppTheme_MaterialButton_FastDeliveryScreenButton_White = 2132083870;
    public static int Widget_AppTheme_MaterialButton_MyGiftCardsScreenButton = 2132083871;
    public static int Widget_AppTheme_MaterialButton_PasswordAndSecurityScreenButton = 2132083872;
    public static int Widget_AppTheme_MaterialButton_ReviewSaveButton = 2132083873;
    /**
     * This field and the last field use lowercase names but are ordinary static fields like the
     * rest. The final value, 2132084217, is the largest in the class, and it is still within the
     * int range noted above.
     */
    public static int other_product_tab_text = 2132084216;
    /**
     * No field in this class holds a value below 2132082699, the first one declared. Code that
     * checks whether an int is one of these ids must compare it with each field, because the gaps
     * shown earlier mean a simple range check is not enough.
     */
    public static int tab_text = 2132084217;
}
