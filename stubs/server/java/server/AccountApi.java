// Stand-in for the app's own HTTP server: guide pages, SMS codes, login, registration and third-party login.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(Map<String, Handler> r) {
        r.put("getGuideImg", (p, f, s) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("guideImgs")) list.add(Store.obj("imgUrl", s.img(e.getAsString())));
            return list;
        });
        r.put("cust/sendSmsCode", (p, f, s) -> {
            String phone = p.getOrDefault("phoneNo", "");
            if (!phone.matches("1\\d{10}")) throw new ApiError("PX10005", "请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(phone, code);
            // The code is only printed to the server's console here, rather than sent to the phone
            // as a text message.
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        r.put("cust/login", (p, f, s) -> {
            JsonObject u = checkCode(p, s);
            boolean third = !p.getOrDefault("openId", "").isEmpty();
            if (u == null && third) s.thirdIds.put(p.get("phoneNo"), Store.obj(p.get("type"), p.get("openId")));
            if (u == null) throw new ApiError("PX10001", "该手机号尚未注册");
            if (third) u.getAsJsonObject("thirdIds").addProperty(p.get("type"), p.get("openId"));
            return s.profile(u);
        });
        r.put("cust/regist", (p, f, s) -> {
            if (checkCode(p, s) != null) throw new ApiError("PX10003", "该手机号已注册");
            JsonObject u = s.addUser(p.get("phoneNo"));
            for (String k : new String[]{"gender", "occupation", "language"}) u.addProperty(k, p.getOrDefault(k, ""));
            if (s.thirdIds.containsKey(p.get("phoneNo"))) u.add("thirdIds", s.thirdIds.remove(p.get("phoneNo")));
            return new Handler.Said("注册成功", s.profile(u));
        });
        r.put("cust/thirdLogin", (p, f, s) -> {
            String openId = p.getOrDefault("openId", "");
            for (JsonElement e : s.users()) {
                JsonObject u = e.getAsJsonObject();
                if (!openId.isEmpty() && openId.equals(Store.str(u.getAsJsonObject("thirdIds"), p.get("type")))) return s.profile(u);
            }
            throw new ApiError("PX10001", "该账号尚未绑定手机号");
        });
    }

    /** Refuses a wrong SMS code; returns the phone's user, or null when the phone is new. */
    private static JsonObject checkCode(Map<String, String> p, Store s) {
        String phone = p.getOrDefault("phoneNo", "");
        String code = s.smsCode(phone);
        if (code == null || !code.equals(p.get("smsCode"))) throw new ApiError("PX10002", "验证码错误");
        return s.userByPhone(phone);
    }
}
