// Stand-in for the app's own HTTP server: the gold-coin store; exchanges take the user's gold balance.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

class GoldApi {
    static void register(Map<String, Handler> r) {
        r.put("goldmall/index", (p, f, s) -> {
            JsonArray goods = new JsonArray(), ads = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("goldGoods")) {
                JsonObject g = e.getAsJsonObject();
                goods.add(Store.obj("courseId", Store.str(g, "courseId"), "courseName", Store.str(g, "courseName"),
                        "courseImg", s.img(Store.str(g, "courseImg")), "amount", g.get("amount").getAsInt()));
            }
            for (JsonElement e : s.data.getAsJsonArray("goldAds")) {
                ads.add(Store.obj("img", s.img(Store.str(e.getAsJsonObject(), "img")), "url", Store.str(e.getAsJsonObject(), "url")));
            }
            return Store.obj("amount", s.user(p).get("gold").getAsInt(), "goods", goods, "ad", ads);
        });
        r.put("goldmall/courseInfo", (p, f, s) -> {
            JsonObject g = goods(s, p.get("courseId"));
            return Store.obj("courseName", Store.str(g, "courseName"), "amount", g.get("amount").getAsInt(),
                    "courseDesc", Store.str(g, "courseDesc"));
        });
        r.put("goldmall/exchange", (p, f, s) -> {
            JsonObject u = s.user(p), g = goods(s, p.get("courseId"));
            int gold = u.get("gold").getAsInt(), price = g.get("amount").getAsInt();
            if (gold < price) throw new ApiError("PX40001", "金币不足，还差" + (price - gold) + "金币");
            u.addProperty("gold", gold - price);
            JsonArray orders = s.data.getAsJsonArray("goldOrders");
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            String no = "JB" + now.substring(0, 10).replace("-", "") + String.format("%04d", orders.size() + 1);
            orders.add(Store.obj("orderNo", no, "customerId", Store.str(u, "id"), "courseId", Store.str(g, "courseId"),
                    "amount", price, "createTime", now));
            return no;
        });
        r.put("goldmall/getExchangeList", (p, f, s) -> {
            String id = Store.str(s.user(p), "id");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("goldOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!Store.str(o, "customerId").equals(id)) continue;
                JsonObject g = goods(s, Store.str(o, "courseId"));
                list.add(Store.obj("orderNo", Store.str(o, "orderNo"), "courseName", Store.str(g, "courseName"),
                        "courseImg", s.img(Store.str(g, "courseImg")), "createTime", Store.str(o, "createTime")));
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
            return newestFirst;
        });
        r.put("goldmall/orderInfo", (p, f, s) -> {
            String id = Store.str(s.user(p), "id");
            for (JsonElement e : s.data.getAsJsonArray("goldOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!Store.str(o, "orderNo").equals(p.get("orderNo")) || !Store.str(o, "customerId").equals(id)) continue;
                JsonObject g = goods(s, Store.str(o, "courseId"));
                return Store.obj("courseName", Store.str(g, "courseName"), "courseImg", s.img(Store.str(g, "courseImg")),
                        "amount", o.get("amount").getAsInt(), "courseDesc", Store.str(g, "courseDesc"));
            }
            throw new ApiError("PX40002", "订单不存在");
        });
    }

    private static JsonObject goods(Store s, String courseId) {
        for (JsonElement e : s.data.getAsJsonArray("goldGoods")) {
            if (Store.str(e.getAsJsonObject(), "courseId").equals(courseId)) return e.getAsJsonObject();
        }
        throw new ApiError("PX40003", "该课程不可兑换");
    }
}
