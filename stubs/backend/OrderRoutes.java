// Stand-in for the shop's backend (test/run double, not the real service): orders, returns and exchanges.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The user's orders after checkout (Store.orders, which PaymentRoutes fills when an order is
 * placed; the seed's "orders" section adds past ones) and what may be done with them:
 * <ul>
 *   <li>the list of orders, a page at a time, newest first, and one order with what its state
 *       allows (cancelling before it is shipped, tracking once shipped, the invoice once shipped,
 *       a return or exchange within the return period after delivery);</li>
 *   <li>cancelling an order that is not shipped yet;</li>
 *   <li>the return/exchange options of a delivered order (return and exchange reasons, return
 *       cargo options, sizes in stock to exchange to, whether a refund needs an IBAN or the
 *       company's e-invoice number), the addresses a courier may collect from, checking an IBAN
 *       (its check digits and bank), checking an e-invoice number, and sending the form;</li>
 *   <li>the user's returns and exchanges, and cancelling one that is not collected yet.</li>
 * </ul>
 * The order JSON is the OrderDetailDto the app reads; what depends on the order's state is set in
 * it by {@link #detail} each time it is read.
 */
public final class OrderRoutes implements Routes {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Override
    public void register(Router router) {
        String users = Router.MAVI + "/users/{user}";
        router.get(users + "/orders", this::orders);
        router.get(Router.MAVI + "/order/cancel/{code}", this::cancelOrder);
        router.get(Router.MAVI + "/invoice/{code}", this::invoice);
        router.get(Router.MAVI + "/order/users/{user}/requestReplacementReturn", this::returnOptions);
        router.get(users + "/returnatdoor/addresses", this::returnAtDoorAddresses);
        router.get(users + "/getOrSave", this::refundAccount);
        router.post(Router.MAVI + "/einvoice/validate-invoice", this::checkInvoiceNumber);
        router.post(Router.MAVI + "/order/users/{user}/requestReplacementReturnform", this::sendReturnForm);
        router.get(Router.MAVI + "/order/users/{user}/returnOrders", this::returns);
        router.get(Router.MAVI + "/return/cancel/{code}", this::cancelReturn);
    }

    // ---- orders ------------------------------------------------------------------------------

    /** ?fields=&currentPage=&pageSize=: a page of the user's orders, newest first. */
    private Object orders(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        List<Store.Order> mine = ordersOf(store, u.uid);
        int pageSize = Math.max(1, intQuery(req, "pageSize", 10));
        int page = Math.max(0, intQuery(req, "currentPage", 0));
        List<Object> summaries = new ArrayList<>();
        List<Object> details = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(mine.size(), (page + 1) * pageSize); i++) {
            Map<String, Object> d = detail(store, mine.get(i));
            details.add(d);
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("code", d.get("code"));
            s.put("placed", d.get("created"));
            s.put("status", d.get("status"));
            s.put("statusCode", d.get("statusCode"));
            s.put("statusDisplay", d.get("statusDisplay"));
            s.put("total", d.get("totalPrice"));
            s.put("trackingLink", d.get("trackingLink"));
            s.put("canBeEntriesReviewed", "DELIVERED".equals(d.get("status")));
            summaries.add(s);
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("currentPage", page);
        pagination.put("pageSize", pageSize);
        pagination.put("sort", "byDate");
        pagination.put("totalPages", (mine.size() + pageSize - 1) / pageSize);
        pagination.put("totalResults", mine.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pagination", pagination);
        m.put("orders", summaries);
        m.put("sorts", List.of());
        m.put("replacmentOrder", details);
        return m;
    }

    /** The user's placed orders (3-D Secure ones once paid), newest first. */
    static List<Store.Order> ordersOf(Store store, String uid) {
        List<Store.Order> mine = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (Store.key(o.uid).equals(Store.key(uid)) && "PAID".equals(o.paymentStatus)) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Long.compare(time(b.json.get("created")), time(a.json.get("created"))));
        return mine;
    }

    /**
     * The order as the app reads it (OrderDetailDto), with what its state allows: whether it can
     * be cancelled, its tracking link and carrier once shipped, the invoice button once shipped,
     * and the return/exchange button while delivered items may still be returned. Each order line
     * lists its product (as ProductDto, with its entry number and whether it may be returned).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> detail(Store store, Store.Order order) {
        Map<String, Object> json = order.json;
        String status = String.valueOf(json.get("status"));
        JsonObject rules = rules(store);
        json.put("statusCode", statusCode(status));
        json.put("statusDisplay", statusDisplay(status));
        json.put("cancellable", "CREATED".equals(status));
        boolean shipped = "SHIPPED".equals(status) || "DELIVERED".equals(status);
        String trackingNumber = (String) json.get("trackingNumber");
        String trackingLink = shipped && trackingNumber != null
                ? rules.get("trackingBaseUrl").getAsString() + trackingNumber : null;
        json.put("trackingLink", trackingLink);
        json.put("deliveryTrackingUrl", trackingLink);
        json.put("carrierCode", shipped ? trackingNumber : null);
        json.put("carrierText", shipped ? json.get("carrier") : null);
        json.put("useOldInvoiceLinkFlow", true);
        boolean anyReturnable = false;
        for (Object c : (List<Object>) json.get("consignments")) {
            Map<String, Object> consignment = (Map<String, Object>) c;
            consignment.put("status", consignmentStatus(status));
            consignment.put("consigmentStatus", statusDisplay(status));
            consignment.put("trackingLink", trackingLink);
            for (Object e : (List<Object>) consignment.get("entries")) {
                Map<String, Object> orderEntry = (Map<String, Object>) ((Map<String, Object>) e).get("orderEntry");
                if (orderEntry.get("product") == null) {
                    continue;
                }
                int number = ((Number) orderEntry.get("entryNumber")).intValue();
                int left = returnableQuantity(store, order, number);
                boolean returnable = withinReturnPeriod(store, order) && left > 0;
                anyReturnable |= returnable;
                Map<String, Object> product = new LinkedHashMap<>((Map<String, Object>) orderEntry.get("product"));
                product.put("entryNumber", String.valueOf(number));
                product.put("noReturn", !returnable);
                product.put("noReturnMessage", returnable ? null : "Bu ürün için iade veya değişim talebi oluşturulamaz.");
                orderEntry.put("products", List.of(product));
            }
        }
        json.put("isButtonOpen", anyReturnable);
        json.put("buttonOpen", anyReturnable);
        return json;
    }

    static String statusDisplay(String status) {
        switch (status) {
            case "CREATED": return "Siparişiniz alındı";
            case "SHIPPED": return "Kargoya verildi";
            case "DELIVERED": return "Teslim edildi";
            case "CANCELLED": return "İptal edildi";
            default: return status;
        }
    }

    /** What the consignment's status says: 6 shipped, 8 delivered (both show the invoice). */
    /** The order's status code as the app knows it (LastOrderShowUiModel): received, in the cargo, else the consignment's. */
    private static String statusCode(String status) {
        switch (status) {
            case "CREATED": return "STATUS_93";
            case "SHIPPED": return "STATUS_2";
            default: return consignmentStatus(status);
        }
    }

    private static String consignmentStatus(String status) {
        switch (status) {
            case "SHIPPED": return "STATUS_6";
            case "DELIVERED": return "STATUS_8";
            case "CANCELLED": return "STATUS_0";
            default: return "STATUS_1";
        }
    }

    /** GET order/cancel/{code}: an order that is not shipped yet is cancelled. */
    private Object cancelOrder(Request req) {
        Store.Order order = ownOrder(req, req.user(), req.var("code"));
        String status = String.valueOf(order.json.get("status"));
        if (!"CREATED".equals(status)) {
            return result("CANCELLED".equals(status) ? "Siparişiniz zaten iptal edildi."
                    : "Siparişiniz kargoya verildiği için iptal edilemez.", false);
        }
        order.json.put("status", "CANCELLED");
        return result("SUCCESS", true);
    }

    /** GET invoice/{code} (the order's or its consignment's code): the e-archive invoice's link. */
    private Object invoice(Request req) {
        Store.User u = req.user();
        String code = req.var("code");
        Store.Order order = req.store().orders.get(code);
        if (order == null && code.startsWith("a")) {
            order = req.store().orders.get(code.substring(1));
        }
        order = ownOrder(req, u, order == null ? code : order.code);
        String status = String.valueOf(order.json.get("status"));
        Map<String, Object> m = new LinkedHashMap<>();
        if ("SHIPPED".equals(status) || "DELIVERED".equals(status)) {
            m.put("isSuccess", true);
            m.put("url", rules(req.store()).get("invoiceBaseUrl").getAsString() + order.code + ".pdf");
        } else {
            m.put("isSuccess", false);
            m.put("message", "Faturanız siparişiniz kargoya verildiğinde oluşturulur.");
        }
        return m;
    }

    // ---- return / exchange form --------------------------------------------------------------

    /**
     * ?phoneNumber=&customerID=&orderNumber=: what a return or exchange of the order may be (it
     * must be delivered and within the return period): reasons, cargo options, the sizes in
     * stock each product may be exchanged to, whether the refund needs an IBAN (paid at the door
     * or by bank transfer) or the company's e-invoice number (corporate invoice address).
     */
    @SuppressWarnings("unchecked")
    private Object returnOptions(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Order order = ownOrder(req, u, req.query("orderNumber", ""));
        Map<String, Object> m = new LinkedHashMap<>();
        if (!returnable(store, order)) {
            m.put("isSuccess", "false");
            m.put("message", "Bu sipariş için iade veya değişim talebi oluşturulamaz.");
            return m;
        }
        JsonObject rules = rules(store);
        CatalogRoutes.Catalog catalog = CatalogRoutes.catalog(store);
        List<Object> sizes = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        for (Map<String, Object> orderEntry : orderEntries(order)) {
            int number = ((Number) orderEntry.get("entryNumber")).intValue();
            if (returnableQuantity(store, order, number) <= 0) {
                continue;
            }
            String variantCode = String.valueOf(((Map<String, Object>) orderEntry.get("product")).get("code"));
            CatalogRoutes.Product p = catalog.find(variantCode);
            Map<String, Object> item = CatalogRoutes.productJson(catalog, p, java.util.Set.of());
            List<Object> variants = CatalogRoutes.variantOptions(p);
            for (Object v : variants) {
                Map<String, Object> variant = (Map<String, Object>) v;
                int stock = ((Number) ((Map<String, Object>) variant.get("stock")).get("stockLevel")).intValue();
                // Another size in stock; a one-size product is exchanged for the same size.
                variant.put("isReplacement", stock > 0 && (variants.size() == 1 || !variantCode.equals(variant.get("code"))));
            }
            item.put("variantOptions", variants);
            sizes.add(item);
            for (CatalogRoutes.Variant v : p.variants) {
                if (v.code.equals(variantCode)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", variantCode); // the app matches a result to its row by the product's code
                    r.put("size", v.size);
                    r.put("length", v.length);
                    results.add(r);
                }
            }
        }
        List<Object> cargo = new ArrayList<>();
        for (JsonElement e : rules.getAsJsonArray("cargo")) {
            JsonObject c = e.getAsJsonObject();
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("code", c.get("code").getAsString());
            option.put("imageUrl", c.get("imageUrl").getAsString());
            option.put("isDefault", c.has("isDefault") && c.get("isDefault").getAsBoolean());
            cargo.add(option);
        }
        m.put("isSuccess", "true");
        m.put("message", "");
        m.put("replecmentReason", Reply.GSON.fromJson(rules.get("replacementReasons"), List.class));
        m.put("refundReason", Reply.GSON.fromJson(rules.get("returnReasons"), List.class));
        m.put("cargo", cargo);
        m.put("result", results);
        m.put("resultListSize", sizes);
        m.put("isIbanMust", ibanMust(order));
        m.put("hasCorporateInvoice", corporate(order));
        return m;
    }

    /** ?fields=: the user's addresses a courier may collect a return from. */
    private Object returnAtDoorAddresses(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        List<Object> list = new ArrayList<>();
        for (Store.Address a : store.addresses(u.uid)) {
            list.add(AccountRoutes.addressJson(store, a));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("addresses", list);
        return m;
    }

    /**
     * ?userEmail=&ibanNo=&customerNameAndSurname=: checks the IBAN (Turkish: TR, check digits, a
     * known bank) and keeps it for the user's refunds; an invalid one comes back without ibanNo.
     */
    private Object refundAccount(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        String iban = normalIban(req.query("ibanNo"));
        String name = req.query("customerNameAndSurname", "").trim();
        String bank = bankOf(store, iban);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.uid);
        m.put("ibanCustomerNameAndLastName", name);
        if (bank == null || name.isEmpty()) {
            m.put("ibanNo", "");
            m.put("ibanSuccess", false);
            return m;
        }
        store.refundAccounts.put(Store.key(u.uid), new String[]{iban, name, bank});
        m.put("ibanNo", iban);
        m.put("ibanBankName", bank);
        m.put("ibanSuccess", true);
        return m;
    }

    /**
     * {invoiceId, orderCode, refundEntries}: an e-invoice number is three letters, the year and
     * nine digits (16 characters), not dated before the order.
     */
    private Object checkInvoiceNumber(Request req) {
        Store.User u = req.user();
        JsonObject body = req.jsonObject();
        Store.Order order = ownOrder(req, u, str(body, "orderCode") == null ? "" : str(body, "orderCode"));
        String invoice = str(body, "invoiceId");
        Map<String, Object> m = new LinkedHashMap<>();
        boolean valid = validInvoiceNumber(invoice, order);
        m.put("isValid", valid);
        m.put("message", valid ? "" : "Fatura numarası geçersiz. Lütfen faturanızdaki 16 haneli numarayı giriniz.");
        return m;
    }

    static boolean validInvoiceNumber(String invoice, Store.Order order) {
        if (invoice == null || !invoice.trim().matches("[A-Za-z]{3}\\d{13}")) {
            return false;
        }
        int year = Integer.parseInt(invoice.trim().substring(3, 7));
        int orderYear = Integer.parseInt(String.valueOf(order.json.get("created")).substring(0, 4));
        return year >= orderYear && year <= orderYear + 1;
    }

    /**
     * ?customerID= with the form: the lines to return (reason) or exchange (reason and the size
     * wanted), the return cargo, the collection address when the courier collects, and what the
     * refund needs (IBAN, e-invoice number). The request is kept and its cargo code sent back.
     */
    @SuppressWarnings("unchecked")
    private Object sendReturnForm(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        JsonObject body = req.jsonObject();
        Store.Order order = ownOrder(req, u, str(body, "orderCode") == null ? "" : str(body, "orderCode"));
        if (!returnable(store, order)) {
            return formRefused("Bu sipariş için iade veya değişim talebi oluşturulamaz.");
        }
        JsonObject rules = rules(store);
        JsonArray entries = body.has("returnEntries") && body.get("returnEntries").isJsonArray()
                ? body.getAsJsonArray("returnEntries") : new JsonArray();
        if (entries.size() == 0) {
            return formRefused("Lütfen iade veya değişim yapılacak ürünleri seçiniz.");
        }
        Store.ReturnRequest r = new Store.ReturnRequest();
        CatalogRoutes.Catalog catalog = CatalogRoutes.catalog(store);
        for (JsonElement e : entries) {
            JsonObject line = e.getAsJsonObject();
            int number;
            try {
                number = Integer.parseInt(str(line, "entryNumber"));
            } catch (RuntimeException ex) {
                return formRefused("Ürün bulunamadı.");
            }
            Map<String, Object> orderEntry = orderEntry(order, number);
            if (orderEntry == null || returnableQuantity(store, order, number) <= 0) {
                return formRefused("Bu ürün için iade veya değişim talebi oluşturulamaz.");
            }
            String replacement = str(line, "replacement");
            String reason = str(line, "reason");
            boolean exchange = replacement != null && !replacement.isEmpty();
            // An exchange the app could not offer (a one-size product out of stock) comes back as a
            // return whose reason code is the product's own code ("Beden Problemi").
            String bought = String.valueOf(((Map<String, Object>) orderEntry.get("product")).get("code"));
            boolean sizeProblem = !exchange && bought.equals(reason);
            if (!sizeProblem && !knownReason(rules, exchange ? "replacementReasons" : "returnReasons", reason)) {
                return formRefused("Lütfen iade veya değişim nedenini seçiniz.");
            }
            if (exchange) {
                CatalogRoutes.Product p = catalog.find(bought);
                CatalogRoutes.Variant wanted = null;
                for (CatalogRoutes.Variant v : p.variants) {
                    if (v.code.equals(replacement)) {
                        wanted = v;
                    }
                }
                if (wanted == null || wanted.stock <= 0) {
                    return formRefused("İstediğiniz beden stokta bulunmamaktadır.");
                }
            }
            Store.ReturnLine l = new Store.ReturnLine();
            l.entryNumber = number;
            l.reason = reason;
            l.replacementVariant = exchange ? replacement : null;
            r.lines.add(l);
        }
        String cargoCode = body.has("deliveryMode") && body.get("deliveryMode").isJsonObject()
                ? str(body.getAsJsonObject("deliveryMode"), "code") : null;
        JsonObject cargo = null;
        for (JsonElement e : rules.getAsJsonArray("cargo")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(cargoCode)) {
                cargo = e.getAsJsonObject();
            }
        }
        if (cargo == null) {
            return formRefused("Lütfen bir iade kargo seçeneği seçiniz.");
        }
        String atDoor = str(body, "returnAtDoorAddress");
        boolean courier = cargo.has("atDoor") && cargo.get("atDoor").getAsBoolean();
        if (courier && (atDoor == null || AccountRoutes.findAddress(store, u, atDoor) == null)) {
            return formRefused("Lütfen kuryenin ürünleri alacağı adresi seçiniz.");
        }
        boolean refund = false;
        for (Store.ReturnLine l : r.lines) {
            refund |= l.replacementVariant == null;
        }
        String iban = normalIban(str(body, "ibanNo"));
        if (refund && ibanMust(order) && bankOf(store, iban) == null) {
            return formRefused("Ücret iadesi için geçerli bir IBAN giriniz.");
        }
        if (refund && corporate(order) && !validInvoiceNumber(str(body, "invoiceNumber"), order)) {
            return formRefused("Kurumsal faturalı siparişlerde iade faturası numarası gereklidir.");
        }
        r.code = "R" + store.newNumber(7);
        r.uid = u.uid;
        r.orderCode = order.code;
        r.created = iso(new Date());
        r.status = "CREATED";
        r.cargoCode = cargoCode;
        r.cargoName = cargo.get("name").getAsString();
        r.trackingCode = store.newNumber(10);
        r.returnAtDoorAddress = courier ? atDoor : null;
        r.ibanNo = refund && ibanMust(order) ? iban : null;
        r.ibanName = str(body, "ibanCustomerNameAndLastName");
        r.invoiceNumber = str(body, "invoiceNumber");
        r.giftCardApproved = body.has("giftCardApproved") && !body.get("giftCardApproved").isJsonNull()
                && body.get("giftCardApproved").getAsBoolean();
        store.returns.put(r.code, r);

        int days = rules.get("returnShipDays").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSuccess", "success");
        m.put("result", r.code);
        m.put("message", "Talebiniz oluşturuldu.");
        m.put("cargoTrackingCode", r.trackingCode);
        m.put("cargoTrackingID", r.trackingCode);
        m.put("carrierCode", r.cargoCode);
        m.put("carrierName", r.cargoName);
        m.put("days", String.valueOf(days));
        m.put("details", courier
                ? "Kuryemiz ürünlerinizi seçtiğiniz adresten " + days + " iş günü içinde teslim alacaktır."
                : r.cargoName + " şubesine " + r.trackingCode + " iade koduyla " + days + " iş günü içinde teslim ediniz.");
        m.put("completeHTML", "<p>İade/değişim talebiniz <b>" + r.code + "</b> numarasıyla oluşturuldu.</p>");
        return m;
    }

    private static Map<String, Object> formRefused(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSuccess", "false");
        m.put("message", message);
        return m;
    }

    // ---- the user's returns and exchanges ------------------------------------------------------

    /** ?page=&pageSize=&type=&phoneNumber=&show=&customerID=: a page of the user's requests, newest first. */
    private Object returns(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        List<Store.ReturnRequest> mine = new ArrayList<>();
        for (Store.ReturnRequest r : store.returns.values()) {
            if (Store.key(r.uid).equals(Store.key(u.uid))) {
                mine.add(0, r);
            }
        }
        int pageSize = Math.max(1, intQuery(req, "pageSize", 10));
        int page = Math.max(0, intQuery(req, "page", 0));
        List<Object> list = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(mine.size(), (page + 1) * pageSize); i++) {
            list.add(returnJson(store, mine.get(i)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSuccess", "true");
        m.put("message", mine.isEmpty() ? "İade veya değişim talebiniz bulunmamaktadır." : "");
        m.put("result", list);
        return m;
    }

    /** ReturnOrderDto: the request with the lines it takes back and what is refunded. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> returnJson(Store store, Store.ReturnRequest r) {
        Store.Order order = store.orders.get(r.orderCode);
        double refund = 0;
        List<Object> lines = new ArrayList<>();
        List<Object> consignmentLines = new ArrayList<>();
        for (Store.ReturnLine l : r.lines) {
            Map<String, Object> orderEntry = new LinkedHashMap<>(orderEntry(order, l.entryNumber));
            Map<String, Object> product = new LinkedHashMap<>((Map<String, Object>) orderEntry.get("product"));
            product.put("entryNumber", String.valueOf(l.entryNumber));
            product.put("returnReasonCode", l.replacementVariant == null ? l.reason : null);
            product.put("changeReasonCode", l.replacementVariant != null ? l.reason : null);
            orderEntry.put("products", List.of(product));
            if (l.replacementVariant == null) {
                refund += value(orderEntry.get("totalPrice"));
            }
            lines.add(orderEntry);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("orderEntry", orderEntry);
            line.put("quantity", orderEntry.get("quantity"));
            consignmentLines.add(line);
        }
        Map<String, Object> consignment = new LinkedHashMap<>();
        consignment.put("code", r.code);
        // 41: waiting to be collected, the only state in which the app offers to cancel.
        consignment.put("status", "CREATED".equals(r.status) ? "STATUS_41" : r.status);
        consignment.put("consigmentStatus", returnStatusDisplay(r.status));
        consignment.put("entries", consignmentLines);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("code", r.code);
        details.put("created", r.created);
        details.put("status", r.status);
        details.put("statusDisplay", returnStatusDisplay(r.status));
        details.put("entries", lines);
        details.put("consignments", List.of(consignment));
        details.put("totalItems", lines.size());
        details.put("chargeAmount", CatalogRoutes.price(round(refund), "TRY", "BUY"));
        details.put("totalPrice", CatalogRoutes.price(round(refund), "TRY", "BUY"));
        details.put("deliveryAddress", order.json.get("deliveryAddress"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", r.code);
        m.put("guid", r.code);
        m.put("orgOrderCode", r.orderCode);
        m.put("status", r.status);
        m.put("statusDisplay", returnStatusDisplay(r.status));
        m.put("details", details);
        return m;
    }

    private static String returnStatusDisplay(String status) {
        switch (status) {
            case "CREATED": return "Talebiniz alındı";
            case "CANCELLED": return "İptal edildi";
            case "COMPLETED": return "Tamamlandı";
            default: return status;
        }
    }

    /** GET return/cancel/{code}: a request whose items are not collected yet is cancelled. */
    private Object cancelReturn(Request req) {
        Store.User u = req.user();
        Store.ReturnRequest r = req.store().returns.get(req.var("code"));
        if (r == null || !Store.key(r.uid).equals(Store.key(u.uid))) {
            throw ApiError.badRequest("UnknownIdentifierError", "Return with code '" + req.var("code") + "' not found!");
        }
        if (!"CREATED".equals(r.status)) {
            return result("Bu talep iptal edilemez.", false);
        }
        r.status = "CANCELLED";
        return result("SUCCESS", true);
    }

    // ---- rules ---------------------------------------------------------------------------------

    private static Store.Order ownOrder(Request req, Store.User u, String code) {
        Store.Order order = req.store().orders.get(code);
        if (order == null || !Store.key(order.uid).equals(Store.key(u.uid)) || !"PAID".equals(order.paymentStatus)) {
            throw ApiError.badRequest("UnknownIdentifierError", "Order with code '" + code + "' not found!");
        }
        return order;
    }

    /** Delivered, within the return period, with something left to return. */
    private static boolean returnable(Store store, Store.Order order) {
        if (!withinReturnPeriod(store, order)) {
            return false;
        }
        for (Map<String, Object> e : orderEntries(order)) {
            if (returnableQuantity(store, order, ((Number) e.get("entryNumber")).intValue()) > 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean withinReturnPeriod(Store store, Store.Order order) {
        if (!"DELIVERED".equals(order.json.get("status"))) {
            return false;
        }
        long delivered = time(order.json.get("deliveredDate"));
        return System.currentTimeMillis() - delivered <= rules(store).get("returnDays").getAsInt() * DAY;
    }

    /** The line's quantity less what open or done requests already take back. */
    private static int returnableQuantity(Store store, Store.Order order, int entryNumber) {
        Map<String, Object> e = orderEntry(order, entryNumber);
        if (e == null) {
            return 0;
        }
        int left = ((Number) e.get("quantity")).intValue();
        for (Store.ReturnRequest r : store.returns.values()) {
            if (r.orderCode.equals(order.code) && !"CANCELLED".equals(r.status)) {
                for (Store.ReturnLine l : r.lines) {
                    if (l.entryNumber == entryNumber) {
                        left = 0;
                    }
                }
            }
        }
        return left;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> orderEntries(Store.Order order) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object entries = order.json.get("entries");
        if (entries instanceof List) {
            for (Object e : (List<Object>) entries) {
                out.add((Map<String, Object>) e);
            }
        }
        return out;
    }

    private static Map<String, Object> orderEntry(Store.Order order, int entryNumber) {
        for (Map<String, Object> e : orderEntries(order)) {
            if (((Number) e.get("entryNumber")).intValue() == entryNumber) {
                return e;
            }
        }
        return null;
    }

    /** A refund of a payment at the door or by bank transfer goes to an IBAN. */
    @SuppressWarnings("unchecked")
    private static boolean ibanMust(Store.Order order) {
        Object mode = order.json.get("paymentMode");
        String code = mode instanceof Map ? String.valueOf(((Map<String, Object>) mode).get("code")) : "";
        return PaymentRoutes.DOOR_PAYMENT.equals(code) || "EFT".equals(code);
    }

    @SuppressWarnings("unchecked")
    private static boolean corporate(Store.Order order) {
        Object billing = order.json.get("billingAddress");
        return billing instanceof Map && Boolean.TRUE.equals(((Map<String, Object>) billing).get("isCorporateInvoiceAddress"));
    }

    private static boolean knownReason(JsonObject rules, String list, String code) {
        for (JsonElement e : rules.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The IBAN without spaces, upper case; "" for none. */
    static String normalIban(String iban) {
        return iban == null ? "" : iban.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    /** The bank of a valid Turkish IBAN (TR, 26 characters, check digits, a bank of the seed), or null. */
    static String bankOf(Store store, String iban) {
        if (!iban.matches("TR\\d{24}")) {
            return null;
        }
        String rearranged = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char ch : rearranged.toCharArray()) {
            digits.append(Character.isLetter(ch) ? String.valueOf(ch - 'A' + 10) : String.valueOf(ch));
        }
        if (!new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).equals(BigInteger.ONE)) {
            return null;
        }
        JsonElement bank = rules(store).getAsJsonObject("banks").get(iban.substring(4, 9));
        return bank == null ? null : bank.getAsString();
    }

    static JsonObject rules(Store store) {
        JsonElement e = store.seed("orders");
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    // ---- seed ----------------------------------------------------------------------------------

    /**
     * The seed's past orders ("orders" → "placed"), made the way checkout makes an order from a
     * cart: its lines, address, delivery mode and payment; dates are days before now.
     */
    @SuppressWarnings("unchecked")
    static void seed(Store store) {
        JsonObject rules = rules(store);
        if (!rules.has("placed")) {
            return;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : rules.getAsJsonArray("placed")) {
            JsonObject o = e.getAsJsonObject();
            String uid = o.get("uid").getAsString();
            Store.Cart cart = new Store.Cart();
            for (JsonElement l : o.getAsJsonArray("lines")) {
                Store.CartEntry entry = new Store.CartEntry();
                entry.variantCode = l.getAsJsonObject().get("variant").getAsString();
                entry.quantity = l.getAsJsonObject().get("quantity").getAsInt();
                cart.entries.add(entry);
            }
            Store.Address address = null;
            for (Store.Address a : store.addresses(uid)) {
                if (a.id.equals(o.get("addressId").getAsString())) {
                    address = a;
                }
            }
            cart.deliveryAddress = AccountRoutes.addressJson(store, address);
            cart.billingAddress = o.has("billingAddress")
                    ? Reply.GSON.fromJson(o.get("billingAddress"), Map.class) : cart.deliveryAddress;
            cart.deliveryModeCode = o.get("deliveryMode").getAsString();
            cart.paymentModeCode = o.get("payment").getAsString();
            Map<String, Object> cartJson = CartRoutes.cartJson(store, cart);

            Store.Order order = new Store.Order();
            order.code = o.get("code").getAsString();
            order.uid = uid;
            order.paymentStatus = "PAID";
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("code", order.code);
            json.put("created", iso(new Date(now - o.get("createdDaysAgo").getAsInt() * DAY)));
            json.put("status", o.get("status").getAsString());
            for (String key : List.of("entries", "giftProducts", "subTotal", "totalPrice", "totalPriceWithTax",
                    "deliveryAddress", "billingAddress", "deliveryMode", "deliveryCost", "orderVoucherCode",
                    "orderVoucherValue", "orderGiftCardValue", "amountPaidByPelroro", "chargeAmount",
                    "crmDiscountAmount", "paymentMode")) {
                json.put(key, cartJson.get(key));
            }
            json.put("selectedInstallments", 1);
            if (o.has("bank")) {
                json.put("selectedBank", o.get("bank").getAsString());
            }
            if (o.has("deliveredDaysAgo")) {
                json.put("deliveredDate", iso(new Date(now - o.get("deliveredDaysAgo").getAsInt() * DAY)));
            }
            if (o.has("trackingNumber")) {
                json.put("trackingNumber", o.get("trackingNumber").getAsString());
                json.put("carrier", o.get("carrier").getAsString());
            }
            List<Object> lines = new ArrayList<>();
            for (Object entry : (List<Object>) cartJson.get("entries")) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("orderEntry", entry);
                line.put("quantity", ((Map<String, Object>) entry).get("quantity"));
                lines.add(line);
            }
            Map<String, Object> consignment = new LinkedHashMap<>();
            consignment.put("code", "a" + order.code);
            consignment.put("entries", lines);
            consignment.put("shippingAddress", cartJson.get("deliveryAddress"));
            json.put("consignments", new ArrayList<>(List.of(consignment)));
            Store.User u = store.user(uid);
            json.put("user", Map.of("uid", u.uid, "name", u.firstName + " " + u.lastName));
            order.json = json;
            store.orders.put(order.code, order);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static Map<String, Object> result(String message, boolean success) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("success", success);
        return m;
    }

    private static String iso(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).format(date);
    }

    private static long time(Object iso) {
        try {
            return iso == null ? 0 : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(String.valueOf(iso)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static double value(Object price) {
        return price instanceof Map ? ((Number) ((Map<String, Object>) price).get("value")).doubleValue() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intQuery(Request req, String name, int fallback) {
        try {
            String v = req.query(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("ValidationError", "Invalid " + name);
        }
    }
}
