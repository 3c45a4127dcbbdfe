// Stand-in for the shop's backend (test/run double, not the real service): favourites and carts.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A signed-in user's favourites (wishlist) and open cart. Products are the seed's shared
 * "products" records (CatalogRoutes); a cart line holds a variant (size/length) and its quantity,
 * limited by the variant's stock. Prices, discounts, shipping and totals are computed from the
 * lines each time the cart is read; the seed's "cart" section holds the shipping fee and the
 * order value from which shipping is free.
 * <p>
 * The app names the user by e-mail (or "current") in the path and the cart as "current" (or by
 * its code); both must be the caller's own, as the token says.
 */
public final class CartRoutes implements Routes {

    @Override
    public void register(Router router) {
        String users = Router.MAVI + "/users/{user}";
        router.get(users + "/wishlist", this::favourites);
        router.post(users + "/wishlist", this::addFavourite);
        router.delete(users + "/wishlist", this::removeFavourite);

        router.post(users + "/carts", this::createCart);
        router.post(users + "/carts/{cart}", this::fullCart);
        router.get(users + "/carts/{cart}/check-cart-status", this::checkCartStatus);
        router.post(users + "/carts/{cart}/entries", this::addEntry);
        router.patch(users + "/carts/{cart}/entries/{entry}", this::updateEntry);
        router.delete(users + "/carts/{cart}/entries/{entry}", this::removeEntry);
        router.post(users + "/carts/{cart}/remove-gift-card", this::removeGiftCard);
    }

    // ---- favourites --------------------------------------------------------------------------

