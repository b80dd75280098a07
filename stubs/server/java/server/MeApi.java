// Stand-in for the app's own HTTP server: the "me" tab (profile, uploads, achievements and medals, follows and fans,
// reports, settings, addresses, suggestions, customer-service messages, guide texts). Seed content: stubs/server/me.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Registers the "me" tab handlers, which read and change the user objects and seed arrays in the
 * store's JSON data. Page figures, achievement tiers and medals are worked out again on each call
 * from the stored study minutes per day, classroom stages, MHK mock counts, follows and gytValue,
 * so they follow any change to that data. Each person keeps the ids they follow in a "follows"
 * array, and the relation code adds 2 when the caller follows the other person and 1 when the
 * other person follows the caller. A user's customer-service messages are copied from the seed on
 * first use.
 */
class MeApi {
    static void register(Map<String, Handler> r) {
        r.put("cust/getCustomerInfo", (p, f, s) -> s.profile(s.user(p)));
        r.put("cust/customerIndex", (p, f, s) -> page(s, s.user(p), p.get("language")));
        r.put("cust/friendIndex", (p, f, s) -> {
            s.user(p);
            return page(s, person(s, p.get("followId")), p.get("language"));
        });
        r.put("cust/updateCustomerInfo", (p, f, s) -> {
            JsonObject u = s.userById(p.getOrDefault("id", ""));
            if (u == null) throw new ApiError("PX10004", "用户不存在");
            need(p, "nikeName", "请填写昵称");
            if (!p.getOrDefault("gender", "").matches("[01]")) throw new ApiError("PX20001", "请选择性别");
            for (String k : new String[]{"nikeName", "gender", "age", "provice", "district"}) u.addProperty(k, p.getOrDefault(k, ""));
            return s.profile(u);
        });
        r.put("cust/uploadHeader", (p, f, s) -> upload(s, p, f, "headImgUrl"));
        r.put("cust/uploadBackground", (p, f, s) -> upload(s, p, f, "backImgUrl"));
        r.put("resource", (p, f, s) -> new Handler.Raw(Store.obj("code", 0, "msg", "", "data", s.data.get("meCities"))));
        r.put("cust/customerAchievement", (p, f, s) -> {
            JsonObject u = s.user(p), kind = s.data.getAsJsonObject("meAchievements").getAsJsonObject(p.getOrDefault("type", ""));
            if (kind == null) throw new ApiError("PX20002", "成就类型不存在");
            String type = p.get("type");
            int num = achieved(u, type);
            JsonArray tiers = kind.getAsJsonArray("tiers"), list = new JsonArray();
            List<String> days = targetDays(u);
            for (int i = 0; i < tiers.size(); i++) {
                int t = tiers.get(i).getAsInt(), sum = 0;
                for (JsonElement e : s.users()) if (achieved(e.getAsJsonObject(), type) >= t) sum++;
                String date = num >= t && type.matches("[12]") ? days.get(t - 1) : "";
                list.add(Store.obj("type", type, "name", "第" + (i + 1) + "级", "threshold", String.valueOf(t),
                        "status", num >= t ? "1" : "0", "sum", String.valueOf(sum), "dateTime", date));
            }
            return Store.obj("num", num, "achievement", list);
        });
        r.put("cust/customerMedal", (p, f, s) -> {
            s.user(p);
            for (JsonElement e : s.data.getAsJsonArray("meMedals")) {
                JsonObject m = e.getAsJsonObject();
                if (!Store.str(m, "medalId").equals(p.get("medalId"))) continue;
                int sum = 0;
                for (JsonElement u : s.users()) if (holds(s, u.getAsJsonObject(), m)) sum++;
                return Store.obj("medalImg", s.img("medal" + Store.str(m, "medalId") + ".png"), "name", Store.str(m, "name"),
                        "sum", String.valueOf(sum), "desc", Store.str(m, "desc"));
            }
            throw new ApiError("PX20003", "勋章不存在");
        });
        r.put("social/myFans", (p, f, s) -> {
            JsonObject me = s.user(p);
            List<JsonObject> fans = new ArrayList<>();
            for (JsonObject o : people(s)) if (follows(o, me)) fans.add(o);
            return rows(s, me, fans, p);
        });
        r.put("social/myFriend", (p, f, s) -> {
            JsonObject me = s.user(p);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement id : list(me, "follows")) mine.add(person(s, id.getAsString()));
            Collections.reverse(mine);
            return rows(s, me, mine, p);
        });
        r.put("social/follow", (p, f, s) -> {
            JsonObject me = s.user(p), other = person(s, p.get("followId"));
            if (other == me) throw new ApiError("PX30001", "不能关注自己");
            if (follows(me, other)) throw new ApiError("PX30002", "已关注该用户");
            list(me, "follows").add(other.get("id"));
            return new Handler.Said("关注成功", null);
        });
        r.put("social/unFollow", (p, f, s) -> {
            JsonObject me = s.user(p), other = person(s, p.get("followId"));
            if (!follows(me, other)) throw new ApiError("PX30003", "您还没有关注该用户");
            list(me, "follows").remove(other.get("id"));
            return new Handler.Said("已取消关注", null);
        });
        r.put("social/search", (p, f, s) -> {
            JsonObject me = s.user(p);
            need(p, "phone", "请输入手机号");
            for (JsonObject o : people(s)) {
                if (Store.str(o, "phoneNo").equals(p.get("phone"))) return row(s, me, o, "customerImg");
            }
            throw new ApiError("PX30004", "未找到该用户");
        });
        r.put("cust/doReportCustomer", (p, f, s) -> {
            JsonObject me = s.userById(p.getOrDefault("mainCustomerId", "")), target = person(s, p.get("targetCustomerId"));
            if (me == null) throw new ApiError("PX10004", "用户不存在");
            if (me == target) throw new ApiError("PX30005", "不能举报自己");
            need(p, "reportContent", "请选择举报原因");
            JsonObject report = Store.obj("mainCustomerId", me.get("id"), "targetCustomerId", target.get("id"), "reportContent", p.get("reportContent"));
            if (list(s.data, "meReports").contains(report)) throw new ApiError("PX30006", "您已举报过该用户");
            list(s.data, "meReports").add(report);
            return null;
        });
        r.put("cust/switchLanguage", (p, f, s) -> {
            JsonObject u = s.user(p);
            if (!p.getOrDefault("language", "").matches("WY|HY")) throw new ApiError("PX20004", "不支持该语言");
            u.addProperty("language", p.get("language"));
            return new Handler.Said("切换成功", null);
        });
        r.put("cust/bindingNewPhoneNo", (p, f, s) -> {
            JsonObject u = s.user(p), owner = s.userByPhone(p.getOrDefault("phoneNo", ""));
            String code = s.smsCode(p.getOrDefault("phoneNo", ""));
            if (code == null || !code.equals(p.get("smsCode"))) throw new ApiError("PX10002", "验证码错误");
            if (owner != null && owner != u) throw new ApiError("PX10003", "该手机号已被其他账号绑定");
            u.addProperty("phoneNo", p.get("phoneNo"));
            return s.profile(u);
        });
        r.put("cust/binding", (p, f, s) -> {
            JsonObject u = s.user(p);
            need(p, "openId", "授权失败");
            for (JsonElement e : s.users()) {
                JsonObject o = e.getAsJsonObject();
                if (o != u && p.get("openId").equals(Store.str(o.getAsJsonObject("thirdIds"), p.get("type")))) {
                    throw new ApiError("PX10006", "该微信已绑定其他账号");
                }
            }
            if (!u.has("thirdIds")) u.add("thirdIds", new JsonObject());
            u.getAsJsonObject("thirdIds").addProperty(p.getOrDefault("type", "1"), p.get("openId"));
            return null;
        });
        r.put("cust/getAddressList", (p, f, s) -> list(s.user(p), "addresses"));
        r.put("cust/addAddress", (p, f, s) -> {
            JsonArray all = list(s.user(p), "addresses");
            JsonObject a = new JsonObject();
            a.addProperty("id", p.get("customerId") + "-" + (all.size() + 1));
            all.add(address(a, p));
            return a;
        });
        r.put("cust/updateAddress", (p, f, s) -> {
            for (JsonElement e : list(s.user(p), "addresses")) {
                if (Store.str(e.getAsJsonObject(), "id").equals(p.get("id"))) return new Handler.Said("修改成功", address(e.getAsJsonObject(), p));
            }
            throw new ApiError("PX20005", "地址不存在");
        });
        r.put("cust/saveSuggestions", (p, f, s) -> {
            JsonObject u = s.user(p);
            if (!p.getOrDefault("msgType", "").matches("[12]")) throw new ApiError("PX20006", "请选择反馈类型");
            need(p, "content", "请填写反馈内容");
            list(s.data, "meSuggestions").add(Store.obj("customerId", u.get("id"), "msgType", p.get("msgType"),
                    "content", p.get("content"), "customerPhoneNo", p.getOrDefault("customerPhoneNo", "")));
            return null;
        });
        r.put("cust/msg/topOne", (p, f, s) -> {
            JsonArray all = messages(s, s.user(p));
            JsonObject last = all.get(all.size() - 1).getAsJsonObject();
            return Store.obj("userId", "kefu", "content", Store.str(last, "content"), "createTime", Store.str(last, "createTime"));
        });
        r.put("cust/msg/list", (p, f, s) -> messages(s, s.user(p)));
        r.put("cust/msg/add", (p, f, s) -> {
            JsonObject u = s.user(p);
            need(p, "content", "请输入要发送的内容");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            messages(s, u).add(Store.obj("msgType", "1", "content", p.get("content"), "createTime", now));
            return null;
        });
        r.put("guide/getGuideByType", (p, f, s) -> {
            JsonElement g = s.data.getAsJsonObject("meGuides").get(p.getOrDefault("guideType", ""));
            if (g == null) throw new ApiError("PX20007", "指南不存在");
            return g;
        });
    }

    private static void need(Map<String, String> p, String key, String message) {
        if (p.getOrDefault(key, "").trim().isEmpty()) throw new ApiError("PX20000", message);
    }

    /** The array under key, made empty when the object has none yet. */
    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** Accounts first, then the seed people that only take part in follows. */
    private static List<JsonObject> people(Store s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.users()) all.add(e.getAsJsonObject());
        for (JsonElement e : s.data.getAsJsonArray("mePeople")) all.add(e.getAsJsonObject());
        return all;
    }

    private static JsonObject person(Store s, String id) {
        for (JsonObject o : people(s)) if (Store.str(o, "id").equals(id)) return o;
        throw new ApiError("PX10004", "用户不存在");
    }

    private static boolean follows(JsonObject a, JsonObject b) {
        return list(a, "follows").contains(b.get("id"));
    }

    /** 0 no relation, 1 they follow me, 2 I follow them, 3 both. */
    private static JsonObject row(Store s, JsonObject me, JsonObject o, String imgKey) {
        int type = (follows(me, o) ? 2 : 0) + (follows(o, me) ? 1 : 0);
        return Store.obj("followId", Store.str(o, "id"), "followType", String.valueOf(type),
                "nikeName", Store.str(o, "nikeName"), imgKey, avatar(s, o));
    }

    private static JsonObject rows(Store s, JsonObject me, List<JsonObject> all, Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) out.add(row(s, me, o, "customerImg"));
        return Store.page(out, p);
    }

    private static int number(String v, int dflt) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String avatar(Store s, JsonObject o) {
        String url = Store.str(o, "headImgUrl");
        return url.isEmpty() ? s.img("avatar" + Store.str(o, "id") + ".png") : url;
    }

    /** A user's page (MinePageBean), its figures computed from the stored activity. */
    private static JsonObject page(Store s, JsonObject u, String lang) {
        if (lang == null || lang.isEmpty()) lang = Store.str(u, "language");
        JsonArray achievements = new JsonArray(), medals = new JsonArray(), courses = new JsonArray();
        for (Map.Entry<String, JsonElement> kind : s.data.getAsJsonObject("meAchievements").entrySet()) {
            int reached = 0;
            for (JsonElement t : kind.getValue().getAsJsonObject().getAsJsonArray("tiers")) {
                if (achieved(u, kind.getKey()) >= t.getAsInt()) reached++;
            }
            String img = "achievement_" + Store.str(kind.getValue().getAsJsonObject(), "letter") + reached + ".png";
            if (reached > 0) achievements.add(Store.obj("type", kind.getKey(), "indexNo", String.valueOf(reached), "imgUrl", s.img(img)));
        }
        for (JsonElement e : s.data.getAsJsonArray("meMedals")) {
            String id = Store.str(e.getAsJsonObject(), "medalId");
            if (holds(s, u, e.getAsJsonObject())) medals.add(Store.obj("medalId", id, "medalImg", s.img("medal" + id + ".png")));
        }
        for (JsonElement c : s.data.getAsJsonArray("courses")) {
            if (list(u, "courses").contains(c.getAsJsonObject().get("id"))) courses.add(StudyApi.course(s, c.getAsJsonObject(), lang));
        }
        String back = Store.str(u, "backImgUrl");
        JsonObject page = Store.obj("nikeName", Store.str(u, "nikeName"), "gender", Store.str(u, "gender"), "headImgUrl", avatar(s, u),
                "backImgUrl", back.isEmpty() ? s.img("mine_bg.png") : back, "age", Store.str(u, "age"), "district", Store.str(u, "district"),
                "level", "LV" + (stat(s, u, "gytScore") / 100 + 1), "achievement", achievements, "medals", medals, "course", courses);
        for (String k : new String[]{"followed", "follows", "gytScore", "punchInDays", "learningMin", "maxStageScore", "goldAmount"}) {
            page.addProperty(k, String.valueOf(stat(s, u, k)));
        }
        return page;
    }

    private static int stat(Store s, JsonObject u, String key) {
        int n = 0;
        switch (key) {
            case "followed":
                for (JsonObject o : people(s)) if (follows(o, u)) n++;
                return n;
            case "follows":
                return list(u, "follows").size();
            case "gytScore":
                return number(Store.str(u, "gytValue"), 0);
            case "goldAmount":
                return number(Store.str(u, "gold"), 0);
            case "punchInDays":
                return study(u).size();
            case "learningMin":
                for (Map.Entry<String, JsonElement> day : study(u).entrySet()) n += day.getValue().getAsInt();
                return n;
            default:
                for (JsonElement st : stages(u)) n = Math.max(n, number(Store.str(st.getAsJsonObject(), "score"), 0));
                return n;
        }
    }

    private static boolean holds(Store s, JsonObject u, JsonObject medal) {
        return stat(s, u, Store.str(medal, "stat")) >= medal.get("min").getAsInt();
    }

    /**
     * The count an achievement type measures: 1 days that met the daily target, 2 those days while the classroom is
     * bought, 3 classroom stages passed, 4 of them with five stars, 5 MHK mock exams (the "mocks" the MHK area counts).
     */
    private static int achieved(JsonObject u, String type) {
        int n = 0;
        switch (type) {
            case "1":
                return targetDays(u).size();
            case "2":
                return "1".equals(Store.str(u.getAsJsonObject("intel"), "status")) ? targetDays(u).size() : 0;
            case "3":
                return stages(u).size();
            case "4":
                for (JsonElement st : stages(u)) if ("5".equals(Store.str(st.getAsJsonObject(), "starLevel"))) n++;
                return n;
            default:
                if (u.has("mhk")) for (Map.Entry<String, JsonElement> l : u.getAsJsonObject("mhk").entrySet()) n += number(Store.str(l.getValue().getAsJsonObject(), "mocks"), 0);
                return n;
        }
    }

    private static JsonObject study(JsonObject u) {
        return u.has("study") ? u.getAsJsonObject("study") : new JsonObject();
    }

    private static List<JsonElement> stages(JsonObject u) {
        List<JsonElement> out = new ArrayList<>();
        JsonObject intel = u.getAsJsonObject("intel");
        if (intel != null && intel.has("stages")) for (Map.Entry<String, JsonElement> e : intel.getAsJsonObject("stages").entrySet()) out.add(e.getValue());
        return out;
    }

    /** The dates, in order, on which the user studied at least the daily target. */
    private static List<String> targetDays(JsonObject u) {
        int target = number(Store.str(u, "targetTime"), 15);
        List<String> days = new ArrayList<>();
        for (Map.Entry<String, JsonElement> day : study(u).entrySet()) if (day.getValue().getAsInt() >= target) days.add(day.getKey());
        Collections.sort(days);
        return days;
    }

    private static String upload(Store s, Map<String, String> p, Map<String, byte[]> f, String key) {
        JsonObject u = s.user(p);
        byte[] file = f.get("file");
        if (file == null || file.length == 0) throw new ApiError("PX20008", "请选择图片");
        String name = key.substring(0, 4) + Store.str(u, "id") + "_" + (s.files.size() + 1) + ".jpg";
        s.files.put(name, file);
        u.addProperty(key, s.img(name));
        return s.img(name);
    }

    private static JsonObject address(JsonObject a, Map<String, String> p) {
        need(p, "customerName", "请输入姓名");
        if (!p.getOrDefault("phoneNo", "").matches("1\\d{10}")) throw new ApiError("PX10005", "请输入正确的手机号");
        need(p, "address", "请输入地址");
        if (!p.getOrDefault("zipcode", "").matches("\\d{6}")) throw new ApiError("PX20009", "请输入正确的邮编");
        for (String k : new String[]{"customerName", "phoneNo", "address", "zipcode"}) a.addProperty(k, p.get(k));
        return a;
    }

    /** The user's conversation with customer service, begun from the seed (or the welcome line) on first use. */
    private static JsonArray messages(Store s, JsonObject u) {
        if (!u.has("messages")) {
            JsonElement seed = s.data.getAsJsonObject("meMessages").get(Store.str(u, "id"));
            JsonArray first = new JsonArray();
            if (seed != null) first.addAll(seed.getAsJsonArray().deepCopy());
            else first.add(s.data.get("meWelcome").deepCopy());
            u.add("messages", first);
        }
        return u.getAsJsonArray("messages");
    }
}
