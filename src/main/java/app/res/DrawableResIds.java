/*
 * Holds a flat table of int ids in public static fields on an abstract class that cannot be
 * created with new. Values rise strictly in declaration order from 2131230840 to 2131231278, so no
 * two fields here share an id, and the range overlaps none of the other id tables. Many names
 * nearly collide through an ic_ versus icon_ prefix, a spelling or a suffix, and each variant
 * holds its own value. Related states and selectors sit at differing offsets from one another, so
 * every id must be read from its field and never derived from a neighbour. The fields are not
 * final, so they cannot be switch case labels.
 */
package app.res;

public abstract class DrawableResIds {

    /**
     * add_image_ico, at 2131230840, is the lowest value here; every later field holds a larger
     * one.
     */
    public static int add_image_ico = 2131230840;

    public static int bg_alert_radius = 2131230843;

    public static int bg_blue_rectangle_with_border_radius = 2131230844;

    public static int bg_bottom_sheet_top_radius_corners = 2131230845;

    public static int bg_bright_red_triangle = 2131230846;

    public static int bg_btn_gift_card = 2131230847;

    public static int bg_btn_gray_login = 2131230848;

    public static int bg_btn_original_black_5 = 2131230849;

    public static int bg_btn_rectangle_black = 2131230850;

    public static int bg_circle_black_border = 2131230851;

    public static int bg_circle_chip_size_height = 2131230852;

    public static int bg_circle_dot = 2131230853;

    public static int bg_delete_account_dialog = 2131230854;

    public static int bg_dialog_alert = 2131230855;

    public static int bg_et_other_gift_card = 2131230856;

    public static int bg_gift_card = 2131230857;

    public static int bg_gray_border_5 = 2131230858;

    public static int bg_gray_radius_all_50 = 2131230859;

    public static int bg_gray_without_border_color = 2131230860;

    public static int bg_logout_dialog = 2131230861;

    public static int bg_marker_info_window_text = 2131230862;

    public static int bg_order_detail = 2131230863;

    public static int bg_order_gray_border = 2131230864;

    public static int bg_order_item = 2131230865;

    /**
     * The four otp edit-text variants run consecutively: plain 2131230866, then _error 2131230867,
     * _focus 2131230868 and _simple 2131230869.
     */
    public static int bg_otp_edittext = 2131230866;

    public static int bg_otp_edittext_error = 2131230867;

    public static int bg_otp_edittext_focus = 2131230868;

    public static int bg_otp_edittext_simple = 2131230869;

    public static int bg_product_added_basket = 2131230870;

    public static int bg_rectangle_available_store_with_gray_border = 2131230871;

    public static int bg_rectangle_digit = 2131230872;

    public static int bg_rectangle_faux_floral_white_rounded_color = 2131230873;

    public static int bg_rectangle_gray_border_transparent = 2131230874;

    public static int bg_rectangle_solid_black = 2131230875;

    public static int bg_rectangle_with_gray_color_border_address_fields = 2131230876;

    public static int bg_red_circle = 2131230877;

    /**
     * The name carries a double underscore after bg_rounded, so a reference with a single
     * underscore will not resolve to this 2131230878 field.
     */
    public static int bg_rounded__white_rectangle_20 = 2131230878;

    public static int bg_rounded_rectangle_border_black_5 = 2131230879;

    public static int bg_rounded_rectangle_border_black_alpha_19_radius_5 = 2131230880;

    public static int bg_rounded_rectangle_border_gray_15 = 2131230881;

    public static int bg_rounded_rectangle_border_gray_6 = 2131230882;

    public static int bg_sliding_rectangle = 2131230883;

    public static int bg_spinner = 2131230884;

    public static int bg_spinner_story_component = 2131230885;

    public static int bg_spinner_white_gray_rounded_corners = 2131230886;

    public static int bg_spinner_with_radius_and_gray_stroke_border = 2131230887;

    public static int bg_white_rectangle_with_border_radius = 2131230888;

    public static int bg_white_rectangle_with_border_radius_2 = 2131230889;

    public static int black_button_selector = 2131230890;

    public static int blue_rectangle_shape_no_border_radius = 2131230891;

    public static int blue_rectangle_shape_with_border_radius = 2131230892;

    /**
     * selected (2131230893) and unselected (2131230894) are adjacent, but only because of
     * declaration order, not because one is derived from the other.
     */
    public static int border_checkout_button_selected = 2131230893;

