/*
 * Wraps PreferencesManager in typed setter and getter pairs, each pair writing and reading one
 * value under a fixed string key through the inherited put and get calls. The key string is the
 * only link between a setter and its getter, so a getter sees the last value written under that
 * key. Before any write it returns the fallback it passes, where it passes one, such as "", false,
 * or true for isFirstRun and getIsEcommercePurchase. Some getters with two spellings delegate to
 * each other, and setVeriparkCustomerCode writes under two keys. Only addLastViewedProducts and
 * setOtpGiftCardLimit transform their input before storing it.
 */
package com.rennetor.pelroro.Utils;

import android.content.Context;

import com.rennetor.pelroro.Enums.DistributeType;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel;
import com.rennetor.pelroro.Model.RTBContainerModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroAddressModel;
import com.rennetor.pelroro.Model.RequestModel.PelroroUserRequestModel;
import com.rennetor.pelroro.Model.RequestModel.RegisterUserRequestModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel;

import java.util.HashMap;

public class ClientPreferences extends PreferencesManager {

    private ClientPreferences inst;
    /**
     * Three keys are held in constants and used by both sides of their pair, so renaming one here
     * moves setter and getter together; every other key is a literal written twice, once in the
     * setter and once in the getter, and both copies must change together.
     */
    private final static String BASE_MAVI_URL = "BASE_MAVI_URL";
    private final static String BASE_PELRORO_URL = "BASE_PELRORO_URL";
    private final static String IDENTIFICATION = "identification";

    /**
     * Writes "userCardId", a key apart from the "userCard" used by setUserCard and getUserCard, so
     * these two values never overwrite each other.
     */
    public void setUserCardId(String id) {
        putString("userCardId", id);
    }

    public String getUserCardId() {

        // No fallback is passed, so for a key never written the result is whatever the
        // one-argument getString of PreferencesManager gives; the same holds for every getter
        // below that calls getString with a key alone.
        return getString("userCardId");
    }

    public void setGenderFromProductList(String gender) {
        putString("gender", gender);
    }

    public String getGenderFromProductList() {

        return getString("gender");
    }

    /**
     * Only hands the Context to PreferencesManager; nothing is read or written here, so every
     * value seen later comes from what is already stored under its key or from the getter's
     * fallback.
     */
    public ClientPreferences(Context context) {
        super(context);
    }

    public void setPublicKey(String publicKey) {
        putString("publicKey", publicKey);
    }

    public String getPublicKey() {
        return getString("publicKey");
    }

    public void setIsEmployee(Boolean isEmployee) {
        putBoolean("isEmployee", isEmployee);
    }

    public Boolean getIsEmployee() {
        // Reads with no fallback, unlike getIsEcommercePurchase below which passes true; a missing
        // "isEmployee" therefore gets the one-argument default of getBooleanValue.
        return getBooleanValue("isEmployee");
    }

    public void setLastActivePelroroPointDate(String pelroroPointDate) {
        putString("last_active_pelroro_point_date", pelroroPointDate);
    }

    public String getLastActivePelroroPointDate() {

        return getString("last_active_pelroro_point_date");
    }

    public void setIsEcommercePurchase(Boolean isEcommercePurchase) {
        putBoolean("isEcommercePurchase", isEcommercePurchase);
    }

    public Boolean getIsEcommercePurchase() {
        // Passes true as the fallback, so until setIsEcommercePurchase is called a purchase counts
        // as e-commerce; storing false is the only way to turn it off.
        return getBooleanValue("isEcommercePurchase", true);
    }

    public void setIsSslPinningOn(Boolean sslPinningBool) {
        putBoolean("isSslPinningOn", sslPinningBool);
    }

    public Boolean getIsSslPinningOn() {

        return getBooleanValue("isSslPinningOn");
    }


    /**
     * The pinning hash is kept under three independent keys, this one plus the Test and Staged
     * variants below; nothing here picks among them, so the caller decides which getter to read,
     * and writing one leaves the other two unchanged.
     */
    public void setSslPinningCertificateHashKey(String sha256) {
        putString("sslPinningCertificateHashKey", sha256);
    }

    public String getSslPinningCertificateHashKey() {

        return getString("sslPinningCertificateHashKey");
    }


