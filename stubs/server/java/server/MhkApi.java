// Stand-in for the app's own HTTP server: MHK payment state, dashboard, the plans and orders of MHK and the classroom
// (never paid), practice, wrong questions, the consecutive-correct challenge and the mock exam; per-user records in
// mhk.json's mhkRecords.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MhkApi {
    static void register(Map<String, Handler> r) {
        r.put("mhk/checkPayInfo", (p, f, s) -> {
            JsonObject paid = s.user(p).getAsJsonObject("mhk");
            String level = p.getOrDefault("mhkLevel", "");
            if (!paid.has(level)) level = paid.keySet().isEmpty() ? "" : paid.keySet().iterator().next();
            if (level.isEmpty()) return Store.obj("payStatus", "0", "mhkLevel", "", "expriseTime", "");
            String end = Store.str(paid.getAsJsonObject(level), "endDate");
            return Store.obj("payStatus", active(paid, level) ? "1" : "2", "mhkLevel", level, "expriseTime", end);
        });
        r.put("mhk/startMhk", (p, f, s) -> {
            JsonObject u = s.user(p), paid = u.getAsJsonObject("mhk");
            String level = p.getOrDefault("mhkLevel", "3");
            JsonObject info = s.data.getAsJsonObject("mhk").getAsJsonObject("levels").getAsJsonObject(level);
            if (info == null) throw new ApiError("PX20001", "没有该级别");
            JsonObject mine = paid.has(level) ? paid.getAsJsonObject(level) : new JsonObject();
            int done = mine.has("done") ? mine.get("done").getAsInt() : 0;
            int today = Store.todayMinutes(u), target = Integer.parseInt(Store.str(u, "targetTime"));
            int qp = done * 100 / info.get("total").getAsInt(), tp = Math.min(100, target == 0 ? 0 : today * 100 / target);
            int hour = LocalTime.now().getHour();
            String hello = hour < 12 ? "早上好" : hour < 18 ? "下午好" : "晚上好";
            return Store.obj("greetings", hello + "，" + Store.str(u, "nikeName"), "examDays", String.valueOf(examDays(s)),
                    "learningDays", String.valueOf(u.getAsJsonObject("study").size()), "mhkLevel", level,
                    "completeCount", String.valueOf(done), "percent", qp + "%", "questionPercent", String.valueOf(qp),
                    "todayMin", String.valueOf(today), "targetMin", String.valueOf(target), "timePercent", String.valueOf(tp),
                    "endDate", Store.str(mine, "endDate"), "courseId", Store.str(info, "courseId"),
                    "mhk3Status", active(paid, "3") ? "1" : "0", "mhk4Status", active(paid, "4") ? "1" : "0");
        });
        r.put("mhk/selectLevel", (p, f, s) -> {
            s.user(p);
            return Store.obj("mhk3Days", String.valueOf(examDays(s)), "mhk4Days", String.valueOf(examDays(s)));
        });
        r.put("course/getPayPlan", (p, f, s) -> {
            s.user(p);
            // The plans of an MHK level ("3", "4") or of the classroom ("2"); the classroom's 延长 names its course alone.
            String type = p.getOrDefault("courseType", ""), courseId = p.getOrDefault("courseId", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("plans")) {
                JsonObject plan = e.getAsJsonObject();
                if (type.isEmpty() ? Store.str(plan, "courseId").equals(courseId) : Store.str(plan, "courseType").equals(type)) {
                    out.add(Store.obj("id", Store.str(plan, "id"), "courseId", Store.str(plan, "courseId"), "price", Store.str(plan, "price"), "termDesc", Store.str(plan, "termDesc")));
                }
            }
            return out;
        });
        r.put("course/createOrder", (p, f, s) -> {
            JsonObject u = s.user(p), plan = null, course = null;
            for (JsonElement e : s.data.getAsJsonArray("plans")) {
                if (Store.str(e.getAsJsonObject(), "id").equals(p.get("payPlanId"))) plan = e.getAsJsonObject();
            }
            for (JsonElement e : s.data.getAsJsonArray("courses")) {
                if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(plan, "courseId"))) course = e.getAsJsonObject();
            }
            if (plan == null || course == null) throw new ApiError("PX20002", "套餐不存在");
            JsonArray orders = s.data.getAsJsonArray("orders");
            String no = LocalDate.now().toString().replace("-", "") + Store.str(u, "id") + (orders.size() + 1);
            orders.add(Store.obj("orderNo", no, "customerId", Store.str(u, "id"), "payPlanId", Store.str(plan, "id"),
                    "orderName", Store.str(course, "courseTitle") + "（" + Store.str(plan, "termDesc") + "）",
                    "courseImg", s.img(Store.str(course, "courseImg")), "amount", Store.str(plan, "price"), "status", "0"));
            return no;
        });
        r.put("course/getOrderInfo", (p, f, s) -> order(s, p));
        r.put("pay/prePay", (p, f, s) -> {
            JsonObject o = order(s, p);
            o.addProperty("payWayCode", p.getOrDefault("payWayCode", ""));
            String no = Store.str(o, "orderNo");
            // In this stub the Alipay order string is built from fixed ids plus the order number
            // and amount, with no sign or sign_type, whereas Alipay's app payment expects the
            // server to return an order string signed with the merchant's key. The SDK would
            // therefore not accept this string for a real payment.
            if ("ALIPAY".equals(p.get("payWayCode"))) {
                return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + Store.str(o, "amount");
            }
            // The WeChat parameters here are fixed ids, a prepayid made from the order number and
            // a sign of "0", whereas WeChat Pay's app payment needs a prepay id issued by WeChat
            // and a sign computed over these fields by the merchant's server.
            return Store.obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + no, "noncestr", no,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "0", "package", "Sign=WXPay");
        });
        r.put("mhk/mhkIndex", (p, f, s) -> {
            String level = p.getOrDefault("mhkLevel", "");
            JsonObject mine = rec(s, p, level), out = new JsonObject(), last = new JsonObject();
            String[] names = {"listening", "reading", "writing"};
            for (int t = 0; t < 3; t++) {
                int total = 0, done = 0, right = 0;
                for (JsonObject item : items(s, level, String.valueOf(t + 1))) {
                    for (JsonElement q : item.getAsJsonArray("question")) {
                        String mark = Store.str(mine.getAsJsonObject("answers"), Store.str(q.getAsJsonObject(), "questionId"));
                        total++;
                        done += mark.isEmpty() ? 0 : 1;
                        right += mark.equals("1") ? 1 : 0;
                    }
                }
                out.addProperty(names[t] + "Percent", (total == 0 ? 0 : right * 100 / total) + "%");
                out.addProperty(names[t] + "CorrectCount", right);
                out.addProperty(names[t] + "Complete", done);
                out.addProperty(names[t] + "Total", total);
            }
            for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject("papers").entrySet()) {
                if (e.getValue().getAsJsonObject().has("score")) last = e.getValue().getAsJsonObject();
            }
            int today = 0, best = 0;
            for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject("wrong").entrySet()) {
                today += e.getValue().getAsString().equals(LocalDate.now().toString()) ? 1 : 0;
            }
            for (JsonObject e : board(s, level)) best = Math.max(best, e.get("maxScore").getAsInt());
            JsonObject own = entry(s, level, Store.str(s.user(p), "id"));
            out.addProperty("examScore", last.has("score") ? last.get("score").getAsInt() : 0);
            out.addProperty("examComplete", Store.str(last, "answered").isEmpty() ? "0" : Store.str(last, "answered"));
            out.addProperty("personMaxScore", own == null ? 0 : own.get("maxScore").getAsInt());
            out.addProperty("maxScore", best);
            out.addProperty("todayWrong", today);
            out.addProperty("totalWrong", mine.getAsJsonObject("wrong").size());
            return out;
        });
        r.put("mhk/getExerciseQuestion", (p, f, s) -> {
            rec(s, p, p.getOrDefault("mhkLevel", ""));
            return items(s, p.get("mhkLevel"), p.get("type"));
        });
        r.put("mhk/submitExercise", (p, f, s) -> answer(s, p, false));
        r.put("mhk/wrongIndex", (p, f, s) -> {
            JsonObject wrong = rec(s, p, p.getOrDefault("mhkLevel", "")).getAsJsonObject("wrong");
            int[] n = new int[3];
            for (JsonObject item : items(s, p.get("mhkLevel"), null)) {
                if (wrong.has(Store.str(item, "id"))) n[Integer.parseInt(Store.str(item, "type")) - 1]++;
            }
            return Store.obj("listeningCount", String.valueOf(n[0]), "readingCount", String.valueOf(n[1]), "writingCount", String.valueOf(n[2]));
        });
        r.put("mhk/getWrongQuestionRecord", (p, f, s) -> {
            JsonObject wrong = rec(s, p, p.getOrDefault("mhkLevel", "")).getAsJsonObject("wrong");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : items(s, p.get("mhkLevel"), p.get("type"))) {
                if (wrong.has(Store.str(item, "id"))) out.add(item);
            }
            return out;
        });
        r.put("mhk/submitWrong", (p, f, s) -> answer(s, p, true));
        r.put("mhk/continuityCorrectIndex", (p, f, s) -> {
            JsonObject u = s.user(p);
            String level = p.getOrDefault("mhkLevel", ""), id = Store.str(u, "id");
            List<JsonObject> ranked = board(s, level);
            ranked.sort((a, b) -> b.get("maxScore").getAsInt() - a.get("maxScore").getAsInt());
            JsonArray top = new JsonArray();
            JsonObject out = Store.obj("header", Store.str(u, "headImgUrl"), "nikeName", Store.str(u, "nikeName"),
                    "maxScore", 0, "todayScore", 0, "ranking", ranked.size() + 1);
            for (int i = 0; i < ranked.size(); i++) {
                JsonObject e = ranked.get(i), row = Store.obj("header", Store.str(e, "header"), "nikeName", Store.str(e, "nikeName"),
                        "maxScore", e.get("maxScore").getAsInt(), "todayScore", todayScore(e), "ranking", i + 1);
                if (i < 10) top.add(row);
                if (Store.str(e, "customerId").equals(id)) {
                    for (String k : new String[]{"maxScore", "todayScore", "ranking"}) out.add(k, row.get(k));
                }
            }
            out.add("top10", top);
            return out;
        });
        r.put("mhk/getContinuityCorrectQuestion", (p, f, s) -> {
            rec(s, p, p.getOrDefault("mhkLevel", "")).addProperty("run", 0);
            return items(s, p.get("mhkLevel"), null);
        });
        r.put("mhk/submitContinuityCorrect", (p, f, s) -> {
            String level = level(s, p.getOrDefault("questionId", ""));
            JsonObject u = s.user(p), mine = rec(s, p, level);
            boolean right = check(item(s, level, p.get("questionId")), p.getOrDefault("answer", "")) == null;
            int run = mine.get("run").getAsInt() + (right ? 1 : 0);
            mine.addProperty("run", right ? run : 0);
            if (right) {
                JsonObject e = entry(s, level, Store.str(u, "id"));
                if (e == null) {
                    e = Store.obj("customerId", Store.str(u, "id"), "maxScore", 0, "todayScore", 0, "date", "");
                    s.data.getAsJsonObject("mhkBoard").getAsJsonArray(level).add(e);
                }
                e.addProperty("nikeName", Store.str(u, "nikeName"));
                e.addProperty("header", Store.str(u, "headImgUrl"));
                e.addProperty("maxScore", Math.max(run, e.get("maxScore").getAsInt()));
                e.addProperty("todayScore", Math.max(run, todayScore(e)));
                e.addProperty("date", LocalDate.now().toString());
            }
            return Store.obj("correct", right, "count", run);
        });
        r.put("mhk/checkEnterAble", (p, f, s) -> {
            String level = p.getOrDefault("mhkLevel", "");
            JsonObject papers = rec(s, p, level).getAsJsonObject("papers");
            String id = "E" + Store.str(s.user(p), "id") + "-" + (papers.size() + 1);
            papers.add(id, Store.obj("level", level, "answers", new JsonObject()));
            int[] n = new int[3];
            for (JsonObject item : items(s, level, null)) n[Integer.parseInt(Store.str(item, "type")) - 1] += item.getAsJsonArray("question").size();
            return Store.obj("exampaperId", id, "mhkLevel", level, "type", "1", "indexNo", "0",
                    "listeningCount", String.valueOf(n[0]), "readingCount", String.valueOf(n[1]), "writingCount", String.valueOf(n[2]));
        });
        r.put("mhk/getExamQuestionByType", (p, f, s) -> {
            List<JsonObject> part = items(s, Store.str(paper(s, p), "level"), p.get("type"));
            return part.subList(Math.min(part.size(), Integer.parseInt(p.getOrDefault("indexNo", "0"))), part.size());
        });
        r.put("mhk/submitExam", (p, f, s) -> {
            JsonObject paper = paper(s, p);
            JsonObject item = item(s, Store.str(paper, "level"), p.getOrDefault("questionId", ""));
            if (item == null) throw new ApiError("PX20006", "题目不存在");
            paper.getAsJsonObject("answers").addProperty(Store.str(item, "id"), p.getOrDefault("answer", ""));
            return null;
        });
        r.put("mhk/exampagerTestResult", (p, f, s) -> {
            JsonObject paper = paper(s, p), answers = paper.getAsJsonObject("answers");
            String level = Store.str(paper, "level");
            int[] parts = new int[3];
            int total = 0, right = 0, answered = 0;
            for (int t = 0; t < 3; t++) {
                int partTotal = 0, partRight = 0;
                for (JsonObject item : items(s, level, String.valueOf(t + 1))) {
                    boolean[] wrong = check(item, Store.str(answers, Store.str(item, "id")));
                    int n = item.getAsJsonArray("question").size();
                    partTotal += n;
                    for (int i = 0; i < n; i++) partRight += wrong == null || !wrong[i] ? 1 : 0;
                    answered += answers.has(Store.str(item, "id")) ? n : 0;
                }
                parts[t] = partTotal == 0 ? 0 : Math.round(100f * partRight / partTotal);
                total += partTotal;
                right += partRight;
            }
            int score = parts[0] + parts[1] + parts[2], surpass = 0;
            JsonObject bought = s.user(p).getAsJsonObject("mhk").getAsJsonObject(level);
            if (bought != null && !paper.has("score")) bought.addProperty("mocks", (bought.has("mocks") ? bought.get("mocks").getAsInt() : 0) + 1);
            paper.addProperty("score", score);
            paper.addProperty("answered", answered);
            List<Integer> others = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonObject("mhkExamScores").getAsJsonArray(level)) others.add(e.getAsInt());
            for (Map.Entry<String, JsonElement> c : s.data.getAsJsonObject("mhkRecords").entrySet()) {
                JsonObject mine = c.getValue().getAsJsonObject().getAsJsonObject(level);
                if (c.getKey().equals(p.get("customerId")) || mine == null) continue;
                for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject("papers").entrySet()) {
                    if (e.getValue().getAsJsonObject().has("score")) others.add(e.getValue().getAsJsonObject().get("score").getAsInt());
                }
            }
            for (int o : others) surpass += o < score ? 1 : 0;
            return Store.obj("score", String.valueOf(score), "surpass", String.valueOf(surpass), "correct", (total == 0 ? 0 : right * 100 / total) + "%",
                    "listeningScore", String.valueOf(parts[0]), "readingScore", String.valueOf(parts[1]), "writingScore", String.valueOf(parts[2]));
        });
    }

    /** The caller's own order named by orderNo. */
    static JsonObject order(Store s, Map<String, String> p) {
        String id = Store.str(s.user(p), "id");
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "orderNo").equals(p.get("orderNo")) && Store.str(o, "customerId").equals(id)) return o;
        }
        throw new ApiError("PX20003", "订单不存在");
    }

    /** The caller's practice record of a level (answers, wrong items, challenge run, exam papers); refused unless paid and current. */
    static JsonObject rec(Store s, Map<String, String> p, String level) {
        JsonObject u = s.user(p);
        if (!active(u.getAsJsonObject("mhk"), level)) throw new ApiError("PX20004", "请先购买该级别课程");
        JsonObject all = s.data.getAsJsonObject("mhkRecords"), mine;
        if (!all.has(Store.str(u, "id"))) all.add(Store.str(u, "id"), new JsonObject());
        mine = all.getAsJsonObject(Store.str(u, "id"));
        if (!mine.has(level)) mine.add(level, Store.obj("answers", new JsonObject(), "wrong", new JsonObject(), "run", 0, "papers", new JsonObject()));
        return mine.getAsJsonObject(level);
    }

    /** A level's question items of one section ("1" listening, "2" reading, "3" writing), or all of them for null. */
    static List<JsonObject> items(Store s, String level, String type) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray bank = s.data.getAsJsonObject("mhkQuestions").getAsJsonArray(String.valueOf(level));
        if (bank == null) throw new ApiError("PX20001", "没有该级别");
        for (JsonElement e : bank) {
            if (type == null || Store.str(e.getAsJsonObject(), "type").equals(type)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The item named by its id or by its first question's id (the listening page sends the latter). */
    static JsonObject item(Store s, String level, String id) {
        for (JsonObject item : items(s, level, null)) {
            JsonObject first = item.getAsJsonArray("question").get(0).getAsJsonObject();
            if (Store.str(item, "id").equals(id) || Store.str(first, "questionId").equals(id)) return item;
        }
        return null;
    }

    /** The level whose bank holds the named item. */
    static String level(Store s, String id) {
        for (String level : s.data.getAsJsonObject("mhkQuestions").keySet()) {
            if (item(s, level, id) != null) return level;
        }
        throw new ApiError("PX20006", "题目不存在");
    }

    /** Checks "2,1"-style answers, one option number per question in order; null when all are right, else which are wrong. */
    static boolean[] check(JsonObject item, String answer) {
        String[] picks = answer.split(",");
        JsonArray qs = item.getAsJsonArray("question");
        boolean[] wrong = new boolean[qs.size()];
        boolean any = false;
        for (int i = 0; i < qs.size(); i++) {
            wrong[i] = i >= picks.length || !picks[i].trim().equals(Store.str(qs.get(i).getAsJsonObject(), "correct"));
            any |= wrong[i];
        }
        return any ? wrong : null;
    }

    /** Records a practice (or wrong-question replay) answer: progress per question, wrong items kept until replayed right. */
    static Object answer(Store s, Map<String, String> p, boolean replay) {
        String level = level(s, p.getOrDefault("questionId", ""));
        JsonObject mine = rec(s, p, level), item = item(s, level, p.get("questionId"));
        JsonObject paid = s.user(p).getAsJsonObject("mhk").getAsJsonObject(level);
        boolean[] wrong = check(item, p.getOrDefault("answer", ""));
        JsonArray qs = item.getAsJsonArray("question");
        for (int i = 0; i < qs.size(); i++) {
            String qid = Store.str(qs.get(i).getAsJsonObject(), "questionId");
            if (!mine.getAsJsonObject("answers").has(qid)) paid.addProperty("done", (paid.has("done") ? paid.get("done").getAsInt() : 0) + 1);
            mine.getAsJsonObject("answers").addProperty(qid, wrong == null || !wrong[i] ? "1" : "0");
        }
        String id = Store.str(item, "id");
        if (wrong == null && replay) mine.getAsJsonObject("wrong").remove(id);
        if (wrong != null && !replay) mine.getAsJsonObject("wrong").addProperty(id, LocalDate.now().toString());
        return Store.obj("correct", wrong == null);
    }

    /** The caller's exam paper named by exampaperId. */
    static JsonObject paper(Store s, Map<String, String> p) {
        JsonObject mine = s.data.getAsJsonObject("mhkRecords").getAsJsonObject(Store.str(s.user(p), "id"));
        for (Map.Entry<String, JsonElement> level : mine == null ? new JsonObject().entrySet() : mine.entrySet()) {
            JsonObject paper = level.getValue().getAsJsonObject().getAsJsonObject("papers").getAsJsonObject(p.getOrDefault("exampaperId", ""));
            if (paper != null) return paper;
        }
        throw new ApiError("PX20005", "试卷不存在");
    }

    /** The challenge board of a level: each player's best run and today's best. */
    static List<JsonObject> board(Store s, String level) {
        JsonObject all = s.data.getAsJsonObject("mhkBoard");
        if (!all.has(level)) all.add(level, new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray(level)) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject entry(Store s, String level, String customerId) {
        for (JsonObject e : board(s, level)) {
            if (Store.str(e, "customerId").equals(customerId)) return e;
        }
        return null;
    }

    static int todayScore(JsonObject e) {
        return Store.str(e, "date").equals(LocalDate.now().toString()) ? e.get("todayScore").getAsInt() : 0;
    }

    static boolean active(JsonObject paid, String level) {
        return paid.has(level) && !LocalDate.parse(Store.str(paid.getAsJsonObject(level), "endDate")).isBefore(LocalDate.now());
    }

    /** Days to the next exam, from the yearly exam dates (MM-dd) in the data file. */
    static long examDays(Store s) {
        LocalDate today = LocalDate.now();
        long best = Long.MAX_VALUE;
        for (JsonElement e : s.data.getAsJsonObject("mhk").getAsJsonArray("examDates")) {
            LocalDate d = LocalDate.parse(today.getYear() + "-" + e.getAsString());
            if (d.isBefore(today)) d = d.plusYears(1);
            best = Math.min(best, ChronoUnit.DAYS.between(today, d));
        }
        return best;
    }
}
