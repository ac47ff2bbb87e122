// Stand-in for the app's API host: sign-in, account, real-name, trade password, bindings, wallet, payments, messages, settings.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    private Api() {
    }

    static void register(StandInServer s) {
        final Store st = s.store;

        // ---- start-up and sign-in (no token) ----
        s.open("GET", "/api/opubq/system/app", c -> {
            JsonObject v = st.setting("version").deepCopy();
            v.addProperty("filePath", c.baseUrl() + "/download/" + Json.str(v, "fileName"));
            return Json.ok(v);
        });
        s.open("GET", "/api/opuser/getCodeNoAuth", c -> {
            String phone = c.s("target");
            if (phone == null || !phone.matches("1\\d{10}")) return Json.fail("010100", "手机号格式不正确");
            st.issueSmsCode(phone);
            return Json.ok(null);
        });
        s.open("POST", "/api/opuser/signUpOrLogin", c -> {
            JsonObject subject = Json.child(c.body, "userSubject");
            String phone = Json.str(subject, "phone");
            if (phone == null || !st.useSmsCode(phone, Json.str(subject, "oncePassword"))) return Json.fail("010101", "验证码错误或已过期");
            return Json.ok(st.signIn(phone));
        });
        s.get("/api/opuser/checkToken", c -> Json.ok(st.loginEntity(c.user, c.header("token"))));
        s.post("/api/opuser/accountDestroy", c -> {
            if (!st.useSmsCode(Json.str(c.user, "phone"), c.s("code"))) return Json.fail("010101", "验证码错误或已过期");
            st.table("users").remove(c.user);
            st.dropSessions(c.userId());
            return Json.ok(null);
        });

        // ---- real-name authentication ----
        // a user who never applied gets the server's "no real-name authentication" code, which the app turns into its prompt
        s.get("/api/opuser/realNameAuth", c -> c.user.has("realName") && c.user.get("realName").isJsonObject() ? Json.ok(c.user.get("realName"))
                : Json.fail("010035", "未实名认证"));
        s.post("/api/opuser/realNameApprove", c -> realNameApprove(st, c));
        s.put("/api/opuser/realNameApprove", c -> realNameApprove(st, c));

        // ---- trade password ----
        s.get("/api/opclearing/account/getCode", c -> {
            st.issueSmsCode(Json.str(c.user, "phone"));
            return Json.ok(null);
        });
        s.get("/api/opuser/tradePasswordStatus", c -> Json.ok(Json.str(c.user, "tradePassword") != null));
        s.get("/api/opuser/verifyTradePassword", c -> Json.ok(checkPassword(c.user, c.s("tradePassword"))));
        s.post("/api/opuser/validateCode", c -> {
            String pw = c.s("tradePassword");
            if (pw == null || pw.isEmpty() || !pw.equals(c.s("confirmPassword"))) return Json.fail("020001", "两次输入的密码不一致");
            if (!st.useSmsCode(Json.str(c.user, "phone"), c.s("oncePassword"))) return Json.fail("010101", "验证码错误或已过期");
            c.user.addProperty("tradePassword", pw);
            return Json.ok(true);
        });

        // ---- third-party (Alipay) binding ----
        s.post("/api/opuser/thirdViewByPlatform", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Json.objects(Json.arr(c.user, "bindings")))
                if (c.s("thirdPlatform") == null || Json.eq(b, "thirdPlatform", c.s("thirdPlatform"))) out.add(b);
            return Json.ok(StandInServer.array(out));
        });
        s.post("/api/opuser/commitBindingThird", c -> {
            String code = c.s("authorizationCode");
            if (code == null || code.isEmpty()) return Json.fail("030001", "授权码为空");
            String platform = c.s("thirdPlatform", "ALI_PAY_APP");
            JsonArray bindings = Json.arr(c.user, "bindings");
            for (JsonObject b : Json.objects(bindings)) if (Json.eq(b, "thirdPlatform", platform)) bindings.remove(b);
            bindings.add(Json.obj("bindNo", st.nextNo("BIND"), "thirdPlatform", platform, "thirdPlatformStr", "支付宝",
                    "appAccountNo", Json.str(c.user, "userId"), "thirdUniqueNo", "2088" + Math.abs(code.hashCode()), "bindSuccess", "1",
                    "authResponse", code, "mobile", Json.str(c.user, "phone"), "email", null));
            return Json.ok(null);
        });
        s.get("/api/opuser/unBindingThird/{bindNo}", c -> {
            JsonArray bindings = Json.arr(c.user, "bindings");
            for (JsonObject b : Json.objects(bindings)) {
                if (Json.eq(b, "bindNo", c.s("bindNo"))) {
                    bindings.remove(b);
                    return Json.ok(null);
                }
            }
            return Json.fail("030002", "绑定不存在");
        });

        // ---- wallet ----
        s.get("/api/opuser/userWallet/userWalletCenter", c -> {
            long count = 0;
            long value = 0;
            for (JsonObject a : st.where("auctions", "ownerId", c.userId())) {
                count++;
                value += Json.num(a, "nowBid");
            }
            int coupons = 0;
            for (JsonObject v : st.where("vouchers", "buyerId", c.userId())) if (Json.eq(v, "status", "UN_USED")) coupons++;
            JsonArray wallets = new JsonArray();
            wallets.add(Json.obj("currencyKind", "U_BALANCE", "balance", st.balance(c.user), "lockBalance", Json.num(c.user, "lockBalance"),
                    "accumulateBalance", Json.num(c.user, "accumulateBalance"), "exemptionNum", 0));
            return Json.ok(Json.obj("chainWalletVO", Json.obj("productCount", count, "productCountValue", value), "accountWalletVOS", wallets,
                    "bankcardVOS", new JsonArray(), "couponNum", coupons));
        });
        // the U-coin account (U_BALANCE) and the space the user's works and evidence take, in KB
        s.get("/api/opclearing/account/getAccountUCoin", c -> Json.ok(Json.obj("id", Json.num(c.user, "id"), "userId", c.userId(),
                "balance", st.balance(c.user), "lockBalance", Json.num(c.user, "lockBalance"), "gmtCreate", String.valueOf(Json.num(c.user, "registTime")))));
        s.get("/api/opservcenter/opsc/obsFile/getUsedSpace", c -> {
            long bytes = 0;
            for (JsonObject cr : st.where("creations", "userId", c.userId())) bytes += Json.num(cr, "fileSize");
            for (JsonObject p : st.where("packages", "userId", c.userId())) {
                for (JsonObject e : Json.objects(Json.arr(p, "evidenceVOList"))) bytes += Json.num(e, "size");
            }
            return Json.ok(bytes / 1024.0);
        });
        s.get("/api/opuser/getProductInfo", c -> {
            int count = 0;
            int boxes = 0;
            long value = 0;
            for (JsonObject a : st.where("auctions", "ownerId", c.userId())) {
                if (Json.bool(a, "isPelnoVel") && !"1".equals(Json.str(a, "pelnoVelStatus"))) boxes++;
                else count++;
                value += Json.num(a, "nowBid");
            }
            return Json.ok(Json.obj("productCount", count, "productCountValue", value, "pelnoVelCount", boxes,
                    "gmtCreate", Json.num(c.user, "registTime"), "walletAddress", walletAddress(c.user)));
        });
        s.post("/api/opclearing/account/pageTransactionFlowByAppV2", c -> {
            List<JsonObject> rows = new ArrayList<>();
            long end = c.n("endTime", 0);
            String nature = c.s("transactionNature");
            String type = c.s("transactionType");
            for (JsonObject t : st.where("transactions", "userId", c.userId())) {
                if (end > 0 && Json.num(t, "gmtCreate") > end) continue;
                if (nature != null && !Json.eq(t, "transactionNature", nature) && !Json.eq(t, "paymentType", nature)) continue;
                if (type != null && !Json.eq(t, "transactionType", type)) continue;
                rows.add(0, t);
            }
            JsonObject page = Json.page(rows, c);
            page.add("data", byMonth(Json.objects(page.getAsJsonArray("data")), "gmtCreate", "transactionVOS"));
            return page;
        });
        s.post("/api/opuser/userCardBag/pageUserCoupons", c -> {
            List<JsonObject> rows = new ArrayList<>();
            String status = c.s("couponStatusEnum");
            String scene = c.s("couponAllowSceneEnum");
            // a theme order asks with its theme key: the theme-sale (NFT_BUYER) vouchers apply to it
            boolean themeSale = scene != null && st.find("themes", "themeKey", scene) != null;
            long now = System.currentTimeMillis();
            for (JsonObject v : st.where("vouchers", "buyerId", c.userId())) {
                if (Json.eq(v, "status", "UN_USED") && Json.num(v, "expiredTimeStamp") < now) v.addProperty("status", "EXPIRED");
                // the "used" list also shows expired vouchers
                boolean shown = status == null || Json.eq(v, "status", status) || ("USED".equals(status) && Json.eq(v, "status", "EXPIRED"));
                if (!shown) continue;
                if (scene != null && !Json.eq(v, "allowScene", scene) && !Json.eq(v, "allowScene", "ALL")
                        && !(themeSale && Json.eq(v, "allowScene", "NFT_BUYER"))) continue;
                rows.add(0, v);
            }
            return Json.page(rows, c);
        });

        // ---- withdrawal ----
        s.post("/api/opservcenter/extractCashToThird", c -> {
            long amount = c.n("balance", 0);
            JsonObject bind = null;
            for (JsonObject b : Json.objects(Json.arr(c.user, "bindings"))) if (Json.eq(b, "bindNo", c.s("bindNo"))) bind = b;
            if (bind == null) return Json.fail("030002", "请先绑定支付宝");
            long min = Json.num(st.setting("publicity"), "minWithDrawUbq");
            if (amount <= 0 || amount < min) return Json.fail("040001", "提现金额低于最低限额");
            if (amount > st.balance(c.user)) return Json.fail("040002", "余额不足");
            st.move(c.user, -amount, "WITHDRAW", "余额提现", "alipay");
            c.user.addProperty("lockBalance", Json.num(c.user, "lockBalance") + amount);
            JsonObject w = Json.obj("bizId", st.nextNo("WD"), "userId", c.userId(), "balance", amount, "actualBalance", c.n("actualBalance", amount),
                    "auditStatus", "INITIAL", "bizType", "WITHDRAW", "bizTypeDescribe", "提现到支付宝", "createTime", System.currentTimeMillis(),
                    "modifyTime", System.currentTimeMillis(), "payee", Json.str(bind, "thirdUniqueNo"), "payeePhone", Json.str(c.user, "phone"),
                    "paymentPlatform", "支付宝", "userName", Json.str(c.user, "displayName"), "userPhone", Json.str(c.user, "phone"),
                    "sourceDescribe", "余额", "withDrawDescribe", "提现到支付宝");
            st.table("withdraws").add(w);
            return Json.ok(Json.str(w, "bizId"));
        });
        s.post("/api/opservcenter/listWithdrawsByUbqApp", c -> {
            List<JsonObject> rows = new ArrayList<>();
            long end = c.n("endTime", 0);
            for (JsonObject w : st.where("withdraws", "userId", c.userId())) {
                if (end > 0 && Json.num(w, "createTime") > end) continue;
                rows.add(0, w);
            }
            JsonObject page = Json.page(rows, c);
            page.add("data", byMonth(Json.objects(page.getAsJsonArray("data")), "createTime", "withdrawsVOS"));
            return page;
        });
        s.get("/api/opservcenter/getWithdrawsDetailByUbq", c -> {
            JsonObject w = st.find("withdraws", "bizId", c.s("bizId"));
            return w == null || !Json.eq(w, "userId", c.userId()) ? Json.fail("040003", "提现记录不存在") : Json.ok(w);
        });

        // ---- payment orders (Alipay / WeChat stay unpaid until Store.markPaid) ----
        s.post("/api/opclearing/alipayV2/appPaySign", c -> {
            JsonObject o = payable(st, c);
            if (o == null) return Json.fail("050001", "预支付单不存在");
            o.addProperty("payType", "alipay");
            // The string has no sign, sign_type, timestamp or biz_content. A real Alipay app-pay
            // order string carries all of these, with out_trade_no, total_amount and subject
            // inside biz_content.
            String info = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + Json.str(o, "orderNo") + "&total_amount="
                    + String.format("%.2f", Json.num(o, "amount") / 100.0) + "&subject=" + Json.str(o, "subject");
            return Json.ok(Json.obj("body", info, "orderNo", Json.str(o, "orderNo")));
        });
        s.post("/api/opclearing/wxPayV2/unifiedOrder", c -> {
            JsonObject o = payable(st, c);
            if (o == null) return Json.fail("050001", "预支付单不存在");
            o.addProperty("payType", "wechat");
            // paySign here digests only the order number, whereas WeChat Pay signs appid,
            // partnerid, prepayid, package, noncestr and timestamp together.
            return Json.ok(Json.obj("appId", "stand-in", "mchId", "0000000000", "prepayId", "wx" + Json.str(o, "orderNo"),
                    "nonceStr", Long.toHexString(st.nextId() * 7919), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "packageValue", "Sign=WXPay", "paySign", Store.md5(Json.str(o, "orderNo").getBytes()), "orderNo", Json.str(o, "orderNo")));
        });

        // ---- messages ----
        s.get("/api/opservcenter/opsc/message/list", c -> {
            List<JsonObject> rows = new ArrayList<>(st.where("messages", "userId", c.userId()));
            Collections.reverse(rows);
            return Json.page(rows, c);
        });
        s.get("/api/opservcenter/opsc/message/count", c -> Json.ok(st.where("messages", "userId", c.userId()).size()));
        s.post("/api/opservcenter/opsc/message/mark", c -> {
            // an empty body marks all of the user's messages read, an "id" just that one
            String id = c.s("id");
            for (JsonObject m : st.where("messages", "userId", c.userId())) if (id == null || Json.eq(m, "id", id)) m.addProperty("readStatus", 1);
            return Json.ok(null);
        });

        // ---- settings and files ----
        s.open("GET", "/superdiamond/preview/ibmarket/publicity/{evn}", c -> st.setting("publicity"));
        s.get("/api/opubq/admin/getAccountingRules", c -> Json.ok(st.setting("fees")));
        s.get("/api/opservcenter/opsc/obsFile/generateQuantitativeFileHash/1", c -> {
            JsonArray keys = new JsonArray();
            keys.add("obs_" + Store.md5((c.userId() + st.nextId() + System.nanoTime()).getBytes()));
            return Json.ok(keys);
        });
    }

    /** Approves when the name, the number and the photos (already in OBS) are there; otherwise refuses with the reason. */
    private static Object realNameApprove(Store st, StandInServer.Call c) {
        String type = c.s("type", "p");
        boolean company = !"p".equals(type);
        String name = company ? c.s("companyName") : c.s("personName");
        String number = company ? c.s("companyNumber") : c.s("personNumber");
        // a company sends its licence as companyCertificate and the legal person's ID card as certificateMain/Attach
        String main = company ? c.s("companyCertificate") : c.s("certificateMain");
        String attach = c.s("certificateAttach");
        String reason = null;
        if (name == null || name.isEmpty() || number == null || number.isEmpty()) reason = "证件信息不完整";
        else if (!st.hasObject(main) || !st.hasObject(c.s("certificateMain")) || !st.hasObject(attach)) reason = "证件照片未上传";
        JsonObject auth = Json.obj("id", st.nextId(), "userId", c.userId(), "type", type, "name", name, "certificateNo", number,
                "certificateMain", main, "certificateAttach", attach, "certificateHand", null, "address", null,
                "status", reason == null ? "s" : "f", "refuseReason", reason, "authId", st.nextNo("AUTH"),
                "gmtCreate", String.valueOf(System.currentTimeMillis()), "gmtModify", String.valueOf(System.currentTimeMillis()));
        if (company) {
            auth.add("otherData", Json.obj("applicantName", c.s("personName"), "applicantIdCard", c.s("personNumber"),
                    "applicantCertificateMain", c.s("certificateMain"), "applicantCertificateAttach", attach,
                    "companyIntroduce", c.s("companyIntroduce")));
        }
        c.user.add("realName", auth);
        return reason == null ? Json.ok(null) : Json.fail("060001", reason);
    }

    /** The trade password as the app sends it (already digested) against the one it set. */
    static boolean checkPassword(JsonObject user, String given) {
        String pw = Json.str(user, "tradePassword");
        return pw != null && pw.equals(given);
    }

    static String walletAddress(JsonObject user) {
        return "0x" + Store.md5(("wallet" + Json.str(user, "userId")).getBytes());
    }

    /** The unpaid order named by prepareNo, or for a top-up a new one. */
    private static JsonObject payable(Store st, StandInServer.Call c) {
        String prepareNo = c.s("prepareNo");
        if ("UBQ_RECHARGE_BALANCE".equals(c.s("scene")) && (prepareNo == null || st.order(prepareNo) == null)) {
            long amount = c.n("totalAmount", 0);
            return amount > 0 ? st.newOrder(c.user, "UBQ_RECHARGE_BALANCE", null, amount, c.s("subject", "余额充值")) : null;
        }
        JsonObject o = st.order(prepareNo);
        return o != null && Json.eq(o, "userId", c.userId()) && Json.eq(o, "status", "UNPAID") ? o : null;
    }

    /** Groups rows by month into {date, <listKey>: [...]}, newest first. */
    static JsonArray byMonth(List<JsonObject> rows, String timeKey, String listKey) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
        for (JsonObject r : rows) {
            String month = f.format(new Date(Json.num(r, timeKey)));
            r.addProperty("yearMonth", month);
            if (!groups.containsKey(month)) groups.put(month, new JsonArray());
            groups.get(month).add(r);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) out.add(Json.obj("date", g.getKey(), listKey, g.getValue()));
        return out;
    }
}