    public void setSslPinningCertificateHashKeyTest(String sha256) {
        putString("sslPinningCertificateHashKeyTest", sha256);
    }

    public String getSslPinningCertificateHashKeyTest() {

        return getString("sslPinningCertificateHashKeyTest");
    }

    public void setSslPinningCertificateHashKeyStaged(String sha256) {
        putString("sslPinningCertificateHashKeyStaged", sha256);
    }

    public String getSslPinningCertificateHashKeyStaged() {

        return getString("sslPinningCertificateHashKeyStaged");
    }


    public void setCertificateKey(String certificateKey) {
        putString("certificateKey", certificateKey);
    }

    public String getCertificateKey() {
        return getString("certificateKey");
    }

    public void setRefreshToken(String refreshToken) {
        putString("refreshToken", refreshToken);
    }

    public String getRefreshToken() {

        // Passes "" as the fallback, so a refresh token that was never stored reads as an empty
        // string, matching getUserToken and getPelroroAccessToken.
        return getString("refreshToken", "");
    }

    //base url ile alakalı kısım

    public void setMaviBaseUrl(String baseURL) {
        // Both base URLs fall back to "", so a caller building request URLs from them gets an
        // empty base until the matching setter has run.
        putString(BASE_MAVI_URL, baseURL);
    }

    public String getMaviBaseUrl() {
        return getString(BASE_MAVI_URL, "");
    }

    public void setPelroroBaseUrl(String basePelroroUrl) {
        putString(BASE_PELRORO_URL, basePelroroUrl);
    }

    public String getPelroroBaseUrl() {
        return getString(BASE_PELRORO_URL, "");
    }

    public void setUserMail(String userMail) {
        putString("userMail", userMail);
    }

    public String getUserMail() {
        return getString("userMail", "");
    }

    public void setBarcodeText(String barcodeText) {
        putString("barcodeText", barcodeText);
    }

    public String getBarcodeText() {
        return getString("barcodeText", "");
    }


    public void setUserPassword(String userPassword) {
        putString("userPassword", userPassword);
    }

    public String getUserPassword() {
        return getString("userPassword", "");
    }

    /**
     * Paired with getUserCard further down, which reads the same "userCard" key with a fallback of
     * "".
     */
    public void setUserCard(String userCard) {

        putString("userCard", userCard);
    }

    public void setDefaultContract(Boolean defaultContract) {
        putBoolean("defaultContract", defaultContract);
    }

    public Boolean getDefaultContract() {
        return getBooleanValue("defaultContract");
    }

    /**
     * Read back by getFastDeliveryActive, whose name lacks the Is but which uses the same
     * "isFastDeliveryActive" key.
     */
    public void setIsFastDeliveryActive(Boolean active) {
        putBoolean("isFastDeliveryActive", active);
    }

    public Boolean getFastDeliveryActive() {

        return getBooleanValue("isFastDeliveryActive");
    }

    public void setGarantiPay(Boolean payWithGaranti) {
        putBoolean("garantiPay", payWithGaranti);
    }

    public Boolean getGarantiPay() {
        return getBooleanValue("garantiPay");
    }

    /**
     * The key is all lower case, "veriparknewtoken"; getVeriParkNewToken reads the same exact
     * spelling, and both must change together.
     */
    public void setVeriParkNewToken(Boolean garantiToken) {
        putBoolean("veriparknewtoken", garantiToken);
    }

    public Boolean getVeriParkNewToken() {
        return getBooleanValue("veriparknewtoken");
    }

    /**
     * Cart and product-page recommendation types use separate keys, "cart_reco_type" and
     * "pdp_reco_type", so setting one leaves the other unchanged.
     */
    public void setCartRecoType(String recoType) {
        putString("cart_reco_type", recoType);
    }

    public String getCartRecoType() {

        return getString("cart_reco_type");
    }

    public void setPdpRecoType(String recoType) {
        putString("pdp_reco_type", recoType);
    }

    public String getPdpRecoType() {

        return getString("pdp_reco_type");
    }

    /**
     * Province, district and neighborhood each keep a name and a code under six separate keys;
     * setting a province clears nothing, so a caller changing the province must also reset the
     * district and neighborhood entries itself or the old lower levels remain.
     */
    public void setProvinceName(String provinceName) {
        putString("provinceName", provinceName);
    }

