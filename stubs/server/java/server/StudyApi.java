// Stand-in for the app's own HTTP server: the study tab's dashboard, pinyin, character of the day, study target and score.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
                String group = Store.str(e.getAsJsonObject(), "group");
                if (group.equals("oral")) oral.add(c);
                if (group.equals("select")) select.add(c);
            }
            for (String id : OralApi.myCourses(s, u)) mine.add(course(s, OralApi.base(s, id), lang));
            return Store.obj("targetTime", Store.str(u, "targetTime"), "todayTime", String.valueOf(Store.todayMinutes(u)),
                    "gytValue", Store.str(u, "gytValue"), "ad", ads, "myCourse", mine, "oralCourse", oral, "selectiveCourse", select);
        });
        r.put("pa/getpa/*", (p, f, s) -> {
            JsonArray items = s.data.getAsJsonObject("pinyin").getAsJsonArray(p.get("path"));
            if (items == null) throw new ApiError("PX40001", "没有该类拼音");
            JsonArray out = new JsonArray();
            for (int i = 0; i < items.size(); i++) {
                JsonObject o = items.get(i).getAsJsonObject().deepCopy();
                String name = "pinyin/" + p.get("path") + "_" + (i + 1);
                o.addProperty("voiceUrl", s.img(name + ".mp3"));
                o.addProperty("imgUrl", s.img(name + ".png"));
                out.add(o);
            }
            return out;
        });
        r.put("oneWordDaily/getCurrentWord/*", (p, f, s) -> {
            String[] path = p.get("path").split("/");
            s.user(Collections.singletonMap("customerId", path[0]));
            JsonArray past = pastWords(s);
            if (past.size() == 0) throw new ApiError("PX40002", "今日暂无每日一字");
            return word(s, past.get(0).getAsJsonObject(), path.length > 1 ? path[1] : p.getOrDefault("language", ""));
        });
        r.put("oneWordDaily/getHistoryWord/*", (p, f, s) -> {
            s.user(Collections.singletonMap("customerId", p.get("path")));
            JsonArray past = pastWords(s);
            List<JsonObject> before = new ArrayList<>();
            for (int i = 1; i < past.size(); i++) {
                JsonObject w = past.get(i).getAsJsonObject();
                before.add(Store.obj("oneWordDailyId", Store.str(w, "id"), "chChar", Store.str(w, "chChar"), "createTime", Store.str(w, "date")));
            }
            return Store.page(before, p);
        });
        r.put("oneWordDaily/getOneWord", (p, f, s) -> {
            s.user(p);
            for (JsonElement e : pastWords(s)) {
                if (Store.str(e.getAsJsonObject(), "id").equals(p.get("oneWordDailyId"))) return word(s, e.getAsJsonObject(), p.get("language"));
            }
            throw new ApiError("PX40003", "没有这个字");
        });
        r.put("cust/setTargetTime", (p, f, s) -> {
            JsonObject u = s.user(p);
            String minutes = p.getOrDefault("targetTime", "").trim();
            if (!minutes.matches("[1-9]\\d{0,2}")) throw new ApiError("PX10006", "请选择每天的学习目标");
            u.addProperty("targetTime", minutes);
            return null;
        });
        r.put("oral/getGYTScore", (p, f, s) -> {
            JsonObject u = s.user(p);
            TreeMap<String, Integer> days = new TreeMap<>();
            for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("study").entrySet()) {
                if (e.getValue().getAsInt() > 0) days.put(e.getKey(), e.getValue().getAsInt());
            }
            String from = p.getOrDefault("startDate", ""), to = p.getOrDefault("endDate", "");
            JsonArray punchIn = new JsonArray();
            int minutes = 0, run = 0, best = 0;
            LocalDate last = null;
            for (Map.Entry<String, Integer> d : days.entrySet()) {
                LocalDate day = LocalDate.parse(d.getKey());
                run = last != null && last.plusDays(1).equals(day) ? run + 1 : 1;
                best = Math.max(best, run);
                last = day;
                minutes += d.getValue();
                if ((from.isEmpty() || d.getKey().compareTo(from) >= 0) && (to.isEmpty() || d.getKey().compareTo(to) <= 0)) {
                    punchIn.add(Store.obj("id", punchIn.size() + 1, "customerId", Store.str(u, "id"), "punchInDate", d.getKey(),
                            "studySecond", String.valueOf(d.getValue() * 60), "punchInFlag", "1", "comment", ""));
                }
            }
            LocalDate today = LocalDate.now();
            int score = Integer.parseInt(Store.str(u, "gytValue")), others = 0, lower = 0, stage = 0;
            for (JsonElement e : s.users()) {
                if (e.getAsJsonObject() == u) continue;
                others++;
                if (Integer.parseInt(Store.str(e.getAsJsonObject(), "gytValue")) < score) lower++;
            }
            for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("intel").getAsJsonObject("stages").entrySet()) {
                stage = Math.max(stage, Integer.parseInt(Store.str(e.getValue().getAsJsonObject(), "score")));
            }
            return Store.obj("currentCustScore", String.valueOf(score), "upPercent", (others == 0 ? 0 : lower * 100 / others) + "%",
                    "goldAmount", Store.str(u, "gold"), "totalPunchIn", String.valueOf(days.size()), "currentDate", today.toString(),
                    "currentDateLearningTime", String.valueOf(Store.todayMinutes(u)), "maxContinuousDays", String.valueOf(best),
                    "continuousDays", String.valueOf(last != null && !last.isBefore(today.minusDays(1)) ? run : 0),
                    "maxStageSorce", String.valueOf(stage), "totalLearningTime", String.valueOf(minutes),
                    "currentMonth", String.valueOf(today.getMonthValue()), "punchIn", punchIn);
        });
    }

    /** The characters of the day up to today, newest (today's) first. */
    static JsonArray pastWords(Store s) {
        TreeMap<String, JsonElement> byDate = new TreeMap<>();
        for (JsonElement e : s.data.getAsJsonArray("dailyWords")) {
            String date = Store.str(e.getAsJsonObject(), "date");
            if (date.compareTo(LocalDate.now().toString()) <= 0) byDate.put(date, e);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : byDate.descendingMap().values()) out.add(e);
        return out;
    }

    /** A character as the word screens read it: gif, strokes, radical and its readings, translated into the language. */
    static JsonObject word(Store s, JsonObject w, String lang) {
        JsonArray readings = new JsonArray();
        int n = 0;
        for (JsonElement e : w.getAsJsonArray("readings")) {
            JsonObject rd = e.getAsJsonObject(), tr = rd.getAsJsonObject("language").getAsJsonObject(lang);
            JsonArray langs = new JsonArray();
            if (tr != null) langs.add(tr);
            readings.add(Store.obj("phoneticSymbol", Store.str(rd, "phoneticSymbol"), "voiceUrl", s.img("word/" + Store.str(w, "id") + "_" + ++n + ".mp3"),
                    "wordGroup", rd.get("wordGroup"), "sentence", rd.get("sentence"), "oneWordDailyLanguageDTO", langs));
        }
        return Store.obj("oneWordDailyId", Store.str(w, "id"), "chChar", Store.str(w, "chChar"), "gifUrl", s.img("word/" + Store.str(w, "id") + ".gif"),
                "strokes", Store.str(w, "strokes"), "headOfDept", Store.str(w, "headOfDept"), "oneWordDailyPhoneticSymbolDTOs", readings);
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
