/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap each
 * inflated layout. getDataBinder converts a layout id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local id from 1 to 80 and rejects a root view without a tag. It then hands off to one of
 * two switch methods, split at local id 50, which check the tag string and construct the matching
 * binding. getLayoutId goes the other way, from a tag string to the layout id through
 * InnerLayoutIdLookup, convertBrIdToString resolves the single bindable id, and
 * collectDependencies supplies the library's base-adapters mapper. Every lookup table is static
 * and filled once during class initialization, so instances carry no state of their own.
 */
package com.rennetor.pelroro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.databinding.ActivityAddNewCustomerAddressBindingImpl;
import com.rennetor.pelroro.databinding.ActivityAddressInformationsBindingImpl;
import com.rennetor.pelroro.databinding.ActivityAgreementBindingImpl;
import com.rennetor.pelroro.databinding.ActivityBarcodeSearchBindingImpl;
import com.rennetor.pelroro.databinding.ActivityBarcodeSearchProductDetailBindingImpl;
import com.rennetor.pelroro.databinding.ActivityCarouselComponentBindingImpl;
import com.rennetor.pelroro.databinding.ActivityCheckoutBindingImpl;
import com.rennetor.pelroro.databinding.ActivityClickAndCollectSpesificStoreListBindingImpl;
import com.rennetor.pelroro.databinding.ActivityEditCustomerAddressBindingImpl;
import com.rennetor.pelroro.databinding.ActivityFastDeliveryBindingImpl;
import com.rennetor.pelroro.databinding.ActivityFavoriteBindingImpl;
import com.rennetor.pelroro.databinding.ActivityFilterBindingImpl;
import com.rennetor.pelroro.databinding.ActivityFilterDetailBindingImpl;
import com.rennetor.pelroro.databinding.ActivityAlriNiaBindingImpl;
import com.rennetor.pelroro.databinding.ActivityForgotPasswordBindingImpl;
import com.rennetor.pelroro.databinding.ActivityGiftCardBindingImpl;
import com.rennetor.pelroro.databinding.ActivityHaveMembershipMaviBindingImpl;
import com.rennetor.pelroro.databinding.ActivityInstagramDetailBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPelroroAgreementBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPelroroCardBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPelroroCardLandscapeBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPelroroCardLandscapeBindingLandImpl;
import com.rennetor.pelroro.databinding.ActivityPelroroProfileBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySolraTroAgreementBindingImpl;
import com.rennetor.pelroro.databinding.ActivityLogInOptionsBindingImpl;
import com.rennetor.pelroro.databinding.ActivityLogOutOptionsBindingImpl;
import com.rennetor.pelroro.databinding.ActivityLoginMaviBindingImpl;
import com.rennetor.pelroro.databinding.ActivityMainBindingImpl;
import com.rennetor.pelroro.databinding.ActivityMasterpassSelectCardBindingImpl;
import com.rennetor.pelroro.databinding.ActivityMaviStoreBindingImpl;
import com.rennetor.pelroro.databinding.ActivityMembershipConditionsBindingImpl;
import com.rennetor.pelroro.databinding.ActivityNearMaviStoreListingBindingImpl;
import com.rennetor.pelroro.databinding.ActivityZalleZaBindingImpl;
import com.rennetor.pelroro.databinding.ActivityZalleZaSecondBindingImpl;
import com.rennetor.pelroro.databinding.ActivityNewCheckOutBindingImpl;
import com.rennetor.pelroro.databinding.ActivityNewTutorialBindingImpl;
import com.rennetor.pelroro.databinding.ActivityOrderCompletedBindingImpl;
import com.rennetor.pelroro.databinding.ActivityOrderDetailBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPaymentMethodSelectedBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPreviousOrdersBindingImpl;
import com.rennetor.pelroro.databinding.ActivityProductCombineBindingImpl;
import com.rennetor.pelroro.databinding.ActivityProductSearchBindingImpl;
import com.rennetor.pelroro.databinding.ActivityProfileInformationsBindingImpl;
import com.rennetor.pelroro.databinding.ActivityPureWebViewBindingImpl;
import com.rennetor.pelroro.databinding.ActivityRegisteredAddressInformationBindingImpl;
import com.rennetor.pelroro.databinding.ActivityRegistrationPelroroBindingImpl;
import com.rennetor.pelroro.databinding.ActivityRegistrationPelroroSecondBindingImpl;
import com.rennetor.pelroro.databinding.ActivityRegistrationMaviFirstBindingImpl;
import com.rennetor.pelroro.databinding.ActivityRegistrationMaviSecondBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySecure3dBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySelectSizeBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySendResetEmailLinkBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationFourDigitBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySmsconfirmationSixDigitBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySortBindingImpl;
import com.rennetor.pelroro.databinding.ActivitySplashBindingImpl;
import com.rennetor.pelroro.databinding.ActivityStoreDetailBindingImpl;
import com.rennetor.pelroro.databinding.ActivityStoryBindingImpl;
import com.rennetor.pelroro.databinding.ActivityUserBasketBindingImpl;
import com.rennetor.pelroro.databinding.ActivityValidateOtpGiftCardBindingImpl;
import com.rennetor.pelroro.databinding.ActivityWebServiceComponentBindingImpl;
import com.rennetor.pelroro.databinding.ActivityWebViewBindingImpl;
import com.rennetor.pelroro.databinding.ActivityZoomImageProductBindingImpl;
import com.rennetor.pelroro.databinding.FragmentBasketEmptyBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckOutAgreementsBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckOutCargoBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckOutClickAndCollectBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckOutPaymentBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckoutAgreementBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckoutDeliveryBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentsBindingImpl;
import com.rennetor.pelroro.databinding.FragmentCoAddNewAddressBindingImpl;
import com.rennetor.pelroro.databinding.FragmentHomePageBindingImpl;
import com.rennetor.pelroro.databinding.FragmentKesfetBindingImpl;
import com.rennetor.pelroro.databinding.FragmentLoggedInPelroroBindingImpl;
import com.rennetor.pelroro.databinding.FragmentProductListBindingImpl;
import com.rennetor.pelroro.databinding.FragmentProfileBindingImpl;
import com.rennetor.pelroro.databinding.FragmentProfileLoggedInBindingImpl;
import com.rennetor.pelroro.databinding.ItemResultVoiceBindingImpl;
import com.rennetor.pelroro.databinding.ToolbarbaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, whose overrides turn an inflated layout into its
 * binding object. Every table the lookups read is static, so all instances behave alike and can be
 * created freely. The per-call work is only a table lookup, a tag comparison and one constructor
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as "not registered", so a constant of 0
   * would make its layout unreachable. Each constant must stay unique and the sequence must stay
   * dense, because the value also picks the switch method: ids 1 to 50 go to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDNEWCUSTOMERADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSINFORMATIONS = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYBARCODESEARCH = 4;

  private static final int LAYOUT_ACTIVITYBARCODESEARCHPRODUCTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCAROUSELCOMPONENT = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

  private static final int LAYOUT_ACTIVITYCLICKANDCOLLECTSPESIFICSTORELIST = 8;

  private static final int LAYOUT_ACTIVITYEDITCUSTOMERADDRESS = 9;

  private static final int LAYOUT_ACTIVITYFASTDELIVERY = 10;

  private static final int LAYOUT_ACTIVITYFAVORITE = 11;

  private static final int LAYOUT_ACTIVITYFILTER = 12;

  private static final int LAYOUT_ACTIVITYFILTERDETAIL = 13;

  /**
   * Constant names do not always mirror the layout they stand for. This one is paired with
   * R.layout.activity_find_in_store in the static block, and its case builds
   * ActivityAlriNiaBindingImpl. When tracing a layout, follow the pairing in
   * INTERNAL_LAYOUT_ID_LOOKUP and the case bodies rather than the constant name.
   */
  private static final int LAYOUT_ACTIVITYFINDINSTORE = 14;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 16;

  private static final int LAYOUT_ACTIVITYHAVEMEMBERSHIPMAVI = 17;

  private static final int LAYOUT_ACTIVITYINSTAGRAMDETAIL = 18;

  /**
   * All eight KARTUS constants (19 to 23, 45, 46 and 75) are registered against pelroro layout
   * resources; this one, for example, is paired with R.layout.activity_pelroro_agreement.
   */
  private static final int LAYOUT_ACTIVITYKARTUSAGREEMENT = 19;

  private static final int LAYOUT_ACTIVITYKARTUSCARD = 20;

  /**
   * The only local id with two accepted tags: a view inflated from the portrait layout or from its
   * layout-land variant arrives under this one id, and the case for 21 picks the binding class by
   * the tag's folder prefix.
   */
  private static final int LAYOUT_ACTIVITYKARTUSCARDLANDSCAPE = 21;

  private static final int LAYOUT_ACTIVITYKARTUSPROFILE = 22;

  private static final int LAYOUT_ACTIVITYKARTUSREGISTRATIONAGREEMENT = 23;

  private static final int LAYOUT_ACTIVITYLOGINOPTIONS = 24;

  private static final int LAYOUT_ACTIVITYLOGOUTOPTIONS = 25;

  private static final int LAYOUT_ACTIVITYLOGINMAVI = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMASTERPASSSELECTCARD = 28;

  private static final int LAYOUT_ACTIVITYMAVISTORE = 29;

  private static final int LAYOUT_ACTIVITYMEMBERSHIPCONDITIONS = 30;

  private static final int LAYOUT_ACTIVITYNEARMAVISTORELISTING = 31;

  private static final int LAYOUT_ACTIVITYNEARESTMAVI = 32;

  private static final int LAYOUT_ACTIVITYNEARESTMAVISECOND = 33;

  private static final int LAYOUT_ACTIVITYNEWCHECKOUT = 34;

  private static final int LAYOUT_ACTIVITYNEWTUTORIAL = 35;

  private static final int LAYOUT_ACTIVITYORDERCOMPLETED = 36;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODSELECTED = 38;

  private static final int LAYOUT_ACTIVITYPREVIOUSORDERS = 39;

  private static final int LAYOUT_ACTIVITYPRODUCTCOMBINE = 40;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 41;

  private static final int LAYOUT_ACTIVITYPROFILEINFORMATIONS = 42;

  private static final int LAYOUT_ACTIVITYPUREWEBVIEW = 43;

  private static final int LAYOUT_ACTIVITYREGISTEREDADDRESSINFORMATION = 44;

  private static final int LAYOUT_ACTIVITYREGISTRATIONKARTUS = 45;

  private static final int LAYOUT_ACTIVITYREGISTRATIONKARTUSSECOND = 46;

  private static final int LAYOUT_ACTIVITYREGISTRATIONMAVIFIRST = 47;

  private static final int LAYOUT_ACTIVITYREGISTRATIONMAVISECOND = 48;

  private static final int LAYOUT_ACTIVITYSECURE3D = 49;

  /**
   * Last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSELECTSIZE = 50;

  /**
   * First id served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Renumbering across
   * this boundary means moving cases between the two switch methods as well.
   */
  private static final int LAYOUT_ACTIVITYSENDRESETEMAILLINK = 51;

  private static final int LAYOUT_ACTIVITYSMSCONFIRMATIONFOURDIGIT = 52;

  private static final int LAYOUT_ACTIVITYSMSCONFIRMATIONSIXDIGIT = 53;

  private static final int LAYOUT_ACTIVITYSORT = 54;

  private static final int LAYOUT_ACTIVITYSPLASH = 55;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 56;

  private static final int LAYOUT_ACTIVITYSTORY = 57;

  private static final int LAYOUT_ACTIVITYUSERBASKET = 58;

  private static final int LAYOUT_ACTIVITYVALIDATEOTPGIFTCARD = 59;

  private static final int LAYOUT_ACTIVITYWEBSERVICECOMPONENT = 60;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 61;

  private static final int LAYOUT_ACTIVITYZOOMIMAGEPRODUCT = 62;

  private static final int LAYOUT_FRAGMENTBASKETEMPTY = 63;

  private static final int LAYOUT_FRAGMENTCHECKOUTAGREEMENTS = 64;

  private static final int LAYOUT_FRAGMENTCHECKOUTCARGO = 65;

  private static final int LAYOUT_FRAGMENTCHECKOUTCLICKANDCOLLECT = 66;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 67;

  private static final int LAYOUT_FRAGMENTCHECKOUTADDRESS = 68;

  private static final int LAYOUT_FRAGMENTCHECKOUTAGREEMENT = 69;

  private static final int LAYOUT_FRAGMENTCHECKOUTDELIVERY = 70;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENTS = 71;

  private static final int LAYOUT_FRAGMENTCOADDNEWADDRESS = 72;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 73;

  private static final int LAYOUT_FRAGMENTKESFET = 74;

  private static final int LAYOUT_FRAGMENTLOGGEDINKARTUS = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 76;

  private static final int LAYOUT_FRAGMENTPROFILE = 77;

  private static final int LAYOUT_FRAGMENTPROFILELOGGEDIN = 78;

  private static final int LAYOUT_ITEMRESULTVOICE = 79;

  /**
   * Highest local id, and the count of 80 matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. (80 - 1) / 50 = 1, so a new id 81 would still belong to method 1.
   * Ids from 101 upward would give index 2, which getDataBinder has no branch for, so it would
   * answer null.
   */
  private static final int LAYOUT_TOOLBARBASE = 80;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense local ids 1 to 80, so
   * dispatch can use compact switch statements and a single division to pick the method. The
   * static block below fills it during class initialization, before any getDataBinder call can
   * read it, and this class never writes to it afterwards. The capacity of 80 only presizes the
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Each put pairs one layout resource with its local id. getDataBinder returns null for a
    // layout missing from this table, even if a switch method has a case for its constant. Putting
    // the same resource twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_customer_address, LAYOUT_ACTIVITYADDNEWCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_informations, LAYOUT_ACTIVITYADDRESSINFORMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_search, LAYOUT_ACTIVITYBARCODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_search_product_detail, LAYOUT_ACTIVITYBARCODESEARCHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carousel_component, LAYOUT_ACTIVITYCAROUSELCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_click_and_collect_spesific_store_list, LAYOUT_ACTIVITYCLICKANDCOLLECTSPESIFICSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_customer_address, LAYOUT_ACTIVITYEDITCUSTOMERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_delivery, LAYOUT_ACTIVITYFASTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_detail, LAYOUT_ACTIVITYFILTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_in_store, LAYOUT_ACTIVITYFINDINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_have_membership_mavi, LAYOUT_ACTIVITYHAVEMEMBERSHIPMAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instagram_detail, LAYOUT_ACTIVITYINSTAGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pelroro_agreement, LAYOUT_ACTIVITYKARTUSAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pelroro_card, LAYOUT_ACTIVITYKARTUSCARD);
    // Only the one resource id is registered for the landscape card, although two tag strings
    // exist. Both resource folders share this single R.layout id, so the choice between portrait
    // and landscape is left to the tag check in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pelroro_card_landscape, LAYOUT_ACTIVITYKARTUSCARDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pelroro_profile, LAYOUT_ACTIVITYKARTUSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pelroro_registration_agreement, LAYOUT_ACTIVITYKARTUSREGISTRATIONAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in_options, LAYOUT_ACTIVITYLOGINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out_options, LAYOUT_ACTIVITYLOGOUTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mavi, LAYOUT_ACTIVITYLOGINMAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterpass_select_card, LAYOUT_ACTIVITYMASTERPASSSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mavi_store, LAYOUT_ACTIVITYMAVISTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership_conditions, LAYOUT_ACTIVITYMEMBERSHIPCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_mavi_store_listing, LAYOUT_ACTIVITYNEARMAVISTORELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearest_mavi, LAYOUT_ACTIVITYNEARESTMAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearest_mavi_second, LAYOUT_ACTIVITYNEARESTMAVISECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_check_out, LAYOUT_ACTIVITYNEWCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_tutorial, LAYOUT_ACTIVITYNEWTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_completed, LAYOUT_ACTIVITYORDERCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method_selected, LAYOUT_ACTIVITYPAYMENTMETHODSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_orders, LAYOUT_ACTIVITYPREVIOUSORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_combine, LAYOUT_ACTIVITYPRODUCTCOMBINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_informations, LAYOUT_ACTIVITYPROFILEINFORMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pure_web_view, LAYOUT_ACTIVITYPUREWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_address_information, LAYOUT_ACTIVITYREGISTEREDADDRESSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_pelroro, LAYOUT_ACTIVITYREGISTRATIONKARTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_pelroro_second, LAYOUT_ACTIVITYREGISTRATIONKARTUSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_mavi_first, LAYOUT_ACTIVITYREGISTRATIONMAVIFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_mavi_second, LAYOUT_ACTIVITYREGISTRATIONMAVISECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secure3d, LAYOUT_ACTIVITYSECURE3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_size, LAYOUT_ACTIVITYSELECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_reset_email_link, LAYOUT_ACTIVITYSENDRESETEMAILLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smsconfirmation_four_digit, LAYOUT_ACTIVITYSMSCONFIRMATIONFOURDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smsconfirmation_six_digit, LAYOUT_ACTIVITYSMSCONFIRMATIONSIXDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_basket, LAYOUT_ACTIVITYUSERBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_otp_gift_card, LAYOUT_ACTIVITYVALIDATEOTPGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_service_component, LAYOUT_ACTIVITYWEBSERVICECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_image_product, LAYOUT_ACTIVITYZOOMIMAGEPRODUCT);
    // Fragment layouts continue the same numbering from 63 in the same table as the activity
    // layouts. The mapper makes no distinction between activity, fragment, list-item and toolbar
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_empty, LAYOUT_FRAGMENTBASKETEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_agreements, LAYOUT_FRAGMENTCHECKOUTAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_cargo, LAYOUT_FRAGMENTCHECKOUTCARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_click_and_collect, LAYOUT_FRAGMENTCHECKOUTCLICKANDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_out_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_address, LAYOUT_FRAGMENTCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_agreement, LAYOUT_FRAGMENTCHECKOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_delivery, LAYOUT_FRAGMENTCHECKOUTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_payments, LAYOUT_FRAGMENTCHECKOUTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_add_new_address, LAYOUT_FRAGMENTCOADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kesfet, LAYOUT_FRAGMENTKESFET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logged_in_pelroro, LAYOUT_FRAGMENTLOGGEDINKARTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_logged_in, LAYOUT_FRAGMENTPROFILELOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_voice, LAYOUT_ITEMRESULTVOICE);
    // Last registration. A layout added later needs an entry here, a new constant, a case in the
    // switch method chosen by (id - 1) / 50 and a tag entry in InnerLayoutIdLookup; otherwise one
    // of the lookups yields null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbarbase, LAYOUT_TOOLBARBASE);
  }

  /**
   * Handles local ids 1 to 50. Each case accepts one tag string of the form layout/<name>_0 (two
   * for id 21) and builds the binding from the given component and root view. A different tag
   * means the view came from a different layout than layoutId claims, and the case reports it with
   * IllegalArgumentException naming the layout and the received tag. The tag is compared with
   * String.equals on the literal, so a non-String tag object never matches and also throws.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder has already checked that localizedLayoutId is above 0 and that tag is
    // non-null; this method repeats neither check. Called directly with a null tag, it throws
    // IllegalArgumentException from the case instead of the RuntimeException.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDNEWCUSTOMERADDRESS: {
        // Calling equals on the literal means the comparison itself cannot throw when tag is null
        // or of another type; it just returns false and control falls to the throw.
        if ("layout/activity_add_new_customer_address_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached in the mapper, so
          // inflating the same layout twice gives two separate bindings.
          return new ActivityAddNewCustomerAddressBindingImpl(component, view);
        }
        // The method throws instead of returning null, so a mismatch between layout and tag
        // surfaces at inflation time. The message carries the received tag; for example, a
        // checkout root view passed with this layout id reports "Received:
        // layout/activity_checkout_0".
        throw new IllegalArgumentException("The tag for activity_add_new_customer_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSINFORMATIONS: {
        if ("layout/activity_address_informations_0".equals(tag)) {
          return new ActivityAddressInformationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_informations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODESEARCH: {
        if ("layout/activity_barcode_search_0".equals(tag)) {
          return new ActivityBarcodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODESEARCHPRODUCTDETAIL: {
        if ("layout/activity_barcode_search_product_detail_0".equals(tag)) {
          return new ActivityBarcodeSearchProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_search_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAROUSELCOMPONENT: {
        if ("layout/activity_carousel_component_0".equals(tag)) {
          return new ActivityCarouselComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carousel_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLICKANDCOLLECTSPESIFICSTORELIST: {
        if ("layout/activity_click_and_collect_spesific_store_list_0".equals(tag)) {
          return new ActivityClickAndCollectSpesificStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_click_and_collect_spesific_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCUSTOMERADDRESS: {
        if ("layout/activity_edit_customer_address_0".equals(tag)) {
          return new ActivityEditCustomerAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_customer_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFASTDELIVERY: {
        if ("layout/activity_fast_delivery_0".equals(tag)) {
          return new ActivityFastDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERDETAIL: {
        if ("layout/activity_filter_detail_0".equals(tag)) {
          return new ActivityFilterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDINSTORE: {
        if ("layout/activity_find_in_store_0".equals(tag)) {
          // The class built for activity_find_in_store is ActivityAlriNiaBindingImpl. The import
          // and this line must change together if that binding class is renamed.
          return new ActivityAlriNiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_in_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARD: {
        if ("layout/activity_gift_card_0".equals(tag)) {
          return new ActivityGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAVEMEMBERSHIPMAVI: {
        if ("layout/activity_have_membership_mavi_0".equals(tag)) {
          return new ActivityHaveMembershipMaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_have_membership_mavi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTAGRAMDETAIL: {
        if ("layout/activity_instagram_detail_0".equals(tag)) {
          return new ActivityInstagramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instagram_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTUSAGREEMENT: {
        // The tag and the error text use the pelroro layout name, while the case label uses the
        // KARTUS constant; both refer to local id 19.
        if ("layout/activity_pelroro_agreement_0".equals(tag)) {
          return new ActivityPelroroAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pelroro_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTUSCARD: {
        if ("layout/activity_pelroro_card_0".equals(tag)) {
          return new ActivityPelroroCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pelroro_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTUSCARDLANDSCAPE: {
        // Portrait variant: a view inflated from the default layout folder carries this tag and
        // gets ActivityPelroroCardLandscapeBindingImpl.
        if ("layout/activity_pelroro_card_landscape_0".equals(tag)) {
          return new ActivityPelroroCardLandscapeBindingImpl(component, view);
        }
        // Checked second: a view inflated from the layout-land folder carries the layout-land
        // prefix and gets the separate BindingLandImpl class. Both tags map back to the same
        // resource id in InnerLayoutIdLookup, so only the tag tells the two apart. For example,
        // tag "layout-land/activity_pelroro_card_landscape_0" fails the first test and returns
        // here.
        if ("layout-land/activity_pelroro_card_landscape_0".equals(tag)) {
          return new ActivityPelroroCardLandscapeBindingLandImpl(component, view);
        }
        // Reached only when neither of the two accepted tags matched.
        throw new IllegalArgumentException("The tag for activity_pelroro_card_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTUSPROFILE: {
        if ("layout/activity_pelroro_profile_0".equals(tag)) {
          return new ActivityPelroroProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pelroro_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKARTUSREGISTRATIONAGREEMENT: {
        if ("layout/activity_pelroro_registration_agreement_0".equals(tag)) {
          // The binding class for activity_pelroro_registration_agreement is
          // ActivitySolraTroAgreementBindingImpl, not a class named after the layout.
          return new ActivitySolraTroAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pelroro_registration_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOPTIONS: {
        if ("layout/activity_log_in_options_0".equals(tag)) {
          return new ActivityLogInOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_in_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTOPTIONS: {
        if ("layout/activity_log_out_options_0".equals(tag)) {
          return new ActivityLogOutOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_out_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAVI: {
        if ("layout/activity_login_mavi_0".equals(tag)) {
          return new ActivityLoginMaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_mavi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERPASSSELECTCARD: {
        if ("layout/activity_masterpass_select_card_0".equals(tag)) {
          return new ActivityMasterpassSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_masterpass_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAVISTORE: {
        if ("layout/activity_mavi_store_0".equals(tag)) {
          return new ActivityMaviStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mavi_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERSHIPCONDITIONS: {
        if ("layout/activity_membership_conditions_0".equals(tag)) {
          return new ActivityMembershipConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARMAVISTORELISTING: {
        if ("layout/activity_near_mavi_store_listing_0".equals(tag)) {
          return new ActivityNearMaviStoreListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_mavi_store_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARESTMAVI: {
        if ("layout/activity_nearest_mavi_0".equals(tag)) {
          // activity_nearest_mavi builds ActivityZalleZaBindingImpl, and the next case builds
          // ActivityZalleZaSecondBindingImpl for activity_nearest_mavi_second. Keep these pairings
          // intact when editing the imports.
          return new ActivityZalleZaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearest_mavi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEARESTMAVISECOND: {
        if ("layout/activity_nearest_mavi_second_0".equals(tag)) {
          return new ActivityZalleZaSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearest_mavi_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCHECKOUT: {
        if ("layout/activity_new_check_out_0".equals(tag)) {
          return new ActivityNewCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWTUTORIAL: {
        if ("layout/activity_new_tutorial_0".equals(tag)) {
          return new ActivityNewTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOMPLETED: {
        if ("layout/activity_order_completed_0".equals(tag)) {
          return new ActivityOrderCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHODSELECTED: {
        if ("layout/activity_payment_method_selected_0".equals(tag)) {
          return new ActivityPaymentMethodSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIOUSORDERS: {
        if ("layout/activity_previous_orders_0".equals(tag)) {
          return new ActivityPreviousOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_previous_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCOMBINE: {
        if ("layout/activity_product_combine_0".equals(tag)) {
          return new ActivityProductCombineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_combine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEINFORMATIONS: {
        if ("layout/activity_profile_informations_0".equals(tag)) {
          return new ActivityProfileInformationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_informations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUREWEBVIEW: {
        if ("layout/activity_pure_web_view_0".equals(tag)) {
          return new ActivityPureWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pure_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEREDADDRESSINFORMATION: {
        if ("layout/activity_registered_address_information_0".equals(tag)) {
          return new ActivityRegisteredAddressInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered_address_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONKARTUS: {
        if ("layout/activity_registration_pelroro_0".equals(tag)) {
          // activity_registration_pelroro and its second step are reached through the KARTUS
          // constants 45 and 46.
          return new ActivityRegistrationPelroroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_pelroro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONKARTUSSECOND: {
        if ("layout/activity_registration_pelroro_second_0".equals(tag)) {
          return new ActivityRegistrationPelroroSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_pelroro_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONMAVIFIRST: {
        if ("layout/activity_registration_mavi_first_0".equals(tag)) {
          return new ActivityRegistrationMaviFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_mavi_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONMAVISECOND: {
        if ("layout/activity_registration_mavi_second_0".equals(tag)) {
          return new ActivityRegistrationMaviSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_mavi_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURE3D: {
        if ("layout/activity_secure3d_0".equals(tag)) {
          return new ActivitySecure3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secure3d is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSIZE: {
        // Last case of this method (local id 50); ids from 51 are handled by
        // internalGetViewDataBinding1.
        if ("layout/activity_select_size_0".equals(tag)) {
          return new ActivitySelectSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_size is invalid. Received: " + tag);
      }
    }
    // Returns null when localizedLayoutId has no case above, for instance an id added to the table
    // and the constants but not to this switch. getDataBinder passes that null straight back to
    // its caller.
    return null;
  }

  /**
   * Entry point for a single root view. The steps must run in this order: translate layoutId to a
   * local id, return null for an unregistered layout, require a non-null view tag, then choose the
   * switch method from the local id. Looking up first means a view from a layout this mapper does
   * not register is never checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layout id that was never put, such as an R.layout value
    // missing from the static block, so 0 here means "not handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the constants 1 to 80, since nothing else is stored in the
    // table.
    if(localizedLayoutId > 0) {
      // The root view's tag both confirms that the view matches layoutId and, for the landscape
      // card, selects between the two layout variants.
      final Object tag = view.getTag();
      // A missing tag is a hard error rather than a null return, because the layout was recognized
      // but its view cannot be checked against it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50
      // / 50 = 1 and id 80 gives 79 / 50 = 1. The numerator is never negative after the > 0 check,
      // so integer division simply truncates.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50; with the current numbering, each of them has a case.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 80.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout, or if methodIndex had no branch, which cannot happen
    // while local ids stay at 80 or below.
    return null;
  }

  /**
   * Second half of the dispatch, for local ids 51 to 80, with one accepted tag per layout and the
   * same check-then-construct rule in each case. It covers the remaining activity layouts and
   * every fragment, item and toolbar layout.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The order of cases inside the switch has no effect; only the constant values decide which
    // method owns a case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSENDRESETEMAILLINK: {
        // First case of this method: local id 51, the lowest value that maps to methodIndex 1.
        if ("layout/activity_send_reset_email_link_0".equals(tag)) {
          return new ActivitySendResetEmailLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_reset_email_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSCONFIRMATIONFOURDIGIT: {
        if ("layout/activity_smsconfirmation_four_digit_0".equals(tag)) {
          return new ActivitySmsconfirmationFourDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smsconfirmation_four_digit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSCONFIRMATIONSIXDIGIT: {
        if ("layout/activity_smsconfirmation_six_digit_0".equals(tag)) {
          return new ActivitySmsconfirmationSixDigitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smsconfirmation_six_digit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSORT: {
        if ("layout/activity_sort_0".equals(tag)) {
          return new ActivitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new ActivityStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBASKET: {
        if ("layout/activity_user_basket_0".equals(tag)) {
          return new ActivityUserBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEOTPGIFTCARD: {
        if ("layout/activity_validate_otp_gift_card_0".equals(tag)) {
          return new ActivityValidateOtpGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_otp_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBSERVICECOMPONENT: {
        if ("layout/activity_web_service_component_0".equals(tag)) {
          return new ActivityWebServiceComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_service_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOMIMAGEPRODUCT: {
        if ("layout/activity_zoom_image_product_0".equals(tag)) {
          return new ActivityZoomImageProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom_image_product is invalid. Received: " + tag);
      }
      // Fragment layouts start here at id 63 and follow the same one-tag rule as the activity
      // layouts.
      case  LAYOUT_FRAGMENTBASKETEMPTY: {
        if ("layout/fragment_basket_empty_0".equals(tag)) {
          return new FragmentBasketEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTAGREEMENTS: {
        if ("layout/fragment_check_out_agreements_0".equals(tag)) {
          return new FragmentCheckOutAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_agreements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCARGO: {
        if ("layout/fragment_check_out_cargo_0".equals(tag)) {
          return new FragmentCheckOutCargoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_cargo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCLICKANDCOLLECT: {
        if ("layout/fragment_check_out_click_and_collect_0".equals(tag)) {
          return new FragmentCheckOutClickAndCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_click_and_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
        if ("layout/fragment_check_out_payment_0".equals(tag)) {
          return new FragmentCheckOutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_out_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTADDRESS: {
        if ("layout/fragment_checkout_address_0".equals(tag)) {
          return new FragmentCheckoutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTAGREEMENT: {
        if ("layout/fragment_checkout_agreement_0".equals(tag)) {
          return new FragmentCheckoutAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTDELIVERY: {
        if ("layout/fragment_checkout_delivery_0".equals(tag)) {
          return new FragmentCheckoutDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTPAYMENTS: {
        if ("layout/fragment_checkout_payments_0".equals(tag)) {
          return new FragmentCheckoutPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOADDNEWADDRESS: {
        if ("layout/fragment_co_add_new_address_0".equals(tag)) {
          return new FragmentCoAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_co_add_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKESFET: {
        if ("layout/fragment_kesfet_0".equals(tag)) {
          return new FragmentKesfetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kesfet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGGEDINKARTUS: {
        if ("layout/fragment_logged_in_pelroro_0".equals(tag)) {
          // fragment_logged_in_pelroro is reached through LAYOUT_FRAGMENTLOGGEDINKARTUS (75).
          return new FragmentLoggedInPelroroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logged_in_pelroro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELOGGEDIN: {
        if ("layout/fragment_profile_logged_in_0".equals(tag)) {
          return new FragmentProfileLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTVOICE: {
        // A layout need not be a screen to be mapped. item_result_voice is handled exactly like
        // the activity layouts, so each of its inflated root views must also carry its
        // layout/..._0 tag to pass getDataBinder.
        if ("layout/item_result_voice_0".equals(tag)) {
          return new ItemResultVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbarbase_0".equals(tag)) {
          // Built for the highest local id, 80.
          return new ToolbarbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarbase is invalid. Received: " + tag);
      }
    }
    // Null for any local id without a case in this switch, passed back unchanged by getDataBinder.
    return null;
  }

  /**
   * Overload taking several root views. It returns null for a null or empty array before any
   * lookup. For a registered layout, the tag of the first view must be non-null or a
   * RuntimeException is thrown; otherwise the method falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below, since a null or zero-length array has no first view.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload, with 0 again meaning the layout is not
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Result for an unregistered layout, and for a registered one whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same tag strings the
   * switch methods compare against. It returns 0 both for a null tag and for a tag not in the
   * table, which matches the 0 sentinel of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag. HashMap.get(null) would also find nothing here because no null
    // key is ever put, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 81-entry map is
    // built on the first getLayoutId call rather than when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null becomes 0 first. For
    // example, getLayoutId("layout/unknown_0") gives 0, while the layout and layout-land tags of
    // the landscape card both give the same resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a bindable-property id to its name. Only id 0 is registered, mapped to "_all".
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what triggers its initialization, the same on-first-use
    // pattern as InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the data-binding runtime consults alongside this one. Each call
   * creates a new list and a new base-adapters mapper instance, and the list is presized for its
   * single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name, DataBinderMapperImpl, as this class,
    // and an import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id table in its own nested class, so the SparseArray is created only when
   * convertBrIdToString first reads it. A capacity of 1 matches the single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only key is 0, so every other id misses and resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, held in a nested class so its static initializer runs
   * only on first access. It has one entry per tag string rather than per layout: 81 tags for 80
   * layouts, because the landscape card has both a layout and a layout-land tag. HashMap rounds
   * the capacity of 81 up to a table of 128 with a threshold of 96 at the default 0.75 load
   * factor, so the 81 puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Keys are the exact tag strings the switch methods accept, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a tag read from a view can go
      // through getLayoutId and then getDataBinder. The three tables must stay in step: a tag
      // listed here but absent from its case would pass getLayoutId and then fail with
      // IllegalArgumentException.
      sKeys.put("layout/activity_add_new_customer_address_0", com.rennetor.pelroro.R.layout.activity_add_new_customer_address);
      sKeys.put("layout/activity_address_informations_0", com.rennetor.pelroro.R.layout.activity_address_informations);
      sKeys.put("layout/activity_agreement_0", com.rennetor.pelroro.R.layout.activity_agreement);
      sKeys.put("layout/activity_barcode_search_0", com.rennetor.pelroro.R.layout.activity_barcode_search);
      sKeys.put("layout/activity_barcode_search_product_detail_0", com.rennetor.pelroro.R.layout.activity_barcode_search_product_detail);
      sKeys.put("layout/activity_carousel_component_0", com.rennetor.pelroro.R.layout.activity_carousel_component);
      sKeys.put("layout/activity_checkout_0", com.rennetor.pelroro.R.layout.activity_checkout);
      sKeys.put("layout/activity_click_and_collect_spesific_store_list_0", com.rennetor.pelroro.R.layout.activity_click_and_collect_spesific_store_list);
      sKeys.put("layout/activity_edit_customer_address_0", com.rennetor.pelroro.R.layout.activity_edit_customer_address);
      sKeys.put("layout/activity_fast_delivery_0", com.rennetor.pelroro.R.layout.activity_fast_delivery);
      sKeys.put("layout/activity_favorite_0", com.rennetor.pelroro.R.layout.activity_favorite);
      sKeys.put("layout/activity_filter_0", com.rennetor.pelroro.R.layout.activity_filter);
      sKeys.put("layout/activity_filter_detail_0", com.rennetor.pelroro.R.layout.activity_filter_detail);
      sKeys.put("layout/activity_find_in_store_0", com.rennetor.pelroro.R.layout.activity_find_in_store);
      sKeys.put("layout/activity_forgot_password_0", com.rennetor.pelroro.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gift_card_0", com.rennetor.pelroro.R.layout.activity_gift_card);
      sKeys.put("layout/activity_have_membership_mavi_0", com.rennetor.pelroro.R.layout.activity_have_membership_mavi);
      sKeys.put("layout/activity_instagram_detail_0", com.rennetor.pelroro.R.layout.activity_instagram_detail);
      sKeys.put("layout/activity_pelroro_agreement_0", com.rennetor.pelroro.R.layout.activity_pelroro_agreement);
      sKeys.put("layout/activity_pelroro_card_0", com.rennetor.pelroro.R.layout.activity_pelroro_card);
      sKeys.put("layout/activity_pelroro_card_landscape_0", com.rennetor.pelroro.R.layout.activity_pelroro_card_landscape);
      // Second key for the same resource as the entry above. This is the only resource listed
      // twice, which is why the map holds 81 entries for 80 layouts.
      sKeys.put("layout-land/activity_pelroro_card_landscape_0", com.rennetor.pelroro.R.layout.activity_pelroro_card_landscape);
      sKeys.put("layout/activity_pelroro_profile_0", com.rennetor.pelroro.R.layout.activity_pelroro_profile);
      sKeys.put("layout/activity_pelroro_registration_agreement_0", com.rennetor.pelroro.R.layout.activity_pelroro_registration_agreement);
      sKeys.put("layout/activity_log_in_options_0", com.rennetor.pelroro.R.layout.activity_log_in_options);
      sKeys.put("layout/activity_log_out_options_0", com.rennetor.pelroro.R.layout.activity_log_out_options);
      sKeys.put("layout/activity_login_mavi_0", com.rennetor.pelroro.R.layout.activity_login_mavi);
      sKeys.put("layout/activity_main_0", com.rennetor.pelroro.R.layout.activity_main);
      sKeys.put("layout/activity_masterpass_select_card_0", com.rennetor.pelroro.R.layout.activity_masterpass_select_card);
      sKeys.put("layout/activity_mavi_store_0", com.rennetor.pelroro.R.layout.activity_mavi_store);
      sKeys.put("layout/activity_membership_conditions_0", com.rennetor.pelroro.R.layout.activity_membership_conditions);
      sKeys.put("layout/activity_near_mavi_store_listing_0", com.rennetor.pelroro.R.layout.activity_near_mavi_store_listing);
      sKeys.put("layout/activity_nearest_mavi_0", com.rennetor.pelroro.R.layout.activity_nearest_mavi);
      sKeys.put("layout/activity_nearest_mavi_second_0", com.rennetor.pelroro.R.layout.activity_nearest_mavi_second);
      sKeys.put("layout/activity_new_check_out_0", com.rennetor.pelroro.R.layout.activity_new_check_out);
      sKeys.put("layout/activity_new_tutorial_0", com.rennetor.pelroro.R.layout.activity_new_tutorial);
      sKeys.put("layout/activity_order_completed_0", com.rennetor.pelroro.R.layout.activity_order_completed);
      sKeys.put("layout/activity_order_detail_0", com.rennetor.pelroro.R.layout.activity_order_detail);
      sKeys.put("layout/activity_payment_method_selected_0", com.rennetor.pelroro.R.layout.activity_payment_method_selected);
      sKeys.put("layout/activity_previous_orders_0", com.rennetor.pelroro.R.layout.activity_previous_orders);
      sKeys.put("layout/activity_product_combine_0", com.rennetor.pelroro.R.layout.activity_product_combine);
      sKeys.put("layout/activity_product_search_0", com.rennetor.pelroro.R.layout.activity_product_search);
      sKeys.put("layout/activity_profile_informations_0", com.rennetor.pelroro.R.layout.activity_profile_informations);
      sKeys.put("layout/activity_pure_web_view_0", com.rennetor.pelroro.R.layout.activity_pure_web_view);
      sKeys.put("layout/activity_registered_address_information_0", com.rennetor.pelroro.R.layout.activity_registered_address_information);
      sKeys.put("layout/activity_registration_pelroro_0", com.rennetor.pelroro.R.layout.activity_registration_pelroro);
      sKeys.put("layout/activity_registration_pelroro_second_0", com.rennetor.pelroro.R.layout.activity_registration_pelroro_second);
      sKeys.put("layout/activity_registration_mavi_first_0", com.rennetor.pelroro.R.layout.activity_registration_mavi_first);
      sKeys.put("layout/activity_registration_mavi_second_0", com.rennetor.pelroro.R.layout.activity_registration_mavi_second);
      sKeys.put("layout/activity_secure3d_0", com.rennetor.pelroro.R.layout.activity_secure3d);
      sKeys.put("layout/activity_select_size_0", com.rennetor.pelroro.R.layout.activity_select_size);
      sKeys.put("layout/activity_send_reset_email_link_0", com.rennetor.pelroro.R.layout.activity_send_reset_email_link);
      sKeys.put("layout/activity_smsconfirmation_four_digit_0", com.rennetor.pelroro.R.layout.activity_smsconfirmation_four_digit);
      sKeys.put("layout/activity_smsconfirmation_six_digit_0", com.rennetor.pelroro.R.layout.activity_smsconfirmation_six_digit);
      sKeys.put("layout/activity_sort_0", com.rennetor.pelroro.R.layout.activity_sort);
      sKeys.put("layout/activity_splash_0", com.rennetor.pelroro.R.layout.activity_splash);
      sKeys.put("layout/activity_store_detail_0", com.rennetor.pelroro.R.layout.activity_store_detail);
      sKeys.put("layout/activity_story_0", com.rennetor.pelroro.R.layout.activity_story);
      sKeys.put("layout/activity_user_basket_0", com.rennetor.pelroro.R.layout.activity_user_basket);
      sKeys.put("layout/activity_validate_otp_gift_card_0", com.rennetor.pelroro.R.layout.activity_validate_otp_gift_card);
      sKeys.put("layout/activity_web_service_component_0", com.rennetor.pelroro.R.layout.activity_web_service_component);
      sKeys.put("layout/activity_web_view_0", com.rennetor.pelroro.R.layout.activity_web_view);
      sKeys.put("layout/activity_zoom_image_product_0", com.rennetor.pelroro.R.layout.activity_zoom_image_product);
      sKeys.put("layout/fragment_basket_empty_0", com.rennetor.pelroro.R.layout.fragment_basket_empty);
      sKeys.put("layout/fragment_check_out_agreements_0", com.rennetor.pelroro.R.layout.fragment_check_out_agreements);
      sKeys.put("layout/fragment_check_out_cargo_0", com.rennetor.pelroro.R.layout.fragment_check_out_cargo);
      sKeys.put("layout/fragment_check_out_click_and_collect_0", com.rennetor.pelroro.R.layout.fragment_check_out_click_and_collect);
      sKeys.put("layout/fragment_check_out_payment_0", com.rennetor.pelroro.R.layout.fragment_check_out_payment);
      sKeys.put("layout/fragment_checkout_address_0", com.rennetor.pelroro.R.layout.fragment_checkout_address);
      sKeys.put("layout/fragment_checkout_agreement_0", com.rennetor.pelroro.R.layout.fragment_checkout_agreement);
      sKeys.put("layout/fragment_checkout_delivery_0", com.rennetor.pelroro.R.layout.fragment_checkout_delivery);
      sKeys.put("layout/fragment_checkout_payments_0", com.rennetor.pelroro.R.layout.fragment_checkout_payments);
      sKeys.put("layout/fragment_co_add_new_address_0", com.rennetor.pelroro.R.layout.fragment_co_add_new_address);
      sKeys.put("layout/fragment_home_page_0", com.rennetor.pelroro.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_kesfet_0", com.rennetor.pelroro.R.layout.fragment_kesfet);
      sKeys.put("layout/fragment_logged_in_pelroro_0", com.rennetor.pelroro.R.layout.fragment_logged_in_pelroro);
      sKeys.put("layout/fragment_product_list_0", com.rennetor.pelroro.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_profile_0", com.rennetor.pelroro.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_logged_in_0", com.rennetor.pelroro.R.layout.fragment_profile_logged_in);
      sKeys.put("layout/item_result_voice_0", com.rennetor.pelroro.R.layout.item_result_voice);
      // Last entry. The string must match the toolbarbase case in internalGetViewDataBinding1
      // character for character, including the _0 suffix, or getDataBinder would reject a view
      // that getLayoutId accepted.
      sKeys.put("layout/toolbarbase_0", com.rennetor.pelroro.R.layout.toolbarbase);
    }
  }
}
