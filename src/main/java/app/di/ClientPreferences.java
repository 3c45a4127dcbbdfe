package app.di;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.UserLocationUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Client preferences helper.
 * SharedPreferences instance'ını encapsulate eder.
 */
public final class ClientPreferences {

    private static final String KEY_PAYMENT_PROVIDER = "paymentprovider";
    /**
     * Package-private keys are read directly by NetworkClientFactory to pick a certificate pin.
     */
    static final String KEY_BASE_URL = "baseUrl";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_CUSTOMER = "customer";
    private static final String KEY_PAYMENT_PROVIDER_TEST = "paymentprovider_test";
    private static final String KEY_LAST_VIEWED_PRODUCTS = "LastViewedProducts";
    private static final String KEY_GARANTI_PAY = "garantiPay";
    private static final String KEY_GARANTIPAY_PROD_TEST = "garantipayProdTest";
    private static final String KEY_PELRORO_PHONE_NUMBER = "pelroroPhoneNumber";
    private static final String KEY_VERIPARK_CUSTOMER_CODE_FOR_INSIDER = "veriparkCustomerCodeForInsider";
    private static final String KEY_PELRORO_ACTIVATION_PASSIVE = "pelroroActivationPassive";
    private static final String KEY_USER_LOCATION = "user_location";
    private static final String KEY_REGISTER_USER_MODEL = "registerUserModel";
    private static final String KEY_IS_STORE_USER_LOGGED_IN = "isMaviUserLoggedIn";
    private static final String KEY_IS_PELRORO_USER_LOGGED_IN = "isPelroroUserLoggedIn";
    private static final String KEY_IS_EMPLOYEE = "isEmployee";
    static final String KEY_SSL_PINNING_ON_ANDROID = "isSslPinningOnAndroid";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_RUNNING = "sslPinningCertificateHashKeyRunning";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_TEST = "sslPinningCertificateHashKeyTest";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_STAGED = "sslPinningCertificateHashKeyStaged";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_S1 = "sslPinningCertificateHashKeyS1";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_P1 = "sslPinningCertificateHashKeyP1";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH_APP0 = "sslPinningCertificateHashKeyAPP0";
    static final String KEY_SSL_PINNING_CERTIFICATE_HASH = "sslPinningCertificateHashKey";
    private static final String KEY_PELRORO_CARD_NUMBER = "pelroroCardNumber";
    private static final String KEY_OTP_ACCESS_TOKEN = "otpAccessToken";
    private static final String KEY_OTP_VERIFIED = "otpVerified";

    public final android.content.SharedPreferences prefs;

    /** The same store under the names the screens and trackers read it by. */
    public final android.content.SharedPreferences sharedPreferences;
    public final android.content.SharedPreferences preferences;

    /**
     * SharedPreferences getSharedPreferences mode PRIVATE (sadece bu app):
     * - MODE_PRIVATE: Sadece bu app erişebilir
     */
    public ClientPreferences(Context context) {
        // Every instance opens the same named preferences file, so writes through one are visible
        // through the others.
        this.prefs = context.getSharedPreferences(
                "MaviV2ClientPreferences",
                Context.MODE_PRIVATE
        );
        this.sharedPreferences = prefs;
        this.preferences = prefs;
    }

    public void setPelroroCardNumber(String pelroroCardNumber) {
        prefs.edit().putString(KEY_PELRORO_CARD_NUMBER, pelroroCardNumber).apply();
    }

    public String getPelroroCardNumber() {
        return prefs.getString(KEY_PELRORO_CARD_NUMBER, null);
    }

    /** The card number, under the name the card sign-up screens read and write it by. */
    public String getCardNumber() {
        return getPelroroCardNumber();
    }

    public void setCardNumber(String cardNumber) {
        setPelroroCardNumber(cardNumber);
    }

    public void setStoreUserLoggedIn(boolean isStoreUserLoggedIn) {
        prefs.edit().putBoolean(KEY_IS_STORE_USER_LOGGED_IN, isStoreUserLoggedIn).apply();
    }