    public String getProvinceName() {

        return getString("provinceName", "");
    }

    public void setProvinceCode(String provinceCode) {

        putString("provinceCode", provinceCode);
    }

    public String getProvinceCode() {

        return getString("provinceCode", "");
    }

    /**
     * The key is "district", not "districtName"; getDistrictName reads the same literal.
     */
    public void setDistrictName(String district) {
        putString("district", district);
    }

    public String getDistrictName() {

        return getString("district", "");
    }

    public void setDistrictCode(String districtCode) {
        putString("districtCode", districtCode);
    }

    public String getDistrictCode() {

        return getString("districtCode", "");
    }

    public void setNeighborhoodName(String neighborhood) {
        putString("neighborhood", neighborhood);
    }

    public String getNeighborhoodName() {

        return getString("neighborhood", "");
    }

    public void setNeighborhoodCode(String neighborhodCode) {
        putString("neighborhoodCode", neighborhodCode);
    }

    public String getNeighborhoodCode() {

        return getString("neighborhoodCode", "");
    }

    /**
     * Stored under "X-Express-Delivery-Neighborhood", apart from "neighborhoodCode", so
     * setNeighborhoodCode does not update this value and the two can differ.
     */
    public void setExpressDeliveryNeighborhood(String neighborhodCode) {
        putString("X-Express-Delivery-Neighborhood", neighborhodCode);
    }

    public String getExpressDeliveryNeighborhood() {

        return getString("X-Express-Delivery-Neighborhood", "");
    }

    public void setExpressDeliveryStore(String store) {
        putString("X-Express-Delivery-Store", store);
    }

    public String getExpressDeliveryStore() {

        return getString("X-Express-Delivery-Store", "");
    }

    public String getUserCard() {

        return getString("userCard", "");
    }


    /**
     * The key is the bare "size", shared with getUserSizeLengthValue.
     */
    public void setUserSizeLengthValue(String sizeLengthValue) {
        putString("size", sizeLengthValue);
    }

    public String getUserSizeLengthValue() {
        return getString("size", "");
    }

    public void setUserToken(String userToken) {
        putString("userToken", userToken);
    }

    /**
     * Reads "" until setForceLogoutLocalVersion has stored a version string.
     */
    public String getForceLogoutLocalVersion() {
        return getString("ForceLogoutLocalVersion", "");
    }

    public void setForceLogoutLocalVersion(String localVersion) {
        putString("ForceLogoutLocalVersion", localVersion);
    }

    public String getUserToken() {
        return getString("userToken", "");
    }

    //pelroro özellikleri

    public void setPelroroAccessToken(String accessToken) {

        putString("pelroroAccessToken", accessToken);
    }

    public String getPelroroAccessToken() {
        return getString("pelroroAccessToken", "");
    }

    /**
     * Its getter, getPelroroCardNumber, sits further down and reads "pelroroCardNumber" with a
     * fallback of "".
     */
    public void setPelroroCardNumber(String cardNumber) {
        putString("pelroroCardNumber", cardNumber);
    }

    /**
     * The Pelroro phone number and the local phone number below live under separate keys, so
     * writing one never changes what the other getter returns.
     */
    public String getPelroroPhoneNumber() {
        return getString("pelroroPhoneNumber", "");
    }

    public void setPelroroPhoneNumber(String phoneNumber) {
        putString("pelroroPhoneNumber", phoneNumber);
    }

    public String getPelroroLocalPhoneNumber() {
        return getString("pelroroLocalPhoneNumber", "");
    }

    public void setPelroroLocalPhoneNumber(String phoneNumber) {
        putString("pelroroLocalPhoneNumber", phoneNumber);
    }

    /**
     * First and last local names are read with no fallback, unlike the local phone number and
     * mail, which fall back to "".
     */
    public void setPelroroLocalFirstName(String firstName) {
        putString("pelroroLocalFirstName", firstName);
    }

    public String getPelroroLocalFirstName() {
        return getString("pelroroLocalFirstName");
    }

