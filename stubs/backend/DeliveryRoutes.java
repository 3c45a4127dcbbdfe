// Stand-in for the shop's backend (test/run double, not the real service): checkout delivery.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Where and how a cart is delivered, from the seed's "delivery" section and the account area's
 * regions and address books (AccountRoutes):
 * <ul>
 *   <li>the cart's delivery and billing address (a user's own address; for delivery also a
 *       click &amp; collect store's or a PUDO point's address, which makes the cart a pickup);</li>
 *   <li>click &amp; collect stores by district or by distance, PUDO points;</li>
 *   <li>the delivery modes the cart can have (home delivery modes for a home address, the store
 *       or PUDO mode for a pickup, same-day delivery only when the app's express delivery store
 *       serves the delivery address) and the chosen one, whose cost becomes the cart's shipping;</li>
 *   <li>express same-day delivery set-up: the provinces, districts and neighbourhoods an express
 *       store serves, and the store for a neighbourhood.</li>
 * </ul>
 */
public final class DeliveryRoutes implements Routes {
    /** The prefix the express delivery use cases call. */
    static final String ACME = "/acmewebservices/v2/acme";

    @Override
    public void register(Router router) {
        String carts = Router.MAVI + "/users/{user}/carts/{cart}";
        router.put(carts + "/addresses/delivery", this::setDeliveryAddress);
        router.put(carts + "/addresses/billing", this::setBillingAddress);
        router.get(Router.SHOP + "/users/{user}/carts/{cart}/deliverymodes", this::deliveryModes);
        router.put(Router.SHOP + "/users/{user}/carts/{cart}/deliverymode", this::setDeliveryMode);

        router.get(Router.MAVI + "/clickAndCollect/specific-stores", this::storesByDistrict);
        router.get(Router.MAVI + "/clickAndCollect/stores-by-location", this::storesByLocation);

        router.get(Router.MAVI + "/pudo/active", this::pudoActive);
        router.get(Router.MAVI + "/pudo/info", req -> pudo(req.store()).get("info"));
        router.get(Router.MAVI + "/pudo/provinces", this::pudoProvinces);
        router.get(Router.MAVI + "/pudo/districts", this::pudoDistricts);
        router.get(Router.MAVI + "/pudo/points", this::pudoPoints);

        router.get(ACME + "/express-delivery/provinces", this::expressProvinces);
        router.get(ACME + "/express-delivery/districts", this::expressDistricts);
        router.get(ACME + "/express-delivery/neighborhoods", this::expressNeighborhoods);
        router.post(ACME + "/express-delivery/store", this::expressStore);
        router.get(ACME + "/cms/openExpressDelivery",
                req -> Map.of("openExpressDelivery", express(req.store()).get("open").getAsBoolean()));
    }

    // ---- the cart's addresses ------------------------------------------------------------------

    /**
     * ?addressId=: one of the user's addresses, a click &amp; collect store's address or a PUDO
     * point's. A delivery mode that no longer fits the new address is dropped.
     */
    private Object setDeliveryAddress(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        requireItems(cart);
        String id = req.query("addressId");
        JsonObject storeSeed = findBy(seed(store).getAsJsonArray("stores"), "addressId", id);
        JsonObject point = findBy(pudo(store).getAsJsonArray("points"), "addressId", id);
        if (storeSeed != null) {
            if (!storeSeed.get("clickAndCollect").getAsBoolean()) {
                throw ApiError.badRequest("ClickAndCollectError",
                        storeSeed.get("displayName").getAsString() + " mağazadan teslimat yapmamaktadır.");
            }
            cart.deliveryAddress = storeAddress(store, storeSeed);
            cart.pickupPoint = "store:" + storeSeed.get("storeId").getAsString();
        } else if (point != null) {
            cart.deliveryAddress = pointAddress(store, point);
            cart.pickupPoint = "pudo:" + id;
        } else {
            cart.deliveryAddress = AccountRoutes.addressJson(store, AccountRoutes.findAddress(store, u, id));
            cart.pickupPoint = null;
        }
        if (cart.deliveryModeCode != null && mode(availableModes(req, store, cart), cart.deliveryModeCode) == null) {
            cart.deliveryModeCode = null;
            cart.hepsiDeliveryCode = null;
        }
        return success();
    }

