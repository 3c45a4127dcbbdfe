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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The product area's paths: detail extras, reviews, back-in-stock alerts, stock in stores. */
public class ProductRoutesTest {
    private static final String MAVI = "/maviwebservices/v2/mavi";
    private static final String AYSE = "ayse.demir@example.com";
    private BackendServer backend;

    @Before
    public void start() {
        backend = BackendServer.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String tokenOf(String uid) {
        return backend.store().issueAccessToken("mobile_android", uid, "basic").value;
    }

    private JsonElement call(String method, String path, String token, String contentType, byte[] body,
            int expectedStatus) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        assertEquals(expectedStatus, c.getResponseCode());
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JsonObject get(String path, String token, int expectedStatus) throws IOException {
        return call("GET", path, token, null, null, expectedStatus).getAsJsonObject();
    }

    /** A multipart body as Retrofit sends it: the review as JSON and the photos as files. */
    private static byte[] reviewForm(String boundary, String reviewJson, int... photoSizes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"reviewData\"\r\n"
                + "Content-Type: application/json; charset=UTF-8\r\n\r\n" + reviewJson + "\r\n")
                .getBytes(StandardCharsets.UTF_8));
        int n = 0;
        for (int size : photoSizes) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"reviewMedias\"; filename=\""
                    + (n++) + ".png\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            byte[] photo = new byte[size];
            for (int i = 0; i < size; i++) {
                photo[i] = (byte) (i * 31);
            }
            out.write(photo);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private JsonElement sendReview(String token, String order, String reviewJson, int expectedStatus,
            int... photoSizes) throws IOException {
        String boundary = "b0undary-" + System.nanoTime();
        return call("POST", MAVI + "/customerReviews/review/sendReview/" + order, token,
                "multipart/form-data; boundary=" + boundary, reviewForm(boundary, reviewJson, photoSizes),
                expectedStatus);
    }

    private static List<String> storeNames(JsonObject answer) {
        List<String> names = new ArrayList<>();
        for (JsonElement s : answer.getAsJsonArray("stores")) {
            names.add(s.getAsJsonObject().get("displayName").getAsString());
        }
        return names;
    }

    @Test
    public void productDetailCarriesGalleryColoursRatingAndComingSoon() throws IOException {
        JsonObject p = get(MAVI + "/products/basic/0110431-84066?fields=FULL", null, 200);
        assertEquals(3, p.getAsJsonArray("galleryImages").size());
        List<String> colours = new ArrayList<>();
        for (JsonElement c : p.getAsJsonArray("productColours")) {
            colours.add(c.getAsJsonObject().get("productCode").getAsString());
        }
        assertEquals(List.of("0110431-84066", "0110431-90010"), colours);
        assertEquals(4.0, p.get("averageGeneralRating").getAsDouble(), 0.001);
        assertEquals("3", p.get("reviewRatingCount").getAsString());
        assertEquals("1", p.get("mediaCommentCount").getAsString());
        assertFalse(p.get("comingSoon").getAsBoolean());
        assertEquals("Türkiye", p.getAsJsonObject("productionSite").get("name").getAsString());

        JsonObject soon = get(MAVI + "/products/basic/1010211-84090?fields=FULL", null, 200);
        assertTrue(soon.get("comingSoon").getAsBoolean());
        assertEquals("0", soon.get("reviewRatingCount").getAsString());
    }