    public static int border_checkout_button_unselected = 2131230894;

    public static int button_rectangular_black = 2131230903;

    public static int call = 2131230904;

    public static int camera_info = 2131230905;

    public static int cash_money = 2131230906;

    public static int ccv_question_icon = 2131230907;

    public static int checkbox_red = 2131230908;

    public static int circle_bg_gray_fb = 2131230909;

    public static int circle_chip_size_height_mavi_blue_color = 2131230910;

    public static int circle_gray_5 = 2131230911;

    public static int circle_original_black = 2131230912;

    public static int circle_original_black_1_dp_stroke = 2131230913;

    public static int circle_white = 2131230914;

    /**
     * circle_white_1_dp_stroke (2131230915) and circle_white_1_dp_stroke_black (2131230916) differ
     * only by the trailing _black.
     */
    public static int circle_white_1_dp_stroke = 2131230915;

    public static int circle_white_1_dp_stroke_black = 2131230916;

    public static int circle_white_2_dp_grayd9_stroke = 2131230917;

    public static int circle_white_border_steel = 2131230918;

    public static int close_dark = 2131230919;

    public static int copy_iban = 2131230939;

    /**
     * debit_card, debit_card_black and ic_debit_card hold 2131230940, 2131230941 and 2131230979;
     * the ic_ variant is not next to the other two.
     */
    public static int debit_card = 2131230940;

    public static int debit_card_black = 2131230941;

    public static int delivery_icon = 2131230942;

    public static int edittext_background = 2131230948;

    public static int forgot_password_text_background = 2131230949;

    public static int garanti_pay_logo = 2131230950;

    public static int home_order_track = 2131230953;

    public static int ic_alert_info_black = 2131230954;

    public static int ic_arrow_bottom_solid_light_blue = 2131230956;

    /**
     * ic_arrow_down (2131230957) and icon_arrow_down (2131231072) are separate ids; the ic_ and
     * icon_ prefixes never alias each other here.
     */
    public static int ic_arrow_down = 2131230957;

    public static int ic_arrow_right = 2131230958;

    public static int ic_arrow_right_gray = 2131230959;

    public static int ic_attention = 2131230960;

    public static int ic_back = 2131230961;

    /**
     * ic_basket (2131230962) is distinct from the icon_basket trio at 2131231073, 2131231074 and
     * 2131231075.
     */
    public static int ic_basket = 2131230962;

    public static int ic_buy_combine = 2131230963;

    public static int ic_check = 2131230970;

    public static int ic_check_black = 2131230971;

    /**
     * ic_close (2131230974), icon_close (2131231076) and close_dark (2131230919) are three
     * separate ids, and ic_close_thin and ic_close_back sit right after ic_close at 2131230976 and
     * 2131230975.
     */
    public static int ic_close = 2131230974;

    public static int ic_close_back = 2131230975;

    public static int ic_close_thin = 2131230976;

    public static int ic_combine = 2131230977;

    public static int ic_customer_service = 2131230978;

    public static int ic_debit_card = 2131230979;

    public static int ic_delivery = 2131230980;

    public static int ic_document = 2131230981;

    public static int ic_email = 2131230982;

    public static int ic_empty_cart = 2131230983;

    public static int ic_error_alert = 2131230984;

    public static int ic_explore = 2131230987;

    public static int ic_explore_active = 2131230988;

    /**
     * Here the selector follows its two states: ic_explore 2131230987, ic_explore_active
     * 2131230988, then the selector at 2131230989.
     */
    public static int ic_explore_icon_selector = 2131230989;

    public static int ic_favorite_empty_24 = 2131230990;

    public static int ic_favorite_empty_original_black = 2131230991;

    public static int ic_favorite_filled_24 = 2131230992;

    public static int ic_favorite_filled_36 = 2131230993;

    /**
     * Singular and plural forms mix: the filled 36 variant is ic_favorite_filled_36 (2131230993)
     * while the empty one is ic_favorites_empty_36 (2131230994), so a name built from a pattern
     * can miss the field.
     */
    public static int ic_favorites_empty_36 = 2131230994;

    public static int ic_favorites_empty_36_original_black = 2131230995;

    public static int ic_filter = 2131230996;

    public static int ic_find_store = 2131230997;

    public static int ic_fit_icon = 2131230998;

    public static int ic_fit_original_black = 2131230999;

    public static int ic_flexibility = 2131231000;

    public static int ic_hepsipay = 2131231001;