    /**
     * Despite the extra t in its name, this writes "pelroroLocalLastName", the same key
     * getPelroroLocalLastName reads.
     */
    public void setPelroroLocalLasttName(String lastName) {
        putString("pelroroLocalLastName", lastName);
    }

    public String getPelroroLocalLastName() {
        return getString("pelroroLocalLastName");
    }

    /**
     * Second spelling of the last-name getter; it delegates, so both names return the same stored
     * value and any key change is made once in getPelroroLocalLastName.
     */
    public String getPelroroLocalLasttName() {
        return getPelroroLocalLastName();
    }

    public String getPelroroMail() {
        return getString("pelroroMail", "");
    }


    public void setPelroroMail(String mail) {
        putString("pelroroMail", mail);
    }


    public String getPelroroLocalMail() {
        return getString("pelroroLocalMail", "");
    }

    public void setPelroroLocalMail(String mail) {
        putString("pelroroLocalMail", mail);
    }

    public String getPelroroOwnerInfo() {
        return getString("pelroroOwnerInfo", "");
    }

    public void setPelroroOwnerInfo(String ownerInfo) {

        putString("pelroroOwnerInfo", ownerInfo);
    }

    /**
     * Stored with putObject and read back by getObject given PelroroUserRequestModel.class; the
     * other model getters below do the same, each passing its own class.
     */
    public void setPelroroUserModel(PelroroUserRequestModel userModel) {
        putObject("pelroroUserModel", userModel);
    }

    public PelroroUserRequestModel getPelroroUserModel() {

        return getObject("pelroroUserModel", PelroroUserRequestModel.class);
    }


    /**
     * Takes any Object, but getOrderComplete asks getObject for HashMap.class, so the value is
     * read back as a HashMap whatever type was passed here.
     */
    public void setOrderComplete(Object result) {

        putObject("orderComplete", result);
    }

    public Object getOrderComplete() {

        return getObject("orderComplete", HashMap.class);
    }

    public void setCompletedOrderCode(String orderCode) {
        putString("completedOrderCode", orderCode);
    }

    public String getCompletedOrderCode() {

        return getString("completedOrderCode");
    }

    /**
     * Its getter, getPaymentType, appears after setIsSuccess and reads the same "paymentType" key
     * with no fallback.
     */
    public void setPaymentType(String type) {

        putString("paymentType", type);
    }

    public void setIsSuccess(Boolean isSuccess) {
        putBoolean("isSuccess", isSuccess);
    }

    public Boolean getIsSuccess() {
        return getBooleanValue("isSuccess");
    }

    public String getPaymentType() {

        return getString("paymentType");
    }

    public void setPelroroAddressModel(PelroroAddressModel addressModel) {
        putObject("pelroroAddressModel", addressModel);
    }

    public PelroroAddressModel getPelroroAddressModel() {

        return getObject("pelroroAddressModel", PelroroAddressModel.class);
    }

    /**
     * Stored from a Boolean but read back as a primitive boolean by getIsPelroroMember; the
     * web-member and login flags below work the same way.
     */
    public void setIsPelroroMember(Boolean isActive) {

        putBoolean("isPelroroMember", isActive);
    }

    public boolean getIsPelroroMember() {

        return getBooleanValue("isPelroroMember");
    }

    public void setIsWebMember(Boolean isActive) {

        putBoolean("isWebMember", isActive);
    }

    public boolean getIsWebMember() {

        return getBooleanValue("isWebMember");
    }


    public void setIsPelroroLogin(Boolean success) {

        putBoolean("isPelroroLogin", success);
    }

    public boolean getIsPelroroLogin() {

        return getBooleanValue("isPelroroLogin");
    }

    /**
     * List and detail banners use separate keys, so storing a detail banner leaves the list banner
     * unchanged; each is read back as a SimpleBannerModel.
     */
    public void setSimpleBannerModelForList(SimpleBannerModel simpleBannerModel) {

        putObject("simpleBannerModelForList", simpleBannerModel);
    }

    public SimpleBannerModel getSimpleBannerModelforList() {

        return getObject("simpleBannerModelForList", SimpleBannerModel.class);
    }

    public void setSimpleBannerModelForDetail(SimpleBannerModel simpleBannerModel) {

        putObject("simpleBannerModelForDetail", simpleBannerModel);
    }