    @Test
    public void reviewsArePagedSortedAndFilteredByPhotos() throws IOException {
        JsonObject newest = get(MAVI + "/products/0110431-84066/reviews?&currentPage=0&hasMediaOnly=false", null, 200);
        JsonArray list = newest.getAsJsonObject("reviews").getAsJsonArray("reviews");
        assertEquals(3, list.size());
        assertEquals("2026-04-11T09:05:00+0300", list.get(0).getAsJsonObject().get("date").getAsString());
        assertEquals("32", list.get(0).getAsJsonObject().get("productSize").getAsString());
        assertEquals(3, newest.getAsJsonObject("pagination").get("totalNumberOfResults").getAsInt());
        assertEquals(1, newest.getAsJsonObject("pagination").get("numberOfPages").getAsInt());

        JsonObject best = get(MAVI + "/products/0110431-84066/reviews?&currentPage=0&sort=DESC&sortField=rating&hasMediaOnly=false", null, 200);
        assertEquals(5.0, best.getAsJsonObject("reviews").getAsJsonArray("reviews").get(0).getAsJsonObject()
                .get("rating").getAsDouble(), 0.001);

        JsonObject photos = get(MAVI + "/products/0110431-84066/reviews?&currentPage=0&hasMediaOnly=true", null, 200);
        JsonArray withPhotos = photos.getAsJsonObject("reviews").getAsJsonArray("reviews");
        assertEquals(1, withPhotos.size());
        assertEquals("Mert K.", withPhotos.get(0).getAsJsonObject().get("user").getAsString());
        // Averages are over every review, whatever the filter.
        assertEquals(4.0, photos.getAsJsonObject("reviews").get("averageGeneralRating").getAsDouble(), 0.001);

        JsonObject none = get(MAVI + "/products/0110431-84066/reviews?&currentPage=1&hasMediaOnly=false", null, 200);
        assertEquals(0, none.getAsJsonObject("reviews").getAsJsonArray("reviews").size());
        get(MAVI + "/products/NOPE/reviews?&currentPage=0", null, 400);
    }

    @Test
    public void aReviewedOrderProductJoinsTheProductsReviews() throws IOException {
        String token = tokenOf(AYSE);
        JsonObject order = get(MAVI + "/customerReviews/review/MV100234", token, 200);
        JsonArray entries = order.getAsJsonArray("orderEntries");
        assertEquals(2, entries.size());
        JsonObject jeans = entries.get(0).getAsJsonObject();
        assertEquals("0110431-84066", jeans.getAsJsonObject("product").get("code").getAsString());
        assertTrue(jeans.get("displayLength").getAsBoolean());
        assertFalse(jeans.get("isReviewed").getAsBoolean());
        assertFalse(entries.get(1).getAsJsonObject().get("displayLength").getAsBoolean());
        assertEquals(2, order.getAsJsonObject("reviewConfigs").get("maxMediaCount").getAsInt());

        JsonObject ok = sendReview(token, "MV100234",
                "{\"product\":{\"code\":\"0110431-84066\",\"generalRating\":2,\"ratingSize\":4,\"comment\":\"Dar geldi.\"}}",
                200, 1200, 800).getAsJsonObject();
        assertTrue(ok.get("success").getAsBoolean());

        JsonObject after = get(MAVI + "/customerReviews/review/MV100234", token, 200);
        assertTrue(after.getAsJsonArray("orderEntries").get(0).getAsJsonObject().get("isReviewed").getAsBoolean());
        JsonObject reviews = get(MAVI + "/products/0110431-84066/reviews?&currentPage=0&hasMediaOnly=false", null, 200);
        JsonObject mine = reviews.getAsJsonObject("reviews").getAsJsonArray("reviews").get(0).getAsJsonObject();
        assertEquals("Dar geldi.", mine.get("comment").getAsString());
        assertEquals("Ayşe D.", mine.get("user").getAsString());
        assertEquals("30", mine.get("productSize").getAsString());
        assertEquals("32", mine.get("productLength").getAsString());
        assertEquals(2, mine.getAsJsonArray("mediaURLs").size());
        assertEquals(3.5, reviews.getAsJsonObject("reviews").get("averageGeneralRating").getAsDouble(), 0.001);
        JsonObject detail = get(MAVI + "/products/basic/0110431-84066?fields=FULL", null, 200);
        assertEquals("4", detail.get("reviewRatingCount").getAsString());
        assertEquals("2", detail.get("mediaCommentCount").getAsString());

        // Once only, a rating is needed, at most two photos, and only the caller's own orders.
        sendReview(token, "MV100234", "{\"product\":{\"code\":\"0110431-84066\",\"generalRating\":5}}", 400);
        sendReview(token, "MV100234", "{\"product\":{\"code\":\"0610142-620\"}}", 400);
        sendReview(token, "MV100234", "{\"product\":{\"code\":\"0610142-620\",\"generalRating\":5}}", 400, 10, 10, 10);
        sendReview(token, "MV100234", "{\"product\":{\"code\":\"0610142-620\",\"generalRating\":5}}", 400, 6 * 1024 * 1024);
        sendReview(token, "MV100234", "{\"product\":{\"code\":\"0110432-84070\",\"generalRating\":5}}", 400);
        get(MAVI + "/customerReviews/review/MV100871", token, 403);
        get(MAVI + "/customerReviews/review/MV100234", null, 401);
    }

