// Stand-in for the app's own HTTP server: the "me" tab's customer data.
package server;

import java.util.Map;

class MeApi {
    static void register(Map<String, Handler> r) {
        r.put("cust/getCustomerInfo", (p, f, s) -> s.profile(s.user(p)));
    }
}