    /** setStoreUserLoggedIn under the name the register code check calls. */
    public void setLoginCompleted(boolean isStoreUserLoggedIn) {
        setStoreUserLoggedIn(isStoreUserLoggedIn);
    }

    public boolean isStoreUserLoggedIn() {
        return prefs.getBoolean(KEY_IS_STORE_USER_LOGGED_IN, false);
    }

    /**
     * Verilen key altında string değer saklar.
     */
    public void saveString(String key, String value) {
        // commit writes synchronously, so the value is on disk when this returns; the apply-based
        // setters write in the background.
        prefs.edit().putString(key, value).commit();
    }

    /** The signed-in customer's email, under the key "userEmail". */
    public void setEmail(String email) {
        saveString("userEmail", email);
    }

    /** The shop account's sign-in flag (MainActivity, DeeplinkNavigator, the home page). */
    public boolean isMaviUserLoggedIn() {
        return isStoreUserLoggedIn();
    }

    public void setMaviUserLoggedIn(boolean isMaviUserLoggedIn) {
        setStoreUserLoggedIn(isMaviUserLoggedIn);
    }

    public boolean isUserLoggedIn() {
        return isStoreUserLoggedIn();
    }

    public boolean isLoggedIn() {
        return isStoreUserLoggedIn();
    }

    /** Whether the shopper goes through checkout as a guest. */
    public boolean isGuestUser() {
        return prefs.getBoolean("guest_checkout", false);
    }

    /** The active-user flag the card sign-up's screen view reports: the shop account's sign-in flag. */
    public boolean getUserId() {
        return isStoreUserLoggedIn();
    }

    /** The user status the barcode scanner's screen view reports: the shop account's sign-in flag. */
    public boolean getUserStatus() {
        return isStoreUserLoggedIn();
    }

    /** The stored young-card flag (the card tab of the bottom bar). */
    public boolean isPelroroYoung() {
        return prefs.getBoolean("isPelroroYoung", false);
    }

    public String getAuthToken() {
        return getToken();
    }

    public String getAccessToken() {
        return getToken();
    }

    /** Marks that the session was opened from a link. */
    public void setIsFromDeeplink(boolean isFromDeeplink) {
        prefs.edit().putBoolean("isFromDeeplink", isFromDeeplink).apply();
    }

    // Pelroro state
    public boolean isPelroroUserLoggedIn() {
        return prefs.getBoolean(KEY_IS_PELRORO_USER_LOGGED_IN, false);
    }

    /**
     * Only ever sets true; clearSession is what removes the flag.
     */
    public void setPelroroUserLoggedIn() {
        prefs.edit().putBoolean(KEY_IS_PELRORO_USER_LOGGED_IN, true).apply();
    }

    /** setPelroroUserLoggedIn under the name the register code check calls. */
    public void markVeriparkMember() {
        setPelroroUserLoggedIn();
    }

    // User location (fast delivery için)
    public void setUserLocation(UserLocationUiModel userLocationUiModel) {
        Gson gson = new Gson();
        String json = gson.toJson(userLocationUiModel);
        prefs.edit().putString(KEY_USER_LOCATION, json).apply();
    }

