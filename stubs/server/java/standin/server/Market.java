// Stand-in for the app's API host: home feed, NFT market and detail, bids and purchases, themes, my assets, blind boxes.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Market {

    private Market() {
    }

    /** The fields every NFT list item carries (NewMain*, NFTPageAuction, NFTAssetList, recommend, author works ...). */
    static final String[] ITEM = {"auctionNo", "productNo", "productCode", "productName", "sessionNo", "serialNum", "name", "author", "themeKey",
            "themeName", "level", "levelName", "coverImg", "sourceImg", "fileType", "supFileType", "firstFrame", "status", "nowBid",
            "startPrice", "startTime", "endTime", "increaseRate", "totalIncreaseRate", "transactionMode", "totalBiddingNum",
            "totalSessionNum", "gmtInvoke", "lastOwnerTime", "auditStatus", "contractName", "extraData", "tradeStatus", "maxAmount"};

    static JsonObject item(JsonObject a) {
        JsonObject o = Json.pick(a, ITEM);
        if (!"1".equals(Json.str(a, "status"))) o.addProperty("countDownDescribe", "");
        return o;
    }

    static List<JsonObject> items(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : rows) out.add(item(a));
        return out;
    }

    static boolean running(JsonObject a) {
        return "1".equals(Json.str(a, "status")) && Json.num(a, "endTime") > System.currentTimeMillis();
    }

    static String userHash(String userId) {
        return userId == null ? "" : "0x" + Store.md5(("user" + userId).getBytes()).substring(0, 16);
    }

    static void register(StandInServer s) {
        final Store st = s.store;

        // ---- home ----
        s.open("GET", "/api/opservcenter/index/listBannersForUbqApp", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.table("banners")) {
                if (Json.num(b, "display") != 1 || Json.num(b, "isDel") != 0) continue;
                if (c.s("scene") != null && !Json.eq(b, "scene", c.s("scene"))) continue;
                if (c.s("platForm") != null && !Json.eq(b, "platform", c.s("platForm"))) continue;
                out.add(b);
            }
            out.sort(Comparator.comparingLong(b -> Json.num(b, "sort")));
            return Json.ok(StandInServer.array(out));
        });
        s.open("GET", "/api/opactivity/discoverView/v2/listAuctioningAuctionProducts", c -> {
            List<JsonObject> auctioning = new ArrayList<>();
            List<JsonObject> potential = new ArrayList<>();
            List<JsonObject> shelves = new ArrayList<>();
            for (JsonObject a : newestFirst(st.table("auctions"))) {
                if (Json.bool(a, "isPelnoVel")) continue;
                if (running(a) && "DELAYED".equals(Json.str(a, "transactionMode"))) auctioning.add(item(a));
                if (Json.bool(a, "potential")) potential.add(item(a));
                if ("0".equals(Json.str(a, "status")) || running(a)) shelves.add(item(a));
            }
            return Json.ok(Json.obj("listAuctioning", first(auctioning, 10), "listPotential", first(potential, 10),
                    "listShelvesAuction", first(shelves, 20)));
        });
        s.open("POST", "/api/opactivity/discoverView/pageAuctioningAuctionProducts", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(st.table("auctions")))
                if (running(a) && "DELAYED".equals(Json.str(a, "transactionMode")) && !Json.bool(a, "isPelnoVel")) out.add(item(a));
            return Json.page(out, c);
        });

        // ---- market ----
        s.open("GET", "/api/opactivity/discoverView/products/searchCondition", c -> {
            JsonObject f = st.setting("searchCondition").deepCopy();
            JsonArray themes = new JsonArray();
            for (JsonObject t : st.table("themes")) themes.add(Json.pick(t, "themeKey", "themeName"));
            f.add("themeConditionVOList", themes);
            return Json.ok(f);
        });
        s.open("POST", "/api/opactivity/discoverView/v2/pageAuctionProducts", c -> {
            String name = c.s("name");
            String status = c.s("status");
            List<String> themes = c.list("themeKeys");
            List<String> fields = c.list("fieldKeys");
            String privilege = c.s("isPrivilege");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.table("auctions")) {
                if (Json.bool(a, "isPelnoVel") || "-1".equals(Json.str(a, "status")) || "5".equals(Json.str(a, "status"))) continue;
                if (name != null && !name.isEmpty() && !contains(a, "name", name) && !contains(a, "author", name) && !contains(a, "themeName", name)
                        && !contains(a, "serialNum", name)) continue;
                if (status != null && !status.isEmpty() && !Json.eq(a, "status", status)) continue;
                if (!themes.isEmpty() && !themes.contains(Json.str(a, "themeKey"))) continue;
                if (!fields.isEmpty() && !fields.contains(Json.str(a, "fieldKey"))) continue;
                if (privilege != null && !privilege.isEmpty() && ("1".equals(privilege) || "true".equals(privilege)) != !Json.arr(a, "privileges").isEmpty()) continue;
                if (c.s("userId") != null && !c.s("userId").isEmpty() && !Json.eq(a, "ownerId", c.s("userId"))) continue;
                out.add(a);
            }
            String filter = c.s("productFilterEnum", "newest");
            final boolean asc = "asc".equals(c.s("sort"));
            if ("high_price".equals(filter)) {
                out.sort(Comparator.comparingLong(a -> asc ? -Json.num(a, "nowBid") : Json.num(a, "nowBid")));
            } else if ("gmt_modify".equals(filter)) {
                out.sort(Comparator.comparingLong(a -> -Json.num(a, "gmtModify")));
            } else {
                out = newestFirst(out);
            }
            return Json.page(items(out), c);
        });

        // ---- NFT detail ----
        s.open("GET", "/api/opactivity/discoverView/getAuctionDetailApp/{auctionNo}", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            return a == null ? Json.fail("070001", "作品不存在") : Json.ok(detail(st, a));
        });
        s.open("POST", "/api/opactivity/discoverView/pageAuctionsRecords", c -> {
            JsonObject a = byNo(st, c);
            return Json.page(a == null ? new ArrayList<>() : reversed(Json.objects(Json.arr(a, "trades"))), c);
        });
        s.open("POST", "/api/opactivity/discoverView/pageAuctionDeals", c -> {
            JsonObject a = byNo(st, c);
            return Json.page(a == null ? new ArrayList<>() : reversed(Json.objects(Json.arr(a, "bids"))), c);
        });
        s.get("/api/opactivity/discoverView/product/shareData", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            if (a == null) return Json.fail("070001", "作品不存在");
            JsonObject owner = st.userById(Json.str(a, "ownerId"));
            return Json.ok(Json.obj("currentHolder", owner == null ? Json.str(a, "author") : Json.str(owner, "displayName"),
                    "nftPageUrl", c.baseUrl() + "/native/ArtworkDetail?auctionNo=" + Json.str(a, "auctionNo"), "penName", Json.str(a, "author"),
                    "price", Json.num(a, "nowBid"), "productImg", Json.str(a, "coverImg"), "productName", Json.str(a, "name"),
                    "serialNum", Json.str(a, "serialNum"), "themeKey", Json.str(a, "themeKey"), "themeName", Json.str(a, "themeName")));
        });
        s.open("GET", "/api/opactivity/discoverView/allocatePrivileges/{auctionNo}", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            if (a == null) return Json.fail("070001", "作品不存在");
            JsonArray out = new JsonArray();
            for (JsonObject p : Json.objects(Json.arr(a, "privileges"))) {
                // only the holder may redeem; what they redeemed they can look at
                JsonObject x = p.deepCopy();
                boolean mine = Json.eq(a, "ownerId", c.userId());
                boolean done = false;
                for (JsonObject e : Json.objects(Json.arr(p, "exchangePrivilegeVOList"))) done |= Json.eq(e, "userId", c.userId());
                x.addProperty("buttonStatus", !mine ? "EXCHANGE_DISABLE" : done ? "VIEW_EXCHANGE" : "EXCHANGE");
                out.add(x);
            }
            return Json.ok(out);
        });
        s.get("/api/opactivity/client/allocatePrivilege/exchange/{domainPrivilegeNo}", c -> {
            for (JsonObject a : st.table("auctions")) {
                for (JsonObject p : Json.objects(Json.arr(a, "privileges"))) {
                    if (!Json.eq(p, "domainPrivilegeNo", c.s("domainPrivilegeNo"))) continue;
                    for (JsonObject x : Json.objects(Json.arr(p, "exchangePrivilegeVOList"))) if (Json.eq(x, "userId", c.userId())) return Json.ok(x);
                    return Json.ok(null);
                }
            }
            return Json.fail("070002", "权益不存在");
        });
        s.post("/api/opactivity/derivatives/pageDerivativeByNftId", c -> {
            JsonObject a = st.find("auctions", "serialNum", c.s("serialNum"));
            List<JsonObject> out = new ArrayList<>();
            if (a != null) {
                for (JsonObject d : Json.objects(Json.arr(a, "derivatives"))) {
                    JsonObject x = d.deepCopy();
                    x.addProperty("serialNum", Json.str(a, "serialNum"));
                    x.addProperty("isOwner", Json.eq(a, "ownerId", c.userId()));
                    x.addProperty("isAuthor", Json.eq(a, "authorId", c.userId()));
                    out.add(x);
                }
            }
            return Json.page(out, c);
        });
        s.post("/api/opactivity/nftEarning/pageNftEarning", c -> {
            JsonObject a = st.find("auctions", "serialNum", c.s("serialNum"));
            return Json.page(a == null ? new ArrayList<>() : reversed(Json.objects(Json.arr(a, "earnings"))), c);
        });
        s.open("GET", "/api/opactivity/nft/telvedex/fragmentVersion/info", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            if (a == null || Json.str(a, "segmentNo") == null) return Json.ok(null);
            JsonArray list = new JsonArray();
            for (JsonObject f : st.where("auctions", "segmentNo", Json.str(a, "segmentNo"))) list.add(fragmentInfo(st, f));
            return Json.ok(Json.obj("fragmentNo", Json.str(a, "segmentNo"), "name", Json.str(a, "fragmentName"), "number", Json.str(a, "fragmentNumber"),
                    "segment", Json.str(a, "segmentName"), "segmentAmount", Json.num(a, "segmentAmount"), "versionAmount", list.size(),
                    "fragmentInfoList", list));
        });
        s.open("GET", "/api/opactivity/nft/telvedex/synthesizeProgress/info", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            if (a == null || Json.str(a, "segmentNo") == null) return Json.ok(null);
            JsonArray list = new JsonArray();
            int done = 0;
            for (JsonObject f : st.where("auctions", "segmentNo", Json.str(a, "segmentNo"))) {
                JsonObject i = fragmentInfo(st, f);
                i.addProperty("sourceName", Json.str(f, "fragmentName"));
                i.addProperty("sourceNo", Json.str(f, "auctionNo"));
                i.addProperty("sourceNumber", Json.str(f, "fragmentNumber"));
                list.add(i);
                if ("5".equals(Json.str(f, "status"))) done++;
            }
            return Json.ok(Json.obj("fragmentNo", Json.str(a, "segmentNo"), "name", Json.str(a, "fragmentName"), "number", Json.str(a, "fragmentNumber"),
                    "segment", Json.str(a, "segmentName"), "synthetizedNum", done, "toBeTelvedexNum", list.size() - done, "versionAmount", list.size(),
                    "sourceNftInfoList", list));
        });

        // ---- buying and bidding ----
        s.post("/api/opactivity/auctionSession/getPrepareNo", c -> {
            JsonObject a = bySession(st, c.s("bizId"));
            String err = checkBid(c.user, a, c.n("amount", 0));
            if (err != null) return Json.fail("070003", err);
            JsonObject o = st.newOrder(c.user, "BIDDING", c.s("bizId"), c.n("amount", 0), Json.str(a, "name"));
            return Json.ok(Json.obj("subject", Json.str(o, "subject"), "prepareNo", Json.str(o, "prepareNo"), "outTradeNo", Json.str(o, "orderNo")));
        });
        s.post("/api/opactivity/auctionSession/biddingByBalance", c -> {
            JsonObject a = bySession(st, c.s("bizId"));
            long amount = c.n("amount", 0);
            String err = checkBid(c.user, a, amount);
            if (err != null) return Json.fail("070003", err);
            if (!Api.checkPassword(c.user, c.s("tradePassword"))) return Json.fail("020002", "交易密码错误");
            if (st.balance(c.user) < amount) return Json.fail("040002", "余额不足");
            JsonObject o = st.newOrder(c.user, "BIDDING", c.s("bizId"), amount, Json.str(a, "name"));
            st.move(c.user, -amount, "TRANSACTION", Json.str(a, "name"), "U_BALANCE");
            st.fulfil(o, "U_BALANCE");
            return Json.ok(Json.str(o, "orderNo"));
        });
        s.get("/api/opactivity/auctionSession/getBiddingResult/{dealNo}", c -> {
            JsonObject o = st.order(c.s("dealNo"));
            if (o == null) return Json.fail("050001", "订单不存在");
            String status = Json.str(o, "status");
            return Json.ok("PAID".equals(status) ? 2 : "UNPAID".equals(status) ? 0 : 1);
        });

        // ---- my NFTs ----
        s.post("/api/opactivity/auctionManager/pageNFTs", c -> {
            Map<String, JsonObject> byTheme = new LinkedHashMap<>();
            for (JsonObject a : newestFirst(st.where("auctions", "ownerId", c.userId()))) {
                JsonObject g = byTheme.get(Json.str(a, "themeKey"));
                if (g == null) {
                    g = Json.obj("themeKey", Json.str(a, "themeKey"), "themeName", Json.str(a, "themeName"), "countNum", 0, "nftNumber", 0,
                            "nftPrice", 0, "pelnovelNumber", 0, "time", Json.num(a, "lastOwnerTime"), "address", Api.walletAddress(c.user));
                    byTheme.put(Json.str(a, "themeKey"), g);
                }
                g.addProperty("countNum", Json.num(g, "countNum") + 1);
                if (Json.bool(a, "isPelnoVel") && !"2".equals(Json.str(a, "pelnoVelStatus"))) g.addProperty("pelnovelNumber", Json.num(g, "pelnovelNumber") + 1);
                else g.addProperty("nftNumber", Json.num(g, "nftNumber") + 1);
                g.addProperty("nftPrice", Json.num(g, "nftPrice") + Json.num(a, "nowBid"));
            }
            return Json.page(new ArrayList<>(byTheme.values()), c);
        });
        s.post("/api/opactivity/auctionManager/pageActivityProduct", c -> {
            boolean boxes = "2".equals(c.s("isPelnoVel"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(st.where("auctions", "ownerId", c.userId()))) {
                if (c.s("themeKey") != null && !Json.eq(a, "themeKey", c.s("themeKey"))) continue;
                if (Json.bool(a, "isPelnoVel") == boxes) out.add(item(a));
            }
            return Json.page(out, c);
        });
        s.post("/api/opactivity/auctionManager/createBidding", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            long price = c.n("startPrice", 0);
            if (a == null || !Json.eq(a, "ownerId", c.userId())) return Json.fail("070004", "不是你的藏品");
            if (running(a)) return Json.fail("070005", "已在出售中");
            if (price <= 0) return Json.fail("070006", "价格不正确");
            long now = System.currentTimeMillis();
            a.addProperty("status", "1");
            a.addProperty("transactionMode", "IMMEDIATE");
            a.addProperty("startPrice", price);
            a.addProperty("nowBid", price);
            a.addProperty("sessionNo", st.nextNo("S"));
            a.addProperty("startTime", now);
            a.addProperty("endTime", now + 7L * 24 * 3600 * 1000);
            a.addProperty("gmtModify", now);
            a.remove("nowBuyUserNo");
            return Json.ok(null);
        });
        s.get("/api/opactivity/auctionManager/offSellBidding", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("auctionNo"));
            if (a == null || !Json.eq(a, "ownerId", c.userId()) || !running(a) || Json.str(a, "nowBuyUserNo") != null) return Json.fail("070007", "不能下架");
            a.addProperty("status", "2");
            return Json.ok(null);
        });
        s.post("/api/opactivity/discoverView/pageMyAuctionDeals", c -> {
            int status = (int) c.n("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.table("auctions")) {
                long myBid = -1;
                for (JsonObject b : Json.objects(Json.arr(a, "bids"))) if (Json.eq(b, "buyUserNo", c.userId())) myBid = Math.max(myBid, Json.num(b, "nowBid"));
                if (myBid < 0) continue;
                boolean open = running(a);
                boolean won = !open && Json.eq(a, "ownerId", c.userId());
                int mine = open ? 0 : won ? 2 : 1;
                if (mine != status) continue;
                JsonObject x = item(a);
                x.addProperty("myBid", myBid);
                x.addProperty("sessionStatus", open ? "AUCTIONING" : "END");
                out.add(x);
            }
            return Json.page(out, c);
        });

        // ---- blind boxes ----
        s.get("/api/opactivity/discoverView/myPelnoVelS", c -> {
            String want = c.s("pelnoVelStatus", "0");
            Map<String, JsonObject> byTheme = new LinkedHashMap<>();
            for (JsonObject a : st.where("auctions", "ownerId", c.userId())) {
                if (!Json.bool(a, "isPelnoVel") || !want.equals(boxStatus(a))) continue;
                JsonObject g = byTheme.get(Json.str(a, "themeKey"));
                if (g == null) {
                    g = Json.obj("themeKey", Json.str(a, "themeKey"), "themeName", Json.str(a, "themeName"), "myPelnoVelVOList", new JsonArray());
                    byTheme.put(Json.str(a, "themeKey"), g);
                }
                JsonObject box = Json.pick(a, "auctionNo", "productNo", "themeKey", "themeName", "nowBid", "supFileType", "oversellSuspend");
                box.addProperty("endTime", Json.num(a, "openTime"));
                box.addProperty("gmtCreate", Json.num(a, "lastOwnerTime"));
                Json.arr(g, "myPelnoVelVOList").add(box);
            }
            return Json.ok(StandInServer.array(new ArrayList<>(byTheme.values())));
        });
        s.post("/api/opactivity/discoverView/pageMyPelnoVel", c -> {
            String want = c.s("pelnoVelStatus", "2");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(st.where("auctions", "ownerId", c.userId()))) {
                if (!Json.bool(a, "isPelnoVel") || !want.equals(boxStatus(a))) continue;
                JsonObject x = item(a);
                x.addProperty("sessionStatus", boxStatus(a));
                x.addProperty("gmtCreate", Json.num(a, "lastOwnerTime"));
                x.addProperty("oversellSuspend", Json.num(a, "oversellSuspend"));
                out.add(x);
            }
            return Json.page(out, c);
        });
        s.put("/api/opactivity/auctionManager/openPelnoVel/list", c -> {
            JsonArray opened = new JsonArray();
            for (String no : c.list("auctionNoList")) {
                JsonObject a = st.find("auctions", "auctionNo", no);
                if (a == null || !Json.eq(a, "ownerId", c.userId()) || !"0".equals(boxStatus(a))) return Json.fail("080001", "盲盒不能开启");
            }
            for (String no : c.list("auctionNoList")) {
                JsonObject a = st.find("auctions", "auctionNo", no);
                // the box shows what it held
                for (Map.Entry<String, JsonElement> e : Json.child(a, "content").entrySet()) a.add(e.getKey(), e.getValue().deepCopy());
                a.addProperty("pelnoVelStatus", "2");
                a.addProperty("gmtInvoke", System.currentTimeMillis());
                opened.add(item(a));
            }
            return Json.ok(opened);
        });

        Themes.register(s);
    }

    /** "0" openable now, "1" waiting for its open time, "2" opened. */
    static String boxStatus(JsonObject a) {
        if ("2".equals(Json.str(a, "pelnoVelStatus"))) return "2";
        return Json.num(a, "openTime") <= System.currentTimeMillis() ? "0" : "1";
    }

    static JsonObject fragmentInfo(Store st, JsonObject f) {
        JsonObject owner = st.userById(Json.str(f, "ownerId"));
        return Json.obj("assetName", Json.str(f, "name"), "coverImg", Json.str(f, "coverImg"), "fragmentName", Json.str(f, "fragmentName"),
                "fragmentNo", Json.str(f, "auctionNo"), "fragmentNumber", Json.str(f, "fragmentNumber"), "level", Json.num(f, "level"),
                "levelName", Json.str(f, "levelName"), "owner", owner == null ? Json.str(f, "author") : Json.str(owner, "displayName"),
                "sellingPrice", Json.num(f, "nowBid"), "serialNum", Json.str(f, "serialNum"), "status", Json.str(f, "status"));
    }

    /** AuctionDetailNewEntity built from the stored NFT, its bids and trades. */
    static JsonObject detail(Store st, JsonObject a) {
        JsonObject d = Json.pick(a, "name", "level", "levelName", "nowBid", "sessionNo", "startTime", "endTime", "status", "timeLimit",
                "auctionDetailFileVO", "nftInfoDetailVO", "auctionPrivilegeVO", "derivativeByNftVO", "nftSynthesisInfoVO");
        d.addProperty("startPrice", String.valueOf(Json.num(a, "startPrice")));
        long sum = 0;
        List<JsonObject> trades = Json.objects(Json.arr(a, "trades"));
        for (JsonObject t : trades) sum += Json.num(t, "nowBid");
        // the app reads accumulatePrice as the bid step: a new bid is at least nowBid plus it
        d.addProperty("accumulatePrice", bidStep(a));
        JsonObject info = Json.child(a, "auctionInfo").deepCopy();
        info.addProperty("serialNum", Json.str(a, "serialNum"));
        info.addProperty("themeKey", Json.str(a, "themeKey"));
        info.addProperty("themeName", Json.str(a, "themeName"));
        info.addProperty("lastOwnerUser", Json.str(a, "ownerId"));
        info.addProperty("userHash", userHash(Json.str(a, "ownerId")));
        JsonObject author = st.find("authors", "userId", Json.str(a, "authorId"));
        if (author != null) info.add("authorVO", Json.pick(author, "personalPhoto", "penName", "personalProfile", "otherIntroductionList"));
        d.add("auctionInfo", info);
        d.add("tradeInfoVO", Json.obj("auctionDealVOS", reversed(Json.objects(Json.arr(a, "bids"))), "misaLioVOS", reversed(trades),
                "averagePrice", trades.isEmpty() ? 0 : sum / trades.size(), "totalBiddingNum", Json.arr(a, "bids").size(),
                "totalIncreaseRate", Json.str(a, "totalIncreaseRate"), "totalSessionNum", Json.num(a, "totalSessionNum"),
                "transactionMode", Json.str(a, "transactionMode")));
        JsonArray recommend = new JsonArray();
        for (JsonObject o : st.where("auctions", "themeKey", Json.str(a, "themeKey")))
            if (o != a && !Json.bool(o, "isPelnoVel") && recommend.size() < 6) recommend.add(item(o));
        d.add("activityProductVOS", recommend);
        return d;
    }

    /** The NFT a record list asks for: by its session when the app sends one, else by its auctionNo. */
    static JsonObject byNo(Store st, StandInServer.Call c) {
        String session = c.s("sessionNo");
        return session != null && !session.isEmpty() ? bySession(st, session) : st.find("auctions", "auctionNo", c.s("auctionNo"));
    }

    static JsonObject bySession(Store st, String sessionNo) {
        return st.find("auctions", "sessionNo", sessionNo);
    }

    /** The least raise of a bid over the current one: the NFT's own bidStep, else ¥1.00. */
    static long bidStep(JsonObject a) {
        return a.has("bidStep") ? Json.num(a, "bidStep") : 100;
    }

    /** Why the user cannot bid or buy at this amount, or null. */
    static String checkBid(JsonObject user, JsonObject a, long amount) {
        if (a == null) return "拍卖场次不存在";
        if (!running(a)) return "该作品当前不可购买";
        if (Json.eq(a, "ownerId", Json.str(user, "userId"))) return "不能购买自己的作品";
        JsonObject auth = user.has("realName") && user.get("realName").isJsonObject() ? user.getAsJsonObject("realName") : null;
        if (auth == null || !"s".equals(Json.str(auth, "status"))) return "请先完成实名认证";
        boolean immediate = "IMMEDIATE".equals(Json.str(a, "transactionMode"));
        if (immediate ? amount != Json.num(a, "nowBid") : amount < Json.num(a, "nowBid") + bidStep(a) && !Json.arr(a, "bids").isEmpty()) return "出价不正确";
        if (!immediate && amount < Json.num(a, "startPrice")) return "出价低于起拍价";
        return null;
    }

    /** A paid bid (DELAYED raises the price, refunding the bidder it passes) or purchase (IMMEDIATE: the NFT changes hands). */
    static void applyBid(Store st, JsonObject user, String sessionNo, long amount, JsonObject order) {
        JsonObject a = bySession(st, sessionNo);
        String userId = Json.str(user, "userId");
        long now = System.currentTimeMillis();
        if (a == null || !running(a) || checkBid(user, a, amount) != null) {
            // the price moved on (or the sale ended) while this order was being paid: the money goes back
            order.addProperty("status", "FAILED");
            st.move(user, amount, "REFUND", "竞拍未成功退款", "U_BALANCE");
            return;
        }
        if ("IMMEDIATE".equals(Json.str(a, "transactionMode"))) {
            Json.arr(a, "bids").add(Json.obj("buyUserHash", userHash(userId), "buyUserNo", userId, "createTime", now, "nowBid", amount, "status", 2));
            transfer(st, a, userId, amount);
            a.addProperty("status", "2");
            return;
        }
        String previous = Json.str(a, "nowBuyUserNo");
        if (previous != null) {
            JsonObject prev = st.userById(previous);
            if (prev != null) st.move(prev, Json.num(a, "nowBid"), "REFUND", "竞拍被超越退款", "U_BALANCE");
            for (JsonObject b : Json.objects(Json.arr(a, "bids"))) b.addProperty("status", 1);
        }
        Json.arr(a, "bids").add(Json.obj("buyUserHash", userHash(userId), "buyUserNo", userId, "createTime", now, "nowBid", amount, "status", 0));
        a.addProperty("increaseRate", rate(Json.num(a, "nowBid"), amount));
        a.addProperty("nowBid", amount);
        a.addProperty("nowBuyUserNo", userId);
        a.addProperty("gmtModify", now);
        // delayed closing: a bid in the last timeLimit seconds moves the end that far out
        long limit = Json.num(a, "timeLimit") * 1000;
        if (Json.num(a, "endTime") - now < limit) a.addProperty("endTime", now + limit);
    }

    /** The NFT goes to the buyer; the seller is paid less the platform and author shares; trade and earning rows are written. */
    static void transfer(Store st, JsonObject a, String buyerId, long price) {
        long now = System.currentTimeMillis();
        String sellerId = Json.str(a, "ownerId");
        JsonObject fees = st.setting("fees");
        long platform = price * Json.num(fees, "nftPlatformProcedureRates") / 100;
        long authorShare = price * Json.num(fees, "authorRoyaltyRates") / 100;
        JsonObject seller = st.userById(sellerId);
        JsonObject author = st.userById(Json.str(a, "authorId"));
        if (seller != null) st.move(seller, price - platform - authorShare, "EARNINGS", "出售 " + Json.str(a, "name"), "U_BALANCE");
        if (author != null) st.move(author, authorShare, "EARNINGS", "版税 " + Json.str(a, "name"), "U_BALANCE");
        JsonArray trades = Json.arr(a, "trades");
        long before = trades.size() == 0 ? Json.num(a, "startPrice") : Json.num(trades.get(trades.size() - 1).getAsJsonObject(), "nowBid");
        trades.add(Json.obj("buyUserHash", userHash(buyerId), "sellerUserHash", userHash(sellerId), "createTime", now, "nowBid", price,
                "increaseRate", rate(before, price), "transactionHash", "0x" + Store.md5((Json.str(a, "auctionNo") + now).getBytes()),
                "transactionNo", trades.size() + 1));
        Json.arr(a, "earnings").add(Json.obj("nper", trades.size(), "productNo", Json.str(a, "productNo"), "productName", Json.str(a, "name"),
                "ownerId", sellerId, "ownerName", seller == null ? null : Json.str(seller, "displayName"), "ownerPhone", seller == null ? null : Json.str(seller, "phone"),
                "ownerAmount", price - platform - authorShare, "authorId", Json.str(a, "authorId"), "authorName", Json.str(a, "author"),
                "authorAmount", authorShare, "platform", "PLATFORM", "platformAmount", platform, "totalAmount", price, "settlementTime", now, "status", 1));
        a.addProperty("ownerId", buyerId);
        a.addProperty("lastOwnerTime", now);
        a.addProperty("gmtModify", now);
        a.addProperty("totalSessionNum", Json.num(a, "totalSessionNum") + 1);
        a.addProperty("totalIncreaseRate", rate(Json.num(a, "startPrice"), price));
        a.remove("nowBuyUserNo");
    }

    static String rate(long from, long to) {
        return from <= 0 ? "0.00%" : String.format("%.2f%%", (to - from) * 100.0 / from);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(a -> -Math.max(Json.num(a, "startTime"), Json.num(a, "gmtCreate"))));
        return out;
    }

    static List<JsonObject> reversed(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    static JsonArray first(List<JsonObject> rows, int n) {
        return StandInServer.array(rows.subList(0, Math.min(n, rows.size())));
    }

    static boolean contains(JsonObject o, String k, String part) {
        String v = Json.str(o, k);
        return v != null && v.toLowerCase().contains(part.toLowerCase());
    }
}
