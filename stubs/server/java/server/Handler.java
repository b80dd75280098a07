// Stand-in for the app's own HTTP server: one endpoint, (params, uploaded files, store) -> data or ApiError.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

public interface Handler {
    Object handle(Map<String, String> p, Map<String, byte[]> files, Store s);

    /** A whole reply sent as it is, for an endpoint that answers outside the app's envelope (resource). */
    final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    /** Data sent with a short success message, for a screen that shows errorMessage on success too. */
    final class Said {
        final String message;
        final Object data;

        Said(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }
}
