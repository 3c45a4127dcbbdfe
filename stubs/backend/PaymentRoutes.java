// Stand-in for the shop's backend (test/run double, not the real service): checkout payment and orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The payment step of checkout, the agreements, placing the order and the order confirmation, from
 * the seed's "payment" section (payment modes, EFT banks, card BIN ranges with their banks, points
 * and installment rates, vouchers, gift cards, agreement texts), the caller's cart (CartRoutes,
 * DeliveryRoutes) and loyalty card account (LoyaltyRoutes):
 * <ul>
 *   <li>payment modes, banks, installments for a card's first six digits and the card's bonus
 *       points, setting the payment mode;</li>
 *   <li>vouchers; gift cards and loyalty points that pay part of the cart, each after an SMS code;
 *       pay on delivery after an SMS code; the codes go to the user's phone (Store.smsCodes);</li>
 *   <li>the wallet (MasterPass) and account-link (HepsiPay) calls: the shop's side only; there is
 *       no wallet account, so a wallet purchase is never confirmed;</li>
 *   <li>the agreements of the cart, placing the order (the cart becomes the order and a new empty
 *       cart follows), the 3-D Secure page of the card's bank (a stand-in page that returns to the
 *       app through its "return" link), the 3-D callback and the order itself;</li>
 *   <li>Paycell (carrier billing) and Metropol: the placed order waits for the code the provider
 *       sends to the user's phone (Store.smsCodes), and complete-apm-payment checks it.</li>
 * </ul>
 * What the cart owes is computed in {@link #putPayment}: the voucher comes off the total, the gift
 * card and the points come off what is left to charge (chargeAmount).
 */
public final class PaymentRoutes implements Routes {
    /** The stand-in pages of the card banks' 3-D Secure check (no token: the bank's own site). */
    static final String SECURE_PAGES = "/stand-in/3ds";
    static final String DOOR_PAYMENT = "door-payment";
    static final String PAYCELL = "PaycellDCB";
    static final String METROPOL = "Metropol";
    private static final String WAITING_PROVIDER = "WAITING_PROVIDER_CODE";

    @Override
    public void register(Router router) {
        String users = Router.MAVI + "/users/{user}";
        String carts = users + "/carts/{cart}";
        router.get(carts + "/getPaymentModes", this::paymentModes);
        router.get(carts + "/installments", this::installments);
        router.get(Router.MAVI + "/checkout/banks", this::banks);
        router.post(carts + "/getCCPoints", this::cardPoints);
        router.post(carts + "/setpaymentmode", this::setPaymentMode);
        router.post(carts + "/calculate-cart", req -> CartRoutes.cartJson(req.store(), CartRoutes.cart(req)));

        router.post(carts + "/vouchers", this::applyVoucher);
        router.delete(carts + "/vouchers/{code}", this::removeVoucher);

        router.get(users + "/giftCard", this::giftCards);
        router.post(carts + "/usegiftcard", this::useGiftCard);
        router.delete(carts + "/removegiftcard/{code}", this::removeGiftCardFromPayment);
        router.post(carts + "/giftCard/remove", this::removeGiftCardFromPayment);

        router.post(carts + "/kartuscard/getpointsforcart", this::pointsForCart);
        router.post(users + "/send-sms-otp", this::sendSmsCode);
        router.post(carts + "/kartuscard/spendpoints", this::spendPoints);

        router.get(carts + "/getdoorpaymentcode", this::doorPaymentCode);
        router.post(carts + "/validatedoorpaymentcode", this::validateDoorPaymentCode);

        router.get(users + "/getMasterPassInfo", this::walletInfo);
        router.post(users + "/getMasterPassInfo", this::walletInfo);
        router.post(users + "/masterpassCommitPurchase", this::walletCommit);
        router.post(Router.MAVI + "/checkout/masterpass-token", this::walletToken);
        router.post(Router.MAVI + "/checkout/masterpass-init-3ds", this::wallet3ds);

        String hepsiPay = Router.MAVI + "/hepsipay/users/{user}/carts/{cart}/accounts";
        router.get(hepsiPay, this::accountAvailability);
        router.post(hepsiPay + "/verify", this::accountLinkStart);
        router.post(hepsiPay + "/validateotp", this::accountLinkValidate);
        router.get(Router.MAVI + "/hepsipay/users/{user}/carts/{cart}/cards", this::accountCards);
        router.get(users + "/prioritySavedCardPaymentMode", this::prioritySavedCard);

        router.get(carts + "/checkoutAgreements", this::agreements);
        router.post(users + "/orders/create", this::placeOrder);
        router.get(SECURE_PAGES + "/{order}", this::securePage);
        router.get(SECURE_PAGES + "/{order}/return", this::securePageReturn);
        router.post(Router.MAVI + "/checkout/{order}/callback/secure", this::secureCallback);
        router.post(Router.MAVI + "/checkout/complete-apm-payment", this::completeApmPayment);
        router.get(users + "/orders/{code}", this::order);
    }

    // ---- the cart's payment, as the cart JSON shows it ------------------------------------------

    /**
     * Called by CartRoutes.cartJson once the lines, shipping and delivery are in: takes the
     * voucher off the total and the gift card and points off what is left to charge.
     */
    static void putPayment(Store store, Store.Cart cart, Map<String, Object> cartJson) {
        double total = value(cartJson.get("totalPrice"));
        double subTotal = value(cartJson.get("subTotal"));
        String currency = "TRY";
        JsonObject voucher = cart.voucherCode == null ? null : voucher(store, cart.voucherCode);
        double voucherValue = voucher == null ? 0 : round(Math.min(voucherAmount(voucher, subTotal), total));
        total = round(total - voucherValue);
        double giftCard = round(Math.min(cart.giftCardAmount, total));
        double points = round(Math.min(cart.pointsSpent, total - giftCard));
        double charge = round(total - giftCard - points);

        cartJson.put("totalPrice", CatalogRoutes.price(total, currency, "BUY"));
        cartJson.put("totalPriceWithTax", CatalogRoutes.price(total, currency, "BUY"));
        cartJson.put("orderDiscounts", CatalogRoutes.price(voucherValue, currency, "BUY"));
        cartJson.put("totalDiscounts", CatalogRoutes.price(voucherValue, currency, "BUY"));
        cartJson.put("orderVoucherCode", voucher == null ? null : cart.voucherCode);
        cartJson.put("orderVoucherValue", voucher == null ? null : CatalogRoutes.price(voucherValue, currency, "BUY"));
        cartJson.put("isGiftCardPointEnabledMobile", true);
        cartJson.put("orderGiftCardCode", cart.giftCardNumber);
        cartJson.put("orderGiftCardValue", cart.giftCardNumber == null ? null : CatalogRoutes.price(giftCard, currency, "BUY"));
        List<Object> used = new ArrayList<>();
        if (cart.giftCardNumber != null) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardNumber", cart.giftCardNumber);
            Store.GiftCard card = giftCard(store, ownerOf(store, cart), cart.giftCardNumber);
            m.put("cardType", card == null ? null : card.type);
            m.put("usedCardPoint", CatalogRoutes.price(giftCard, currency, "BUY"));
            used.add(m);
        }
        cartJson.put("orderGiftCards", used);
        cartJson.put("amountPaidByPelroro", CatalogRoutes.price(points, currency, "BUY"));
        double balance = points(store, store.user(ownerOf(store, cart)));
        cartJson.put("useablePoints", round(Math.min(balance, total - giftCard)));
        cartJson.put("useablePointsValue", CatalogRoutes.price(round(Math.min(balance, total - giftCard)), currency, "BUY"));
        cartJson.put("chargeAmount", CatalogRoutes.price(charge, currency, "BUY"));
        Map<String, Object> mode = null;
        if (cart.paymentModeCode != null) {
            mode = new LinkedHashMap<>();
            mode.put("code", cart.paymentModeCode);
            mode.put("active", true);
        }
        cartJson.put("paymentMode", mode);
    }

    // ---- payment modes, banks, installments, card points ----------------------------------------

    /** The seed's modes; pay on delivery not for a cart of gift cards only. */
    private Object paymentModes(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        List<Object> modes = new ArrayList<>();
        for (JsonElement e : section(req.store()).getAsJsonArray("paymentModes")) {
            JsonObject mode = e.getAsJsonObject().deepCopy();
            String code = mode.get("code").getAsString();
            if (DOOR_PAYMENT.equals(code) && cart.entries.isEmpty()) {
                continue;
            }
            if ("EFT".equals(code)) {
                mode.add("banksList", Reply.GSON.toJsonTree(bankList(req.store())));
            }
            modes.add(mode);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("paymentModes", modes);
        return m;
    }

    /** {banks: [{bankLogo, code, iban, name, selected}]} for an EFT (bank transfer). */
    private Object banks(Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("banks", bankList(req.store()));
        return m;
    }

    private static List<Object> bankList(Store store) {
        List<Object> banks = new ArrayList<>();
        for (JsonElement e : section(store).getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> logo = new LinkedHashMap<>();
            logo.put("altText", b.get("name").getAsString());
            logo.put("format", "png");
            logo.put("imageType", "PRIMARY");
            logo.put("url", b.get("logo").getAsString());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankLogo", logo);
            m.put("code", b.get("code").getAsString());
            m.put("iban", b.get("iban").getAsString());
            m.put("name", b.get("name").getAsString());
            m.put("selected", false);
            banks.add(m);
        }
        return banks;
    }

    /**
     * ?cardBinNumber=&totalPrice=: the installment plans the card's bank gives for the amount (one
     * payment only for a debit card or a card of no bank the shop works with); each plan's monthly
     * payment and total with the bank's rate for that number of months.
     */
    private Object installments(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        String bin = digits(req.query("cardBinNumber"));
        if (bin.length() < 6) {
            throw ApiError.badRequest("ValidationError", "Kart numarasının ilk 6 hanesi geçersiz.");
        }
        double total = parseAmount(req.query("totalPrice"));
        if (Double.isNaN(total) || total <= 0) {
            total = value(CartRoutes.cartJson(req.store(), cart).get("chargeAmount"));
        }
        JsonObject range = binRange(req.store(), bin);
        int max = range == null || range.get("debit").getAsBoolean() ? 1 : range.get("maxInstallments").getAsInt();
        JsonObject rates = section(req.store()).getAsJsonObject("installmentRates");
        List<Object> plans = new ArrayList<>();
        for (int count = 1; count <= max; count++) {
            if (count > 1 && !rates.has(String.valueOf(count))) {
                continue;
            }
            double rate = count == 1 ? 0 : rates.get(String.valueOf(count)).getAsDouble();
            double sum = round(total * (1 + rate));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("totalPayment", money(sum));
            p.put("count", count);
            p.put("payment", money(round(sum / count)));
            p.put("isSelected", count == 1);
            plans.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankLogoUrl", range == null ? null : range.get("logo").getAsString());
        m.put("bank", range == null ? null : range.get("bank").getAsString());
        m.put("cardAssociation", range == null ? association(bin) : range.get("cardAssociation").getAsString());
        m.put("cardTypeChanged", false);
        m.put("installments", plans);
        m.put("isDebitCard", range != null && range.get("debit").getAsBoolean());
        m.put("threeDRequired", range == null || range.get("threeDRequired").getAsBoolean());
        return m;
    }

    /**
     * Body {number, expiryMonth, expiryYear, cvv, price}: the bonus points on the card that can pay
     * part of the price (the points of the card's bank programme, at most the price).
     */
    private Object cardPoints(Request req) {
        CartRoutes.cart(req);
        JsonObject body = req.jsonObject();
        String number = digits(str(body, "number"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currency", "TRY");
        m.put("date", today());
        if (!validCard(number, str(body, "expiryMonth"), str(body, "expiryYear"), str(body, "cvv"))) {
            m.put("status", "FAIL");
            m.put("message", "Kart bilgileri geçersiz.");
            return m;
        }
        JsonObject range = binRange(req.store(), number.substring(0, 6));
        if (range == null || !range.has("bonusPoints")) {
            m.put("status", "FAIL");
            m.put("message", "Bu kartta kullanılabilir puan bulunmuyor.");
            return m;
        }
        double price = parseAmount(str(body, "price"));
        double points = range.get("bonusPoints").getAsDouble();
        double usable = Double.isNaN(price) ? points : Math.min(points, price);
        m.put("amount", round(usable));
        m.put("bank", range.get("bank").getAsString());
        m.put("cardProgramName", range.get("cardProgramName").getAsString());
        m.put("points", money(points));
        m.put("status", "SUCCESS");
        m.put("message", money(usable) + " kart puanınızı kullanabilirsiniz.");
        return m;
    }

    /** ?paymentCode=: one of the offered modes; pay on delivery only once its code was confirmed. */
    private Object setPaymentMode(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        String code = req.query("paymentCode");
        if (mode(req.store(), code) == null) {
            throw ApiError.badRequest("PaymentModeError", "Ödeme yöntemi bulunamadı: " + code);
        }
        if (DOOR_PAYMENT.equals(code) && !cart.doorPaymentVerified) {
            throw ApiError.badRequest("PaymentModeError", "Kapıda ödeme için telefonunuza gönderilen kodu onaylayınız.");
        }
        cart.paymentModeCode = code;
        return CartRoutes.cartJson(req.store(), cart);
    }

    // ---- vouchers --------------------------------------------------------------------------------

    /** ?voucherId=: a voucher of the seed whose minimum order the cart reaches; it replaces another. */
    private Object applyVoucher(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        String code = req.query("voucherId", "").trim();
        JsonObject voucher = voucher(req.store(), code);
        if (voucher == null) {
            throw ApiError.badRequest("VoucherOperationError", "Girdiğiniz indirim kodu geçersiz.");
        }
        double subTotal = value(CartRoutes.cartJson(req.store(), cart).get("subTotal"));
        double minimum = voucher.has("minOrder") ? voucher.get("minOrder").getAsDouble() : 0;
        if (subTotal < minimum) {
            throw ApiError.badRequest("VoucherOperationError",
                    "Bu indirim kodu " + money(minimum) + " ve üzeri alışverişlerde geçerlidir.");
        }
        cart.voucherCode = voucher.get("code").getAsString();
        return CartRoutes.cartJson(req.store(), cart);
    }

    private Object removeVoucher(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        String code = req.var("code");
        if (cart.voucherCode == null || !cart.voucherCode.equalsIgnoreCase(code)) {
            throw ApiError.badRequest("VoucherOperationError", "Bu indirim kodu sepetinizde kullanılmıyor.");
        }
        cart.voucherCode = null;
        return result(true, "İndirim kodu kaldırıldı.");
    }

    // ---- gift cards ------------------------------------------------------------------------------

    /** A card's day (2027-01-10) as the app reads it: as Date.toString() writes it. */
    private static String written(String day) {
        return day == null ? null : java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.of("UTC"))
                .format(java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US));
    }

    /** ?currentPage=&pageSize=: the user's gift cards with money left on them. */
    private Object giftCards(Request req) {
        Store.User u = req.user(req.var("user"));
        List<Object> cards = new ArrayList<>();
        for (Store.GiftCard g : req.store().giftCards.getOrDefault(Store.key(u.uid), List.of())) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("giftCardNumber", g.number);
            m.put("giftCardLeftAmount", g.balance);
            m.put("giftCardType", g.type);
            m.put("startDate", written(g.startDate));
            m.put("endDate", written(g.endDate));
            m.put("viewText", money(g.balance));
            cards.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSuccess", "true");
        m.put("message", cards.isEmpty() ? "Kayıtlı hediye kartınız bulunmamaktadır." : "");
        m.put("result", cards);
        return m;
    }

    /**
     * ?giftCardCode=&sendSms=&smsCode=: without smsCode the code goes to the user's phone; with the
     * right one the card pays as much of the cart as it holds.
     */
    private Object useGiftCard(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        Store.GiftCard card = giftCard(req.store(), u.uid, req.query("giftCardCode"));
        if (card == null || card.balance <= 0) {
            throw ApiError.badRequest("GiftCardError", "Hediye kartı bulunamadı.");
        }
        String smsCode = req.query("smsCode");
        if (smsCode == null || smsCode.isEmpty()) {
            req.store().newSmsCode(u.contactPhone);
            return CartRoutes.cartJson(req.store(), cart);
        }
        checkSmsCode(req.store(), u, smsCode);
        cart.giftCardNumber = card.number;
        cart.giftCardAmount = card.balance;
        return CartRoutes.cartJson(req.store(), cart);
    }

    /** Takes the gift card off the cart's payment (the card keeps its money). */
    private Object removeGiftCardFromPayment(Request req) {
        Store.Cart cart = CartRoutes.cart(req);
        String code = req.path.contains("/removegiftcard/") ? req.var("code") : req.query("giftCode");
        if (cart.giftCardNumber == null || !cart.giftCardNumber.equals(code)) {
            throw ApiError.badRequest("GiftCardError", "Bu hediye kartı sepetinizde kullanılmıyor.");
        }
        cart.giftCardNumber = null;
        cart.giftCardAmount = 0;
        return result(true, "Hediye kartı kaldırıldı.");
    }

    // ---- loyalty points --------------------------------------------------------------------------

    /** {points, number}: the balance of the user's loyalty card and the card number. */
    private Object pointsForCart(Request req) {
        Store.User u = req.user(req.var("user"));
        CartRoutes.cart(req);
        Store.Customer c = req.store().customer(u.contactPhone);
        if (c == null || !c.pelroroMember) {
            throw ApiError.badRequest("PelroroCardError", "Kartuş kart üyeliğiniz bulunmuyor.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("points", money(points(req.store(), u)));
        m.put("number", c.cardNumber);
        return m;
    }

    /** ?otpType=: a fresh SMS code to the user's phone. */
    private Object sendSmsCode(Request req) {
        Store.User u = req.user(req.var("user"));
        req.store().newSmsCode(u.contactPhone);
        return result(true, maskPhone(u.contactPhone) + " numaralı telefonunuza doğrulama kodu gönderildi.");
    }

    /**
     * ?point=[&otp=]: spending points needs the SMS code (without it: "otpRequired"); the amount
     * must be a number (NumberFormatError) within the balance and what is left to pay; 0 gives the
     * points back.
     */
    private Object spendPoints(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        double point = parseAmount(req.query("point"));
        if (Double.isNaN(point) || point < 0) {
            throw ApiError.badRequest("NumberFormatError", "Geçersiz puan: " + req.query("point"));
        }
        if (point == 0) {
            // The payment page spends 0 when it opens: points used earlier are given back.
            cart.pointsSpent = 0;
            return CartRoutes.cartJson(req.store(), cart);
        }
        String otp = req.query("otp");
        if (otp == null || otp.isEmpty()) {
            throw ApiError.badRequest("PelroroPointError", "otpRequired");
        }
        checkSmsCode(req.store(), u, otp);
        double balance = points(req.store(), u);
        cart.pointsSpent = 0;
        double left = value(CartRoutes.cartJson(req.store(), cart).get("chargeAmount"));
        if (point > balance || point > left) {
            throw ApiError.badRequest("PelroroPointError",
                    "En fazla " + money(Math.min(balance, left)) + " puan kullanabilirsiniz.");
        }
        cart.pointsSpent = round(point);
        return CartRoutes.cartJson(req.store(), cart);
    }

    // ---- pay on delivery -------------------------------------------------------------------------

    private Object doorPaymentCode(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        if (cart.entries.isEmpty()) {
            throw ApiError.badRequest("PaymentModeError", "Kapıda ödeme bu sepet için kullanılamaz.");
        }
        cart.doorPaymentVerified = false;
        req.store().newSmsCode(u.contactPhone);
        return result(true, maskPhone(u.contactPhone) + " numaralı telefonunuza doğrulama kodu gönderildi.");
    }

    /** ?validationCode=: success false (not an error) for a wrong code, as the screen expects. */
    private Object validateDoorPaymentCode(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        String sent = req.store().smsCode(u.contactPhone);
        boolean ok = sent != null && sent.equals(req.query("validationCode"));
        if (ok) {
            req.store().smsCodes.remove(Store.phoneDigits(u.contactPhone));
        }
        cart.doorPaymentVerified = ok;
        return result(ok, ok ? "Kod doğrulandı." : "Girdiğiniz kod hatalı.");
    }

    // ---- wallet (MasterPass) ---------------------------------------------------------------------

    /** The shop's wallet settings for the user: phone as the wallet's msisdn, the merchant ids. */
    private Object walletInfo(Request req) {
        Store.User u = req.user(req.var("user"));
        JsonObject w = section(req.store()).getAsJsonObject("wallet");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("macromerchantId3d", w.get("macroMerchantId3d").getAsString());
        m.put("clientId", w.get("clientId").getAsString());
        m.put("referenceNo", u.pk);
        m.put("phone", u.contactPhone);
        m.put("customerId", u.pk);
        m.put("msisdn", "90" + Store.phoneDigits(u.contactPhone));
        m.put("macromerchantIdRegular", w.get("macroMerchantIdRegular").getAsString());
        m.put("url", w.get("url").getAsString());
        m.put("token", Integer.toHexString(u.uid.hashCode()) + Long.toHexString(System.nanoTime()));
        return m;
    }

    /** ?orderId=&binNumber=: the token a wallet purchase for the order would carry. */
    private Object walletToken(Request req) {
        req.token();
        Store.Order order = req.store().orders.get(req.query("orderId", ""));
        if (order == null) {
            throw ApiError.badRequest("OrderError", "Sipariş bulunamadı.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", "mp-" + order.code);
        m.put("terminalGroupId", "");
        return m;
    }

    /** ?orderId=: where the wallet reports its payment of the order (the app hands it the wallet as its result URL). */
    private Object wallet3ds(Request req) {
        req.token();
        Store.Order order = req.store().orders.get(req.query("orderId", ""));
        if (order == null) {
            throw ApiError.badRequest("OrderError", "Sipariş bulunamadı.");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", "http://" + req.header("Host") + SECURE_PAGES + "/" + order.code + "/return");
        return m;
    }

    /**
     * ?orderCode=&token=: commits the wallet purchase of the user's order that was started with
     * the token this stand-in gave for it (masterpass-token); the order is then paid and its cart
     * closed. An unknown or another user's order, a wrong token or an order already paid is refused.
     */
    private Object walletCommit(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Order order = req.store().orders.get(req.query("orderCode", ""));
        String message;
        if (order == null || !Store.key(order.uid).equals(Store.key(u.uid))) {
            message = "Sipariş bulunamadı.";
        } else if ("PAID".equals(order.paymentStatus)) {
            message = "Sipariş zaten ödendi.";
        } else if (!("mp-" + order.code).equals(req.query("token", ""))) {
            message = "MasterPass ödemesi bulunamadı.";
        } else {
            order.paymentStatus = "PAID";
            closeCart(req.store(), order);
            message = null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", message == null);
        m.put("message", message == null ? "" : message);
        m.put("message2", "");
        return m;
    }

    // ---- account link (HepsiPay) -----------------------------------------------------------------

    private Object accountAvailability(Request req) {
        Store.User u = req.user(req.var("user"));
        CartRoutes.cart(req);
        boolean linked = req.store().linkedWallets.contains(Store.key(u.uid));
        Map<String, Object> m = walletMessage(true, linked ? "Hesabınız bağlı." : "Hesabınızı bağlayabilirsiniz.");
        m.put("alreadyLinked", linked);
        m.put("canCustomerUseLink", !linked);
        m.put("cardSaveAvailable", linked);
        m.put("hasStoredCard", linked && !storedCards(req.store(), u).isEmpty());
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("walletBalance", 0);
        settings.put("walletPaymentAvailable", false);
        m.put("walletPaymentSettings", settings);
        return m;
    }

    /** Sends the SMS code that links the account to the user's phone. */
    private Object accountLinkStart(Request req) {
        Store.User u = req.user(req.var("user"));
        CartRoutes.cart(req);
        req.store().newSmsCode(u.contactPhone);
        Map<String, Object> m = walletMessage(true, "Doğrulama kodu gönderildi.");
        m.put("otpRequired", true);
        Map<String, Object> otp = new LinkedHashMap<>();
        otp.put("maskedGsmNumber", maskPhone(u.contactPhone));
        otp.put("otpIdReference", Store.key(u.uid));
        otp.put("otpReferenceCode", u.pk);
        otp.put("remainingExpirationSeconds", 180);
        m.put("otpProcessInformation", otp);
        return m;
    }

    /** Body {otpIdReference, otpCode}: the right code links the account. */
    private Object accountLinkValidate(Request req) {
        Store.User u = req.user(req.var("user"));
        CartRoutes.cart(req);
        String sent = req.store().smsCode(u.contactPhone);
        boolean ok = sent != null && sent.equals(str(req.jsonObject(), "otpCode"));
        if (ok) {
            req.store().smsCodes.remove(Store.phoneDigits(u.contactPhone));
            req.store().linkedWallets.add(Store.key(u.uid));
        }
        Map<String, Object> m = walletMessage(ok, ok ? "Hesabınız bağlandı." : "Girdiğiniz kod hatalı.");
        m.put("otpRequired", !ok);
        return m;
    }

    /** The cards stored in the user's linked account (seed "accountCards" by user); refused while not linked. */
    private Object accountCards(Request req) {
        Store.User u = req.user(req.var("user"));
        CartRoutes.cart(req);
        boolean linked = req.store().linkedWallets.contains(Store.key(u.uid));
        Map<String, Object> m = walletMessage(linked, linked ? "" : "Hesabınız bağlı değil.");
        m.put("storedCards", linked ? storedCards(req.store(), u) : List.of());
        return m;
    }

    private static List<Object> storedCards(Store store, Store.User u) {
        List<Object> cards = new ArrayList<>();
        JsonObject byUser = section(store).getAsJsonObject("accountCards");
        if (byUser != null && byUser.has(Store.key(u.uid))) {
            for (JsonElement e : byUser.getAsJsonArray(Store.key(u.uid))) {
                cards.add(Reply.GSON.fromJson(e, Map.class));
            }
        }
        return cards;
    }

    private Object prioritySavedCard(Request req) {
        Store.User u = req.user(req.var("user"));
        boolean linked = req.store().linkedWallets.contains(Store.key(u.uid));
        Map<String, Object> m = new LinkedHashMap<>();
        // The linked HepsiPay account first, else the MasterPass wallet (the app asks the wallet whether the phone has one).
        m.put("preselectedSavedCardPaymentType", linked ? "HepsiPay" : "MasterPass");
        m.put("highlightSavedCardPaymentType", null);
        return m;
    }

    private static Map<String, Object> walletMessage(boolean success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("type", success ? "Success" : "Error");
        m.put("message", message);
        m.put("messageCode", success ? "0" : "1");
        m.put("userMessage", message);
        m.put("userMessageTitle", success ? "" : "Uyarı");
        return m;
    }

    // ---- agreements and the order ----------------------------------------------------------------

    /**
     * The pre-information form and the distance sales contract of this cart: the seller, the
     * buyer's addresses, the lines and what is paid how, in each text.
     */
    private Object agreements(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        Map<String, Object> cartJson = CartRoutes.cartJson(req.store(), cart);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : section(req.store()).getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> language = new LinkedHashMap<>();
            language.put("active", true);
            language.put("isocode", "tr");
            language.put("name", "Turkish");
            language.put("nativeName", "Türkçe");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", a.get("code").getAsString());
            m.put("language", language);
            m.put("version", a.get("version").getAsString());
            m.put("text", agreementText(req.store(), a, u, cartJson));
            list.add(m);
        }
        Map<String, Object> eft = new LinkedHashMap<>();
        eft.put("content", section(req.store()).get("eftInformation").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("checkoutAgreements", list);
        m.put("eftCmsParagraphComponent", eft);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static String agreementText(Store store, JsonObject a, Store.User u, Map<String, Object> cartJson) {
        StringBuilder lines = new StringBuilder();
        for (Object o : (List<Object>) cartJson.get("entries")) {
            Map<String, Object> entry = (Map<String, Object>) o;
            Map<String, Object> product = (Map<String, Object>) entry.get("product");
            lines.append("<tr><td>").append(product.get("name")).append("</td><td>")
                    .append(entry.get("quantity")).append("</td><td>")
                    .append(((Map<String, Object>) entry.get("totalPrice")).get("formattedValue"))
                    .append("</td></tr>");
        }
        Map<String, Object> address = (Map<String, Object>) cartJson.get("deliveryAddress");
        return "<html><body><h3>" + a.get("title").getAsString() + "</h3><p>"
                + a.get("seller").getAsString() + "</p><p>Alıcı: " + u.firstName + " " + u.lastName
                + ", " + u.uid + (address == null ? "" : ", " + address.get("line1")) + "</p><table>"
                + lines + "</table><p>Toplam: "
                + ((Map<String, Object>) cartJson.get("totalPrice")).get("formattedValue") + "</p><p>"
                + a.get("body").getAsString() + "</p></body></html>";
    }

    /**
     * ?isCCPoint= with the PlaceHolderRequestDto: the cart must have its lines, addresses, delivery
     * mode and payment, the agreements of this version must be accepted, and the card must be
     * valid. A card that needs the 3-D check gets the bank's page (tdsUrl) and the order waits
     * for it; any other payment places the order at once and the user gets a new empty cart.
     */
    private Object placeOrder(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = store.cart(u);
        JsonObject body = req.jsonObject();
        String cartId = str(body, "cartId");
        if (cartId != null && !cartId.equals(cart.code) && !cartId.equals(cart.guid)) {
            throw ApiError.badRequest("CartError", "Cart not found.");
        }
        if (cart.entries.isEmpty() && cart.gifts.isEmpty()) {
            return orderRefused("Sepetiniz boş.");
        }
        if (cart.deliveryAddress == null || (!cart.entries.isEmpty() && cart.deliveryModeCode == null)) {
            return orderRefused("Lütfen teslimat adresini ve teslimat yöntemini seçiniz.");
        }
        if (!agreementAccepted(store, "preOrderInformation", str(body, "preOrderInformationVersionID"))
                || !agreementAccepted(store, "rightOfWithdrawal", str(body, "rightOfWithdrawalContractVersionID"))) {
            return orderRefused("Lütfen sözleşmeleri onaylayınız.");
        }
        Map<String, Object> cartJson = CartRoutes.cartJson(store, cart);
        double charge = value(cartJson.get("chargeAmount"));
        String mode = cart.paymentModeCode != null ? cart.paymentModeCode : str(body, "paymentMode");
        String doorPaymentType = str(body, "doorPaymentType");
        boolean secure3d = false;
        JsonObject wallet = null;
        boolean provider = false;
        boolean walletCard = false;
        if (charge <= 0) {
            mode = "FreePayment";
        } else if (DOOR_PAYMENT.equals(mode) || (doorPaymentType != null && !doorPaymentType.isEmpty())) {
            if (!cart.doorPaymentVerified) {
                return orderRefused("Kapıda ödeme için telefonunuza gönderilen kodu onaylayınız.");
            }
            mode = DOOR_PAYMENT;
        } else if ("EFT".equals(mode) || str(body, "selectedEftBank") != null) {
            mode = "EFT";
        } else if (bool(body, "garantiPay") || bool(body, "worldPay")) {
            // Paid in the bank's app: the order waits for the bank, as a card's 3-D check does.
            mode = bool(body, "garantiPay") ? "GarantiPay" : "WorldPay";
            wallet = mode(store, mode);
            secure3d = true;
        } else if (PAYCELL.equals(mode) || METROPOL.equals(mode) || bool(body, "paycellDCB") || bool(body, "metropol")) {
            // Paid through the provider: it sends the user a code, which complete-apm-payment checks.
            mode = PAYCELL.equals(mode) || bool(body, "paycellDCB") ? PAYCELL : METROPOL;
            provider = true;
        } else if (bool(body, "masterpassPayment")) {
            // A card of the MasterPass wallet: the order waits for the wallet to report its payment (as a 3-D check).
            mode = "CreditCard";
            walletCard = true;
        } else {
            String number = digits(str(body, "cardNumber"));
            if (!validCard(number, str(body, "expiryMonth"), str(body, "expiryYear"), str(body, "cvvNumber"))) {
                return orderRefused("Kart bilgilerinizi kontrol ediniz.");
            }
            JsonObject range = binRange(store, number.substring(0, 6));
            secure3d = bool(body, "secure3d") || range == null || range.get("threeDRequired").getAsBoolean();
            mode = "CreditCard";
        }

        // An order still waiting for its provider's code is dropped when the cart is ordered again.
        store.orders.values().removeIf(o -> o.uid.equals(u.uid) && WAITING_PROVIDER.equals(o.paymentStatus));
        Store.Order order = new Store.Order();
        order.code = store.newNumber(8);
        order.uid = u.uid;
        order.json = orderJson(store, cart, cartJson, order.code, mode, body);
        order.paymentStatus = secure3d || walletCard ? "WAITING_3DS" : provider ? WAITING_PROVIDER : "PAID";
        store.orders.put(order.code, order);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorMessages", List.of());
        m.put("orderCode", order.code);
        // A wallet card's order is not successful until the wallet pays it: the app then asks for its token.
        m.put("success", !walletCard);
        if (wallet != null) {
            // The bank's app takes the payment and confirms it to the shop (its page's return).
            m.put("result", "REDIRECT");
            m.put("resultDetail", mode + "IdCreated");
            m.put("garantiPayId", order.code);
            m.put("merchantId", wallet.get("merchantId").getAsString());
            m.put("terminalId", wallet.get("terminalId").getAsString());
            m.put("mobileAppRedirectLink", Map.of("androidPackageName", wallet.get("appPackage").getAsString()));
        } else if (secure3d) {
            m.put("result", "3DS_ENROLLED");
            m.put("tdsUrl", "http://" + req.header("Host") + SECURE_PAGES + "/" + order.code);
        } else if (provider) {
            // The provider's code: four digits from Paycell, five from Metropol (as the app's code
            // fields take them), to the user's phone.
            store.smsCodes.put(Store.phoneDigits(u.contactPhone), store.newNumber(PAYCELL.equals(mode) ? 4 : 5));
            m.put("result", "");
            m.put("resultDetail", mode + "IdCreated");
        } else {
            m.put("result", "");
            if (!walletCard) {
                closeCart(store, order);
            }
        }
        return m;
    }

    private static Map<String, Object> orderRefused(String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("type", "CanNotContinue");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorMessages", List.of(error));
        m.put("success", false);
        return m;
    }

    private static boolean agreementAccepted(Store store, String code, String version) {
        for (JsonElement e : section(store).getAsJsonArray("agreements")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("code").getAsString().equals(code)) {
                return a.get("version").getAsString().equals(version);
            }
        }
        return false;
    }

    /** The order's cart is done: the gift card and points are spent, the user starts a new cart. */
    private static void closeCart(Store store, Store.Order order) {
        Store.Cart cart = store.carts.remove(Store.key(order.uid));
        if (cart == null) {
            return;
        }
        Store.GiftCard card = giftCard(store, order.uid, cart.giftCardNumber);
        if (card != null) {
            card.balance = round(card.balance - value(order.json.get("orderGiftCardValue")));
        }
        double spent = value(order.json.get("amountPaidByPelroro"));
        Store.Customer c = store.customer(store.user(order.uid).contactPhone);
        Store.CardAccount account = c == null ? null : store.cardAccounts.get(c.customerCode);
        if (spent > 0 && account != null) {
            Store.PointLog log = new Store.PointLog();
            log.actionType = LoyaltyRoutes.SPENT;
            log.amount = spent;
            log.name = "Alışverişte kullanılan puan";
            log.referenceNumber = order.code;
            log.createDate = java.time.LocalDate.now();
            log.expireDate = log.createDate;
            account.points.add(log);
        }
    }

    /** The points the user's loyalty card can spend today (LoyaltyRoutes keeps the card accounts). */
    private static double points(Store store, Store.User u) {
        Store.Customer c = u == null ? null : store.customer(u.contactPhone);
        return c == null ? 0 : LoyaltyRoutes.spendablePoints(store, c.customerCode);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderJson(Store store, Store.Cart cart, Map<String, Object> cartJson,
                                                 String code, String mode, JsonObject body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("created", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(new Date()));
        m.put("status", "CREATED");
        m.put("statusCode", "CREATED");
        m.put("statusDisplay", "Siparişiniz alındı");
        for (String key : List.of("entries", "giftProducts", "subTotal", "totalPrice", "totalPriceWithTax",
                "deliveryAddress", "billingAddress", "deliveryMode", "deliveryCost", "orderVoucherCode",
                "orderVoucherValue", "orderGiftCardValue", "amountPaidByPelroro", "chargeAmount",
                "crmDiscountAmount")) {
            m.put(key, cartJson.get(key));
        }
        Map<String, Object> paymentMode = new LinkedHashMap<>();
        paymentMode.put("code", mode);
        paymentMode.put("active", true);
        m.put("paymentMode", paymentMode);
        String installments = str(body, "installmentNumber");
        m.put("selectedInstallments", installments == null || installments.isEmpty() ? 1 : Integer.parseInt(digits(installments)));
        m.put("selectedBank", str(body, "creditBankName"));
        m.put("is3d", bool(body, "secure3d"));
        m.put("giftMessage", str(body, "giftMessage"));
        m.put("cancellable", true);
        List<Object> lines = new ArrayList<>();
        for (Object o : (List<Object>) cartJson.get("entries")) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("orderEntry", o);
            line.put("quantity", ((Map<String, Object>) o).get("quantity"));
            lines.add(line);
        }
        Map<String, Object> consignment = new LinkedHashMap<>();
        consignment.put("code", "a" + code);
        consignment.put("consigmentStatus", "CREATED");
        consignment.put("status", "CREATED");
        consignment.put("entries", lines);
        consignment.put("shippingAddress", cartJson.get("deliveryAddress"));
        m.put("consignments", List.of(consignment));
        Store.User u = store.user(ownerOf(store, cart));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", u.uid);
        user.put("name", u.firstName + " " + u.lastName);
        m.put("user", user);
        return m;
    }

    /** The bank's page: the card holder confirms the payment and comes back by the return link. */
    private Object securePage(Request req) {
        Store.Order order = req.store().orders.get(req.var("order"));
        if (order == null) {
            return Reply.html("<html><body><p>İşlem bulunamadı.</p></body></html>");
        }
        String back = SECURE_PAGES + "/" + order.code + "/return";
        return Reply.html("<html><head><title>3-D Secure</title></head><body>"
                + "<h3>3-D Secure doğrulama</h3><p>Sipariş " + order.code + ", tutar "
                + ((Map<?, ?>) order.json.get("chargeAmount")).get("formattedValue") + "</p>"
                + "<form action=\"" + back + "\" method=\"get\"><input type=\"hidden\" name=\"result\" value=\"success\"/>"
                + "<button type=\"submit\">Onayla</button></form>"
                + "<a href=\"" + back + "?result=cancel\">İptal</a></body></html>");
    }

    /** ?result=success|cancel: where the bank's page sends the browser back (the app sees "return"). */
    private Object securePageReturn(Request req) {
        Store.Order order = req.store().orders.get(req.var("order"));
        if (order != null && "WAITING_3DS".equals(order.paymentStatus)) {
            order.paymentStatus = "success".equals(req.query("result")) ? "3DS_DONE" : "3DS_FAILED";
        }
        return Reply.html("<html><body><paymentResult><success>"
                + (order != null && "3DS_DONE".equals(order.paymentStatus)) + "</success></paymentResult></body></html>");
    }

    /**
     * The app asks after the bank's page (or the bank's app): a confirmed check places the order.
     * Keyed by the order alone (no user in the path), it needs no token.
     */
    private Object secureCallback(Request req) {
        Store.Order order = req.store().orders.get(req.var("order"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderCode", order == null ? null : order.code);
        if (order == null) {
            m.put("success", false);
            m.put("result", "Sipariş bulunamadı.");
            return m;
        }
        if ("3DS_DONE".equals(order.paymentStatus)) {
            order.paymentStatus = "PAID";
            closeCart(req.store(), order);
        }
        boolean paid = "PAID".equals(order.paymentStatus);
        m.put("success", paid);
        m.put("result", paid ? "PAYMENT_AUTHORIZED" : "3-D Secure doğrulaması tamamlanmadı.");
        return m;
    }

    /**
     * {orderId, otpCode}: the code the provider (Paycell, Metropol) sent for an order placed with
     * it pays the order (a wrong code is refused, InvalidOtpError). The app names the order by its
     * code or by the cart it was placed from.
     */
    private Object completeApmPayment(Request req) {
        req.token();
        Store store = req.store();
        JsonObject body = req.jsonObject();
        String id = str(body, "orderId") == null ? "" : str(body, "orderId");
        Store.Order order = null;
        for (Store.Order o : store.orders.values()) {
            Store.Cart cart = store.carts.get(Store.key(o.uid));
            if (WAITING_PROVIDER.equals(o.paymentStatus)
                    && (o.code.equals(id) || cart != null && (id.equals(cart.code) || id.equals(cart.guid)))) {
                order = o;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (order == null) {
            m.put("success", false);
            m.put("result", "Sipariş bulunamadı.");
            return m;
        }
        checkSmsCode(store, store.user(order.uid), str(body, "otpCode"));
        order.paymentStatus = "PAID";
        closeCart(store, order);
        m.put("success", true);
        m.put("result", "PAYMENT_AUTHORIZED");
        m.put("orderCode", order.code);
        return m;
    }

    /** ?fields=: one of the user's orders, with what its state allows (OrderRoutes). */
    private Object order(Request req) {
        Store.User u = req.user(req.var("user"));
        Store.ReturnRequest returned = req.store().returns.get(req.var("code"));
        // A return (its detail is opened from the returns list by its own code) shows the order it returns.
        Store.Order order = req.store().orders.get(returned != null ? returned.orderCode : req.var("code"));
        if (order == null || !Store.key(order.uid).equals(Store.key(u.uid))) {
            throw ApiError.badRequest("UnknownIdentifierError", "Order with code '" + req.var("code") + "' not found!");
        }
        return OrderRoutes.detail(req.store(), order);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static JsonObject section(Store store) {
        JsonElement e = store.seed("payment");
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    private static JsonObject mode(Store store, String code) {
        for (JsonElement e : section(store).getAsJsonArray("paymentModes")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject voucher(Store store, String code) {
        for (JsonElement e : section(store).getAsJsonArray("vouchers")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double voucherAmount(JsonObject voucher, double subTotal) {
        return voucher.has("percent") ? round(subTotal * voucher.get("percent").getAsDouble() / 100)
                : voucher.get("amount").getAsDouble();
    }

    /** The bank range a card number's first six digits fall in, or null. */
    private static JsonObject binRange(Store store, String bin) {
        for (JsonElement e : section(store).getAsJsonArray("cardRanges")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement prefix : r.getAsJsonArray("bins")) {
                if (bin.startsWith(prefix.getAsString())) {
                    return r;
                }
            }
        }
        return null;
    }

    private static String association(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("5") || number.startsWith("2")) {
            return "MASTERCARD";
        }
        if (number.startsWith("34") || number.startsWith("37")) {
            return "AMEX";
        }
        return "TROY";
    }

    /** A card number that passes the Luhn check, an expiry not past, a CVV of 3 or 4 digits. */
    static boolean validCard(String number, String month, String year, String cvv) {
        if (number == null || number.length() < 15 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        String c = digits(cvv);
        int m = parseInt(month);
        int y = parseInt(year);
        if (y < 100) {
            y += 2000;
        }
        java.time.YearMonth now = java.time.YearMonth.now();
        return sum % 10 == 0 && c.length() >= 3 && c.length() <= 4 && m >= 1 && m <= 12
                && !java.time.YearMonth.of(y, m).isBefore(now);
    }

    private static Store.GiftCard giftCard(Store store, String uid, String number) {
        if (uid == null || number == null) {
            return null;
        }
        for (Store.GiftCard g : store.giftCards.getOrDefault(Store.key(uid), List.of())) {
            if (g.number.equals(number)) {
                return g;
            }
        }
        return null;
    }

    private static String ownerOf(Store store, Store.Cart cart) {
        for (Map.Entry<String, Store.Cart> e : store.carts.entrySet()) {
            if (e.getValue() == cart) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The SMS code last sent to the user's phone must be the one typed; it is used up. */
    private static void checkSmsCode(Store store, Store.User u, String code) {
        String sent = store.smsCode(u.contactPhone);
        if (sent == null || !sent.equals(code)) {
            throw ApiError.badRequest("InvalidOtpError", "Girdiğiniz doğrulama kodu hatalı.");
        }
        store.smsCodes.remove(Store.phoneDigits(u.contactPhone));
    }

    private static Map<String, Object> result(boolean success, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("message", message);
        m.put("message2", "");
        return m;
    }

    private static String maskPhone(String phone) {
        String d = Store.phoneDigits(phone);
        return d.length() < 4 ? d : "0" + d.substring(0, 3) + " *** ** " + d.substring(d.length() - 2);
    }

    @SuppressWarnings("unchecked")
    private static double value(Object price) {
        if (!(price instanceof Map)) {
            return 0;
        }
        Object v = ((Map<String, Object>) price).get("value");
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** "1.234,50", "1234.5" or "10" as a number; NaN when it is none. */
    static double parseAmount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return Double.NaN;
        }
        String t = text.trim().replace("₺", "").replace("TL", "").trim();
        if (t.contains(",")) {
            t = t.replace(".", "").replace(",", ".");
        }
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String money(double value) {
        return String.format(CatalogRoutes.TR, "%,.2f TL", value);
    }

    private static String today() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date());
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(digits(s));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