    public SimpleBannerModel getSimpleBannerModelforDetail() {

        return getObject("simpleBannerModelForDetail", SimpleBannerModel.class);
    }

    /**
     * Capital-F alias of getSimpleBannerModelforList; both names read "simpleBannerModelForList",
     * as the detail pair below does for its own key.
     */
    public SimpleBannerModel getSimpleBannerModelForList() {
        return getSimpleBannerModelforList();
    }

    public SimpleBannerModel getSimpleBannerModelForDetail() {
        return getSimpleBannerModelforDetail();
    }

    public void setPageForCountDown(int page) {
        putObject("pageForCountDown", page);
    }

    public int getPageForCountDown() {
        return getInt("pageForCountDown", 0);
    }

    public void setMaviUserModel(RegisterUserRequestModel userModel) {

        putObject("maviUserModel", userModel);
    }

    public RegisterUserRequestModel getMaviUserModel() {

        return getObject("maviUserModel", RegisterUserRequestModel.class);
    }

    public String getPelroroLimit() {

        return getString("pelroroLimit", "");
    }

    public void setPelroroLimit(String pelroroLimit) {

        putString("pelroroLimit", pelroroLimit);
    }

    public String getPelroroCardNumber() {

        return getString("pelroroCardNumber", "");
    }

    /**
     * Paired with isFirstRun, which falls back to true, so a first run is reported until
     * setFirstRun(false) has been called.
     */
    public void setFirstRun(boolean isFirstRun) {
        putBoolean("isFirstRun", isFirstRun);
    }

    public boolean isFirstRun() {
        return getBooleanValue("isFirstRun", true);
    }

    public void setSmsPermission(boolean isAllowed) {
        putBoolean("smsPermission", isAllowed);
    }

    /**
     * SMS permission falls back to false, so consent reads as off until setSmsPermission(true) is
     * stored.
     */
    public boolean getSmsPermission() {
        return getBooleanValue("smsPermission", false);
    }

    public boolean getEmailPermission() {
        return getBooleanValue("emailPermission", false);
    }

    public void setPelroroAgreementVersion(String agreementVersion) {

        putString("pelroroAgreementVersion", agreementVersion);
    }

    public String getPelroroAgreementVersion() {
        return getString("pelroroAgreementVersion", "");
    }

    public void setMasterPassModel(MasterPassModel masterPassModel) {
        putObject("masterPassModel", masterPassModel);
    }

    public MasterPassModel getMasterPassModel() {

        return getObject("masterPassModel", MasterPassModel.class);
    }


    /**
     * Current product, its size code and its SKU are three independent keys; storing a new product
     * does not reset the size or SKU, so a caller switching products must set those too or the old
     * ones remain.
     */
    public void setCurrentProduct(ProductModel product) {
        putObject("currentProduct", product);
    }

    public ProductModel getCurrentProduct() {

        return getObject("currentProduct", ProductModel.class);
    }

    public void setCurrentProductSize(String sizeCode) {

        putString("currentProductSize", sizeCode);
    }

    public String getCurrentProductSize() {

        return getString("currentProductSize", "");
    }

    public void setCurrentProductSku(String sku) {

        // The key literal is "setCurrentProductSku", the setter's own name; getCurrentProductSku
        // reads that exact string.
        putString("setCurrentProductSku", sku);
    }

    public String getCurrentProductSku() {

        return getString("setCurrentProductSku", "");
    }


    public void setRtbContainerModel(RTBContainerModel containerModel) {

        putObject("containerModel", containerModel);
    }

    public RTBContainerModel getRtbContainerModel() {

        return getObject("containerModel", RTBContainerModel.class);
    }

    public void setServicePassive(boolean servicePassive) {
        putBoolean("servicePassive", servicePassive);
    }

    /**
     * Falls back to false, so isServicePassive reads false until setServicePassive(true) is
     * stored.
     */
    public boolean isServicePassive() {
        return getBooleanValue("servicePassive", false);
    }

    public void setPelroroUserActive(boolean pelroroUserActive) {
        putBoolean("isPelroroUserActive", pelroroUserActive);
    }

