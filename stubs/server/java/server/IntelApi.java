// Stand-in for the app's own HTTP server: the intelligent classroom tab.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class IntelApi {
    static void register(Map<String, Handler> r) {
        r.put("intel/index", (p, f, s) -> {
            JsonObject u = s.user(p), mine = u.getAsJsonObject("intel");
            return Store.obj("courseId", Store.str(s.data.getAsJsonObject("intel"), "courseId"), "status", Store.str(mine, "status"),
                    "needTest", mine.get("needTest").getAsBoolean(), "endDate", Store.str(mine, "endDate"),
                    "unit", unit(s, u, Store.str(mine, "unitNo")));
        });
    }

    /** The unit with this user's results on each stage and the avatars of followed users who passed it. */
    static JsonObject unit(Store s, JsonObject u, String unitNo) {
        for (JsonElement e : s.data.getAsJsonObject("intel").getAsJsonArray("units")) {
            if (!Store.str(e.getAsJsonObject(), "unitNo").equals(unitNo)) continue;
            JsonObject unit = e.getAsJsonObject().deepCopy();
            for (JsonElement c : unit.getAsJsonArray("chapter")) {
                for (JsonElement st : c.getAsJsonObject().getAsJsonArray("stage")) {
                    JsonObject stage = st.getAsJsonObject();
                    String no = Store.str(stage, "stageNo");
                    JsonObject done = u.getAsJsonObject("intel").getAsJsonObject("stages").getAsJsonObject(no);
                    stage.addProperty("finish", done == null ? "0" : "1");
                    stage.addProperty("score", done == null ? "0" : Store.str(done, "score"));
                    stage.addProperty("starLevel", done == null ? "0" : Store.str(done, "starLevel"));
                    JsonArray friends = new JsonArray();
                    for (JsonElement id : u.getAsJsonArray("follows")) {
                        JsonObject f = s.userById(id.getAsString());
                        if (f != null && friends.size() < 3 && f.getAsJsonObject("intel").getAsJsonObject("stages").has(no)) {
                            friends.add(Store.str(f, "headImgUrl"));
                        }
                    }
                    stage.add("friends", friends);
                }
            }
            return unit;
        }
        throw new ApiError("PX30001", "没有该单元");
    }
}
