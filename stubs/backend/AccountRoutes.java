// Stand-in for the shop's backend (test/run double, not the real service): the account area.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registration, forgotten password, the loyalty ("veripark") customer record and its SMS codes,
 * account info, password and two-factor settings, log-out, account deletion, the settings page
 * and the address book. Sign-in itself is AuthRoutes and UserRoutes.
 * <p>
 * SMS codes: every sendOtp (and a delete-account request) makes a new random six-digit code for
 * the phone, kept in {@link Store#smsCodes}; tests read it with {@link Store#smsCode}. Answers of
 * the customer service carry responseCode 1200 ("İşlem başarılı.") on success and 1500 with a
 * message on a refusal, as the screens test them.
 */
public final class AccountRoutes implements Routes {
    static final String VERIPARK_MAVI = Router.MAVI + "/customer/veripark";
    static final String VERIPARK_SHOP = Router.SHOP + "/customer/veripark";
    static final int OK = 1200;
    static final int REFUSED = 1500;
    static final String OK_MESSAGE = "İşlem başarılı.";

    @Override
    public void register(Router router) {
        // one-time codes and the loyalty customer
        router.post(VERIPARK_SHOP + "/sendOtp", this::sendOtp);
        router.post(VERIPARK_MAVI + "/validateOtp", this::validateOtp);
        router.post(VERIPARK_MAVI + "/getCustomerInfo", this::getCustomerInfo);
        router.post(VERIPARK_MAVI + "/getCustomer", this::getCustomerOld);
        router.post(VERIPARK_MAVI + "/saveCustomer", this::saveCustomer);
        router.post(VERIPARK_MAVI + "/getCustomerLoyaltyDetails", this::loyaltyDetails);
        router.post(VERIPARK_MAVI + "/deleteKartusCustomer", this::deleteLoyaltyCustomer);
        router.post(Router.MAVI + "/users/{user}/kartuscard/create", this::createCard);
        // registration and the shop account
        router.get(Router.MAVI + "/getregisteraggrement", this::agreements);
        router.post(Router.MAVI + "/users", this::registerUser);
        router.put(Router.MAVI + "/users/{user}", this::updateUser);
        router.post(Router.MAVI + "/forgottenpasswordtokens", this::forgottenPassword);
        router.post(Router.SHOP + "/oauth/logout", this::logout);
        router.post(Router.SHOP + "/users/{user}/update/password", this::updatePassword);
        router.put(Router.SHOP + "/users/{user}/update-two-factor-verification", this::updateTwoFactor);
        router.post(Router.MAVI + "/users/{user}/delete-user", this::deleteUser);
        router.get(Router.MAVI + "/users/{user}/canRequestEmailVerification", this::canRequestEmailVerification);
        router.post(Router.SHOP + "/email/verification/users/{user}/request", this::requestEmailVerification);
        router.get(Router.MAVI + "/cms/profile", req -> req.store().seed("account").getAsJsonObject().get("profileSettings"));
        // address book
        router.get(Router.SHOP + "/users/{user}/addresses", this::addresses);
        router.post(Router.MAVI + "/users/{user}/addresses/create", this::createAddress);
        router.put(Router.MAVI + "/users/{user}/addresses/{addressId}", this::updateAddress);
        router.delete(Router.MAVI + "/users/{user}/addresses/{addressId}", this::deleteAddress);
        router.get(Router.MAVI + "/provinces", this::provinces);
        router.get(Router.MAVI + "/districts", this::districts);
        router.get(Router.MAVI + "/neighborhoods", this::neighborhoods);
        router.post(Router.MAVI + "/users/{user}/get-entity-name-by-tax-number", this::entityName);
    }

    // ---- one-time codes --------------------------------------------------------------------------

    /** SendOtpRequestDtoBody → SendOtpDto {responseCode, responseMessage}. */
    private Object sendOtp(Request req) {
        req.token();
        JsonObject body = req.jsonObject();
        String phone = string(body, "mobilePhone");
        if (Store.phoneDigits(phone).length() < 10) {
            return codeAnswer(REFUSED, "Lütfen geçerli bir cep telefonu numarası giriniz.");
        }
        req.store().newSmsCode(phone);
        return codeAnswer(OK, OK_MESSAGE);
    }

    /**
     * ValidateOtpRequestDtoBody → ValidateOtpDto {isValid, responseCode, responseMessage, token}.
     * A right code is used up; with isCreateToken the answer carries an access token for the
     * account with that phone (a client token when there is none).
     */
    private Object validateOtp(Request req) {
        Store.Token caller = req.token();
        Store store = req.store();
        JsonObject body = req.jsonObject();
        String phone = string(body, "mobilePhone");
        String code = string(body, "otpCode");
        Map<String, Object> r = new LinkedHashMap<>();
        String expected = store.smsCode(phone);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            r.put("isValid", false);
            r.put("responseCode", REFUSED);
            r.put("responseMessage", "Doğrulama kodu hatalı.");
            return r;
        }
        store.smsCodes.remove(Store.phoneDigits(phone));
        store.verifiedPhones.add(Store.phoneDigits(phone));
        r.put("isValid", true);
        r.put("responseCode", OK);
        r.put("responseMessage", OK_MESSAGE);
        if (bool(body, "isCreateToken")) {
            Store.User owner = userWithPhone(store, phone);
            Store.Token t = store.issueAccessToken(caller.clientId, owner == null ? null : owner.uid, "basic");
            store.codeTokenPhones.put(t.value, Store.phoneDigits(phone));
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("value", t.value);
            token.put("tokenType", "bearer");
            token.put("expiration", String.valueOf(t.expiresAtMillis));
            token.put("scope", List.of("basic"));
            r.put("token", token);
        }
        return r;
    }

    // ---- the loyalty customer --------------------------------------------------------------------

    /** GetCustomerRequestDto {mobilePhone, ...} → GetCustomerResponse. */
    private Object getCustomerInfo(Request req) {
        Store.Token caller = req.token();
        Store store = req.store();
        String phone = string(req.jsonObject(), "mobilePhone");
        if (phone == null) {
            // Asked with no phone: the phone whose code check gave the caller's token.
            phone = store.codeTokenPhones.get(caller.value);
        }
        Store.Customer c = store.customer(phone);
        Store.User user = c != null && c.email != null ? store.user(c.email) : null;
        if (user == null) {
            user = userWithPhone(store, phone);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("customer", c == null ? null : customerJson(store, c));
        r.put("email", user != null ? user.uid : c != null ? c.email : null);
        r.put("hasPelroro", c != null && c.pelroroMember);
        r.put("isMaviMember", user != null);
        r.put("isVeriparkMember", c != null);
        JsonObject agreements = agreementSeed(store);
        r.put("upToDateMembershipAgreement", upToDate(c, agreements, "membershipAgreement"));
        r.put("upToDateClarificationAgreement", upToDate(c, agreements, "clarificationTextAgreement"));
        r.put("upToDateExpressConsentAgreement", upToDate(c, agreements, "expressConsentAgreement"));
        r.put("upToDateExpressConsentPelroroAgreement", upToDate(c, agreements, "expressConsentPelroroAgreement"));
        r.put("upToDatePelroroAgreement", upToDate(c, agreements, "pelroroAgreement"));
        return r;
    }

    /** The old endpoint: CustomerDto alone. */
    private Object getCustomerOld(Request req) {
        req.token();
        Store.Customer c = req.store().customer(string(req.jsonObject(), "mobilePhone"));
        if (c == null) {
            return codeAnswer(REFUSED, "Müşteri bulunamadı.");
        }
        return customerJson(req.store(), c);
    }

    /**
     * SaveCustomerRequestDtoBody → SaveCustomerResponse {customerCode, cardNumber, responseCode,
     * responseMessage}. Finds the record by oldMobilePhone, mobilePhone or customerCode (a new one
     * when there is none), copies the fields sent, adds the approved agreements and, with
     * giveVirtualCard, gives a card number.
     */
    private Object saveCustomer(Request req) {
        req.token();
        Store store = req.store();
        JsonObject b = req.jsonObject();
        String phone = string(b, "mobilePhone");
        String oldPhone = string(b, "oldMobilePhone");
        Store.Customer c = oldPhone != null ? store.customer(oldPhone) : null;
        if (c == null && phone != null) {
            c = store.customer(phone);
        }
        String code = string(b, "customerCode");
        if (c == null && code != null) {
            for (Store.Customer each : store.customers.values()) {
                if (code.equals(each.customerCode)) {
                    c = each;
                }
            }
        }
        if (c == null) {
            if (Store.phoneDigits(phone).length() < 10) {
                return saveAnswer(null, REFUSED, "Lütfen geçerli bir cep telefonu numarası giriniz.");
            }
            c = new Store.Customer();
            c.customerCode = store.newNumber(9);
        }
        if (phone != null && !Store.phoneDigits(phone).equals(Store.phoneDigits(c.mobilePhone))) {
            Store.Customer other = store.customer(phone);
            if (other != null && other != c) {
                return saveAnswer(c, REFUSED, "Bu telefon numarası başka bir üyeliğe kayıtlı.");
            }
            if (c.mobilePhone != null) {
                store.customers.remove(Store.phoneDigits(c.mobilePhone));
            }
            c.mobilePhone = phone;
        }
        store.customers.put(Store.phoneDigits(c.mobilePhone), c);
        if (string(b, "firstName") != null) c.firstName = string(b, "firstName");
        if (string(b, "lastName") != null) c.lastName = string(b, "lastName");
        if (string(b, "email") != null && !string(b, "email").isEmpty()) c.email = string(b, "email");
        if (string(b, "birthDate") != null) c.birthDate = isoDay(string(b, "birthDate"));
        if (b.has("gender") && !b.get("gender").isJsonNull()) c.gender = b.get("gender").getAsInt();
        if (b.has("emailPermitted") && !b.get("emailPermitted").isJsonNull()) c.emailPermitted = bool(b, "emailPermitted");
        if (b.has("smsPermitted") && !b.get("smsPermitted").isJsonNull()) c.smsPermitted = bool(b, "smsPermitted");
        if (b.has("dataPermitted") && !b.get("dataPermitted").isJsonNull()) c.dataPermitted = bool(b, "dataPermitted");
        if (bool(b, "giveVirtualCard") && c.cardNumber == null) {
            c.cardNumber = "90" + store.newNumber(11);
            c.pelroroMember = true;
        }
        if (string(b, "cardNumber") != null) {
            c.cardNumber = string(b, "cardNumber");
            c.pelroroMember = true;
        }
        JsonArray forms = b.has("customerMembershipForms") && b.get("customerMembershipForms").isJsonArray()
                ? b.getAsJsonArray("customerMembershipForms") : new JsonArray();
        for (JsonElement e : forms) {
            JsonObject f = e.getAsJsonObject();
            if (!f.has("customerMembershipFormType") || f.get("customerMembershipFormType").isJsonNull()) {
                continue;
            }
            int type = f.get("customerMembershipFormType").getAsInt();
            // A form of no agreement this backend holds (e.g. the sign-up banner's type 0) is not kept.
            if (agreementSeed(store).entrySet().stream().noneMatch(a -> a.getValue().getAsJsonObject().has("customerMembershipFormType")
                    && a.getValue().getAsJsonObject().get("customerMembershipFormType").getAsInt() == type)) {
                continue;
            }
            c.forms.removeIf(old -> old.customerMembershipFormType != null && old.customerMembershipFormType == type);
            if (bool(f, "isApproved")) {
                Store.MembershipForm form = new Store.MembershipForm();
                form.customerMembershipFormType = type;
                form.formVersion = string(f, "formVersion");
                form.approveDate = string(f, "approveDate") != null ? string(f, "approveDate") : LocalDate.now().toString();
                c.forms.add(form);
            }
        }
        if (!c.forms.isEmpty()) {
            c.formStatus = 2;
        }
        // Approving the card programme's agreement joins it (giveVirtualCard, above, also gives a card number).
        int programme = formType(store, "pelroroAgreement");
        if (c.forms.stream().anyMatch(f -> f.customerMembershipFormType != null && f.customerMembershipFormType == programme)) {
            c.pelroroMember = true;
        }
        return saveAnswer(c, OK, OK_MESSAGE);
    }

    /** A day as the records keep it (yyyy-MM-dd); forms send it so or as the app shows it (dd.MM.yyyy). */
    static String isoDay(String day) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{2})\\.(\\d{2})\\.(\\d{4})").matcher(day);
        return m.matches() ? m.group(3) + "-" + m.group(2) + "-" + m.group(1) : day;
    }

    /** PelroroGetCustomerLoyaltyRequestDtoBody {customerCode} → GetCustomerLoyaltyDetailsResponse. */
    private Object loyaltyDetails(Request req) {
        req.token();
        String code = string(req.jsonObject(), "customerCode");
        Store.Customer c = null;
        for (Store.Customer each : req.store().customers.values()) {
            if (each.customerCode != null && each.customerCode.equals(code)) {
                c = each;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        if (c == null) {
            r.put("responseCode", REFUSED);
            r.put("responseMessage", "Müşteri bulunamadı.");
            return r;
        }
        r.put("type", c.pelroroMember ? "CARD" : "NONE");
        r.put("responseCode", OK);
        r.put("responseMessage", OK_MESSAGE);
        r.put("hasExpiringPoints", false);
        r.put("hasPoints", false);
        r.put("isAvailableForYouthApplication", false);
        r.put("isCampaignAvailable", c.pelroroMember);
        return r;
    }

    /** DeletePelroroAccountRequestDto {customerCode} → {responseCode, responseMessage}: leaves the card programme. */
    private Object deleteLoyaltyCustomer(Request req) {
        req.token();
        String code = string(req.jsonObject(), "customerCode");
        for (Store.Customer c : req.store().customers.values()) {
            if (c.customerCode != null && c.customerCode.equals(code)) {
                c.pelroroMember = false;
                c.cardNumber = null;
                c.forms.removeIf(f -> f.customerMembershipFormType != null
                        && (f.customerMembershipFormType == formType(req.store(), "pelroroAgreement")
                        || f.customerMembershipFormType == formType(req.store(), "expressConsentPelroroAgreement")));
                return codeAnswer(OK, OK_MESSAGE);
            }
        }
        return codeAnswer(REFUSED, "Müşteri bulunamadı.");
    }

    /** POST with the card number as the pelroroCardNo query (no body): joins the signed-in user's customer to the card programme. */
    private Object createCard(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Customer c = req.store().customer(u.contactPhone);
        if (c == null) {
            throw ApiError.badRequest("Error", "Kart programına katılmak için önce müşteri kaydı gerekli.");
        }
        String card = req.query("pelroroCardNo");
        c.cardNumber = card != null && !card.isEmpty() ? card : c.cardNumber != null ? c.cardNumber : "90" + req.store().newNumber(11);
        c.pelroroMember = true;
        u.pelroroCardStatus = "1";
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", c.cardNumber);
        return r;
    }

    // ---- registration and the shop account -------------------------------------------------------

    /** GetRegisterAgreementsDtoModel: the current text and version of each agreement. */
    private Object agreements(Request req) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : agreementSeed(req.store()).entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject().deepCopy();
            JsonObject language = new JsonObject();
            language.addProperty("isocode", "tr");
            language.addProperty("name", "Türkçe");
            language.addProperty("nativeName", "Türkçe");
            language.addProperty("active", true);
            a.add("language", language);
            r.add(e.getKey(), a);
        }
        return r;
    }

    /**
     * RegisterUserRequestDto → RegisterUserResponse {success, message}. Needs contactPhone proved
     * (its code in otp, or validated just before), a free e-mail address and phone number and a
     * password of 6+ characters.
     */
    private Object registerUser(Request req) {
        req.token();
        Store store = req.store();
        JsonObject b = req.jsonObject();
        String uid = string(b, "uid");
        String phone = string(b, "contactPhone");
        String password = string(b, "password");
        if (uid == null || !uid.contains("@")) {
            throw ApiError.badRequest("ValidationError", "Lütfen geçerli bir e-posta adresi giriniz.");
        }
        if (store.user(uid) != null) {
            throw ApiError.badRequest("DuplicateUidError", "Bu e-posta adresi ile kayıtlı bir üyelik bulunmaktadır.");
        }
        if (Store.phoneDigits(phone).length() < 10) {
            throw ApiError.badRequest("ValidationError", "Lütfen geçerli bir cep telefonu numarası giriniz.");
        }
        if (userWithPhone(store, phone) != null) {
            throw ApiError.badRequest("DuplicateUidError", "Bu telefon numarası ile kayıtlı bir üyelik bulunmaktadır.");
        }
        if (password == null || password.length() < 6) {
            throw ApiError.badRequest("ValidationError", "Şifreniz en az 6 karakter olmalıdır.");
        }
        // The phone must have been proved: by the code itself (otp) or by a validateOtp just before.
        String otp = string(b, "otp");
        String digits = Store.phoneDigits(phone);
        if (otp != null && !otp.isEmpty()) {
            if (!otp.trim().equals(store.smsCode(phone))) {
                throw ApiError.badRequest("ValidationError", "Doğrulama kodu hatalı.");
            }
            store.smsCodes.remove(digits);
        } else if (!store.verifiedPhones.remove(digits)) {
            throw ApiError.badRequest("ValidationError", "Telefon numaranızı doğrulamanız gerekiyor.");
        }
        Store.User u = new Store.User();
        u.uid = uid.trim().toLowerCase(Locale.ROOT);
        u.password = password;
        u.firstName = string(b, "firstName");
        u.lastName = string(b, "lastName");
        u.gender = string(b, "gender");
        u.birthDate = string(b, "birthDate");
        u.contactPhone = phone;
        JsonObject permissions = b.has("smsAndEmailPermission") && b.get("smsAndEmailPermission").isJsonObject()
                ? b.getAsJsonObject("smsAndEmailPermission") : new JsonObject();
        u.emailPermission = bool(permissions, "MEmailPermission");
        u.smsPermission = bool(permissions, "MSmsPermission");
        store.addUser(u);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", u.uid);
        return r;
    }

    /** PUT .../users/{user}?fields=FULL with a RegisterUserRequestDto: the account info changes. */
    private Object updateUser(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        JsonObject b = req.jsonObject();
        String phone = string(b, "contactPhone");
        if (phone != null && !Store.phoneDigits(phone).equals(Store.phoneDigits(u.contactPhone))) {
            Store.User other = userWithPhone(store, phone);
            if (other != null && other != u) {
                throw ApiError.badRequest("DuplicateUidError", "Bu telefon numarası ile kayıtlı bir üyelik bulunmaktadır.");
            }
            u.contactPhone = phone;
        }
        if (string(b, "firstName") != null) u.firstName = string(b, "firstName");
        if (string(b, "lastName") != null) u.lastName = string(b, "lastName");
        if (string(b, "gender") != null) u.gender = string(b, "gender");
        if (string(b, "birthDate") != null) u.birthDate = string(b, "birthDate");
        if (b.has("smsAndEmailPermission") && b.get("smsAndEmailPermission").isJsonObject()) {
            JsonObject p = b.getAsJsonObject("smsAndEmailPermission");
            u.emailPermission = bool(p, "MEmailPermission");
            u.smsPermission = bool(p, "MSmsPermission");
        }
        String uid = string(b, "uid");
        if (uid != null && !Store.key(uid).equals(Store.key(u.uid))) {
            if (store.user(uid) != null) {
                throw ApiError.badRequest("DuplicateUidError", "Bu e-posta adresi ile kayıtlı bir üyelik bulunmaktadır.");
            }
            rename(store, u, uid.trim().toLowerCase(Locale.ROOT));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", u.uid);
        return r;
    }

    /**
     * ?phoneNumber=digits → LoginResponse {success, message, message2}: a reset link is "mailed"
     * to the account with that phone (the token is kept in {@link Store#passwordResets});
     * message2 is the masked address it went to.
     */
    private Object forgottenPassword(Request req) {
        req.token();
        Store store = req.store();
        String phone = req.query("phoneNumber");
        Store.User u = Store.phoneDigits(phone).length() < 10 ? null : userWithPhone(store, phone);
        if (u == null) {
            throw ApiError.badRequest("UnknownIdentifierError", "Bu telefon numarasına kayıtlı bir üyelik bulunamadı.");
        }
        store.passwordResets.put(Store.key(u.uid), UUID.randomUUID().toString());
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", "Şifre sıfırlama bağlantısı e-posta adresinize gönderildi.");
        r.put("message2", mask(u.uid));
        return r;
    }

    /** Form client_id, client_secret, token, token_type_hint → LogoutResponse; the user's tokens end. */
    private Object logout(Request req) {
        Store store = req.store();
        String value = req.form("token");
        Store.Token t = value == null ? null : store.accessTokens.get(value);
        if (t != null && t.uid != null) {
            store.revokeTokens(t.uid);
        } else if (t != null) {
            store.accessTokens.remove(t.value);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        return r;
    }

    /** UpdatePasswordRequestDto {oldPassword, newPassword, confirmPassword} → {success, message}. */
    private Object updatePassword(Request req) {
        Store.User u = req.user(req.var("user"));
        JsonObject b = req.jsonObject();
        String oldPassword = string(b, "oldPassword");
        String newPassword = string(b, "newPassword");
        if (oldPassword == null || !oldPassword.equals(u.password)) {
            throw ApiError.badRequest("PasswordMismatchError", "Mevcut şifrenizi hatalı girdiniz.");
        }
        if (newPassword == null || newPassword.length() < 6) {
            throw ApiError.badRequest("ValidationError", "Şifreniz en az 6 karakter olmalıdır.");
        }
        if (!newPassword.equals(string(b, "confirmPassword"))) {
            throw ApiError.badRequest("ValidationError", "Şifreler birbiriyle eşleşmiyor.");
        }
        if (newPassword.equals(oldPassword)) {
            throw ApiError.badRequest("ValidationError", "Yeni şifreniz mevcut şifrenizden farklı olmalıdır.");
        }
        u.password = newPassword;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", "Şifreniz başarıyla güncellendi.");
        return r;
    }

    /** ?isTwoFactorVerificationEnable=true|false → {success, message}. */
    private Object updateTwoFactor(Request req) {
        Store.User u = req.user(req.var("user"));
        String flag = req.query("isTwoFactorVerificationEnable");
        if (!"true".equals(flag) && !"false".equals(flag)) {
            throw ApiError.badRequest("ValidationError", "isTwoFactorVerificationEnable is required");
        }
        u.twoFactor = Boolean.parseBoolean(flag);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", u.twoFactor ? "İki adımlı doğrulama açıldı." : "İki adımlı doğrulama kapatıldı.");
        return r;
    }

    /**
     * ?otpCode= → DeleteAccountDto {success, message}. Without a code, a code is sent to the
     * account's phone; with the right code the account, its tokens and address book are removed.
     */
    private Object deleteUser(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        String code = req.query("otpCode");
        Map<String, Object> r = new LinkedHashMap<>();
        if (code == null || code.isEmpty() || "null".equals(code)) {
            store.newSmsCode(u.contactPhone);
            r.put("success", false);
            r.put("message", "Doğrulama kodu telefonunuza gönderildi.");
            return r;
        }
        if (!code.trim().equals(store.smsCode(u.contactPhone))) {
            r.put("success", false);
            r.put("message", "Doğrulama kodu hatalı.");
            return r;
        }
        store.smsCodes.remove(Store.phoneDigits(u.contactPhone));
        store.revokeTokens(u.uid);
        store.users.remove(Store.key(u.uid));
        store.addresses.remove(Store.key(u.uid));
        store.favourites.remove(Store.key(u.uid));
        r.put("success", true);
        r.put("message", "Üyeliğiniz silindi.");
        return r;
    }

    private Object canRequestEmailVerification(Request req) {
        Store.User u = req.user(req.var("user"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", !u.emailVerified);
        return r;
    }

    private Object requestEmailVerification(Request req) {
        Store.User u = req.user(req.var("user"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", "Doğrulama bağlantısı " + mask(u.uid) + " adresine gönderildi.");
        return r;
    }

    // ---- address book ----------------------------------------------------------------------------

    /** ?allAddress=&fields= → GetUserAddressesResponse {addresses: [AddressDto]}. */
    private Object addresses(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        List<Object> list = new ArrayList<>();
        for (Store.Address a : store.addresses(u.uid)) {
            list.add(addressJson(store, a));
        }
        return Map.of("addresses", list);
    }

    /** CreateUserAddressRequestDto → CreateUserAddressResponse {id, ..., isSuccess}. */
    private Object createAddress(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Address a = new Store.Address();
        a.id = store.newNumber(13);
        copyAddress(store, req.jsonObject(), a);
        store.addresses(u.uid).add(a);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", a.id);
        r.put("addressTitle", a.addressTitle);
        r.put("firstName", a.firstName);
        r.put("lastName", a.lastName);
        r.put("line1", a.line1);
        r.put("postalCode", a.postalCode);
        r.put("country", Map.of("isocode", a.countryIsocode));
        r.put("isSuccess", true);
        return r;
    }

    /** CreateUserAddressRequestDto → UpdateUserAddressResponse {success, message}. */
    private Object updateAddress(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Address a = findAddress(store, u, req.var("addressId"));
        copyAddress(store, req.jsonObject(), a);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", "Adresiniz güncellendi.");
        return r;
    }

    private Object deleteAddress(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        store.addresses(u.uid).remove(findAddress(store, u, req.var("addressId")));
        return Reply.empty(200);
    }

    private Object provinces(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonElement p : regions(req.store())) {
            list.add(place(p.getAsJsonObject()));
        }
        return Map.of("provinces", list);
    }

    private Object districts(Request req) {
        JsonObject province = find(regions(req.store()), req.query("provinceCode"));
        List<Object> list = new ArrayList<>();
        if (province != null) {
            for (JsonElement d : province.getAsJsonArray("districts")) {
                list.add(place(d.getAsJsonObject()));
            }
        }
        return Map.of("districts", list);
    }

    private Object neighborhoods(Request req) {
        String code = req.query("districtCode");
        List<Object> list = new ArrayList<>();
        for (JsonElement p : regions(req.store())) {
            JsonObject district = find(p.getAsJsonObject().getAsJsonArray("districts"), code);
            if (district != null) {
                for (JsonElement n : district.getAsJsonArray("neighborhoods")) {
                    list.add(place(n.getAsJsonObject()));
                }
            }
        }
        return Map.of("neighborhoods", list);
    }

    /** ?identifier=taxNumber → GetEntityNameByTaxNumberResponse {title, message, isValid}. */
    private Object entityName(Request req) {
        req.user(req.var("user"));
        String id = req.query("identifier", "").trim();
        JsonObject payers = req.store().seed("account").getAsJsonObject().getAsJsonObject("taxPayers");
        Map<String, Object> r = new LinkedHashMap<>();
        if (!id.matches("\\d{10,11}")) {
            r.put("isValid", false);
            r.put("message", "Vergi kimlik numarası 10, T.C. kimlik numarası 11 haneli olmalıdır.");
        } else if (payers != null && payers.has(id)) {
            r.put("isValid", true);
            r.put("title", payers.get(id).getAsString());
        } else {
            r.put("isValid", false);
            r.put("message", "Bu numaraya kayıtlı bir mükellef bulunamadı.");
        }
        return r;
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static Map<String, Object> codeAnswer(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("responseCode", code);
        r.put("responseMessage", message);
        return r;
    }

    private static Map<String, Object> saveAnswer(Store.Customer c, int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (c != null) {
            r.put("customerCode", c.customerCode);
            r.put("cardNumber", c.cardNumber);
        }
        r.put("responseCode", code);
        r.put("responseMessage", message);
        return r;
    }

    /** CustomerDto as the app reads it. */
    private static Map<String, Object> customerJson(Store store, Store.Customer c) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("customerCode", c.customerCode);
        r.put("cardNumber", c.cardNumber);
        r.put("cardStatus", c.cardNumber == null ? 0 : 1);
        r.put("cardType", c.cardNumber == null ? null : 3);
        r.put("customerStatus", 1);
        r.put("firstName", c.firstName);
        r.put("lastName", c.lastName);
        r.put("email", c.email);
        // Ten digits without the leading 0, as the app's phone fields hold it (and compare with it).
        r.put("mobilePhone", Store.phoneDigits(c.mobilePhone));
        r.put("gender", c.gender);
        r.put("birthDate", c.birthDate);
        r.put("emailPermitted", c.emailPermitted);
        r.put("smsPermitted", c.smsPermitted);
        r.put("dataPermitted", c.dataPermitted);
        r.put("formStatus", c.formStatus);
        r.put("isPelroroMember", c.pelroroMember);
        r.put("isWebMember", userWithPhone(store, c.mobilePhone) != null);
        r.put("isAppMember", true);
        r.put("isEmployee", c.employee);
        r.put("isCampaignAvailable", c.pelroroMember);
        r.put("mobileBarcode", c.cardNumber);
        r.put("customerMembershipForms", c.forms);
        r.put("responseCode", OK);
        r.put("responseMessage", OK_MESSAGE);
        LoyaltyRoutes.putCardFields(store, c, r);
        return r;
    }

    private static JsonObject agreementSeed(Store store) {
        return store.seed("account").getAsJsonObject().getAsJsonObject("agreements");
    }

    private static int formType(Store store, String agreement) {
        JsonObject a = agreementSeed(store).getAsJsonObject(agreement);
        return a == null || !a.has("customerMembershipFormType") ? -1 : a.get("customerMembershipFormType").getAsInt();
    }

    /** Whether the customer approved the current version of the agreement. */
    private static boolean upToDate(Store.Customer c, JsonObject agreements, String name) {
        JsonObject a = agreements.getAsJsonObject(name);
        if (c == null || a == null) {
            return false;
        }
        int type = a.get("customerMembershipFormType").getAsInt();
        String version = a.get("version").getAsString();
        for (Store.MembershipForm f : c.forms) {
            if (f.customerMembershipFormType != null && f.customerMembershipFormType == type
                    && version.equals(f.formVersion)) {
                return true;
            }
        }
        return false;
    }

    static Store.User userWithPhone(Store store, String phone) {
        String digits = Store.phoneDigits(phone);
        if (digits.length() < 10) {
            return null;
        }
        for (Store.User u : store.users.values()) {
            if (digits.equals(Store.phoneDigits(u.contactPhone))) {
                return u;
            }
        }
        return null;
    }

    /** A new e-mail address: the account, its tokens, address book and favourites move with it. */
    private static void rename(Store store, Store.User u, String newUid) {
        String oldKey = Store.key(u.uid);
        store.revokeTokens(u.uid);
        store.users.remove(oldKey);
        List<Store.Address> book = store.addresses.remove(oldKey);
        List<String> favs = store.favourites.remove(oldKey);
        u.uid = newUid;
        store.users.put(Store.key(newUid), u);
        if (book != null) {
            store.addresses.put(Store.key(newUid), book);
        }
        if (favs != null) {
            store.favourites.put(Store.key(newUid), favs);
        }
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 2) {
            return email;
        }
        return email.substring(0, 2) + "*".repeat(at - 2) + email.substring(at);
    }

    static Store.Address findAddress(Store store, Store.User u, String id) {
        for (Store.Address a : store.addresses(u.uid)) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw ApiError.badRequest("UnknownIdentifierError", "Address not found: " + id);
    }

    /** Copies a CreateUserAddressRequestDto onto an address; every field must be given. */
    private static void copyAddress(Store store, JsonObject b, Store.Address a) {
        String title = string(b, "addressTitle");
        String line1 = string(b, "line1");
        String province = code(b, "province");
        String district = code(b, "district");
        if (isBlank(title) || isBlank(string(b, "firstName")) || isBlank(string(b, "lastName")) || isBlank(line1)) {
            throw ApiError.badRequest("ValidationError", "Lütfen zorunlu alanları doldurunuz.");
        }
        JsonObject p = find(regions(store), province);
        if (p == null || find(p.getAsJsonArray("districts"), district) == null) {
            throw ApiError.badRequest("ValidationError", "Lütfen il ve ilçe seçiniz.");
        }
        a.addressTitle = title;
        a.firstName = string(b, "firstName");
        a.lastName = string(b, "lastName");
        a.phone = string(b, "phone") != null ? string(b, "phone") : a.phone;
        a.line1 = line1;
        a.neighborhood = string(b, "neighborhood");
        a.postalCode = string(b, "postalCode");
        a.countryIsocode = code(b, "country") != null ? code(b, "country") : "TR";
        a.provinceIsocode = province;
        a.districtIsocode = district;
        a.invoiceCompanyName = string(b, "invoiceCompanyName");
        a.taxIdentificationNumber = string(b, "taxIdentificationNumber");
        a.taxOffice = string(b, "taxOffice");
        a.isCorporateInvoiceAddress = b.has("isCorporateInvoiceAddress") && !b.get("isCorporateInvoiceAddress").isJsonNull()
                ? bool(b, "isCorporateInvoiceAddress") : Boolean.FALSE;
    }

    /** AddressDto as the app reads it; province and district carry their names. */
    static Map<String, Object> addressJson(Store store, Store.Address a) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", a.id);
        r.put("addressTitle", a.addressTitle);
        r.put("firstName", a.firstName);
        r.put("lastName", a.lastName);
        r.put("phone", a.phone);
        r.put("line1", a.line1);
        r.put("neighborhood", a.neighborhood);
        r.put("postalCode", a.postalCode);
        r.put("country", Map.of("isocode", a.countryIsocode == null ? "TR" : a.countryIsocode));
        JsonObject province = find(regions(store), a.provinceIsocode);
        JsonObject district = province == null ? null : find(province.getAsJsonArray("districts"), a.districtIsocode);
        r.put("province", province == null ? null : place(province));
        r.put("district", district == null ? null : place(district));
        List<String> parts = new ArrayList<>();
        for (String s : new String[]{a.line1, a.neighborhood,
                district == null ? null : district.get("name").getAsString(),
                province == null ? null : province.get("name").getAsString()}) {
            if (s != null && !s.isEmpty()) {
                parts.add(s);
            }
        }
        r.put("formattedAddress", String.join(", ", parts));
        r.put("invoiceCompanyName", a.invoiceCompanyName);
        r.put("taxIdentificationNumber", a.taxIdentificationNumber);
        r.put("taxOffice", a.taxOffice);
        r.put("isCorporateInvoiceAddress", a.isCorporateInvoiceAddress);
        return r;
    }

    static JsonArray regions(Store store) {
        return store.seed("account").getAsJsonObject().getAsJsonArray("regions");
    }

    static JsonObject find(JsonArray places, String isocode) {
        if (places == null || isocode == null) {
            return null;
        }
        for (Iterator<JsonElement> it = places.iterator(); it.hasNext(); ) {
            JsonObject p = it.next().getAsJsonObject();
            if (isocode.equals(p.get("isocode").getAsString())) {
                return p;
            }
        }
        return null;
    }

    static Map<String, Object> place(JsonObject p) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("isocode", p.get("isocode").getAsString());
        r.put("name", p.get("name").getAsString());
        return r;
    }

    private static String code(JsonObject b, String field) {
        if (!b.has(field) || !b.get(field).isJsonObject()) {
            return null;
        }
        return string(b.getAsJsonObject(field), "isocode");
    }

    static String string(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
