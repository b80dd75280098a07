// Stand-in for the app's own HTTP server: MHK payment state and the MHK dashboard.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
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
