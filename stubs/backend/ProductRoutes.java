// Stand-in for the shop's backend (test/run double, not the real service): product detail extras,
// reviews, back-in-stock alerts and stock in stores.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * What the product detail screens ask besides the product itself (the catalogue area serves
 * /products/basic and /products/sizes; {@link #addDetail} adds the detail fields to that answer):
 * <ul>
 * <li>a product's reviews, paged, sorted and optionally only those with photos;</li>
 * <li>the products of one of the caller's delivered orders (the Store's orders, seeded or placed
 * by checkout) and whether each is reviewed, and sending a review of one not yet reviewed, with
 * photos (it then shows among the product's reviews);</li>
 * <li>a back-in-stock ("coming soon") alert for a size;</li>
 * <li>provinces, districts and the stores of a district or near a point, with the stock of a
 * size in each.</li>
 * </ul>
 * Seed: the shared "products" records (a record may say "comingSoon": true), the
 * "productDetails" section (texts of the information tabs per product code), the "reviews"
 * section (settings, seeded reviews per product code) and
 * the "stores" section (provinces, districts, stores with their stock per variant code).
 */
public final class ProductRoutes implements Routes {
    static final Locale TR = Locale.forLanguageTag("tr");
    static final int REVIEW_PAGE_SIZE = 10;
    static final String IMAGE_HOST = "//images.shop.example";

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/products/{code}/reviews", this::reviews);
        router.get(Router.MAVI + "/customerReviews/review/{order}", this::customerReview);
        router.post(Router.MAVI + "/customerReviews/review/sendReview/{order}", this::sendReview);
        router.post(Router.MAVI + "/products/coming-soon/{code}", this::comingSoon);
        // MAVI/provinces and MAVI/districts are served by AccountRoutes from the same regions; the
        // store screens ask districts on the store prefix (GetDistrictsUseCase).
        router.get("/storewebservices/v2/store/districts", this::districts);
        // MAVI/storesByAddress and MAVI/storesByGeoPoint are StoreRoutes' (the stores of the
        // delivery section); with ?barcode= they keep the stores that have the size here
        // (hasSize, the "stores" section's stock).
    }

    // ---- state ---------------------------------------------------------------------------------

    static final class Review {
        String id;
        String uid;
        String user;
        double rating;
        Double sizeRating;
        Double lengthRating;
        String productSize;
        String productLength;
        String comment;
        String date;
        long time;
        final List<String> media = new ArrayList<>();
    }

    static final class State {
        final JsonObject reviewConfig;
        final JsonObject criteriaAgreement;
        final Map<String, List<Review>> reviews = new LinkedHashMap<>();
        final Map<String, Set<String>> reviewed = new LinkedHashMap<>(); // order code -> product codes
        final Map<String, Set<String>> alerts = new LinkedHashMap<>(); // uid -> variant codes
        final Map<String, JsonObject> productSeeds = new LinkedHashMap<>();
        final List<JsonObject> provinces = new ArrayList<>();
        final Map<String, List<JsonObject>> districts = new LinkedHashMap<>();
        final Map<String, Map<String, Integer>> stock = new LinkedHashMap<>(); // storeId -> variant -> count
        int nextReviewId = 1;

        State(Store store) {
            for (JsonElement e : store.seedArray("products")) {
                JsonObject o = e.getAsJsonObject();
                productSeeds.put(o.get("code").getAsString(), o.deepCopy());
            }
            // Texts of the information tabs, per product code.
            for (Map.Entry<String, JsonElement> d : store.seed("productDetails").getAsJsonObject().entrySet()) {
                JsonObject seed = productSeeds.get(d.getKey());
                if (seed != null) {
                    for (Map.Entry<String, JsonElement> f : d.getValue().getAsJsonObject().entrySet()) {
                        seed.add(f.getKey(), f.getValue());
                    }
                }
            }
            JsonObject section = store.seed("reviews").getAsJsonObject();
            reviewConfig = section.getAsJsonObject("config");
            criteriaAgreement = section.getAsJsonObject("criteriaAgreement");
            Catalog catalog = new Catalog(store);
            for (Map.Entry<String, JsonElement> p : section.getAsJsonObject("products").entrySet()) {
                List<Review> list = new ArrayList<>();
                for (JsonElement e : p.getValue().getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Review r = new Review();
                    r.id = "R" + nextReviewId++;
                    r.uid = str(o, "user");
                    Store.User u = store.user(r.uid);
                    r.user = displayName(u, r.uid);
                    r.rating = o.get("rating").getAsDouble();
                    r.sizeRating = o.has("sizeRating") ? o.get("sizeRating").getAsDouble() : null;
                    r.lengthRating = o.has("lengthRating") ? o.get("lengthRating").getAsDouble() : null;
                    CatalogRoutes.Variant v = catalog.variant(str(o, "variant"));
                    if (v != null) {
                        r.productSize = v.size;
                        r.productLength = v.length;
                    }
                    r.comment = str(o, "comment");
                    r.date = str(o, "date");
                    r.time = parseDate(r.date);
                    if (o.has("media")) {
                        for (JsonElement m : o.getAsJsonArray("media")) {
                            r.media.add(IMAGE_HOST + "/" + m.getAsString());
                        }
                    }
                    list.add(r);
                }
                reviews.put(p.getKey(), list);
            }
            // Provinces and districts are the address regions of the account area's seed (one list
            // for address book and stores alike).
            for (JsonElement e : store.seed("account").getAsJsonObject().getAsJsonArray("regions")) {
                JsonObject p = e.getAsJsonObject();
                provinces.add(place(p));
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement d : p.getAsJsonArray("districts")) {
                    list.add(place(d.getAsJsonObject()));
                }
                districts.put(p.get("isocode").getAsString(), list);
            }
            // Stock per store (the delivery section's storeId) and shared variant code.
            JsonObject stores = store.seed("stores").getAsJsonObject();
            for (Map.Entry<String, JsonElement> st : stores.getAsJsonObject("stock").entrySet()) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> v : st.getValue().getAsJsonObject().entrySet()) {
                    counts.put(v.getKey(), v.getValue().getAsInt());
                }
                stock.put(st.getKey(), counts);
            }
        }

        List<Review> reviewsOf(String productCode) {
            return reviews.computeIfAbsent(productCode, k -> new ArrayList<>());
        }
    }

    private static JsonObject place(JsonObject p) {
        JsonObject r = new JsonObject();
        r.addProperty("isocode", p.get("isocode").getAsString());
        r.addProperty("name", p.get("name").getAsString());
        return r;
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, State::new);
        }
    }

    /** Looks variants up in the shared product records (the catalogue area's view of them). */
    static final class Catalog {
        final CatalogRoutes.Catalog catalog;

        Catalog(Store store) {
            catalog = CatalogRoutes.catalog(store);
        }

        CatalogRoutes.Variant variant(String code) {
            if (code == null) {
                return null;
            }
            for (CatalogRoutes.Product p : catalog.products) {
                for (CatalogRoutes.Variant v : p.variants) {
                    if (v.code.equalsIgnoreCase(code) || code.equals(v.barcode)) {
                        return v;
                    }
                }
            }
            return null;
        }

        /** The product of a product code, variant code or barcode. */
        CatalogRoutes.Product product(String code) {
            return code == null ? null : catalog.find(code);
        }
    }

    // ---- product detail ------------------------------------------------------------------------

    /**
     * Fields of ProductDetailResponse beyond the catalogue's product answer: the gallery (front,
     * back and detail shots), the colours of the same model, the rating summary of its reviews,
     * the information tabs' texts and whether it is coming soon.
     */
    static void addDetail(Store store, CatalogRoutes.Catalog catalog, CatalogRoutes.Product p,
            Map<String, Object> m) {
        State s = state(store);
        JsonObject seed = s.productSeeds.get(p.code);

        List<Object> gallery = new ArrayList<>();
        String[] shots = {"", "-2", "-3"};
        for (String shot : shots) {
            String url = IMAGE_HOST + "/products/" + p.code + shot + ".jpg";
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("large", url);
            img.put("main", url);
            img.put("thumbnail", url);
            img.put("isVideo", false);
            gallery.add(img);
        }
        m.put("galleryImages", gallery);

        // Colours: every product of the same model number (the code before "-").
        String model = p.code.contains("-") ? p.code.substring(0, p.code.indexOf('-')) : p.code;
        List<Object> colours = new ArrayList<>();
        for (CatalogRoutes.Product other : catalog.products) {
            if (other.code.startsWith(model + "-")) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("name", other.colourName);
                c.put("productCode", other.code);
                c.put("imageUrl", IMAGE_HOST + "/products/" + other.code + ".jpg");
                colours.add(c);
            }
        }
        m.put("productColours", colours);

        List<Review> reviews = s.reviewsOf(p.code);
        if (!reviews.isEmpty()) {
            m.put("averageGeneralRating", average(reviews, r -> r.rating));
            m.put("averageSizeRating", average(reviews, r -> r.sizeRating));
            m.put("averageLengthRating", average(reviews, r -> r.lengthRating));
        }
        long withComment = reviews.stream().filter(r -> r.comment != null && !r.comment.isEmpty()).count();
        long withMedia = reviews.stream().filter(r -> !r.media.isEmpty()).count();
        m.put("reviewRatingCount", String.valueOf(reviews.size()));
        m.put("reviewCommentsCount", String.valueOf(withComment));
        m.put("mediaCommentCount", String.valueOf(withMedia));

        if (seed != null) {
            m.put("comingSoon", seed.has("comingSoon") && seed.get("comingSoon").getAsBoolean());
            copy(seed, m, "washingDefinition");
            copy(seed, m, "fabricDefinition");
            copy(seed, m, "returnAndDeliveryTabContent");
            if (seed.has("productionSite")) {
                Map<String, Object> site = new LinkedHashMap<>();
                site.put("name", seed.get("productionSite").getAsString());
                m.put("productionSite", site);
            }
            // The products worn with it ({target: product}) and its tabs of other products.
            if (seed.has("combine")) {
                List<Object> references = new ArrayList<>();
                for (CatalogRoutes.Product other : products(catalog, seed.getAsJsonArray("combine"))) {
                    references.add(Map.of("target", CatalogRoutes.productJson(catalog, other, Set.of())));
                }
                m.put("productReferences", references);
            }
            if (seed.has("otherProducts")) {
                List<Object> tabs = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("otherProducts")) {
                    List<Object> list = new ArrayList<>();
                    for (CatalogRoutes.Product other : products(catalog, e.getAsJsonObject().getAsJsonArray("products"))) {
                        list.add(CatalogRoutes.productJson(catalog, other, Set.of()));
                    }
                    Map<String, Object> tab = new LinkedHashMap<>();
                    tab.put("tabTitle", e.getAsJsonObject().get("tabTitle").getAsString());
                    tab.put("productDataList", list);
                    tabs.add(tab);
                }
                m.put("referenceDetailTabComponent", tabs);
            }
        }
    }

    /** The catalogue's products of the given codes, in their order (unknown codes left out). */
    private static List<CatalogRoutes.Product> products(CatalogRoutes.Catalog catalog, com.google.gson.JsonArray codes) {
        List<CatalogRoutes.Product> out = new ArrayList<>();
        for (JsonElement code : codes) {
            CatalogRoutes.Product p = catalog.byCode(code.getAsString());
            if (p != null) {
                out.add(p);
            }
        }
        return out;
    }

    private static void copy(JsonObject from, Map<String, Object> to, String key) {
        if (from.has(key)) {
            to.put(key, from.get(key).getAsString());
        }
    }

    interface Rating {
        Double of(Review r);
    }

    /** Average of the ratings given, to one decimal; null when none was given. */
    static Double average(List<Review> reviews, Rating rating) {
        double sum = 0;
        int n = 0;
        for (Review r : reviews) {
            Double v = rating.of(r);
            if (v != null) {
                sum += v;
                n++;
            }
        }
        return n == 0 ? null : Math.round(sum / n * 10) / 10.0;
    }

    // ---- reviews -------------------------------------------------------------------------------

    /**
     * ?currentPage=&sort=ASC|DESC&sortField=creationtime|rating&hasMediaOnly=: one page of
     * ReviewsResponse. Without a sort the newest come first. The averages are over all reviews.
     */
    private Object reviews(Request req) {
        State s = state(req.store());
        Catalog catalog = new Catalog(req.store());
        CatalogRoutes.Product product = catalog.product(req.var("code"));
        if (product == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Product with code '" + req.var("code") + "' not found!");
        }
        List<Review> all = s.reviewsOf(product.code);
        boolean mediaOnly = Boolean.parseBoolean(req.query("hasMediaOnly", "false"));
        List<Review> list = new ArrayList<>();
        for (Review r : all) {
            if (!mediaOnly || !r.media.isEmpty()) {
                list.add(r);
            }
        }
        String field = req.query("sortField", "creationtime");
        boolean ascending = "ASC".equalsIgnoreCase(req.query("sort", "DESC"));
        Comparator<Review> order = "rating".equals(field)
                ? Comparator.comparingDouble((Review r) -> r.rating).thenComparingLong(r -> r.time)
                : Comparator.comparingLong((Review r) -> r.time);
        list.sort(ascending ? order : order.reversed());

        int page = parseInt(req.query("currentPage"), 0);
        int pages = (list.size() + REVIEW_PAGE_SIZE - 1) / REVIEW_PAGE_SIZE;
        List<Object> items = new ArrayList<>();
        for (int i = page * REVIEW_PAGE_SIZE; i < Math.min(list.size(), (page + 1) * REVIEW_PAGE_SIZE); i++) {
            items.add(reviewJson(list.get(i)));
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("currentPage", page);
        pagination.put("pageSize", REVIEW_PAGE_SIZE);
        pagination.put("numberOfPages", pages);
        pagination.put("totalNumberOfResults", list.size());
        pagination.put("totalPages", pages);
        pagination.put("totalResults", list.size());
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("averageGeneralRating", average(all, r -> r.rating));
        detail.put("averageLengthRating", average(all, r -> r.lengthRating));
        detail.put("averageSizeRating", average(all, r -> r.sizeRating));
        detail.put("reviews", items);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pagination", pagination);
        m.put("reviews", detail);
        return m;
    }

    private static Map<String, Object> reviewJson(Review r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("comment", r.comment);
        m.put("date", r.date);
        m.put("rating", r.rating);
        m.put("sizeRating", r.sizeRating);
        m.put("lengthRating", r.lengthRating);
        m.put("productSize", r.productSize);
        m.put("productLength", r.productLength);
        m.put("user", r.user);
        Map<String, Object> principal = new LinkedHashMap<>();
        principal.put("name", r.user);
        principal.put("uid", r.uid);
        m.put("principal", principal);
        m.put("reviewDisplayStatus", true);
        m.put("mediaURLs", r.media);
        return m;
    }

    /**
     * The caller's delivered order of the path, with the product codes of its lines; an unknown
     * order is a bad request, another user's is denied, one not delivered yet can't be reviewed.
     */
    private static Store.Order ownOrder(Request req) {
        Store.User user = req.user();
        Store.Order order = req.store().orders.get(req.var("order"));
        if (order == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Order with code '" + req.var("order") + "' not found!");
        }
        if (!Store.key(order.uid).equals(Store.key(user.uid))) {
            throw ApiError.of(403, "AccessDeniedError", "Access is denied");
        }
        if (!"DELIVERED".equals(order.json.get("status"))) {
            throw ApiError.badRequest("ValidationError", "Order " + order.code + " is not delivered yet");
        }
        return order;
    }

    /** The variant codes of the order's lines (a gift card line has none). */
    @SuppressWarnings("unchecked")
    private static List<String> orderedVariants(Store.Order order) {
        List<String> out = new ArrayList<>();
        Object entries = order.json.get("entries");
        for (Object e : entries instanceof List ? (List<Object>) entries : List.of()) {
            Object product = ((Map<String, Object>) e).get("product");
            if (product instanceof Map && ((Map<String, Object>) product).get("code") != null) {
                out.add(String.valueOf(((Map<String, Object>) product).get("code")));
            }
        }
        return out;
    }

    /** CustomerReviewResponse: the order's products, whether each is reviewed, and the settings. */
    private Object customerReview(Request req) {
        Store.Order order = ownOrder(req);
        State s = state(req.store());
        Set<String> reviewed = s.reviewed.computeIfAbsent(order.code, k -> new LinkedHashSet<>());
        Catalog catalog = new Catalog(req.store());
        List<Object> entries = new ArrayList<>();
        int number = 0;
        for (String code : orderedVariants(order)) {
            CatalogRoutes.Product p = catalog.product(code);
            if (p == null) {
                continue;
            }
            boolean hasLength = false;
            for (CatalogRoutes.Variant v : p.variants) {
                hasLength |= v.length != null;
            }
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("url", IMAGE_HOST + "/products/" + p.code + ".jpg");
            image.put("format", "product");
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("code", p.code);
            product.put("baseProduct", p.code);
            product.put("name", p.name);
            product.put("url", "/p/" + p.code);
            product.put("images", List.of(image));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("entryNumber", number++);
            entry.put("quantity", 1);
            entry.put("displaySize", !p.variants.isEmpty());
            entry.put("displayLength", hasLength);
            entry.put("isReviewed", reviewed.contains(p.code));
            entry.put("product", product);
            entries.add(entry);
        }
        if (!entries.isEmpty() && entries.stream().allMatch(e -> Boolean.TRUE.equals(((Map<?, ?>) e).get("isReviewed")))) {
            throw ApiError.badRequest("ValidationError", "Order " + order.code + " is already reviewed");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderEntries", entries);
        m.put("reviewConfigs", s.reviewConfig);
        m.put("reviewCriteriaAgreement", s.criteriaAgreement);
        return m;
    }

    /**
     * Multipart: "reviewData" = {"product":{"code","generalRating","ratingSize","ratingLength",
     * "comment"}} and up to maxMediaCount "reviewMedias" images of at most maxMediaSize bytes each.
     * The review joins the product's reviews; the product counts as reviewed in the order.
     */
    private Object sendReview(Request req) {
        Store.Order order = ownOrder(req);
        State s = state(req.store());
        Set<String> reviewed = s.reviewed.computeIfAbsent(order.code, k -> new LinkedHashSet<>());
        Catalog catalog = new Catalog(req.store());
        Multipart form = Multipart.parse(req.header("Content-Type"), req.bodyBytes());
        Multipart.Part data = form.first("reviewData");
        if (data == null) {
            throw ApiError.badRequest("ValidationError", "reviewData is missing");
        }
        JsonObject product = com.google.gson.JsonParser.parseString(data.text())
                .getAsJsonObject().getAsJsonObject("product");
        if (product == null || !product.has("code")) {
            throw ApiError.badRequest("ValidationError", "The product to review is missing");
        }
        String code = product.get("code").getAsString();
        String orderedVariant = null;
        CatalogRoutes.Product p = null;
        for (String entry : orderedVariants(order)) {
            CatalogRoutes.Product q = catalog.product(entry);
            if (q != null && q.code.equalsIgnoreCase(code)) {
                p = q;
                orderedVariant = entry;
            }
        }
        if (p == null) {
            throw ApiError.badRequest("ValidationError", "Product " + code + " is not in order " + order.code);
        }
        if (reviewed.contains(p.code)) {
            throw ApiError.badRequest("ValidationError", "Product " + code + " is already reviewed");
        }
        int rating = product.has("generalRating") && !product.get("generalRating").isJsonNull()
                ? product.get("generalRating").getAsInt() : 0;
        if (rating < 1 || rating > 5) {
            throw ApiError.badRequest("ValidationError", "The rating must be between 1 and 5");
        }
        List<Multipart.Part> media = form.all("reviewMedias");
        int maxCount = s.reviewConfig.get("maxMediaCount").getAsInt();
        int maxSize = s.reviewConfig.get("maxMediaSize").getAsInt();
        if (media.size() > maxCount) {
            throw ApiError.badRequest("ValidationError", "At most " + maxCount + " images may be sent");
        }
        for (Multipart.Part part : media) {
            if (part.bytes.length > maxSize) {
                throw ApiError.badRequest("ValidationError", "An image is larger than " + maxSize + " bytes");
            }
        }
        Store.User user = req.user();
        Review r = new Review();
        r.id = "R" + s.nextReviewId++;
        r.uid = user.uid;
        r.user = displayName(user, user.uid);
        r.rating = rating;
        r.sizeRating = optDouble(product, "ratingSize");
        r.lengthRating = optDouble(product, "ratingLength");
        CatalogRoutes.Variant v = catalog.variant(orderedVariant);
        if (v != null) {
            r.productSize = v.size;
            r.productLength = v.length;
        }
        r.comment = product.has("comment") && !product.get("comment").isJsonNull()
                ? product.get("comment").getAsString() : null;
        r.time = System.currentTimeMillis();
        r.date = formatDate(r.time);
        for (int i = 0; i < media.size(); i++) {
            r.media.add(IMAGE_HOST + "/reviews/" + r.id + "-" + (i + 1) + ".jpg");
        }
        s.reviewsOf(p.code).add(r);
        reviewed.add(p.code);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    // ---- back-in-stock alert -------------------------------------------------------------------

    /**
     * The caller asks to be told when a size (variant code) is in stock again. success false with
     * a message when the size is in stock or the caller already asked.
     */
    private Object comingSoon(Request req) {
        Store.User user = req.user();
        Catalog catalog = new Catalog(req.store());
        String code = req.var("code");
        CatalogRoutes.Variant variant = catalog.variant(code);
        CatalogRoutes.Product product = catalog.product(code);
        if (product == null) {
            throw ApiError.badRequest("UnknownIdentifierError", "Product with code '" + code + "' not found!");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        int stock = variant != null ? variant.stock : product.stock();
        Set<String> alerts = state(req.store()).alerts.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
        String key = variant != null ? variant.code : product.code;
        if (stock > 0) {
            m.put("success", false);
            m.put("message", "Bu ürün stokta, sepete ekleyebilirsiniz.");
        } else if (!alerts.add(key)) {
            m.put("success", false);
            m.put("message", "Bu ürün için zaten haber verilecek.");
        } else {
            m.put("success", true);
            m.put("message", "Ürün stoğa girdiğinde size haber vereceğiz.");
        }
        return m;
    }

    /** The variant codes the user asked to hear about (tests and other areas). */
    public static Set<String> alerts(Store store, String uid) {
        synchronized (store) {
            return new LinkedHashSet<>(state(store).alerts.getOrDefault(uid, Set.of()));
        }
    }

    // ---- stores --------------------------------------------------------------------------------

    /** ?provinceCode= */
    private Object districts(Request req) {
        String province = req.query("provinceCode");
        List<JsonObject> list = state(req.store()).districts.get(province);
        if (list == null) {
            throw ApiError.badRequest("UnknownIdentifierError", "Province '" + province + "' not found!");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("districts", list);
        return m;
    }

    /**
     * Whether a store has the size a store list asks for: true without ?barcode=, else when the
     * store's stock of the size (a variant code or a barcode) is above 0.
     */
    public static boolean hasSize(Request req, String storeId) {
        String variant = variantKey(req);
        if (variant == null) {
            return true;
        }
        Map<String, Integer> counts = state(req.store()).stock.get(storeId);
        if (counts == null) {
            return false;
        }
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (e.getKey().equalsIgnoreCase(variant)) {
                return e.getValue() > 0;
            }
        }
        return false;
    }

    /** The variant code of the size asked for (?barcode= carries a variant code or a barcode). */
    private static String variantKey(Request req) {
        String barcode = req.query("barcode");
        if (barcode == null || barcode.isEmpty()) {
            return null;
        }
        CatalogRoutes.Variant v = new Catalog(req.store()).variant(barcode);
        return v == null ? barcode : v.code;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** "Ayşe D." for a known user, else the uid. */
    static String displayName(Store.User u, String uid) {
        if (u == null || u.firstName == null) {
            return uid;
        }
        String last = u.lastName == null || u.lastName.isEmpty() ? "" : " " + u.lastName.charAt(0) + ".";
        return u.firstName + last;
    }

    private static Double optDouble(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("ValidationError", "Not a number: " + s);
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            throw ApiError.badRequest("ValidationError", "Not a coordinate: " + s);
        }
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
        return f;
    }

    static long parseDate(String date) {
        try {
            return dateFormat().parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("Bad review date in the seed: " + date, e);
        }
    }

    static String formatDate(long time) {
        return dateFormat().format(new Date(time));
    }

    /** A multipart/form-data body split into its parts. */
    static final class Multipart {
        static final class Part {
            String name;
            String fileName;
            byte[] bytes;

            String text() {
                return new String(bytes, StandardCharsets.UTF_8);
            }
        }

        final List<Part> parts = new ArrayList<>();

        Part first(String name) {
            for (Part p : parts) {
                if (name.equals(p.name)) {
                    return p;
                }
            }
            return null;
        }

        List<Part> all(String name) {
            List<Part> out = new ArrayList<>();
            for (Part p : parts) {
                if (name.equals(p.name)) {
                    out.add(p);
                }
            }
            return out;
        }

        static Multipart parse(String contentType, byte[] body) {
            if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                throw ApiError.badRequest("HttpMediaTypeNotSupportedError", "multipart/form-data expected");
            }
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) {
                    boundary = p.substring("boundary=".length()).replace("\"", "");
                }
            }
            if (boundary == null) {
                throw ApiError.badRequest("HttpMediaTypeNotSupportedError", "No multipart boundary");
            }
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            Multipart m = new Multipart();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break; // closing delimiter
                }
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Part part = new Part();
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    }
                }
                int dataEnd = next - 2; // CRLF before the next delimiter
                part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                m.parts.add(part);
                pos = next;
            }
            return m;
        }

        private static String attribute(String line, String name) {
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
