package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The catalogue paths of the backend stand-in: what the product list, menu and scanner read. */
public class CatalogRoutesTest {
    private static final String MAVI = "/maviwebservices/v2/mavi";
    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonElement get(String path, int expectedStatus) throws IOException {
        return call("GET", path, null, null, expectedStatus);
    }

    private JsonElement call(String method, String path, String body, String token, int expectedStatus)
            throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(expectedStatus, c.getResponseCode());
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JsonObject search(String query, int page, int pageSize) throws IOException {
        return get(MAVI + "/products/search?query=" + URLEncoder.encode(query, StandardCharsets.UTF_8)
                + "&currentPage=" + page + "&pageSize=" + pageSize + "&fields=FULL", 200).getAsJsonObject();
    }

    private static List<String> codes(JsonObject searchResult) {
        List<String> out = new ArrayList<>();
        for (JsonElement p : searchResult.getAsJsonArray("products")) {
            out.add(p.getAsJsonObject().get("code").getAsString());
        }
        return out;
    }

    private static JsonObject facetValue(JsonObject searchResult, String facet, String value) {
        for (JsonElement f : searchResult.getAsJsonArray("facets")) {
            if (f.getAsJsonObject().get("name").getAsString().equals(facet)) {
                for (JsonElement v : f.getAsJsonObject().getAsJsonArray("values")) {
                    if (v.getAsJsonObject().get("name").getAsString().equals(value)) {
                        return v.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("No facet value " + facet + ":" + value);
    }

    @Test
    public void pagesCoverTheWholeResultOnce() throws IOException {
        JsonObject first = search(":relevance:gender:Erkek", 0, 4);
        JsonObject pagination = first.getAsJsonObject("pagination");
        int total = pagination.get("totalResults").getAsInt();
        int pages = pagination.get("totalPages").getAsInt();
        assertEquals((total + 3) / 4, pages);
        List<String> all = new ArrayList<>(codes(first));
        for (int page = 1; page < pages; page++) {
            all.addAll(codes(search(":relevance:gender:Erkek", page, 4)));
        }
        assertEquals(total, all.size());
        assertEquals(total, all.stream().distinct().count());
        assertTrue(codes(search(":relevance:gender:Erkek", pages, 4)).isEmpty());
    }

    @Test
    public void facetQueryNarrowsAndBreadcrumbUndoesIt() throws IOException {
        JsonObject jeans = search("men-jeans:relevance", 0, 20);
        JsonObject slim = facetValue(jeans, "fit", "Slim");
        String slimQuery = slim.getAsJsonObject("query").getAsJsonObject("query").get("value").getAsString();
        assertEquals("men-jeans:relevance:fit:Slim", slimQuery);

        JsonObject filtered = search(slimQuery, 0, 20);
        assertEquals(slim.get("count").getAsInt(), codes(filtered).size());
        assertTrue(codes(jeans).size() > codes(filtered).size());
        assertTrue(facetValue(filtered, "fit", "Slim").get("selected").getAsBoolean());
        JsonObject breadcrumb = filtered.getAsJsonArray("breadcrumbs").get(0).getAsJsonObject();
        assertEquals("fit", breadcrumb.get("facetCode").getAsString());
        assertEquals("men-jeans:relevance",
                breadcrumb.getAsJsonObject("removeQuery").getAsJsonObject("query").get("value").getAsString());
    }

    @Test
    public void sortOrdersByPriceAndMarksTheChosenSort() throws IOException {
        JsonObject asc = search(":price-asc:gender:Kadın", 0, 50);
        double last = -1;
        for (JsonElement p : asc.getAsJsonArray("products")) {
            JsonObject o = p.getAsJsonObject();
            double price = (o.has("salePrice") ? o.getAsJsonObject("salePrice") : o.getAsJsonObject("price"))
                    .get("value").getAsDouble();
            assertTrue(price >= last);
            last = price;
        }
        List<String> desc = codes(search(":price-desc:gender:Kadın", 0, 50));
        List<String> ascCodes = codes(asc);
        assertEquals(ascCodes.get(0), desc.get(desc.size() - 1));
        for (JsonElement s : asc.getAsJsonArray("sorts")) {
            JsonObject o = s.getAsJsonObject();
            assertEquals(o.get("code").getAsString().equals("price-asc"), o.get("selected").getAsBoolean());
        }
    }

    @Test
    public void unknownTextFindsNothing() throws IOException {
        JsonObject none = search("nosuchthing:relevance", 0, 12);
        assertTrue(codes(none).isEmpty());
        assertEquals(0, none.getAsJsonObject("pagination").get("totalPages").getAsInt());
    }

    @Test
    public void barcodeFindsItsProductAndUnknownBarcodeIsAnError() throws IOException {
        JsonObject product = get(MAVI + "/products/barcodeSearch/8681000000007", 200).getAsJsonObject();
        assertEquals("0110431-84066", product.get("code").getAsString());
        JsonObject error = get(MAVI + "/products/barcodeSearch/0000000000000", 400).getAsJsonObject();
        assertEquals("UnknownIdentifierError",
                error.getAsJsonArray("errors").get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void productShowsTheCallersFavourite() throws IOException {
        Store.Token token = backend.store().issueAccessToken("mobile_android", "ayse.demir@example.com", "basic");
        JsonObject mine = call("GET", MAVI + "/products/basic/0110431-84066?fields=FULL", null, token.value, 200)
                .getAsJsonObject();
        assertTrue(mine.get("inList").getAsBoolean());
        JsonObject guest = get(MAVI + "/products/basic/0110431-84066?fields=FULL", 200).getAsJsonObject();
        assertFalse(guest.get("inList").getAsBoolean());
    }

    @Test
    public void recentlyViewedKeepsOrderAndSkipsUnknownCodes() throws IOException {
        JsonArray products = call("POST", "/acmewebservices/v2/acme/products/recently-viewed-products",
                "[\"0610142-620\",\"missing\",\"1010201-84010\"]", null, 200).getAsJsonArray();
        assertEquals(2, products.size());
        assertEquals("0610142-620", products.get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("1010201-84010", products.get(1).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void menuListsOnlyCategoriesWithProducts() throws IOException {
        JsonObject menu = get(MAVI + "/cms/mobileAppMenu?fields=FULL", 200).getAsJsonObject();
        JsonArray top = menu.getAsJsonArray("cmsComponent");
        assertEquals("Kadın", top.get(0).getAsJsonObject().get("text").getAsString());
        JsonObject women = top.get(0).getAsJsonObject();
        JsonObject clothing = women.getAsJsonArray("subMenu").get(0).getAsJsonObject();
        for (JsonElement leaf : clothing.getAsJsonArray("subMenu")) {
            JsonObject deeplink = leaf.getAsJsonObject().getAsJsonObject("appDeeplink");
            assertEquals("category", deeplink.get("page").getAsString());
            assertFalse(codes(search(deeplink.get("parameter").getAsString() + ":relevance", 0, 50)).isEmpty());
        }
        assertTrue(menu.has("womenCmsCarouselComponent"));
    }
}
