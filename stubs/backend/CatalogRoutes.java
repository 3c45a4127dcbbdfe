// Stand-in for the shop's backend (test/run double, not the real service): the catalogue.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The category menu, the product search (free text, facets, sort and paging), product look-ups by
 * code or barcode, sizes (variants) and the recently viewed products. Products are the seed's
 * shared "products" records; genders, categories, the menu and the sort options are its "catalog"
 * section.
 * <p>
 * A search query has the shop's form {@code text:sort:facet:value:facet:value...}, e.g.
 * {@code "jeans:price-asc:fit:Slim:size:30"} or {@code ":relevance:gender:Kadın"}. Text matches
 * every word against the product's code, name, category, gender, fit and colour; facets of one
 * name are or-ed, different facets and-ed.
 */
public final class CatalogRoutes implements Routes {
    static final Locale TR = Locale.forLanguageTag("tr");

    /** Facet names the app knows (FilterFragmentClickListener, SearchProductsResponse). */
    static final String[][] FACETS = {
            {"gender", "Cinsiyet"},
            {"categoryValue", "Kategori"},
            {"fit", "Kalıp"},
            {"size", "Beden"},
            {"swatchColor", "Renk"},
            {"campaign", "Kampanya"},
    };
    static final String OUTLET = "Outlet";

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/cms/mobileAppMenu", this::menu);
        router.get(Router.MAVI + "/products/search", this::search);
        router.get(Router.MAVI + "/products/barcodeSearch/{text}", this::barcodeSearch);
        router.get(Router.MAVI + "/products/basic/{code}", this::product);
        router.get(Router.MAVI + "/products/sizes/{code}", this::sizes);
        router.post("/acmewebservices/v2/acme/products/recently-viewed-products", this::recentlyViewed);
        // The suggestion service's host (api.tr.primewidgets.com), reached through the app's
        // "hostMap" setting.
        router.post("/schemas/autocomplete/acme-tr", this::autocomplete);
        router.post("/widgets/initialize/acme-tr", this::widgets);
    }

    // ---- catalogue ---------------------------------------------------------------------------

    static final class Variant {
        String code, size, length, barcode;
        int stock;
    }

    static final class Product {
        String code, name, currency, gender, category, fit, colourCode, colourName, description;
        double price;
        Double salePrice;
        int rank;
        final List<Variant> variants = new ArrayList<>();

        double effectivePrice() {
            return salePrice != null ? salePrice : price;
        }

        int stock() {
            int n = 0;
            for (Variant v : variants) {
                n += v.stock;
            }
            return n;
        }
    }

    static final class Catalog {
        final List<Product> products = new ArrayList<>();
        final Map<String, String> genderNames = new LinkedHashMap<>();
        final Map<String, String> genderCodes = new LinkedHashMap<>();
        final Map<String, JsonObject> categories = new LinkedHashMap<>();
        final JsonArray menu;
        final JsonArray sorts;

        Catalog(Store store) {
            JsonObject section = store.seed("catalog").getAsJsonObject();
            for (JsonElement e : section.getAsJsonArray("genders")) {
                JsonObject g = e.getAsJsonObject();
                genderNames.put(g.get("code").getAsString(), g.get("name").getAsString());
                genderCodes.put(g.get("name").getAsString(), g.get("code").getAsString());
            }
            for (JsonElement e : section.getAsJsonArray("categories")) {
                categories.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
            }
            menu = section.getAsJsonArray("menu");
            sorts = section.getAsJsonArray("sorts");
            int rank = 0;
            for (JsonElement e : store.seedArray("products")) {
                JsonObject o = e.getAsJsonObject();
                Product p = new Product();
                p.rank = rank++;
                p.code = str(o, "code");
                p.name = str(o, "name");
                p.currency = o.has("currency") ? str(o, "currency") : "TRY";
                p.price = o.get("price").getAsDouble();
                p.salePrice = o.has("salePrice") ? o.get("salePrice").getAsDouble() : null;
                p.gender = str(o, "gender");
                p.category = str(o, "category");
                p.fit = str(o, "fit");
                if (o.has("colour")) {
                    p.colourCode = str(o.getAsJsonObject("colour"), "code");
                    p.colourName = str(o.getAsJsonObject("colour"), "name");
                }
                p.description = str(o, "description");
                if (o.has("variants")) {
                    for (JsonElement ve : o.getAsJsonArray("variants")) {
                        Variant v = Reply.GSON.fromJson(ve, Variant.class);
                        p.variants.add(v);
                    }
                }
                products.add(p);
            }
        }

        String categoryName(String code) {
            JsonObject c = code == null ? null : categories.get(code);
            return c == null ? null : c.get("name").getAsString();
        }

        Product byCode(String code) {
            for (Product p : products) {
                if (p.code.equalsIgnoreCase(code)) {
                    return p;
                }
            }
            return null;
        }

        /** The product a product code, a variant code or a variant's barcode belongs to. */
        Product find(String text) {
            String t = text == null ? "" : text.trim();
            Product p = byCode(t);
            if (p != null) {
                return p;
            }
            for (Product q : products) {
                for (Variant v : q.variants) {
                    if (v.code.equalsIgnoreCase(t) || t.equals(v.barcode)) {
                        return q;
                    }
                }
            }
            return null;
        }
    }

    private static final Map<Store, Catalog> CATALOGS = new WeakHashMap<>();

    static Catalog catalog(Store store) {
        synchronized (CATALOGS) {
            return CATALOGS.computeIfAbsent(store, Catalog::new);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- the category menu -------------------------------------------------------------------

    /**
     * The menu of the seed's "catalog.menu": each gender with its category groups (only categories
     * that have products), an "all products" entry, and the outlet with the genders that have
     * products on sale; plus one banner carousel per gender and one for the outlet.
     */
    private Object menu(Request req) {
        Catalog c = catalog(req.store());
        List<Object> cmsComponent = new ArrayList<>();
        Map<String, Object> response = new LinkedHashMap<>();
        for (JsonElement e : c.menu) {
            JsonObject entry = e.getAsJsonObject();
            String text = entry.get("text").getAsString();
            List<Object> subMenu = new ArrayList<>();
            List<Object> banners = new ArrayList<>();
            if (entry.has("outlet") && entry.get("outlet").getAsBoolean()) {
                for (Map.Entry<String, String> g : c.genderNames.entrySet()) {
                    long onSale = c.products.stream()
                            .filter(p -> g.getKey().equals(p.gender) && p.salePrice != null).count();
                    if (onSale > 0) {
                        String q = ":relevance:gender:" + g.getValue() + ":campaign:" + OUTLET;
                        subMenu.add(leaf(g.getValue() + " " + OUTLET, deeplink("search", q), q));
                        banners.add(banner("outlet-" + g.getKey(), deeplink("search", q)));
                    }
                }
                response.put("outletCmsCarouselComponent", carousel(banners));
            } else {
                String gender = entry.get("gender").getAsString();
                for (JsonElement ge : entry.getAsJsonArray("groups")) {
                    JsonObject group = ge.getAsJsonObject();
                    List<Object> leaves = new ArrayList<>();
                    for (JsonElement ce : group.getAsJsonArray("categories")) {
                        String code = ce.getAsString();
                        if (c.products.stream().anyMatch(p -> code.equals(p.category))) {
                            Map<String, Object> dl = deeplink("category", code);
                            leaves.add(leaf(c.categoryName(code), dl, code + ":relevance"));
                            banners.add(banner(code, dl));
                        }
                    }
                    if (!leaves.isEmpty()) {
                        Map<String, Object> node = new LinkedHashMap<>();
                        node.put("text", group.get("text").getAsString());
                        node.put("subMenu", leaves);
                        subMenu.add(node);
                    }
                }
                String all = ":relevance:gender:" + c.genderNames.get(gender);
                subMenu.add(leaf("Tüm " + text + " Ürünleri", deeplink("search", all), all));
                String key = "women".equals(gender) ? "womenCmsCarouselComponent"
                        : "men".equals(gender) ? "menCmsCarouselComponent" : "childCmsCarouselComponent";
                response.put(key, carousel(banners));
            }
            Map<String, Object> top = new LinkedHashMap<>();
            top.put("text", text);
            top.put("subMenu", subMenu);
            cmsComponent.add(top);
        }
        response.put("cmsComponent", cmsComponent);
        return response;
    }

    private static Map<String, Object> deeplink(String page, String parameter) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", page);
        m.put("parameter", parameter);
        return m;
    }

    private static Map<String, Object> leaf(String text, Map<String, Object> deeplink, String query) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("query", query);
        m.put("appDeeplink", deeplink);
        return m;
    }

    private static Map<String, Object> banner(String key, Map<String, Object> deeplink) {
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("url", "//images.shop.example/banners/" + key + ".jpg");
        media.put("format", "mobile");
        media.put("width", "750");
        media.put("height", "400");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appLocalizedUrlLink", "/" + key);
        m.put("appMedia", media);
        m.put("appDeeplink", deeplink);
        return m;
    }

    private static Map<String, Object> carousel(List<Object> banners) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appSimpleBannerCollection", banners);
        m.put("autoTransition", true);
        m.put("transition", "slide");
        m.put("transitionDuration", "3000");
        return m;
    }

    // ---- search ------------------------------------------------------------------------------

    /** A parsed search query: free text, sort code and the chosen facet values, in order. */
    static final class Query {
        String text = "";
        String sort = "relevance";
        final List<String[]> terms = new ArrayList<>();

        static Query parse(String raw) {
            Query q = new Query();
            String[] parts = (raw == null ? "" : raw).split(":", -1);
            q.text = parts.length > 0 ? parts[0].trim() : "";
            if (parts.length > 1 && !parts[1].isEmpty()) {
                q.sort = parts[1];
            }
            for (int i = 2; i + 1 < parts.length; i += 2) {
                if (!parts[i].isEmpty() && !parts[i + 1].isEmpty()) {
                    q.terms.add(new String[]{parts[i], parts[i + 1]});
                }
            }
            return q;
        }

        boolean has(String facet, String value) {
            for (String[] t : terms) {
                if (t[0].equals(facet) && t[1].equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }

        /** This query with facet:value added (or removed when it is there). */
        String toggled(String facet, String value) {
            StringBuilder b = new StringBuilder(text).append(':').append(sort);
            boolean present = has(facet, value);
            for (String[] t : terms) {
                if (!(present && t[0].equals(facet) && t[1].equalsIgnoreCase(value))) {
                    b.append(':').append(t[0]).append(':').append(t[1]);
                }
            }
            if (!present) {
                b.append(':').append(facet).append(':').append(value);
            }
            return b.toString();
        }

        /** text:sort:facet:value... as the shop writes it back. */
        String value() {
            StringBuilder b = new StringBuilder(text).append(':').append(sort);
            for (String[] t : terms) {
                b.append(':').append(t[0]).append(':').append(t[1]);
            }
            return b.toString();
        }
    }

    /** The values a product has for a facet (several sizes, one of the rest). */
    static List<String> values(Catalog c, Product p, String facet) {
        List<String> out = new ArrayList<>();
        switch (facet) {
            case "gender":
                add(out, c.genderNames.get(p.gender));
                break;
            case "categoryValue":
                add(out, c.categoryName(p.category));
                break;
            case "fit":
                add(out, p.fit);
                break;
            case "swatchColor":
                add(out, p.colourName);
                break;
            case "size":
                for (Variant v : p.variants) {
                    if (v.stock > 0 && !out.contains(v.size)) {
                        out.add(v.size);
                    }
                }
                break;
            case "campaign":
                if (p.salePrice != null) {
                    out.add(OUTLET);
                }
                break;
            default:
                break;
        }
        return out;
    }

    private static void add(List<String> out, String v) {
        if (v != null) {
            out.add(v);
        }
    }

    static boolean matchesText(Catalog c, Product p, String text) {
        if (text == null || text.isBlank()) {
            return true;
        }
        String hay = String.join(" ", p.code, p.name, nz(p.category), nz(c.categoryName(p.category)),
                nz(c.genderNames.get(p.gender)), nz(p.fit), nz(p.colourName)).toLowerCase(TR);
        for (String word : text.toLowerCase(TR).trim().split("\\s+")) {
            if (!hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Facet terms match when, per facet, the product has one of the chosen values. */
    static boolean matchesTerms(Catalog c, Product p, Query q, String exceptFacet) {
        Map<String, List<String>> byFacet = new LinkedHashMap<>();
        for (String[] t : q.terms) {
            if (!t[0].equals(exceptFacet)) {
                byFacet.computeIfAbsent(t[0], k -> new ArrayList<>()).add(t[1]);
            }
        }
        for (Map.Entry<String, List<String>> e : byFacet.entrySet()) {
            List<String> has = values(c, p, e.getKey());
            boolean any = false;
            for (String wanted : e.getValue()) {
                for (String h : has) {
                    any |= h.equalsIgnoreCase(wanted);
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    static Comparator<Product> order(String sort) {
        switch (sort) {
            case "price-asc":
                return Comparator.comparingDouble(Product::effectivePrice).thenComparingInt(p -> p.rank);
            case "price-desc":
                return Comparator.comparingDouble(Product::effectivePrice).reversed().thenComparingInt(p -> p.rank);
            case "newest":
                return Comparator.comparingInt((Product p) -> p.rank).reversed();
            default:
                return Comparator.comparingInt(p -> p.rank);
        }
    }

    /**
     * ?query=text:sort:facet:value...&currentPage=&pageSize=&fields= (categoryCode, when given,
     * must match too). Products, pagination, sorts, facets with counts and toggle queries, and a
     * breadcrumb (with its remove query) per chosen facet value.
     */
    private Object search(Request req) {
        Catalog c = catalog(req.store());
        Query q = Query.parse(req.query("query", ""));
        String categoryCode = req.query("categoryCode");
        int page = Math.max(0, parseInt(req.query("currentPage"), 0));
        int pageSize = Math.max(1, parseInt(req.query("pageSize"), 20));
        Set<String> favourites = favourites(req);

        Predicate<Product> base = p -> matchesText(c, p, q.text)
                && (categoryCode == null || categoryCode.isEmpty() || categoryCode.equals(p.category));
        List<Product> found = new ArrayList<>();
        for (Product p : c.products) {
            if (base.test(p) && matchesTerms(c, p, q, null)) {
                found.add(p);
            }
        }
        found.sort(order(q.sort));
        int total = found.size();
        int totalPages = (total + pageSize - 1) / pageSize;
        List<Object> products = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(total, (page + 1) * pageSize); i++) {
            products.add(productJson(c, found.get(i), favourites));
        }

        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("currentPage", page);
        pagination.put("pageSize", pageSize);
        pagination.put("sort", q.sort);
        pagination.put("totalPages", totalPages);
        pagination.put("totalResults", total);
        pagination.put("numberOfPages", totalPages);
        pagination.put("totalNumberOfResults", total);

        List<Object> sorts = new ArrayList<>();
        for (JsonElement e : c.sorts) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", s.get("code").getAsString());
            m.put("name", s.get("name").getAsString());
            m.put("selected", s.get("code").getAsString().equals(q.sort));
            sorts.add(m);
        }

        List<Object> facets = new ArrayList<>();
        int priority = FACETS.length;
        for (String[] f : FACETS) {
            // Counts ignore the facet's own choices, so more values of it can still be added.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Product p : c.products) {
                if (base.test(p) && matchesTerms(c, p, q, f[0])) {
                    for (String v : values(c, p, f[0])) {
                        counts.merge(v, 1, Integer::sum);
                    }
                }
            }
            if (counts.isEmpty()) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (Map.Entry<String, Integer> v : counts.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("count", v.getValue());
                m.put("name", v.getKey());
                m.put("query", queryJson(q.toggled(f[0], v.getKey())));
                m.put("selected", q.has(f[0], v.getKey()));
                values.add(m);
            }
            Map<String, Object> facet = new LinkedHashMap<>();
            facet.put("category", "categoryValue".equals(f[0]));
            facet.put("displayName", f[1]);
            facet.put("multiSelect", true);
            facet.put("name", f[0]);
            facet.put("priority", priority--);
            facet.put("values", values);
            facet.put("visible", true);
            facets.add(facet);
        }

        List<Object> breadcrumbs = new ArrayList<>();
        for (String[] t : q.terms) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("facetCode", t[0]);
            m.put("facetName", facetName(t[0]));
            m.put("facetValueCode", t[1]);
            m.put("facetValueName", t[1]);
            m.put("removeQuery", queryJson(q.toggled(t[0], t[1])));
            breadcrumbs.add(m);
        }

        Map<String, Object> response = new LinkedHashMap<>();
        response.put("type", "productCategorySearchPageWsDTO");
        response.put("freeTextSearch", q.text);
        if (categoryCode != null) {
            response.put("categoryCode", categoryCode);
        }
        response.put("currentQuery", queryJson(q.value()));
        response.put("pagination", pagination);
        response.put("products", products);
        response.put("sorts", sorts);
        response.put("facets", facets);
        response.put("breadcrumbs", breadcrumbs);
        return response;
    }

    private static String facetName(String facet) {
        for (String[] f : FACETS) {
            if (f[0].equals(facet)) {
                return f[1];
            }
        }
        return facet;
    }

    /** {"query":{"value":q},"url":"/search?q=q"} as QueryDto/CurrentQueryDto read it. */
    private static Map<String, Object> queryJson(String value) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("value", value);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("query", inner);
        m.put("url", "/search?q=" + value);
        return m;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in caller's favourite product codes; none for a guest or a client token. */
    private static Set<String> favourites(Request req) {
        String value = req.bearerToken();
        Store.Token t = value == null ? null : req.store().accessTokens.get(value);
        if (t == null || t.uid == null || t.expired()) {
            return Set.of();
        }
        Store.User u = req.store().user(t.uid);
        return u == null ? Set.of() : new LinkedHashSet<>(req.store().favourites(u));
    }

    // ---- products ----------------------------------------------------------------------------

    private Product required(Catalog c, String text) {
        Product p = c.find(text);
        if (p == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Product with code '" + text + "' not found!");
        }
        return p;
    }

    /** The product a scanned barcode (or a product or variant code) belongs to. */
    private Object barcodeSearch(Request req) {
        Catalog c = catalog(req.store());
        return productJson(c, required(c, req.var("text")), favourites(req));
    }

    /** One product (?fields=FULL) by product code, variant code or barcode. */
    private Object product(Request req) {
        Catalog c = catalog(req.store());
        Product p = required(c, req.var("code"));
        Map<String, Object> m = productJson(c, p, favourites(req));
        ProductRoutes.addDetail(req.store(), c, p, m); // the detail fields of the product area
        return m;
    }

    /** {"variantOptions":[...]}: every size (and length) of the product with its stock. */
    private Object sizes(Request req) {
        Catalog c = catalog(req.store());
        Product p = required(c, req.var("code"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("variantOptions", variantOptions(p));
        return m;
    }

    /** Body ["code", ...]: those products, in that order; unknown codes are left out. */
    private Object recentlyViewed(Request req) {
        Catalog c = catalog(req.store());
        Set<String> favourites = favourites(req);
        List<Object> out = new ArrayList<>();
        String body = req.bodyText().trim();
        if (body.isEmpty()) {
            return out;
        }
        for (JsonElement e : com.google.gson.JsonParser.parseString(body).getAsJsonArray()) {
            Product p = c.byCode(e.getAsString());
            if (p != null) {
                out.add(productJson(c, p, favourites));
            }
        }
        return out;
    }

    // ---- search suggestions (the suggestion service's host) ------------------------------------

    /**
     * Body [{schema, search, groupBy, filter:{limit}, paging:{index, size}}, ...]: per schema
     * ("categories", "campaigns", "products") the suggestions for the text, as
     * {status, message, results:{schema:{pageIndex, pageSize, itemsFound, totalPages, data}}}.
     * Categories and the outlet campaign are suggested when products of theirs match the text.
     */
    private Object autocomplete(Request req) {
        Catalog c = catalog(req.store());
        Map<String, Object> results = new LinkedHashMap<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(req.bodyText()).getAsJsonArray()) {
            JsonObject ask = e.getAsJsonObject();
            String schema = str(ask, "schema");
            String text = nz(str(ask, "search"));
            List<Product> found = new ArrayList<>();
            for (Product p : c.products) {
                if (matchesText(c, p, text)) {
                    found.add(p);
                }
            }
            List<Object> data = new ArrayList<>();
            if ("categories".equals(schema)) {
                for (String code : c.categories.keySet()) {
                    if (found.stream().anyMatch(p -> code.equals(p.category))) {
                        String gender = c.categories.get(code).get("gender").getAsString();
                        data.add(suggestion(c.genderNames.get(gender) + " " + c.categoryName(code),
                                code, "https://www.shop.example/c/" + code));
                    }
                }
            } else if ("campaigns".equals(schema)) {
                if (found.stream().anyMatch(p -> p.salePrice != null)) {
                    data.add(suggestion(OUTLET, OUTLET, "https://www.shop.example/search?q="
                            + text + ":relevance:campaign:" + OUTLET));
                }
            } else if ("products".equals(schema)) {
                for (Product p : found) {
                    data.add(suggestion(c, p));
                }
            }
            results.put(schema, page(ask, data));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", 200);
        response.put("message", "OK");
        response.put("results", results);
        return response;
    }

    /**
     * Body [{widget:"recentlyViewedProducts", itemGroupIds, groupBy, filter:{limit}}]: those
     * products, in that order (unknown codes left out), under results.recentlyViewedProducts.
     */
    private Object widgets(Request req) {
        Catalog c = catalog(req.store());
        Map<String, Object> results = new LinkedHashMap<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(req.bodyText()).getAsJsonArray()) {
            JsonObject ask = e.getAsJsonObject();
            List<Object> data = new ArrayList<>();
            if (ask.has("itemGroupIds")) {
                for (JsonElement id : ask.getAsJsonArray("itemGroupIds")) {
                    Product p = c.byCode(id.getAsString());
                    if (p != null) {
                        data.add(suggestion(c, p));
                    }
                }
            }
            results.put(str(ask, "widget"), page(ask, data));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", 200);
        response.put("message", "OK");
        response.put("results", results);
        return response;
    }

    /** The page the request's paging (or the first filter.limit items) asks for. */
    private static Map<String, Object> page(JsonObject ask, List<Object> data) {
        int index = 0;
        int size = data.isEmpty() ? 1 : data.size();
        if (ask.has("paging") && ask.get("paging").isJsonObject()) {
            index = Math.max(0, ask.getAsJsonObject("paging").get("index").getAsInt());
            size = Math.max(1, ask.getAsJsonObject("paging").get("size").getAsInt());
        } else if (ask.has("filter") && ask.get("filter").isJsonObject()) {
            size = Math.max(1, ask.getAsJsonObject("filter").get("limit").getAsInt());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageIndex", index);
        m.put("pageSize", size);
        m.put("itemsFound", data.size());
        m.put("totalPages", (data.size() + size - 1) / size);
        m.put("data", new ArrayList<>(data.subList(Math.min(data.size(), index * size),
                Math.min(data.size(), (index + 1) * size))));
        return m;
    }

    private static Map<String, Object> suggestion(String name, String code, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("code", code);
        m.put("url", url);
        return m;
    }

    /** A product suggestion: its code is the group id the product detail opens. */
    private static Map<String, Object> suggestion(Catalog c, Product p) {
        Map<String, Object> m = suggestion(p.name, p.code, "https://www.shop.example/p/" + p.code);
        m.put("itemGroupId", p.code);
        m.put("price", p.effectivePrice());
        m.put("oldPrice", p.price);
        if (p.salePrice != null) {
            Map<String, Object> discount = new LinkedHashMap<>();
            discount.put("rate", Math.round((1 - p.salePrice / p.price) * 100.0) * 1.0);
            discount.put("amount", p.price - p.salePrice);
            m.put("discount", discount);
        }
        m.put("images", List.of("//images.shop.example/products/" + p.code + ".jpg"));
        m.put("status", p.stock() > 0 ? "inStock" : "outOfStock");
        return m;
    }

    static Map<String, Object> price(double value, String currency, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currencyIso", currency);
        m.put("formattedValue", String.format(TR, "%,.2f TL", value));
        m.put("priceType", type);
        m.put("value", value);
        return m;
    }

    private static Map<String, Object> codeName(String code, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("name", name);
        return m;
    }

    static List<Object> variantOptions(Product p) {
        List<Object> out = new ArrayList<>();
        for (Variant v : p.variants) {
            Map<String, Object> stock = new LinkedHashMap<>();
            stock.put("stockLevel", v.stock);
            stock.put("stockLevelStatus", v.stock > 0 ? "inStock" : "outOfStock");
            List<Object> qualifiers = new ArrayList<>();
            Map<String, Object> size = new LinkedHashMap<>();
            size.put("name", "Beden");
            size.put("qualifier", "size");
            size.put("value", v.size);
            qualifiers.add(size);
            if (v.length != null) {
                Map<String, Object> length = new LinkedHashMap<>();
                length.put("name", "Boy");
                length.put("qualifier", "length");
                length.put("value", v.length);
                qualifiers.add(length);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", v.code);
            m.put("size", v.size + "/" + (v.length == null ? "" : v.length)); // "30/32", or "M/" without lengths
            m.put("stock", stock);
            m.put("url", "/p/" + v.code);
            m.put("variantOptionQualifiers", qualifiers);
            m.put("price", price(p.effectivePrice(), p.currency, "BUY"));
            out.add(m);
        }
        return out;
    }

    /**
     * A product as the list (ProductDto) and the detail (ProductDetailResponse) read it; inList
     * tells whether it is among the caller's favourites.
     */
    static Map<String, Object> productJson(Catalog c, Product p, Set<String> favourites) {
        String image = "//images.shop.example/products/" + p.code + ".jpg";
        Map<String, Object> img = new LinkedHashMap<>();
        img.put("format", "product");
        img.put("imageType", "PRIMARY");
        img.put("altText", p.name);
        img.put("url", image);
        Map<String, Object> gallery = new LinkedHashMap<>();
        gallery.put("large", image);
        gallery.put("main", image);
        gallery.put("thumbnail", image);
        gallery.put("isVideo", false);
        Map<String, Object> mainImage = new LinkedHashMap<>();
        mainImage.put("url", image);

        Map<String, Object> stock = new LinkedHashMap<>();
        stock.put("stockLevel", p.stock());
        stock.put("stockLevelStatus", p.stock() > 0 ? "inStock" : "outOfStock");

        String categoryName = c.categoryName(p.category);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", p.code);
        m.put("baseProduct", p.code);
        m.put("name", p.name);
        m.put("productTitle", p.name);
        m.put("description", p.description);
        m.put("url", "/p/" + p.code);
        m.put("price", price(p.price, p.currency, "BUY"));
        // The price paid, the list price when there is no sale (the screens show one price then).
        m.put("salePrice", price(p.effectivePrice(), p.currency, "BUY"));
        if (p.salePrice != null) {
            m.put("discountRate", Math.round((1 - p.salePrice / p.price) * 100.0) * 1.0);
        }
        m.put("images", List.of(img));
        m.put("allMainImage", List.of(mainImage));
        m.put("galleryImages", List.of(gallery));
        m.put("fit", codeName(p.fit == null ? null : p.fit.toLowerCase(TR), p.fit));
        m.put("colour", codeName(p.colourCode, p.colourName));
        m.put("gender", codeName(p.gender, c.genderNames.get(p.gender)));
        m.put("mainCategories", List.of(codeName(p.category, categoryName)));
        Map<String, Object> sub = codeName(p.category, categoryName);
        sub.put("appView", true);
        m.put("subCategories", List.of(sub));
        Map<String, Object> cat = codeName(p.category, categoryName);
        cat.put("url", "/c/" + p.category);
        m.put("categories", List.of(cat));
        m.put("stock", stock);
        m.put("purchasable", p.stock() > 0);
        m.put("inList", favourites.contains(p.code));
        m.put("variantOptions", variantOptions(p));
        m.put("productStatus", p.stock() > 0 ? "ACTIVE" : "SOLD_OUT");
        return m;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