    public boolean isPelroroUserActive() {
        return getBooleanValue("isPelroroUserActive", false);
    }

    /**
     * Alias of isPelroroUserActive; both read "isPelroroUserActive" with a false fallback, as
     * getAddedToBasket does for isAddedToBasket below.
     */
    public boolean getPelroroUserActive() {
        return isPelroroUserActive();
    }


    public void setAddedToBasket(boolean addedToBasket) {

        putBoolean("addedToBasket", addedToBasket);
    }

    public boolean isAddedToBasket() {

        return getBooleanValue("addedToBasket", false);
    }

    public boolean getAddedToBasket() {
        return isAddedToBasket();
    }


    /**
     * The count is stored under "refreshCount", and getRefreshUserCartCount reads it with no
     * fallback.
     */
    public void setRefreshUserCartCount(int count) {

        putInt("refreshCount", count);

    }


    public int getRefreshUserCartCount() {
        return getInt("refreshCount");
    }


    public void setFavoriteItem(ProductModel favoriteItem) {

        putObject("favoriteItem", favoriteItem);
    }

    public ProductModel getFavoriteItem() {
        return getObject("favoriteItem", ProductModel.class);
    }

    /**
     * The argument means passive: true is stored under "pelroroActivationPassive", so
     * getPelroroActivation returns true when activation is passive and false when nothing was
     * stored.
     */
    public void setPelroroActivation(boolean isPassive) {
        putBoolean("pelroroActivationPassive", isPassive);
    }

    public boolean getPelroroActivation() {

        return getBooleanValue("pelroroActivationPassive", false);
    }

    public DistributeType getDistributeType() {

        // The enum value goes through getObject like the models, with DistributeType.class as the
        // target type.
        return getObject("distributeType", DistributeType.class);
    }

    public void setDistributeType(DistributeType distributeType) {

        putObject("distributeType", distributeType);
    }

    public void setEnterMaps(boolean enterMaps) {
        putBoolean("enterMaps", enterMaps);
    }

    public boolean isEnterMaps() {
        return getBooleanValue("enterMaps", false);
    }


    public String getVeriSahibiFormu() {
        return getString("veriSahibiFormu", "");
    }

    public void setVeriSahibiFormu(String formUrl) {
        putString("veriSahibiFormu", formUrl);
    }

    /**
     * Its getter isFromFavorites appears further down, after the checkout strings, with a false
     * fallback.
     */
    public void setFromFavorites(boolean isFromFavorites) {

        putBoolean("isFromFavorites", isFromFavorites);
    }

    /**
     * Checkout button texts and the pop-ups below are raw strings under snake_case keys, each read
     * back with a fallback of "".
     */
    public void setCheckoutAddressButton(String data) {

        putString("checkout_address_button", data);
    }

    public String getCheckoutAddressButton() {
        return getString("checkout_address_button", "");
    }

    /**
     * The method names spell Delivey, but the key is "checkout_delivery_button" in both setter and
     * getter.
     */
    public void setCheckoutDeliveyButton(String data) {

        putString("checkout_delivery_button", data);
    }

    public String getCheckoutDeliveyButton() {
        return getString("checkout_delivery_button", "");
    }


    public void setCheckoutAgreementButton(String data) {

        putString("checkout_agreement_button", data);
    }

    public String getCheckoutAgreementButton() {
        return getString("checkout_agreement_button", "");
    }

    public void setCheckoutPaymentButton(String data) {

        putString("checkout_payment_button", data);
    }

    public String getCheckoutPaymentButton() {
        return getString("checkout_payment_button", "");
    }

    public void setCheckoutChangePopUp(String data) {

        putString("checkout_change_pop_up", data);
    }

    public String getCheckoutChangePopUp() {
        return getString("checkout_change_pop_up", "");
    }

    public void setShowCreditCardPoint(String data) {

        putString("show_credit_card_point", data);
    }

    public String getShowCreditCardPoint() {
        return getString("show_credit_card_point", "");
    }


    public boolean isFromFavorites() {
        return getBooleanValue("isFromFavorites", false);
    }

    /**
     * Read by getFavoriteCount with no fallback, so a count never stored comes from the
     * one-argument getInt default.
     */
    public void setFavoriteCount(int count) {

        putInt("favoriteCount", count);
    }

