// Stand-in for the app's own HTTP server: the study tab's dashboard.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class StudyApi {
    static void register(Map<String, Handler> r) {
        r.put("course/index", (p, f, s) -> {
            JsonObject u = s.user(p);
            String lang = p.getOrDefault("language", "").isEmpty() ? Store.str(u, "language") : p.get("language");
            JsonArray ads = new JsonArray(), mine = new JsonArray(), oral = new JsonArray(), select = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("ads")) {
                ads.add(Store.obj("img", s.img(Store.str(e.getAsJsonObject(), "img")), "url", Store.str(e.getAsJsonObject(), "url")));
            }
            for (JsonElement e : s.data.getAsJsonArray("courses")) {
                JsonObject c = course(s, e.getAsJsonObject(), lang);
                if (u.getAsJsonArray("courses").contains(c.get("id"))) mine.add(c);
                String group = Store.str(e.getAsJsonObject(), "group");
                if (group.equals("oral")) oral.add(c);
                if (group.equals("select")) select.add(c);
            }
            return Store.obj("targetTime", Store.str(u, "targetTime"), "todayTime", String.valueOf(Store.todayMinutes(u)),
                    "gytValue", Store.str(u, "gytValue"), "ad", ads, "myCourse", mine, "oralCourse", oral, "selectiveCourse", select);
        });
    }

    /** A course as the lists read it, with its title in the asked language. */
    static JsonObject course(Store s, JsonObject c, String lang) {
        JsonArray titles = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("language")) {
            if (Store.str(t.getAsJsonObject(), "language").equals(lang)) titles.add(t);
        }
        return Store.obj("id", c.get("id"), "courseType", Store.str(c, "courseType"), "courseTitle", Store.str(c, "courseTitle"),
                "courseImg", s.img(Store.str(c, "courseImg")), "language", titles);
    }
}