    /**
     * Unlike the explore trio, the home selector at 2131231002 comes before ic_home_page
     * (2131231003) and ic_home_page_active (2131231004), so no fixed offset links a selector to
     * its states.
     */
    public static int ic_home_icon_selector = 2131231002;

    public static int ic_home_page = 2131231003;

    public static int ic_home_page_active = 2131231004;

    public static int ic_home_profile = 2131231005;

    public static int ic_image_view_place_holder = 2131231006;

    public static int ic_pelroro = 2131231007;

    public static int ic_pelroro_card = 2131231008;

    public static int ic_pelroro_card_genc = 2131231009;

    public static int ic_pelroro_card_new = 2131231010;

    public static int ic_pelroro_card_new_active = 2131231011;

    public static int ic_pelroro_card_new_icon_selector = 2131231012;

    public static int ic_pelroro_card_normal = 2131231013;

    public static int ic_pelroro_card_young = 2131231014;

    public static int ic_pelroro_card_young_active = 2131231015;

    public static int ic_pelroro_card_young_icon_selector = 2131231016;

    /**
     * The background and foreground ids are consecutive, 2131231018 and 2131231019.
     */
    public static int ic_launcher_background = 2131231018;

    public static int ic_launcher_foreground = 2131231019;

    /**
     * ic_left_arrow_black (2131231020), icon_left_arrow_black (2131231081) and icon_left_black
     * (2131231082) are three distinct ids.
     */
    public static int ic_left_arrow_black = 2131231020;

    public static int ic_location = 2131231021;

    public static int ic_masterpass = 2131231025;

    public static int ic_masterpass_mini = 2131231026;

    public static int ic_mavi_active = 2131231027;

    public static int ic_mavi_logo_1 = 2131231028;

    public static int ic_megaphone = 2131231029;

    /**
     * ic_mute and ic_mute_off (2131231035, 2131231036) are separate from mute and mute_off further
     * down (2131231193, 2131231194).
     */
    public static int ic_mute = 2131231035;

    public static int ic_mute_off = 2131231036;

    public static int ic_my_location = 2131231037;

    public static int ic_notification = 2131231038;

    public static int ic_organic_cotton = 2131231039;

    public static int ic_outline_lock_24 = 2131231040;

    public static int ic_password = 2131231041;

    public static int ic_phone = 2131231042;

    public static int ic_play = 2131231043;

    public static int ic_qr_button = 2131231044;

    public static int ic_qr_reset = 2131231045;

    /**
     * ic_radio_null and ic_radio_selected (2131231046, 2131231047) differ from radio_null and
     * radio_select (2131231216, 2131231217); note the suffix is _selected here but _select there.
     */
    public static int ic_radio_null = 2131231046;

    public static int ic_radio_selected = 2131231047;

    /**
     * ic_right_arrow (2131231048), ic_right_arrow_black (2131231049), icon_right_arrow
     * (2131231095), icon_right_arrow_new (2131231096) and icon_right_black (2131231097) are all
     * separate values.
     */
    public static int ic_right_arrow = 2131231048;

    public static int ic_right_arrow_black = 2131231049;

    /**
     * ic_search (2131231050) and icon_search (2131231100) are different ids.
     */
    public static int ic_search = 2131231050;

    public static int ic_search_active = 2131231051;

    /**
     * The selector is two above ic_search_active (2131231051 to 2131231053), not one as in the
     * explore and basket trios.
     */
    public static int ic_search_icon_selector = 2131231053;

    /**
     * ic_selected_dot (2131231054) is not selected_dot (2131231263) or selected_dot_dark
     * (2131231264).
     */
    public static int ic_selected_dot = 2131231054;

    /**
     * ic_share (2131231055) and icon_share (2131231102) are different ids.
     */
    public static int ic_share = 2131231055;

    public static int ic_sort = 2131231056;

    public static int ic_spinner_arrow = 2131231057;

    public static int ic_square = 2131231058;

    public static int ic_store_pin_new = 2131231059;

    public static int ic_success_alert = 2131231060;

    public static int ic_target_location = 2131231061;

    public static int ic_tic_rectangle = 2131231062;

    /**
     * Both tic and tick spellings occur: ic_tic_rectangle 2131231062, ic_tick 2131231063,
     * icon_tic_2x 2131231104 and icon_tick 2131231107, each its own id.
     */
    public static int ic_tick = 2131231063;

    public static int ic_tick_white = 2131231064;

