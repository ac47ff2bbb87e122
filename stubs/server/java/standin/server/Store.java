// Stand-in for the app's server data: users, sessions, NFTs, orders, files and the rest, in memory, seeded from seed.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public final class Store {

    /** Rows by table name ("users", "auctions", "themes", ...), as loaded from seed.json and changed since. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Single settings objects of seed.json ("version", "publicity", "fees", ...). */
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** OBS objects by "bucket/key". */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private long serial = 1000;

    Store() {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the class path");
        long now = System.currentTimeMillis();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = relativeTimes(e.getValue(), null, now);
            if (v.isJsonArray()) tables.put(e.getKey(), Json.objects(v.getAsJsonArray()));
            else if (v.isJsonObject()) settings.put(e.getKey(), v.getAsJsonObject());
        }
        // the media the seed names, as plain one-colour PNGs, and the APK of the version check
        for (JsonObject f : table("files")) putObject(Json.str(f, "bucket"), Json.str(f, "key"), png(Json.str(f, "color")));
        JsonObject v = setting("version");
        byte[] apk = new byte[(int) Json.num(v, "fileSize")];
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + 7);
        putObject("download", Json.str(v, "fileName"), apk);
    }

    static byte[] png(String color) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(color == null ? "888888" : color.replace("#", ""), 16);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** seed.json writes times (keys ending in "Time", "gmtCreate", ...) as seconds from the start; here they become epoch ms. */
    private static JsonElement relativeTimes(JsonElement e, String key, long now) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(relativeTimes(x, key, now));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), relativeTimes(x.getValue(), x.getKey(), now));
            return o;
        }
        if (key != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && isTimeKey(key)) {
            long v = e.getAsLong();
            if (Math.abs(v) < 100000000000L) return new JsonPrimitive(now + v * 1000);
        }
        return e;
    }

    private static boolean isTimeKey(String k) {
        return k.endsWith("Time") || k.endsWith("TimeStamp") || k.startsWith("gmt") || k.equals("applyTime") || k.equals("time")
                || k.equals("expireDate") || k.equals("timestamp") || k.equals("registTime");
    }

    // ---- tables ----

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    public synchronized JsonObject setting(String name) {
        JsonObject o = settings.get(name);
        return o != null ? o : new JsonObject();
    }

    /** First row of the table whose key equals value, or null. */
    public synchronized JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (value.equals(Json.str(o, key))) return o;
        return null;
    }

    synchronized List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (value != null && value.equals(Json.str(o, key))) out.add(o);
        return out;
    }

    synchronized String nextNo(String prefix) {
        return prefix + System.currentTimeMillis() % 100000000L + (++serial);
    }

    synchronized long nextId() {
        return ++serial;
    }

    // ---- users, SMS codes and sessions ----

    public synchronized JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    public synchronized JsonObject userById(String userId) {
        return find("users", "userId", userId);
    }

    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        return userById(tokens.get(token));
    }

    /** Issues a 6-digit SMS code for the phone (getCodeNoAuth, getCode); the stand-in sends no SMS. */
    synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last SMS code issued for the phone, or null: what the user would read on the phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and spends the code sent to the phone. */
    synchronized boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Signs the phone's user in (registering it if new) and returns the LoginEntity fields with a new token. */
    public synchronized JsonObject signIn(String phone) {
        JsonObject u = user(phone);
        if (u == null) {
            String id = "U" + nextId();
            while (userById(id) != null) id = "U" + nextId(); // new ids never take a seed user's
            u = Json.obj("userId", id, "phone", phone, "username", phone, "displayName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "avatar", "", "registTime", System.currentTimeMillis(), "balance", 0, "tradePassword", null, "source", "app", "country", "86");
            table("users").add(u);
        }
        String token = "T" + Long.toHexString(random.nextLong()) + nextId();
        tokens.put(token, Json.str(u, "userId"));
        return loginEntity(u, token);
    }

    JsonObject loginEntity(JsonObject u, String token) {
        JsonObject auth = u.has("realName") && u.get("realName").isJsonObject() ? u.getAsJsonObject("realName") : null;
        boolean approved = auth != null && "s".equals(Json.str(auth, "status"));
        return Json.obj("token", token, "userId", Json.str(u, "userId"), "id", Json.num(u, "id"), "phone", Json.str(u, "phone"),
                "username", Json.str(u, "username"), "displayName", Json.str(u, "displayName"), "avatar", Json.str(u, "avatar"),
                "registTime", Json.num(u, "registTime"), "realNameAuth", approved, "realNameType", approved ? Json.str(auth, "type") : null,
                "tokenTimeout", false, "bucketName", setting("obs").has("bucketName") ? Json.str(setting("obs"), "bucketName") : "prod-public-res",
                "source", Json.str(u, "source"), "country", Json.str(u, "country"), "gmtCreate", String.valueOf(Json.num(u, "registTime")));
    }

    /** Ends every session of the user (account destroyed). */
    synchronized void dropSessions(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    // ---- OBS objects ----

    public synchronized byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    synchronized void putObject(String bucket, String key, byte[] bytes) {
        objects.put(bucket + "/" + key, bytes);
    }

    /** The object with this key in whichever bucket holds it (CDN-style URLs carry no bucket). */
    public synchronized byte[] objectByKey(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) if (e.getKey().endsWith("/" + key)) return e.getValue();
        return null;
    }

    /** Whether any bucket holds the key. */
    synchronized boolean hasObject(String key) {
        if (key == null || key.isEmpty()) return false;
        for (String k : objects.keySet()) if (k.endsWith("/" + key)) return true;
        return false;
    }

    static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- money ----

    synchronized long balance(JsonObject user) {
        return Json.num(user, "balance");
    }

    /** Adds (or with a negative amount takes) cents and writes a transaction-flow row. */
    synchronized void move(JsonObject user, long cents, String nature, String subject, String paymentType) {
        user.addProperty("balance", balance(user) + cents);
        if (cents > 0) user.addProperty("accumulateBalance", Json.num(user, "accumulateBalance") + cents);
        flow(user, cents, nature, subject, paymentType);
    }

    /** A transaction-flow row; the app reads its amounts in yuan and incomeType as "money came in". */
    synchronized void flow(JsonObject user, long cents, String nature, String subject, String paymentType) {
        table("transactions").add(Json.obj("transactionNo", nextNo("TX"), "userId", Json.str(user, "userId"), "amount", Math.abs(cents) / 100.0,
                "totalAmount", Math.abs(cents) / 100.0, "incomeType", cents >= 0, "transactionType", cents >= 0 ? "INCOME" : "CONSUMER",
                "transactionNature", nature, "subject", subject, "name", subject, "description", subject, "paymentType", paymentType,
                "paymentDescription", paymentType, "account", Json.str(user, "phone"), "source", "APP", "gmtCreate", System.currentTimeMillis()));
    }

    // ---- orders and payments ----

    /** A payable order; Alipay/WeChat orders stay UNPAID until markPaid. */
    synchronized JsonObject newOrder(JsonObject user, String kind, String bizId, long amount, String subject) {
        JsonObject o = Json.obj("orderNo", nextNo("ORD"), "prepareNo", nextNo("PRE"), "kind", kind, "bizId", bizId, "amount", amount,
                "subject", subject, "userId", Json.str(user, "userId"), "status", "UNPAID", "payType", null, "gmtCreate", System.currentTimeMillis());
        table("orders").add(o);
        return o;
    }

    /** The order with this orderNo (outTradeNo/dealNo) or prepareNo. */
    public synchronized JsonObject order(String no) {
        JsonObject o = find("orders", "orderNo", no);
        return o != null ? o : find("orders", "prepareNo", no);
    }

    /** A test's own call: marks the Alipay/WeChat order (orderNo or prepareNo) paid and delivers what it bought. */
    public synchronized boolean markPaid(String orderNo) {
        JsonObject o = order(orderNo);
        if (o == null || !"UNPAID".equals(Json.str(o, "status"))) return false;
        fulfil(o, Json.str(o, "payType") != null ? Json.str(o, "payType") : "alipay");
        return true;
    }

    /** Delivers a paid order: a bid or purchase, theme boxes, a top-up, a saving or notarization fee. */
    synchronized void fulfil(JsonObject o, String payType) {
        o.addProperty("status", "PAID");
        o.addProperty("payType", payType);
        o.addProperty("paidTime", System.currentTimeMillis());
        JsonObject user = userById(Json.str(o, "userId"));
        String kind = Json.str(o, "kind");
        long amount = Json.num(o, "amount");
        if ("UBQ_RECHARGE_BALANCE".equals(kind)) {
            move(user, amount, "RECHARGE", "余额充值", payType);
            return;
        }
        if (!"U_BALANCE".equals(payType)) {
            // money paid from outside shows in the flow as a purchase
            flow(user, -amount, "TRANSACTION", Json.str(o, "subject"), payType);
        }
        if ("BIDDING".equals(kind)) Market.applyBid(this, user, Json.str(o, "bizId"), amount, o);
        else if ("THEME".equals(kind)) Themes.deliver(this, user, o);
        else if ("CREATION".equals(kind)) Copyright.creationPaid(this, o);
        else if ("EVIDENCE_SAVE".equals(kind)) Copyright.packagePaid(this, o);
        else if ("PRISAZO".equals(kind)) Copyright.prisazoPaid(this, o);
    }

    // ---- auctions ----

    /** Opens auctions whose start time has come and ends those whose time is up: the highest bidder becomes the owner. */
    synchronized void settleAuctions() {
        long now = System.currentTimeMillis();
        for (JsonObject a : table("auctions")) {
            if ("0".equals(Json.str(a, "status")) && Json.num(a, "startTime") <= now) a.addProperty("status", "1");
            if ("1".equals(Json.str(a, "status")) && "DELAYED".equals(Json.str(a, "transactionMode")) && Json.num(a, "endTime") <= now) {
                String winner = Json.str(a, "nowBuyUserNo");
                if (winner != null) Market.transfer(this, a, winner, Json.num(a, "nowBid"));
                a.addProperty("status", "2");
            }
        }
    }
}