    public int getFavoriteCount() {
        return getInt("favoriteCount");
    }

    public void setWhatsappUrl(String whatsappUrl) {
        putString("whatsappUrl", whatsappUrl);
    }

    public String getWhatsappUrl() {
        return getString("whatsappUrl", "");
    }


    /**
     * Returns the SKUs kept by addLastViewedProducts, newest first, split from one comma-joined
     * string; when nothing is stored the result is an empty array rather than null.
     */
    public String[] getLastViewedProducts() {

        String temp = getString("LastViewedProducts", "");

        String[] splitItem = new String[0];

        // Splitting "" would give one empty element, so the empty case keeps the zero-length
        // array; for "A,B" the result is {"A","B"}, and because String.split drops trailing empty
        // strings a stored "A," yields just {"A"}.
        if (temp != null && !temp.isEmpty()) {

            splitItem = temp.split(",");

        }

        return splitItem;
    }

    /**
     * Puts the SKU at the front and drops any earlier copy of it: with "A,B,C" stored, adding "B"
     * stores "B,A,C". A null or empty SKU leaves the list untouched.
     */
    public void addLastViewedProducts(String sku) {

        if (Utils.isNotNullAndNotEmpty(sku)) {

            String temp = getString("LastViewedProducts", "");

            // On the first call the stored string is "", whose split gives {""}; the loop then
            // appends ",", so adding "A" stores "A,", which getLastViewedProducts reads back as
            // {"A"}, and the next add, say "B", stores "B,A".
            String[] splitItem = temp.split(",");

            int splitLength = splitItem.length;

            // keep at most 10 entries, newest first
            if (splitItem.length == 10) {

                // Only the first nine old entries are copied, so with ten stored the oldest is
                // dropped and the new SKU makes ten again; when the SKU is already among those
                // nine, its copy is skipped and the list shrinks to nine.
                splitLength = 9;
            }
            StringBuilder sb = new StringBuilder(sku);

            for (int i = 0; i < splitLength; i++) {

                // An entry equal to the new SKU is skipped, since that SKU is already first in the
                // builder.
                if (splitItem[i].equals(sku)) {

                } else {
                    sb.append("," + splitItem[i]);
                }
            }

            // The whole list is rewritten in one put each call, newest SKU first.
            putString("LastViewedProducts", sb.toString());
        }

    }


    public void set3DPaymentType(String paymentType) {
        putString("3DPaymentType", paymentType);
    }

    public String get3DPaymentType() {
        return getString("3DPaymentType", "");
    }

    /**
     * Writes the code under two keys, the Insider copy first, so both getters return it
     * afterwards; calling setVeriparkCustomerCodeForInsider alone updates only the Insider key.
     */
    public void setVeriparkCustomerCode(String code) {
        setVeriparkCustomerCodeForInsider(code);
        putString("veriparkCustomerCode", code);
    }

    public String getVeriparkCustomerCode() {

        return getString("veriparkCustomerCode", "");
    }

    /**
     * The OTP gift card message, underline text and underline link are three separate keys, each
     * read with a "" fallback.
     */
    public void setOtpGiftCardMessage(String giftCardMessage) {

        putString("OtpGiftCardMessage", giftCardMessage);
    }

    public String getOtpGiftCardMessage() {

        return getString("OtpGiftCardMessage", "");
    }


    public void setGiftCardOtpUnderline(String giftCardOtpUnderline) {

        putString("GiftCardOtpUnderline", giftCardOtpUnderline);
    }

    public String getGiftCardOtpUnderline() {

        return getString("GiftCardOtpUnderline", "");
    }


    public void setGiftCardOtpUnderlineLink(String giftCardOtpUnderlineLink) {

        putString("GiftCardOtpUnderlineLink", giftCardOtpUnderlineLink);
    }

    public String getGiftCardOtpUnderlineLink() {

        return getString("GiftCardOtpUnderlineLink", "");
    }


    public void setProductDetailPayment(String productDetailPayment) {

        putString("ProductDetailPayment", productDetailPayment);
    }

    public String getProductDetailPayment() {

        return getString("ProductDetailPayment", "");
    }


