// Stand-in for the app's own HTTP server: its in-memory data, seeded from stubs/server/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    static final Gson GSON = new Gson();
    static final String[] PROFILE = {"id", "phoneNo", "token", "nikeName", "gender", "language", "headImgUrl",
            "occupation", "age", "provice", "district", "gold"};

    public final JsonObject data;
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** By phone, the platform ids sent with the cust/login of a phone that has no account yet. */
    final Map<String, JsonObject> thirdIds = new HashMap<>();

    /** Reads data.json, then adds the top-level entries of each other area file (*.json) beside it. */
    Store(String path) throws IOException {
        data = read(Paths.get(path));
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(Paths.get(path).toAbsolutePath().getParent(), "*.json")) {
            for (Path area : areas) {
                if (area.getFileName().equals(Paths.get(path).getFileName())) continue;
                for (Map.Entry<String, JsonElement> e : read(area).entrySet()) data.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    public JsonObject userById(String id) {
        return find("id", id);
    }

    public JsonObject userByPhone(String phone) {
        return find("phoneNo", phone);
    }

    JsonObject find(String key, String value) {
        for (JsonElement e : users()) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user named by the param customerId. */
    JsonObject user(Map<String, String> p) {
        JsonObject u = userById(p.getOrDefault("customerId", ""));
        if (u == null) throw new ApiError("PX10004", "用户不存在");
        return u;
    }

    JsonObject addUser(String phone) {
        int id = 1000;
        for (JsonElement e : users()) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject u = obj("id", id + 1, "phoneNo", phone, "token", UUID.randomUUID().toString().replace("-", ""),
                "nikeName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headImgUrl", "",
                "age", "", "provice", "", "district", "", "gold", 0, "gytValue", "0", "targetTime", "15",
                "study", new JsonObject(), "courses", new JsonArray(), "follows", new JsonArray(),
                "thirdIds", new JsonObject(), "mhk", new JsonObject(),
                "intel", obj("status", "0", "needTest", true, "endDate", "", "unitNo", "1", "stages", new JsonObject()));
        users().add(u);
        return u;
    }

    JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : PROFILE) o.add(k, u.get(k));
        return o;
    }

    String img(String name) {
        return name.startsWith("http") ? name : str(data, "imgBase") + name;
    }

    /** One page of rows, as pageNum and numPerPage ask. */
    static JsonObject page(List<? extends JsonElement> rows, Map<String, String> p) {
        int num, size;
        try {
            num = Integer.parseInt(p.getOrDefault("pageNum", "1"));
            size = Integer.parseInt(p.getOrDefault("numPerPage", "10"));
        } catch (NumberFormatException e) {
            throw new ApiError("PX10006", "分页参数错误");
        }
        if (num < 1 || size < 1) throw new ApiError("PX10006", "分页参数错误");
        int from = Math.min(rows.size(), (num - 1) * size);
        return obj("pageNum", num, "numPerPage", size, "totalCount", rows.size(),
                "recordList", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static int todayMinutes(JsonObject u) {
        JsonElement m = u.getAsJsonObject("study").get(LocalDate.now().toString());
        return m == null ? 0 : m.getAsInt();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
