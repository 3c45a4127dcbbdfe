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

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The favourites and cart paths of the backend stand-in, called as the app's repositories call them. */
public class CartRoutesTest {
    private static final String USERS = "/maviwebservices/v2/mavi/users/";
    private static final String AYSE = "ayse.demir@example.com";
    private final HttpClient http = HttpClient.newHttpClient();
    private BackendServer backend;
    private String token;

    @Before
    public void start() {
        backend = BackendServer.start();
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonElement call(String method, String pathAndQuery, String bearer, int expectedStatus) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (bearer != null) {
            b.header("Authorization", "Bearer " + bearer);
        }
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), expectedStatus, r.statusCode());
        return JsonParser.parseString(r.body());
    }

    private JsonElement call(String method, String pathAndQuery) throws Exception {
        return call(method, pathAndQuery, token, 200);
    }

    private JsonObject cart() throws Exception {
        return call("POST", USERS + AYSE + "/carts/current?fields=FULL&refreshCart=false&isCCPoint=false")
                .getAsJsonObject();
    }

    private static double value(JsonObject o, String price) {
        return o.getAsJsonObject(price).get("value").getAsDouble();
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        call("POST", USERS + AYSE + "/wishlist?productCode=0610142-620-M");
        JsonObject page = call("GET", USERS + AYSE + "/wishlist?fields=FULL&currentPage=0&pageSize=10")
                .getAsJsonObject();
        JsonArray products = page.getAsJsonArray("products");
        // The seed's favourite and the new one (stored as the product, newest first).
        assertEquals(2, page.getAsJsonObject("pagination").get("totalResults").getAsInt());
        assertEquals("0610142-620", products.get(0).getAsJsonObject().get("code").getAsString());
        assertTrue(products.get(0).getAsJsonObject().get("inList").getAsBoolean());

        call("DELETE", USERS + AYSE + "/wishlist?productCode=0610142-620");
        page = call("GET", USERS + AYSE + "/wishlist?fields=FULL&currentPage=0&pageSize=10").getAsJsonObject();
        assertEquals(1, page.getAsJsonArray("products").size());
        assertEquals("0110431-84066", page.getAsJsonArray("products").get(0).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void favouritesArePaged() throws Exception {
        for (String code : new String[] {"0610142-620", "0110432-84070", "0110433-84081"}) {
            call("POST", USERS + AYSE + "/wishlist?productCode=" + code);
        }
        JsonObject second = call("GET", USERS + AYSE + "/wishlist?fields=FULL&currentPage=1&pageSize=3")
                .getAsJsonObject();
        assertEquals(2, second.getAsJsonObject("pagination").get("totalPages").getAsInt());
        assertEquals(1, second.getAsJsonArray("products").size());
    }

    @Test
    public void anEmptyCartHasNoLinesAndNoShipping() throws Exception {
        JsonObject cart = cart();
        assertEquals(0, cart.getAsJsonArray("entries").size());
        assertEquals(0.0, value(cart, "totalPrice"), 0.001);
        assertEquals(0.0, value(cart, "cargoPrice"), 0.001);
        assertEquals("CART_IS_EMPTY",
                call("GET", USERS + AYSE + "/carts/current/check-cart-status").getAsString());
    }

    @Test
    public void linesAddUpChangeAndGo() throws Exception {
        String entries = USERS + AYSE + "/carts/current/entries";
        JsonObject added = call("POST", entries + "?code=0110433-84081-30-32&qty=1&favouriteProducts=false&emptyCart=false")
                .getAsJsonObject();
        assertEquals(1, added.get("quantityAdded").getAsInt());
        assertEquals("success", added.get("statusCode").getAsString());
        JsonObject cart = cart();
        JsonObject product = cart.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonObject("product");
        assertEquals("0110433-84081", product.get("baseProduct").getAsString());
        JsonArray qualifiers = product.getAsJsonArray("baseOptions").get(0).getAsJsonObject()
                .getAsJsonObject("selected").getAsJsonArray("variantOptionQualifiers");
        assertEquals("30", qualifiers.get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("32", qualifiers.get(1).getAsJsonObject().get("value").getAsString());
        // The jeans' sale price 699.99 (list 849.99) is below 750, so shipping 49.99 is added.
        assertEquals(699.99, value(cart, "subTotal"), 0.001);
        assertEquals(150.0, value(cart, "productDiscounts"), 0.001);
        assertEquals(49.99, value(cart, "cargoPrice"), 0.001);
        assertEquals(749.98, value(cart, "totalPrice"), 0.001);
        assertEquals("749,98 TL", cart.getAsJsonObject("totalPrice").get("formattedValue").getAsString());

        call("POST", entries + "?code=0610142-620-M&qty=1&favouriteProducts=false&emptyCart=false");
        cart = cart();
        assertEquals(2, cart.getAsJsonArray("entries").size());
        assertEquals(1, cart.getAsJsonArray("entries").get(1).getAsJsonObject().get("entryNumber").getAsInt());
        assertEquals(0.0, value(cart, "cargoPrice"), 0.001);
        assertEquals(899.98, value(cart, "totalPrice"), 0.001);
        assertEquals(2, cart.get("totalUnitCount").getAsInt());

        JsonObject updated = call("PATCH", entries + "/1?code=0610142-620-M&qty=3&").getAsJsonObject();
        assertEquals(2, updated.get("quantityAdded").getAsInt());
        cart = cart();
        assertEquals(1299.96, value(cart, "totalPriceWithTax"), 0.001);
        assertEquals(4, cart.get("totalUnitCount").getAsInt());
        updated = call("PATCH", entries + "/1?code=0610142-620-M&qty=1&").getAsJsonObject();
        assertEquals(-2, updated.get("quantityAdded").getAsInt());

        call("DELETE", entries + "/0");
        cart = cart();
        assertEquals(1, cart.getAsJsonArray("entries").size());
        assertEquals(0, cart.getAsJsonArray("entries").get(0).getAsJsonObject().get("entryNumber").getAsInt());
        assertEquals(249.98, value(cart, "totalPrice"), 0.001);
        assertEquals("CART_HAS_PRODUCTS",
                call("GET", USERS + AYSE + "/carts/current/check-cart-status").getAsString());
    }

    @Test
    public void noMoreThanTheStockGoesIn() throws Exception {
        // Size 32/32 of the slim jeans has one piece.
        String add = USERS + AYSE + "/carts/current/entries?code=0110431-84066-32-32&qty=1&favouriteProducts=false&emptyCart=false";
        assertEquals("success", call("POST", add).getAsJsonObject().get("statusCode").getAsString());
        JsonObject again = call("POST", add).getAsJsonObject();
        assertEquals(0, again.get("quantityAdded").getAsInt());
        assertEquals("noStock", again.get("statusCode").getAsString());
        assertEquals(1, cart().getAsJsonArray("entries").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void giftCardsMakeAGiftCartAndCanBeTakenOut() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1&favouriteProducts=false&emptyCart=false");
        call("POST", USERS + AYSE + "/carts/current/entries?code=e-giftcard&qty=1&amount=250&name=Ali&mail=ali%40example.com"
                + "&message=Mutlu%20yillar&favouriteProducts=false&emptyCart=true");
        JsonObject cart = cart();
        // The emptied cart's only line is the gift card.
        assertEquals(1, cart.getAsJsonArray("entries").size());
        assertEquals("e-giftcard", cart.getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("product").get("code").getAsString());
        assertEquals("ali@example.com", cart.getAsJsonArray("giftProducts").get(0).getAsJsonObject().get("email").getAsString());
        assertEquals("CART_HAS_GIFT_PRODUCTS",
                call("GET", USERS + AYSE + "/carts/current/check-cart-status").getAsString());
        assertEquals("success", call("POST", USERS + AYSE + "/carts/current/remove-gift-card?giftCode=e-giftcard")
                .getAsJsonObject().get("message").getAsString());
        assertEquals(0, cart().getAsJsonArray("giftProducts").size());
    }

    @Test
    public void theCartIsTheCallersOwn() throws Exception {
        String guest = backend.store().issueAccessToken("mobile_android", null, "basic").value;
        call("POST", USERS + AYSE + "/carts/current?fields=FULL", guest, 403);
        call("POST", USERS + "mert.kaya@example.com/carts/current?fields=FULL", token, 403);
        call("POST", USERS + AYSE + "/carts/current/entries?code=nope&qty=1", token, 400);
        call("PATCH", USERS + AYSE + "/carts/current/entries/5?code=x&qty=1", token, 400);
        assertFalse(cart().getAsJsonArray("entries").size() > 0);
    }
}
