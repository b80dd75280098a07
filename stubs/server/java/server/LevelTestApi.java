// Stand-in for the app's own HTTP server: the level test (chances, questions per part, answers and spoken scores, part-2 gate, results, history).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers level-test handlers that keep their state in the store's JSON data. Requesting part
 * 0's questions checks that fewer than the configured number of records fall within the configured
 * number of days, then clears the user's in-progress answers. Choice answers score 100 or 0, and
 * types 6 and 7 store the posted spoken scores. Part 2 is allowed only when part 1's average
 * reaches part2Pass. Asking for a result without an id first turns in-progress answers for part 1
 * or 2 into a record whose id is one above the largest so far (at least 9001). It then returns the
 * newest record with its level, descriptions and the share of other records with a lower
 * composite.
 */
class LevelTestApi {
    static void register(Map<String, Handler> r) {
        r.put("levelTest/testIndex", (p, f, s) -> {
            String id = Store.str(s.user(p), "id");
            Set<String> testers = new HashSet<>();
            for (JsonElement e : records(s)) testers.add(Store.str(e.getAsJsonObject(), "customerId"));
            return Store.obj("flag", chancesLeft(s, id), "completeCount", String.valueOf(testers.size()));
        });
        r.put("levelTest/questionList", (p, f, s) -> {
            String id = Store.str(s.user(p), "id"), part = p.getOrDefault("part", "");
            JsonArray list = cfg(s).getAsJsonObject("questions").getAsJsonArray(part);
            if (list == null) throw new ApiError("PX50001", "没有该部分的试题");
            if (part.equals("0")) {
                if (!chancesLeft(s, id)) throw new ApiError("PX50002", "近期测试机会已经用完");
                answers(s).add(id, new JsonObject());
            }
            return list;
        });
        r.put("levelTest/submitQuestion", (p, f, s) -> {
            String id = Store.str(s.user(p), "id"), part = p.getOrDefault("part", "");
            JsonObject q = question(s, part, p.getOrDefault("questionId", ""));
            if (q == null) throw new ApiError("PX50003", "试题不存在");
            JsonObject mine = mine(s, id);
            if (!mine.has(part)) mine.add(part, new JsonObject());
            String type = Store.str(q, "type"), answer = p.getOrDefault("answer", "");
            JsonObject a = type.equals("6") || type.equals("7")
                    ? Store.obj("score", num(p, "composite"), "voice", num(p, "voice"), "rhythm", num(p, "rhythm"),
                    "fluency", num(p, "fluency"), "correct", num(p, "correct"))
                    : Store.obj("answer", answer, "score", answer.equals(Store.str(q, "correct")) ? 100 : 0);
            mine.getAsJsonObject(part).add(Store.str(q, "id"), a);
            return null;
        });
        r.put("levelTest/checkAllowedPart2", (p, f, s) -> {
            int score = partScore(s, mine(s, Store.str(s.user(p), "id")), "1"), pass = cfg(s).get("part2Pass").getAsInt();
            if (score < pass) throw new ApiError("PX50004", "第一部分得分" + score + "分，未达到" + pass + "分，测试结束");
            return null;
        });
        r.put("levelTest/getTestResult", (p, f, s) -> {
            String rid = p.getOrDefault("id", "");
            if (!rid.isEmpty()) {
                for (JsonElement e : records(s)) if (Store.str(e.getAsJsonObject(), "id").equals(rid)) return result(s, e.getAsJsonObject());
                throw new ApiError("PX50005", "测试结果不存在");
            }
            String id = Store.str(s.user(p), "id");
            JsonObject mine = answers(s).getAsJsonObject(id);
            if (mine != null && (mine.has("1") || mine.has("2"))) {
                records(s).add(finish(s, id, mine));
                answers(s).remove(id);
            }
            List<JsonObject> done = recordsOf(s, id);
            if (done.isEmpty()) throw new ApiError("PX50006", "暂无测试结果");
            return result(s, done.get(0));
        });
        r.put("levelTest/historyResult", (p, f, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject rec : recordsOf(s, Store.str(s.user(p), "id"))) {
                JsonObject res = result(s, rec);
                list.add(Store.obj("id", Store.str(rec, "id"), "testTime", Store.str(rec, "testTime"), "level", Store.str(res, "level"),
                        "voiceDesc", Store.str(res, "voiceDesc"), "fluencyDesc", Store.str(res, "fluencyDesc")));
            }
            return list;
        });
    }

    private static JsonObject cfg(Store s) {
        return s.data.getAsJsonObject("levelTest");
    }

    private static JsonArray records(Store s) {
        return s.data.getAsJsonArray("levelTestRecords");
    }

    /** The answers of each user's test in progress, by customer id, then part, then question id. */
    private static JsonObject answers(Store s) {
        if (!s.data.has("levelTestAnswers")) s.data.add("levelTestAnswers", new JsonObject());
        return s.data.getAsJsonObject("levelTestAnswers");
    }

    private static JsonObject mine(Store s, String id) {
        if (!answers(s).has(id)) answers(s).add(id, new JsonObject());
        return answers(s).getAsJsonObject(id);
    }

    /** The user's results, newest first. */
    private static List<JsonObject> recordsOf(Store s, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records(s)) if (Store.str(e.getAsJsonObject(), "customerId").equals(id)) out.add(0, e.getAsJsonObject());
        out.sort((a, b) -> Store.str(b, "testTime").compareTo(Store.str(a, "testTime")));
        return out;
    }

    private static boolean chancesLeft(Store s, String id) {
        LocalDate from = LocalDate.now().minusDays(cfg(s).get("days").getAsInt());
        int used = 0;
        for (JsonObject rec : recordsOf(s, id)) if (!LocalDate.parse(Store.str(rec, "testTime").substring(0, 10)).isBefore(from)) used++;
        return used < cfg(s).get("chances").getAsInt();
    }

    private static JsonObject question(Store s, String part, String qid) {
        JsonArray list = cfg(s).getAsJsonObject("questions").getAsJsonArray(part);
        for (JsonElement e : list == null ? new JsonArray() : list) if (Store.str(e.getAsJsonObject(), "id").equals(qid)) return e.getAsJsonObject();
        return null;
    }

    private static int num(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, "");
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    /** Sum of the scores of a part's questions (100 for a right choice, the spoken score for a spoken one, 0 unanswered). */
    private static int partSum(Store s, JsonObject mine, String part) {
        int sum = 0;
        JsonObject given = mine.has(part) ? mine.getAsJsonObject(part) : new JsonObject();
        for (JsonElement e : cfg(s).getAsJsonObject("questions").getAsJsonArray(part)) {
            JsonObject a = given.getAsJsonObject(Store.str(e.getAsJsonObject(), "id"));
            sum += a == null ? 0 : a.get("score").getAsInt();
        }
        return sum;
    }

    private static int partScore(Store s, JsonObject mine, String part) {
        return partSum(s, mine, part) / cfg(s).getAsJsonObject("questions").getAsJsonArray(part).size();
    }

    /** A finished test: the average over parts 1 and 2, and the averages of the spoken scores. */
    private static JsonObject finish(Store s, String id, JsonObject mine) {
        JsonObject q = cfg(s).getAsJsonObject("questions");
        int total = q.getAsJsonArray("1").size() + q.getAsJsonArray("2").size(), next = 9000, spoken = 0;
        int[] sums = new int[4];
        String[] keys = {"voice", "rhythm", "fluency", "correct"};
        for (String part : new String[]{"1", "2"}) {
            for (Map.Entry<String, JsonElement> e : (mine.has(part) ? mine.getAsJsonObject(part) : new JsonObject()).entrySet()) {
                if (!e.getValue().getAsJsonObject().has("voice")) continue;
                spoken++;
                for (int i = 0; i < 4; i++) sums[i] += e.getValue().getAsJsonObject().get(keys[i]).getAsInt();
            }
        }
        for (JsonElement e : records(s)) next = Math.max(next, Integer.parseInt(Store.str(e.getAsJsonObject(), "id")));
        JsonObject rec = Store.obj("id", String.valueOf(next + 1), "customerId", id,
                "testTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "composite", String.valueOf((partSum(s, mine, "1") + partSum(s, mine, "2")) / total));
        for (int i = 0; i < 4; i++) rec.addProperty(keys[i], String.valueOf(spoken == 0 ? 0 : sums[i] / spoken));
        return rec;
    }

    /** A stored result with its level (1-8 by eighths of 100), descriptions and the share of other results it passes. */
    private static JsonObject result(Store s, JsonObject rec) {
        int c = Integer.parseInt(Store.str(rec, "composite")), index = Math.min(8, 1 + c * 8 / 100), others = 0, below = 0;
        for (JsonElement e : records(s)) {
            if (e.getAsJsonObject() == rec) continue;
            others++;
            if (Integer.parseInt(Store.str(e.getAsJsonObject(), "composite")) < c) below++;
        }
        int voice = Integer.parseInt(Store.str(rec, "voice")), fluency = Integer.parseInt(Store.str(rec, "fluency"));
        JsonObject out = rec.deepCopy();
        out.addProperty("level", cfg(s).getAsJsonArray("levels").get(index - 1).getAsString());
        out.addProperty("levelIndex", String.valueOf(index));
        out.addProperty("voiceDesc", voice >= 85 ? "发音标准" : voice >= 60 ? "发音较标准" : "发音有待提高");
        out.addProperty("fluencyDesc", fluency >= 85 ? "表达流利" : fluency >= 60 ? "表达较流利" : "表达不够流利");
        out.addProperty("surpassPercent", (others == 0 ? 100 : below * 100 / others) + "%");
        return out;
    }
}
