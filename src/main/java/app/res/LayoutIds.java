/*
 * Maps layout names to int IDs through public static fields only, with no methods. Values rise
 * strictly in declaration order from 2131558428 to 2131558826, so no two fields share a value. The
 * run has gaps, so the difference between two values does not count the fields between them. Names
 * fall into prefix groups such as dialog_, fragment_, item_, layout_ and toolbar_. The fields are
 * neither final nor private, so any code may reassign one, and later reads everywhere then return
 * the new value. Because they are not final, they are not compile-time constants and cannot serve
 * as switch case labels.
 */
package app.res;

/**
 * Marked abstract, so new LayoutIds() does not compile, though a subclass could still be declared;
 * every field is reached through the class name, as in LayoutIds.fragment_cart. Because nothing is
 * final, javac does not inline these values into other classes: each use loads the field at run
 * time. An assignment here has no volatile or lock behind it, so under the Java memory model
 * another thread is not guaranteed to see it without its own synchronization.
 */
public abstract class LayoutIds {
    /**
     * Smallest value in the class. The six fields after it each add one, ending at
     * custom_create_new_address with 2131558434.
     */
    public static int activity_main = 2131558428;
    public static int alertable_view_dialog = 2131558429;
    public static int base_otp_alert_dialog = 2131558430;
    public static int bottom_sheet_customer_service = 2131558431;
    public static int custom_alert_dialog = 2131558432;
    public static int custom_count_down_view = 2131558433;
    public static int custom_create_new_address = 2131558434;
    /**
     * Resumes at 2131558436 after custom_create_new_address at 2131558434, so no field holds
     * 2131558435. From here seven fields run one apart, through default_payment_layout at
     * 2131558442.
     */
    public static int custom_map_info_window = 2131558436;
    public static int custom_rating_view = 2131558437;
    public static int custom_selected_address_view = 2131558438;
    public static int custom_selected_cargo_view = 2131558439;
    public static int custom_selected_store = 2131558440;
    public static int custom_store_pickup = 2131558441;
    public static int default_payment_layout = 2131558442;
    /**
     * Jump of 16 from default_payment_layout (2131558442), so 2131558443 to 2131558457 belong to
     * no field. From this field the dialog_ and then fragment_ names form one unbroken run of 124
     * values, ending at fragment_web_view with 2131558581. Inside the run, position gives the
     * value: dialog_log_out is sixteen fields on, at 2131558458 + 16 = 2131558474.
     */
    public static int dialog_alert = 2131558458;
    public static int dialog_badge = 2131558459;
    public static int dialog_bottom_sheet_select_masterpass_card = 2131558460;
    public static int dialog_campaigns_bottom_sheet = 2131558461;
    public static int dialog_cancel_order = 2131558462;
    public static int dialog_choose_app = 2131558463;
    public static int dialog_delete_account = 2131558464;
    public static int dialog_delete_account_successfully = 2131558465;
    public static int dialog_delete_address = 2131558466;
    public static int dialog_fast_delivery = 2131558467;
    public static int dialog_fast_delivery_basket = 2131558468;
    public static int dialog_fit_analytics = 2131558469;
    public static int dialog_fragment_hepsi_pay_start_link_popup = 2131558470;
    public static int dialog_fragment_point_history_filter = 2131558471;
    public static int dialog_gift_card_basket = 2131558472;
    /**
     * Declaration order follows value, not the alphabetical place of the name. This pelroro entry
     * takes 2131558473, between dialog_gift_card_basket at 2131558472 and dialog_log_out at
     * 2131558474, so sorting the fields by name would no longer sort them by value.
     */
    public static int dialog_pelroro_points_bottom_sheet = 2131558473;
    public static int dialog_log_out = 2131558474;
    public static int dialog_masterpass_delete_card = 2131558475;
    public static int dialog_masterpass_validation = 2131558476;
    public static int dialog_order_demand = 2131558477;
    public static int dialog_paycell_alert = 2131558478;
    public static int dialog_product_combine = 2131558479;
    public static int dialog_product_list_sort_bottom_sheet = 2131558480;
    public static int dialog_progress = 2131558481;
    public static int dialog_remove_from_favorite_confirmation = 2131558482;
    public static int dialog_return_process = 2131558483;
    public static int dialog_root_alert = 2131558484;
    public static int dialog_terms_agreement = 2131558485;
    public static int dialog_terms_agreement_not_logout = 2131558486;
    public static int dialog_top_banner = 2131558487;
    public static int dialog_unauthorized_user = 2131558488;
    public static int dialog_validation_3_d_alert = 2131558489;
    /**
     * Last of the 33 dialog_ fields, which take 2131558458 through 2131558490 one apart.
     */
    public static int dialog_validation_alert = 2131558490;
    /**
     * First of the 91 fragment_ fields, which take 2131558491 through 2131558581 one apart. The
     * change of prefix from dialog_ brings no gap, so a value alone does not show which group a
     * field is in.
     */
    public static int fragment_account_info = 2131558491;
    public static int fragment_add_address = 2131558492;
    public static int fragment_add_comment = 2131558493;
    public static int fragment_agreement = 2131558494;
    public static int fragment_authentication = 2131558495;
    public static int fragment_barcode_scanner = 2131558496;
    public static int fragment_bottom_sheet_pudo_info = 2131558497;
    public static int fragment_buy_gift_card = 2131558498;
    public static int fragment_campaigns = 2131558499;
    public static int fragment_cargo_tracking = 2131558500;
    public static int fragment_cart = 2131558501;
    public static int fragment_categories = 2131558502;
    public static int fragment_checkout = 2131558503;
    public static int fragment_checkout_address = 2131558504;
    public static int fragment_checkout_address_pudo_delivery_point = 2131558505;
    public static int fragment_checkout_address_to_address = 2131558506;
    public static int fragment_checkout_address_to_store_pickup = 2131558507;
    public static int fragment_checkout_agreement = 2131558508;
    public static int fragment_checkout_delivery = 2131558509;
    public static int fragment_checkout_payment = 2131558510;
    public static int fragment_checkout_summary = 2131558511;
    public static int fragment_delivery_information = 2131558512;
    public static int fragment_delivery_stores_list = 2131558513;
    public static int fragment_explore = 2131558514;
    public static int fragment_fast_delivery = 2131558515;
    public static int fragment_favorite_products = 2131558516;
    public static int fragment_favorite_products_in_explore = 2131558517;
    public static int fragment_find_in_store = 2131558518;
    public static int fragment_forgot_password = 2131558519;
    public static int fragment_have_membership_mavi = 2131558520;
    public static int fragment_home_page = 2131558521;
    public static int fragment_i_love_mavi = 2131558522;
    public static int fragment_iban_information = 2131558523;
    public static int fragment_instagram_collections = 2131558524;
    public static int fragment_instagram_posts = 2131558525;
    public static int fragment_instagram_product_detail = 2131558526;
    public static int fragment_invoice_information = 2131558527;
    /**
     * The seven fragment_pelroro_ fields take 2131558528 through 2131558534. By value they sit
     * between fragment_invoice_information (2131558527) and fragment_login (2131558535), so
     * fragment_login is eight above fragment_invoice_information, not one.
     */
    public static int fragment_pelroro_camera = 2131558528;
    public static int fragment_pelroro_card = 2131558529;
    public static int fragment_pelroro_card_barcode = 2131558530;
    public static int fragment_pelroro_genc_verify = 2131558531;
    public static int fragment_pelroro_qr_dialog = 2131558532;
    public static int fragment_pelroro_registration = 2131558533;
    public static int fragment_pelroro_registration_user_information = 2131558534;
    public static int fragment_login = 2131558535;
    public static int fragment_membership_conditions = 2131558536;
    public static int fragment_my_address = 2131558537;
    public static int fragment_my_gift_cards = 2131558538;
    /**
     * The same pattern appears here: 2131558539 lies between fragment_my_gift_cards at 2131558538
     * and fragment_my_orders at 2131558540, ahead of where its name would sort.
     */
    public static int fragment_my_pelroro_card = 2131558539;
    public static int fragment_my_orders = 2131558540;
    public static int fragment_my_orders_and_returns = 2131558541;
    public static int fragment_my_return_orders = 2131558542;
    public static int fragment_near_mavi_list = 2131558543;
    public static int fragment_nearest_mavi = 2131558544;
    public static int fragment_nearest_mavi_store_detail = 2131558545;
    public static int fragment_onboarding = 2131558546;
    public static int fragment_order_completed = 2131558547;
    public static int fragment_order_detail = 2131558548;
    public static int fragment_order_return_form_summary = 2131558549;
    public static int fragment_other_products = 2131558550;
    public static int fragment_password_and_security = 2131558551;
    public static int fragment_point_history = 2131558552;
    public static int fragment_product_detail = 2131558553;
    public static int fragment_product_detail_barcode = 2131558554;
    public static int fragment_product_detail_container = 2131558555;
    public static int fragment_product_detail_images = 2131558556;
    public static int fragment_product_information = 2131558557;
    public static int fragment_product_list = 2131558558;
    public static int fragment_product_list_filter = 2131558559;
    public static int fragment_product_list_filter_sub_categories = 2131558560;
    public static int fragment_profile = 2131558561;
    public static int fragment_profile_register_agreements_web_view = 2131558562;
    public static int fragment_profile_settings = 2131558563;
    public static int fragment_register = 2131558564;
    public static int fragment_return_exchange = 2131558565;
    public static int fragment_reviews = 2131558566;
    public static int fragment_search = 2131558567;
    public static int fragment_secure3d = 2131558568;
    public static int fragment_send_reset_email_link = 2131558569;
    public static int fragment_size_height_bottom_sheet = 2131558570;
    public static int fragment_splash = 2131558571;
    public static int fragment_story = 2131558572;
    public static int fragment_sub_category_slider = 2131558573;
    public static int fragment_test = 2131558574;
    public static int fragment_update_account_info_otp = 2131558575;
    public static int fragment_validate_gift_card_otp = 2131558576;
    public static int fragment_validate_pelroro_point_otp = 2131558577;
    public static int fragment_validate_otp = 2131558578;
    public static int fragment_validate_payment_on_delivery_otp = 2131558579;
    public static int fragment_web_service_component = 2131558580;
    public static int fragment_web_view = 2131558581;
    /**
     * Jump of 23 from fragment_web_view (2131558581) to 2131558604. The item_, pelroro_ and layout_
     * names that follow form one unbroken run up to layout_your_request_taken_success at
     * 2131558729.
     */
    public static int item_badge_product_information = 2131558604;
    public static int item_basket_gift_card = 2131558605;
    public static int item_campaign = 2131558606;
    public static int item_carousel_image = 2131558607;
    public static int item_cart_product = 2131558608;
    public static int item_category = 2131558609;
    public static int item_checkout_cargo = 2131558610;
    public static int item_checkout_cash_transfer_eft = 2131558611;
    public static int item_checkout_user_basket = 2131558612;
    public static int item_cms_slider = 2131558613;
    public static int item_color = 2131558614;
    public static int item_comment_image = 2131558615;
    public static int item_delivery_cargo = 2131558616;
    public static int item_discover = 2131558617;
    public static int item_discover_story = 2131558618;
    public static int item_dropdown_text = 2131558619;
    public static int item_explore_tab = 2131558620;
    public static int item_favorite_product = 2131558621;
    public static int item_filter_breadcrumb = 2131558622;
    public static int item_filter_facet = 2131558623;
    public static int item_filter_value = 2131558624;
    public static int item_gift_card = 2131558625;
    public static int item_gift_card_price = 2131558626;
    public static int item_gift_cart = 2131558627;
    public static int item_hepsiekspress_cargo_option = 2131558628;
    public static int item_hepsiekspress_delivery_hour_option = 2131558629;
    public static int item_home_circular_image = 2131558630;
    public static int item_hood = 2131558631;
    public static int item_information_payment_options = 2131558632;
    public static int item_information_product_features = 2131558633;
    public static int item_information_returns_exchanges = 2131558634;
    public static int item_information_washing_care = 2131558635;
    public static int item_instagram_buy_combine = 2131558636;
    public static int item_instagram_combine = 2131558637;
    public static int item_instagram_for_home = 2131558638;
    public static int item_instagram_post = 2131558639;
    /**
     * Another placement outside alphabetical order. 2131558640 sits between item_instagram_post at
     * 2131558639 and item_master_pass_card at 2131558641, so the item_ values stay unbroken even
     * though this name would sort later among the item_ names.
     */
    public static int item_pelroro_point_bottom_sheet = 2131558640;
    public static int item_master_pass_card = 2131558641;
    public static int item_mavi_button = 2131558642;
    public static int item_mavi_edit_text = 2131558643;
    public static int item_mavi_master_pass_edit_text = 2131558644;
    public static int item_mavi_master_pass_edit_text_cvv = 2131558645;
    public static int item_mavi_spinner = 2131558646;
    public static int item_media_add = 2131558647;
    public static int item_media_selected = 2131558648;
    public static int item_menu_badge = 2131558649;
    public static int item_my_address = 2131558650;
    public static int item_my_gift_card = 2131558651;
    public static int item_order = 2131558652;
    public static int item_order_detail = 2131558653;
    public static int item_order_product = 2131558654;
    public static int item_order_return_form_summary = 2131558655;
    public static int item_other_cart_product_categories = 2131558656;
    public static int item_other_product = 2131558657;
    public static int item_payment_method_eft = 2131558658;
    public static int item_payment_method_metropol = 2131558659;
    public static int item_payment_method_simple = 2131558660;
    public static int item_point_history = 2131558661;
    public static int item_product = 2131558662;
    public static int item_product_banner_one = 2131558663;
    public static int item_product_combine = 2131558664;
    public static int item_product_common = 2131558665;
    public static int item_product_detail_image = 2131558666;
    public static int item_product_detail_last_visited = 2131558667;
    public static int item_product_detail_view_pager_image_and_video = 2131558668;
    public static int item_product_hero = 2131558669;
    public static int item_product_info = 2131558670;
    public static int item_product_only_recyclerview = 2131558671;
    public static int item_product_slider_image = 2131558672;
    public static int item_profile_options = 2131558673;
    public static int item_profile_settings_node = 2131558674;
    public static int item_promotion_text_view = 2131558675;
    public static int item_pudo = 2131558676;
    public static int item_return_exchange = 2131558677;
    public static int item_return_form_summary_product = 2131558678;
    public static int item_review = 2131558679;
    public static int item_search_auto_complete_category = 2131558680;
    public static int item_search_auto_complete_product = 2131558681;
    public static int item_search_auto_complete_title = 2131558682;
    public static int item_size_length_chip_item = 2131558683;
    public static int item_sort = 2131558684;
    public static int item_spinner_gender = 2131558685;
    public static int item_spinner_installment = 2131558686;
    public static int item_spinner_location = 2131558687;
    public static int item_spinner_quantity = 2131558688;
    public static int item_spinner_replacement = 2131558689;
    public static int item_spinner_user_address = 2131558690;
    public static int item_store_opening_closing_hours = 2131558691;
    public static int item_store_search_nearly = 2131558692;
    public static int item_store_work_hours = 2131558693;
    public static int item_story = 2131558694;
    public static int item_story_pelroro = 2131558695;
    public static int item_sub_category_image_slider = 2131558696;
    public static int item_toolbar_filter_image = 2131558697;
    public static int item_toolbar_filter_text = 2131558698;
    /**
     * Last item_ field. The item_ group holds 96 fields, 2131558604 to 2131558699, one apart.
     */
    public static int item_used_gift_card = 2131558699;
    /**
     * Carries no item_ or layout_ prefix, yet it takes 2131558700, one above item_used_gift_card
     * and one below layout_add_to_cart_success, so a prefix is no reliable guide to where a value
     * lies.
     */
    public static int pelroro_card_image_bottom_sheet = 2131558700;
    /**
     * First of the 29 layout_ fields, which run one apart to layout_your_request_taken_success at
     * 2131558729; layout_carousel, three fields on, is 2131558701 + 3 = 2131558704.
     */
    public static int layout_add_to_cart_success = 2131558701;
    public static int layout_add_to_favorite_success = 2131558702;
    public static int layout_available_campaign = 2131558703;
    public static int layout_carousel = 2131558704;
    public static int layout_cms_slider = 2131558705;
    public static int layout_discover_component = 2131558706;
    public static int layout_fast_delivery = 2131558707;
    public static int layout_group_simple_banner = 2131558708;
    public static int layout_i_love_mavi_component = 2131558709;
    public static int layout_last_order = 2131558710;
    public static int layout_onboarding_viewpager = 2131558711;
    public static int layout_order_completed_payment_information = 2131558712;
    public static int layout_product_list_appbar = 2131558713;
    public static int layout_product_list_filter_and_recyclerview = 2131558714;
    public static int layout_profile_settings_categories = 2131558715;
    public static int layout_profile_settings_other = 2131558716;
    public static int layout_register_email_and_password = 2131558717;
    public static int layout_register_user_information = 2131558718;
    public static int layout_search_view = 2131558719;
    public static int layout_send_review_success = 2131558720;
    public static int layout_simple_banner = 2131558721;
    public static int layout_simple_banner_product_slider = 2131558722;
    public static int layout_simple_video_banner = 2131558723;
    public static int layout_spinner_gender = 2131558724;
    public static int layout_spinner_mounth_and_year = 2131558725;
    public static int layout_stories_banner = 2131558726;
    public static int layout_story_components = 2131558727;
    public static int layout_successfully_added = 2131558728;
    public static int layout_your_request_taken_success = 2131558729;
    /**
     * Jump of 22 from layout_your_request_taken_success at 2131558729, so no field holds
     * 2131558730 through 2131558750. 2131558752 is unused too, so this field has no neighbour one
     * value away.
     */
    public static int mavi_text_input_box = 2131558751;
    /**
     * Jump of 33 from mavi_text_input_box at 2131558751, and the next field is 16 further on at
     * 2131558800, so this value also stands alone.
     */
    public static int my_registered_gift_card_spinner_item = 2131558784;
    /**
     * This field, otp_verification_alert_dialog and pausable_progress run one apart from
     * 2131558800 to 2131558802.
     */
    public static int otp_code_item = 2131558800;
    public static int otp_verification_alert_dialog = 2131558801;
    public static int pausable_progress = 2131558802;
    /**
     * Jump of 5 from pausable_progress at 2131558802. The 16 toolbar_ fields run one apart from
     * here to toolbar_web_view at 2131558822, so toolbar_home_page, seven fields on, is
     * 2131558814. The four view_ fields carry straight on to 2131558826.
     */
    public static int toolbar_agreement = 2131558807;
    public static int toolbar_cart = 2131558808;
    public static int toolbar_categories = 2131558809;
    public static int toolbar_explore = 2131558810;
    public static int toolbar_fast_delivery = 2131558811;
    public static int toolbar_favorite_products = 2131558812;
    public static int toolbar_gift_card = 2131558813;
    public static int toolbar_home_page = 2131558814;
    public static int toolbar_pelroro_card = 2131558815;
    public static int toolbar_pelroro_register_user_info = 2131558816;
    public static int toolbar_pelroro_registration = 2131558817;
    public static int toolbar_product_detail_barcode = 2131558818;
    public static int toolbar_search = 2131558819;
    public static int toolbar_sub_category_slider = 2131558820;
    public static int toolbar_web_service_component = 2131558821;
    public static int toolbar_web_view = 2131558822;
    public static int view_expendable_payment_details = 2131558823;
    public static int view_masterpass = 2131558824;
    public static int view_otp = 2131558825;
    /**
     * Largest value in the class. Counting both ends, 2131558428 to 2131558826 spans 399 values:
     * the 289 fields here take 289 of them, and 110 stay unused across the seven gaps.
     */
    public static int view_size_scale = 2131558826;
}
