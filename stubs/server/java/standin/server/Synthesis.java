// Stand-in for the app's API host: synthesis tasks (and the blind-box fragment "telvedex" play on the same sets): materials, picks, runs, rewards.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Synthesis {

    private Synthesis() {
    }

    static void register(StandInServer s) {
        final Store st = s.store;
        final String t = "/api/opactivity/nft/synthesize/task";
        final String x = "/api/opactivity/nft/telvedex";

        s.get(t + "/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject task : st.table("synthesisTasks")) {
                JsonObject o = Json.pick(task, "setNo", "taskNo", "name", "describe", "ruleIntroduction", "hash", "type", "displayDiagrams",
                        "totalRewardNum", "synthesizedRewardNum");
                o.addProperty("myMaterial", materials(st, c.userId(), task, false).size());
                o.addProperty("myReward", rewards(st, c.userId(), Json.str(task, "setNo")).size());
                out.add(o);
            }
            return Json.page(out, c);
        });
        s.get(t + "/mine", c -> {
            long unused = 0;
            long used = 0;
            long reward = 0;
            for (JsonObject task : st.table("synthesisTasks")) {
                unused += materials(st, c.userId(), task, false).size();
                used += materials(st, c.userId(), task, true).size();
                reward += rewards(st, c.userId(), Json.str(task, "setNo")).size();
            }
            return Json.ok(Json.obj("materialNum", unused + used, "unusedMaterialNum", unused, "usedMaterialNum", used, "rewardNum", reward,
                    "collectedRewardNum", reward, "synthesizedRewardNum", reward));
        });
        s.get(t + "/detail/{setNo}", c -> {
            JsonObject task = st.find("synthesisTasks", "setNo", c.s("setNo"));
            if (task == null) return Json.fail("130001", "合成任务不存在");
            JsonObject d = Json.pick(task, "setNo", "taskNo", "name", "describe", "ruleIntroduction", "totalRewardNum", "synthesizedRewardNum");
            JsonArray segs = segments(st, c.user, task);
            int picked = 0;
            for (JsonObject g : Json.objects(segs)) if (g.has("fragment")) picked++;
            d.add("segmentList", segs);
            d.addProperty("totalSegmentNum", segs.size());
            d.addProperty("synthesizeSegmentNum", picked);
            long unused = materials(st, c.userId(), task, false).size();
            long used = materials(st, c.userId(), task, true).size();
            long rewards = rewards(st, c.userId(), Json.str(task, "setNo")).size();
            d.add("synthesizeTaskInfo", Json.obj("materialNum", unused + used, "unusedMaterialNum", unused, "usedMaterialNum", used,
                    "rewardNum", rewards, "hasRewardedNum", rewards, "toBeRewardNum", 0, "collectedRewardNum", rewards, "synthesizedRewardNum", rewards));
            return Json.ok(d);
        });
        s.get(t + "/fragment/list", c -> Json.page(candidates(st, c.userId(), c.s("segmentNo")), c));
        s.get(x + "/fragment/list", c -> Json.page(candidates(st, c.userId(), c.s("segmentNo")), c));
        s.post(t + "/fragment/select", c -> {
            String err = select(st, c);
            return err == null ? Json.ok(true) : Json.fail("130002", err);
        });
        s.post(x + "/fragment/select", c -> {
            String err = select(st, c);
            return err == null ? Json.ok(null) : Json.fail("130002", err);
        });
        s.post(t + "/run/{setNo}", c -> {
            Object r = run(st, c.user, c.s("setNo"));
            return r instanceof String ? Json.fail("130003", (String) r) : Json.ok(r);
        });
        s.post(x + "/run", c -> {
            Object r = run(st, c.user, c.s("setNo"));
            if (r instanceof String) return Json.fail("130003", (String) r);
            JsonObject o = (JsonObject) r;
            return Json.ok(Json.obj("assetName", Json.str(o, "assetName"), "coverImg", Json.str(o, "coverImg"), "level", Json.num(o, "level"),
                    "levelName", Json.str(o, "levelName"), "name", Json.str(o, "name"), "number", Json.str(o, "number"),
                    "resourceNo", Json.str(o, "resourceNo"), "serialNum", Json.str(o, "serialNum"), "telvedexTime", Json.num(o, "synthesizeTime")));
        });
        s.get(x + "/detail/{setNo}", c -> {
            JsonObject task = st.find("synthesisTasks", "setNo", c.s("setNo"));
            if (task == null) return Json.fail("130001", "合成任务不存在");
            JsonArray segs = segments(st, c.user, task);
            int picked = 0;
            for (JsonObject g : Json.objects(segs)) {
                if (g.has("fragment")) picked++;
                // the app opens its picker only with both: the segment's fragment (its number empty
                // while none is picked) and the count of the user's pieces
                else g.add("fragment", Json.obj("fragmentNumber", ""));
                g.addProperty("fragmentNum", candidates(st, c.userId(), Json.str(g, "segmentNo")).size());
            }
            return Json.ok(Json.obj("setNo", Json.str(task, "setNo"), "segmentList", segs, "totalSegmentNum", segs.size(), "telvedexSegmentNum", picked));
        });
        s.get(x + "/record/mine", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : Market.reversed(st.where("synthesisRecords", "userId", c.userId()))) {
                if (c.s("setNo") != null && !Json.eq(r, "setNo", c.s("setNo"))) continue;
                JsonObject o = Json.pick(r, "assetName", "coverImg", "level", "levelName", "name", "number", "resourceNo", "serialNum", "themeKey", "type");
                o.addProperty("telvedexTime", Json.num(r, "synthesizeTime"));
                out.add(o);
            }
            return Json.page(out, c);
        });
        s.get(t + "/material/copies/{setNo}", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : st.where("synthesisRecords", "userId", c.userId()))
                if (Json.eq(r, "setNo", c.s("setNo"))) out.add(Json.obj("name", "第" + Json.str(r, "number") + "次合成", "number", Json.num(r, "number")));
            return Json.ok(out);
        });
        s.get(t + "/material/list", c -> materialPage(st, c, "materialStatus"));
        s.get(t + "/myMaterial/list", c -> materialPage(st, c, "materialStatus"));
        s.get(t + "/reward/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            // rewards are given at the run, so none waits to be given
            if (!"TO_BE_REWARD".equals(c.s("status"))) for (JsonObject a : rewards(st, c.userId(), c.s("setNo"))) out.add(reward(a));
            return Json.page(out, c);
        });
        s.get(t + "/myReward/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : rewards(st, c.userId(), c.s("setNo"))) out.add(reward(a));
            return Json.page(out, c);
        });
    }

    static JsonObject reward(JsonObject a) {
        JsonObject o = Market.item(a);
        o.addProperty("authorPenName", Json.str(a, "author"));
        o.addProperty("status", "REWARDED");
        return o;
    }

    static Object materialPage(Store st, StandInServer.Call c, String key) {
        JsonObject task = st.find("synthesisTasks", "setNo", c.s("setNo"));
        String status = c.s("status", "UNUSED");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> tasks = task != null ? Collections.singletonList(task) : st.table("synthesisTasks");
        for (JsonObject tk : tasks) {
            for (JsonObject a : materials(st, c.userId(), tk, "USED".equals(status))) {
                if (c.s("number") != null && !c.s("number").isEmpty() && !Json.eq(a, "usedInRun", c.s("number"))) continue;
                JsonObject o = Market.item(a);
                o.addProperty("authorPenName", Json.str(a, "author"));
                o.addProperty(key, status);
                out.add(o);
            }
        }
        return Json.page(out, c);
    }

    /** The user's copies that fit a segment of the task: unused (still theirs) or used up in a run. */
    static List<JsonObject> materials(Store st, String userId, JsonObject task, boolean used) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Json.objects(Json.arr(task, "segments"))) {
            for (JsonObject a : st.where("auctions", "segmentNo", Json.str(g, "segmentNo"))) {
                if (!Json.eq(a, "ownerId", userId)) continue;
                if ("5".equals(Json.str(a, "status")) == used) out.add(a);
            }
        }
        return out;
    }

    static List<JsonObject> rewards(Store st, String userId, String setNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("auctions", "ownerId", userId)) {
            if (a.has("rewardOf") && (setNo == null || Json.eq(a, "rewardOf", setNo))) out.add(a);
        }
        return out;
    }

    /** Unused copies the user can pick for the segment. */
    static List<JsonObject> candidates(Store st, String userId, String segmentNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.where("auctions", "segmentNo", segmentNo)) {
            if (!Json.eq(a, "ownerId", userId) || "5".equals(Json.str(a, "status")) || Market.running(a)) continue;
            out.add(fragment(a));
        }
        return out;
    }

    static JsonObject fragment(JsonObject a) {
        return Json.obj("coverImg", Json.str(a, "coverImg"), "fragmentName", Json.str(a, "fragmentName"), "fragmentNo", Json.str(a, "auctionNo"),
                "fragmentNumber", Json.str(a, "fragmentNumber"), "level", Json.num(a, "level"), "levelName", Json.str(a, "levelName"),
                "serialNum", Json.str(a, "serialNum"));
    }

    /** The task's segments with the user's pick, when the pick is still theirs and unused. */
    static JsonArray segments(Store st, JsonObject user, JsonObject task) {
        JsonObject picks = Json.child(Json.child(user, "synthesisPicks"), Json.str(task, "setNo"));
        JsonArray out = new JsonArray();
        for (JsonObject g : Json.objects(Json.arr(task, "segments"))) {
            JsonObject o = Json.pick(g, "segmentNo", "segmentName", "coverImg", "level", "levelName", "fragmentNum");
            JsonObject a = st.find("auctions", "auctionNo", Json.str(picks, Json.str(g, "segmentNo")));
            if (a != null && Json.eq(a, "ownerId", Json.str(user, "userId")) && !"5".equals(Json.str(a, "status"))) o.add("fragment", fragment(a));
            out.add(o);
        }
        return out;
    }

    static String select(Store st, StandInServer.Call c) {
        String segmentNo = c.s("segmentNo");
        JsonObject a = st.find("auctions", "auctionNo", c.s("fragmentNo"));
        if (a == null || !Json.eq(a, "ownerId", c.userId()) || !Json.eq(a, "segmentNo", segmentNo) || "5".equals(Json.str(a, "status")))
            return "碎片不可用";
        for (JsonObject task : st.table("synthesisTasks")) {
            for (JsonObject g : Json.objects(Json.arr(task, "segments"))) {
                if (Json.eq(g, "segmentNo", segmentNo)) {
                    Json.child(Json.child(c.user, "synthesisPicks"), Json.str(task, "setNo")).addProperty(segmentNo, Json.str(a, "auctionNo"));
                    return null;
                }
            }
        }
        return "碎片不属于任何合成任务";
    }

    /** Uses up the picked copies (one per segment) and gives the task's reward NFT; the result, or why not. */
    static Object run(Store st, JsonObject user, String setNo) {
        JsonObject task = st.find("synthesisTasks", "setNo", setNo);
        if (task == null) return "合成任务不存在";
        if (Json.num(task, "synthesizedRewardNum") >= Json.num(task, "totalRewardNum")) return "奖励已发完";
        Map<String, JsonObject> picked = new LinkedHashMap<>();
        for (JsonObject g : Json.objects(segments(st, user, task))) {
            if (!g.has("fragment")) return "请先为每个部分选择碎片";
            picked.put(Json.str(g, "segmentNo"), st.find("auctions", "auctionNo", Json.str(g.getAsJsonObject("fragment"), "fragmentNo")));
        }
        long now = System.currentTimeMillis();
        long n = Json.num(task, "synthesizedRewardNum") + 1;
        task.addProperty("synthesizedRewardNum", n);
        for (JsonObject a : picked.values()) {
            a.addProperty("status", "5");
            a.addProperty("usedInRun", n);
        }
        Json.child(user, "synthesisPicks").remove(setNo);
        JsonObject r = Json.child(task, "reward").deepCopy();
        String serial = Json.str(task, "taskNo") + "#" + n;
        r.addProperty("auctionNo", st.nextNo("A"));
        r.addProperty("productNo", st.nextNo("P"));
        r.addProperty("sessionNo", st.nextNo("S"));
        r.addProperty("serialNum", serial);
        r.addProperty("status", "2");
        r.addProperty("ownerId", Json.str(user, "userId"));
        r.addProperty("lastOwnerTime", now);
        r.addProperty("gmtCreate", now);
        r.addProperty("rewardOf", setNo);
        r.addProperty("transactionMode", "IMMEDIATE");
        st.table("auctions").add(r);
        JsonObject rec = Json.obj("userId", Json.str(user, "userId"), "setNo", setNo, "number", String.valueOf(n), "assetName", Json.str(r, "name"),
                "name", Json.str(r, "name"), "coverImg", Json.str(r, "coverImg"), "level", Json.num(r, "level"), "levelName", Json.str(r, "levelName"),
                "serialNum", serial, "resourceNo", Json.str(r, "productNo"), "auctionNo", Json.str(r, "auctionNo"), "productNo", Json.str(r, "productNo"),
                "themeKey", Json.str(r, "themeKey"), "hash", "0x" + Store.md5(serial.getBytes()), "synthesizeTime", now, "taskType", Json.str(task, "type"),
                "type", Json.str(task, "type"));
        st.table("synthesisRecords").add(rec);
        return rec;
    }
}