    public static int ic_uncheck_black = 2131231065;

    /**
     * ic_unselected_dot (2131231066) differs from unselected_dot (2131231276) and
     * unselected_dot_dark (2131231277).
     */
    public static int ic_unselected_dot = 2131231066;

    public static int ic_vegan_fabric = 2131231067;

    public static int ic_warning = 2131231068;

    public static int ic_warning_circle = 2131231069;

    public static int ic_warning_circle_red = 2131231070;

    public static int ic_whatsapp = 2131231071;

    public static int icon_arrow_down = 2131231072;

    public static int icon_basket = 2131231073;

    public static int icon_basket_active = 2131231074;

    public static int icon_basket_icon_selector = 2131231075;

    public static int icon_close = 2131231076;

    public static int icon_close_white = 2131231077;

    public static int icon_delete_product = 2131231078;

    public static int icon_favorites = 2131231079;

    public static int icon_favorites_red = 2131231080;

    public static int icon_left_arrow_black = 2131231081;

    public static int icon_left_black = 2131231082;

    public static int icon_left_menu = 2131231083;

    /**
     * icon_mail_big (2131231084) and icon_mail_shadow (2131231085) are unrelated to ic_email
     * (2131230982).
     */
    public static int icon_mail_big = 2131231084;

    public static int icon_mail_shadow = 2131231085;

    public static int icon_microphone = 2131231086;

    public static int icon_new_diger = 2131231087;

    public static int icon_profile_address_informations = 2131231088;

    public static int icon_profile_favorite = 2131231089;

    public static int icon_profile_gift_card = 2131231090;

    public static int icon_profile_home = 2131231091;

    public static int icon_profile_pelroro = 2131231092;

    public static int icon_profile_log_out = 2131231093;

    public static int icon_profile_orders = 2131231094;

    public static int icon_right_arrow = 2131231095;

    public static int icon_right_arrow_new = 2131231096;

    public static int icon_right_black = 2131231097;

    public static int icon_right_grey = 2131231098;

    public static int icon_right_white = 2131231099;

    public static int icon_search = 2131231100;

    public static int icon_search_camera_barcod = 2131231101;

    public static int icon_share = 2131231102;

    public static int icon_suggestion = 2131231103;

    public static int icon_tic_2x = 2131231104;

    public static int icon_tic_green = 2131231105;

    public static int icon_tic_green_big = 2131231106;

    public static int icon_tick = 2131231107;

    public static int icon_up = 2131231108;

    public static int icon_up_arrow = 2131231109;

    public static int icon_user_active = 2131231110;

    public static int icon_visa = 2131231111;

    public static int info = 2131231112;

    public static int item_order_background = 2131231114;

    /**
     * Value order does not follow the ordinal in the names: iv_onboarding is 2131231115, _fourth
     * 2131231116, _second 2131231117 and _third 2131231118, so stepping by one from the first page
     * lands on the fourth.
     */
    public static int iv_onboarding = 2131231115;

    public static int iv_onboarding_fourth = 2131231116;

    public static int iv_onboarding_second = 2131231117;

    public static int iv_onboarding_third = 2131231118;

    public static int pelroro_background = 2131231119;

    public static int pelroro_genc_tab_active_bg = 2131231120;

    public static int pelroro_rounded_progress_bar_lightblue = 2131231121;

    public static int pelroro_tab_active_bg = 2131231122;

    public static int pelroro_tab_bg = 2131231123;

    public static int pelroro_tab_bg_selector = 2131231124;

    public static int pelroro_tab_bg_young = 2131231125;

    /**
     * The gray and white line variants are adjacent at 2131231127 and 2131231128.
     */
    public static int line_gray_border_4 = 2131231127;

    public static int line_white_border_4 = 2131231128;

    public static int map_pin = 2131231141;

    public static int masterpass = 2131231142;

    public static int mavi_icon = 2131231153;

    public static int mavi_splash = 2131231154;

    public static int mavi_splash_white = 2131231155;

    public static int mute = 2131231193;

    public static int mute_off = 2131231194;

    public static int mv_camera_ico = 2131231195;

    public static int mv_gallery_ico = 2131231196;

    public static int one_size_bg_rectangle_gray_border = 2131231211;

    public static int oval_gray_color_shape = 2131231212;

    /**
     * progress_animation, progress_image and progressbar_drawable run 2131231213 to 2131231215;
     * rounded_progress_bar at 2131231257 is unrelated to them by value.
     */
    public static int progress_animation = 2131231213;