    /** ?addressId=: the invoice goes to one of the user's own addresses. */
    private Object setBillingAddress(Request req) {
        Store store = req.store();
        Store.User u = req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        requireItems(cart);
        cart.billingAddress = AccountRoutes.addressJson(store, AccountRoutes.findAddress(store, u, req.query("addressId")));
        return success();
    }

    // ---- delivery modes ------------------------------------------------------------------------

    /** ?fields=: DeliveryModesResponse {deliveryModes, giftNote} for the cart's delivery address. */
    private Object deliveryModes(Request req) {
        Store store = req.store();
        req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        if (cart.deliveryAddress == null) {
            throw ApiError.badRequest("CartAddressError", "Lütfen önce teslimat adresini seçiniz.");
        }
        double subTotal = subTotal(store, cart);
        List<Object> modes = new ArrayList<>();
        for (JsonObject m : availableModes(req, store, cart)) {
            modes.add(modeJson(m, subTotal, cart));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("deliveryModes", modes);
        r.put("giftNote", seed(store).get("giftNote").getAsBoolean());
        return r;
    }

    /**
     * ?deliveryModeId=&hepsiDeliveryCode=: UpdateDeliveryModesResponse {success, message}. The
     * mode must be one the cart can have; a mode with hour slots needs one of its slots.
     */
    private Object setDeliveryMode(Request req) {
        Store store = req.store();
        req.user(req.var("user"));
        Store.Cart cart = CartRoutes.cart(req);
        if (cart.deliveryAddress == null) {
            throw ApiError.badRequest("CartAddressError", "Lütfen önce teslimat adresini seçiniz.");
        }
        JsonObject mode = mode(availableModes(req, store, cart), req.query("deliveryModeId"));
        if (mode == null) {
            return failure("Seçtiğiniz teslimat yöntemi bu sipariş için kullanılamıyor.");
        }
        String slot = null;
        JsonArray hours = mode.getAsJsonArray("hours");
        if (hours != null && hours.size() > 0) {
            String code = req.query("hepsiDeliveryCode");
            for (JsonElement h : hours) {
                JsonObject hour = h.getAsJsonObject();
                if (hour.get("deliveryCode").getAsString().equals(code) || hour.get("deliveryType").getAsString().equals(code)) {
                    slot = hour.get("deliveryCode").getAsString();
                }
            }
            if (slot == null) {
                return failure("Lütfen teslimat saatini seçiniz.");
            }
        }
        cart.deliveryModeCode = mode.get("code").getAsString();
        cart.hepsiDeliveryCode = slot;
        return success();
    }

    /** The cart's shipping: the chosen mode's cost once there is one, otherwise the cart's rule. */
    static double shipping(Store store, Store.Cart cart, double subTotal, double cartRule) {
        JsonObject mode = cart.deliveryModeCode == null ? null : mode(allModes(store), cart.deliveryModeCode);
        return mode == null || cart.entries.isEmpty() ? cartRule : cost(mode, subTotal);
    }

    /** What the cart JSON (CartResponse) says of the checkout: addresses and delivery mode. */
    static void putCheckout(Store store, Store.Cart cart, double subTotal, Map<String, Object> cartJson) {
        cartJson.put("deliveryAddress", cart.deliveryAddress);
        cartJson.put("billingAddress", cart.billingAddress);
        JsonObject mode = cart.deliveryModeCode == null ? null : mode(allModes(store), cart.deliveryModeCode);
        cartJson.put("deliveryMode", mode == null ? null : modeJson(mode, subTotal, cart));
    }

    /**
     * The modes for the cart's delivery address: a store pickup has the store mode, a PUDO point
     * the PUDO mode, a home address the other modes; same-day delivery only when the request
     * names (X-Express-Delivery-Store) the express store that serves the address's neighbourhood.
     */
    private static List<JsonObject> availableModes(Request req, Store store, Store.Cart cart) {
        String pickup = cart.pickupPoint == null ? null : cart.pickupPoint.substring(0, cart.pickupPoint.indexOf(':'));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : allModes(store)) {
            String modePickup = m.has("pickup") ? m.get("pickup").getAsString() : null;
            boolean sameDay = m.has("sameDay") && m.get("sameDay").getAsBoolean();
            if (pickup == null ? modePickup == null && (!sameDay || servesSameDay(req, store, cart))
                    : pickup.equals(modePickup)) {
                out.add(m);
            }
        }
        return out;
    }