    public void setAppLogo(String appLogo) {

        putString("appLogo", appLogo);
    }

    public String getAppLogo() {

        return getString("appLogo", "");
    }

    public void setGiftCardImageUrl(String giftCardImageUrl) {
        putString("GiftCardImageUrl", giftCardImageUrl);
    }

    public String getGiftCardImageUrl() {
        return getString("GiftCardImageUrl", "");
    }

    /**
     * Product-page review and Instagram flags both fall back to false, so each reads false until
     * its setter stores true.
     */
    public void setPdpReview(Boolean pdpReview) {
        putBoolean("pdpReview", pdpReview);
    }

    public Boolean getPdpReview() {
        return getBooleanValue("pdpReview", false);
    }

    public void setPdpInstagram(Boolean pdpInstagram) {
        putBoolean("pdpInstagram", pdpInstagram);
    }

    public Boolean getPdpInstagram() {
        return getBooleanValue("pdpInstagram", false);
    }

    /**
     * Stored under "GiftOnlineCardImageUr"; getGiftOnlineCardImageUr reads that same literal.
     */
    public void setGiftOnlineCardImageUrl(String onlineCardImageUrl) {
        putString("GiftOnlineCardImageUr", onlineCardImageUrl);
    }

    public void setPushToken(String PushToken) {
        putString("PushToken", PushToken);
    }

    public String getPushToken() {
        return getString("PushToken", "");
    }

    public String getGiftOnlineCardImageUr() {
        return getString("GiftOnlineCardImageUr", "");
    }

    public void setRmaPopup(String rmaPopup) {
        putString("RmaPopup", rmaPopup);
    }

    public String getRmaPopup() {
        return getString("RmaPopup", "");
    }


    public void setOtpGiftCardLimit(String otpGiftCardLimit) {

        // Starts at 0 so that a failed parse stores 0: "250" stores 250, while "12.5", "abc", null
        // or "3000000000", which is beyond int range, all make parseInt throw and store 0.
        int giftCardLimit = 0;
        try {

            giftCardLimit = Integer.parseInt(otpGiftCardLimit);

        } catch (Exception e) {
            // not a number: the limit stays 0
        }

        putInt("OtpGiftCardLimit", giftCardLimit);
    }

    public int getOtpGiftCardLimit() {

        // Falls back to 0 too, so an unset limit and an unparsable one read the same.
        return getInt("OtpGiftCardLimit", 0);
    }

    public void setVeriparkCustomerCodeForInsider(String code) {
        putString("veriparkCustomerCodeForInsider", code);
    }

    public String getVeriparkCustomerCodeForInsider() {

        return getString("veriparkCustomerCodeForInsider", "");
    }

    /**
     * Stored under the short key "RMA" and read back with a false fallback.
     */
    public void setRMACreateRequestButton(Boolean rma) {
        putBoolean("RMA", rma);
    }

    public Boolean getRMACreateRequestButton() {
        return getBooleanValue("RMA", false);
    }

    /**
     * Uses the IDENTIFICATION constant for the key, shared with getIdentification, which falls
     * back to false.
     */
    public void setIdentification(Boolean iden) {
        putBoolean(IDENTIFICATION, iden);
    }

    public Boolean getIdentification() {
        return getBooleanValue(IDENTIFICATION, false);
    }

    /**
     * Fit-analytics and profile gift-card flags also fall back to false.
     */
    public void setFitAnalyticsOpen(Boolean fitAnalyticsOpen) {
        putBoolean("FitAnalyticsOpen", fitAnalyticsOpen);
    }

    public Boolean getFitAnalyticsOpen() {
        return getBooleanValue("FitAnalyticsOpen", false);
    }

    public void setProfileGiftCard(Boolean profileGiftCard) {
        putBoolean("profileGiftCard", profileGiftCard);
    }

    public Boolean getProfileGiftCard() {
        return getBooleanValue("profileGiftCard", false);
    }

    // Checkout agreement settings read by the older agreement step.
    public Boolean getDistanceInformationPopup() {
        return getBooleanValue("distanceInformationPopup");
    }

    public Boolean getAgreementEnabled() {
        return getBooleanValue("agreementEnabled");
    }

    public String getUserRole() {
        return getString("userRole");
    }
}
