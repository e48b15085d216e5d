// Stands in for the app's backend (test source, not part of the app): the state the stand-in
// server keeps - users by phone, sessions, SMS codes, devices, lines, products, coupons, orders,
// feedback threads, FAQ, uploads, QR logins - and the JSON shapes built from it.
package godturtle.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class BackendState {
    static final long HOUR = 3600_000L, DAY = 24 * HOUR;
    static final int BASE_SLOTS = 1;
    static final int JUDGE_DAYS = 1;  // membership days needed before device slots can be bought

    static final class User {
        String id, phone = "", email = "", country = "86", avatar = "", ip = "", adDay = "";
        long created, expireAt;
        boolean trialClaimed;
        int adClicks;
        Wx wx;
        final Map<String, Device> devices = new LinkedHashMap<>();
    }
    static final class Wx { String openId, unionId, nickname, headImg; long created; }
    static final class Session { String token, userId, mask; long created; }
    static final class Device {
        String mask, name, ip = "", serverId = "", connectIp = "", proxyMode = "";
        long firstSeen, lastSeen;
        boolean connected;
    }
    static final class Node { String id, name, nameEn, region, type, latency, password; int port; }
    static final class Product {
        String id, title, titleEn, type, price, badge = "";
        int days, months, slots;
    }
    static final class Coupon { String id, code, title, productId, amount, full; long expireAt; boolean singleUse; }
    static final class Feedback {
        String id, userId, mask, type, issues, contact, appVersion, deviceType, ip, status = "1";
        long time;
        boolean isNew;
        final List<Msg> msgs = new ArrayList<>();
    }
    static final class Msg { String userType, content; List<String> imgs; long time; }
    static final class Order {
        String id, userId, productId, outTradeNo, tradeNo = "", platform, coupon = "", total, status = "0";
        int quantity;
        long time, payTime;
    }
    static final class Faq { final String id, title, answer; Faq(String i, String t, String a) { id = i; title = t; answer = a; } }
    static final class Upload { final byte[] data; final String type; Upload(byte[] d, String t) { data = d; type = t; } }
    static final class Sms { String code, country; long at; }

    final Map<String, User> users = new LinkedHashMap<>();          // by user id
    final Map<String, String> phones = new HashMap<>();             // phone -> user id
    final Map<String, Session> sessions = new HashMap<>();          // token -> session
    final Map<String, Integer> revoked = new HashMap<>();           // token -> code it now answers
    final Map<String, Sms> sms = new HashMap<>();                   // phone -> last code sent
    final Map<String, Wx> pendingSns = new HashMap<>();             // sns_id -> WeChat account awaiting a phone
    final Map<String, String> tickets = new LinkedHashMap<>();      // Firebase ticket -> user id ("" if none)
    final Map<String, String> qr = new LinkedHashMap<>();           // QR sign -> user id ("" until confirmed)
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Node> nodes = new ArrayList<>(), gameNodes = new ArrayList<>();
    final List<Product> products = new ArrayList<>(), slotProducts = new ArrayList<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();      // by upper-case code
    final Map<String, List<String>> couponUse = new HashMap<>();    // code -> user ids that used it
    final List<Feedback> feedback = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Faq> faqs = new ArrayList<>();
    final List<String> calls = new ArrayList<>();
    final List<String> gamePackages = new ArrayList<>(), blackPackages = new ArrayList<>();
    String latestVersion = "1.0.0", updateType = "0";
    int seq = 1;

    BackendState() {
        long now = System.currentTimeMillis();
        product(products, "301", "月卡", "1 month", "1", "30", 30, 1, 0);
        product(products, "303", "季卡", "3 months", "1", "78", 90, 3, 0);
        product(products, "305", "年卡", "1 year", "2", "268", 365, 12, 0);
        product(slotProducts, "501", "1台设备", "1 device", "3", "10", 0, 1, 1);
        product(slotProducts, "503", "3台设备", "3 devices", "3", "25", 0, 1, 3);
        coupon("401", "SAVE05", "立减5元", "", "5", "0", now + 365 * DAY);
        coupon("403", "YEAR30", "年卡立减30元", "305", "30", "200", now + 365 * DAY);
        coupon("405", "OLD001", "已过期优惠券", "", "10", "0", now - DAY);
        faqs.add(new Faq("201", "连接不上怎么办？", "请先在首页切换到其他线路，再点击连接；仍不行请提交反馈并附上截图。"));
        faqs.add(new Faq("203", "会员到期后还能使用吗？", "会员到期后无法连接线路，可在商店购买套餐或领取新人福利时长。"));
        faqs.add(new Faq("205", "一个账号能在几台设备使用？", "默认同时在线1台设备，可在设备管理中购买更多设备名额。"));
        faqs.add(new Faq("207", "如何更换绑定的手机号？", "在“我的-账户-手机号”中输入新手机号并填写收到的验证码即可。"));
        gamePackages.add("com.tencent.tmgp.sgame");
        gamePackages.add("com.tencent.tmgp.pubgmhd");
        gamePackages.add("com.netease.onmyoji");
        blackPackages.add("com.tencent.mm");
        blackPackages.add("com.eg.android.AlipayGphone");
    }

    private static void product(List<Product> to, String id, String title, String en, String type, String price,
                                int days, int months, int slots) {
        Product p = new Product();
        p.id = id; p.title = title; p.titleEn = en; p.type = type; p.price = price;
        p.days = days; p.months = months; p.slots = slots;
        if ("2".equals(type)) p.badge = "static/badge.png";
        to.add(p);
    }

    private void coupon(String id, String code, String title, String productId, String amount, String full, long exp) {
        Coupon c = new Coupon();
        c.id = id; c.code = code; c.title = title; c.productId = productId; c.amount = amount; c.full = full;
        c.expireAt = exp; c.singleUse = true;
        coupons.put(code, c);
    }

    Node node(List<Node> to, String id, String name, String en, String region, String type, String latency, int port) {
        Node n = new Node();
        n.id = id; n.name = name; n.nameEn = en; n.region = region; n.type = type; n.latency = latency; n.port = port;
        n.password = "pw" + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 10);
        to.add(n);
        return n;
    }

    Node findNode(String id) {
        for (Node n : nodes) if (n.id.equals(id)) return n;
        for (Node n : gameNodes) if (n.id.equals(id)) return n;
        return null;
    }

    Product findProduct(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        for (Product p : slotProducts) if (p.id.equals(id)) return p;
        return null;
    }

    User userByPhone(String phone) {
        String id = phones.get(phone);
        return id == null ? null : users.get(id);
    }

    User newUser(String phone, String country, long now) {
        User u = new User();
        u.id = String.valueOf(10001 + users.size() * 2);  // odd-length ids never read as cipher text
        while (users.containsKey(u.id)) u.id = String.valueOf(Integer.parseInt(u.id) + 2);
        u.phone = phone == null ? "" : phone;
        if (country != null && !country.isEmpty()) u.country = country;
        u.created = now;
        u.expireAt = now;  // a new account has no time until a trial, reward or paid order adds some
        users.put(u.id, u);
        if (!u.phone.isEmpty()) phones.put(u.phone, u.id);
        return u;
    }

    String newToken(User u, String mask, long now) {
        Session s = new Session();
        s.token = "tk" + u.id + "x" + Long.toHexString(now) + Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 8);
        s.userId = u.id; s.mask = mask; s.created = now;
        sessions.put(s.token, s);
        return s.token;
    }

    void revokeSessions(String userId, String mask, int code) {
        List<String> gone = new ArrayList<>();
        for (Session s : sessions.values())
            if (s.userId.equals(userId) && (mask == null || mask.equals(s.mask))) gone.add(s.token);
        for (String t : gone) { sessions.remove(t); revoked.put(t, code); }
    }

    int slots(User u, long now) {
        int n = BASE_SLOTS;
        for (Order o : orders)
            if (o.userId.equals(u.id) && "1".equals(o.status)) {
                Product p = findProduct(o.productId);
                if (p != null && p.slots > 0 && slotExpiry(o, p) > now) n += p.slots * o.quantity;
            }
        return n;
    }

    static long slotExpiry(Order o, Product p) { return o.payTime + p.months * 30L * DAY * o.quantity; }

    int online(User u, String exceptMask) {
        int n = 0;
        for (Device d : u.devices.values()) if (d.connected && !d.mask.equals(exceptMask)) n++;
        return n;
    }

    // ---- JSON shapes ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String fmt(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(t));
    }

    static String inviteCode(User u) { return "8" + u.id; }

    /** LoginEntity.DataBean.UserBean; code: the country code the user logged in with */
    Map<String, Object> userJson(User u, long now) {
        return m("id", u.id, "create_time", fmt(u.created), "email", u.email, "phone", u.phone, "client_ip", u.ip,
                "code", u.country, "point", "0", "balance", "0.00", "max_online", String.valueOf(slots(u, now)),
                "avatar", u.avatar, "unique_id", "U" + u.id, "expire_time", fmt(u.expireAt),
                "is_expired", u.expireAt <= now ? 1 : 0);
    }

    /** LoginEntity.DataBean (login and /user/info) */
    Map<String, Object> loginData(User u, String token, boolean isNew, long now) {
        Map<String, Object> d = m("token", token, "user", userJson(u, now), "is_new_user", isNew ? 1 : 0,
                "invite_code", m("code", inviteCode(u), "click_count", "0", "register_count", "0", "time", fmt(u.created)),
                "invite_point", "0", "invite_count", 0, "is_show_rent", 0);
        if (u.wx != null)
            d.put("wx_user", m("id", "W" + u.id, "user_id", u.id, "open_id", u.wx.openId, "union_id", u.wx.unionId,
                    "nickname", u.wx.nickname, "sex", "0", "province", "", "city", "", "country", "",
                    "head_img_url", u.wx.headImg, "privilege", "", "create_time", fmt(u.wx.created),
                    "update_time", fmt(u.wx.created)));
        return d;
    }

    /** UserRegisterEntity.DataBean (flat) */
    Map<String, Object> registerData(User u, String token, long now) {
        int expired = u.expireAt <= now ? 1 : 0;
        return m("id", u.id, "token", token, "phone", u.phone, "email", u.email, "expire_time", fmt(u.expireAt),
                "cn_expire_time", fmt(u.expireAt), "is_expired", expired, "is_cn_expired", expired, "is_overseas", 0,
                "max_online", slots(u, now), "point", 0, "code", u.country, "balance", "0.00", "client_ip", u.ip,
                "unique_id", "U" + u.id, "create_time", fmt(u.created), "avatar", u.avatar);
    }

    /** ServerEntity.Data.NodeItem; address and port go out encrypted with the server key. */
    static Map<String, Object> nodeJson(Node n) {
        return m("id", n.id, "server_name", n.name, "server_name_en", n.nameEn, "region", n.region, "type", n.type,
                "extra_type", "1", "latency", n.latency, "modeType", "智能", "modeTypeEn", "Smart",
                "server_ip", BackendServer.encryptHex(BackendServer.SERVER_KEY, "127.0.0.1"),
                "port", Integer.valueOf(BackendServer.encryptHex(BackendServer.SERVER_KEY, String.valueOf(n.port))));
    }

    /** ProxyItem.DataBean: the shadowsocks settings of one line. */
    static Map<String, Object> proxyJson(Node n, int online) {
        String k = BackendServer.SERVER_KEY;
        return m("id", n.id, "server_name", n.name, "server_name_en", n.nameEn, "region", n.region, "area_id", n.region,
                "type", n.type, "extra_type", "1", "latency", n.latency, "online", String.valueOf(online), "max_online", "500",
                "server_ip", BackendServer.encryptHex(k, "127.0.0.1"), "port", BackendServer.encryptHex(k, String.valueOf(n.port)),
                "port2", "", "password", BackendServer.encryptHex(k, n.password),
                "method", BackendServer.encryptHex(k, "aes-256-gcm"), "protocol", "origin", "protocol_param", "",
                "obfs", "plain", "obfs_param", "", "plugin_params", "", "dns", "8.8.8.8", "dnsv4", "8.8.8.8",
                "global_dns", "8.8.8.8", "china_dns", "223.5.5.5", "dns_domain", "", "is_global", "0", "is_run", "1",
                "is_route", "0", "mtu", "1500", "whitelist", "", "whitelist_domain", "", "blacklist", "",
                "blacklist_domain", "localhost", "domain", new ArrayList<String>(), "route", new ArrayList<String>(),
                "subs", new ArrayList<String>());
    }

    /** ProductsEntity.DataBean / OnlineEntity.DataBean */
    static Map<String, Object> productJson(Product p, String base) {
        return m("id", p.id, "title", p.title, "title_en", p.titleEn, "type", p.type, "price", p.price,
                "alipay_price", p.price, "wechat_price", p.price, "in_app_price", p.price, "paypal_price", p.price,
                "paypal_price_rmb", p.price, "days", String.valueOf(p.days), "month", String.valueOf(p.months),
                "duration", p.slots > 0 ? p.months + "个月" : p.days + "天",
                "price_per_day", p.days > 0 ? String.format("%.2f", Double.parseDouble(p.price) / p.days) : "",
                "badge_url", p.badge.isEmpty() ? "" : base + p.badge, "product_key", "product_" + p.id,
                "alipay_description", p.title, "wechat_description", p.title, "paypal_description", p.title,
                "in_app_description", p.title, "alipay_description_en", p.titleEn, "wechat_description_en", p.titleEn,
                "paypal_description_en", p.titleEn, "in_app_description_en", p.titleEn);
    }

    /** CouponEntity.Data */
    static Map<String, Object> couponJson(Coupon c, String productId) {
        return m("id", c.id, "coupon", c.code, "title", c.title, "type", "1", "full", c.full, "amount", c.amount,
                "limit", c.productId, "status", "1", "used", "0", "time", fmt(c.expireAt - 365 * DAY),
                "expire_time", fmt(c.expireAt), "product_id", productId);
    }

    /** OrderEntity.OrderItem */
    Map<String, Object> orderJson(Order o) {
        Product p = findProduct(o.productId);
        boolean paid = "1".equals(o.status);
        return m("id", o.id, "user_id", o.userId, "product_id", o.productId, "subject", p == null ? "" : p.title,
                "platform", o.platform, "out_trade_no", o.outTradeNo, "trade_no", o.tradeNo, "total_amount", o.total,
                "amount", String.valueOf(o.quantity), "pay_time", paid ? fmt(o.payTime) : "",
                "type", p == null ? "" : p.type, "month", p == null ? "" : String.valueOf(p.days > 0 ? p.days : p.months * 30), "time", fmt(o.time),
                "status", o.status, "status_text", paid ? "已支付" : "待支付");
    }

    /** FeedBackListEntity.Datum */
    static Map<String, Object> feedbackJson(Feedback f) {
        return m("id", f.id, "user_id", f.userId, "mask", f.mask, "type", f.type, "status", f.status,
                "device_type", f.deviceType, "issues", f.issues, "contact", f.contact, "ip", f.ip,
                "app_version", f.appVersion, "time", fmt(f.time), "is_new", f.isNew ? "1" : "0");
    }

    /** FeedBackDetailEntity.DataBean: one message of the thread; user_type 1 = user, 2 = support. */
    static Map<String, Object> msgJson(Msg g, int i) {
        List<Object> imgs = new ArrayList<>();
        for (String s : g.imgs) imgs.add(m("img_url", s));
        return m("id", String.valueOf(i + 1), "user_type", g.userType, "content", g.content, "time", fmt(g.time), "imgs", imgs);
    }
}
