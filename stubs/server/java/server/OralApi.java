// Stand-in for the app's own HTTP server: oral courses (lists, search, sentences), scores per user and sentence,
// course score, ranking, likes, and my / finished courses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class OralApi {
    static final String[] SCORES = {"compositeScore", "voiceScore", "rhythmScore", "fluencyScore", "correctScore"};
    /** Gold coins a sentence earns the first time it is scored at or above PASS. */
    static final int GOLD_PER_SENTENCE = 2, PASS = 60;

    static void register(Map<String, Handler> r) {
        r.put("oral/getOralCourseList", (p, f, s) -> {
            String scene = p.getOrDefault("scene", "");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("oralCourses")) {
                JsonObject c = e.getAsJsonObject();
                if (scene.isEmpty() || scene.equals(Store.str(c, "scene"))) all.add(view(s, c, p.getOrDefault("languageNo", "")));
            }
            return Store.page(all, p);
        });
        r.put("oral/search", (p, f, s) -> {
            String key = p.getOrDefault("keyWord", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("oralCourses")) {
                JsonObject c = e.getAsJsonObject(), v = view(s, c, p.getOrDefault("language", ""));
                StringBuilder text = new StringBuilder(Store.str(v, "courseTitle"));
                for (JsonElement t : base(s, Store.str(c, "id")).getAsJsonArray("language")) text.append(Store.str(t.getAsJsonObject(), "courseTitle"));
                for (JsonElement i : c.getAsJsonArray("items")) text.append(Store.str(i.getAsJsonObject(), "sentence"));
                if (!key.isEmpty() && text.indexOf(key) >= 0) found.add(v);
            }
            return Store.page(found, p).get("recordList");
        });
        r.put("oral/oralCourseIndex", (p, f, s) -> {
            JsonObject c = oral(s, p.get("courseId"));
            JsonArray words = new JsonArray();
            for (JsonElement w : c.getAsJsonArray("words")) words.add(Store.obj("impGroupword", w.getAsString()));
            return Store.obj("courseDTO", view(s, c, p.getOrDefault("language", "")), "impGroupWord", words);
        });
        r.put("oral/getOralItem", (p, f, s) -> {
            JsonObject u = s.user(p), c = oral(s, p.get("courseId"));
            String lang = lang(u, p.get("language"));
            JsonArray items = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                String voice = s.img("oral/" + Store.str(i, "id") + ("1".equals(p.get("gender")) ? "_f" : "_m") + ".mp3");
                items.add(Store.obj("id", Store.str(i, "id"), "sentence", Store.str(i, "sentence"), "voiceUrl", voice,
                        "language", titles(i, lang)));
            }
            return Store.obj("gold", gold(c, records(s, Store.str(u, "id"), Store.str(c, "id"), false)), "items", items);
        });
        r.put("oral/recordOralResult", (p, f, s) -> {
            JsonObject u = s.user(p), c = oral(s, p.get("courseId"));
            String itemId = p.getOrDefault("oralItemId", "");
            boolean known = false;
            for (JsonElement e : c.getAsJsonArray("items")) known |= Store.str(e.getAsJsonObject(), "id").equals(itemId);
            if (!known) throw new ApiError("PX20002", "句子不存在");
            JsonObject rec = records(s, Store.str(u, "id"), Store.str(c, "id"), true), items = rec.getAsJsonObject("items");
            JsonObject old = items.getAsJsonObject(itemId), now = new JsonObject();
            for (String k : SCORES) now.addProperty(k, number(p, k, 100));
            now.addProperty("studySecond", number(p, "studySecond", Integer.MAX_VALUE));
            int best = Math.max(now.get("compositeScore").getAsInt(), old == null ? 0 : old.get("best").getAsInt());
            now.addProperty("best", best);
            if (best >= PASS && (old == null || old.get("best").getAsInt() < PASS)) {
                u.addProperty("gold", u.get("gold").getAsInt() + GOLD_PER_SENTENCE);
            }
            items.add(itemId, now);
            IntelApi.addStudyTime(u, now.get("studySecond").getAsString());
            if (Store.str(rec, "finishTime").isEmpty() && items.size() == c.getAsJsonArray("items").size()) {
                rec.addProperty("finishTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            }
            return gold(c, rec);
        });
        r.put("oral/oralScoreReport", (p, f, s) -> {
            JsonObject u = s.user(p), c = oral(s, p.get("courseId"));
            String lang = lang(u, p.get("language"));
            JsonObject rec = records(s, Store.str(u, "id"), Store.str(c, "id"), false), v = view(s, c, lang);
            v.addProperty("courseName", Store.str(v, "courseTitle"));
            for (JsonElement t : v.getAsJsonArray("language")) {
                t.getAsJsonObject().addProperty("courseName", Store.str(t.getAsJsonObject(), "courseTitle"));
            }
            JsonObject score = Store.obj("nikeName", Store.str(u, "nikeName"), "headerImg", Store.str(u, "headImgUrl"));
            int[] avg = average(c, rec);
            for (int k = 0; k < SCORES.length; k++) score.addProperty(SCORES[k], avg[k]);
            JsonArray list = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject(), got = rec.getAsJsonObject("items").getAsJsonObject(Store.str(i, "id"));
                JsonArray other = titles(i, lang);
                list.add(Store.obj("sentence", Store.str(i, "sentence"),
                        "otherSentence", other.size() > 0 ? Store.str(other.get(0).getAsJsonObject(), "sentence") : "",
                        "score", got == null ? "0" : Store.str(got, "compositeScore")));
            }
            return Store.obj("course", v, "currentCourseScore", score, "itemScore", list);
        });
        r.put("oral/oralScore", (p, f, s) -> {
            JsonObject u = s.user(p), c = oral(s, p.get("courseId"));
            List<JsonObject> board = ranking(s, c, Store.str(u, "id"));
            int index = -1, beaten = 0;
            for (int i = 0; i < board.size(); i++) {
                if (Store.str(board.get(i), "customerId").equals(Store.str(u, "id"))) index = i;
            }
            int score = average(c, records(s, Store.str(u, "id"), Store.str(c, "id"), false))[0];
            for (JsonObject o : board) if (o.get("compositeScore").getAsInt() < score) beaten++;
            return Store.obj("customerScoreInfo", Store.obj("indexNo", index < 0 ? "未上榜" : String.valueOf(index + 1),
                    "score", String.valueOf(score), "completeCount", String.valueOf(board.size()),
                    "upPercent", (board.isEmpty() ? 0 : beaten * 100 / board.size()) + "%"));
        });
        r.put("oral/oralRanking", (p, f, s) -> {
            JsonObject c = oral(s, p.get("courseId"));
            return Store.page(ranking(s, c, p.getOrDefault("customerId", "")), p);
        });
        r.put("oral/like", (p, f, s) -> {
            JsonObject c = oral(s, p.get("courseId"));
            String who = p.getOrDefault("byCustomerId", ""), liked = p.getOrDefault("customerId", "");
            if (s.userById(who) == null) throw new ApiError("PX10004", "用户不存在");
            JsonObject all = s.data.getAsJsonObject("oralLikes");
            if (!all.has(Store.str(c, "id"))) all.add(Store.str(c, "id"), new JsonObject());
            JsonObject course = all.getAsJsonObject(Store.str(c, "id"));
            if (!course.has(liked)) course.add(liked, new JsonArray());
            if (course.getAsJsonArray(liked).contains(new JsonPrimitive(Long.parseLong(who)))) throw new ApiError("PX20003", "已经点过赞了");
            course.getAsJsonArray(liked).add(Long.parseLong(who));
            return null;
        });
        r.put("oral/oralFinish", (p, f, s) -> {
            JsonObject u = s.user(p), c = oral(s, p.get("courseId"));
            String lang = lang(u, p.get("language"));
            JsonArray interest = new JsonArray();
            for (int pass = 0; pass < 2; pass++) {
                for (JsonElement e : s.data.getAsJsonArray("oralCourses")) {
                    JsonObject o = e.getAsJsonObject();
                    boolean sameScene = Store.str(o, "scene").equals(Store.str(c, "scene"));
                    if (o == c || sameScene != (pass == 0) || finished(s, Store.str(u, "id"), Store.str(o, "id"))) continue;
                    interest.add(view(s, o, lang));
                }
            }
            return Store.obj("currentCourse", view(s, c, lang), "interest", interest);
        });
        r.put("course/getMyCourseList", (p, f, s) -> {
            JsonObject u = s.user(p);
            String id = Store.str(u, "id"), want = p.getOrDefault("finishFlag", "0");
            List<JsonObject> list = new ArrayList<>();
            for (String cid : myCourses(s, u)) {
                String flag = finished(s, id, cid) ? "1" : "0";
                if (!flag.equals(want)) continue;
                JsonObject v = StudyApi.course(s, base(s, cid), Store.str(u, "language"));
                list.add(Store.obj("id", cid, "courseType", Store.str(v, "courseType"), "courseName", Store.str(v, "courseTitle"),
                        "courseImg", Store.str(v, "courseImg"), "finishFlag", flag));
            }
            return new Handler.Said("加载成功", Store.page(list, p));
        });
    }

    /** The user's courses: those bought, then those practised. */
    static List<String> myCourses(Store s, JsonObject u) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("courses")) ids.add(e.getAsString());
        JsonObject mine = s.data.getAsJsonObject("oralRecords").getAsJsonObject(Store.str(u, "id"));
        if (mine != null) for (String k : mine.keySet()) if (!ids.contains(k)) ids.add(k);
        return ids;
    }

    static JsonObject oral(Store s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("oralCourses")) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("PX20001", "课程不存在");
    }

    /** The course as the dashboard lists it (data.json's courses), or the oral course's own entry. */
    static JsonObject base(Store s, String id) {
        for (JsonElement e : s.data.getAsJsonArray("courses")) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return oral(s, id);
    }

    static JsonObject view(Store s, JsonObject c, String lang) {
        return StudyApi.course(s, base(s, Store.str(c, "id")), lang);
    }

    static String lang(JsonObject u, String asked) {
        return asked == null || asked.isEmpty() ? Store.str(u, "language") : asked;
    }

    static JsonArray titles(JsonObject item, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement t : item.getAsJsonArray("language")) {
            if (Store.str(t.getAsJsonObject(), "language").equals(lang)) out.add(t);
        }
        return out;
    }

    static int number(Map<String, String> p, String key, int max) {
        try {
            int v = Integer.parseInt(p.getOrDefault(key, "").trim());
            if (v >= 0 && v <= max) return v;
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError("PX20004", "成绩不正确：" + key);
    }

    /** The user's records of one course: {items: {sentence id: scores}, finishTime}; stored when kept. */
    static JsonObject records(Store s, String customerId, String courseId, boolean keep) {
        JsonObject all = s.data.getAsJsonObject("oralRecords");
        JsonObject mine = all.has(customerId) ? all.getAsJsonObject(customerId) : new JsonObject();
        JsonObject rec = mine.has(courseId) ? mine.getAsJsonObject(courseId) : Store.obj("items", new JsonObject(), "finishTime", "");
        if (keep) {
            mine.add(courseId, rec);
            all.add(customerId, mine);
        }
        return rec;
    }

    static boolean finished(Store s, String customerId, String courseId) {
        JsonObject mine = s.data.getAsJsonObject("oralRecords").getAsJsonObject(customerId);
        return mine != null && mine.has(courseId) && !Store.str(mine.getAsJsonObject(courseId), "finishTime").isEmpty();
    }

    static JsonObject gold(JsonObject c, JsonObject rec) {
        int earned = 0;
        for (Map.Entry<String, JsonElement> e : rec.getAsJsonObject("items").entrySet()) {
            if (e.getValue().getAsJsonObject().get("best").getAsInt() >= PASS) earned += GOLD_PER_SENTENCE;
        }
        return Store.obj("currentAmount", String.valueOf(earned),
                "totalAmount", String.valueOf(GOLD_PER_SENTENCE * c.getAsJsonArray("items").size()));
    }

    /** Each score of the course: the mean over all its sentences of the latest result, a sentence not yet said counting 0. */
    static int[] average(JsonObject c, JsonObject rec) {
        int[] sum = new int[SCORES.length];
        JsonArray items = c.getAsJsonArray("items");
        for (JsonElement e : items) {
            JsonObject got = rec.getAsJsonObject("items").getAsJsonObject(Store.str(e.getAsJsonObject(), "id"));
            for (int k = 0; got != null && k < SCORES.length; k++) sum[k] += got.get(SCORES[k]).getAsInt();
        }
        for (int k = 0; k < SCORES.length; k++) sum[k] /= items.size();
        return sum;
    }

    static JsonArray likes(Store s, String courseId, String customerId) {
        JsonObject course = s.data.getAsJsonObject("oralLikes").getAsJsonObject(courseId);
        return course != null && course.has(customerId) ? course.getAsJsonArray(customerId) : new JsonArray();
    }

    /** Everyone who finished the course, best course score first, then who finished first. */
    static List<JsonObject> ranking(Store s, JsonObject c, String viewer) {
        String cid = Store.str(c, "id");
        List<JsonObject> board = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("oralLearners")) {
            JsonObject l = e.getAsJsonObject(), done = l.getAsJsonObject("done").getAsJsonObject(cid);
            if (done != null) board.add(Store.obj("customerId", Store.str(l, "id"), "nikeName", Store.str(l, "nikeName"),
                    "headerImg", s.img(Store.str(l, "headerImg")), "finishTime", Store.str(done, "finishTime"),
                    "compositeScore", done.get("score").getAsInt()));
        }
        for (JsonElement e : s.users()) {
            JsonObject u = e.getAsJsonObject();
            if (!finished(s, Store.str(u, "id"), cid)) continue;
            JsonObject rec = records(s, Store.str(u, "id"), cid, false);
            board.add(Store.obj("customerId", Store.str(u, "id"), "nikeName", Store.str(u, "nikeName"),
                    "headerImg", Store.str(u, "headImgUrl"), "finishTime", Store.str(rec, "finishTime"),
                    "compositeScore", average(c, rec)[0]));
        }
        board.sort(Comparator.comparingInt((JsonObject o) -> -o.get("compositeScore").getAsInt())
                .thenComparing(o -> Store.str(o, "finishTime")));
        for (JsonObject o : board) {
            JsonArray by = likes(s, cid, Store.str(o, "customerId"));
            o.addProperty("likeCount", by.size());
            o.addProperty("like", viewer.matches("\\d+") && by.contains(new JsonPrimitive(Long.parseLong(viewer))));
        }
        return board;
    }
}