    public UserLocationUiModel getUserLocation() {
        // Returns null when no location has been stored.
        String json = prefs.getString(KEY_USER_LOCATION, null);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(
                    json, UserLocationUiModel.class);
        }
        return null;
    }

    // Token management
    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        prefs.edit().putString(KEY_TOKEN, token).commit();
    }

    public void setRefreshToken(String refreshToken) {
        prefs.edit().putString(KEY_REFRESH_TOKEN, refreshToken).commit();
    }

    public String getRefreshToken() {
        return prefs.getString(KEY_REFRESH_TOKEN, null);
    }

    // Email/username
    public String getUserEmail() {
        // Prefers the stored customer's email, then falls back to the saved username, then to an
        // empty string.
        GetCustomerUiModel customer = getCustomer();
        String email = null;
        if (customer != null && customer.getCustomer() != null) {
            email = customer.getCustomer().getEmail();
        }
        if (email == null) {
            return prefs.getString(KEY_USERNAME, "");
        }
        return email;
    }

    public void setUsername(String username) {
        prefs.edit().putString(KEY_USERNAME, username).apply();
    }

    /** setUsername under the name the account-update code check calls. */
    public void setUserName(String username) {
        setUsername(username);
    }

    public String getUserName() {
        return prefs.getString(KEY_USERNAME, "");
    }

    /** True when the name the user signed in with is an e-mail address rather than a phone number. */
    public boolean isLoggedInWithEmail() {
        String userName = getUserName();
        return userName != null && userName.contains("@");
    }

    // Customer info
    public void saveCustomer(GetCustomerUiModel customer) {
        // A missing customer stores a null code, which removes that key from the preferences.
        String customerCode = null;
        if (customer != null && customer.getCustomer() != null) {
            customerCode = customer.getCustomer().getCustomerCode();
        }

        prefs.edit().putString(KEY_VERIPARK_CUSTOMER_CODE_FOR_INSIDER, customerCode).apply();

        Gson gson = new Gson();
        String json = gson.toJson(customer);
        prefs.edit().putString(KEY_CUSTOMER, json).apply();
    }

    /** The stored customer, under the names the card sign-up screens replace it by. */
    public void clearCustomer() {
        saveCustomer(null);
    }

    public void setCustomer(GetCustomerUiModel customer) {
        saveCustomer(customer);
    }

    /** getCustomer under the name the profile page and the checkout agreement's collector call. */
    public GetCustomerUiModel getCustomerModel() {
        return getCustomer();
    }

    public GetCustomerUiModel getCustomer() {
        String json = prefs.getString(KEY_CUSTOMER, null);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(
                    json, GetCustomerUiModel.class);
        }
        return null;
    }

    public boolean isEmployee() {
        // False when no customer is stored or the flag is null.
        Boolean isEmployee = false;
        GetCustomerUiModel customer = getCustomer();
        if (customer != null && customer.getCustomer() != null) {
            isEmployee = customer.getCustomer().isEmployee();
            if (isEmployee == null) {
                isEmployee = false;
            }
        }
        return isEmployee;
    }

    /** The cart's personal discount title: a staff member's discount (isEmployee). */
    public boolean hasPersonalDiscount() {
        return isEmployee();
    }

    public boolean isBirthDateValidated() {
        Boolean isBirthDateValidated = false;
        GetCustomerUiModel customer = getCustomer();
        if (customer != null && customer.getCustomer() != null) {
            isBirthDateValidated = customer.getCustomer().isBirthDateValidated();
            if (isBirthDateValidated == null) {
                isBirthDateValidated = false;
            }
        }
        return isBirthDateValidated;
    }

    public boolean isYouthApplicationAvailable() {
        Boolean isAvailable = false;
        GetCustomerUiModel customer = getCustomer();
        if (customer != null && customer.getCustomer() != null) {
            isAvailable = customer.getCustomer().isAvailableForYouthApplication();
            if (isAvailable == null) {
                isAvailable = false;
            }
        }
        // Employees are never eligible, whatever the stored flag says.
        return isAvailable && !isEmployee();
    }

    public String getCustomerEmail() {
        String email = null;
        GetCustomerUiModel customer = getCustomer();
        if (customer != null) {
            email = customer.getEmail();
        }
        // String.valueOf turns a missing email into the text "null", never a null reference.
        return String.valueOf(email);
    }

    public boolean isSegmentOneCustomer() {
        Boolean isSegmentOne = false;
        GetCustomerUiModel customer = getCustomer();
        if (customer != null && customer.getCustomer() != null) {
            Integer segment = customer.getCustomer().getCustomerSegment();
            // Exactly segment 1 and not an employee; a null segment counts as false.
            isSegmentOne = segment != null && segment == 1;
            if (isEmployee()) {
                isSegmentOne = false;
            }
        }
        return isSegmentOne;
    }

    // P1 environment detection
    /** isP1Environment under the name the password and security page calls. */
    public boolean isProduction() {
        return isP1Environment();
    }

    public boolean isP1Environment() {
        String baseUrl = getBaseUrl();
        // Substring match anywhere in the URL. The production default contains "p1", so this is
        // true when no URL is stored.
        return baseUrl != null && baseUrl.contains("p1");
    }

    // S1 / GarantiPay prod test
    public boolean isGarantiPayEnabled() {
        String baseUrl = getBaseUrl();
        // A base URL containing "s1" reads the prod-test flag; every other URL reads the regular
        // flag. Both default to false.
        if (baseUrl != null && baseUrl.contains("s1")) {
            return prefs.getBoolean(KEY_GARANTIPAY_PROD_TEST, false);
        }
        return prefs.getBoolean(KEY_GARANTI_PAY, false);
    }

    public String getPaymentProvider() {
        // Only an exact match with the production default uses the production key. Any other URL,
        // including a trailing-slash variant, uses the test key. Returns an empty string when
        // unset.
        String key = getBaseUrl().equals("https://p1-api.shop.example") ?
                KEY_PAYMENT_PROVIDER : KEY_PAYMENT_PROVIDER_TEST;
        return prefs.getString(key, "");
    }

    /** The clarification text the young card screen opens: its page under the shop's address. */
    public String getClarificationTextLink() {
        return getBaseUrl() + "/pelroro-aydinlatma-metni";
    }

    public String getBaseUrl() {
        // Never returns null or empty: a missing or empty stored value yields the production
        // default.
        String baseUrl = prefs.getString(KEY_BASE_URL, "");
        if (baseUrl == null || baseUrl.isEmpty()) {
            // Default to production
            baseUrl = "https://p1-api.shop.example";
        }
        return baseUrl;
    }

    // Last viewed products
    public void addLastViewedProduct(String productCode) {
        // Stored as one comma-joined string, oldest first and newest last. productCode must be
        // non-null, an empty code is ignored, and codes must not contain commas since they are
        // split on them.
        if (productCode.length() > 0) {
            String listOfProducts = prefs.getString(KEY_LAST_VIEWED_PRODUCTS, "");
            List<String> allLastViewedProducts = null;

            // Convert to list
            if (listOfProducts != null) {
                allLastViewedProducts = StringUtils.split(listOfProducts, new String[]{","});
            }

            // En fazla 10 ürün tutulur
            Integer maxSize = null;
            if (allLastViewedProducts != null) {
                // With a full list of 10, only 9 are kept, so the new code brings it back to 10.
                if (allLastViewedProducts.size() == 10) {
                    maxSize = 9;
                } else {
                    maxSize = allLastViewedProducts.size();
                }
            }

            List<String> newProducts = null;
            if (maxSize != null && allLastViewedProducts != null) {
                // Remove if already exists
                List<String> filtered = new ArrayList<>();
                // A code already present is dropped here and re-added at the end, making it the
                // newest.
                for (String product : allLastViewedProducts) {
                    if (!product.equals(productCode)) {
                        filtered.add(product);
                    }
                }
                // Example: stored A,B,C and adding B gives filtered A,C; keeping the last 3 keeps
                // both, and the result is A,C,B.
                newProducts = filtered.subList(Math.max(0, filtered.size() - maxSize), filtered.size());
            }

            String updatedString = null;
            if (newProducts != null) {
                updatedString = CollectionsKt.joinToString(newProducts, ",", "", "", -1, "...", null);
            }

            // Add new product
            if (updatedString == null || updatedString.isEmpty()) {
                // Nothing is left to keep, so the new code is stored alone.
                updatedString = productCode;
            } else {
                updatedString = updatedString + "," + productCode;
            }

            prefs.edit().putString(KEY_LAST_VIEWED_PRODUCTS, updatedString).apply();
        }
    }

    public String[] getLastViewedProducts() {
        String listOfLastViewed = prefs.getString(KEY_LAST_VIEWED_PRODUCTS, "");
        // Empty array when nothing is stored; order matches storage, oldest first.
        if (listOfLastViewed != null && listOfLastViewed.length() > 0) {
            List<String> result = StringUtils.split(listOfLastViewed, new String[]{","});
            return result.toArray(new String[0]);
        }
        return new String[0];
    }

    public void setFastDeliveryActive(boolean isActive) {
        prefs.edit().putBoolean("isFastDeliveryActive", isActive).apply();
    }

    public boolean isFastDeliveryActive() {
        return prefs.getBoolean("isFastDeliveryActive", false);
    }

    public boolean isPelroroActivationPassive() {
        return prefs.getBoolean(KEY_PELRORO_ACTIVATION_PASSIVE, false);
    }

    /** The cart page's screen view reads the activation-passive flag under this name. */
    public boolean isActivationPassive() {
        return isPelroroActivationPassive();
    }

    /** The cart's alternative mode: its link row instead of the favourites and recommendation rows. */
    public boolean isAlternativeMode() {
        return prefs.getBoolean("isAlternativeMode", false);
    }

    // Phone check of the loyalty card sign-up: the access token its one-time-code flow runs with
    // (a client token first, then the one the code check gives) and whether the code was checked.
    public String getOtpAccessToken() {
        return prefs.getString(KEY_OTP_ACCESS_TOKEN, null);
    }

    public void setAccessToken(String otpAccessToken) {
        prefs.edit().putString(KEY_OTP_ACCESS_TOKEN, otpAccessToken).apply();
    }

    public boolean isOtpVerified() {
        return prefs.getBoolean(KEY_OTP_VERIFIED, false);
    }

    public void setOtpVerified(boolean otpVerified) {
        prefs.edit().putBoolean(KEY_OTP_VERIFIED, otpVerified).apply();
    }

    public void clearSession() {
        // All removals land in one apply. Base URL, pinning settings, username, location, last
        // viewed products and card number survive a session clear.
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_TOKEN);
        editor.remove(KEY_REFRESH_TOKEN);
        editor.remove("userEmail");
        editor.remove(KEY_IS_EMPLOYEE);
        editor.remove(KEY_IS_STORE_USER_LOGGED_IN);
        editor.remove(KEY_IS_PELRORO_USER_LOGGED_IN);
        editor.remove(KEY_PELRORO_PHONE_NUMBER);
        editor.remove(KEY_REGISTER_USER_MODEL);
        editor.remove(KEY_CUSTOMER);
        editor.apply();
    }

    // Register user
    public RegisterUserUiModel getRegisterUserModel() {
        // Null when no registration model has been stored.
        String json = prefs.getString(KEY_REGISTER_USER_MODEL, null);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(
                    json, RegisterUserUiModel.class);
        }
        return null;
    }

    // Generic object storage (JSON)
    public void putObject(Object obj, String key) {
        // Written with apply, so it reaches disk asynchronously. Any key can be used, including
        // ones the typed getters read.
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        prefs.edit().putString(key, json).apply();
    }

    // Customer service contacts of the help sheet (remote config values of the environment)
    public String getWhatsapp() {
        return prefs.getString(isP1Environment() ? "customerServiceWhatsappNumberProd" : "customerServiceWhatsappNumberTest", "");
    }

    public String getEmail() {
        return prefs.getString(isP1Environment() ? "customerServiceMailAddressProd" : "customerServiceMailAddressTest", "");
    }

    public String getPhone() {
        return "tel:" + prefs.getLong(isP1Environment() ? "customerServicePhoneNumberProd" : "customerServicePhoneNumberTest", 0L);
    }
}
