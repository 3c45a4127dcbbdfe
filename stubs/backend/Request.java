// Stand-in for the shop's backend (test/run double, not the real service): request helpers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request as a handler sees it: path variables, query, form or JSON body, caller's token. */
public final class Request {
    private final Store store;
    public final String method;
    public final String path;
    private final Map<String, String> vars;
    private final Map<String, String> query;
    private final Headers headers;
    private final byte[] body;
    private Map<String, String> form;

    Request(Store store, String method, String path, Map<String, String> vars, String rawQuery,
            Headers headers, byte[] body) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = parseUrlEncoded(rawQuery);
        this.headers = headers;
        this.body = body;
    }

    public Store store() {
        return store;
    }

    /** Value of a {name} path segment (URL-decoded). */
    public String var(String name) {
        String v = vars.get(name);
        if (v == null) {
            throw new IllegalArgumentException("No path variable {" + name + "} in this route");
        }
        return v;
    }

    /** Query parameter, or null when absent. */
    public String query(String name) {
        return query.get(name);
    }

    public String query(String name, String fallback) {
        String v = query.get(name);
        return v == null ? fallback : v;
    }

    /** Field of an application/x-www-form-urlencoded body, or null when absent. */
    public String form(String name) {
        return formFields().get(name);
    }

    public Map<String, String> formFields() {
        if (form == null) {
            form = parseUrlEncoded(bodyText());
        }
        return form;
    }

    /** Request header (case-insensitive name), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as sent (e.g. a multipart form with files). */
    public byte[] bodyBytes() {
        return body.clone();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** JSON body mapped onto a class (Gson field names); null for an empty body. */
    public <T> T json(Class<T> type) {
        return Reply.GSON.fromJson(bodyText(), type);
    }

    /** JSON body as a tree; an empty object for an empty body. */
    public JsonObject jsonObject() {
        String text = bodyText().trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) {
            throw ApiError.badRequest("HttpMessageNotReadableError", "JSON object expected");
        }
        return e.getAsJsonObject();
    }

    /** Access token sent as "Authorization: Bearer x" or as an access_token parameter; or null. */
    public String bearerToken() {
        String auth = header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return auth.substring(7).trim();
        }
        String q = query("access_token");
        return q != null ? q : formFields().get("access_token");
    }

    /** The caller's valid access token (client or user); otherwise 401 as the web services answer. */
    public Store.Token token() {
        String value = bearerToken();
        if (value == null || value.isEmpty()) {
            throw ApiError.of(401, "UnauthorizedError",
                    "Full authentication is required to access this resource");
        }
        Store.Token t = store.accessTokens.get(value);
        if (t == null) {
            throw ApiError.of(401, "InvalidTokenError", "Invalid access token: " + value);
        }
        if (t.expired()) {
            throw ApiError.of(401, "InvalidTokenError", "Access token expired: " + value);
        }
        return t;
    }

    /** The signed-in user behind the caller's token; 403 for a client (anonymous) token. */
    public Store.User user() {
        Store.Token t = token();
        if (t.uid == null) {
            throw ApiError.of(403, "AccessDeniedError", "Access is denied");
        }
        Store.User u = store.user(t.uid);
        if (u == null) {
            throw ApiError.of(401, "InvalidTokenError", "Invalid access token: " + t.value);
        }
        return u;
    }

    /**
     * The user named by a path segment ("current", uid/e-mail or phone number) who must be the
     * caller: 400 UnknownIdentifierError if there is no such user, 403 if it is someone else.
     */
    public Store.User user(String pathUser) {
        Store.User caller = user();
        if ("current".equals(pathUser)) {
            return caller;
        }
        Store.User named = store.findUser(pathUser);
        if (named == null) {
            throw ApiError.badRequest("UnknownIdentifierError",
                    "Cannot find user with uid '" + pathUser + "'");
        }
        if (named != caller) {
            throw ApiError.of(403, "AccessDeniedError", "Access is denied");
        }
        return named;
    }

    static Map<String, String> parseUrlEncoded(String text) {
        if (text == null || text.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = Router.decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : Router.decode(pair.substring(eq + 1));
            out.putIfAbsent(key, value);
        }
        return out;
    }
}
