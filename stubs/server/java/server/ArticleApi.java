// Stand-in for the app's own HTTP server: articles (lists, detail in the user's language, forwards) and the preschool corner.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ArticleApi {
    static void register(Map<String, Handler> r) {
        r.put("article/search", (p, f, s) -> {
            boolean recommend = "1".equals(p.get("recommendFlag"));
            String type = p.getOrDefault("articleType", ""), title = p.getOrDefault("articleTitle", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : newestFirst(s, "articles")) {
                boolean inList = recommend ? Store.str(a, "recommendFlag").equals("1") : type.isEmpty() || Store.str(a, "articleType").equals(type);
                if (!inList || !Store.str(a, "articleTitle").contains(title) || Store.str(a, "id").equals(p.get("articleId"))) continue;
                rows.add(Store.obj("id", Store.str(a, "id"), "articleTitle", Store.str(a, "articleTitle"), "remark", Store.str(a, "remark"),
                        "imgUrl", s.img(Store.str(a, "imgUrl")), "createTime", Store.str(a, "date"),
                        "visitCount", Store.str(a, "visitCount"), "shareCount", Store.str(a, "shareCount")));
            }
            return Store.page(rows, p);
        });
        r.put("article/getData", (p, f, s) -> {
            JsonObject a = byId(s, "articles", p.get("id"), "文章不存在");
            JsonArray langs = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("languages")) {
                if (Store.str(e.getAsJsonObject(), "language").equals(p.get("languageNo"))) langs.add(e);
            }
            return Store.obj("id", Store.str(a, "id"), "articleTitle", Store.str(a, "articleTitle"), "articleAuthor", Store.str(a, "articleAuthor"),
                    "articleContent", Store.str(a, "articleContent"), "relaseTime", Store.str(a, "date"), "articleLanguageDTOs", langs);
        });
        r.put("article/doForward", (p, f, s) -> forward(s, "articles", "article", p));
        r.put("preschoolEdu/search", (p, f, s) -> {
            s.user(p);
            String type = p.getOrDefault("type", ""), title = p.getOrDefault("title", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : newestFirst(s, "preschool")) {
                if (!type.isEmpty() && !Store.str(e, "type").equals(type) || !Store.str(e, "title").contains(title)) continue;
                String first = Store.str(e.getAsJsonArray("sentences").get(0).getAsJsonObject(), "content");
                rows.add(Store.obj("id", Store.str(e, "id"), "type", Store.str(e, "type"), "title", Store.str(e, "title"),
                        "content", first + "……", "imgUrl", s.img(Store.str(e, "imgUrl")), "relaseTime", Store.str(e, "date"),
                        "visitCount", Store.str(e, "visitCount"), "shareCount", Store.str(e, "shareCount")));
            }
            return Store.page(rows, p);
        });
        r.put("preschoolEdu/getDataById", (p, f, s) -> {
            s.user(p);
            JsonObject e = byId(s, "preschool", p.get("id"), "内容不存在");
            e.addProperty("visitCount", e.get("visitCount").getAsInt() + 1);
            JsonArray sentences = new JsonArray();
            StringBuilder content = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray("sentences")) {
                String line = Store.str(x.getAsJsonObject(), "content");
                content.append(content.length() == 0 ? "" : "\n").append(line);
                sentences.add(Store.obj("content", line, "voiceUrl", audio(s, Store.str(x.getAsJsonObject(), "voiceUrl"))));
            }
            return Store.obj("id", Store.str(e, "id"), "type", Store.str(e, "type"), "title", Store.str(e, "title"),
                    "author", Store.str(e, "author"), "comment", Store.str(e, "comment"), "content", content.toString(),
                    "createTime", Store.str(e, "date"), "voiceUrl", audio(s, Store.str(e, "voiceUrl")), "preschoolEduSentenceDTOs", sentences);
        });
        r.put("preschoolEdu/doForward", (p, f, s) -> forward(s, "preschool", "preschool", p));
    }

    /** Counts a forward of the item and gives the page to share. */
    private static String forward(Store s, String key, String page, Map<String, String> p) {
        JsonObject e = byId(s, key, p.get("id"), "内容不存在");
        e.addProperty("shareCount", e.get("shareCount").getAsInt() + 1);
        return Store.str(s.data, "imgBase").replace("/upload/", "/share/") + page + ".html?id=" + Store.str(e, "id")
                + "&language=" + p.getOrDefault("language", "");
    }

    private static JsonObject byId(Store s, String key, String id, String missing) {
        for (JsonElement e : s.data.getAsJsonArray(key)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError("PX30001", missing);
    }

    private static List<JsonObject> newestFirst(Store s, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "date")).reversed());
        return out;
    }

    private static String audio(Store s, String name) {
        return name.isEmpty() ? "" : s.img(name);
    }
}
