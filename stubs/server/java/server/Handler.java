// Stand-in for the app's own HTTP server: one endpoint, (params, uploaded files, store) -> data or ApiError.
package server;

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
}
