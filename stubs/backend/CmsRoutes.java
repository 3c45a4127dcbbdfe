// Stand-in for the shop's backend (test/run double, not the real service): CMS pages and deep links.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The home page, the explore stories and the landing pages the CMS publishes, the resolution of a
 * link to the app page it names, and the shop's web pages the app opens in its web view.
 * <ul>
 *   <li>GET .../cms/homepage: the "cms.homepage" seed as HomeBannersResponse; each product slider
 *       lists "productCodes", and its appProductSlider entries are built from the catalogue's
 *       products (name, price, image, a productDetail deep link).</li>
 *   <li>GET .../cms/explore?fields=: the "cms.explore" seed as StoriesResponse.</li>
 *   <li>GET .../cms/landingpage/{name}?field=: the "cms.landingpages.{name}" seed (same shape as the
 *       home page); 400 UnknownIdentifierError for a page the CMS does not have.</li>
 *   <li>GET .../getDeeplink?link=: {page, parameter} (GetDeeplinkResponse); page is one of the
 *       values the app's DeeplinkType knows. A shop link is read from its path, a "mavi://page/x"
 *       or "mavi://page?parameter=x" link names its page itself, another site opens outside.</li>
 *   <li>GET /yardim/{page}: the "webPages" seed as an HTML page.</li>
 *   <li>GET /stand-in/remote-config: the app's remote settings (Store.remoteConfig) as
 *       {"entries": {key: value}}, what the Firebase Remote Config stand-in fetches.</li>
 *   <li>GET /tags?type=&ckt=&ck=&id=: the retargeting tag (creativecdn.com through hostMap),
 *       answered with the tag it got.</li>
 * </ul>
 * None needs a token: the CMS content is public.
 */
public final class CmsRoutes implements Routes {

    /** The page names of the app's DeeplinkType (features/deeplink/data/utils). */
    static final Set<String> PAGES = Set.of(
            "webView", "home", "productDetail", "categories", "category", "pelroroCampaign",
            "pelroroPoints", "PELRORO", "pelroroProfile", "explore", "cart", "search", "favorites",
            "pelroroCard", "stores", "storeDetail", "giftCard", "login", "register", "account",
            "none", "fastDelivery", "telveLin", "telveLin1", "telveLin2", "telveLin3", "telveLin4",
            "orders", "myGiftCards", "cmsComponent", "addComment", "externalBrowser");

    /** First path segment of a shop link -> page without a parameter. */
    private static final Map<String, String> SHOP_PATHS = new LinkedHashMap<>();

    static {
        SHOP_PATHS.put("sepet", "cart");
        SHOP_PATHS.put("cart", "cart");
        SHOP_PATHS.put("login", "login");
        SHOP_PATHS.put("register", "register");
        SHOP_PATHS.put("pelroro", "PELRORO");
        SHOP_PATHS.put("giftcard", "giftCard");
        SHOP_PATHS.put("express-delivery", "fastDelivery");
        SHOP_PATHS.put("account", "account");
        SHOP_PATHS.put("orders", "orders");
        SHOP_PATHS.put("favorites", "favorites");
        SHOP_PATHS.put("kategoriler", "categories");
    }

    /** GetDeeplinkResponse. */
    static final class DeeplinkResponse {
        final String page;
        final String parameter;

