/*
 * Holds nothing but named int values. Each public static int field pairs one name with one number,
 * and the class has no methods, so other code only reads these numbers by name. The fields are not
 * final, so callers load the current value from this class at run time, and any code can assign a
 * new one. Values rise strictly from the first field to the last, so no two names share a value.
 * Neighbours usually differ by 1, with gaps in a few places. The first read of any field
 * initializes the class, and that runs every initializer below in one pass.
 */
package app.res;

/**
 * Application string resource ids.
 */
public abstract class StringResources
{
    /**
     * E_MAIL and SMS are the only all-upper-case names, and they hold the two lowest values,
     * 2132017152 and 2132017153. Because the field is static but not final, it is not a
     * compile-time constant. It cannot be a case label in a switch statement. Callers in other
     * classes load it from this class when they run, and the number is not copied into their own
     * code.
     */
    public static int E_MAIL = 2132017152;
    /**
     * SMS, at 2132017153, is followed by the widest gap at the top of the list. No field holds
     * 2132017154 through 2132017180, which is 27 unused values, so abort on the next line sits 28
     * above SMS.
     */
    public static int SMS = 2132017153;
    /**
     * From abort at 2132017181 down to an_error_occured_when_process_completed_please_try_again,
     * the values climb by exactly 1 per line. That field is 31 lines lower and holds 2132017181 +
     * 31 = 2132017212. Within a run like this, a field's value follows from its distance to the
     * run's first line. That makes it easy to check whether a value is already taken before a new
     * field is added.
     */
    public static int abort = 2132017181;
    public static int add_address = 2132017182;
    public static int add_new_address = 2132017183;
    public static int add_new_address_btn_text = 2132017184;
    public static int add_new_address_underline = 2132017185;
    public static int add_new_card = 2132017186;
    public static int add_to_cart = 2132017187;
    public static int add_to_favorites_with_gift_card = 2132017188;
    public static int added_to_cart = 2132017189;
    public static int added_to_favorite = 2132017190;
    public static int address = 2132017191;
    public static int address_added_successfully = 2132017192;
    public static int address_line = 2132017193;
    public static int address_line_with_asterisk = 2132017194;
    public static int address_name = 2132017195;
    public static int address_name_no_space = 2132017196;
    public static int address_record_name = 2132017197;
    public static int address_title = 2132017198;
    public static int address_title_with_asterisk = 2132017199;
    public static int address_updated_successfully = 2132017200;
    public static int agreement = 2132017201;
    public static int alert_check_out = 2132017202;
    public static int alert_removed_pelroro_point = 2132017203;
    public static int alert_removed_voucher_vode = 2132017204;
    public static int alert_used_pelroro_point = 2132017205;
    public static int alert_used_voucher_code = 2132017206;
    public static int alert_used_voucher_code_no_price = 2132017207;
    public static int all_blue = 2132017208;
    public static int all_products_listed = 2132017209;
    public static int amount = 2132017210;
    public static int an_error_occured = 2132017211;
    public static int an_error_occured_when_process_completed_please_try_again = 2132017212;
    /**
     * One value is skipped here. The field above holds 2132017212 and app_name holds 2132017214,
     * so no name in the class maps to 2132017213.
     */
    public static int app_name = 2132017214;
    /**
     * Two values, 2132017215 and 2132017216, go unused between app_name and appearance. Gaps
     * matter only when a field is added. A value taken from a gap keeps the list distinct and
     * rising. A value copied from a neighbour would make two names return the same int, and
     * nothing in the class would catch it.
     */
    public static int appearance = 2132017217;
    public static int apply_filter = 2132017218;
    public static int are_you_sure_about_environment_change = 2132017219;
    public static int are_you_sure_about_to_remove_pelroro_card = 2132017220;
    public static int are_you_sure_delete_address = 2132017221;
    public static int at_door_return_address = 2132017222;
    public static int available_stores = 2132017223;
    public static int back = 2132017224;
    public static int bank = 2132017225;
    public static int bank_code_verification = 2132017226;
    public static int barcode_text = 2132017227;
    public static int barcode_title = 2132017228;
    public static int basket = 2132017229;
    public static int basket_discount = 2132017230;
    public static int basket_empty_warning = 2132017231;
    public static int basket_total = 2132017232;
    public static int bill_address = 2132017233;
    public static int bkm_express_description = 2132017234;
    public static int bold_text = 2132017235;
    /**
     * After bold_text at 2132017235, the next value is 2132017241, a jump of 6. That leaves
     * 2132017236 through 2132017240, five values, with no name. buy_combine and buy_order then
     * resume the step-of-1 pattern at 2132017241 and 2132017242.
     */
    public static int buy_combine = 2132017241;
    public static int buy_order = 2132017242;
    public static int call_center_phone = 2132017243;
    /**
     * camera_permission_message resumes at 2132017251, after call_center_phone at 2132017243. That
     * leaves seven values, 2132017244 to 2132017250, unassigned. From here to
     * change_your_email_address the run is unbroken: 18 lines later the value is 18 higher, at
     * 2132017269.
     */
    public static int camera_permission_message = 2132017251;
    public static int can_not_continue = 2132017252;
    public static int cancel = 2132017253;
    public static int cancel_order = 2132017254;
    public static int cancel_return = 2132017255;
    public static int cargo = 2132017256;
    public static int cargo_chase = 2132017257;
    public static int cargo_fee_information = 2132017258;
    public static int cargo_tracking = 2132017259;
    public static int cargo_warning = 2132017260;
    public static int cash = 2132017261;
    public static int categories = 2132017262;
    public static int change = 2132017263;
    public static int change_delivery_address = 2132017264;
    public static int change_label = 2132017265;
    public static int change_return_fields_not_empty = 2132017266;
    public static int change_size = 2132017267;
    public static int change_size_selection = 2132017268;
    public static int change_your_email_address = 2132017269;
    /**
     * check_your_EFT mixes lower- and upper-case letters inside one name. Java identifiers are
     * case-sensitive, so callers must spell it exactly this way. Its value, 2132017273, comes
     * after 2132017269 on the line above, so three values are skipped between them.
     */
    public static int check_your_EFT = 2132017273;
    public static int checkout_another_card_purchase = 2132017274;
    public static int checkout_continue = 2132017275;
    public static int checkout_cvv = 2132017276;
    public static int checkout_delete_card = 2132017277;
    public static int checkout_go_payment = 2132017278;
    public static int checkout_hepsipay_card_title = 2132017279;
    public static int checkout_hire_purchase_title = 2132017280;
    public static int checkout_information_form_agreement = 2132017281;
    public static int checkout_installments_purchase = 2132017282;
    public static int checkout_masterpass_card_title = 2132017283;
    public static int checkout_month = 2132017284;
    public static int checkout_payment = 2132017285;
    public static int checkout_year = 2132017286;
    public static int chest = 2132017287;
    public static int child = 2132017288;
    public static int choose_dial_app = 2132017289;
    public static int choose_district = 2132017290;
    public static int choose_district_store = 2132017291;
    public static int choose_email_app = 2132017292;
    public static int choose_length_l = 2132017293;
    public static int choose_neighbourhood = 2132017294;
    public static int choose_province = 2132017295;
    public static int choose_province_store = 2132017296;
    public static int choose_size_length = 2132017297;
    public static int choose_size_w = 2132017298;
    public static int choosed = 2132017299;
    public static int city_capital_letter = 2132017300;
    public static int city_choose = 2132017301;
    public static int city_choose_with_no_asterisk = 2132017302;
    public static int clarification_text = 2132017303;
    /**
     * clear_with_underline holds 2132017305 and clarification_text above holds 2132017303, so
     * 2132017304 has no field. The run from here continues by 1 for eleven more lines, to
     * comments_rating_counts at 2132017316.
     */
    public static int clear_with_underline = 2132017305;
    public static int click_and_collect_title = 2132017306;
    public static int click_and_collect_title_new = 2132017307;
    public static int click_and_collect_title_second = 2132017308;
    public static int click_and_collect_title_second_new = 2132017309;
    public static int click_and_collect_title_third_new = 2132017310;
    public static int click_for_email_verification = 2132017311;
    public static int close = 2132017312;
    public static int code_validation_time = 2132017313;
    public static int collect_store = 2132017314;
    /**
     * Like every field in the class, this one stores only an int, here 2132017315. The class holds
     * no text or other data, so whatever the name refers to is not kept here. Code that uses the
     * field refers to it by this exact identifier, so renaming it breaks every such reference.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017315;
    public static int comments_rating_counts = 2132017316;
    /**
     * company_name jumps to 2132017335 from 2132017316 on the line above, a difference of 19 that
     * leaves 18 values unused. The run that starts here is unbroken for 64 lines. It ends at
     * default_web_client_id, which holds 2132017335 + 64 = 2132017399.
     */
    public static int company_name = 2132017335;
    public static int company_name_hint = 2132017336;
    public static int complete_payment_warning = 2132017337;
    public static int confirm = 2132017338;
    public static int confirm_delete_from_favorite = 2132017339;
    public static int consignment_number_format = 2132017340;
    public static int consignment_package_number = 2132017341;
    public static int contact_customer_service_number = 2132017342;
    public static int contact_us_phone_number = 2132017343;
    public static int content_desc_back = 2132017344;
    public static int content_desc_button = 2132017345;
    public static int content_desc_close = 2132017346;
    public static int content_desc_comment_image = 2132017347;
    public static int content_desc_comment_image_add = 2132017348;
    public static int content_desc_comment_image_delete = 2132017349;
    public static int content_desc_completed_icon = 2132017350;
    public static int content_desc_contact_us = 2132017351;
    public static int content_desc_discover = 2132017352;
    /**
     * The five content_desc_fit_size fields take consecutive values, 2132017353 to 2132017357. For
     * these five only, the field ending in n holds 2132017352 + n; for n = 3 that gives
     * 2132017355. The relation holds only because the lines are adjacent with no gap. Code that
     * worked out one of these values by arithmetic instead of naming the field would get a wrong
     * number if any field here were moved or reassigned.
     */
    public static int content_desc_fit_size_1 = 2132017353;
    public static int content_desc_fit_size_2 = 2132017354;
    public static int content_desc_fit_size_3 = 2132017355;
    public static int content_desc_fit_size_4 = 2132017356;
    public static int content_desc_fit_size_5 = 2132017357;
    public static int content_desc_next = 2132017358;
    public static int content_desc_other_options = 2132017359;
    public static int content_desc_phone_number = 2132017360;
    public static int content_desc_prev = 2132017361;
    public static int content_desc_send_email = 2132017362;
    public static int content_desc_send_sms = 2132017363;
    public static int content_desc_stories = 2132017364;
    public static int content_desc_whatsapp_support = 2132017365;
    public static int continue_pop_up = 2132017366;
    public static int continue_shopping_lowercase = 2132017367;
    public static int continue_text = 2132017368;
    public static int continue_with_pelroro = 2132017369;
    public static int copied_iban = 2132017370;
    public static int copy_iban = 2132017371;
    public static int corporate = 2132017372;
    public static int could_not_find_voice = 2132017373;
    public static int countdown_text = 2132017374;
    public static int country_choose = 2132017375;
    public static int create_billing_address = 2132017376;
    public static int create_demand = 2132017377;
    public static int credit_bonus_title = 2132017378;
    public static int credit_card = 2132017379;
    public static int credit_card_cvv_error = 2132017380;
    public static int credit_card_cvv_error_amex = 2132017381;
    public static int credit_card_cvv_hint = 2132017382;
    public static int credit_card_cvv_hint_amex = 2132017383;
    public static int credit_card_error = 2132017384;
    public static int credit_card_expiry_warning = 2132017385;
    public static int credit_card_information_warning = 2132017386;
    public static int credit_card_number_title = 2132017387;
    public static int credit_card_point_title = 2132017388;
    public static int credit_card_validate_error = 2132017389;
    public static int credit_debit_card = 2132017390;
    public static int customer_email = 2132017391;
    public static int customer_name_format = 2132017392;
    public static int customer_service = 2132017393;
    public static int customer_service_contact_us = 2132017394;
    public static int customer_service_whatsapp = 2132017395;
    public static int dash = 2132017396;
    public static int date_must_be_x_years_or_older = 2132017397;
    public static int day_capital_letter = 2132017398;
    /**
     * This field is again a plain int, 2132017399, the last value of the run that began at
     * company_name. The value after it, 2132017400, is unused.
     */
    public static int default_web_client_id = 2132017399;
    /**
     * delete starts a new run at 2132017401, after the single skipped value 2132017400. The run
     * continues for 17 lines, up to deselect at 2132017418.
     */
    public static int delete = 2132017401;
    public static int delete_account = 2132017402;
    public static int delete_account_dialog_title = 2132017403;
    public static int delete_address_warning = 2132017404;
    public static int delete_and_added_favorite = 2132017405;
    public static int delete_popup_message = 2132017406;
    public static int delete_product = 2132017407;
    public static int delete_underline = 2132017408;
    public static int delete_underline_address_info = 2132017409;
    public static int delivery_address = 2132017410;
    public static int delivery_agreement_delivery_purchase_agreement_text = 2132017411;
    public static int delivery_info = 2132017412;
    public static int delivery_phagraph = 2132017413;
    public static int delivery_phagraph2 = 2132017414;
    public static int delivery_point = 2132017415;
    public static int delivery_success_message = 2132017416;
    public static int demand_label = 2132017417;
    public static int deselect = 2132017418;
    /**
     * discount_code holds 2132017420. No field holds 2132017419, the value between deselect and
     * discount_code.
     */
    public static int discount_code = 2132017420;
    public static int discover_different_colors = 2132017421;
    public static int discover_more_template = 2132017422;
    public static int display_my_gift_card = 2132017423;
    public static int district_capital_letter = 2132017424;
    public static int district_choice_needed = 2132017425;
    public static int district_province_value = 2132017426;
    public static int do_cancel = 2132017427;
    public static int do_you_want_to_continue = 2132017428;
    public static int do_you_want_to_use_saved_cards = 2132017429;
    public static int double_comma = 2132017430;
    public static int double_tap_to_enlarge_the_picture = 2132017431;
    public static int edit = 2132017432;
    public static int edit_underline = 2132017433;
    public static int edit_underline_address_info = 2132017434;
    public static int eft_information_title = 2132017435;
    public static int eft_title = 2132017436;
    public static int email_address = 2132017437;
    public static int email_address_and_phone_number = 2132017438;
    public static int email_address_with_asterisk = 2132017439;
    public static int email_again_message = 2132017440;
    public static int email_existed_mavi_membership = 2132017441;
    public static int email_length_valid_prompt_and_password_validation_message = 2132017442;
    public static int email_length_valid_prompt_and_password_validation_message_new = 2132017443;
    public static int email_valid_prompt = 2132017444;
    public static int email_verification_info = 2132017445;
    public static int empty_campaigns_page = 2132017446;
    public static int empty_favorite = 2132017447;
    public static int empty_limit_history_page = 2132017448;
    public static int empty_point_history_page = 2132017449;
    public static int enter_mavi_com = 2132017450;
    public static int enter_the_gift_card_number = 2132017451;
    public static int epost_empty_case = 2132017452;
    public static int error = 2132017453;
    /**
     * error_camera_app_not_found, at 2132017455, follows error at 2132017453 with 2132017454
     * skipped. Every field from here down to the next gap has its own value, one apart. A plain
     * int comparison therefore tells any two of these error-named fields apart.
     */
    public static int error_camera_app_not_found = 2132017455;
    public static int error_emails_mismatch = 2132017456;
    public static int error_empty_fields = 2132017457;
    public static int error_failed_pick_gallery_image = 2132017458;
    public static int error_failed_to_compress_image = 2132017459;
    public static int error_failed_to_create_camera_image_file = 2132017460;
    public static int error_failed_to_crop_image = 2132017461;
    public static int error_fill_all_fields = 2132017462;
    public static int error_four_consecutive_consonants = 2132017463;
    /**
     * error_incomplete_iban holds 2132017465, two above error_four_consecutive_consonants at
     * 2132017463, so 2132017464 has no name. From here the values rise by 1 for 16 more lines,
     * ending at explicit_consent2 with 2132017481.
     */
    public static int error_incomplete_iban = 2132017465;
    public static int error_invalid_confirmation_code = 2132017466;
    public static int error_invalid_email = 2132017467;
    public static int error_invalid_iban = 2132017468;
    public static int error_invalid_name = 2132017469;
    public static int error_name_empty = 2132017470;
    public static int error_name_length = 2132017471;
    public static int error_no_user_found = 2132017472;
    public static int error_payment_incomplete = 2132017473;
    public static int error_three_consecutive_letters = 2132017474;
    public static int error_three_consecutive_vowels = 2132017475;
    public static int error_valid_iban = 2132017476;
    public static int expiration_date = 2132017477;
    public static int expired_date = 2132017478;
    public static int explicit_consent = 2132017479;
    public static int explicit_consent2 = 2132017480;
    public static int explore = 2132017481;
    /**
     * fabric_information holds 2132017485, after explore at 2132017481. That leaves 2132017482,
     * 2132017483 and 2132017484, three values, unassigned. The short run from here ends six lines
     * later at 2132017491.
     */
    public static int fabric_information = 2132017485;
    public static int fast_delivery = 2132017486;
    public static int fast_delivery_basket_warning = 2132017487;
    public static int fast_delivery_choose_info = 2132017488;
    public static int fast_delivery_info = 2132017489;
    public static int fast_delivery_time = 2132017490;
    public static int favorite_result_message = 2132017491;
    /**
     * filter resumes at 2132017493, skipping 2132017492. One of the longest unbroken runs in the
     * class starts here: 83 consecutive values, from 2132017493 to 2132017575, one per line for
     * the next 82 lines.
     */
    public static int filter = 2132017493;
    public static int filters = 2132017494;
    public static int find_body_size = 2132017495;
    public static int find_in_store = 2132017496;
    public static int find_near_me = 2132017497;
    public static int find_nearly_delivery_point = 2132017498;
    public static int find_postal_code = 2132017499;
    public static int find_your_size = 2132017500;
    public static int firebase_database_url = 2132017501;
    public static int first_name = 2132017502;
    public static int first_name_with_no_asterisk = 2132017503;
    public static int flexibility = 2132017504;
    public static int follow_mavi = 2132017505;
    public static int for_last_campaigns_open_notifications = 2132017506;
    public static int for_you_have_suggested_all_caps_false = 2132017507;
    public static int forget_password_information_gsm = 2132017508;
    public static int forgot_password = 2132017509;
    public static int forgot_please_enter_valid_mail_address = 2132017510;
    /**
     * The field named four holds 2132017511, not the number 4. The fields one and two further down
     * also hold large values, 2132017934 and 2132018308. Their values follow the list's order, not
     * any order of the words themselves.
     */
    public static int four = 2132017511;
    public static int four_consonants_first_name = 2132017512;
    public static int four_consonants_last_name = 2132017513;
    public static int free_payment = 2132017514;
    public static int free_payment_title = 2132017515;
    public static int free_shipping_basket = 2132017516;
    public static int garanti_pay = 2132017517;
    public static int garanti_pay_text = 2132017518;
    public static int garantipay_description = 2132017519;
    public static int gcm_defaultSenderId = 2132017520;
    public static int gender_female = 2132017521;
    public static int gender_fill_prompt = 2132017522;
    public static int gender_male = 2132017523;
    public static int gender_with_asterisk = 2132017524;
    public static int get_combo = 2132017525;
    public static int gift_card = 2132017526;
    public static int gift_card_amount = 2132017527;
    /**
     * gift_card_amount_150, _350, _50 and _500 take the consecutive values 2132017528 to
     * 2132017531 in that order. That is the text order of the suffixes, not their numeric order:
     * the field ending in 50 holds 2132017530, above the one ending in 350. The digits in these
     * names have no arithmetic link to the values they hold.
     */
    public static int gift_card_amount_150 = 2132017528;
    public static int gift_card_amount_350 = 2132017529;
    public static int gift_card_amount_50 = 2132017530;
    public static int gift_card_amount_500 = 2132017531;
    public static int gift_card_amount_other = 2132017532;
    public static int gift_card_amount_range = 2132017533;
    public static int gift_card_cb_label = 2132017534;
    public static int gift_card_customer_email = 2132017535;
    public static int gift_card_customer_email_again = 2132017536;
    public static int gift_card_customer_name = 2132017537;
    public static int gift_card_delivery_information = 2132017538;
    public static int gift_card_description = 2132017539;
    public static int gift_card_digital_text = 2132017540;
    public static int gift_card_message = 2132017541;
    public static int gift_card_message_box = 2132017542;
    public static int gift_card_message_must_not_exceed_100_characters_in_length = 2132017543;
    public static int gift_card_number = 2132017544;
    public static int gift_card_order_status = 2132017545;
    public static int gift_card_remain_day = 2132017546;
    public static int gift_card_search = 2132017547;
    public static int gift_card_skt = 2132017548;
    public static int gift_card_using = 2132017549;
    public static int gift_card_validity = 2132017550;
    public static int gift_package = 2132017551;
    public static int gift_package_note = 2132017552;
    public static int gift_voucher_using = 2132017553;
    public static int give_back = 2132017554;
    public static int give_up = 2132017555;
    public static int go_shopping = 2132017556;
    public static int go_to_cart = 2132017557;
    public static int go_to_my_favorite = 2132017558;
    /**
     * google_api_key holds an int, 2132017559, from the same rising sequence as every other field,
     * not any key text. The four google-named fields here are consecutive, 2132017559 through
     * 2132017562, with no gap among them.
     */
    public static int google_api_key = 2132017559;
    public static int google_app_id = 2132017560;
    public static int google_crash_reporting_api_key = 2132017561;
    public static int google_storage_bucket = 2132017562;
    public static int gps_network_not_enabled = 2132017563;
    public static int gps_network_not_enabled_for_near_store = 2132017564;
    public static int gps_network_not_enabled_for_pudo = 2132017565;
    public static int gsm_no = 2132017566;
    public static int guest_checkout_message = 2132017567;
    public static int has_gift_cart_in_cart_error = 2132017568;
    public static int haso_description = 2132017569;
    public static int hello_blank_fragment = 2132017570;
    public static int help = 2132017571;
    public static int help_phone = 2132017572;
    public static int help_question = 2132017573;
    public static int hepsipay = 2132017574;
    public static int hepsipay_description = 2132017575;
    /**
     * highlights holds 2132017577, two above the field on the line before it at 2132017575. The
     * skipped value 2132017576 belongs to no name in the class.
     */
    public static int highlights = 2132017577;
    public static int hip = 2132017578;
    public static int home_page = 2132017579;
    public static int hour_capital_letter = 2132017580;
    public static int hour_short = 2132017581;
    public static int house = 2132017582;
    public static int how_do_i_wear = 2132017583;
    public static int i_approve = 2132017584;
    public static int i_love_mavi = 2132017585;
    public static int i_used_pelroro_card = 2132017586;
    public static int iban_all_caps = 2132017587;
    public static int iban_information = 2132017588;
    public static int iban_information_text = 2132017589;
    public static int iban_information_url = 2132017590;
    /**
     * ideal holds 2132017592, after iban_information_url at 2132017590. The one value between
     * them, 2132017591, is unused.
     */
    public static int ideal = 2132017592;
    public static int image_picker_camera = 2132017593;
    public static int image_picker_camera_choose = 2132017594;
    public static int image_picker_error_task_cancelled = 2132017595;
    public static int image_picker_gallery = 2132017596;
    public static int image_picker_gallery_choose = 2132017597;
    public static int image_picker_provider_authority_suffix = 2132017598;
    public static int image_reviews_tab_text = 2132017599;
    public static int individual = 2132017600;
    /**
     * The seven info_pay_at_door fields hold 2132017601 through 2132017607, so the field ending in
     * n holds 2132017600 + n; for n = 7 that is 2132017607. The base of that formula, 2132017600,
     * is not free: individual on the line above holds it. A field inserted between individual and
     * info_pay_at_door_1 would need a value outside this block to keep the list distinct.
     */
    public static int info_pay_at_door_1 = 2132017601;
    public static int info_pay_at_door_2 = 2132017602;
    public static int info_pay_at_door_3 = 2132017603;
    public static int info_pay_at_door_4 = 2132017604;
    public static int info_pay_at_door_5 = 2132017605;
    public static int info_pay_at_door_6 = 2132017606;
    public static int info_pay_at_door_7 = 2132017607;
    public static int information_update_confirmation = 2132017608;
    /**
     * installment_month holds 2132017638, while information_update_confirmation above holds
     * 2132017608. The difference is 30, leaving 29 unused values, 2132017609 through 2132017637.
     * This is one of the widest gaps in the list.
     */
    public static int installment_month = 2132017638;
    public static int installment_text = 2132017639;
    public static int installment_text_with_installment_number = 2132017640;
    public static int installment_text_with_installment_number_for_hepsipay = 2132017641;
    public static int installment_text_with_installment_number_for_masterpass = 2132017642;
    public static int installments_selection = 2132017643;
    public static int intermediate = 2132017644;
    public static int invalid_credentials = 2132017645;
    public static int invalid_credentials_with_captcha = 2132017646;
    public static int invalid_email_address = 2132017647;
    public static int invalid_epost_case = 2132017648;
    public static int invalid_first_name = 2132017649;
    public static int invalid_gender = 2132017650;
    public static int invalid_last_name = 2132017651;
    public static int invalid_last_name_case = 2132017652;
    public static int invalid_name_case = 2132017653;
    public static int invalid_phone_number = 2132017654;
    public static int invoice_information = 2132017655;
    public static int pelroro = 2132017657;
    public static int pelroro_agreement_spannable = 2132017658;
    public static int pelroro_agreement_text_1 = 2132017659;
    public static int pelroro_agreement_text_full = 2132017660;
    public static int pelroro_agreement_title = 2132017661;
    public static int pelroro_camera_information = 2132017662;
    public static int pelroro_camera_permission_is_required = 2132017663;
    public static int pelroro_camera_warning = 2132017664;
    public static int pelroro_campaigns = 2132017665;
    public static int pelroro_card_account_program_spannable = 2132017666;
    public static int pelroro_card_info = 2132017667;
    public static int pelroro_card_point_title = 2132017668;
    public static int pelroro_card_point_title_for_worker = 2132017669;
    public static int pelroro_clarification_text = 2132017670;
    public static int pelroro_clarification_text3 = 2132017671;
    public static int pelroro_customer_greeting = 2132017672;
    public static int pelroro_expired_date_new = 2132017673;
    public static int pelroro_genc_verify_information_text = 2132017674;
    public static int pelroro_genc_verify_information_text_2 = 2132017675;
    public static int pelroro_genc_verify_register_contract_text = 2132017676;
    public static int pelroro_genc_verify_success_text = 2132017677;
    public static int pelroro_genc_verify_tckn_error_text = 2132017678;
    public static int pelroro_genc_verify_tckn_text = 2132017679;
    public static int pelroro_genc_verify_text = 2132017680;
    public static int pelroro_id_card_verification_info = 2132017681;
    public static int pelroro_id_card_warning = 2132017682;
    public static int pelroro_login_register_title = 2132017683;
    public static int pelroro_login_user_information_birth_day = 2132017684;
    public static int pelroro_login_user_information_birth_day_required = 2132017685;
    public static int pelroro_login_user_information_email = 2132017686;
    public static int pelroro_login_user_information_gender = 2132017687;
    public static int pelroro_login_user_information_gsm = 2132017688;
    public static int pelroro_login_user_information_name = 2132017689;
    public static int pelroro_login_user_information_register_info = 2132017690;
    public static int pelroro_login_user_information_surname = 2132017691;
    public static int pelroro_membership_agreement = 2132017692;
    public static int pelroro_not_editable_message = 2132017693;
    public static int pelroro_not_eligible_for_genc_pelroro = 2132017694;
    public static int pelroro_point = 2132017695;
    public static int pelroro_profile_expiring_points_notice = 2132017696;
    public static int pelroro_profile_show = 2132017697;
    public static int pelroro_profile_you_have_points = 2132017698;
    public static int pelroro_resume = 2132017699;
    public static int pelroro_see_limit = 2132017700;
    public static int pelroro_see_limit_detail = 2132017701;
    public static int pelroro_settings = 2132017702;
    public static int pelroro_story_expiring_points_notice = 2132017703;
    public static int pelroro_story_explore_now = 2132017704;
    public static int pelroro_story_hello = 2132017705;
    public static int pelroro_story_total_pelroro_points = 2132017706;
    public static int pelroro_story_use_your_pelroro_point = 2132017707;
    public static int pelroro_story_you_have_a_campaign = 2132017708;
    public static int pelroro_story_your_pelroro_point_is_waiting_for_you = 2132017709;
    public static int pelroro_update_your_settings = 2132017710;
    public static int pelroro_using_info = 2132017711;
    public static int pelroro_verify_text = 2132017712;
    public static int pelroro_verify_title_text = 2132017713;
    public static int pelroro_verify_your_id_card = 2132017714;
    public static int pelroro_young = 2132017715;
    /**
     * keep_shopping holds 2132017716, exactly one above the last pelroro-named field. No gap
     * separates the two blocks, so the run that began at pelroro carries on through
     * last_order_link and beyond without a break.
     */
    public static int keep_shopping = 2132017716;
    public static int kvkk_agreement_title = 2132017717;
    public static int large = 2132017718;
    /**
     * last_1_year, last_30_day and last_6_month hold 2132017719, 2132017720 and 2132017721. As
     * with the gift-card amounts, their value order follows the text order of the suffixes, 1, 30,
     * 6, rather than the size of those numbers.
     */
    public static int last_1_year = 2132017719;
    public static int last_30_day = 2132017720;
    public static int last_6_month = 2132017721;
    public static int last_name = 2132017722;
    public static int last_name_with_no_asterisk = 2132017723;
    public static int last_order_link = 2132017724;
    public static int last_order_status_cargo = 2132017725;
    public static int last_order_status_continue = 2132017726;
    public static int last_remaining_products = 2132017727;
    public static int length_height = 2132017728;
    public static int length_title = 2132017729;
    public static int length_value = 2132017730;
    public static int let_me_know_when_arrive_login_text = 2132017731;
    public static int let_me_know_when_it_arrives = 2132017732;
    /**
     * limit_history holds 2132017742, ten above let_me_know_when_it_arrives at 2132017732. The
     * nine values 2132017733 to 2132017741 are unused.
     */
    public static int limit_history = 2132017742;
    public static int limit_movements = 2132017743;
    public static int list = 2132017744;
    public static int lists_mavi = 2132017745;
    public static int little = 2132017746;
    public static int location_permission_message = 2132017747;
    public static int location_permission_needed = 2132017748;
    public static int login = 2132017749;
    public static int login_password_with_asterisk = 2132017750;
    public static int logout_warning_message = 2132017751;
    /**
     * man holds 2132017769, after logout_warning_message at 2132017751. That leaves 17 values,
     * 2132017752 through 2132017768, with no field. The short run from here covers seven lines, to
     * 2132017775.
     */
    public static int man = 2132017769;
    public static int manage_notifications = 2132017770;
    public static int masterpass = 2132017771;
    public static int masterpass_confirm = 2132017772;
    public static int masterpass_cvv = 2132017773;
    public static int masterpass_warning = 2132017774;
    public static int masterpass_warning_two = 2132017775;
    /**
     * The field on this line holds 2132017798, and the one above holds 2132017775. The 22 values
     * 2132017776 to 2132017797 are not assigned to any name. The run starting here goes on for 20
     * lines, to move_to_favorites at 2132017817.
     */
    public static int mavi_all_blue_denim_description = 2132017798;
    public static int mavi_email_agreement_text = 2132017799;
    public static int mavi_gift_card = 2132017800;
    public static int mavi_log_out_alert = 2132017801;
    public static int mavi_logo = 2132017802;
    public static int mavi_sms_agreement_text = 2132017803;
    public static int membership_agreement = 2132017804;
    public static int metropol_card = 2132017805;
    public static int metropol_description = 2132017806;
    public static int metropol_verification_code = 2132017807;
    public static int metropol_verification_text = 2132017808;
    public static int middle = 2132017809;
    public static int minute_capital_letter = 2132017810;
    public static int minute_short = 2132017811;
    public static int missing_information_last_name = 2132017812;
    public static int missing_information_name = 2132017813;
    public static int model_dimensions = 2132017814;
    public static int model_measurements = 2132017815;
    public static int more = 2132017816;
    public static int move_to_favorites = 2132017817;
    /**
     * much holds 2132017884, 67 above move_to_favorites at 2132017817. That leaves 66 unused
     * values, the widest gap anywhere in the class; the next widest are 29 at installment_month
     * and 27 between SMS and abort.
     */
    public static int much = 2132017884;
    public static int must_accept_agreements = 2132017885;
    public static int must_accept_agreements_not_logout = 2132017886;
    public static int must_login_to_add_gift_card_to_cart = 2132017887;
    public static int my_addresses_toolbar_title = 2132017888;
    public static int my_campaigns = 2132017889;
    public static int my_favorites = 2132017890;
    public static int my_gift_card_number = 2132017891;
    public static int my_gift_cards = 2132017892;
    public static int my_orders = 2132017893;
    public static int my_point_uppercase = 2132017894;
    public static int my_profile = 2132017895;
    public static int my_registered_cards = 2132017896;
    public static int my_returns = 2132017897;
    public static int name_four_consecutive_consonants_prompt = 2132017898;
    public static int name_surname = 2132017899;
    public static int name_three_consecutive_letters_prompt = 2132017900;
    public static int name_three_consecutive_vowels_prompt = 2132017901;
    public static int name_valid_prompt = 2132017902;
    /**
     * The field on this line holds 2132017907, after name_valid_prompt at 2132017902, which leaves
     * four values unused. From here the values climb by 1 for 92 lines, up to password_sent at
     * 2132017998.
     */
    public static int nearest_mavi = 2132017907;
    public static int nearest_store = 2132017908;
    public static int need_to_invoice_number = 2132017909;
    public static int neighborhood_choice_needed = 2132017910;
    public static int neighborhood_choose = 2132017911;
    public static int neighborhood_choose_with_no_asterisk = 2132017912;
    public static int neighbourhood_capital_letter = 2132017913;
    public static int new_season = 2132017914;
    public static int next_customer_point_expire_message = 2132017915;
    public static int no = 2132017916;
    public static int no_dial_app_installed = 2132017917;
    public static int no_email_app_installed = 2132017918;
    public static int no_internet_connection = 2132017919;
    public static int no_invoice = 2132017920;
    public static int no_order_yet = 2132017921;
    public static int no_return_order_yet = 2132017922;
    public static int no_review_error_message = 2132017923;
    public static int not_find_product = 2132017924;
    public static int notification_choices = 2132017925;
    public static int number_title = 2132017926;
    public static int ok = 2132017927;
    public static int ok_all_caps = 2132017928;
    public static int okay_capital_letter = 2132017929;
    public static int on_boarding_text_1 = 2132017930;
    public static int on_boarding_text_2 = 2132017931;
    public static int on_boarding_text_3 = 2132017932;
    public static int on_boarding_text_4 = 2132017933;
    public static int one = 2132017934;
    public static int online_gift_card = 2132017935;
    public static int open_location_settings = 2132017936;
    public static int or = 2132017937;
    /**
     * orderDisconts uses an inner capital, unlike most names here, which are all lower case with
     * underscores. Callers must match this exact spelling and case. Its value, 2132017938, sits
     * inside the unbroken run that started at 2132017907.
     */
    public static int orderDisconts = 2132017938;
    public static int order_bill_address = 2132017939;
    public static int order_bill_address_title = 2132017940;
    public static int order_cancel = 2132017941;
    public static int order_cancel_popup_text = 2132017942;
    public static int order_cancelation = 2132017943;
    public static int order_cargo = 2132017944;
    public static int order_cargo_selected_title = 2132017945;
    public static int order_change = 2132017946;
    public static int order_complete = 2132017947;
    public static int order_completed = 2132017948;
    public static int order_completed_code = 2132017949;
    public static int order_completed_payment_check = 2132017950;
    public static int order_completed_thanks_1 = 2132017951;
    public static int order_completed_thanks_2 = 2132017952;
    public static int order_date = 2132017953;
    public static int order_delivery_address = 2132017954;
    public static int order_details = 2132017955;
    public static int order_gift_text = 2132017956;
    public static int order_info = 2132017957;
    public static int order_numbers = 2132017958;
    public static int order_numbers_with_colon = 2132017959;
    public static int order_payment_detail = 2132017960;
    public static int order_payment_detail_installment = 2132017961;
    public static int order_payment_method = 2132017962;
    public static int order_payment_method_title = 2132017963;
    public static int order_review_title = 2132017964;
    public static int order_status = 2132017965;
    public static int order_sub_total = 2132017966;
    public static int order_tax_house = 2132017967;
    public static int order_tax_no = 2132017968;
    public static int order_total = 2132017969;
    public static int order_total_amount = 2132017970;
    public static int order_track = 2132017971;
    public static int organic_cotton = 2132017972;
    public static int other = 2132017973;
    public static int other_payment_methods = 2132017974;
    public static int other_point_expire = 2132017975;
    public static int otp_error = 2132017976;
    public static int otp_resend_to_your_phone = 2132017977;
    public static int otp_send_to_your_phone = 2132017978;
    public static int otp_verified = 2132017979;
    public static int our_picks_for_you = 2132017980;
    public static int outlet = 2132017981;
    public static int password = 2132017982;
    public static int password_and_security_current_password = 2132017983;
    public static int password_and_security_new_password = 2132017984;
    public static int password_and_security_passwords_do_not_match = 2132017985;
    public static int password_and_security_please_enter_your_current_password = 2132017986;
    public static int password_and_security_please_enter_your_new_password = 2132017987;
    public static int password_and_security_please_enter_your_new_password_again = 2132017988;
    public static int password_and_security_retype_your_password = 2132017989;
    public static int password_and_security_your_changes_have_been_saved = 2132017990;
    public static int password_constraints = 2132017991;
    public static int password_empty_case = 2132017992;
    public static int password_length_case = 2132017993;
    public static int password_mismatch_case = 2132017994;
    public static int password_reset_email_sent = 2132017995;
    public static int password_reset_failed = 2132017996;
    public static int password_retry_empty_case = 2132017997;
    public static int password_sent = 2132017998;
    /**
     * password_update holds 2132018000, and password_sent above holds 2132017998, so 2132017999 is
     * unused. The run here is only three fields long: password_update, password_valid_prompt and
     * passwords_do_not_match, at 2132018000 to 2132018002.
     */
    public static int password_update = 2132018000;
    public static int password_valid_prompt = 2132018001;
    public static int passwords_do_not_match = 2132018002;
    /**
     * pay_cell holds 2132018007, which leaves 2132018003 through 2132018006, four values, unused.
     * A long run starts here: 172 consecutive values, from 2132018007 to search_in_store at
     * 2132018178.
     */
    public static int pay_cell = 2132018007;
    public static int paycell_description = 2132018008;
    public static int paycell_verification_code = 2132018009;
    public static int paycell_verification_text = 2132018010;
    public static int payment_info = 2132018011;
    public static int payment_infos = 2132018012;
    public static int payment_on_delivery = 2132018013;
    public static int payment_on_delivery_fee = 2132018014;
    public static int payment_options = 2132018015;
    public static int percentage_symbol = 2132018016;
    public static int permission_camera_denied = 2132018017;
    public static int permission_camera_extended_denied = 2132018018;
    public static int permission_denied = 2132018019;
    public static int permission_gallery_denied = 2132018020;
    public static int permission_granted = 2132018021;
    /**
     * personalDisconts, like orderDisconts, has an inner capital and must be written exactly so.
     * Its value, 2132018022, is 84 above orderDisconts at 2132017938, and the two are unrelated
     * apart from both lying on the rising sequence.
     */
    public static int personalDisconts = 2132018022;
    public static int phone_no_empty_case = 2132018023;
    public static int phone_no_missing_case = 2132018024;
    public static int phone_number = 2132018025;
    public static int phone_number_again_message = 2132018026;
    public static int phone_number_text = 2132018027;
    public static int phone_number_verification = 2132018028;
    public static int phone_valid_prompt = 2132018029;
    public static int please_add_address = 2132018030;
    public static int please_add_address_for_delivery_point = 2132018031;
    public static int please_check_your_cargo_selection = 2132018032;
    public static int please_choose = 2132018033;
    public static int please_choose_door_payment_type = 2132018034;
    public static int please_choose_eft = 2132018035;
    public static int please_confirm_the_contracts = 2132018036;
    public static int please_enter_code_sent_from_delete_account = 2132018037;
    public static int please_enter_code_sent_from_hepsipay = 2132018038;
    public static int please_enter_gift_card_recipient_info = 2132018039;
    public static int please_enter_masterpass_verification_code = 2132018040;
    public static int please_enter_otp_code_send_by_your_bank = 2132018041;
    public static int please_enter_password_again = 2132018042;
    public static int please_enter_the_code_sent_to_your_mobile_number = 2132018043;
    public static int please_enter_the_code_sent_to_your_mobile_number_gift_card = 2132018044;
    public static int please_enter_your_discount_code = 2132018045;
    public static int please_log_in_favorite = 2132018046;
    public static int please_log_in_or_register = 2132018047;
    public static int please_login = 2132018048;
    public static int please_select_birth_date = 2132018049;
    public static int please_select_carrier = 2132018050;
    public static int please_select_gift_card_amount = 2132018051;
    public static int please_select_size = 2132018052;
    public static int please_select_size_and_length = 2132018053;
    public static int point = 2132018054;
    public static int point_description = 2132018055;
    public static int point_movements = 2132018056;
    public static int point_without_colon = 2132018057;
    public static int postal_code = 2132018058;
    public static int postal_district = 2132018059;
    public static int postal_province = 2132018060;
    public static int postal_province_district = 2132018061;
    public static int previous_return_alert = 2132018062;
    public static int price_effective_date = 2132018063;
    public static int price_format_with_currency = 2132018064;
    public static int price_format_with_tl = 2132018065;
    public static int privacy_settings = 2132018066;
    public static int product_added_to_cart = 2132018067;
    public static int product_code = 2132018068;
    public static int product_code_with_colon = 2132018069;
    public static int product_combine = 2132018070;
    public static int product_count = 2132018071;
    public static int product_in_combine = 2132018072;
    public static int product_name = 2132018073;
    public static int product_removed_successfully = 2132018074;
    public static int product_return_and_delivery = 2132018075;
    public static int product_review_image_upload = 2132018076;
    public static int product_review_title = 2132018077;
    public static int product_review_title_lower = 2132018078;
    public static int product_review_your_thoughts = 2132018079;
    public static int product_title = 2132018080;
    public static int product_updated_successfully = 2132018081;
    public static int production_place = 2132018082;
    public static int products_features = 2132018083;
    public static int products_information = 2132018084;
    public static int products_washing_definition = 2132018085;
    public static int profile_account_info = 2132018086;
    public static int profile_addresses = 2132018087;
    public static int profile_favorites = 2132018088;
    public static int profile_gift_cards = 2132018089;
    public static int profile_information = 2132018090;
    public static int profile_information_birth_date = 2132018091;
    public static int profile_information_email = 2132018092;
    public static int profile_information_first_name = 2132018093;
    public static int profile_information_gender = 2132018094;
    public static int profile_information_phone_number = 2132018095;
    public static int profile_information_surname = 2132018096;
    public static int profile_pelroro_card = 2132018097;
    public static int profile_logout = 2132018098;
    public static int profile_orders = 2132018099;
    public static int profile_other = 2132018100;
    public static int profile_password_and_security = 2132018101;
    public static int profile_toolbar_back = 2132018102;
    public static int profile_toolbar_other = 2132018103;
    public static int profile_toolbar_title = 2132018104;
    public static int progress_warning = 2132018105;
    public static int project_id = 2132018106;
    public static int province_choice_needed = 2132018107;
    public static int province_district = 2132018108;
    public static int pudo_title_third_new = 2132018109;
    public static int purchased_size_label = 2132018110;
    public static int purchased_text = 2132018111;
    public static int put_invoice_in_package = 2132018112;
    public static int question = 2132018113;
    public static int rate_this_app = 2132018114;
    public static int rating_and_comment_count = 2132018115;
    public static int rating_counts = 2132018116;
    public static int rating_counts_barcode = 2132018117;
    public static int ratings = 2132018118;
    public static int reason_for_change = 2132018119;
    public static int reason_for_return = 2132018120;
    public static int receiver_email = 2132018121;
    public static int receiver_name_full_name = 2132018122;
    public static int recent_visits = 2132018123;
    public static int recently_have_visited_all_caps_false = 2132018124;
    public static int redeem_a_discount_code = 2132018125;
    public static int register = 2132018126;
    public static int registered_addresses_all_caps_true = 2132018127;
    public static int remain_time_with_double_dot_all_caps_true = 2132018128;
    public static int remaining_limit = 2132018129;
    public static int remaining_time = 2132018130;
    public static int remove = 2132018131;
    public static int remove_pelroro_card = 2132018132;
    public static int removed_to_cart = 2132018133;
    public static int removed_to_favorite = 2132018134;
    public static int resend_countdown_text = 2132018135;
    public static int reset_password_email_sent = 2132018136;
    public static int reset_password_sms_sent = 2132018137;
    public static int return_and_delivery = 2132018138;
    public static int return_change = 2132018139;
    public static int return_change_selection_form = 2132018140;
    public static int return_change_selection_form_summary = 2132018141;
    public static int return_invoice_number = 2132018142;
    public static int return_label = 2132018143;
    public static int return_package_message = 2132018144;
    public static int return_process = 2132018145;
    public static int return_process_gift_cart = 2132018146;
    public static int return_text = 2132018147;
    public static int returning_items = 2132018148;
    public static int returning_items_title = 2132018149;
    public static int retype_login_password_with_asterisk = 2132018150;
    public static int review_combine = 2132018151;
    public static int review_error_file_too_big = 2132018152;
    public static int review_info_image_size = 2132018153;
    public static int review_info_name = 2132018154;
    public static int review_media_add = 2132018155;
    public static int review_more_image = 2132018156;
    public static int review_publish_criteria = 2132018157;
    public static int review_save_button_text = 2132018158;
    public static int review_saved_message = 2132018159;
    public static int reviews_tab_text = 2132018160;
    public static int root_alert_button_text = 2132018161;
    public static int root_alert_message = 2132018162;
    public static int same_bill_address = 2132018163;
    public static int same_letter_case_last_name = 2132018164;
    public static int same_letter_case_name = 2132018165;
    public static int save_address = 2132018166;
    public static int save_user = 2132018167;
    public static int save_your_masterpass_card_title = 2132018168;
    public static int saved_card_on_master_pass = 2132018169;
    public static int scan_product_barcode = 2132018170;
    public static int screen_is_not_displaying = 2132018171;
    public static int search = 2132018172;
    public static int search_auto_complete_price = 2132018173;
    public static int search_by_city_or_district_information = 2132018174;
    public static int search_fail_warning = 2132018175;
    public static int search_for = 2132018176;
    public static int search_hint_example = 2132018177;
    public static int search_in_store = 2132018178;
    /**
     * search_store holds 2132018180, and search_in_store above holds 2132018178, so 2132018179 has
     * no name. The run here is three fields long and ends at search_title with 2132018182.
     */
    public static int search_store = 2132018180;
    public static int search_store_maps = 2132018181;
    public static int search_title = 2132018182;
    /**
     * second_capital_letter holds 2132018186, skipping 2132018183, 2132018184 and 2132018185. The
     * run from here lasts 45 values, ending at show_on_map with 2132018230.
     */
    public static int second_capital_letter = 2132018186;
    public static int second_short = 2132018187;
    public static int secure_3d_confirm = 2132018188;
    public static int security = 2132018189;
    public static int security_code = 2132018190;
    public static int see_more = 2132018191;
    public static int see_on_map = 2132018192;
    public static int see_order_details = 2132018193;
    public static int select_address = 2132018194;
    public static int select_date = 2132018195;
    public static int select_environment = 2132018196;
    public static int select_height_or_size_to_view_stores = 2132018197;
    public static int select_hepsi_pay_card = 2132018198;
    public static int select_master_pass_card = 2132018199;
    public static int select_record_address = 2132018200;
    public static int select_shipping_carrier = 2132018201;
    public static int select_size_continue = 2132018202;
    public static int selected_delivery_information = 2132018203;
    public static int selected_store_info = 2132018204;
    public static int selected_store_title = 2132018205;
    public static int send = 2132018206;
    public static int send_again = 2132018207;
    public static int send_code = 2132018208;
    public static int send_password_reset_link_success = 2132018209;
    public static int send_password_to_different_e_mail_address = 2132018210;
    public static int send_password_to_different_phone_number = 2132018211;
    public static int send_sms_again = 2132018212;
    public static int settings = 2132018213;
    public static int share = 2132018214;
    public static int share_chooser_title = 2132018215;
    public static int share_subject_format = 2132018216;
    public static int share_the_product = 2132018217;
    public static int share_your_experience = 2132018218;
    public static int shipping_adress = 2132018219;
    public static int shipping_adress_new = 2132018220;
    public static int shipping_adress_new_in_two_lines = 2132018221;
    public static int short_title = 2132018222;
    public static int show_all_products = 2132018223;
    public static int show_campaings = 2132018224;
    public static int show_delivery_points = 2132018225;
    public static int show_pelroro_card = 2132018226;
    public static int show_pelroro_card_in_page = 2132018227;
    public static int show_maps = 2132018228;
    public static int show_neares_mavi_stores = 2132018229;
    public static int show_on_map = 2132018230;
    /**
     * similar_product holds 2132018233, and the field above holds 2132018230, so the two values
     * 2132018231 and 2132018232 are unused. From here the run continues for 28 lines to
     * 2132018260.
     */
    public static int similar_product = 2132018233;
    public static int size = 2132018234;
    public static int size_fit = 2132018235;
    public static int size_other_mean = 2132018236;
    public static int size_scale_large = 2132018237;
    public static int size_scale_small = 2132018238;
    public static int size_scale_title = 2132018239;
    public static int size_scale_true_to_size = 2132018240;
    public static int size_selection = 2132018241;
    public static int size_value = 2132018242;
    public static int skip_this_step = 2132018243;
    public static int slash = 2132018244;
    public static int sms_pelroro_campaign = 2132018245;
    public static int sms_match_pelroro_mavi_text = 2132018246;
    public static int sms_resend_text = 2132018247;
    public static int sms_resend_text_1 = 2132018248;
    public static int sms_resend_text_2 = 2132018249;
    public static int sort_default_value = 2132018250;
    public static int sort_new_to_old = 2132018251;
    public static int sort_old_to_new = 2132018252;
    public static int sort_rating_asc = 2132018253;
    public static int sort_rating_desc = 2132018254;
    public static int sort_title_all_caps_false = 2132018255;
    public static int spannable_text_here = 2132018256;
    public static int special_discount_for_you = 2132018257;
    public static int standard_delivery = 2132018258;
    public static int standard_size_uppercase = 2132018259;
    /**
     * standard_size_uppercase on the line above and standart_size_all_caps_true here differ in
     * spelling and are separate fields. They hold 2132018259 and 2132018260. Choosing one by
     * mistake for the other still compiles but yields a different value.
     */
    public static int standart_size_all_caps_true = 2132018260;
    /**
     * store_listing holds 2132018262, skipping 2132018261, which no field holds. The run from here
     * covers 13 fields, to surname_valid_prompt at 2132018274.
     */
    public static int store_listing = 2132018262;
    public static int store_listing_new = 2132018263;
    public static int store_nearly = 2132018264;
    public static int store_not_found = 2132018265;
    public static int store_not_found_on_searched_place = 2132018266;
    public static int store_not_found_on_your_place = 2132018267;
    public static int store_working_hours = 2132018268;
    public static int story = 2132018269;
    public static int successfully = 2132018270;
    public static int surname_four_consecutive_consonants_prompt = 2132018271;
    public static int surname_three_consecutive_letters_prompt = 2132018272;
    public static int surname_three_consecutive_vowels_prompt = 2132018273;
    public static int surname_valid_prompt = 2132018274;
    /**
     * tall holds 2132018278, leaving 2132018275, 2132018276 and 2132018277 unused after
     * surname_valid_prompt. This is the final unbroken run: 106 consecutive values, one per line,
     * down to the last field in the class.
     */
    public static int tall = 2132018278;
    public static int tax_no = 2132018279;
    public static int tax_no_description = 2132018280;
    public static int tax_no_hint = 2132018281;
    public static int tax_office = 2132018282;
    public static int tax_office_hint = 2132018283;
    public static int test_text = 2132018284;
    public static int test_text_mavi_all_blue = 2132018285;
    public static int the_best_gift_for_the_most_special_moments = 2132018286;
    public static int the_product_you_were_looking_for_was_not_found = 2132018287;
    public static int the_product_you_were_looking_for_was_not_found_search = 2132018288;
    public static int theme_image = 2132018289;
    public static int there_is_no_store_sale_of_the_product = 2132018290;
    public static int there_is_not_stock = 2132018291;
    public static int three_d_security = 2132018292;
    public static int three_letters_same_first_name = 2132018293;
    public static int three_letters_same_last_name = 2132018294;
    public static int three_vowels_first_name = 2132018295;
    public static int three_vowels_last_name = 2132018296;
    public static int tight = 2132018297;
    public static int time_is_up = 2132018298;
    public static int title_products = 2132018299;
    public static int total = 2132018300;
    public static int total_pelroro_points = 2132018301;
    public static int total_price = 2132018302;
    public static int town_choose = 2132018303;
    public static int town_choose_with_no_asterisk = 2132018304;
    public static int tr_all_caps = 2132018305;
    public static int turn_back_saved_cards = 2132018306;
    public static int tv_info = 2132018307;
    /**
     * two holds 2132018308, one above tr_all_caps's neighbour tv_info at 2132018307. Like four and
     * one, it is just a position on the rising sequence and does not stand for the number its name
     * spells.
     */
    public static int two = 2132018308;
    public static int two_factor_validation_text = 2132018309;
    public static int two_factor_verification = 2132018310;
    public static int two_factor_verification_please_enter_otp = 2132018311;
    public static int two_factor_verify = 2132018312;
    public static int unable_to_process_shipping = 2132018313;
    public static int unchoosed = 2132018314;
    public static int unexpected_error_occurred = 2132018315;
    public static int unknown_error = 2132018316;
    public static int update_profile_btn_text = 2132018317;
    public static int update_the_password = 2132018318;
    public static int used_gift_card_point = 2132018319;
    public static int used_pelroro_point = 2132018320;
    public static int used_pelroro_point_format = 2132018321;
    public static int user_basket_total_product = 2132018322;
    public static int user_basket_total_productSecond = 2132018323;
    public static int user_birth_date = 2132018324;
    public static int user_clarification_text = 2132018325;
    public static int user_disabled = 2132018326;
    public static int user_favorites = 2132018327;
    public static int user_membership_agreement = 2132018328;
    public static int user_permission_email_sms_new = 2132018329;
    public static int user_permission_pelroro = 2132018330;
    public static int user_permission_pelroro_new = 2132018331;
    public static int user_permission_mail = 2132018332;
    public static int user_permission_mail_new = 2132018333;
    public static int user_permission_mavi = 2132018334;
    public static int user_permission_sms = 2132018335;
    public static int user_permission_sms_new = 2132018336;
    public static int user_profile_update_warning_pelroro = 2132018337;
    public static int user_register_warning = 2132018338;
    public static int user_register_warning_pelroro = 2132018339;
    public static int user_segmentation_purposes = 2132018340;
    public static int user_transferred_abroad = 2132018341;
    public static int using_gift_voucher_small_letters = 2132018342;
    public static int valid_address_name = 2132018343;
    public static int valid_open_address = 2132018344;
    public static int valid_postal_code = 2132018345;
    public static int validation_enter_validation_code_from_master_pass = 2132018346;
    public static int validation_enter_validation_code_from_your_bank = 2132018347;
    public static int vegan_fabric = 2132018348;
    public static int verification_mail_send = 2132018349;
    public static int verify = 2132018350;
    public static int view_invoice = 2132018351;
    public static int voice_recognition_failed = 2132018352;
    public static int voice_search = 2132018353;
    public static int voice_text = 2132018354;
    public static int waist = 2132018355;
    public static int warning = 2132018356;
    public static int warning_all_caps = 2132018357;
    public static int warning_text_valid_invoice = 2132018358;
    public static int we_can_not_progress_your_transaction_right_now_please_try_again_later = 2132018359;
    public static int what_is_the_masterpass = 2132018360;
    public static int what_is_the_pudo = 2132018361;
    public static int where_is_my_order = 2132018362;
    public static int which_store_is_it_available = 2132018363;
    public static int wire_transfer_eft = 2132018364;
    public static int woman = 2132018365;
    public static int work_hours = 2132018366;
    public static int world_pay = 2132018367;
    public static int worldpay_description = 2132018368;
    public static int would_you_like_to_make_changes_to_the_delivery_area = 2132018369;
    public static int write_your_registered_e_mail_address = 2132018370;
    public static int write_your_registered_phone_number = 2132018371;
    public static int yes = 2132018372;
    public static int you_may_also_like_these = 2132018373;
    public static int your_account_information_has_been_updated = 2132018374;
    public static int your_discount_code_deletion_failed = 2132018375;
    public static int your_gift_card_will_be_sent_to_your_address_by_cargo = 2132018376;
    public static int your_gift_card_will_be_sent_to_your_email = 2132018377;
    public static int your_metropol_card_number = 2132018378;
    public static int your_order_status = 2132018379;
    public static int your_order_will_be_delivered_within = 2132018380;
    public static int your_request_has_been_created = 2132018381;
    public static int your_request_has_been_received_successfully = 2132018382;
    /**
     * zip_description holds the highest value, 2132018383. The class has 995 fields spread over
     * the 1232 values from 2132017152 to 2132018383, so 237 values in that span are unused. The
     * top value is 2147483647 - 2132018383 = 15465264 below Integer.MAX_VALUE, so values
     * continuing the sequence past it still fit in an int.
     */
    public static int zip_description = 2132018383;
}
