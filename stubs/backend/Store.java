// Stand-in for the shop's backend (test/run double, not the real service): in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in remembers, in memory, seeded from /backend/catalogue.json on the class
 * path. Handlers run one at a time (see Router), so plain maps are enough.
 * <p>
 * To extend: add a map (or a small nested class plus a map) for the area's state here, fill it
 * from its own section of the seed in {@link #Store(JsonObject)} if it needs seed data (read the
 * raw section with {@link #seed(String)}), and keep the logic that computes answers in the area's
 * route file.
 */
public final class Store {
    public static final String SEED_RESOURCE = "/backend/catalogue.json";

    /** A customer account. Field names are the seed file's keys. */
    public static final class User {
        public String uid;              // e-mail address, also the login name
        public String password;
        public String firstName;
        public String lastName;
        public String gender;           // "MALE" / "FEMALE"
        public String birthDate;
        public String contactPhone;     // e.g. "05321234567"
        public String occupation;
        public String pelroroCardStatus;
        public boolean twoFactor;       // sign-in needs the code sent by "SMS"
        public boolean disabled;
        public boolean emailPermission;
        public boolean smsPermission;
        public boolean emailVerified;
        public String pk;               // assigned by the store
    }

    /** A loyalty customer record (the "veripark" service). Field names are the seed file's keys. */
    public static final class Customer {
        public String customerCode;
        public String mobilePhone;      // e.g. "05321234567"
        public String email;
        public String firstName;
        public String lastName;
        public Integer gender;          // 1 male, 2 female
        public String birthDate;
        public String cardNumber;
        public boolean pelroroMember;
        public boolean employee;
        public Boolean emailPermitted;
        public Boolean smsPermitted;
        public Boolean dataPermitted;
        public Integer formStatus;      // 2 = membership form complete
        public List<MembershipForm> forms = new ArrayList<>();
        public Integer customerSegment; // 1 = young card (verified through an ID document)
        public boolean birthDateValidated;
        public String mobileBarcode;    // the QR code the card shows (a new one on each refresh)
    }

    /** A movement of a card customer's points (see LoyaltyRoutes for the action types). */
    public static final class PointLog {
        public Integer actionType;
        public double amount;
        public String name;
        public String referenceNumber;  // an order code (10 characters) or an e-invoice id
        public java.time.LocalDate createDate;
        public java.time.LocalDate expireDate;
    }

    /** An employee's use (or refund) of the staff discount limit. */
    public static final class LimitLog {
        public double usedLimit;        // negative for a refund
        public String referenceNumber;
        public java.time.LocalDate createDate;
    }

    /** Points and, for employees, the staff discount limit of a card customer. */
    public static final class CardAccount {
        public final List<PointLog> points = new ArrayList<>();
        public Double employeeLimit;
        public final List<LimitLog> limitLogs = new ArrayList<>();
    }

    /** An approved agreement of a customer: its type and the version approved. */
    public static final class MembershipForm {
        public Integer customerMembershipFormType;
        public String formVersion;
        public String approveDate;
    }

    /** A postal address of a user's address book. */
    public static final class Address {
        public String id;
        public String addressTitle;
        public String firstName;
        public String lastName;
        public String phone;
        public String line1;
        public String neighborhood;
        public String postalCode;
        public String countryIsocode;
        public String provinceIsocode;
        public String districtIsocode;
        public String invoiceCompanyName;
        public String taxIdentificationNumber;
        public String taxOffice;
        public Boolean isCorporateInvoiceAddress;
    }

    /** An issued OAuth token; uid is null for a client (anonymous) token. */
    public static final class Token {
        public final String value;
        public final String clientId;
        public final String uid;
        public final String scope;
        public long expiresAtMillis;

        Token(String value, String clientId, String uid, String scope, long expiresAtMillis) {
            this.value = value;
            this.clientId = clientId;
            this.uid = uid;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }

        public boolean expired() {
            return System.currentTimeMillis() >= expiresAtMillis;
        }

        public int expiresInSeconds() {
            return (int) Math.max(0, (expiresAtMillis - System.currentTimeMillis()) / 1000);
        }
    }

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private long nextPk = 8796093022208L;

    /** OAuth clients: client_id → client_secret. */
    public final Map<String, String> clients = new LinkedHashMap<>();
    /** Accounts by lower-case uid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Issued access tokens and refresh tokens by value. */
    public final Map<String, Token> accessTokens = new HashMap<>();
    public final Map<String, Token> refreshTokens = new HashMap<>();
    /** Two-factor sign-in codes waiting to be entered, by lower-case uid. */
    public final Map<String, String> twoFactorCodes = new HashMap<>();
    /** Each user's open cart, by lower-case uid (the cart the app calls "current"). */
    public final Map<String, Cart> carts = new HashMap<>();
    /** Favourite product codes by lower-case uid. */
    public final Map<String, List<String>> favourites = new HashMap<>();
    /** Loyalty ("veripark") customer records by the last ten digits of their phone. */
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /** One-time codes "sent by SMS", by the last ten digits of the phone they went to. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Phones (last ten digits) whose SMS code was just validated; registration uses one up. */
    public final java.util.Set<String> verifiedPhones = new java.util.HashSet<>();
    /** The phone (its 10 digits) each token given by a phone-code check was given for. */
    public final Map<String, String> codeTokenPhones = new java.util.concurrent.ConcurrentHashMap<>();
    /** Address books by lower-case uid. */
    public final Map<String, List<Address>> addresses = new HashMap<>();
    /** Pending password resets: lower-case uid → the reset token "mailed" to the user. */
    public final Map<String, String> passwordResets = new HashMap<>();
    /** Gift cards by lower-case uid of their owner (PaymentRoutes). */
    public final Map<String, List<GiftCard>> giftCards = new HashMap<>();
    /** Users whose wallet account (HepsiPay) is linked to the shop, by lower-case uid. */
    public final java.util.Set<String> linkedWallets = new java.util.HashSet<>();
    /** Placed orders (also those waiting for 3-D Secure), by order code (PaymentRoutes). */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Return and exchange requests by their code (OrderRoutes). */
    public final Map<String, ReturnRequest> returns = new LinkedHashMap<>();
    /** The IBAN kept for a user's refunds: {iban, holder, bank}, by lower-case uid (OrderRoutes). */
    public final Map<String, String[]> refundAccounts = new HashMap<>();
    /** Card points and staff limits by customer code (LoyaltyRoutes). */
    public final Map<String, CardAccount> cardAccounts = new HashMap<>();
    /** The app's remote settings (Firebase Remote Config's values), seed section "remoteConfig". */
    public final Map<String, String> remoteConfig = new LinkedHashMap<>();
    // Further areas add their state here: carts, orders, addresses, ...

    /** Lifetime of new access tokens; tests may shorten it to exercise the refresh path. */
    public long accessTokenSeconds = 43199;

    public Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("clients").entrySet()) {
            clients.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            addUser(Reply.GSON.fromJson(e, User.class));
        }
        JsonObject account = seed.getAsJsonObject("account");
        JsonArray seededCustomers = account == null ? null : account.getAsJsonArray("customers");
        if (seededCustomers != null) {
            for (JsonElement e : seededCustomers) {
                Customer c = Reply.GSON.fromJson(e, Customer.class);
                customers.put(phoneDigits(c.mobilePhone), c);
            }
        }
        JsonObject books = account == null ? null : account.getAsJsonObject("addresses");
        if (books != null) {
            for (Map.Entry<String, JsonElement> e : books.entrySet()) {
                for (JsonElement a : e.getValue().getAsJsonArray()) {
                    addresses(e.getKey()).add(Reply.GSON.fromJson(a, Address.class));
                }
            }
        }
        JsonObject payment = seed.getAsJsonObject("payment");
        JsonObject cards = payment == null ? null : payment.getAsJsonObject("giftCards");
        if (cards != null) {
            for (Map.Entry<String, JsonElement> e : cards.entrySet()) {
                for (JsonElement g : e.getValue().getAsJsonArray()) {
                    giftCards.computeIfAbsent(key(e.getKey()), k -> new ArrayList<>())
                            .add(Reply.GSON.fromJson(g, GiftCard.class));
                }
            }
        }
        LoyaltyRoutes.seed(this, seed.getAsJsonObject("loyalty"));
        JsonObject favs = seed.getAsJsonObject("favourites");
        if (favs != null) {
            for (Map.Entry<String, JsonElement> e : favs.entrySet()) {
                for (JsonElement code : e.getValue().getAsJsonArray()) {
                    favourites.computeIfAbsent(key(e.getKey()), k -> new ArrayList<>()).add(code.getAsString());
                }
            }
        }
        OrderRoutes.seed(this);
        JsonObject config = seed.getAsJsonObject("remoteConfig");
        if (config != null) {
            for (Map.Entry<String, JsonElement> e : config.entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    remoteConfig.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    /** A store seeded from {@value #SEED_RESOURCE}. */
    public static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(SEED_RESOURCE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
    }

    /** A raw section of the seed file (a copy), or null when the file has none. */
    public JsonElement seed(String section) {
        JsonElement e = seed.get(section);
        return e == null ? null : e.deepCopy();
    }

    public JsonArray seedArray(String section) {
        JsonElement e = seed(section);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    // ---- users -------------------------------------------------------------------------------

    public User addUser(User user) {
        String key = key(user.uid);
        if (users.containsKey(key)) {
            throw new IllegalStateException("User exists: " + user.uid);
        }
        if (user.pk == null) {
            user.pk = String.valueOf(nextPk++);
        }
        users.put(key, user);
        return user;
    }

    public User user(String uid) {
        return uid == null ? null : users.get(key(uid));
    }

    /** The user an app-typed login names: uid/e-mail (any case) or phone number (any format). */
    public User findUser(String login) {
        if (login == null || login.isBlank()) {
            return null;
        }
        User byUid = user(login.trim());
        if (byUid != null) {
            return byUid;
        }
        String digits = phoneDigits(login);
        if (digits.length() < 10) {
            return null;
        }
        for (User u : users.values()) {
            if (digits.equals(phoneDigits(u.contactPhone))) {
                return u;
            }
        }
        return null;
    }

    /**
     * A cart: its lines in the order they were added (entry numbers 0..n-1, renumbered when a
     * line goes) and the gift cards put in it (gift products).
     */
    public static final class Cart {
        public String code;
        public String guid;
        public final List<CartEntry> entries = new ArrayList<>();
        public final List<CartGift> gifts = new ArrayList<>();
        // Checkout (DeliveryRoutes): the addresses chosen for this cart (AddressDto as the app reads
        // them; the delivery address may be a click & collect store's or a PUDO point's), the
        // store or point ("store:<storeId>", "pudo:<addressId>") and the delivery mode chosen.
        public Map<String, Object> deliveryAddress;
        public Map<String, Object> billingAddress;
        public String pickupPoint;
        public String deliveryModeCode;
        public String hepsiDeliveryCode;
        // Checkout payment (PaymentRoutes): the voucher applied, the payment mode chosen, the gift
        // card and loyalty points that pay part of it, and whether the pay-on-delivery code was
        // confirmed.
        public String voucherCode;
        public String paymentModeCode;
        public String giftCardNumber;
        public double giftCardAmount;
        public double pointsSpent;
        public boolean doorPaymentVerified;
    }

    /** A gift card and what is left on it (TRY). Field names are the seed file's keys. */
    public static final class GiftCard {
        public String number;
        public double balance;
        public String type;             // "PHYSICAL" / "VIRTUAL"
        public String startDate;
        public String endDate;
    }

    /**
     * A placed order: the cart as it was (the order JSON the app reads), its owner, and where its
     * payment stands: "PAID", or "WAITING_3DS" / "3DS_DONE" while the card's bank checks it.
     */
    public static final class Order {
        public String code;
        public String uid;
        public String paymentStatus;
        public Map<String, Object> json;
    }

    /**
     * A return or exchange request for lines of an order: how it goes back (cargo, collection
     * address) and where the refund goes (IBAN, gift card); status "CREATED" until the items are
     * collected, or "CANCELLED".
     */
    public static final class ReturnRequest {
        public String code;
        public String uid;
        public String orderCode;
        public String created;
        public String status;
        public String cargoCode;
        public String cargoName;
        public String trackingCode;
        public String returnAtDoorAddress;
        public String ibanNo;
        public String ibanName;
        public String invoiceNumber;
        public boolean giftCardApproved;
        public final List<ReturnLine> lines = new ArrayList<>();
    }

    /** A line of a return request: the order line, the reason, the size wanted for an exchange. */
    public static final class ReturnLine {
        public int entryNumber;
        public String reason;
        public String replacementVariant;
    }

    /** One cart line: a product variant (size/length) and how many of it. */
    public static final class CartEntry {
        public String variantCode;
        public int quantity;
    }

    /** A gift card in a cart: its product code, amount and who it goes to. */
    public static final class CartGift {
        public String code;
        public double amount;
        public String message;
        public String name;
        public String mail;
        public String selectedMedia;
        public String type;
    }

    /** The user's open cart, made empty when the user has none. */
    public Cart cart(User user) {
        return carts.computeIfAbsent(key(user.uid), k -> {
            Cart c = new Cart();
            c.code = String.format("%08d", carts.size() + 1);
            c.guid = UUID.randomUUID().toString();
            return c;
        });
    }

    public List<String> favourites(User user) {
        return favourites.computeIfAbsent(key(user.uid), k -> new ArrayList<>());
    }

    public List<Address> addresses(String uid) {
        return addresses.computeIfAbsent(key(uid), k -> new ArrayList<>());
    }

    /** The loyalty customer with this phone number (any format), or null. */
    public Customer customer(String phone) {
        String digits = phoneDigits(phone);
        return digits.isEmpty() ? null : customers.get(digits);
    }

    /** A fresh six-digit code "sent by SMS" to the phone, replacing any earlier one. */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phoneDigits(phone), code);
        return code;
    }

    /** The code a test would read from the phone's "SMS"; null when none is pending. */
    public String smsCode(String phone) {
        return smsCodes.get(phoneDigits(phone));
    }

    /** A new number of the given length (customer codes, card numbers, address ids). */
    public String newNumber(int digits) {
        StringBuilder b = new StringBuilder();
        b.append(1 + random.nextInt(9));
        while (b.length() < digits) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** The last ten digits of a phone number ("+90 532 123 45 67" and "05321234567" agree). */
    static String phoneDigits(String phone) {
        if (phone == null) {
            return "";
        }
        String d = phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static String key(String uid) {
        return uid.trim().toLowerCase(java.util.Locale.ROOT);
    }

    // ---- tokens ------------------------------------------------------------------------------

    public Token issueAccessToken(String clientId, String uid, String scope) {
        Token t = new Token(UUID.randomUUID().toString(), clientId, uid, scope,
                System.currentTimeMillis() + accessTokenSeconds * 1000);
        accessTokens.put(t.value, t);
        return t;
    }

    public Token issueRefreshToken(String clientId, String uid, String scope) {
        Token t = new Token(UUID.randomUUID().toString(), clientId, uid, scope, Long.MAX_VALUE);
        refreshTokens.put(t.value, t);
        return t;
    }

    /** Drops all access and refresh tokens of a user (log-out, password change). */
    public void revokeTokens(String uid) {
        accessTokens.values().removeIf(t -> t.uid != null && key(t.uid).equals(key(uid)));
        refreshTokens.values().removeIf(t -> t.uid != null && key(t.uid).equals(key(uid)));
    }

    /** A fresh six-digit two-factor code for the user, replacing any earlier one. */
    public String newTwoFactorCode(User user) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        twoFactorCodes.put(key(user.uid), code);
        return code;
    }

    /** The code a test would read from the user's "SMS"; null when none is pending. */
    public String twoFactorCode(String uid) {
        return twoFactorCodes.get(key(uid));
    }
}