        DeeplinkResponse(String page, String parameter) {
            this.page = page;
            this.parameter = parameter;
        }
    }

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/cms/homepage", this::homePage);
        router.get(Router.MAVI + "/cms/explore", this::explore);
        router.get(Router.MAVI + "/cms/landingpage/{name}", this::landingPage);
        router.get(Router.MAVI + "/getDeeplink", this::deeplink);
        router.get("/yardim/{page}", this::webPage);
        router.get("/stand-in/remote-config", req -> Map.of("entries", req.store().remoteConfig));
        router.get("/tags", req -> Map.of("type", String.valueOf(req.query("type")), "id", String.valueOf(req.query("id"))));
    }

    private Object homePage(Request req) {
        return withProducts(req.store(), cms(req.store(), "homepage"));
    }

    private Object explore(Request req) {
        return cms(req.store(), "explore");
    }

    private Object landingPage(Request req) {
        JsonObject pages = cms(req.store(), "landingpages");
        JsonElement page = pages.get(req.var("name"));
        if (page == null || !page.isJsonObject()) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "No landing page with the name '" + req.var("name") + "'");
        }
        return withProducts(req.store(), page.getAsJsonObject());
    }

    private static JsonObject cms(Store store, String section) {
        JsonElement cms = store.seed("cms");
        JsonElement page = cms == null ? null : cms.getAsJsonObject().get(section);
        return page == null ? new JsonObject() : page.getAsJsonObject();
    }

    /** Fills each product slider's appProductSlider from its productCodes. */
    private static JsonObject withProducts(Store store, JsonObject page) {
        JsonElement sliders = page.get("simpleBannerProductSliders");
        if (sliders == null) {
            return page;
        }
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement p : store.seedArray("products")) {
            products.put(p.getAsJsonObject().get("code").getAsString(), p.getAsJsonObject());
        }
        for (JsonElement s : sliders.getAsJsonArray()) {
            JsonObject slider = s.getAsJsonObject();
            JsonElement codes = slider.remove("productCodes");
            JsonArray items = new JsonArray();
            int order = 0;
            for (JsonElement code : codes == null ? new JsonArray() : codes.getAsJsonArray()) {
                JsonObject product = products.get(code.getAsString());
                if (product == null) {
                    continue; // no longer sold: left out of the slider
                }
                items.add(sliderItem(product, ++order));
            }
            slider.add("appProductSlider", items);
        }
        return page;
    }

    private static JsonObject sliderItem(JsonObject product, int order) {
        String code = product.get("code").getAsString();
        double value = product.get("price").getAsDouble();
        String currency = product.has("currency") ? product.get("currency").getAsString() : "TRY";
        JsonObject price = new JsonObject();
        price.addProperty("currencyIso", currency);
        price.addProperty("value", value);
        price.addProperty("formattedValue", String.format(java.util.Locale.ROOT, "%,.2f %s", value, currency));
        price.addProperty("priceType", "BUY");
        JsonObject image = new JsonObject();
        image.addProperty("url", "//cdn.shop.example/medias/" + code + ".jpg");
        image.addProperty("format", "product");
        JsonObject deeplink = new JsonObject();
        deeplink.addProperty("page", "productDetail");
        deeplink.addProperty("parameter", code);
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("name", product.get("name").getAsString());
        item.add("price", price);
        item.add("lastPrice", price.deepCopy());
        item.add("mainImage", image);
        item.add("appDeeplink", deeplink);
        item.addProperty("orderNumber", String.valueOf(order));
        return item;
    }

    private Object deeplink(Request req) {
        String link = req.query("link");
        if (link == null || link.isBlank()) {
            throw ApiError.badRequest("ValidationError", "Parameter 'link' is required");
        }
        URI uri;
        try {
            uri = new URI(link.trim());
        } catch (URISyntaxException e) {
            throw ApiError.badRequest("ValidationError", "Not a link: " + link);
        }
        if ("mavi".equalsIgnoreCase(uri.getScheme())) {
            return appLink(uri);
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(java.util.Locale.ROOT);
        if (!host.equals("shop.example") && !host.endsWith(".shop.example")) {
            return new DeeplinkResponse("externalBrowser", link);
        }
        return shopLink(req.store(), uri, link);
    }

    /** mavi://page, mavi://page/parameter or mavi://page?parameter=x. */
    private static DeeplinkResponse appLink(URI uri) {
        String page = uri.getHost();
        if (page == null || !PAGES.contains(page)) {
            throw ApiError.badRequest("UnknownIdentifierError", "Unknown app page in " + uri);
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        String parameter = path.isEmpty() ? queryParam(uri, "parameter") : path;
        return new DeeplinkResponse(page, parameter);
    }

    /** A page of the shop's site read from its path: /p/{code}, /c/{code}, /kesfet, /landing/{name}, ... */
    private static DeeplinkResponse shopLink(Store store, URI uri, String link) {
        String[] parts = uri.getPath() == null ? new String[0]
                : uri.getPath().replaceAll("^/+|/+$", "").split("/");
        String first = parts.length > 0 ? parts[0] : "";
        String text = queryParam(uri, "q") != null ? queryParam(uri, "q") : queryParam(uri, "text");
        int p = indexOf(parts, "p");
        if (p >= 0 && p + 1 < parts.length) {
            String code = parts[p + 1];
            boolean known = false;
            for (JsonElement e : store.seedArray("products")) {
                known |= code.equals(e.getAsJsonObject().get("code").getAsString());
            }
            if (!known) {
                throw ApiError.badRequest("UnknownIdentifierError", "Product with code '" + code + "' not found");
            }
            return new DeeplinkResponse("productDetail", code);
        }
        int c = indexOf(parts, "c");
        if (c >= 0 && c + 1 < parts.length) {
            return new DeeplinkResponse("category", parts[c + 1]);
        }
        if (first.equals("search") || first.equals("arama") || (first.isEmpty() && text != null)) {
            return new DeeplinkResponse("search", text == null ? "" : text);
        }
        if (first.equals("kesfet")) {
            String tab = queryParam(uri, "tab");
            return new DeeplinkResponse("explore", tab == null ? "0" : tab);
        }
        if ((first.equals("landing") || first.equals("kampanya")) && parts.length > 1) {
            return new DeeplinkResponse("cmsComponent", parts[1]);
        }
        if (first.equals("magazalar") || first.equals("stores")) {
            return parts.length > 1 ? new DeeplinkResponse("storeDetail", parts[1])
                    : new DeeplinkResponse("stores", null);
        }
        if (first.isEmpty()) {
            return new DeeplinkResponse("home", null);
        }
        String page = SHOP_PATHS.get(first);
        // Any other page of the site opens in the app's web view.
        return page != null ? new DeeplinkResponse(page, null) : new DeeplinkResponse("webView", link);
    }

    private Object webPage(Request req) {
        JsonElement pages = req.store().seed("webPages");
        JsonElement page = pages == null ? null : pages.getAsJsonObject().get(req.var("page"));
        if (page == null) {
            throw ApiError.notFound("UnknownResourceError", "There is no page " + req.path);
        }
        JsonObject p = page.getAsJsonObject();
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + p.get("title").getAsString() + "</title></head><body><h1>"
                + p.get("title").getAsString() + "</h1>" + p.get("body").getAsString() + "</body></html>");
    }

    private static int indexOf(String[] parts, String segment) {
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals(segment)) {
                return i;
            }
        }
        return -1;
    }

    private static String queryParam(URI uri, String name) {
        String q = uri.getRawQuery();
        if (q == null) {
            return null;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
