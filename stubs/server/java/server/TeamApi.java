// Stand-in for the app's own HTTP server: the team training test, open to company users only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

class TeamApi {
    static void register(Map<String, Handler> r) {
        r.put("cust/toTeamExampaper", (p, f, s) -> {
            JsonObject paper = paper(s, p), u = s.user(p);
            if (!u.has("team")) u.add("team", new JsonObject());
            u.getAsJsonObject("team").add(Store.str(paper, "versionId"), new JsonObject());
            JsonArray items = IntelApi.items(s, paper.getAsJsonArray("items"));
            for (JsonElement e : items) e.getAsJsonObject().addProperty("versionId", Store.str(paper, "versionId"));
            return items;
        });
        r.put("cust/answerTeamQuestion", (p, f, s) -> {
            JsonObject paper = paper(s, p), answers = answers(s.user(p), paper);
            JsonObject item = IntelApi.find(paper.getAsJsonArray("items"), p.get("questionId"));
            answers.addProperty(p.get("questionId"), IntelApi.score(item, p.getOrDefault("questionResult", "")));
            return null;
        });
        // The score is the mean of the item scores; an item counts as right from 60; "number" is how many colleagues scored lower.
        r.put("cust/getTeamExampaperScore", (p, f, s) -> {
            JsonObject paper = paper(s, p), answers = answers(s.user(p), paper);
            JsonArray items = paper.getAsJsonArray("items");
            int sum = 0, right = 0, lower = 0;
            for (JsonElement e : items) {
                String id = Store.str(e.getAsJsonObject(), "id");
                int sc = answers.has(id) ? answers.get(id).getAsInt() : 0;
                sum += sc;
                if (sc >= 60) right++;
            }
            int score = sum / items.size();
            for (JsonElement e : paper.getAsJsonArray("colleagueScores")) if (e.getAsInt() < score) lower++;
            return Store.obj("score", String.valueOf(score), "date", LocalDate.now().toString(),
                    "correctPercent", right * 100 / items.size() + "%", "number", String.valueOf(lower));
        });
    }

    /** The paper, for a company user asking for its current version. */
    private static JsonObject paper(Store s, Map<String, String> p) {
        JsonObject paper = s.data.getAsJsonObject("teamPaper");
        String id = Store.str(s.user(p), "id");
        boolean company = false;
        for (JsonElement e : paper.getAsJsonArray("companyUsers")) company |= e.getAsString().equals(id);
        if (!company) throw new ApiError("PX40001", "企业用户才能考试");
        if (p.containsKey("versionId") && !p.get("versionId").equals(Store.str(paper, "versionId"))) {
            throw new ApiError("PX40002", "该测试已结束");
        }
        return paper;
    }

    private static JsonObject answers(JsonObject u, JsonObject paper) {
        JsonObject team = u.has("team") ? u.getAsJsonObject("team") : null;
        if (team == null || !team.has(Store.str(paper, "versionId"))) throw new ApiError("PX40003", "请先参加团体培训测试");
        return team.getAsJsonObject(Store.str(paper, "versionId"));
    }
}
