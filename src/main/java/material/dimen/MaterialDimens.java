/*
 * Holds one public static int per name, each set to a fixed number, in an abstract class with no
 * methods, so code elsewhere reads a value by its qualified field name and passes it on. Values
 * rise strictly in declaration order, so no two fields share one. Declaration order follows the
 * character codes of the names. Because the fields are not final they are not compile-time
 * constants: they cannot serve as switch case labels, and an assignment to one is seen by every
 * later read of that field.
 */
package material.dimen;

/**
 * Dimension resource ids.
 */
public abstract class MaterialDimens {

    /**
     * Stands apart from the runs that follow. Its value is 2131165265 and the next field's is
     * 2131165269, so the three values between them belong to no field in this class. Values here
     * are unique and ascending but not contiguous.
     */
    public static int appcompat_dialog_background_inset = 2131165265;
    /**
     * Sorts before the default_ and design_ names because 'c' precedes 'd'. A gap of eight values,
     * 2131165270 through 2131165277, separates it from the next field.
     */
    public static int clock_face_margin_start = 2131165269;
    /**
     * From here through design_textinput_caption_translate_y, 50 fields hold consecutive values
     * 2131165278 to 2131165327, so each value in this run is its predecessor plus one. This pair
     * differs only by the word active, yet the two names hold distinct values, 2131165278 and
     * 2131165279.
     */
    public static int default_navigation_active_text_size = 2131165278;
    public static int default_navigation_text_size = 2131165279;
    /**
     * The 48 design_ fields run from 2131165280 to 2131165327. The m3_ family declares its own
     * appbar and elevation names with values in a separate range, so taking a name from the wrong
     * family yields a different identifier, never a compile error.
     */
    public static int design_appbar_elevation = 2131165280;
    /**
     * Twelve design_bottom_navigation_ fields, 2131165281 through 2131165292. Paired names such as
     * active_item_max_width and item_max_width are separate entries. In each of the three pairs
     * the active_ variant sorts first because 'a' precedes 'i', so it carries the smaller value.
     */
    public static int design_bottom_navigation_active_item_max_width = 2131165281;
    public static int design_bottom_navigation_active_item_min_width = 2131165282;
    public static int design_bottom_navigation_active_text_size = 2131165283;
    public static int design_bottom_navigation_elevation = 2131165284;
    public static int design_bottom_navigation_height = 2131165285;
    public static int design_bottom_navigation_icon_size = 2131165286;
    public static int design_bottom_navigation_item_max_width = 2131165287;
    public static int design_bottom_navigation_item_min_width = 2131165288;
    public static int design_bottom_navigation_label_padding = 2131165289;
    public static int design_bottom_navigation_margin = 2131165290;
    public static int design_bottom_navigation_shadow_height = 2131165291;
    public static int design_bottom_navigation_text_size = 2131165292;
    /**
     * Three bottom-sheet fields, 2131165293 to 2131165295. The name ends in _min, but the field
     * holds the identifier 2131165295, not a minimum height. Comparing it directly against a
     * measured height would compare against that identifier.
     */
    public static int design_bottom_sheet_elevation = 2131165293;
    public static int design_bottom_sheet_modal_elevation = 2131165294;
    public static int design_bottom_sheet_peek_height_min = 2131165295;
    /**
     * Seven design_fab_ fields, 2131165296 to 2131165302. size_mini and size_normal are two
     * distinct identifiers, 2131165299 and 2131165300. Choosing between them means choosing which
     * identifier to pass, since neither field holds a size itself.
     */
    public static int design_fab_border_width = 2131165296;
    public static int design_fab_elevation = 2131165297;
    public static int design_fab_image_size = 2131165298;
    public static int design_fab_size_mini = 2131165299;
    public static int design_fab_size_normal = 2131165300;
    public static int design_fab_translation_z_hovered_focused = 2131165301;
    public static int design_fab_translation_z_pressed = 2131165302;
    /**
     * Nine design_navigation_ entries, 2131165303 to 2131165311. icon_padding sorts before
     * icon_size, and item_horizontal_padding before item_icon_padding, because names are compared
     * character by character and 'h' precedes 'i'.
     */
    public static int design_navigation_elevation = 2131165303;
    public static int design_navigation_icon_padding = 2131165304;
    public static int design_navigation_icon_size = 2131165305;
    public static int design_navigation_item_horizontal_padding = 2131165306;
    public static int design_navigation_item_icon_padding = 2131165307;
    public static int design_navigation_item_vertical_padding = 2131165308;
    public static int design_navigation_max_width = 2131165309;
    public static int design_navigation_padding_bottom = 2131165310;
    public static int design_navigation_separator_vertical_padding = 2131165311;
    /**
     * Eleven design_snackbar_ fields, 2131165312 to 2131165322. action_text_color_alpha holds
     * 2131165313, not a fraction between zero and one, so it must not be used directly as an alpha
     * or multiplied into a colour.
     */
    public static int design_snackbar_action_inline_max_width = 2131165312;
    public static int design_snackbar_action_text_color_alpha = 2131165313;
    public static int design_snackbar_background_corner_radius = 2131165314;
    public static int design_snackbar_elevation = 2131165315;
    public static int design_snackbar_extra_spacing_horizontal = 2131165316;
    public static int design_snackbar_max_width = 2131165317;
    public static int design_snackbar_min_width = 2131165318;
    public static int design_snackbar_padding_horizontal = 2131165319;
    public static int design_snackbar_padding_vertical = 2131165320;
    /**
     * Follows padding_vertical because a name that is a prefix of another sorts first. The two
     * values, 2131165320 and 2131165321, differ by one.
     */
    public static int design_snackbar_padding_vertical_2lines = 2131165321;
    public static int design_snackbar_text_size = 2131165322;
    /**
     * Four design_tab_ fields, 2131165323 to 2131165326. text_size and text_size_2line repeat the
     * prefix rule, so the longer name is one value higher.
     */
    public static int design_tab_max_width = 2131165323;
    public static int design_tab_scrollable_min_width = 2131165324;
    public static int design_tab_text_size = 2131165325;
    public static int design_tab_text_size_2line = 2131165326;
    /**
     * Closes the first consecutive run at 2131165327. The next field jumps to 2131165345, leaving
     * 17 values, 2131165328 to 2131165344, that no field here holds. Code that steps through
     * values by one would cross numbers this class does not declare.
     */
    public static int design_textinput_caption_translate_y = 2131165327;
    /**
     * From here to the end of the class, 849 fields hold consecutive values 2131165345 to
     * 2131166193 with no gap, so the n-th field of this run has value 2131165344 + n. For example,
     * the third field, m3_alert_dialog_corner_size, is 2131165347. The seven m3_alert_dialog_
     * fields span 2131165345 to 2131165351.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131165345;
    public static int m3_alert_dialog_action_top_padding = 2131165346;
    public static int m3_alert_dialog_corner_size = 2131165347;
    public static int m3_alert_dialog_elevation = 2131165348;
    public static int m3_alert_dialog_icon_margin = 2131165349;
    public static int m3_alert_dialog_icon_size = 2131165350;
    public static int m3_alert_dialog_title_bottom_margin = 2131165351;
    /**
     * Ten m3_appbar_ fields, 2131165352 to 2131165361. scrim_height_trigger precedes its _large
     * and _medium variants by the prefix rule. size_large_with_subtitle falls between size_large
     * and size_medium because every name beginning size_l sorts before size_m.
     */
    public static int m3_appbar_expanded_title_margin_bottom = 2131165352;
    public static int m3_appbar_expanded_title_margin_horizontal = 2131165353;
    public static int m3_appbar_scrim_height_trigger = 2131165354;
    public static int m3_appbar_scrim_height_trigger_large = 2131165355;
    public static int m3_appbar_scrim_height_trigger_medium = 2131165356;
    public static int m3_appbar_size_compact = 2131165357;
    public static int m3_appbar_size_large = 2131165358;
    public static int m3_appbar_size_large_with_subtitle = 2131165359;
    public static int m3_appbar_size_medium = 2131165360;
    public static int m3_appbar_size_medium_with_subtitle = 2131165361;
    /**
     * Seven m3_back_progress_ fields, 2131165362 to 2131165368. The two side_container x entries,
     * _grow and _shrink, sort before side_container_max_scale_y_distance because 'x' precedes 'y'
     * at the first character where the names differ.
     */
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131165362;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131165363;
    public static int m3_back_progress_main_container_max_translation_y = 2131165364;
    public static int m3_back_progress_main_container_min_edge_gap = 2131165365;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165366;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165367;
    public static int m3_back_progress_side_container_max_scale_y_distance = 2131165368;
    /**
     * Nine m3_badge_ fields, 2131165369 to 2131165377. Every with_text_ name sorts after the plain
     * ones, so the plain and with-text forms of one measure are not neighbours: m3_badge_size is
     * 2131165371, while m3_badge_with_text_size is 2131165375.
     */
    public static int m3_badge_horizontal_offset = 2131165369;
    public static int m3_badge_offset = 2131165370;
    public static int m3_badge_size = 2131165371;
    public static int m3_badge_vertical_offset = 2131165372;
    public static int m3_badge_with_text_horizontal_offset = 2131165373;
    public static int m3_badge_with_text_offset = 2131165374;
    public static int m3_badge_with_text_size = 2131165375;
    public static int m3_badge_with_text_vertical_offset = 2131165376;
    public static int m3_badge_with_text_vertical_padding = 2131165377;
    /**
     * Seven m3_bottom_nav_ fields, 2131165378 to 2131165384. They sort before m3_bottom_sheet_
     * because 'n' precedes 's', and before m3_bottomappbar_ because '_' (code 95) precedes 'a'
     * (code 97).
     */
    public static int m3_bottom_nav_item_active_indicator_height = 2131165378;
    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165379;
    public static int m3_bottom_nav_item_active_indicator_width = 2131165380;
    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131165381;
    public static int m3_bottom_nav_item_padding_bottom = 2131165382;
    public static int m3_bottom_nav_item_padding_top = 2131165383;
    public static int m3_bottom_nav_min_height = 2131165384;
    /**
     * Three m3_bottom_sheet_ fields, 2131165385 to 2131165387. These names differ from
     * design_bottom_sheet_elevation and design_bottom_sheet_modal_elevation only in their prefix,
     * yet each pair is 93 apart: 2131165293 against 2131165386 for elevation.
     */
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131165385;
    public static int m3_bottom_sheet_elevation = 2131165386;
    public static int m3_bottom_sheet_modal_elevation = 2131165387;
    /**
     * Six m3_bottomappbar_ fields, 2131165388 to 2131165393. The three fab_cradle_ names recur
     * under the mtrl_bottomappbar_ prefix much later, each with its own value;
     * mtrl_bottomappbar_fab_cradle_margin, for instance, is 2131166012.
     */
    public static int m3_bottomappbar_fab_cradle_margin = 2131165388;
    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165389;
    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131165390;
    public static int m3_bottomappbar_fab_end_margin = 2131165391;
    public static int m3_bottomappbar_height = 2131165392;
    public static int m3_bottomappbar_horizontal_padding = 2131165393;
    /**
     * Twenty-five m3_btn_ fields, 2131165394 to 2131165418. padding_left and padding_right sit
     * apart from the icon_btn_ and text_btn_ padding entries, because the middle words decide the
     * order. translation_z_base and translation_z_hovered close the run.
     */
    public static int m3_btn_dialog_btn_min_width = 2131165394;
    public static int m3_btn_dialog_btn_spacing = 2131165395;
    public static int m3_btn_disabled_elevation = 2131165396;
    public static int m3_btn_disabled_translation_z = 2131165397;
    public static int m3_btn_elevated_translation_z_hovered = 2131165398;
    public static int m3_btn_elevation = 2131165399;
    public static int m3_btn_icon_btn_padding_left = 2131165400;
    public static int m3_btn_icon_btn_padding_right = 2131165401;
    public static int m3_btn_icon_only_default_padding = 2131165402;
    public static int m3_btn_icon_only_default_size = 2131165403;
    public static int m3_btn_icon_only_icon_padding = 2131165404;
    public static int m3_btn_icon_only_min_width = 2131165405;
    public static int m3_btn_inset = 2131165406;
    public static int m3_btn_max_width = 2131165407;
    public static int m3_btn_padding_bottom = 2131165408;
    public static int m3_btn_padding_left = 2131165409;
    public static int m3_btn_padding_right = 2131165410;
    public static int m3_btn_padding_top = 2131165411;
    public static int m3_btn_stroke_size = 2131165412;
    public static int m3_btn_text_btn_icon_padding_left = 2131165413;
    public static int m3_btn_text_btn_icon_padding_right = 2131165414;
    public static int m3_btn_text_btn_padding_left = 2131165415;
    public static int m3_btn_text_btn_padding_right = 2131165416;
    public static int m3_btn_translation_z_base = 2131165417;
    public static int m3_btn_translation_z_hovered = 2131165418;
    /**
     * Nine m3_card_ fields, 2131165419 to 2131165427. Each elevated_ variant sorts after
     * disabled_z and dragged_z but before hovered_z. For example, elevated_dragged_z at 2131165422
     * lies between dragged_z at 2131165420 and hovered_z at 2131165426.
     */
    public static int m3_card_disabled_z = 2131165419;
    public static int m3_card_dragged_z = 2131165420;
    public static int m3_card_elevated_disabled_z = 2131165421;
    public static int m3_card_elevated_dragged_z = 2131165422;
    public static int m3_card_elevated_elevation = 2131165423;
    public static int m3_card_elevated_hovered_z = 2131165424;
    public static int m3_card_elevation = 2131165425;
    public static int m3_card_hovered_z = 2131165426;
    public static int m3_card_stroke_width = 2131165427;
    /**
     * Six m3_carousel_ fields, 2131165428 to 2131165433. small_item_size_max precedes
     * small_item_size_min because 'a' precedes 'i', so the max name carries the smaller value.
     */
    public static int m3_carousel_debug_keyline_width = 2131165428;
    public static int m3_carousel_extra_small_item_size = 2131165429;
    public static int m3_carousel_gone_size = 2131165430;
    public static int m3_carousel_small_item_default_corner_size = 2131165431;
    public static int m3_carousel_small_item_size_max = 2131165432;
    public static int m3_carousel_small_item_size_min = 2131165433;
    /**
     * Seven m3_chip_ fields, 2131165434 to 2131165440. The m3_comp_ block follows directly, since
     * the 'h' in chip precedes the 'o' in comp.
     */
    public static int m3_chip_checked_hovered_translation_z = 2131165434;
    public static int m3_chip_corner_size = 2131165435;
    public static int m3_chip_disabled_translation_z = 2131165436;
    public static int m3_chip_dragged_translation_z = 2131165437;
    public static int m3_chip_elevated_elevation = 2131165438;
    public static int m3_chip_hovered_translation_z = 2131165439;
    public static int m3_chip_icon_size = 2131165440;
    /**
     * The 350 m3_comp_ fields run from here to 2131165790. Seven app_bar_ entries open it,
     * 2131165441 to 2131165447. large_flexible_container_height follows large_container_height
     * because 'c' precedes 'f', not because of any size relation.
     */
    public static int m3_comp_app_bar_container_elevation = 2131165441;
    public static int m3_comp_app_bar_large_container_height = 2131165442;
    public static int m3_comp_app_bar_large_flexible_container_height = 2131165443;
    public static int m3_comp_app_bar_medium_container_height = 2131165444;
    public static int m3_comp_app_bar_medium_flexible_container_height = 2131165445;
    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131165446;
    public static int m3_comp_app_bar_small_container_height = 2131165447;
    /**
     * Five assist_chip fields, 2131165448 to 2131165452, two badge entries, 2131165453 and
     * 2131165454, and two bottom_app_bar entries, 2131165455 and 2131165456. badge_large_size
     * precedes badge_size, although its name is longer, because 'l' precedes 's'.
     */
    public static int m3_comp_assist_chip_container_height = 2131165448;
    public static int m3_comp_assist_chip_elevated_container_elevation = 2131165449;
    public static int m3_comp_assist_chip_flat_container_elevation = 2131165450;
    public static int m3_comp_assist_chip_flat_outline_width = 2131165451;
    public static int m3_comp_assist_chip_with_icon_icon_size = 2131165452;
    public static int m3_comp_badge_large_size = 2131165453;
    public static int m3_comp_badge_size = 2131165454;
    public static int m3_comp_bottom_app_bar_container_elevation = 2131165455;
    public static int m3_comp_bottom_app_bar_container_height = 2131165456;
    /**
     * Thirty-eight m3_comp_button_ fields, 2131165457 to 2131165494. Each size tier has five
     * entries in the same inner order: icon_label_space, icon_size, leading_space,
     * outlined_outline_width, trailing_space. Within a tier, an entry's value is the tier's first
     * value plus its index, 0 to 4.
     */
    public static int m3_comp_button_elevated_container_elevation = 2131165457;
    public static int m3_comp_button_elevated_disabled_container_elevation = 2131165458;
    public static int m3_comp_button_filled_container_elevation = 2131165459;
    public static int m3_comp_button_filled_disabled_container_elevation = 2131165460;
    public static int m3_comp_button_group_connected_small_between_space = 2131165461;
    public static int m3_comp_button_group_standard_small_between_space = 2131165462;
    public static int m3_comp_button_large_icon_label_space = 2131165463;
    public static int m3_comp_button_large_icon_size = 2131165464;
    public static int m3_comp_button_large_leading_space = 2131165465;
    public static int m3_comp_button_large_outlined_outline_width = 2131165466;
    public static int m3_comp_button_large_trailing_space = 2131165467;
    public static int m3_comp_button_medium_icon_label_space = 2131165468;
    public static int m3_comp_button_medium_icon_size = 2131165469;
    public static int m3_comp_button_medium_leading_space = 2131165470;
    public static int m3_comp_button_medium_outlined_outline_width = 2131165471;
    public static int m3_comp_button_medium_trailing_space = 2131165472;
    /**
     * Three outlined_ opacity entries interrupt the size tiers here because 'o' falls between 'm'
     * and 's'. Tier order is alphabetical, so xlarge lands after small and the tiers do not follow
     * size.
     */
    public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131165473;
    public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131165474;
    public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131165475;
    public static int m3_comp_button_small_icon_label_space = 2131165476;
    public static int m3_comp_button_small_icon_size = 2131165477;
    public static int m3_comp_button_small_leading_space = 2131165478;
    public static int m3_comp_button_small_outlined_outline_width = 2131165479;
    public static int m3_comp_button_small_trailing_space = 2131165480;
    public static int m3_comp_button_text_focused_state_layer_opacity = 2131165481;
    public static int m3_comp_button_text_hovered_state_layer_opacity = 2131165482;
    public static int m3_comp_button_text_pressed_state_layer_opacity = 2131165483;
    /**
     * The tonal entry sits between the text_ opacities and the xlarge tier: 'to' sorts after 'te'
     * and before 'x'.
     */
    public static int m3_comp_button_tonal_container_elevation = 2131165484;
    public static int m3_comp_button_xlarge_icon_label_space = 2131165485;
    public static int m3_comp_button_xlarge_icon_size = 2131165486;
    public static int m3_comp_button_xlarge_leading_space = 2131165487;
    public static int m3_comp_button_xlarge_outlined_outline_width = 2131165488;
    public static int m3_comp_button_xlarge_trailing_space = 2131165489;
    public static int m3_comp_button_xsmall_icon_label_space = 2131165490;
    public static int m3_comp_button_xsmall_icon_size = 2131165491;
    public static int m3_comp_button_xsmall_leading_space = 2131165492;
    public static int m3_comp_button_xsmall_outlined_outline_width = 2131165493;
    public static int m3_comp_button_xsmall_trailing_space = 2131165494;
    /**
     * The checkbox, date_picker and divider entries run from 2131165495 to 2131165499.
     * checkbox_selected_disabled_container_opacity holds the identifier 2131165495, so code that
     * expects an opacity from zero to one must not use this int in its place.
     */
    public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131165495;
    public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131165496;
    public static int m3_comp_date_picker_modal_header_container_height = 2131165497;
    public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131165498;
    public static int m3_comp_divider_thickness = 2131165499;
    public static int m3_comp_elevated_card_container_elevation = 2131165500;
    public static int m3_comp_elevated_card_icon_size = 2131165501;
    /**
     * Twenty-two extended_fab_ fields, 2131165502 to 2131165523. The large, medium and small tiers
     * each hold five entries: container_height, icon_label_space, icon_size, leading_space,
     * trailing_space. The seven primary_container_ entries sort between medium and small because
     * 'p' lies between 'm' and 's'.
     */
    public static int m3_comp_extended_fab_large_container_height = 2131165502;
    public static int m3_comp_extended_fab_large_icon_label_space = 2131165503;
    public static int m3_comp_extended_fab_large_icon_size = 2131165504;
    public static int m3_comp_extended_fab_large_leading_space = 2131165505;
    public static int m3_comp_extended_fab_large_trailing_space = 2131165506;
    public static int m3_comp_extended_fab_medium_container_height = 2131165507;
    public static int m3_comp_extended_fab_medium_icon_label_space = 2131165508;
    public static int m3_comp_extended_fab_medium_icon_size = 2131165509;
    public static int m3_comp_extended_fab_medium_leading_space = 2131165510;
    public static int m3_comp_extended_fab_medium_trailing_space = 2131165511;
    /**
     * After the plain container_container_elevation, the primary_container_ entries give each of
     * the focused, hovered and pressed states a container_elevation followed by a
     * state_layer_opacity. For example, pressed_container_elevation is 2131165517 and
     * pressed_state_layer_opacity is 2131165518.
     */
    public static int m3_comp_extended_fab_primary_container_container_elevation = 2131165512;
    public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131165513;
    public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131165514;
    public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131165515;
    public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131165516;
    public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131165517;
    public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131165518;
    public static int m3_comp_extended_fab_small_container_height = 2131165519;
    public static int m3_comp_extended_fab_small_icon_label_space = 2131165520;
    public static int m3_comp_extended_fab_small_icon_size = 2131165521;
    public static int m3_comp_extended_fab_small_leading_space = 2131165522;
    public static int m3_comp_extended_fab_small_trailing_space = 2131165523;
    /**
     * Fifteen fab_ fields, 2131165524 to 2131165538. The plain container_height and icon_size come
     * first, then the large and medium pairs, then the seven primary_container_ entries, with the
     * small pair last.
     */
    public static int m3_comp_fab_container_height = 2131165524;
    public static int m3_comp_fab_icon_size = 2131165525;
    public static int m3_comp_fab_large_container_height = 2131165526;
    public static int m3_comp_fab_large_icon_size = 2131165527;
    public static int m3_comp_fab_medium_container_height = 2131165528;
    public static int m3_comp_fab_medium_icon_size = 2131165529;
    public static int m3_comp_fab_primary_container_container_elevation = 2131165530;
    public static int m3_comp_fab_primary_container_focused_container_elevation = 2131165531;
    public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131165532;
    public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131165533;
    public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131165534;
    public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131165535;
    public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131165536;
    public static int m3_comp_fab_small_container_height = 2131165537;
    public static int m3_comp_fab_small_icon_size = 2131165538;
    /**
     * The filled_autocomplete, filled_card and filled_text_field entries run from 2131165539 to
     * 2131165546. icon_size sits among the filled_card_ opacities at 2131165544 because 'i' falls
     * between 'h' and 'p'.
     */
    public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131165539;
    public static int m3_comp_filled_card_container_elevation = 2131165540;
    public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131165541;
    public static int m3_comp_filled_card_focus_state_layer_opacity = 2131165542;
    public static int m3_comp_filled_card_hover_state_layer_opacity = 2131165543;
    public static int m3_comp_filled_card_icon_size = 2131165544;
    public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131165545;
    public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165546;
    /**
     * Five filter_chip_ fields, 2131165547 to 2131165551. They follow nearly the same
     * container_height, elevated, flat, outline, icon_size sequence as the assist_chip group, but
     * each holds its own value.
     */
    public static int m3_comp_filter_chip_container_height = 2131165547;
    public static int m3_comp_filter_chip_elevated_container_elevation = 2131165548;
    public static int m3_comp_filter_chip_flat_container_elevation = 2131165549;
    public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131165550;
    public static int m3_comp_filter_chip_with_icon_icon_size = 2131165551;
    /**
     * Forty icon_button_ fields, 2131165552 to 2131165591, in five tiers of eight: default leading
     * and trailing space, icon_size, narrow leading and trailing space, outlined_outline_width,
     * wide leading and trailing space. A tier's k-th entry is its first value plus k minus one.
     * The medium tier starts at 2131165560, so its icon_size is 2131165562.
     */
    public static int m3_comp_icon_button_large_default_leading_space = 2131165552;
    public static int m3_comp_icon_button_large_default_trailing_space = 2131165553;
    public static int m3_comp_icon_button_large_icon_size = 2131165554;
    public static int m3_comp_icon_button_large_narrow_leading_space = 2131165555;
    public static int m3_comp_icon_button_large_narrow_trailing_space = 2131165556;
    public static int m3_comp_icon_button_large_outlined_outline_width = 2131165557;
    public static int m3_comp_icon_button_large_wide_leading_space = 2131165558;
    public static int m3_comp_icon_button_large_wide_trailing_space = 2131165559;
    public static int m3_comp_icon_button_medium_default_leading_space = 2131165560;
    public static int m3_comp_icon_button_medium_default_trailing_space = 2131165561;
    public static int m3_comp_icon_button_medium_icon_size = 2131165562;
    public static int m3_comp_icon_button_medium_narrow_leading_space = 2131165563;
    public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131165564;
    public static int m3_comp_icon_button_medium_outlined_outline_width = 2131165565;
    public static int m3_comp_icon_button_medium_wide_leading_space = 2131165566;
    public static int m3_comp_icon_button_medium_wide_trailing_space = 2131165567;
    public static int m3_comp_icon_button_small_default_leading_space = 2131165568;
    public static int m3_comp_icon_button_small_default_trailing_space = 2131165569;
    public static int m3_comp_icon_button_small_icon_size = 2131165570;
    public static int m3_comp_icon_button_small_narrow_leading_space = 2131165571;
    public static int m3_comp_icon_button_small_narrow_trailing_space = 2131165572;
    public static int m3_comp_icon_button_small_outlined_outline_width = 2131165573;
    public static int m3_comp_icon_button_small_wide_leading_space = 2131165574;
    public static int m3_comp_icon_button_small_wide_trailing_space = 2131165575;
    /**
     * The xlarge and xsmall tiers follow small, again by character order and not by size.
     * xlarge_icon_size is 2131165578 and xsmall_icon_size is 2131165586, eight apart, like each
     * tier-to-tier step in this group.
     */
    public static int m3_comp_icon_button_xlarge_default_leading_space = 2131165576;
    public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131165577;
    public static int m3_comp_icon_button_xlarge_icon_size = 2131165578;
    public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131165579;
    public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131165580;
    public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131165581;
    public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131165582;
    public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131165583;
    public static int m3_comp_icon_button_xsmall_default_leading_space = 2131165584;
    public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131165585;
    public static int m3_comp_icon_button_xsmall_icon_size = 2131165586;
    public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131165587;
    public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131165588;
    public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131165589;
    public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131165590;
    public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131165591;
    /**
     * The input-chip entries, 2131165592 to 2131165596, are followed by the loading_indicator pair
     * and menu_container_elevation at 2131165599. loading_indicator_container_height precedes
     * container_width because 'h' precedes 'w'.
     */
    public static int m3_comp_input_chip_container_elevation = 2131165592;
    public static int m3_comp_input_chip_container_height = 2131165593;
    public static int m3_comp_input_chip_unselected_outline_width = 2131165594;
    public static int m3_comp_input_chip_with_avatar_avatar_size = 2131165595;
    public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165596;
    public static int m3_comp_loading_indicator_container_height = 2131165597;
    public static int m3_comp_loading_indicator_container_width = 2131165598;
    public static int m3_comp_menu_container_elevation = 2131165599;
    /**
     * Eight nav_bar_ fields, 2131165600 to 2131165607. item_icon_size sits between the horizontal
     * and vertical item entries because 'i' falls between 'h' and 'v'.
     */
    public static int m3_comp_nav_bar_container_elevation = 2131165600;
    public static int m3_comp_nav_bar_container_height = 2131165601;
    public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131165602;
    public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131165603;
    public static int m3_comp_nav_bar_item_icon_size = 2131165604;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131165605;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131165606;
    public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131165607;
    /**
     * Twenty-four nav_rail_ fields, 2131165608 to 2131165631. The five collapsed_ entries come
     * first, then expanded_container_width_maximum and _minimum, then seventeen item_ entries.
     * Because 'a' precedes 'i', the maximum carries the smaller value: 2131165613 against
     * 2131165614.
     */
    public static int m3_comp_nav_rail_collapsed_container_elevation = 2131165608;
    public static int m3_comp_nav_rail_collapsed_container_width = 2131165609;
    public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131165610;
    public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131165611;
    public static int m3_comp_nav_rail_collapsed_top_space = 2131165612;
    public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131165613;
    public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131165614;
    /**
     * Three item_active_ opacities lead the item_ entries. item_short_container_height, at
     * 2131165626, sorts after item_icon_size and before the vertical_ entries because 's' lies
     * between 'i' and 'v'.
     */
    public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131165615;
    public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131165616;
    public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131165617;
    public static int m3_comp_nav_rail_item_container_height = 2131165618;
    public static int m3_comp_nav_rail_item_container_vertical_space = 2131165619;
    public static int m3_comp_nav_rail_item_header_space_minimum = 2131165620;
    public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131165621;
    public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131165622;
    public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131165623;
    public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131165624;
    public static int m3_comp_nav_rail_item_icon_size = 2131165625;
    public static int m3_comp_nav_rail_item_short_container_height = 2131165626;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131165627;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131165628;
    public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131165629;
    public static int m3_comp_nav_rail_item_vertical_leading_space = 2131165630;
    public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131165631;
    /**
     * Seven navigation_drawer_ fields, 2131165632 to 2131165638. pressed_state_layer_opacity
     * separates modal_container_elevation from standard_container_elevation, since 'p' falls
     * between 'm' and 's'.
     */
    public static int m3_comp_navigation_drawer_container_width = 2131165632;
    public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165633;
    public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165634;
    public static int m3_comp_navigation_drawer_icon_size = 2131165635;
    public static int m3_comp_navigation_drawer_modal_container_elevation = 2131165636;
    public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165637;
    public static int m3_comp_navigation_drawer_standard_container_elevation = 2131165638;
    /**
     * The outlined_autocomplete, outlined_card and outlined_text_field entries run from 2131165639
     * to 2131165648. In the text-field set, three disabled_ opacities come first, then
     * focus_outline_width and outline_width.
     */
    public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165639;
    public static int m3_comp_outlined_card_container_elevation = 2131165640;
    public static int m3_comp_outlined_card_disabled_outline_opacity = 2131165641;
    public static int m3_comp_outlined_card_icon_size = 2131165642;
    public static int m3_comp_outlined_card_outline_width = 2131165643;
    public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165644;
    public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165645;
    public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165646;
    public static int m3_comp_outlined_text_field_focus_outline_width = 2131165647;
    public static int m3_comp_outlined_text_field_outline_width = 2131165648;
    /**
     * Eight primary_navigation_tab_ fields, 2131165649 to 2131165656. The active_ entries come
     * first, then three inactive_ opacities, then with_icon_icon_size. active_indicator_height
     * sits among the active opacities because 'i' lies between 'h' and 'p'.
     */
    public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165649;
    public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165650;
    public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131165651;
    public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165652;
    public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165653;
    public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165654;
    public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165655;
    public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165656;
    /**
     * Twelve progress_indicator_ fields, 2131165657 to 2131165668: six circular_ then six linear_.
     * Both shapes have wave_amplitude and wave_wavelength. The circular set adds size and
     * with_wave_size, and the linear set adds indeterminate_active_indicator_wave_wavelength and
     * stop_indicator_size.
     */
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131165657;
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131165658;
    public static int m3_comp_progress_indicator_circular_size = 2131165659;
    public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131165660;
    public static int m3_comp_progress_indicator_circular_track_thickness = 2131165661;
    public static int m3_comp_progress_indicator_circular_with_wave_size = 2131165662;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131165663;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131165664;
    public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131165665;
    public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131165666;
    public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131165667;
    public static int m3_comp_progress_indicator_linear_track_thickness = 2131165668;
    /**
     * Eight radio_button_ fields, 2131165669 to 2131165676. Two disabled_ icon opacities come
     * first, then selected_ and unselected_ triples of focus, hover and pressed, with the selected
     * triple before the unselected one.
     */
    public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165669;
    public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165670;
    public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165671;
    public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165672;
    public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165673;
    public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165674;
    public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165675;
    public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165676;
    /**
     * scrim_container_opacity at 2131165677 is followed by five search_bar_ entries and three
     * search_view_ entries. search_bar_ precedes search_view_ because 'b' precedes 'v'.
     */
    public static int m3_comp_scrim_container_opacity = 2131165677;
    public static int m3_comp_search_bar_avatar_size = 2131165678;
    public static int m3_comp_search_bar_container_elevation = 2131165679;
    public static int m3_comp_search_bar_container_height = 2131165680;
    public static int m3_comp_search_bar_hover_state_layer_opacity = 2131165681;
    public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131165682;
    public static int m3_comp_search_view_container_elevation = 2131165683;
    public static int m3_comp_search_view_docked_header_container_height = 2131165684;
    public static int m3_comp_search_view_full_screen_header_container_height = 2131165685;
    /**
     * Four secondary_navigation_tab_ fields, 2131165686 to 2131165689, then seven sheet_ fields,
     * 2131165690 to 2131165696. In the sheet group the bottom_docked_ entries precede
     * side_docked_, and within each, modal precedes standard.
     */
    public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165686;
    public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165687;
    public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165688;
    public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165689;
    public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131165690;
    public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131165691;
    public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165692;
    public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165693;
    public static int m3_comp_sheet_side_docked_container_width = 2131165694;
    public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131165695;
    public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131165696;
    /**
     * Twenty-nine slider_ fields, 2131165697 to 2131165725. Untiered entries such as
     * inactive_track_height and stop_indicator_size separate the large, medium, small, xlarge and
     * xsmall tiers. The tiers are not uniform: large, medium and xlarge have four entries, while
     * small and xsmall have three, with no icon_size.
     */
    public static int m3_comp_slider_active_handle_height = 2131165697;
    public static int m3_comp_slider_active_handle_leading_space = 2131165698;
    public static int m3_comp_slider_active_handle_width = 2131165699;
    public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131165700;
    public static int m3_comp_slider_disabled_active_track_opacity = 2131165701;
    public static int m3_comp_slider_disabled_handle_opacity = 2131165702;
    public static int m3_comp_slider_disabled_inactive_track_opacity = 2131165703;
    public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131165704;
    public static int m3_comp_slider_inactive_track_height = 2131165705;
    public static int m3_comp_slider_large_active_handle_height = 2131165706;
    public static int m3_comp_slider_large_active_track_height = 2131165707;
    public static int m3_comp_slider_large_active_track_shape_leading = 2131165708;
    public static int m3_comp_slider_large_icon_size = 2131165709;
    public static int m3_comp_slider_medium_active_handle_height = 2131165710;
    public static int m3_comp_slider_medium_active_track_height = 2131165711;
    public static int m3_comp_slider_medium_active_track_shape_leading = 2131165712;
    public static int m3_comp_slider_medium_icon_size = 2131165713;
    public static int m3_comp_slider_small_active_handle_height = 2131165714;
    public static int m3_comp_slider_small_active_track_height = 2131165715;
    public static int m3_comp_slider_small_active_track_shape_leading = 2131165716;
    public static int m3_comp_slider_stop_indicator_size = 2131165717;
    public static int m3_comp_slider_value_indicator_active_bottom_space = 2131165718;
    public static int m3_comp_slider_xlarge_active_handle_height = 2131165719;
    public static int m3_comp_slider_xlarge_active_track_height = 2131165720;
    public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131165721;
    public static int m3_comp_slider_xlarge_icon_size = 2131165722;
    public static int m3_comp_slider_xsmall_active_handle_height = 2131165723;
    public static int m3_comp_slider_xsmall_active_track_height = 2131165724;
    public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131165725;
    /**
     * snackbar_container_elevation stands alone at 2131165726. The split_button_ group that
     * follows has 25 fields, 2131165727 to 2131165751, five per tier. Each tier runs:
     * leading_button leading and trailing space, then trailing_button icon_size, leading space and
     * trailing space.
     */
    public static int m3_comp_snackbar_container_elevation = 2131165726;
    public static int m3_comp_split_button_large_leading_button_leading_space = 2131165727;
    public static int m3_comp_split_button_large_leading_button_trailing_space = 2131165728;
    public static int m3_comp_split_button_large_trailing_button_icon_size = 2131165729;
    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131165730;
    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131165731;
    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131165732;
    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131165733;
    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131165734;
    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131165735;
    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131165736;
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131165737;
    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131165738;
    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131165739;
    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131165740;
    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131165741;
    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131165742;
    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131165743;
    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131165744;
    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131165745;
    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131165746;
    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131165747;
    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131165748;
    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131165749;
    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131165750;
    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131165751;
    /**
     * Five suggestion_chip_ fields, 2131165752 to 2131165756, then thirteen switch_ fields,
     * 2131165757 to 2131165769. In the switch group, track_height and track_width (2131165765,
     * 2131165766) fall between the selected_ and unselected_ opacities because 't' lies between
     * 's' and 'u'.
     */
    public static int m3_comp_suggestion_chip_container_height = 2131165752;
    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131165753;
    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131165754;
    public static int m3_comp_suggestion_chip_flat_outline_width = 2131165755;
    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165756;
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131165757;
    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131165758;
    public static int m3_comp_switch_disabled_track_opacity = 2131165759;
    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131165760;
    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131165761;
    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131165762;
    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131165763;
    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165764;
    public static int m3_comp_switch_track_height = 2131165765;
    public static int m3_comp_switch_track_width = 2131165766;
    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165767;
    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165768;
    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165769;
    /**
     * Sorts before the eight time_picker_ fields, 2131165771 to 2131165778, because 'i' precedes
     * 'p'. Within the time_picker_ fields, period_selector_ entries precede time_selector_
     * entries.
     */
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131165770;
    public static int m3_comp_time_picker_container_elevation = 2131165771;
    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165772;
    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165773;
    public static int m3_comp_time_picker_period_selector_outline_width = 2131165774;
    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165775;
    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165776;
    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165777;
    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165778;
    /**
     * Twelve toolbar_ fields close the m3_comp_ block at 2131165790: three docked_, five
     * floating_, then two standard_ and two vibrant_ disabled opacities.
     */
    public static int m3_comp_toolbar_docked_container_height = 2131165779;
    public static int m3_comp_toolbar_docked_container_leading_space = 2131165780;
    public static int m3_comp_toolbar_docked_container_trailing_space = 2131165781;
    public static int m3_comp_toolbar_floating_container_elevation = 2131165782;
    public static int m3_comp_toolbar_floating_container_leading_space = 2131165783;
    public static int m3_comp_toolbar_floating_container_trailing_space = 2131165784;
    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131165785;
    public static int m3_comp_toolbar_floating_vertical_container_width = 2131165786;
    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131165787;
    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131165788;
    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131165789;
    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131165790;
    /**
     * After m3_comp_, the plain m3_ names resume. datepicker_elevation, at 2131165791, sorts here
     * because 'd' follows the 'c' of comp, and divider_heavy_thickness follows at 2131165792.
     */
    public static int m3_datepicker_elevation = 2131165791;
    public static int m3_divider_heavy_thickness = 2131165792;
    /**
     * Twelve m3_extended_fab_ fields, 2131165793 to 2131165804, then eight m3_fab_ fields,
     * 2131165805 to 2131165812. Both groups have translation_z_ entries, but only the extended
     * group has the four side padding entries and min_height.
     */
    public static int m3_extended_fab_bottom_padding = 2131165793;
    public static int m3_extended_fab_disabled_elevation = 2131165794;
    public static int m3_extended_fab_disabled_translation_z = 2131165795;
    public static int m3_extended_fab_end_padding = 2131165796;
    public static int m3_extended_fab_icon_padding = 2131165797;
    public static int m3_extended_fab_min_height = 2131165798;
    public static int m3_extended_fab_start_padding = 2131165799;
    public static int m3_extended_fab_top_padding = 2131165800;
    public static int m3_extended_fab_translation_z_base = 2131165801;
    public static int m3_extended_fab_translation_z_focused = 2131165802;
    public static int m3_extended_fab_translation_z_hovered = 2131165803;
    public static int m3_extended_fab_translation_z_pressed = 2131165804;
    public static int m3_fab_border_width = 2131165805;
    public static int m3_fab_corner_size = 2131165806;
    public static int m3_fab_disabled_elevation = 2131165807;
    public static int m3_fab_disabled_translation_z = 2131165808;
    public static int m3_fab_translation_z_base = 2131165809;
    public static int m3_fab_translation_z_focused = 2131165810;
    public static int m3_fab_translation_z_hovered = 2131165811;
    public static int m3_fab_translation_z_pressed = 2131165812;
    /**
     * The floatingtoolbar pair, the large_fab pair, and the single large_text, menu, multiline and
     * nav_badge entries, plus the loading_indicator pair, fill the values up to 2131165822.
     * large_fab_ precedes large_text_ because 'f' precedes 't'.
     */
    public static int m3_floatingtoolbar_min_height = 2131165813;
    public static int m3_floatingtoolbar_min_width = 2131165814;
    public static int m3_large_fab_max_image_size = 2131165815;
    public static int m3_large_fab_size = 2131165816;
    public static int m3_large_text_vertical_offset_adjustment = 2131165817;
    public static int m3_loading_indicator_container_size = 2131165818;
    public static int m3_loading_indicator_shape_size = 2131165819;
    public static int m3_menu_elevation = 2131165820;
    public static int m3_multiline_hint_filled_text_extra_space = 2131165821;
    public static int m3_nav_badge_with_text_vertical_offset = 2131165822;
    /**
     * Thirty-eight m3_navigation_ fields, 2131165823 to 2131165860. The content, divider, drawer,
     * item, menu, rail and subheader names appear in that order. The rail subgroup alone has 19
     * entries, 2131165839 to 2131165857.
     */
    public static int m3_navigation_content_horizontal_margin = 2131165823;
    public static int m3_navigation_divider_bottom_margin = 2131165824;
    public static int m3_navigation_divider_top_margin = 2131165825;
    public static int m3_navigation_drawer_layout_corner_size = 2131165826;
    public static int m3_navigation_item_active_indicator_label_padding = 2131165827;
    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131165828;
    public static int m3_navigation_item_horizontal_padding = 2131165829;
    public static int m3_navigation_item_icon_padding = 2131165830;
    public static int m3_navigation_item_leading_trailing_space = 2131165831;
    public static int m3_navigation_item_shape_inset_bottom = 2131165832;
    public static int m3_navigation_item_shape_inset_end = 2131165833;
    public static int m3_navigation_item_shape_inset_start = 2131165834;
    public static int m3_navigation_item_shape_inset_top = 2131165835;
    public static int m3_navigation_item_vertical_padding = 2131165836;
    public static int m3_navigation_menu_divider_horizontal_padding = 2131165837;
    public static int m3_navigation_menu_headline_horizontal_padding = 2131165838;
    public static int m3_navigation_rail_default_width = 2131165839;
    public static int m3_navigation_rail_elevation = 2131165840;
    public static int m3_navigation_rail_expanded_active_indicator_height = 2131165841;
    public static int m3_navigation_rail_expanded_item_spacing = 2131165842;
    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131165843;
    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131165844;
    public static int m3_navigation_rail_icon_label_padding = 2131165845;
    public static int m3_navigation_rail_icon_size = 2131165846;
    public static int m3_navigation_rail_item_active_indicator_height = 2131165847;
    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165848;
    public static int m3_navigation_rail_item_active_indicator_width = 2131165849;
    /**
     * padding_bottom_with_large_font directly follows padding_bottom, and
     * padding_top_with_large_font follows padding_top. Each base name and its large-font variant
     * are neighbours, such as 2131165851 and 2131165852 for the bottom pair.
     */
    public static int m3_navigation_rail_item_min_height = 2131165850;
    public static int m3_navigation_rail_item_padding_bottom = 2131165851;
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131165852;
    public static int m3_navigation_rail_item_padding_top = 2131165853;
    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131165854;
    public static int m3_navigation_rail_label_padding_horizontal = 2131165855;
    /**
     * max_expanded_width at 2131165856 precedes min_expanded_width at 2131165857, the same
     * 'a'-before-'i' ordering as the nav_rail width pair in the m3_comp_ block.
     */
    public static int m3_navigation_rail_max_expanded_width = 2131165856;
    public static int m3_navigation_rail_min_expanded_width = 2131165857;
    public static int m3_navigation_subheader_horizontal_padding = 2131165858;
    public static int m3_navigation_subheader_top_margin = 2131165859;
    public static int m3_navigation_subheader_vertical_padding = 2131165860;
    /**
     * Five m3_ripple_ alpha fields, 2131165861 to 2131165865. pressed_alpha holds 2131165864, far
     * outside any alpha range. Its type is plain int, so the compiler cannot catch code that mixes
     * this identifier up with an alpha.
     */
    public static int m3_ripple_default_alpha = 2131165861;
    public static int m3_ripple_focused_alpha = 2131165862;
    public static int m3_ripple_hovered_alpha = 2131165863;
    public static int m3_ripple_pressed_alpha = 2131165864;
    public static int m3_ripple_selectable_pressed_alpha = 2131165865;
    /**
     * Eight m3_searchbar_ fields, 2131165866 to 2131165873, and three m3_searchview_ fields,
     * 2131165874 to 2131165876. These names differ from the m3_comp_search_bar_ and
     * m3_comp_search_view_ names above, and each holds its own value.
     */
    public static int m3_searchbar_elevation = 2131165866;
    public static int m3_searchbar_height = 2131165867;
    public static int m3_searchbar_margin_horizontal = 2131165868;
    public static int m3_searchbar_margin_vertical = 2131165869;
    public static int m3_searchbar_outlined_stroke_width = 2131165870;
    public static int m3_searchbar_padding_start = 2131165871;
    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131165872;
    public static int m3_searchbar_text_size = 2131165873;
    public static int m3_searchview_divider_size = 2131165874;
    public static int m3_searchview_elevation = 2131165875;
    public static int m3_searchview_height = 2131165876;
    /**
     * The side_sheet, simple_item, slider, small_fab and snackbar entries run from 2131165877 to
     * 2131165888, two to four per prefix. side_sheet_modal_elevation precedes standard_elevation,
     * and the hovered simple_item entry precedes selected.
     */
    public static int m3_side_sheet_margin_detached = 2131165877;
    public static int m3_side_sheet_modal_elevation = 2131165878;
    public static int m3_side_sheet_standard_elevation = 2131165879;
    public static int m3_side_sheet_width = 2131165880;
    public static int m3_simple_item_color_hovered_alpha = 2131165881;
    public static int m3_simple_item_color_selected_alpha = 2131165882;
    public static int m3_slider_thumb_elevation = 2131165883;
    public static int m3_slider_track_icon_padding = 2131165884;
    public static int m3_small_fab_max_image_size = 2131165885;
    public static int m3_small_fab_size = 2131165886;
    public static int m3_snackbar_action_text_color_alpha = 2131165887;
    public static int m3_snackbar_margin = 2131165888;
    /**
     * Sixty-seven m3_sys_ fields, 2131165889 to 2131165955. The six elevation levels come first.
     * Each level name ends in a single digit from 0 to 5, so character order matches numeric order
     * and level n has value 2131165889 + n. A name ending in 10 would sort between level1 and
     * level2.
     */
    public static int m3_sys_elevation_level0 = 2131165889;
    public static int m3_sys_elevation_level1 = 2131165890;
    public static int m3_sys_elevation_level2 = 2131165891;
    public static int m3_sys_elevation_level3 = 2131165892;
    public static int m3_sys_elevation_level4 = 2131165893;
    public static int m3_sys_elevation_level5 = 2131165894;
    /**
     * Thirty-six easing fields: nine curves, each with four entries in the fixed order control_x1,
     * control_x2, control_y1, control_y2. A curve's first value plus 0 to 3 gives its four
     * entries. For example, emphasized_decelerate starts at 2131165899, so its control_y1 is
     * 2131165901.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165895;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165896;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165897;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165898;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165899;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165900;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165901;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165902;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165903;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165904;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165905;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165906;
    /**
     * The plain legacy_ curve sits between legacy_accelerate_ and legacy_decelerate_ because
     * control begins with 'c', between 'a' and 'd'. The plain standard_ curve below falls between
     * its accelerate and decelerate forms for the same reason.
     */
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131165907;
    public static int m3_sys_motion_easing_legacy_control_x2 = 2131165908;
    public static int m3_sys_motion_easing_legacy_control_y1 = 2131165909;
    public static int m3_sys_motion_easing_legacy_control_y2 = 2131165910;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165911;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165912;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165913;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165914;
    public static int m3_sys_motion_easing_linear_control_x1 = 2131165915;
    public static int m3_sys_motion_easing_linear_control_x2 = 2131165916;
    public static int m3_sys_motion_easing_linear_control_y1 = 2131165917;
    public static int m3_sys_motion_easing_linear_control_y2 = 2131165918;
    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165919;
    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165920;
    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165921;
    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165922;
    public static int m3_sys_motion_easing_standard_control_x1 = 2131165923;
    public static int m3_sys_motion_easing_standard_control_x2 = 2131165924;
    public static int m3_sys_motion_easing_standard_control_y1 = 2131165925;
    public static int m3_sys_motion_easing_standard_control_y2 = 2131165926;
    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165927;
    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165928;
    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165929;
    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165930;
    /**
     * Twelve spring fields: three speeds (default, fast, slow), times two kinds (effects,
     * spatial), times two parameters, with damping before stiffness in each pair. For example,
     * default_spatial_stiffness is 2131165934.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131165931;
    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131165932;
    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131165933;
    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131165934;
    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131165935;
    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131165936;
    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131165937;
    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131165938;
    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131165939;
    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131165940;
    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131165941;
    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131165942;
    /**
     * Nine shape_corner_value_ fields, 2131165943 to 2131165951. Their order follows the names,
     * not corner size: extra_extra_large comes first, none lands between medium and small, and
     * small is last. A higher identifier here never implies a larger corner.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131165943;
    public static int m3_sys_shape_corner_value_extra_large = 2131165944;
    public static int m3_sys_shape_corner_value_extra_large_increased = 2131165945;
    public static int m3_sys_shape_corner_value_extra_small = 2131165946;
    public static int m3_sys_shape_corner_value_large = 2131165947;
    public static int m3_sys_shape_corner_value_large_increased = 2131165948;
    public static int m3_sys_shape_corner_value_medium = 2131165949;
    public static int m3_sys_shape_corner_value_none = 2131165950;
    public static int m3_sys_shape_corner_value_small = 2131165951;
    /**
     * Four state-layer opacity fields, dragged, focus, hover and pressed, at 2131165952 to
     * 2131165955. They end the m3_sys_ group.
     */
    public static int m3_sys_state_dragged_state_layer_opacity = 2131165952;
    public static int m3_sys_state_focus_state_layer_opacity = 2131165953;
    public static int m3_sys_state_hover_state_layer_opacity = 2131165954;
    public static int m3_sys_state_pressed_state_layer_opacity = 2131165955;
    /**
     * Two m3_timepicker_ fields and m3_toolbar_text_size_title close the m3_ family at 2131165958.
     * The material_ family starts at the very next value.
     */
    public static int m3_timepicker_display_stroke_width = 2131165956;
    public static int m3_timepicker_window_elevation = 2131165957;
    public static int m3_toolbar_text_size_title = 2131165958;
    /**
     * Thirty-eight material_ fields, 2131165959 to 2131165996. They follow every m3_ name because
     * '3' (code 51) sorts before 'a' (code 97), and precede every mtrl_ name because 'a' precedes
     * 't'. The fourteen material_clock_ entries run from 2131165960 to 2131165973.
     */
    public static int material_bottom_sheet_max_width = 2131165959;
    public static int material_clock_display_height = 2131165960;
    public static int material_clock_display_padding = 2131165961;
    public static int material_clock_display_width = 2131165962;
    public static int material_clock_face_margin_bottom = 2131165963;
    public static int material_clock_face_margin_top = 2131165964;
    public static int material_clock_hand_center_dot_radius = 2131165965;
    public static int material_clock_hand_padding = 2131165966;
    public static int material_clock_hand_stroke_width = 2131165967;
    public static int material_clock_number_text_size = 2131165968;
    public static int material_clock_period_toggle_height = 2131165969;
    public static int material_clock_period_toggle_horizontal_gap = 2131165970;
    public static int material_clock_period_toggle_vertical_gap = 2131165971;
    public static int material_clock_period_toggle_width = 2131165972;
    /**
     * Sorts after every other material_clock_ name. clock_face_margin_start, near the top of the
     * class, is a separate name with its own value, 2131165269.
     */
    public static int material_clock_size = 2131165973;
    public static int material_cursor_inset = 2131165974;
    public static int material_cursor_width = 2131165975;
    public static int material_divider_thickness = 2131165976;
    /**
     * Four material_emphasis_ fields, 2131165977 to 2131165980. disabled and disabled_background
     * are neighbours by the prefix rule.
     */
    public static int material_emphasis_disabled = 2131165977;
    public static int material_emphasis_disabled_background = 2131165978;
    public static int material_emphasis_high_type = 2131165979;
    public static int material_emphasis_medium = 2131165980;
    /**
     * Font-scale variants carry digits in their names, so font_1_3 entries precede font_2_0
     * entries because '1' precedes '2'. The four filled_edittext_ entries follow that pattern from
     * 2131165981 to 2131165984, with bottom before top within each scale.
     */
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131165981;
    public static int material_filled_edittext_font_1_3_padding_top = 2131165982;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131165983;
    public static int material_filled_edittext_font_2_0_padding_top = 2131165984;
    public static int material_font_1_3_box_collapsed_padding_top = 2131165985;
    public static int material_font_2_0_box_collapsed_padding_top = 2131165986;
    /**
     * The helper-text, prefix/suffix padding and textinput width entries run from 2131165987 to
     * 2131165994. max_width precedes min_width, which precedes min_width_with_label by the prefix
     * rule.
     */
    public static int material_helper_text_default_padding_top = 2131165987;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131165988;
    public static int material_helper_text_font_1_3_padding_top = 2131165989;
    public static int material_input_text_to_prefix_suffix_padding = 2131165990;
    public static int material_textinput_default_width = 2131165991;
    public static int material_textinput_max_width = 2131165992;
    public static int material_textinput_min_width = 2131165993;
    public static int material_textinput_min_width_with_label = 2131165994;
    /**
     * The two minimum-screen entries, height then width, end the material_ family at 2131165996.
     */
    public static int material_time_picker_minimum_screen_height = 2131165995;
    public static int material_time_picker_minimum_screen_width = 2131165996;
    /**
     * The 197 mtrl_ fields run from here to the last field, 2131165997 to 2131166193. Five
     * alert_dialog entries come first. The background_inset_ sides sort bottom, end, start, top,
     * which is alphabetical, and picker_background_inset follows them.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131165997;
    public static int mtrl_alert_dialog_background_inset_end = 2131165998;
    public static int mtrl_alert_dialog_background_inset_start = 2131165999;
    public static int mtrl_alert_dialog_background_inset_top = 2131166000;
    public static int mtrl_alert_dialog_picker_background_inset = 2131166001;
    /**
     * Eight mtrl_badge_ fields, 2131166002 to 2131166009. badge_size and badge_with_text_size are
     * not neighbours: the text_horizontal_edge_offset, text_size and two toolbar offset entries
     * sort between them.
     */
    public static int mtrl_badge_horizontal_edge_offset = 2131166002;
    public static int mtrl_badge_long_text_horizontal_padding = 2131166003;
    public static int mtrl_badge_size = 2131166004;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131166005;
    public static int mtrl_badge_text_size = 2131166006;
    public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166007;
    public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166008;
    public static int mtrl_badge_with_text_size = 2131166009;
    /**
     * Six mtrl_bottomappbar_ fields, 2131166010 to 2131166015. fabOffsetEndMode comes before
     * fab_bottom_margin because 'O' (code 79) sorts before '_' (code 95), so ordering is by
     * character code and is not case-insensitive.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166010;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131166011;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131166012;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166013;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166014;
    public static int mtrl_bottomappbar_height = 2131166015;
    /**
     * Twenty-four mtrl_btn_ fields, 2131166016 to 2131166039. The _z entries (disabled_z,
     * focused_z, hovered_z, pressed_z and plain z) are scattered according to their first words.
     * btn_z is last, at 2131166039, because 'z' sorts after every other letter.
     */
    public static int mtrl_btn_corner_radius = 2131166016;
    public static int mtrl_btn_dialog_btn_min_width = 2131166017;
    public static int mtrl_btn_disabled_elevation = 2131166018;
    public static int mtrl_btn_disabled_z = 2131166019;
    public static int mtrl_btn_elevation = 2131166020;
    public static int mtrl_btn_focused_z = 2131166021;
    public static int mtrl_btn_hovered_z = 2131166022;
    public static int mtrl_btn_icon_btn_padding_left = 2131166023;
    public static int mtrl_btn_icon_padding = 2131166024;
    public static int mtrl_btn_inset = 2131166025;
    /**
     * Holds the identifier 2131166026, like its neighbours. Nothing in its int type marks it as a
     * spacing factor rather than a length.
     */
    public static int mtrl_btn_letter_spacing = 2131166026;
    public static int mtrl_btn_max_width = 2131166027;
    public static int mtrl_btn_padding_bottom = 2131166028;
    public static int mtrl_btn_padding_left = 2131166029;
    public static int mtrl_btn_padding_right = 2131166030;
    public static int mtrl_btn_padding_top = 2131166031;
    public static int mtrl_btn_pressed_z = 2131166032;
    public static int mtrl_btn_snackbar_margin_horizontal = 2131166033;
    public static int mtrl_btn_stroke_size = 2131166034;
    public static int mtrl_btn_text_btn_icon_padding = 2131166035;
    public static int mtrl_btn_text_btn_padding_left = 2131166036;
    public static int mtrl_btn_text_btn_padding_right = 2131166037;
    public static int mtrl_btn_text_size = 2131166038;
    public static int mtrl_btn_z = 2131166039;
    /**
     * Forty-one mtrl_calendar_ fields, 2131166040 to 2131166080, the largest single-prefix group
     * in the mtrl_ family. The action_, day_, header_, month_, navigation_, selection_, title_ and
     * year_ names appear in that order, interleaved with single entries such as bottom_padding and
     * content_padding.
     */
    public static int mtrl_calendar_action_confirm_button_min_width = 2131166040;
    public static int mtrl_calendar_action_height = 2131166041;
    public static int mtrl_calendar_action_padding = 2131166042;
    public static int mtrl_calendar_bottom_padding = 2131166043;
    public static int mtrl_calendar_content_padding = 2131166044;
    public static int mtrl_calendar_day_corner = 2131166045;
    /**
     * Six day_ entries run from 2131166045 to 2131166050. days_of_week_height follows them because
     * '_' (code 95) sorts before 's' (code 115).
     */
    public static int mtrl_calendar_day_height = 2131166046;
    public static int mtrl_calendar_day_horizontal_padding = 2131166047;
    public static int mtrl_calendar_day_today_stroke = 2131166048;
    public static int mtrl_calendar_day_vertical_padding = 2131166049;
    public static int mtrl_calendar_day_width = 2131166050;
    public static int mtrl_calendar_days_of_week_height = 2131166051;
    public static int mtrl_calendar_dialog_background_inset = 2131166052;
    public static int mtrl_calendar_header_content_padding = 2131166053;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131166054;
    public static int mtrl_calendar_header_divider_thickness = 2131166055;
    /**
     * header_height and header_height_fullscreen are neighbours, 2131166056 and 2131166057, as are
     * the two header_content_padding entries above, by the prefix rule.
     */
    public static int mtrl_calendar_header_height = 2131166056;
    public static int mtrl_calendar_header_height_fullscreen = 2131166057;
    public static int mtrl_calendar_header_selection_line_height = 2131166058;
    public static int mtrl_calendar_header_text_padding = 2131166059;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131166060;
    public static int mtrl_calendar_header_toggle_margin_top = 2131166061;
    public static int mtrl_calendar_landscape_header_width = 2131166062;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166063;
    public static int mtrl_calendar_month_horizontal_padding = 2131166064;
    public static int mtrl_calendar_month_vertical_padding = 2131166065;
    public static int mtrl_calendar_navigation_bottom_padding = 2131166066;
    public static int mtrl_calendar_navigation_height = 2131166067;
    public static int mtrl_calendar_navigation_top_padding = 2131166068;
    /**
     * baseline_to_top_fullscreen, at 2131166069, sorts before the text_baseline_ entries because
     * 'b' precedes 't'. Among the text_baseline_ entries, to_bottom precedes to_bottom_fullscreen,
     * which precedes to_top.
     */
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166069;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166070;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166071;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131166072;
    public static int mtrl_calendar_text_input_padding_top = 2131166073;
    public static int mtrl_calendar_title_baseline_to_top = 2131166074;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166075;
    /**
     * Five year_ entries close the calendar group at 2131166080. They use the same corner, height,
     * horizontal_padding, vertical_padding, width order as the day_ entries, without today_stroke.
     */
    public static int mtrl_calendar_year_corner = 2131166076;
    public static int mtrl_calendar_year_height = 2131166077;
    public static int mtrl_calendar_year_horizontal_padding = 2131166078;
    public static int mtrl_calendar_year_vertical_padding = 2131166079;
    public static int mtrl_calendar_year_width = 2131166080;
    /**
     * Six mtrl_card_ fields, 2131166081 to 2131166086. The two checked_icon_ entries lead and
     * spacing closes the group.
     */
    public static int mtrl_card_checked_icon_margin = 2131166081;
    public static int mtrl_card_checked_icon_size = 2131166082;
    public static int mtrl_card_corner_radius = 2131166083;
    public static int mtrl_card_dragged_z = 2131166084;
    public static int mtrl_card_elevation = 2131166085;
    public static int mtrl_card_spacing = 2131166086;
    /**
     * Two mtrl_chip_ fields, then three exposed_dropdown_menu_popup_ fields, together spanning
     * 2131166087 to 2131166091. The popup elevation, vertical_offset and vertical_padding entries
     * are consecutive.
     */
    public static int mtrl_chip_pressed_translation_z = 2131166087;
    public static int mtrl_chip_text_size = 2131166088;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166089;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166090;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166091;
    /**
     * Sixteen mtrl_extended_fab_ fields, 2131166092 to 2131166107. Each _icon padding variant
     * directly follows its base name: end_padding then end_padding_icon, and start_padding then
     * start_padding_icon.
     */
    public static int mtrl_extended_fab_bottom_padding = 2131166092;
    public static int mtrl_extended_fab_disabled_elevation = 2131166093;
    public static int mtrl_extended_fab_disabled_translation_z = 2131166094;
    public static int mtrl_extended_fab_elevation = 2131166095;
    public static int mtrl_extended_fab_end_padding = 2131166096;
    public static int mtrl_extended_fab_end_padding_icon = 2131166097;
    public static int mtrl_extended_fab_icon_size = 2131166098;
    public static int mtrl_extended_fab_icon_text_spacing = 2131166099;
    public static int mtrl_extended_fab_min_height = 2131166100;
    public static int mtrl_extended_fab_min_width = 2131166101;
    public static int mtrl_extended_fab_start_padding = 2131166102;
    public static int mtrl_extended_fab_start_padding_icon = 2131166103;
    public static int mtrl_extended_fab_top_padding = 2131166104;
    public static int mtrl_extended_fab_translation_z_base = 2131166105;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166106;
    public static int mtrl_extended_fab_translation_z_pressed = 2131166107;
    /**
     * Four mtrl_fab_ fields, 2131166108 to 2131166111, then four high_ripple_ and four low_ripple_
     * alpha fields, 2131166112 to 2131166119. high precedes low, and within each the states run
     * default, focused, hovered, pressed.
     */
    public static int mtrl_fab_elevation = 2131166108;
    public static int mtrl_fab_min_touch_target = 2131166109;
    public static int mtrl_fab_translation_z_hovered_focused = 2131166110;
    public static int mtrl_fab_translation_z_pressed = 2131166111;
    public static int mtrl_high_ripple_default_alpha = 2131166112;
    public static int mtrl_high_ripple_focused_alpha = 2131166113;
    public static int mtrl_high_ripple_hovered_alpha = 2131166114;
    public static int mtrl_high_ripple_pressed_alpha = 2131166115;
    public static int mtrl_low_ripple_default_alpha = 2131166116;
    public static int mtrl_low_ripple_focused_alpha = 2131166117;
    public static int mtrl_low_ripple_hovered_alpha = 2131166118;
    public static int mtrl_low_ripple_pressed_alpha = 2131166119;
    /**
     * A separate name from mtrl_fab_min_touch_target, which holds 2131166109, eleven values below
     * this one.
     */
    public static int mtrl_min_touch_target_size = 2131166120;
    /**
     * Seventeen mtrl_navigation_ fields, 2131166121 to 2131166137: two bar_item_ entries, the
     * plain elevation, five item_ entries, then nine rail_ entries. navigation_elevation
     * (2131166123) and navigation_rail_elevation (2131166132) are distinct.
     */
    public static int mtrl_navigation_bar_item_default_icon_size = 2131166121;
    public static int mtrl_navigation_bar_item_default_margin = 2131166122;
    public static int mtrl_navigation_elevation = 2131166123;
    public static int mtrl_navigation_item_horizontal_padding = 2131166124;
    public static int mtrl_navigation_item_icon_padding = 2131166125;
    public static int mtrl_navigation_item_icon_size = 2131166126;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131166127;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131166128;
    public static int mtrl_navigation_rail_active_text_size = 2131166129;
    public static int mtrl_navigation_rail_compact_width = 2131166130;
    public static int mtrl_navigation_rail_default_width = 2131166131;
    public static int mtrl_navigation_rail_elevation = 2131166132;
    public static int mtrl_navigation_rail_icon_margin = 2131166133;
    public static int mtrl_navigation_rail_icon_size = 2131166134;
    public static int mtrl_navigation_rail_margin = 2131166135;
    public static int mtrl_navigation_rail_text_bottom_margin = 2131166136;
    public static int mtrl_navigation_rail_text_size = 2131166137;
    /**
     * Fourteen mtrl_progress_ fields, 2131166138 to 2131166151. The circular inset and size sets
     * each have a plain name plus extra_small, medium and small variants in alphabetical order.
     * circular_radius sits between the two sets because 'r' lies between 'i' and 's'.
     */
    public static int mtrl_progress_circular_inset = 2131166138;
    public static int mtrl_progress_circular_inset_extra_small = 2131166139;
    public static int mtrl_progress_circular_inset_medium = 2131166140;
    public static int mtrl_progress_circular_inset_small = 2131166141;
    public static int mtrl_progress_circular_radius = 2131166142;
    public static int mtrl_progress_circular_size = 2131166143;
    public static int mtrl_progress_circular_size_extra_small = 2131166144;
    public static int mtrl_progress_circular_size_medium = 2131166145;
    public static int mtrl_progress_circular_size_small = 2131166146;
    public static int mtrl_progress_circular_track_thickness_extra_small = 2131166147;
    public static int mtrl_progress_circular_track_thickness_medium = 2131166148;
    public static int mtrl_progress_circular_track_thickness_small = 2131166149;
    /**
     * progress_indicator_full_rounded_corner_radius and progress_track_thickness close the group.
     * Neither has the circular_ prefix, so both sort after every circular_ entry.
     */
    public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166150;
    public static int mtrl_progress_track_thickness = 2131166151;
    /**
     * Three corner-size fields, 2131166152 to 2131166154, in the order large, medium, small. Here
     * alphabetical order happens to match decreasing size, but the m3_sys_ corner group above
     * shows this is not a general rule.
     */
    public static int mtrl_shape_corner_size_large_component = 2131166152;
    public static int mtrl_shape_corner_size_medium_component = 2131166153;
    public static int mtrl_shape_corner_size_small_component = 2131166154;
    /**
     * Eleven mtrl_slider_ fields, 2131166155 to 2131166165. thumb_elevation and thumb_radius are
     * neighbours, and tick_min_spacing precedes tick_radius.
     */
    public static int mtrl_slider_halo_radius = 2131166155;
    public static int mtrl_slider_label_padding = 2131166156;
    public static int mtrl_slider_label_radius = 2131166157;
    public static int mtrl_slider_label_square_side = 2131166158;
    public static int mtrl_slider_thumb_elevation = 2131166159;
    public static int mtrl_slider_thumb_radius = 2131166160;
    public static int mtrl_slider_tick_min_spacing = 2131166161;
    public static int mtrl_slider_tick_radius = 2131166162;
    public static int mtrl_slider_track_height = 2131166163;
    public static int mtrl_slider_track_side_padding = 2131166164;
    public static int mtrl_slider_widget_height = 2131166165;
    /**
     * Six mtrl_snackbar_ fields, 2131166166 to 2131166171, then six mtrl_switch_ fields,
     * 2131166172 to 2131166177. The action-text alpha name appears three times with three
     * identifiers: 2131165313 (design_), 2131165887 (m3_) and 2131166166 here.
     */
    public static int mtrl_snackbar_action_text_color_alpha = 2131166166;
    public static int mtrl_snackbar_background_corner_radius = 2131166167;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131166168;
    public static int mtrl_snackbar_margin = 2131166169;
    public static int mtrl_snackbar_message_margin_horizontal = 2131166170;
    public static int mtrl_snackbar_padding_horizontal = 2131166171;
    public static int mtrl_switch_text_padding = 2131166172;
    public static int mtrl_switch_thumb_elevation = 2131166173;
    public static int mtrl_switch_thumb_icon_size = 2131166174;
    public static int mtrl_switch_thumb_size = 2131166175;
    public static int mtrl_switch_track_height = 2131166176;
    public static int mtrl_switch_track_width = 2131166177;
    /**
     * Nine mtrl_textinput_ fields, 2131166178 to 2131166186. box_corner_radius_medium precedes
     * _small, and box_stroke_width_default precedes _focused, by character order.
     */
    public static int mtrl_textinput_box_corner_radius_medium = 2131166178;
    public static int mtrl_textinput_box_corner_radius_small = 2131166179;
    public static int mtrl_textinput_box_label_cutout_padding = 2131166180;
    public static int mtrl_textinput_box_stroke_width_default = 2131166181;
    public static int mtrl_textinput_box_stroke_width_focused = 2131166182;
    public static int mtrl_textinput_counter_margin_start = 2131166183;
    public static int mtrl_textinput_end_icon_margin_start = 2131166184;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131166185;
    public static int mtrl_textinput_start_icon_margin_end = 2131166186;
    /**
     * mtrl_toolbar_default_height, at 2131166187, comes before five mtrl_tooltip_ fields,
     * 2131166188 to 2131166192. The tooltip names use capitals after the prefix and run arrowSize,
     * cornerSize, minHeight, minWidth, padding.
     */
    public static int mtrl_toolbar_default_height = 2131166187;
    /**
     * The capitals do not change the sort here, because each of these names differs from its
     * neighbour at a lowercase letter before any capital is reached.
     */
    public static int mtrl_tooltip_arrowSize = 2131166188;
    public static int mtrl_tooltip_cornerSize = 2131166189;
    public static int mtrl_tooltip_minHeight = 2131166190;
    public static int mtrl_tooltip_minWidth = 2131166191;
    public static int mtrl_tooltip_padding = 2131166192;
    /**
     * The last field holds the highest value, 2131166193, which is 928 above the first field's
     * 2131165265. The class declares 901 fields, so 28 values in that span belong to no field: the
     * 3, 8 and 17 values in the three early gaps.
     */
    public static int mtrl_transition_shared_axis_slide_distance = 2131166193;

}