    public static int progress_image = 2131231214;

    public static int progressbar_drawable = 2131231215;

    public static int radio_null = 2131231216;

    public static int radio_select = 2131231217;

    public static int rating_bar_bg_gray = 2131231218;

    public static int rating_bar_bg_white = 2131231219;

    public static int rating_bar_empty = 2131231220;

    public static int rating_bar_empty_gray = 2131231221;

    public static int rating_bar_full = 2131231222;

    public static int rectangle_bg_gray_border_5 = 2131231223;

    public static int rectangle_bg_original_black_16_radius = 2131231224;

    public static int rectangle_bg_original_black_border_original_black_5 = 2131231225;

    public static int rectangle_bg_product_added_to_cart_with_gray_border = 2131231226;

    public static int rectangle_bg_radius_16_gray_border = 2131231227;

    public static int rectangle_bg_top_radius_corners_25 = 2131231228;

    public static int rectangle_bg_white_gray_border_5 = 2131231229;

    public static int rectangle_bg_white_gray_ea_border_5 = 2131231230;

    public static int rectangle_bg_white_with_light_grey_border = 2131231231;

    public static int rectangle_black_radius_3 = 2131231232;

    public static int rectangle_border_black = 2131231233;

    public static int rectangle_border_blue = 2131231234;

    /**
     * rectangle_border_gray_16 (2131231235) and rectangle_bg_radius_16_gray_border (2131231227)
     * put similar words in a different order and are separate ids.
     */
    public static int rectangle_border_gray_16 = 2131231235;

    public static int rectangle_border_red = 2131231236;

    public static int rectangle_border_steel = 2131231237;

    public static int rectangle_gray_3_radius_3 = 2131231238;

    public static int rectangle_gray_border_empty_reviews = 2131231239;

    public static int rectangle_gray_checkout_delivery = 2131231240;

    public static int rectangle_mavi_blue_color_with_radius = 2131231241;

    public static int rectangle_review_comment_box_bg = 2131231242;

    public static int rectangle_white_bg_2_radius = 2131231243;

    public static int rectangle_white_gray_12_border = 2131231244;

    /**
     * checked (2131231245) and unchecked (2131231246) are adjacent; checkbox_red is far away at
     * 2131230908.
     */
    public static int rectangular_checkbox_checked = 2131231245;

    public static int rectangular_checkbox_unchecked = 2131231246;

    /**
     * These four fields use the rectangule_ spelling, so a search for rectangle_ does not find
     * them; they span 2131231247 to 2131231250.
     */
    public static int rectangule_black = 2131231247;

    public static int rectangule_grey = 2131231248;

    public static int rectangule_white_black_border = 2131231249;

    public static int rectangule_white_lightgrey_border = 2131231250;

    public static int replay = 2131231251;

    public static int ripple_effect_black_button = 2131231253;

    public static int round_arrow_forward_24 = 2131231254;

    public static int rounded_border_black_5 = 2131231255;

    public static int rounded_border_d8_3 = 2131231256;

    public static int rounded_progress_bar = 2131231257;

    public static int rounded_spinner_gray_bg_with_arrow_down = 2131231258;

    public static int scale_progress_invisible = 2131231259;

    /**
     * As with the home icons, this selector (2131231260) precedes scale_thumb (2131231261) and
     * scale_thumb_active (2131231262).
     */
    public static int scale_review_thumb_selector = 2131231260;

    public static int scale_thumb = 2131231261;

    public static int scale_thumb_active = 2131231262;

    public static int selected_dot = 2131231263;

    public static int selected_dot_dark = 2131231264;

    public static int selector_item_size_length_chip = 2131231265;

    public static int shape_black_outlined_button = 2131231266;

    public static int size_spinner_style_bg_gray = 2131231267;

    public static int spinner_icon_arrow = 2131231268;

    public static int store_spinner_background = 2131231269;

    /**
     * story_spinner (2131231270) and bg_spinner_story_component (2131230885) are separate ids
     * despite the shared words.
     */
    public static int story_spinner = 2131231270;

    public static int tab_pager_selector = 2131231271;

    public static int triangle = 2131231275;

    public static int unselected_dot = 2131231276;

    public static int unselected_dot_dark = 2131231277;

    /**
     * uyari holds 2131231278, the largest value here and the upper end of this table's range.
     */
    public static int uyari = 2131231278;
}
