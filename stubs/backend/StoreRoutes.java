// Stand-in for the shop's backend (test/run double, not the real service): the store finder.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The physical stores (the seed's delivery.stores, which DeliveryRoutes also serves for click
 * &amp; collect) by district or around a point: the store finder and the
 * store list of a product size. Provinces and districts are AccountRoutes'.
 */
public final class StoreRoutes implements Routes {
    /** How far around a point stores are looked for. */
    static final double RADIUS_KM = 50;

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/storesByAddress", this::byDistrict);
        router.get(Router.MAVI + "/storesByGeoPoint", this::byPoint);
    }

    /**
     * ?districtCode=&pageSize=&sort=asc|desc&fields=&barcode=: the district's stores by name (with
     * a barcode, those that have the size: ProductRoutes.hasSize) →
     * StoresByAddressResponse {stores}.
     */
    private Object byDistrict(Request req) {
        Store store = req.store();
        String district = req.query("districtCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : stores(store)) {
            if (s.get("districtIsocode").getAsString().equals(district)
                    && ProductRoutes.hasSize(req, s.get("storeId").getAsString())) {
                list.add(DeliveryRoutes.storeJson(store, s, null));
            }
        }
        Comparator<Map<String, Object>> byName = Comparator.comparing(m -> (String) m.get("displayName"));
        list.sort("desc".equalsIgnoreCase(req.query("sort")) ? byName.reversed() : byName);
        return answer(limit(list, req));
    }

    /**
     * ?lat=&lon=&fields=&barcode=: the stores within RADIUS_KM of the point (with a barcode, those
     * that have the size), nearest first, with their distance.
     */
    private Object byPoint(Request req) {
        Store store = req.store();
        double lat = number(req, "lat");
        double lng = number(req, "lon");
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : stores(store)) {
            if (DeliveryRoutes.distanceKm(lat, lng, s) <= RADIUS_KM
                    && ProductRoutes.hasSize(req, s.get("storeId").getAsString())) {
                near.add(s);
            }
        }
        near.sort(Comparator.comparingDouble(s -> DeliveryRoutes.distanceKm(lat, lng, s)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : near) {
            list.add(DeliveryRoutes.storeJson(store, s, DeliveryRoutes.distanceKm(lat, lng, s)));
        }
        return answer(limit(list, req));
    }

    private static List<JsonObject> stores(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : DeliveryRoutes.seed(store).getAsJsonArray("stores")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<Map<String, Object>> limit(List<Map<String, Object>> list, Request req) {
        String size = req.query("pageSize");
        int max;
        try {
            max = size == null ? list.size() : Math.max(0, Integer.parseInt(size.trim()));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("ValidationError", "Invalid pageSize");
        }
        return new ArrayList<>(list.subList(0, Math.min(max, list.size())));
    }

    private static double number(Request req, String name) {
        try {
            return Double.parseDouble(req.query(name).trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest("ValidationError", "Invalid " + name);
        }
    }

    private static Map<String, Object> answer(List<Map<String, Object>> stores) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("stores", stores);
        return r;
    }
}
