// Stand-in for the app's own HTTP server: the intelligent classroom tab.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class IntelApi {
    static void register(Map<String, Handler> r) {
        r.put("intel/index", (p, f, s) -> {
            JsonObject u = s.user(p), mine = u.getAsJsonObject("intel");
            return Store.obj("courseId", Store.str(s.data.getAsJsonObject("intel"), "courseId"), "status", status(mine),
                    "needTest", mine.get("needTest").getAsBoolean(), "endDate", Store.str(mine, "endDate"),
                    "unit", unit(s, u, Store.str(mine, "unitNo")));
        });
        // direction "1" brings the unit before (pulled in above the list), "-1" the one after, "3" the same one again.
        r.put("intel/loadUnit", (p, f, s) -> {
            List<String> units = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("intel").getAsJsonArray("units")) units.add(Store.str(e.getAsJsonObject(), "unitNo"));
            int at = units.indexOf(p.getOrDefault("unitNo", ""));
            String dir = p.getOrDefault("direction", "3");
            int to = at < 0 ? -1 : dir.equals("1") ? at - 1 : dir.equals("-1") ? at + 1 : at;
            if (to < 0 || to >= units.size()) throw new ApiError("PX30002", dir.equals("1") ? "已经是第一个单元了" : "没有更多单元了");
            return Store.obj("unit", unit(s, s.user(p), units.get(to)));
        });
        r.put("intel/checkIntoStage", (p, f, s) -> {
            JsonObject mine = s.user(p).getAsJsonObject("intel");
            String status = status(mine);
            if (!status.equals("1")) throw new ApiError("PX30003", status.equals("2") ? "智能课堂已过期，请延长有效期" : "请先购买智能课堂课程");
            List<String> order = stageOrder(s);
            int at = order.indexOf(p.getOrDefault("stageNo", ""));
            if (at < 0) throw new ApiError("PX30004", "没有该关卡");
            if (at > 0 && !mine.getAsJsonObject("stages").has(order.get(at - 1))) throw new ApiError("PX30005", "请先通过上一关");
            return null;
        });
        // Opening a stage starts a new attempt; the items go out without their answer key.
        r.put("intel/getStageItem", (p, f, s) -> {
            JsonObject mine = s.user(p).getAsJsonObject("intel");
            JsonArray items = items(s, stageItems(s, p.get("stageNo")));
            if (!mine.has("attempts")) mine.add("attempts", new JsonObject());
            mine.getAsJsonObject("attempts").add(p.get("stageNo"), new JsonObject());
            return items;
        });
        r.put("intel/submitItem", (p, f, s) -> {
            JsonObject u = s.user(p), mine = u.getAsJsonObject("intel");
            JsonObject item = find(stageItems(s, p.get("stageNo")), p.get("itemId"));
            JsonObject attempt = mine.has("attempts") ? mine.getAsJsonObject("attempts").getAsJsonObject(p.get("stageNo")) : null;
            if (attempt == null) throw new ApiError("PX30007", "请重新进入关卡");
            attempt.addProperty(p.get("itemId"), score(item, p.getOrDefault("answer", "")));
            addStudyTime(u, p.getOrDefault("studySecond", "0"));
            return null;
        });
        r.put("intel/stageFinish", (p, f, s) -> stageFinish(s, s.user(p), p.getOrDefault("stageNo", "")));
        r.put("intel/myLearingData", (p, f, s) -> {
            JsonObject u = s.user(p), study = u.getAsJsonObject("study");
            JsonObject passed = u.getAsJsonObject("intel").getAsJsonObject("stages");
            int total = 0, days = 0, target = Integer.parseInt(Store.str(u, "targetTime")), sum = 0, beaten = 0;
            for (String d : study.keySet()) {
                total += study.get(d).getAsInt();
                if (study.get(d).getAsInt() >= target) days++;
            }
            for (String no : passed.keySet()) sum += Integer.parseInt(Store.str(passed.getAsJsonObject(no), "score"));
            for (JsonElement e : s.users()) {
                if (e.getAsJsonObject().getAsJsonObject("intel").getAsJsonObject("stages").size() < passed.size()) beaten++;
            }
            JsonArray week = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                LocalDate d = LocalDate.now().minusDays(i);
                int min = study.has(d.toString()) ? study.get(d.toString()).getAsInt() : 0;
                // The table's bars are one hour tall.
                week.add(Store.obj("date", d.getMonthValue() + "/" + d.getDayOfMonth(), "time", String.valueOf(Math.min(60, min))));
            }
            return Store.obj("surpass", (s.users().size() > 1 ? beaten * 100 / (s.users().size() - 1) : 100) + "%",
                    "stageCount", String.valueOf(passed.size()), "learningTimeToday", String.valueOf(Store.todayMinutes(u)),
                    "learningTimeTotal", String.valueOf(total), "learningTimeTotalDays", String.valueOf(days),
                    "averageSore", passed.size() == 0 ? 0 : sum / passed.size(), "learningTimehistory", week);
        });
    }

    /** The stored status, "2" (expired) once a bought classroom's end date has passed. */
    static String status(JsonObject mine) {
        String status = Store.str(mine, "status");
        return status.equals("1") && LocalDate.parse(Store.str(mine, "endDate")).isBefore(LocalDate.now()) ? "2" : status;
    }

    /** Every stage of the course in learning order: unit by unit, chapter by chapter. */
    static List<String> stageOrder(Store s) {
        List<String> order = new ArrayList<>();
        for (JsonElement unit : s.data.getAsJsonObject("intel").getAsJsonArray("units")) {
            for (JsonElement c : unit.getAsJsonObject().getAsJsonArray("chapter")) {
                for (JsonElement st : c.getAsJsonObject().getAsJsonArray("stage")) order.add(Store.str(st.getAsJsonObject(), "stageNo"));
            }
        }
        return order;
    }

    static JsonArray stageItems(Store s, String stageNo) {
        JsonArray items = s.data.getAsJsonObject("intelItems").getAsJsonArray(stageNo == null ? "" : stageNo);
        if (items == null) throw new ApiError("PX30004", "没有该关卡");
        return items;
    }

    static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError("PX30006", "没有该题");
    }

    /** Items as the question pages read them: full file URLs, every list present, no answer key. */
    static JsonArray items(Store s, JsonArray seed) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed) {
            JsonObject it = e.getAsJsonObject().deepCopy();
            it.remove("correct");
            it.remove("hard");
            for (String k : new String[]{"img", "voice"}) if (it.has(k)) it.addProperty(k, s.img(Store.str(it, k)));
            for (String k : new String[]{"imgs", "headers", "ps", "sentence", "options"}) {
                JsonArray list = it.has(k) ? it.getAsJsonArray(k) : new JsonArray(), full = new JsonArray();
                for (JsonElement x : list) full.add(k.equals("imgs") || k.equals("headers") ? new JsonPrimitive(s.img(x.getAsString())) : x);
                it.add(k, full);
            }
            if (Store.str(it, "type").equals("5")) {
                for (JsonElement o : it.getAsJsonArray("options")) {
                    o.getAsJsonObject().addProperty("optionContent", s.img(Store.str(o.getAsJsonObject(), "optionContent")));
                }
            }
            out.add(it);
        }
        return out;
    }

    static boolean spoken(JsonObject item) {
        return Arrays.asList("6", "7", "21", "22").contains(Store.str(item, "type"));
    }

    /** A spoken item's answer is the speech engine's score; any other is right (100) or wrong (0). */
    static int score(JsonObject item, String answer) {
        if (spoken(item)) return answer.matches("\\d{1,3}") ? Math.min(100, Integer.parseInt(answer)) : 0;
        return answer.replace(" ", "").equals(Store.str(item, "correct")) ? 100 : 0;
    }

    static void addStudyTime(JsonObject u, String seconds) {
        JsonObject mine = u.getAsJsonObject("intel"), study = u.getAsJsonObject("study");
        int rest = (mine.has("seconds") ? mine.get("seconds").getAsInt() : 0) + (seconds.matches("\\d+") ? Integer.parseInt(seconds) : 0);
        if (rest >= 60) study.addProperty(LocalDate.now().toString(), Store.todayMinutes(u) + rest / 60);
        mine.addProperty("seconds", rest % 60);
    }

    static int stars(int score) {
        return score >= 90 ? 4 : score >= 75 ? 3 : score >= 60 ? 2 : score > 0 ? 1 : 0;
    }

    /** Scores the attempt: 2 gold a right answer and 2 a spoken item; 60 passes, the best pass is kept. */
    static JsonObject stageFinish(Store s, JsonObject u, String stageNo) {
        JsonObject mine = u.getAsJsonObject("intel");
        JsonArray items = stageItems(s, stageNo);
        JsonObject attempt = mine.has("attempts") ? mine.getAsJsonObject("attempts").getAsJsonObject(stageNo) : null;
        if (attempt == null) throw new ApiError("PX30007", "请重新进入关卡");
        int sum = 0, right = 0, said = 0;
        JsonArray hard = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            int sc = attempt.has(Store.str(it, "id")) ? attempt.get(Store.str(it, "id")).getAsInt() : 0;
            sum += sc;
            if (spoken(it) && sc > 0) said++;
            if (!spoken(it) && sc == 100) right++;
            if (sc < 60) {
                String word = it.has("hard") ? Store.str(it, "hard") : Store.str(it, "question");
                hard.add(Store.obj("sentence", word, "score", String.valueOf(sc), "voice", it.has("voice") ? s.img(Store.str(it, "voice")) : ""));
            }
        }
        int score = sum / items.size(), star = stars(score);
        u.addProperty("gold", u.get("gold").getAsInt() + 2 * right + 2 * said);
        JsonObject best = mine.getAsJsonObject("stages").getAsJsonObject(stageNo);
        if (score >= 60 && (best == null || Integer.parseInt(Store.str(best, "score")) < score)) {
            mine.getAsJsonObject("stages").add(stageNo, Store.obj("score", String.valueOf(score), "starLevel", String.valueOf(star)));
            advanceUnit(s, mine);
        }
        String[] names = names(s, stageNo);
        return Store.obj("chapterTitle", names[0], "stageName", names[1], "hard", hard,
                "score", Store.obj("score", String.valueOf(score), "starLevel", String.valueOf(star),
                        "correctGold", String.valueOf(2 * right), "recordVoiceGold", String.valueOf(2 * said)));
    }

    /** Once every stage of the current unit is passed, the next unit becomes the current one. */
    static void advanceUnit(Store s, JsonObject mine) {
        JsonArray units = s.data.getAsJsonObject("intel").getAsJsonArray("units");
        for (int i = 0; i < units.size() - 1; i++) {
            if (!Store.str(units.get(i).getAsJsonObject(), "unitNo").equals(Store.str(mine, "unitNo"))) continue;
            for (JsonElement c : units.get(i).getAsJsonObject().getAsJsonArray("chapter")) {
                for (JsonElement st : c.getAsJsonObject().getAsJsonArray("stage")) {
                    if (!mine.getAsJsonObject("stages").has(Store.str(st.getAsJsonObject(), "stageNo"))) return;
                }
            }
            mine.addProperty("unitNo", Store.str(units.get(i + 1).getAsJsonObject(), "unitNo"));
            return;
        }
    }

    /** The titles of the stage's chapter and of the stage. */
    static String[] names(Store s, String stageNo) {
        for (JsonElement unit : s.data.getAsJsonObject("intel").getAsJsonArray("units")) {
            for (JsonElement c : unit.getAsJsonObject().getAsJsonArray("chapter")) {
                for (JsonElement st : c.getAsJsonObject().getAsJsonArray("stage")) {
                    if (Store.str(st.getAsJsonObject(), "stageNo").equals(stageNo)) {
                        return new String[]{Store.str(c.getAsJsonObject(), "title"), Store.str(st.getAsJsonObject(), "title")};
                    }
                }
            }
        }
        return new String[]{"", ""};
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
