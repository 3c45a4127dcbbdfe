// Stand-in for the shop's backend (test/run double, not the real service): gift cards on sale.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The gift card the shop sells, from the seed's "giftCard" section: its amounts (fixed ones and
 * the range of a free amount), the codes of its physical and its digital (e-mailed) form, and the
 * digital card's designs. Buying one puts it in the cart (CartRoutes' entries with an amount),
 * which asks {@link #giftType} whether the card asked for can be sold. The cards a user owns are
 * PaymentRoutes' (Store.giftCards).
 */
public final class GiftCardRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get(Router.MAVI + "/products/gift-details", this::details);
    }

    /** GiftCardResponse: texts, amounts, codes and designs. */
    private Object details(Request req) {
        req.token();
        return section(req.store());
    }

    /**
     * The type ("PHYSICAL" or "VIRTUAL") of the gift card the code names, when it can be sold
     * for this amount: within the card's range; a digital card sent to someone else needs the
     * recipient's name and e-mail address.
     */
    static String giftType(Store store, String code, double amount, String name, String mail) {
        JsonObject card = section(store);
        String type;
        if (code != null && code.equals(str(card, "giftCardCode"))) {
            type = "PHYSICAL";
        } else if (code != null && code.equals(str(card, "digitalGiftCardCode"))) {
            type = "VIRTUAL";
        } else {
            throw ApiError.badRequest("UnknownIdentifierError", "Product with code '" + code + "' not found!");
        }
        double min = card.get("minGiftCardAmount").getAsDouble();
        double max = card.get("maxGiftCardAmount").getAsDouble();
        if (amount < min || amount > max) {
            throw ApiError.badRequest("GiftCardError", String.format(java.util.Locale.ROOT,
                    "Hediye kartı tutarı %.0f TL ile %.0f TL arasında olmalıdır.", min, max));
        }
        // A digital card without a recipient is e-mailed to the buyer; one for someone else
        // needs the recipient's name and a valid address.
        boolean toSomeone = (name != null && !name.trim().isEmpty()) || (mail != null && !mail.trim().isEmpty());
        if ("VIRTUAL".equals(type) && toSomeone && (name == null || name.trim().isEmpty()
                || mail == null || !mail.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw ApiError.badRequest("GiftCardError", "Lütfen alıcının adını ve e-posta adresini giriniz.");
        }
        return type;
    }

    private static JsonObject section(Store store) {
        JsonElement e = store.seed("giftCard");
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
