// Stand-in for the app's own HTTP server: one endpoint, (params, uploaded files, store) -> data or ApiError.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

public interface Handler {
    Object handle(Map<String, String> p, Map<String, Upload> files, Store s);

    final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A whole reply sent as it is, for the few endpoints that answer outside the app's envelope. */
    final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }
}
