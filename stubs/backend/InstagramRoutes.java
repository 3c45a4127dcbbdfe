// Stand-in for the Instagram posts feed the app reads from api.storiestics.com (test/run double, not the real service).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The posts feed of the explore tabs, the home page's Instagram component and a product's posts
 * (features/explore ExploreRepositoryImpl, InstagramApi). The app
 * calls the fixed host api.storiestics.com, which its "hostMap" setting points here. Posts are
 * the seed's instagram.posts; their products are catalogue product codes, named and priced from
 * the catalogue (CatalogRoutes).
 */
public final class InstagramRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get("/v1/allpost", req -> feed(req, null));
        router.get("/v1/tagged", req -> feed(req, "tagged"));
    }

    /**
     * ?access_Token=&query={sku:"code"}: the posts (of the given type; all for allpost), newest
     * first; with a query, only those showing the product whose code it names →
     * MelsaZoResponse {data: [post], paging: {cursor, nexpage}}.
     */
    private Object feed(Request req, String type) {
        JsonObject seed = req.store().seed("instagram").getAsJsonObject();
        if (!seed.get("accessToken").getAsString().equals(req.query("access_Token"))) {
            throw ApiError.of(401, "OAuthException", "Invalid access token");
        }
        String sku = sku(req.query("query"));
        CatalogRoutes.Catalog catalog = CatalogRoutes.catalog(req.store());
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if ((type == null || type.equals(post.get("type").getAsString())) && shows(post, sku)) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> b.get("takenAt").getAsString().compareTo(a.get("takenAt").getAsString()));
        List<Object> data = new ArrayList<>();
        for (JsonObject post : posts) {
            data.add(postJson(catalog, post));
        }
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("cursor", null);
        paging.put("nexpage", false);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("data", data);
        r.put("paging", paging);
        return r;
    }

    /** The product code of a query such as {sku:"0110431-84066"}, or null without one. */
    private static String sku(String query) {
        if (query == null || query.isBlank()) {
            return null;
        }
        try {
            JsonElement sku = JsonParser.parseString(query).getAsJsonObject().get("sku");
            return sku == null || sku.isJsonNull() ? null : sku.getAsString();
        } catch (RuntimeException e) {
            throw ApiError.badRequest("ValidationError", "Invalid query");
        }
    }

    private static boolean shows(JsonObject post, String sku) {
        if (sku == null) {
            return true;
        }
        for (JsonElement e : post.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("sku").getAsString().equalsIgnoreCase(sku)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> postJson(CatalogRoutes.Catalog catalog, JsonObject post) {
        List<Object> products = new ArrayList<>();
        for (JsonElement e : post.getAsJsonArray("products")) {
            JsonObject tag = e.getAsJsonObject();
            CatalogRoutes.Product p = catalog.byCode(tag.get("sku").getAsString());
            if (p != null) {
                products.add(productJson(p, tag));
            }
        }
        String image = post.get("image").getAsString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", post.get("id").getAsString());
        m.put("type", post.get("type").getAsString());
        m.put("content_type", post.get("contentType").getAsInt());
        m.put("caption_text", post.get("caption").getAsString());
        m.put("display_url", image);
        m.put("display_url_thumb", image.replace(".jpg", "_thumb.jpg"));
        m.put("token_at", post.get("takenAt").getAsString());
        m.put("product", products);
        return m;
    }

    private static Map<String, Object> productJson(CatalogRoutes.Product p, JsonObject tag) {
        String image = "//images.shop.example/products/" + p.code + ".jpg";
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("x", tag.get("x").getAsString());
        position.put("y", tag.get("y").getAsString());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sku", p.code);
        m.put("name", p.name);
        m.put("desc", p.description);
        m.put("price", money(p.price));
        m.put("discount_price", p.salePrice == null ? null : money(p.salePrice));
        m.put("stock", p.stock() > 0);
        m.put("stock_count", String.valueOf(p.stock()));
        m.put("pic", image);
        m.put("thumb", image);
        m.put("postion", position);
        return m;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }
}
