// Stand-in for the shop's backend (test/run double, not the real service): responses.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * A handler's answer when 200 with a JSON body is not enough. A handler may return any object
 * (serialized with {@link #GSON}, nulls left out) for a 200, or a Reply for another status or a
 * plain-text body.
 */
public final class Reply {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    /** Raw body text; null means no body. */
    public final String body;

    private Reply(int status, String contentType, String body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int status, Object value) {
        return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(value));
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain;charset=UTF-8", text);
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html;charset=UTF-8", html);
    }

    public static Reply empty(int status) {
        return new Reply(status, null, null);
    }
}
