// Stand-in for the shop's backend (test/run double, not the real service): routing core.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps method + path pattern to a handler. Patterns are literal segments and {@code {name}}
 * segments, e.g. {@code MAVI + "/users/{userId}/carts/{cartId}"}; a {name} segment matches one
 * path segment and is read with {@link Request#var}. Paths are compared after collapsing "//" and
 * dropping a trailing "/", as the app's URL normalizer does. Handlers run one at a time (the
 * store needs no locking of its own).
 */
public final class Router implements HttpHandler {
    /** Path prefixes the app uses. */
    public static final String MAVI = "/maviwebservices/v2/mavi";
    public static final String SHOP = "/shopwebservices/v2/shop";

    /**
     * A route's body: return an object (JSON 200; null gives "{}") or a {@link Reply}; throw
     * {@link ApiError} for an error answer.
     */
    @FunctionalInterface
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = split(normalize(pattern));
            this.handler = handler;
        }

        /** Path variables when the path fits this pattern, otherwise null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), decode(path[i].replace("+", "%2B")));
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    Router(Store store) {
        this.store = store;
    }

    public void get(String pattern, Handler handler) { add("GET", pattern, handler); }
    public void post(String pattern, Handler handler) { add("POST", pattern, handler); }
    public void put(String pattern, Handler handler) { add("PUT", pattern, handler); }
    public void patch(String pattern, Handler handler) { add("PATCH", pattern, handler); }
    public void delete(String pattern, Handler handler) { add("DELETE", pattern, handler); }

    public void add(String method, String pattern, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && r.pattern.equals(pattern)) {
                throw new IllegalStateException("Route registered twice: " + method + " " + pattern);
            }
        }
        routes.add(new Route(method, pattern, handler));
    }

    /** "METHOD path?query -> status" for every request served, oldest first. */
    List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String rawPath = uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            rawPath = "/" + uri.getRawAuthority() + rawPath; // "//a/b" parses as authority "a"
        }
        String path = normalize(rawPath);
        String query = uri.getRawQuery();
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            reply = dispatch(exchange, method, path, query, body);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = errorReply(500, "InternalServerError", String.valueOf(e));
        }
        log.add(method + " " + path + (query == null ? "" : "?" + query) + " -> " + reply.status);
        send(exchange, reply);
    }

    private Reply dispatch(HttpExchange exchange, String method, String path, String query, byte[] body)
            throws Exception {
        String[] parts = split(path);
        boolean pathKnown = false;
        Route best = null;
        Map<String, String> bestVars = null;
        // A literal segment beats a {var} segment: the route with the fewest variables wins.
        for (Route route : routes) {
            Map<String, String> vars = route.match(parts);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(method) && (best == null || vars.size() < bestVars.size())) {
                best = route;
                bestVars = vars;
            }
        }
        if (best != null) {
            Request request = new Request(store, method, path, bestVars, query,
                    exchange.getRequestHeaders(), body);
            Object result;
            synchronized (store) {
                result = best.handler.handle(request);
            }
            if (result == null) {
                result = Map.of(); // "{}"
            }
            return result instanceof Reply ? (Reply) result : Reply.json(200, result);
        }
        if (pathKnown) {
            return errorReply(405, "HttpRequestMethodNotSupportedError",
                    "Request method '" + method + "' not supported");
        }
        return errorReply(404, "UnknownResourceError", "There is no resource for path " + path);
    }

    private static Reply errorReply(int status, String type, String message) {
        ApiError e = ApiError.of(status, type, message);
        return Reply.json(e.status, e.body);
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String normalize(String path) {
        String p = path == null || path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String[] split(String normalizedPath) {
        return normalizedPath.equals("/") ? new String[0] : normalizedPath.substring(1).split("/");
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
