// Stand-in for the shop's backend (test/run double, not the real service): the loyalty card area.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The loyalty card ("veripark") services: the card's sign-up page,
 * whether a phone belongs to a customer, a new QR code for the card, the customer's campaigns, the
 * point history and an employee's staff-limit history, and the young card application checked
 * against an ID document. The customer record itself, its SMS codes and joining the programme are
 * AccountRoutes'; the card fields it answers with (points, staff limit, young card) are added here
 * ({@link #putCardFields}).
 * <p>
 * Points: every earning (action type 1 on a purchase, 3 a bonus) is a lot with an expiry date;
 * spendings (2) use up the lots that expire first; a lot past its expiry date is lost. The
 * customer's spendable points are what is left of the lots that have not expired. Answers carry
 * responseCode 1200 on success, 1404 for an empty history page and 1500 with a message on a
 * refusal.
 */
public final class LoyaltyRoutes implements Routes {
    static final int OK = 1200;
    static final int NOT_FOUND = 1404;
    static final int REFUSED = 1500;
    static final String OK_MESSAGE = "İşlem başarılı.";
    static final int EARNED = 1;
    static final int SPENT = 2;
    static final int BONUS = 3;
    /** Ages (in whole years) that may hold the young card. */
    static final int YOUNG_FROM = 18;
    static final int YOUNG_TO = 25;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter ISO_DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/cms/kartuslogin", req -> section(req.store()).get("loginContainer"));
        router.post(AccountRoutes.VERIPARK_MAVI + "/mobilePhoneExists", this::mobilePhoneExists);
        router.post(AccountRoutes.VERIPARK_SHOP + "/updateCustomerBarcode", this::updateBarcode);
        router.post(AccountRoutes.VERIPARK_MAVI + "/getCustomerCampaigns", this::campaigns);
        router.post(AccountRoutes.VERIPARK_MAVI + "/getCustomerPointLogs", this::pointLogs);
        router.post(AccountRoutes.VERIPARK_MAVI + "/getEmployeeStatisticsLogs", this::limitLogs);
        router.post(AccountRoutes.VERIPARK_MAVI + "/processYouthSegmentApplication", this::youthApplication);
    }

    // ---- seed ------------------------------------------------------------------------------------

    /**
     * The seed's "loyalty" section: its users and customers join the store's, and each customer's
     * points and staff limit become a card account. Dates are given relative to today (daysAgo,
     * expiresInDays, ageYears) so the data keeps its meaning whenever it is read.
     */
    static void seed(Store store, JsonObject loyalty) {
        if (loyalty == null) {
            return;
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : array(loyalty, "users")) {
            store.addUser(Reply.GSON.fromJson(e, Store.User.class));
        }
        for (JsonElement e : array(loyalty, "customers")) {
            JsonObject o = e.getAsJsonObject();
            Store.Customer c = Reply.GSON.fromJson(o, Store.Customer.class);
            if (o.has("ageYears")) {
                c.birthDate = today.minusYears(o.get("ageYears").getAsInt()).minusDays(40).toString();
            }
            store.customers.put(Store.phoneDigits(c.mobilePhone), c);
        }
        JsonObject accounts = loyalty.getAsJsonObject("accounts");
        if (accounts == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : accounts.entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            Store.CardAccount account = new Store.CardAccount();
            for (JsonElement p : array(a, "points")) {
                JsonObject o = p.getAsJsonObject();
                Store.PointLog log = new Store.PointLog();
                log.actionType = o.get("actionType").getAsInt();
                log.amount = o.get("amount").getAsDouble();
                log.name = AccountRoutes.string(o, "name");
                log.referenceNumber = AccountRoutes.string(o, "referenceNumber");
                log.createDate = today.minusDays(o.get("daysAgo").getAsInt());
                log.expireDate = o.has("expiresInDays") ? today.plusDays(o.get("expiresInDays").getAsInt()) : null;
                account.points.add(log);
            }
            if (a.has("employeeLimit")) {
                account.employeeLimit = a.get("employeeLimit").getAsDouble();
            }
            for (JsonElement l : array(a, "limitLogs")) {
                JsonObject o = l.getAsJsonObject();
                Store.LimitLog log = new Store.LimitLog();
                log.usedLimit = o.get("usedLimit").getAsDouble();
                log.referenceNumber = AccountRoutes.string(o, "referenceNumber");
                log.createDate = today.minusDays(o.get("daysAgo").getAsInt());
                account.limitLogs.add(log);
            }
            store.cardAccounts.put(e.getKey(), account);
        }
    }

    // ---- the card in the customer record -----------------------------------------------------------

    /**
     * Adds the card's fields to a CustomerDto that AccountRoutes built: spendable points and the
     * lots they come from, the next expiry, the staff limit of an employee, the young card and
     * the QR code.
     */
    static void putCardFields(Store store, Store.Customer c, Map<String, Object> r) {
        Store.CardAccount account = store.cardAccounts.get(c.customerCode);
        List<Lot> lots = lots(account, LocalDate.now());
        double points = 0;
        List<Object> details = new ArrayList<>();
        for (Lot lot : lots) {
            points += lot.left;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("availableAmount", round(lot.left));
            d.put("expireDate", lot.log.expireDate.atStartOfDay().format(ISO_DAY_TIME));
            d.put("mainPointCode", lot.log.actionType);
            d.put("mainPointText", lot.log.name);
            d.put("pointCode", lot.log.referenceNumber);
            details.add(d);
        }
        Map<String, Object> spendable = new LinkedHashMap<>();
        spendable.put("pointAmount", round(points));
        spendable.put("discountAmount", round(points));
        spendable.put("spendableStatus", points > 0 ? 1 : 0);
        r.put("spendablePoint", c.pelroroMember ? spendable : null);
        r.put("spendablePointDetails", c.pelroroMember ? details : null);
        if (!lots.isEmpty()) {
            Lot next = lots.get(0);
            r.put("nextCustomerPointExpireAmount", round(next.left));
            r.put("nextCustomerPointExpireDate", next.log.expireDate.atStartOfDay().format(ISO_DAY_TIME));
        }
        if (c.employee && account != null && account.employeeLimit != null) {
            double used = 0;
            for (Store.LimitLog l : account.limitLogs) {
                used += l.usedLimit;
            }
            r.put("totalEmployeeLimit", account.employeeLimit);
            r.put("usedEmployeeLimit", round(used));
            r.put("remainingEmployeeLimit", round(account.employeeLimit - used));
        }
        r.put("customerSegment", c.customerSegment);
        r.put("isBirthDateValidated", c.birthDateValidated);
        r.put("isAvailableForYouthApplication", youthApplicable(c));
        r.put("mobileBarcode", c.mobileBarcode != null ? c.mobileBarcode : c.cardNumber);
    }

    /** What is left of each earning that has not expired, the one that expires first first. */
    static List<Lot> lots(Store.CardAccount account, LocalDate today) {
        List<Lot> lots = new ArrayList<>();
        if (account == null) {
            return lots;
        }
        List<Store.PointLog> byDate = new ArrayList<>(account.points);
        byDate.sort(Comparator.comparing(l -> l.createDate));
        for (Store.PointLog log : byDate) {
            if (log.actionType == EARNED || log.actionType == BONUS) {
                lots.add(new Lot(log));
            } else if (log.actionType == SPENT) {
                double toUse = Math.abs(log.amount);
                lots.sort(Comparator.comparing(l -> l.log.expireDate));
                for (Lot lot : lots) {
                    if (toUse <= 0) {
                        break;
                    }
                    // Points spent on a day come from lots still valid that day.
                    if (lot.log.expireDate.isBefore(log.createDate)) {
                        continue;
                    }
                    double used = Math.min(lot.left, toUse);
                    lot.left -= used;
                    toUse -= used;
                }
            }
        }
        lots.removeIf(lot -> lot.left <= 0 || lot.log.expireDate.isBefore(today));
        lots.sort(Comparator.comparing(l -> l.log.expireDate));
        return lots;
    }

    /** The points a customer can spend today. */
    static double spendablePoints(Store store, String customerCode) {
        double points = 0;
        for (Lot lot : lots(store.cardAccounts.get(customerCode), LocalDate.now())) {
            points += lot.left;
        }
        return round(points);
    }

    static final class Lot {
        final Store.PointLog log;
        double left;

        Lot(Store.PointLog log) {
            this.log = log;
            this.left = log.amount;
        }
    }

    /** A card member of young card age who holds neither the young card nor a staff card. */
    static boolean youthApplicable(Store.Customer c) {
        Integer age = age(c.birthDate);
        return c.pelroroMember && !c.employee && !Integer.valueOf(1).equals(c.customerSegment)
                && age != null && age >= YOUNG_FROM && age <= YOUNG_TO;
    }

    static Integer age(String isoBirthDate) {
        try {
            return Period.between(LocalDate.parse(isoBirthDate), LocalDate.now()).getYears();
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    // ---- handlers ----------------------------------------------------------------------------------

    /** MobilePhoneExistsRequestDtoBody {mobilePhone} → MobilePhoneExistsResponse. */
    private Object mobilePhoneExists(Request req) {
        req.token();
        Store store = req.store();
        String phone = AccountRoutes.string(req.jsonObject(), "mobilePhone");
        if (Store.phoneDigits(phone).length() < 10) {
            return answer(REFUSED, "Lütfen geçerli bir cep telefonu numarası giriniz.");
        }
        Store.Customer c = store.customer(phone);
        Map<String, Object> r = answer(OK, OK_MESSAGE);
        r.put("customerCode", c == null ? null : c.customerCode);
        r.put("firstName", c == null ? null : c.firstName);
        r.put("lastName", c == null ? null : c.lastName);
        r.put("isPelroroMember", c != null && c.pelroroMember);
        r.put("isWebMember", AccountRoutes.userWithPhone(store, phone) != null);
        return r;
    }

    /** UpdateQrRequestDto {customerCode} → UpdateQrResponse {barcode}: the card gets a new QR code. */
    private Object updateBarcode(Request req) {
        req.token();
        Store store = req.store();
        Store.Customer c = customerByCode(store, AccountRoutes.string(req.jsonObject(), "customerCode"));
        if (c == null || !c.pelroroMember) {
            return answer(REFUSED, "Kart üyeliği bulunamadı.");
        }
        c.mobileBarcode = c.cardNumber + store.newNumber(6);
        Map<String, Object> r = answer(OK, OK_MESSAGE);
        r.put("barcode", c.mobileBarcode);
        return r;
    }

    /**
     * PelroroCampaignRequestDtoBody {customerCode} → PelroroCampaignsResponse: the campaigns the
     * customer may use (all members; young card or staff ones only for them), active ones (ending
     * today or later) soonest ending first, then expired ones latest ended first.
     */
    private Object campaigns(Request req) {
        req.token();
        Store store = req.store();
        Store.Customer c = customerByCode(store, AccountRoutes.string(req.jsonObject(), "customerCode"));
        if (c == null || !c.pelroroMember) {
            return answer(REFUSED, "Kart üyeliği bulunamadı.");
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> active = new ArrayList<>();
        List<JsonObject> expired = new ArrayList<>();
        for (JsonElement e : array(section(store), "campaigns")) {
            JsonObject o = e.getAsJsonObject();
            String audience = o.has("audience") ? o.get("audience").getAsString() : "all";
            if ("young".equals(audience) && !Integer.valueOf(1).equals(c.customerSegment)
                    || "staff".equals(audience) && !c.employee) {
                continue;
            }
            LocalDate end = today.plusDays(o.get("endsInDays").getAsInt());
            JsonObject dto = new JsonObject();
            dto.addProperty("endDate", end.format(DAY));
            dto.addProperty("name", AccountRoutes.string(o, "name"));
            dto.addProperty("imageUrl", AccountRoutes.string(o, "imageUrl"));
            dto.addProperty("productUrl", AccountRoutes.string(o, "productUrl"));
            dto.addProperty("description", AccountRoutes.string(o, "description"));
            dto.addProperty("_end", end.toString());
            (end.isBefore(today) ? expired : active).add(dto);
        }
        active.sort(Comparator.comparing(o -> o.get("_end").getAsString()));
        expired.sort(Comparator.comparing((JsonObject o) -> o.get("_end").getAsString()).reversed());
        active.forEach(o -> o.remove("_end"));
        expired.forEach(o -> o.remove("_end"));
        Map<String, Object> r = answer(OK, OK_MESSAGE);
        r.put("activeCampaigns", active);
        r.put("expiredCampaigns", expired);
        return r;
    }

    /**
     * PelroroPointHistoryRequestDtoBody {customerCode, pageSize, pageNumber (from 1),
     * startDateDayDifference} → PelroroPointHistoryResponse: the point movements, newest first,
     * of the last startDateDayDifference days (all when absent); a page past the end is empty
     * with 1404.
     */
    private Object pointLogs(Request req) {
        req.token();
        Store store = req.store();
        JsonObject b = req.jsonObject();
        Store.Customer c = customerByCode(store, AccountRoutes.string(b, "customerCode"));
        if (c == null || !c.pelroroMember) {
            return answer(REFUSED, "Kart üyeliği bulunamadı.");
        }
        Store.CardAccount account = store.cardAccounts.get(c.customerCode);
        LocalDate from = since(b);
        List<Store.PointLog> logs = new ArrayList<>();
        if (account != null) {
            for (Store.PointLog log : account.points) {
                if (from == null || !log.createDate.isBefore(from)) {
                    logs.add(log);
                }
            }
        }
        logs.sort(Comparator.comparing((Store.PointLog l) -> l.createDate).reversed());
        List<Object> page = new ArrayList<>();
        for (Store.PointLog log : page(logs, b)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("actionType", log.actionType);
            p.put("amount", String.format(Locale.ROOT, "%.2f", log.amount));
            p.put("createDate", log.createDate.format(DAY));
            p.put("expireDate", log.expireDate == null ? null : log.expireDate.format(DAY));
            p.put("name", log.name);
            p.put("referenceNumber", log.referenceNumber);
            page.add(p);
        }
        Map<String, Object> r = page.isEmpty() ? answer(NOT_FOUND, "Kayıt bulunamadı.") : answer(OK, OK_MESSAGE);
        r.put("points", page);
        return r;
    }

    /**
     * The same request for an employee → EmployeeLimitHistoryResponse: each use ("Limit
     * Harcama") or refund ("Limit İade") of the staff limit with the limit left after it, newest
     * first.
     */
    private Object limitLogs(Request req) {
        req.token();
        Store store = req.store();
        JsonObject b = req.jsonObject();
        Store.Customer c = customerByCode(store, AccountRoutes.string(b, "customerCode"));
        Store.CardAccount account = c == null ? null : store.cardAccounts.get(c.customerCode);
        if (c == null || !c.employee || account == null || account.employeeLimit == null) {
            return answer(REFUSED, "Personel limiti bulunamadı.");
        }
        List<Store.LimitLog> chronological = new ArrayList<>(account.limitLogs);
        chronological.sort(Comparator.comparing(l -> l.createDate));
        Map<Store.LimitLog, Double> remaining = new LinkedHashMap<>();
        double left = account.employeeLimit;
        for (Store.LimitLog l : chronological) {
            left -= l.usedLimit;
            remaining.put(l, left);
        }
        LocalDate from = since(b);
        List<Store.LimitLog> logs = new ArrayList<>();
        for (Store.LimitLog l : chronological) {
            if (from == null || !l.createDate.isBefore(from)) {
                logs.add(0, l);
            }
        }
        List<Object> page = new ArrayList<>();
        for (Store.LimitLog l : page(logs, b)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("createDate", l.createDate.format(DAY));
            p.put("referenceNumber", l.referenceNumber);
            p.put("remainingLimit", String.format(Locale.ROOT, "%.2f", remaining.get(l)));
            p.put("usedLimit", String.format(Locale.ROOT, "%.2f", Math.abs(l.usedLimit)));
            p.put("usedLimitText", l.usedLimit < 0 ? "Limit İade" : "Limit Harcama");
            page.add(p);
        }
        Map<String, Object> r = page.isEmpty() ? answer(NOT_FOUND, "Kayıt bulunamadı.") : answer(OK, OK_MESSAGE);
        r.put("employeeStatisticsLogs", page);
        return r;
    }

    /**
     * VerifyCardInfoRequestDto {customerCode, firstName, lastName, birthDate (yyyy-MM-dd),
     * tcknLast4Digit} → VerifyCardInfoResponse: the young card is given when the ID document read
     * names the card's holder (names compared without case or Turkish letters), carries the
     * holder's birth date, and the holder is of young card age.
     */
    private Object youthApplication(Request req) {
        req.token();
        Store store = req.store();
        JsonObject b = req.jsonObject();
        Store.Customer c = customerByCode(store, AccountRoutes.string(b, "customerCode"));
        if (c == null || !c.pelroroMember) {
            return answer(REFUSED, "Kart üyeliği bulunamadı.");
        }
        if (Integer.valueOf(1).equals(c.customerSegment)) {
            return answer(REFUSED, "Genç kart başvurunuz daha önce onaylanmıştır.");
        }
        if (c.employee) {
            return answer(REFUSED, "Personel kartı sahipleri genç karta başvuramaz.");
        }
        String last4 = AccountRoutes.string(b, "tcknLast4Digit");
        if (last4 == null || !last4.matches("\\d{4}")) {
            return answer(REFUSED, "Kimlik numarası okunamadı. Lütfen tekrar deneyiniz.");
        }
        if (!plain(AccountRoutes.string(b, "firstName")).equals(plain(c.firstName))
                || !plain(AccountRoutes.string(b, "lastName")).equals(plain(c.lastName))) {
            return answer(REFUSED, "Kimlik bilgileriniz üyelik bilgilerinizle eşleşmiyor.");
        }
        String birthDate = AccountRoutes.string(b, "birthDate");
        if (birthDate == null || !birthDate.equals(c.birthDate)) {
            return answer(REFUSED, "Doğum tarihiniz üyelik bilgilerinizle eşleşmiyor.");
        }
        Integer age = age(birthDate);
        if (age == null || age < YOUNG_FROM || age > YOUNG_TO) {
            return answer(REFUSED, "Genç kart " + YOUNG_FROM + "-" + YOUNG_TO + " yaş arasındaki üyelerimize özeldir.");
        }
        c.customerSegment = 1;
        c.birthDateValidated = true;
        Map<String, Object> r = answer(OK, "Tebrikler! Genç kart ayrıcalıklarından yararlanabilirsiniz.");
        r.put("type", "YOUTH");
        return r;
    }

    // ---- helpers -----------------------------------------------------------------------------------

    private static JsonObject section(Store store) {
        return store.seed("loyalty").getAsJsonObject();
    }

    private static JsonArray array(JsonObject o, String name) {
        return o != null && o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    static Store.Customer customerByCode(Store store, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (Store.Customer c : store.customers.values()) {
            if (code.equals(c.customerCode)) {
                return c;
            }
        }
        return null;
    }

    /** The first day a history asks for (startDateDayDifference days back), or null for all. */
    private static LocalDate since(JsonObject b) {
        JsonElement days = b.get("startDateDayDifference");
        return days == null || days.isJsonNull() ? null : LocalDate.now().minusDays(days.getAsInt());
    }

    private static <T> List<T> page(List<T> all, JsonObject b) {
        int size = b.has("pageSize") ? Math.max(1, b.get("pageSize").getAsInt()) : 10;
        int number = b.has("pageNumber") ? Math.max(1, b.get("pageNumber").getAsInt()) : 1;
        int from = Math.min(all.size(), (number - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A name without case or Turkish letters: "Şükrü Öz" and "SUKRU OZ" agree. */
    static String plain(String name) {
        if (name == null) {
            return "";
        }
        String s = name.trim().replace('İ', 'I').replace('ı', 'i').toUpperCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        for (char ch : s.toCharArray()) {
            int i = "ÇĞÖŞÜÂÎÛ".indexOf(ch);
            out.append(i >= 0 ? "CGOSUAIU".charAt(i) : ch);
        }
        return out.toString().replaceAll("\\s+", " ");
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Map<String, Object> answer(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("responseCode", code);
        r.put("responseMessage", message);
        return r;
    }
}
