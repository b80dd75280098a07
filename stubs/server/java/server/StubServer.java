// Stand-in for the app's own HTTP server: takes the app's proxied requests and routes them on the path after /app/.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class StubServer {
    static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        AccountApi.register(ROUTES);
        MeApi.register(ROUTES);
        StudyApi.register(ROUTES);
        MhkApi.register(ROUTES);
        IntelApi.register(ROUTES);
        GoldApi.register(ROUTES);
        OralApi.register(ROUTES);
        LevelTestApi.register(ROUTES);
        ArticleApi.register(ROUTES);
        TeamApi.register(ROUTES);
    }

    private final HttpServer http;
    private Store store;

    private StubServer(int port) {
        reset();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static StubServer start(int port) {
        return new StubServer(port);
    }

    /** Starts again from the data files, as a fresh server would. */
    public void reset() {
        try {
            store = new Store("stubs/server/data.json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server listening on port " + s.port());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println("[stub] " + ex.getRequestMethod() + " " + path);
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int app = path.indexOf("/app/");
        if (app < 0) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            out = store.files.containsKey(name) ? store.files.get(name) : picture(name);
            type = name.endsWith(".gif") ? "image/gif" : "image/png";
        } else {
            out = answer(path.substring(app + 5), ex).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonObject answer(String route, HttpExchange ex) {
        Map<String, String> p = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        try {
            readParams(ex, p, files);
            String r = route.trim();
            Handler h = ROUTES.get(r);
            // A route registered as "a/b/*" takes the segments after a/b/ as the param "path".
            for (int cut = r.length(); h == null && (cut = r.lastIndexOf('/', cut - 1)) > 0; ) {
                h = ROUTES.get(r.substring(0, cut) + "/*");
                if (h != null) p.put("path", r.substring(cut + 1));
            }
            if (h == null) throw new ApiError("PX404", "接口不存在：" + route);
            Object out = h.handle(p, files, store);
            if (out instanceof Handler.Raw) return ((Handler.Raw) out).body;
            String message = out instanceof Handler.Said ? ((Handler.Said) out).message : "";
            JsonElement data = Store.GSON.toJsonTree(out instanceof Handler.Said ? ((Handler.Said) out).data : out);
            return Store.obj("success", true, "errorCode", "PX00000", "errorMessage", message, "data", data);
        } catch (ApiError e) {
            return Store.obj("success", false, "errorCode", e.code, "errorMessage", e.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            return Store.obj("success", false, "errorCode", "PX50000", "errorMessage", String.valueOf(e), "data", null);
        }
    }

    private static void readParams(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (!ct.startsWith("multipart/")) {
            form(text, p);
            return;
        }
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attr(head, "name");
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (attr(head, "filename") == null) p.put(name, new String(bytes, StandardCharsets.UTF_8));
            else files.put(name, bytes);
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq < 0) continue;
            p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** A plain square picture whose colour follows the name, for seed image URLs: a GIF for names ending in .gif, else a PNG. */
    static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, name.endsWith(".gif") ? "gif" : "png", bo);
        return bo.toByteArray();
    }
}