    @Test
    public void backInStockAlertIsTakenOncePerSizeAndOnlyWhenOutOfStock() throws IOException {
        String token = tokenOf(AYSE);
        JsonObject first = call("POST", MAVI + "/products/coming-soon/1010211-84090-26-28", token, null, null, 200)
                .getAsJsonObject();
        assertTrue(first.get("success").getAsBoolean());
        JsonObject again = call("POST", MAVI + "/products/coming-soon/1010211-84090-26-28", token, null, null, 200)
                .getAsJsonObject();
        assertFalse(again.get("success").getAsBoolean());
        JsonObject inStock = call("POST", MAVI + "/products/coming-soon/0610142-620-M", token, null, null, 200)
                .getAsJsonObject();
        assertFalse(inStock.get("success").getAsBoolean());
        assertEquals(java.util.Set.of("1010211-84090-26-28"), ProductRoutes.alerts(backend.store(), AYSE));
        call("POST", MAVI + "/products/coming-soon/1010211-84090-26-28", null, null, null, 401);
    }

    @Test
    public void storesOfADistrictOrNearAPointThatHaveTheSize() throws IOException {
        JsonArray provinces = get(MAVI + "/provinces", null, 200).getAsJsonArray("provinces");
        assertEquals("TR-34", provinces.get(0).getAsJsonObject().get("isocode").getAsString());
        JsonArray districts = get("/storewebservices/v2/store/districts?provinceCode=TR-34", null, 200)
                .getAsJsonArray("districts");
        assertEquals(2, districts.size()); // account.regions: Kadıköy, Beşiktaş
        get("/storewebservices/v2/store/districts?provinceCode=TR-99", null, 400);

        JsonObject all = get(MAVI + "/storesByAddress?districtCode=TR-34-KDK&pageSize=20&sort=asc&fields=FULL&", null, 200);
        assertEquals(List.of("Mavi Fenerbahçe Outlet", "Mavi Kadıköy Moda"), storeNames(all));
        // With a size, only the stores that have it (the stock of the "stores" section).
        JsonObject withSize = get(MAVI + "/storesByAddress?districtCode=TR-34-KDK&pageSize=20&sort=asc&fields=FULL&barcode=0110431-84066-30-32&", null, 200);
        assertEquals(List.of("Mavi Kadıköy Moda"), storeNames(withSize));
        JsonObject store = withSize.getAsJsonArray("stores").get(0).getAsJsonObject();
        assertEquals("İstanbul", store.getAsJsonObject("address").getAsJsonObject("province").get("name").getAsString());
        assertEquals(7, store.getAsJsonObject("openingHours").getAsJsonArray("weekDayOpeningList").size());
        // By barcode too (8681000000035 is 0110431-84066-32-32).
        JsonObject byBarcode = get(MAVI + "/storesByAddress?districtCode=TR-34-BSK&pageSize=20&sort=asc&fields=FULL&barcode=8681000000035&", null, 200);
        assertEquals(List.of("Mavi Levent"), storeNames(byBarcode));
        JsonObject none = get(MAVI + "/storesByAddress?districtCode=TR-34-KDK&pageSize=20&sort=asc&fields=FULL&barcode=1010211-84090-26-28&", null, 200);
        assertEquals(List.of(), storeNames(none));

        // Near Taksim, the stores that have the size, nearest first: Levent, then Moda; Ankara is
        // out of reach.
        JsonObject near = get(MAVI + "/storesByGeoPoint?lat=41.0370&lon=28.9850&barcode=0110431-84066-30-32&fields=FULL", null, 200);
        assertEquals(List.of("Mavi Levent", "Mavi Kadıköy Moda"), storeNames(near));
        String distance = near.getAsJsonArray("stores").get(0).getAsJsonObject().get("formattedDistance").getAsString();
        assertTrue(distance, distance.endsWith(" km"));
        get(MAVI + "/storesByGeoPoint?lat=x&lon=28.9&fields=FULL", null, 400);
    }
}