    /** ?fields=&currentPage=&pageSize=: one page of the favourite products, newest first. */
    private Object favourites(Request req) {
        Store.User u = req.user(req.var("user"));
        CatalogRoutes.Catalog c = CatalogRoutes.catalog(req.store());
        List<String> codes = new ArrayList<>(req.store().favourites(u));
        java.util.Collections.reverse(codes);
        int pageSize = Math.max(1, intQuery(req, "pageSize", 20));
        int page = Math.max(0, intQuery(req, "currentPage", 0));
        Set<String> all = new LinkedHashSet<>(codes);
        List<Object> products = new ArrayList<>();
        for (int i = page * pageSize; i < Math.min(codes.size(), (page + 1) * pageSize); i++) {
            CatalogRoutes.Product p = c.byCode(codes.get(i));
            if (p != null) {
                products.add(CatalogRoutes.productJson(c, p, all));
            }
        }
        Map<String, Object> pagination = new LinkedHashMap<>();
        pagination.put("currentPage", page);
        pagination.put("pageSize", pageSize);
        pagination.put("sort", "byDate");
        pagination.put("totalPages", (codes.size() + pageSize - 1) / pageSize);
        pagination.put("totalResults", codes.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pagination", pagination);
        m.put("products", products);
        return m;
    }

    /** ?productCode= (a product or one of its variants): adds the product once. */
    private Object addFavourite(Request req) {
        Store.User u = req.user(req.var("user"));
        CatalogRoutes.Product p = product(req, req.query("productCode"));
        List<String> favourites = req.store().favourites(u);
        if (!favourites.contains(p.code)) {
            favourites.add(p.code);
        }
        return success();
    }

    /** ?productCode=: takes the product out of the favourites (nothing to do if it is not in). */
    private Object removeFavourite(Request req) {
        Store.User u = req.user(req.var("user"));
        CatalogRoutes.Product p = product(req, req.query("productCode"));
        req.store().favourites(u).remove(p.code);
        return success();
    }

    private static Map<String, Object> success() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    // ---- carts -------------------------------------------------------------------------------

    /** The caller's cart: {code, guid}. */
    private Object createCart(Request req) {
        Store.Cart cart = req.store().cart(req.user(req.var("user")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", cart.code);
        m.put("guid", cart.guid);
        return m;
    }

    /** The whole cart (?fields=FULL&refreshCart=&isCCPoint=): lines, prices and totals. */
    private Object fullCart(Request req) {
        return cartJson(req.store(), cart(req));
    }

    /** "CART_IS_EMPTY", "CART_HAS_GIFT_PRODUCTS" or "CART_HAS_PRODUCTS" (a JSON string). */
    private Object checkCartStatus(Request req) {
        Store.Cart cart = cart(req);
        if (!cart.gifts.isEmpty()) {
            return "CART_HAS_GIFT_PRODUCTS";
        }
        return cart.entries.isEmpty() ? "CART_IS_EMPTY" : "CART_HAS_PRODUCTS";
    }

    /**
     * ?code=&qty=&favouriteProducts=&emptyCart=: adds qty pieces of a variant (emptyCart=true
     * empties the cart first, with favouriteProducts=true its products go to the favourites). As many as the variant's stock still allows are added:
     * statusCode "success", "lowStock" (fewer) or "noStock" (none). A gift card (?amount= with
     * message, name, mail, selectedMedia) goes in as a gift product.
     */
    private Object addEntry(Request req) {
        Store.Cart cart = cart(req);
        if (Boolean.parseBoolean(req.query("emptyCart"))) {
            if (Boolean.parseBoolean(req.query("favouriteProducts"))) {
                // The lines' products go to the favourites before the cart is emptied.
                List<String> favourites = req.store().favourites(req.user(req.var("user")));
                for (Store.CartEntry e : cart.entries) {
                    String product = CatalogRoutes.catalog(req.store()).find(e.variantCode).code;
                    if (!favourites.contains(product)) {
                        favourites.add(product);
                    }
                }
            }
            cart.entries.clear();
            cart.gifts.clear();
        }
        String code = req.query("code");
        int qty = Math.max(1, intQuery(req, "qty", 1));
        if (req.query("amount") != null) {
            return addGift(req, cart, code);
        }
        CatalogRoutes.Catalog c = CatalogRoutes.catalog(req.store());
        CatalogRoutes.Variant v = variant(c, code);
        Store.CartEntry entry = null;
        for (Store.CartEntry e : cart.entries) {
            if (e.variantCode.equals(v.code)) {
                entry = e;
            }
        }
        int inCart = entry == null ? 0 : entry.quantity;
        int added = Math.max(0, Math.min(qty, v.stock - inCart));
        if (added > 0) {
            if (entry == null) {
                entry = new Store.CartEntry();
                entry.variantCode = v.code;
                cart.entries.add(entry);
            }
            entry.quantity += added;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("entry", entry == null ? null : entryJson(c, cart, entry));
        m.put("quantity", entry == null ? 0 : entry.quantity);
        m.put("quantityAdded", added);
        m.put("statusCode", added == qty ? "success" : added > 0 ? "lowStock" : "noStock");
        return m;
    }

    private Object addGift(Request req, Store.Cart cart, String code) {
        Store.CartGift gift = new Store.CartGift();
        gift.code = code;
        gift.amount = doubleQuery(req, "amount");
        gift.message = req.query("message");
        gift.name = req.query("name");
        gift.mail = req.query("mail");
        gift.selectedMedia = req.query("selectedMedia");
        gift.type = GiftCardRoutes.giftType(req.store(), code, gift.amount, gift.name, gift.mail);
        cart.gifts.add(gift);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("quantity", 1);
        m.put("quantityAdded", 1);
        m.put("statusCode", "success");
        return m;
    }

    /**
     * ?code=&qty=: sets the line's quantity (at most the variant's stock; 0 removes the line).
     * quantityAdded is the change, negative when it went down.
     */
    private Object updateEntry(Request req) {
        Store.Cart cart = cart(req);
        int number = entryNumber(req, cart);
        CatalogRoutes.Catalog c = CatalogRoutes.catalog(req.store());
        Store.CartEntry entry = cart.entries.get(number);
        CatalogRoutes.Variant v = variant(c, entry.variantCode);
        int wanted = Math.max(0, intQuery(req, "qty", entry.quantity));
        int quantity = Math.min(wanted, v.stock);
        int change = quantity - entry.quantity;
        Map<String, Object> m = new LinkedHashMap<>();
        if (quantity == 0) {
            cart.entries.remove(number);
            m.put("entry", null);
        } else {
            entry.quantity = quantity;
            m.put("entry", entryJson(c, cart, entry));
        }
        m.put("quantity", quantity);
        m.put("quantityAdded", change);
        m.put("statusCode", quantity == wanted ? "success" : "lowStock");
        return m;
    }

    /** Takes the line out; the lines after it move up one number. */
    private Object removeEntry(Request req) {
        Store.Cart cart = cart(req);
        cart.entries.remove(entryNumber(req, cart));
        return Map.of();
    }

    /** ?giftCode=: takes the gift card with that code out of the cart. */
    private Object removeGiftCard(Request req) {
        Store.Cart cart = cart(req);
        String code = req.query("giftCode");
        if (!cart.gifts.removeIf(g -> g.code != null && g.code.equals(code))) {
            throw ApiError.badRequest("CartEntryError", "Gift card " + code + " is not in the cart");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", "success");
        return m;
    }

    /** The caller's cart named by {cart}: "current" or its code or guid. */
    static Store.Cart cart(Request req) {
        Store.Cart cart = req.store().cart(req.user(req.var("user")));
        String name = req.var("cart");
        if (!name.equals("current") && !name.equals(cart.code) && !name.equals(cart.guid)) {
            throw ApiError.badRequest("CartError", "Cart not found.");
        }
        return cart;
    }

    private static int entryNumber(Request req, Store.Cart cart) {
        int n;
        try {
            n = Integer.parseInt(req.var("entry"));
        } catch (NumberFormatException e) {
            n = -1;
        }
        if (n < 0 || n >= cart.entries.size()) {
            throw ApiError.badRequest("CartEntryError", "Entry not found");
        }
        return n;
    }

    private static CatalogRoutes.Product product(Request req, String code) {
        CatalogRoutes.Product p = CatalogRoutes.catalog(req.store()).find(code);
        if (p == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Product with code '" + code + "' not found!");
        }
        return p;
    }

    private static CatalogRoutes.Variant variant(CatalogRoutes.Catalog c, String code) {
        CatalogRoutes.Product p = c.find(code);
        if (p != null) {
            for (CatalogRoutes.Variant v : p.variants) {
                if (v.code.equalsIgnoreCase(code)) {
                    return v;
                }
            }
        }
        throw ApiError.badRequest("UnknownIdentifierError",
                "Product with code '" + code + "' not found!");
    }

    // ---- the cart as the app reads it (CartResponse, EntryDto) --------------------------------

    /**
     * orderSubTotal is the lines at list price, productDiscounts what the sale prices take off,
     * subTotal the rest; shipping is added below the seed's free-shipping value; prices include
     * VAT, so totalPriceWithTax equals totalPrice.
     */
    static Map<String, Object> cartJson(Store store, Store.Cart cart) {
        CatalogRoutes.Catalog c = CatalogRoutes.catalog(store);
        String currency = "TRY";
        double listTotal = 0;
        double saleTotal = 0;
        int units = 0;
        List<Object> entries = new ArrayList<>();
        for (Store.CartEntry e : cart.entries) {
            CatalogRoutes.Product p = c.find(e.variantCode);
            listTotal += p.price * e.quantity;
            saleTotal += p.effectivePrice() * e.quantity;
            units += e.quantity;
            currency = p.currency;
            entries.add(entryJson(c, cart, e));
        }
        double giftTotal = 0;
        List<Object> gifts = new ArrayList<>();
        for (Store.CartGift g : cart.gifts) {
            giftTotal += g.amount;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", CatalogRoutes.price(g.amount, currency, "BUY"));
            m.put("code", g.code);
            m.put("message", g.message);
            m.put("type", g.type);
            m.put("email", g.mail);
            m.put("username", g.name);
            m.put("selectedMedia", g.selectedMedia);
            gifts.add(m);
            // The card is a line of the cart as well: the cart screen reads no lines as an empty cart.
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("entryNumber", entries.size());
            line.put("quantity", 1);
            line.put("product", Map.of("code", g.code));
            line.put("totalPrice", CatalogRoutes.price(g.amount, currency, "BUY"));
            entries.add(line);
        }
        listTotal = round(listTotal);
        double subTotal = round(saleTotal + giftTotal);
        double shipping = cart.entries.isEmpty() || subTotal >= shippingRule(store, "freeShippingFrom")
                ? 0 : shippingRule(store, "shippingPrice");
        shipping = DeliveryRoutes.shipping(store, cart, subTotal, shipping);
        double total = round(subTotal + shipping);

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", cart.code);
        m.put("guid", cart.guid);
        m.put("entries", entries);
        m.put("giftProducts", gifts);
        m.put("appliedProductPromotions", List.of());
        m.put("errorMessages", List.of());
        m.put("totalItems", cart.entries.size() + cart.gifts.size());
        m.put("totalUnitCount", units + cart.gifts.size());
        m.put("orderSubTotal", CatalogRoutes.price(round(listTotal + giftTotal), currency, "BUY"));
        m.put("productDiscounts", CatalogRoutes.price(round(listTotal - saleTotal), currency, "BUY"));
        m.put("orderDiscounts", CatalogRoutes.price(0, currency, "BUY"));
        m.put("crmDiscountAmount", CatalogRoutes.price(0, currency, "BUY"));
        m.put("subTotal", CatalogRoutes.price(subTotal, currency, "BUY"));
        m.put("cartSubTotal", CatalogRoutes.price(subTotal, currency, "BUY"));
        m.put("cargoPrice", CatalogRoutes.price(shipping, currency, "BUY"));
        m.put("deliveryCost", CatalogRoutes.price(shipping, currency, "BUY"));
        m.put("totalPrice", CatalogRoutes.price(total, currency, "BUY"));
        m.put("totalPriceWithTax", CatalogRoutes.price(total, currency, "BUY"));
        DeliveryRoutes.putCheckout(store, cart, subTotal, m);
        PaymentRoutes.putPayment(store, cart, m);
        return m;
    }

    /** A line: the variant as its product, unit and line prices, number and quantity. */
    static Map<String, Object> entryJson(CatalogRoutes.Catalog c, Store.Cart cart, Store.CartEntry e) {
        CatalogRoutes.Product p = c.find(e.variantCode);
        CatalogRoutes.Variant v = null;
        for (CatalogRoutes.Variant x : p.variants) {
            if (x.code.equals(e.variantCode)) {
                v = x;
            }
        }
        Map<String, Object> product = CatalogRoutes.productJson(c, p, Set.of());
        product.put("code", v.code);
        product.put("baseProduct", p.code);
        if (!product.containsKey("discountRate")) {
            product.put("discountRate", 0.0);
        }
        Map<String, Object> stock = new LinkedHashMap<>();
        stock.put("stockLevel", v.stock);
        stock.put("stockLevelStatus", v.stock > 0 ? "inStock" : "outOfStock");
        product.put("stock", stock);
        List<Object> qualifiers = new ArrayList<>();
        qualifiers.add(qualifier("size", "Beden", v.size));
        if (v.length != null) {
            qualifiers.add(qualifier("length", "Boy", v.length));
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        selected.put("code", v.code);
        selected.put("url", "/p/" + v.code);
        selected.put("variantOptionQualifiers", qualifiers);
        Map<String, Object> baseOption = new LinkedHashMap<>();
        baseOption.put("variantType", "MaviSizeVariantProduct");
        baseOption.put("selected", selected);
        product.put("baseOptions", List.of(baseOption));

        double unit = p.effectivePrice();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("entryNumber", cart.entries.indexOf(e));
        m.put("quantity", e.quantity);
        m.put("product", product);
        m.put("basePrice", CatalogRoutes.price(unit, p.currency, "BUY"));
        m.put("totalPrice", CatalogRoutes.price(round(unit * e.quantity), p.currency, "BUY"));
        m.put("totalBasePrice", CatalogRoutes.price(round(p.price * e.quantity), p.currency, "BUY"));
        m.put("discountPrice", CatalogRoutes.price(round((p.price - unit) * e.quantity), p.currency, "BUY"));
        return m;
    }

    private static Map<String, Object> qualifier(String qualifier, String name, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("qualifier", qualifier);
        m.put("value", value);
        return m;
    }

    /** A number of the seed's "cart" section. */
    private static double shippingRule(Store store, String key) {
        JsonElement section = store.seed("cart");
        JsonObject rules = section == null ? new JsonObject() : section.getAsJsonObject();
        return rules.has(key) ? rules.get(key).getAsDouble() : 0;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static int intQuery(Request req, String name, int fallback) {
        try {
            String v = req.query(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("ValidationError", "Invalid " + name);
        }
    }

    private static double doubleQuery(Request req, String name) {
        try {
            return Double.parseDouble(req.query(name).trim());
        } catch (RuntimeException e) {
            throw ApiError.badRequest("ValidationError", "Invalid " + name);
        }
    }
}
