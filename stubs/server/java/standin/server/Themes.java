// Stand-in for the app's API host: themes (topics), their authors, subscriptions and blind-box sales.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class Themes {

    private Themes() {
    }

    static void register(StandInServer s) {
        final Store st = s.store;

        s.open("POST", "/api/opactivity/client/theme/mobile/pageActivities", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : Market.newestFirst(st.table("themes"))) {
                if (c.s("isStop") != null && Json.num(t, "isStop") != c.n("isStop", 0)) continue;
                out.add(withCounts(st, t));
            }
            return Json.page(out, c);
        });
        s.open("POST", "/api/opactivity/client/theme/detail", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            if (t == null) return Json.fail("090001", "主题不存在");
            JsonObject d = withCounts(st, t);
            boolean subscribed = c.user != null && Json.arr(c.user, "subscriptions").contains(new JsonPrimitive(Json.str(t, "themeKey")));
            d.addProperty("subscriptionStatus", subscribed ? "SUBSCRIBED" : "UNSUBSCRIBED");
            return Json.ok(d);
        });
        s.post("/api/opactivity/client/theme/subscription", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            if (t == null) return Json.fail("090001", "主题不存在");
            JsonArray subs = Json.arr(c.user, "subscriptions");
            JsonPrimitive key = new JsonPrimitive(Json.str(t, "themeKey"));
            subs.remove(key);
            if ("SUBSCRIBED".equals(c.s("status"))) subs.add(key);
            return Json.ok(null);
        });
        s.get("/api/opactivity/client/theme/theme/shareData", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            if (t == null) return Json.fail("090001", "主题不存在");
            return Json.ok(Json.obj("themeKey", Json.str(t, "themeKey"), "themeName", Json.str(t, "themeName"), "themeImg", Json.str(t, "headImg"),
                    "themeIntroduction", Json.str(t, "overview"), "shareTitle", Json.str(t, "themeName"), "themeShareContent", Json.str(t, "description"),
                    "themeUrl", c.baseUrl() + "/native/themeDetail?themeKey=" + Json.str(t, "themeKey")));
        });
        s.open("GET", "/api/opactivity/client/theme/authorAndNFTs", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject author : st.table("authors")) {
                JsonArray works = new JsonArray();
                for (JsonObject a : works(st, c.s("themeKey"), Json.str(author, "userId"))) works.add(a);
                if (works.size() == 0) continue;
                JsonObject x = Json.pick(author, "userId", "name", "penName", "personalProfile", "personalPhoto", "otherIntroductionList");
                x.add("activityProductVOList", works);
                out.add(x);
            }
            return Json.ok(out);
        });
        s.open("POST", "/api/opactivity/client/theme/authorNFTs", c -> Json.page(works(st, c.s("themeKey"), c.s("userId")), c));
        s.open("POST", "/api/opactivity/client/theme/pageAssets", c -> {
            String no = c.s("ascriptionNo");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.table("auctions")) {
                JsonObject t = st.find("themes", "themeKey", Json.str(a, "themeKey"));
                if (Json.bool(a, "isPelnoVel") || t == null || !(Json.eq(t, "assetsNo", no) || Json.eq(t, "themeKey", no))) continue;
                out.add(Json.obj("productNo", Json.str(a, "productNo"), "themeKey", Json.str(a, "themeKey"), "thumbnail", Json.str(a, "coverImg"),
                        "auctionNo", Json.str(a, "auctionNo"), "name", Json.str(a, "name")));
            }
            return Json.page(out, c);
        });

        // ---- buying ----
        s.post("/api/opactivity/client/theme/getPrepareNo", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            Object err = check(st, c, t);
            if (err != null) return err;
            JsonObject o = st.newOrder(c.user, "THEME", Json.str(t, "themeKey"), amount(st, c, t), Json.str(t, "themeName"));
            o.addProperty("quantity", c.n("quantity", 1));
            o.add("coupons", StandInServer.GSON.toJsonTree(c.list("useCouponCodeList")));
            return Json.ok(Json.obj("prepareNo", Json.str(o, "prepareNo"), "outTradeNo", Json.str(o, "orderNo")));
        });
        s.post("/api/opactivity/client/theme/themeByBalance", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            Object err = check(st, c, t);
            if (err != null) return err;
            if (!Api.checkPassword(c.user, c.s("tradePassword"))) return Json.fail("020002", "交易密码错误");
            long amount = amount(st, c, t);
            if (st.balance(c.user) < amount) return Json.fail("040002", "余额不足");
            JsonObject o = st.newOrder(c.user, "THEME", Json.str(t, "themeKey"), amount, Json.str(t, "themeName"));
            o.addProperty("quantity", c.n("quantity", 1));
            o.add("coupons", StandInServer.GSON.toJsonTree(c.list("useCouponCodeList")));
            st.move(c.user, -amount, "TRANSACTION", Json.str(t, "themeName"), "U_BALANCE");
            st.fulfil(o, "U_BALANCE");
            return Json.ok(Json.str(o, "orderNo"));
        });
        s.get("/api/opactivity/client/theme/orderStatus", c -> {
            JsonObject o = st.order(c.s("orderNo"));
            if (o == null || !Json.eq(o, "userId", c.userId())) return Json.fail("050001", "订单不存在");
            String status = Json.str(o, "status");
            return Json.ok("PAID".equals(status) ? "PAY_SUCCESS" : "UNPAID".equals(status) ? "WAIT_PAY" : "PAY_FAIL");
        });
    }

    /** The theme with its live stock and circulation counts. */
    static JsonObject withCounts(Store st, JsonObject t) {
        JsonObject d = t.deepCopy();
        d.remove("pool");
        long sold = Json.num(t, "sellQuantity");
        d.addProperty("stock", Math.max(0, Json.num(t, "assetsQuantity") - sold));
        long display = 0;
        long value = 0;
        for (JsonObject a : st.where("auctions", "themeKey", Json.str(t, "themeKey"))) {
            display++;
            value += Json.num(a, "nowBid");
        }
        JsonObject circ = Json.child(d, "circulationVO");
        circ.addProperty("displayNum", display);
        circ.addProperty("circulateTotalVal", value);
        circ.addProperty("auctionNum", sold);
        return d;
    }

    /** The author's NFTs (not boxes) in the theme, as ActivityProductVOListDTO. */
    static List<JsonObject> works(Store st, String themeKey, String authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("auctions", "authorId", authorId)) {
            if (Json.bool(a, "isPelnoVel") || (themeKey != null && !themeKey.isEmpty() && !Json.eq(a, "themeKey", themeKey))) continue;
            JsonObject x = Market.item(a);
            x.addProperty("totalEarning", Json.num(a, "nowBid"));
            out.add(x);
        }
        return out;
    }

    /** Why this purchase cannot go ahead (as a failed envelope), or null. */
    private static Object check(Store st, StandInServer.Call c, JsonObject t) {
        if (t == null) return Json.fail("090001", "主题不存在");
        long now = System.currentTimeMillis();
        long quantity = c.n("quantity", 1);
        JsonObject auth = c.user.has("realName") && c.user.get("realName").isJsonObject() ? c.user.getAsJsonObject("realName") : null;
        if (auth == null || !"s".equals(Json.str(auth, "status"))) return Json.fail("060002", "请先完成实名认证");
        if (Json.num(t, "isStop") == 1 || now < Json.num(t, "startTime") || now > Json.num(t, "endTime")) return Json.fail("090002", "不在发售时间内");
        if (quantity < 1 || (Json.num(t, "maxBuyNum") > 0 && quantity > Json.num(t, "maxBuyNum"))) return Json.fail("090003", "超过限购数量");
        if (quantity > Json.num(t, "assetsQuantity") - Json.num(t, "sellQuantity")) return Json.fail("090004", "库存不足");
        for (String code : c.list("useCouponCodeList")) {
            JsonObject v = st.find("vouchers", "couponCode", code);
            if (v == null || !Json.eq(v, "buyerId", c.userId()) || !Json.eq(v, "status", "UN_USED") || Json.num(v, "expiredTimeStamp") < now)
                return Json.fail("090005", "抵用券不可用");
        }
        return null;
    }

    /** price x quantity less the vouchers (their money and threshold are in yuan). */
    private static long amount(Store st, StandInServer.Call c, JsonObject t) {
        long total = Json.num(t, "price") * c.n("quantity", 1);
        long off = 0;
        for (String code : c.list("useCouponCodeList")) {
            JsonObject v = st.find("vouchers", "couponCode", code);
            if (v != null && v.get("thresholdPrice").getAsDouble() * 100 <= total) off += Math.round(v.get("couponMoney").getAsDouble() * 100);
        }
        return Math.max(0, total - off);
    }

    /** Makes the bought boxes: each holds one NFT of the theme's pool, shown when opened. */
    static void deliver(Store st, JsonObject user, JsonObject order) {
        JsonObject t = st.find("themes", "themeKey", Json.str(order, "bizId"));
        if (t == null) return;
        long now = System.currentTimeMillis();
        for (JsonElement code : Json.arr(order, "coupons")) {
            JsonObject v = st.find("vouchers", "couponCode", code.getAsString());
            if (v != null) {
                v.addProperty("status", "USED");
                v.addProperty("useTime", String.valueOf(now));
            }
        }
        List<JsonObject> pool = Json.objects(Json.arr(t, "pool"));
        long quantity = Math.max(1, Json.num(order, "quantity"));
        long each = Json.num(order, "amount") / quantity;
        for (int i = 0; i < quantity; i++) {
            long n = Json.num(t, "sellQuantity") + 1;
            t.addProperty("sellQuantity", n);
            String serial = Json.str(t, "code") + "#" + n;
            JsonObject content = pool.isEmpty() ? new JsonObject() : pool.get((int) ((n - 1) % pool.size())).deepCopy();
            content.addProperty("serialNum", serial);
            JsonObject box = Json.obj("auctionNo", st.nextNo("A"), "productNo", st.nextNo("P"), "sessionNo", st.nextNo("S"), "serialNum", serial,
                    "name", Json.str(t, "themeName"), "themeKey", Json.str(t, "themeKey"), "themeName", Json.str(t, "themeName"),
                    "coverImg", Json.str(t, "headImg"), "supFileType", 1, "fileType", "IMAGE", "status", "2", "nowBid", each, "startPrice", each,
                    "isPelnoVel", true, "pelnoVelStatus", "0", "openTime", Math.max(now, Json.num(t, "openTime")), "ownerId", Json.str(user, "userId"),
                    "lastOwnerTime", now, "gmtCreate", now, "transactionMode", "IMMEDIATE", "oversellSuspend", Json.num(t, "oversellSuspend"),
                    "authorId", Json.str(content, "authorId"), "content", content);
            st.table("auctions").add(box);
        }
    }
}