    private static boolean servesSameDay(Request req, Store store, Store.Cart cart) {
        String storeCode = req.header("X-Express-Delivery-Store");
        String neighbourhood = neighbourhoodCode(store, cart.deliveryAddress);
        if (storeCode == null || neighbourhood == null) {
            return false;
        }
        JsonObject express = findBy(express(store).getAsJsonArray("stores"), "code", storeCode);
        return express != null && contains(express.getAsJsonArray("neighborhoods"), neighbourhood);
    }

    /** The isocode of an address's neighbourhood (its district's neighbourhood of that name). */
    @SuppressWarnings("unchecked")
    private static String neighbourhoodCode(Store store, Map<String, Object> address) {
        Object district = address == null ? null : address.get("district");
        Object name = address == null ? null : address.get("neighborhood");
        if (!(district instanceof Map) || name == null) {
            return null;
        }
        String districtCode = (String) ((Map<String, Object>) district).get("isocode");
        for (JsonElement p : AccountRoutes.regions(store)) {
            JsonObject d = AccountRoutes.find(p.getAsJsonObject().getAsJsonArray("districts"), districtCode);
            if (d != null) {
                for (JsonElement n : d.getAsJsonArray("neighborhoods")) {
                    if (n.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name.toString().trim())) {
                        return n.getAsJsonObject().get("isocode").getAsString();
                    }
                }
            }
        }
        return null;
    }

    /** DeliveryModesDetailDto; the cart's own mode (and slot) is marked selected. */
    private static Map<String, Object> modeJson(JsonObject m, double subTotal, Store.Cart cart) {
        String code = m.get("code").getAsString();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("name", m.get("name").getAsString());
        r.put("description", m.get("description").getAsString());
        r.put("deliveryCost", CatalogRoutes.price(cost(m, subTotal), "TRY", "BUY"));
        r.put("isDefault", m.has("isDefault") && m.get("isDefault").getAsBoolean());
        r.put("isSelected", code.equals(cart.deliveryModeCode));
        r.put("isSameDay", m.has("sameDay") && m.get("sameDay").getAsBoolean());
        r.put("isBankTransferAllowed", m.has("isBankTransferAllowed") && m.get("isBankTransferAllowed").getAsBoolean());
        if (m.has("hepsiDeliveryDayText")) {
            r.put("hepsiDeliveryDayText", m.get("hepsiDeliveryDayText").getAsString());
        }
        JsonArray hours = m.getAsJsonArray("hours");
        if (hours != null) {
            List<Object> slots = new ArrayList<>();
            for (JsonElement h : hours) {
                JsonObject hour = h.getAsJsonObject();
                Map<String, Object> s = new LinkedHashMap<>();
                String start = hour.get("startTime").getAsString();
                String last = hour.get("lastTime").getAsString();
                s.put("active", true);
                s.put("deliveryCode", hour.get("deliveryCode").getAsString());
                s.put("deliveryType", hour.get("deliveryType").getAsString());
                s.put("startTime", start);
                s.put("lastTime", last);
                s.put("startLastTimeText", start + " - " + last);
                s.put("isDefault", slots.isEmpty());
                s.put("isSelected", code.equals(cart.deliveryModeCode) && hour.get("deliveryCode").getAsString().equals(cart.hepsiDeliveryCode));
                slots.add(s);
            }
            r.put("hepsiEkspressDeliveryMode", slots);
        }
        return r;
    }

    private static double cost(JsonObject mode, double subTotal) {
        if (mode.has("freeFrom") && subTotal >= mode.get("freeFrom").getAsDouble()) {
            return 0;
        }
        return mode.get("price").getAsDouble();
    }

    private static JsonObject mode(List<JsonObject> modes, String code) {
        for (JsonObject m : modes) {
            if (m.get("code").getAsString().equals(code)) {
                return m;
            }
        }
        return null;
    }

    private static List<JsonObject> allModes(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed(store).getAsJsonArray("modes")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The cart's subtotal as CartRoutes computes it (the cart JSON's subTotal). */
    private static double subTotal(Store store, Store.Cart cart) {
        @SuppressWarnings("unchecked")
        Map<String, Object> sub = (Map<String, Object>) CartRoutes.cartJson(store, cart).get("subTotal");
        return ((Number) sub.get("value")).doubleValue();
    }

    // ---- click & collect stores ----------------------------------------------------------------

    private static final int STORES_PAGE_SIZE = 10;

    /**
     * ?page=&districtCode=&onlyClickAndCollectStores=&allClickAndCollectStores=: the district's
     * stores (all districts when allClickAndCollectStores), only click &amp; collect ones when
     * onlyClickAndCollectStores; a page of ten, by name.
     */
    private Object storesByDistrict(Request req) {
        Store store = req.store();
        String district = req.query("districtCode");
        boolean all = "true".equals(req.query("allClickAndCollectStores"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : stores(req)) {
            if (all || s.get("districtIsocode").getAsString().equals(district)) {
                list.add(storeJson(store, s, null));
            }
        }
        list.sort(Comparator.comparing(m -> (String) m.get("displayName")));
        return page(list, req);
    }

    /** ?page=&latitude=&longitude=&...: the stores nearest first, with their distance. */
    private Object storesByLocation(Request req) {
        Store store = req.store();
        double lat = number(req, "latitude");
        double lng = number(req, "longitude");
        List<JsonObject> near = stores(req);
        near.sort(Comparator.comparingDouble(s -> distanceKm(lat, lng, s)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : near) {
            list.add(storeJson(store, s, distanceKm(lat, lng, s)));
        }
        return page(list, req);
    }

    private static List<JsonObject> stores(Request req) {
        boolean onlyClickAndCollect = "true".equals(req.query("onlyClickAndCollectStores"))
                || "true".equals(req.query("allClickAndCollectStores"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed(req.store()).getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (!onlyClickAndCollect || s.get("clickAndCollect").getAsBoolean()) {
                out.add(s);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, Request req) {
        int page;
        try {
            page = Math.max(0, Integer.parseInt(req.query("page", "0").trim()));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("ValidationError", "Invalid page");
        }
        int from = Math.min(list.size(), page * STORES_PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + STORES_PAGE_SIZE)));
    }

    /** ClickAndCollectStoresDto. */
    static Map<String, Object> storeJson(Store store, JsonObject s, Double km) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("storeId", s.get("storeId").getAsString());
        r.put("name", s.get("name").getAsString());
        r.put("displayName", s.get("displayName").getAsString());
        r.put("address", storeAddress(store, s));
        r.put("geoPoint", Map.of("latitude", s.get("latitude").getAsDouble(), "longitude", s.get("longitude").getAsDouble()));
        List<Object> days = new ArrayList<>();
        for (String day : new String[]{"Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi", "Pazar"}) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("weekDay", day);
            d.put("openingTime", time(s.get("opening").getAsString()));
            d.put("closingTime", time(s.get("closing").getAsString()));
            d.put("closed", false);
            days.add(d);
        }
        r.put("openingHours", Map.of("code", s.get("storeId").getAsString(), "name", s.get("displayName").getAsString(),
                "weekDayOpeningList", days));
        r.put("isClickAndCollectStore", s.get("clickAndCollect").getAsBoolean());
        if (km != null) {
            r.put("formattedDistance", String.format(CatalogRoutes.TR, "%.1f km", km));
        }
        return r;
    }

    private static Map<String, Object> time(String hhmm) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("hour", Integer.parseInt(hhmm.substring(0, 2)));
        t.put("minute", Integer.parseInt(hhmm.substring(3)));
        t.put("formattedHour", hhmm);
        return t;
    }

    /** A store's address as an AddressDto (its id is the one the cart's delivery address takes). */
    private static Map<String, Object> storeAddress(Store store, JsonObject s) {
        Store.Address a = new Store.Address();
        a.id = s.get("addressId").getAsString();
        a.addressTitle = s.get("displayName").getAsString();
        a.firstName = s.get("displayName").getAsString();
        a.lastName = "";
        a.phone = s.get("phone").getAsString();
        a.line1 = s.get("line1").getAsString();
        a.neighborhood = s.get("neighborhood").getAsString();
        a.postalCode = s.get("postalCode").getAsString();
        a.provinceIsocode = s.get("provinceIsocode").getAsString();
        a.districtIsocode = s.get("districtIsocode").getAsString();
        return AccountRoutes.addressJson(store, a);
    }

    // ---- PUDO delivery points ------------------------------------------------------------------

    /** PudoActiveResponse {success, message}. */
    private Object pudoActive(Request req) {
        boolean active = pudo(req.store()).get("active").getAsBoolean();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", active);
        r.put("message", active ? null : "Teslimat noktası seçeneği şu anda kullanılamıyor.");
        return r;
    }

    /** ProvincesResponse {provinces}: the provinces that have a point. */
    private Object pudoProvinces(Request req) {
        List<Object> list = new ArrayList<>();
        for (JsonElement p : AccountRoutes.regions(req.store())) {
            JsonObject province = p.getAsJsonObject();
            if (findBy(pudo(req.store()).getAsJsonArray("points"), "provinceIsocode", province.get("isocode").getAsString()) != null) {
                list.add(AccountRoutes.place(province));
            }
        }
        return Map.of("provinces", list);
    }

    /** ?provinceCode=: DistrictsResponse {districts}: the province's districts that have a point. */
    private Object pudoDistricts(Request req) {
        JsonObject province = AccountRoutes.find(AccountRoutes.regions(req.store()), req.query("provinceCode"));
        List<Object> list = new ArrayList<>();
        if (province != null) {
            for (JsonElement d : province.getAsJsonArray("districts")) {
                JsonObject district = d.getAsJsonObject();
                if (findBy(pudo(req.store()).getAsJsonArray("points"), "districtIsocode", district.get("isocode").getAsString()) != null) {
                    list.add(AccountRoutes.place(district));
                }
            }
        }
        return Map.of("districts", list);
    }

    /**
     * ?districtCode=&provinceCode=&latitude=&longitude= (each optional): PudoPointResponse, the
     * points in the district/province; nearest first with their distance when a position is given.
     */
    private Object pudoPoints(Request req) {
        Store store = req.store();
        String district = req.query("districtCode");
        String province = req.query("provinceCode");
        boolean located = req.query("latitude") != null && req.query("longitude") != null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : pudo(store).getAsJsonArray("points")) {
            JsonObject p = e.getAsJsonObject();
            if ((district == null || district.equals(p.get("districtIsocode").getAsString()))
                    && (province == null || province.equals(p.get("provinceIsocode").getAsString()))) {
                Map<String, Object> r = new LinkedHashMap<>();
                Map<String, Object> address = pointAddress(store, p);
                r.put("addressId", p.get("addressId").getAsString());
                r.put("name", p.get("name").getAsString());
                r.put("address", address.get("formattedAddress"));
                r.put("province", name(address.get("province")));
                r.put("district", name(address.get("district")));
                r.put("latitude", p.get("latitude").getAsDouble());
                r.put("longitude", p.get("longitude").getAsDouble());
                r.put("workingHours", p.get("workingHours").getAsString());
                r.put("isPrivate", p.get("isPrivate").getAsBoolean());
                if (located) {
                    r.put("distance", Math.round(distanceKm(number(req, "latitude"), number(req, "longitude"), p) * 10) / 10.0);
                }
                list.add(r);
            }
        }
        if (located) {
            list.sort(Comparator.comparingDouble(m -> (Double) m.get("distance")));
        }
        return list;
    }

    private static Map<String, Object> pointAddress(Store store, JsonObject p) {
        Store.Address a = new Store.Address();
        a.id = p.get("addressId").getAsString();
        a.addressTitle = p.get("name").getAsString();
        a.firstName = p.get("name").getAsString();
        a.lastName = "";
        a.line1 = p.get("line1").getAsString();
        a.provinceIsocode = p.get("provinceIsocode").getAsString();
        a.districtIsocode = p.get("districtIsocode").getAsString();
        return AccountRoutes.addressJson(store, a);
    }

    @SuppressWarnings("unchecked")
    private static Object name(Object place) {
        return place instanceof Map ? ((Map<String, Object>) place).get("name") : null;
    }

    // ---- express same-day delivery -------------------------------------------------------------

    /** FastDeliveryProvincesResponse {title, text, fontSizeAndroid, province: {provinces}}. */
    private Object expressProvinces(Request req) {
        Store store = req.store();
        JsonObject express = express(store);
        List<Object> list = new ArrayList<>();
        for (JsonElement p : AccountRoutes.regions(store)) {
            if (served(store, p.getAsJsonObject())) {
                list.add(AccountRoutes.place(p.getAsJsonObject()));
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("title", express.get("title").getAsString());
        r.put("text", express.get("text").getAsString());
        r.put("fontSizeAndroid", express.get("fontSizeAndroid").getAsString());
        r.put("province", Map.of("provinces", list));
        return r;
    }

    /** ?provinceCode=: DistrictsResponse, the districts with a served neighbourhood. */
    private Object expressDistricts(Request req) {
        Store store = req.store();
        JsonObject province = AccountRoutes.find(AccountRoutes.regions(store), req.query("provinceCode"));
        List<Object> list = new ArrayList<>();
        if (province != null) {
            for (JsonElement d : province.getAsJsonArray("districts")) {
                if (served(store, d.getAsJsonObject())) {
                    list.add(AccountRoutes.place(d.getAsJsonObject()));
                }
            }
        }
        return Map.of("districts", list);
    }

    /** ?districtCode=: NeighborhoodsResponse, the district's served neighbourhoods. */
    private Object expressNeighborhoods(Request req) {
        Store store = req.store();
        String code = req.query("districtCode");
        List<Object> list = new ArrayList<>();
        for (JsonElement p : AccountRoutes.regions(store)) {
            JsonObject district = AccountRoutes.find(p.getAsJsonObject().getAsJsonArray("districts"), code);
            if (district != null) {
                for (JsonElement n : district.getAsJsonArray("neighborhoods")) {
                    if (served(store, n.getAsJsonObject())) {
                        list.add(AccountRoutes.place(n.getAsJsonObject()));
                    }
                }
            }
        }
        return Map.of("neighborhoods", list);
    }

    /** ?neighborhoodCode=: ExpressCheckoutResponse {success, selectedStore, message}. */
    private Object expressStore(Request req) {
        String neighbourhood = req.query("neighborhoodCode");
        for (JsonElement e : express(req.store()).getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (contains(s.getAsJsonArray("neighborhoods"), neighbourhood)) {
                Map<String, Object> r = success();
                r.put("selectedStore", s.get("code").getAsString());
                return r;
            }
        }
        return failure("Seçtiğiniz mahalleye aynı gün teslimat yapılmamaktadır.");
    }

    /** Whether an express store serves the place (a neighbourhood, or one inside the region). */
    private static boolean served(Store store, JsonObject place) {
        for (JsonElement e : express(store).getAsJsonArray("stores")) {
            for (JsonElement n : e.getAsJsonObject().getAsJsonArray("neighborhoods")) {
                String code = n.getAsString();
                String prefix = place.get("isocode").getAsString();
                if (code.equals(prefix) || code.startsWith(prefix + "-")) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- helpers -------------------------------------------------------------------------------

    static JsonObject seed(Store store) {
        return store.seed("delivery").getAsJsonObject();
    }

    private static JsonObject pudo(Store store) {
        return seed(store).getAsJsonObject("pudo");
    }

    private static JsonObject express(Store store) {
        return seed(store).getAsJsonObject("express");
    }

    private static JsonObject findBy(JsonArray items, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static void requireItems(Store.Cart cart) {
        if (cart.entries.isEmpty() && cart.gifts.isEmpty()) {
            throw ApiError.badRequest("CartError", "Sepetiniz boş.");
        }
    }

    private static double number(Request req, String name) {
        try {
            return Double.parseDouble(req.query(name).trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest("ValidationError", "Invalid " + name);
        }
    }

    /** Great-circle distance in km between a position and a seeded place's latitude/longitude. */
    static double distanceKm(double lat, double lng, JsonObject place) {
        double lat2 = place.get("latitude").getAsDouble();
        double lng2 = place.get("longitude").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> success() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        return r;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", false);
        r.put("message", message);
        return r;
    }
}
