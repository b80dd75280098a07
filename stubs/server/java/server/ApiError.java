// Stand-in for the app's own HTTP server: a refused request, answered as success false with its code and message.
package server;

public class ApiError extends RuntimeException {
    public final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
