// Stand-in for the app's API host: copyright saving (creations), KTV evidence packages and notarization (prisazo) orders.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Copyright {

    private Copyright() {
    }

    /** Prisazo order status codes (PrisazoStatusEnum) and the package status each shows as. */
    static final int PRE = 0;
    static final int INITIAL = 1;
    static final int REFUSED = 2;
    static final int PAYING = 4;
    static final int CERTIFICATE = 5;
    static final String[] PACKAGE_STATUS = {"PRE_PRISAZO", "PRE_AUDIT", "REFUSED", "PRE_AUDIT", "PAYING", "CERTIFICATE", "NOTARIZED"};

    static void register(StandInServer s) {
        final Store st = s.store;

        // ---- creations (copyright saving) ----
        s.post("/api/opservcenter/opsc/creation/upload", c -> {
            String sample = c.s("sample");
            if (c.s("creationName") == null || c.s("creationName").isEmpty()) return Json.fail("100001", "请填写作品名称");
            long now = System.currentTimeMillis();
            JsonObject fees = st.setting("fees");
            long fee = Json.bool(fees, "evidenceAppOpen") ? Json.num(fees, "evidenceAppDiscountFee") : Json.num(fees, "evidenceAppFee");
            JsonObject cr = Json.obj("creationId", st.nextNo("CR"), "evidenceId", st.nextNo("EV"), "unionId", st.nextNo("UN"), "userId", c.userId(),
                    "appKey", "app", "creationName", c.s("creationName"), "creationType", c.s("creationType", "OTHER"), "author", c.s("author"),
                    "introduce", c.s("introduce"), "creationRight", c.s("creationRight"), "evidenceHash", c.s("evidenceHash"), "sample", sample,
                    "surfacePlot", c.s("surfacePlot"), "evidenceStatus", "d", "gmtCreate", String.valueOf(now), "gmtModify", String.valueOf(now),
                    "attributes", Json.obj("resourceFileName", Json.str(Json.child(c.body, "attributes"), "resourceFileName"),
                            "sampleFileName", c.s("sampleFileName"), "sampleFileSize", c.s("sampleFileSize")),
                    "copyrightOwnerName", c.s("author"), "nickName", Json.str(c.user, "displayName"),
                    "avatar", Json.str(c.user, "avatar"), "suffix", suffix(c.s("sampleFileName")), "fileSize", c.n("sampleFileSize", 0));
            st.table("creations").add(cr);
            JsonObject o = st.newOrder(c.user, "CREATION", Json.str(cr, "evidenceId"), fee, "作品存证");
            if (fee == 0) st.fulfil(o, "U_BALANCE");
            return Json.ok(Json.obj("creationId", Json.str(cr, "creationId"), "evidenceId", Json.str(cr, "evidenceId"), "unionId", Json.str(cr, "unionId"),
                    "prepareNo", Json.str(o, "prepareNo"), "totalAmount", fee));
        });
        s.get("/api/opubq/evidenceApi/listEvidenceApp", c -> {
            List<JsonObject> out = new ArrayList<>();
            String type = c.s("creationType");
            String status = c.s("evidenceStatus");
            for (JsonObject cr : Market.reversed(st.where("creations", "userId", c.userId()))) {
                if (type != null && !type.isEmpty() && !"ALL".equals(type) && !Json.eq(cr, "creationType", type)) continue;
                if (status != null && !status.isEmpty() && !"all".equals(status) && !Json.eq(cr, "evidenceStatus", status)) continue;
                out.add(cr);
            }
            return Json.page(out, c);
        });
        s.get("/api/opservcenter/opsc/evidence/mydetails", c -> {
            JsonObject cr = st.find("creations", "evidenceId", c.s("evidenceId"));
            return cr == null || !Json.eq(cr, "userId", c.userId()) ? Json.fail("100002", "存证不存在") : Json.ok(cr);
        });
        s.open("GET", "/api/ubqapi/card/certificate/{evidenceId}", c -> {
            JsonObject cr = st.find("creations", "evidenceId", c.s("evidenceId").replace(".jpg", ""));
            return cr == null || !"s".equals(Json.str(cr, "evidenceStatus")) ? Hosts.obsError(404, "NoSuchKey") : card(st, "3a6ea5");
        });
        s.open("GET", "/api/ubqapi/card/{uploadId}", c -> {
            String id = c.s("uploadId").replace(".jpg", "");
            return evidence(st, null, id) == null ? Hosts.obsError(404, "NoSuchKey") : card(st, "5a8f3c");
        });

        // ---- KTV evidence packages ----
        s.get("/api/opubq/evidencePackage/list", c -> {
            String tab = c.s("evidenceStatus", "PRE_EVIDENCE_SAVE");
            String sub = c.s("evidenceType");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Market.reversed(st.where("packages", "userId", c.userId()))) {
                if (c.s("scene") != null && !Json.eq(p, "scene", c.s("scene"))) continue;
                boolean saved = Json.eq(p, "saveEvidenceStatus", "EVIDENCE_SAVED");
                String ix = Json.str(p, "ixbelioStatus");
                boolean shown = tab.startsWith("EVIDENCE_") ? Json.eq(p, "saveEvidenceStatus", tab)
                        : "PRE_EVIDENCE_SAVE".equals(tab) ? !saved
                        : "NOTARIZED".equals(tab) ? "NOTARIZED".equals(ix)
                        : saved && !"NOTARIZED".equals(ix) && (sub == null || sub.isEmpty() || sub.equals(ix));
                if (!shown) continue;
                JsonObject o = Json.pick(p, "prisazoId", "packageNo", "name", "ixbelioStatus", "saveEvidenceStatus", "gmtCreate",
                        "ntarizationTime", "saveEvidenceTime");
                o.addProperty("expireDate", daysLeft(p));
                out.add(o);
            }
            return Json.page(out, c);
        });
        s.post("/api/opubq/evidencePackage/add", c -> {
            String name = c.s("name");
            if (name == null || name.trim().isEmpty()) return Json.fail("110001", "请填写证据包名称");
            long now = System.currentTimeMillis();
            JsonObject p = Json.obj("packageNo", st.nextNo("PK"), "name", name.trim(), "scene", c.s("scene", "KTV_VIOLATE_RIGHTS"),
                    "userId", c.userId(), "saveEvidenceStatus", "EVIDENCE_UNSAVED", "ixbelioStatus", "UN_PRISAZO", "gmtCreate", now,
                    "expireDate", String.valueOf(now + 365L * 24 * 3600 * 1000), "evidenceVOList", new JsonArray());
            st.table("packages").add(p);
            return Json.ok(Json.str(p, "packageNo"));
        });
        s.get("/api/opubq/evidencePackage/detail", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            if (p == null) return Json.fail("110002", "证据包不存在");
            JsonObject d = Json.pick(p, "name", "packageNo", "ixbelioStatus", "saveEvidenceStatus", "prisazoId", "refusedReason");
            d.addProperty("expireDate", daysLeft(p));
            JsonArray files = new JsonArray();
            for (JsonObject f : Json.objects(Json.arr(p, "evidenceVOList"))) {
                JsonObject x = f.deepCopy();
                x.addProperty("obsAccessUrl", c.baseUrl() + "/" + Json.str(f, "bucketName") + "/" + Json.str(f, "path"));
                files.add(x);
            }
            d.add("evidenceVOList", files);
            return Json.ok(d);
        });
        s.post("/api/oppreservation/upload/evidence", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            if (p == null) return Json.fail("110002", "证据包不存在");
            if (!Json.eq(p, "saveEvidenceStatus", "EVIDENCE_UNSAVED") && !Json.eq(p, "saveEvidenceStatus", "EVIDENCE_SAVE_FAILED"))
                return Json.fail("110003", "证据包已提交存证");
            String bucket = c.s("bucketName");
            byte[] file = bucket == null ? null : st.object(bucket, c.s("path"));
            if (file == null) return Json.fail("110004", "文件未上传");
            // the app resubmits uploaded files until a submit is confirmed: the same object counts once
            for (JsonObject old : Json.objects(Json.arr(p, "evidenceVOList"))) if (Json.eq(old, "path", c.s("path"))) return Json.ok(null);
            JsonObject e = Json.obj("uploadId", st.nextNo("UPL"), "evidenceSite", c.s("evidenceSite"), "path", c.s("path"), "bucketName", bucket,
                    "size", file.length, "format", c.s("format"), "fileType", c.s("fileType"), "fileName", c.s("fileName"), "duration", c.n("duration", 0),
                    "fileHash", c.s("fileHash"), "fileFingerprint", Store.md5(file), "address", c.s("address"), "latitude", c.s("latitude"),
                    "longitude", c.s("longitude"), "pixel", c.s("pixel"), "device", c.s("device"), "uploadTime", System.currentTimeMillis());
            Json.arr(p, "evidenceVOList").add(e);
            return Json.ok(null);
        });
        s.post("/api/opubq/evidencePackage/evidence/delete", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            JsonObject e = evidence(st, p, c.s("uploadId"));
            if (e == null) return Json.fail("110005", "证据不存在");
            Json.arr(p, "evidenceVOList").remove(e);
            return Json.ok(null);
        });
        s.put("/api/opubq/evidencePackage/evidence/updateName", c -> {
            JsonObject e = evidence(st, pkg(st, c, c.s("packageNo")), c.s("uploadId"));
            if (e == null) return Json.fail("110005", "证据不存在");
            if (c.s("name") == null || c.s("name").trim().isEmpty()) return Json.fail("110006", "名称不能为空");
            e.addProperty("fileName", c.s("name").trim());
            return Json.ok(null);
        });
        s.delete("/api/opubq/evidencePackage/delete/{packageNo}", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            if (p == null) return Json.fail("110002", "证据包不存在");
            if (!Json.eq(p, "ixbelioStatus", "UN_PRISAZO")) return Json.fail("110007", "公证中的证据包不能删除");
            st.table("packages").remove(p);
            return Json.ok(null);
        });
        s.get("/api/opubq/evidencePackage/evidenceDetail", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            JsonObject e = evidence(st, p, c.s("uploadId"));
            if (e == null) return Json.fail("110005", "证据不存在");
            JsonObject d = Json.pick(e, "uploadId", "fileName", "path", "size", "format", "fileType", "fileFingerprint", "address", "uploadTime");
            d.addProperty("applyName", Json.str(c.user, "displayName"));
            d.addProperty("sn", Store.md5((Json.str(e, "uploadId") + "sn").getBytes()).substring(0, 20));
            d.addProperty("certificateIssuanceTime", Json.num(p, "saveEvidenceTime"));
            return Json.ok(d);
        });
        s.get("/api/opubq/evidencePackage/saveEvidence/feeDetails", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            if (p == null) return Json.fail("110002", "证据包不存在");
            int n = Json.arr(p, "evidenceVOList").size();
            if (n == 0) return Json.fail("110008", "证据包里还没有证据");
            JsonObject fees = st.setting("fees");
            long fee = Json.num(fees, "infringementKTVDiscountFee");
            JsonObject o = openOrder(st, c.user, "EVIDENCE_SAVE", Json.str(p, "packageNo"), fee, "KTV侵权取证");
            return Json.ok(Json.obj("balance", st.balance(c.user), "discountPrice", fee, "originPrice", Json.num(fees, "infringementKTVFee"),
                    "isShowOriginPrice", Json.num(fees, "infringementKTVFee") != fee, "merchant", "PLATFORM", "prepareNo", Json.str(o, "prepareNo"),
                    "saveEvidenceNum", n, "saveEvidenceType", "KTV_VIOLATE_RIGHTS_OBTAIN_EVIDENCE", "ucoinFee", fee));
        });
        s.get("/api/opubq/system/evidenceSiteBanner", c -> Json.ok(StandInServer.array(st.table("evidenceSiteBanners"))));

        // ---- notary offices, notaries, questions ----
        s.get("/api/oppreservation/notary/office/nearby/list", c -> {
            List<JsonObject> out = offices(st, c.user);
            final double lat = Double.parseDouble(c.s("latitude", "0"));
            final double lng = Double.parseDouble(c.s("longitude", "0"));
            out.sort(Comparator.comparingDouble(o -> Math.pow(o.get("lat").getAsDouble() - lat, 2) + Math.pow(o.get("lng").getAsDouble() - lng, 2)));
            return Json.page(out, c);
        });
        s.get("/api/oppreservation/notary/office/listAll", c -> Json.page(offices(st, c.user), c));
        s.post("/api/oppreservation/user/notary/office/setup/{officeId}", c -> {
            if (st.find("notaryOffices", "id", c.s("officeId")) == null) return Json.fail("120001", "公证处不存在");
            c.user.addProperty("notaryOfficeId", c.s("officeId"));
            return Json.ok(null);
        });
        s.get("/api/oppreservation/notary/office/detail", c -> {
            JsonObject o = st.find("notaryOffices", "id", Json.str(c.user, "notaryOfficeId"));
            return Json.ok(o == null ? null : office(o, c.user));
        });
        s.get("/api/oppreservation/notary/employ/listByOffice", c -> {
            String officeId = c.s("officeId", Json.str(c.user, "notaryOfficeId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : st.where("notaries", "officeId", officeId)) out.add(Json.pick(n, "name", "userId"));
            return Json.page(out, c);
        });
        s.get("/api/oppreservation/questionList", c -> Json.ok(StandInServer.array(st.table("questions"))));

        // ---- applicants ----
        s.post("/api/oppreservation/addApplyUser", c -> {
            String err = applicantError(c);
            if (err != null) return Json.fail("120002", err);
            JsonObject a = applicant(c, st.nextId());
            st.table("applyUsers").add(a);
            return Json.ok(Json.num(a, "id"));
        });
        s.post("/api/oppreservation/updateApplyUser", c -> {
            JsonObject old = applyUser(st, c, c.s("id"));
            if (old == null) return Json.fail("120003", "申请人不存在");
            String err = applicantError(c);
            if (err != null) return Json.fail("120002", err);
            st.table("applyUsers").set(st.table("applyUsers").indexOf(old), applicant(c, Json.num(old, "id")));
            return Json.ok(null);
        });
        s.get("/api/oppreservation/applyUserList/{page}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.where("applyUsers", "userId", c.userId())) {
                JsonObject x = a.deepCopy();
                x.remove("fileRelatedList");
                out.add(x);
            }
            return Json.page(out, (int) c.n("page", 1), (int) c.n("pageSize", 10));
        });
        s.get("/api/oppreservation/applyUserDetail/{id}", c -> {
            JsonObject a = applyUser(st, c, c.s("id"));
            if (a == null) return Json.fail("120003", "申请人不存在");
            JsonObject vo = a.deepCopy();
            vo.remove("fileRelatedList");
            return Json.ok(Json.obj("prisazoApplyVO", vo, "fileRelatedList", Json.arr(a, "fileRelatedList")));
        });
        s.post("/api/oppreservation/delApplyUser/{id}", c -> {
            JsonObject a = applyUser(st, c, c.s("id"));
            if (a == null) return Json.fail("120003", "申请人不存在");
            st.table("applyUsers").remove(a);
            return Json.ok(null);
        });

        // ---- notarization orders ----
        s.post("/api/opubq/evidencePackage/generateIxbelio", c -> {
            JsonObject p = pkg(st, c, c.s("packageNo"));
            JsonObject office = st.find("notaryOffices", "id", c.s("notaryOfficeId"));
            if (p == null || office == null) return Json.fail("120004", "证据包或公证处不存在");
            if (!Json.eq(p, "saveEvidenceStatus", "EVIDENCE_SAVED")) return Json.fail("120005", "证据包尚未存证");
            if (!Json.eq(p, "ixbelioStatus", "UN_PRISAZO") && !Json.eq(p, "ixbelioStatus", "REFUSED")) return Json.fail("120006", "证据包已在公证中");
            long id = st.nextId();
            JsonObject o = Json.obj("prisazoId", id, "userId", c.userId(), "packageNo", Json.str(p, "packageNo"), "name", Json.str(p, "name"),
                    "status", PRE, "type", 1, "applyTime", System.currentTimeMillis(), "officeId", Json.str(office, "id"),
                    "notaryOffice", Json.str(office, "organizationName"), "notaryOfficeAddress", Json.str(office, "address"),
                    "notaryOfficePhone", Json.str(office, "officePhone"), "sealImg", Json.str(office, "sealImg"), "realName", realName(c.user),
                    "applyIdList", new JsonArray(), "businessFileRelatedVOList", new JsonArray(), "inquireRecordVOList", new JsonArray());
            st.table("prisazos").add(o);
            p.addProperty("prisazoId", id);
            p.addProperty("ixbelioStatus", PACKAGE_STATUS[PRE]);
            p.remove("refusedReason");
            return Json.ok(id);
        });
        s.get("/api/oppreservation/prisazoOrder/{id}", c -> {
            JsonObject o = prisazo(st, c, c.s("id"));
            return o == null ? Json.fail("120007", "公证单不存在") : Json.ok(detail(st, o));
        });
        s.put("/api/oppreservation/updatePrisazoOrder", c -> {
            JsonObject o = prisazo(st, c, c.s("prisazoId"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            if (Json.num(o, "status") != PRE && Json.num(o, "status") != REFUSED) return Json.fail("120008", "公证单已提交");
            update(st, c, o);
            return Json.ok(Json.num(o, "prisazoId"));
        });
        s.post("/api/oppreservation/submitPrisazoOrder", c -> {
            JsonObject o = prisazo(st, c, c.s("prisazoId"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            update(st, c, o);
            int status = (int) Json.num(o, "status");
            if (status == PRE || status == REFUSED) {
                // the office's first review: complete applications go on to payment, others come back with the reason
                String reason = Json.arr(o, "applyIdList").size() == 0 ? "缺少申请人"
                        : Json.arr(o, "inquireRecordVOList").size() == 0 ? "缺少询问笔录" : null;
                setStatus(st, o, reason == null ? PAYING : REFUSED);
                o.addProperty("comment", reason);
            }
            return Json.ok(Json.num(o, "prisazoId"));
        });
        s.delete("/api/oppreservation/prisazoOrder/undo/{id}", c -> {
            JsonObject o = prisazo(st, c, c.s("id"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            if (Json.num(o, "status") >= CERTIFICATE) return Json.fail("120009", "公证单不能撤销");
            st.table("prisazos").remove(o);
            JsonObject p = st.find("packages", "packageNo", Json.str(o, "packageNo"));
            if (p != null) {
                p.addProperty("ixbelioStatus", "UN_PRISAZO");
                p.remove("prisazoId");
            }
            return Json.ok(null);
        });
        s.get("/api/oppreservation/getPrisazoMatterApplyInfo/{id}", c -> {
            JsonObject o = prisazo(st, c, c.s("id"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            JsonArray applicants = applicants(st, o);
            return Json.ok(Json.obj("prisazoId", Json.num(o, "prisazoId"), "name", Json.str(o, "name"), "type", Json.num(o, "type"),
                    "notaryOffice", Json.str(o, "notaryOffice"), "notaryOfficeAddress", Json.str(o, "notaryOfficeAddress"),
                    "prisazoApplyVOS", applicants, "prisazoNumber", 1, "applyIdCardNumber", applicants.size(),
                    "suppleMaterialsNumber", Json.arr(o, "businessFileRelatedVOList").size(), "suppleMaterialsVO", new JsonArray()));
        });
        s.get("/api/oppreservation/prisazoCostDetail/{id}", c -> {
            JsonObject o = prisazo(st, c, c.s("id"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            if (Json.num(o, "status") != PAYING) return Json.fail("120010", "公证单不在待缴费状态");
            JsonObject p = st.find("packages", "packageNo", Json.str(o, "packageNo"));
            JsonObject fees = st.setting("fees");
            long fee = Json.bool(fees, "ixbelioOpen") ? Json.num(fees, "ixbelioDiscountFee") : Json.num(fees, "ixbelioFee");
            JsonObject order = openOrder(st, c.user, "PRISAZO", Json.str(o, "prisazoId"), fee, "公证保全缴费");
            return Json.ok(Json.obj("balance", st.balance(c.user), "cashMoney", String.format("%.2f", fee / 100.0), "cashMoneyCent", fee,
                    "evidenceNum", p == null ? 0 : Json.arr(p, "evidenceVOList").size(), "prisazoBookNum", 1, "prisazoMerchantCode", "PLATFORM",
                    "prisazoName", Json.str(o, "name"), "prisazoType", Json.num(o, "type"), "prepareNo", Json.str(order, "prepareNo"), "ucurrencyCost", fee));
        });
        s.post("/api/oppreservation/getBusinessFileV2", c -> {
            JsonObject o = prisazo(st, c, c.s("businessId"));
            List<JsonObject> out = new ArrayList<>();
            if (o != null) {
                for (JsonObject f : Json.objects(Json.arr(o, "businessFileRelatedVOList"))) {
                    if (c.s("businessScene") != null && !Json.eq(f, "businessScene", c.s("businessScene"))) continue;
                    if (c.s("fileType") != null && !Json.eq(f, "businessFileType", c.s("fileType"))) continue;
                    out.add(f);
                }
            }
            return Json.ok(StandInServer.array(out));
        });
        s.get("/api/oppreservation/querySupplementAsk/{id}", c -> {
            JsonObject o = prisazo(st, c, c.s("id"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            JsonObject ask = o.has("supplementAsk") ? o.getAsJsonObject("supplementAsk") : null;
            if (ask == null) return Json.ok(null);
            JsonObject x = ask.deepCopy();
            x.add("fileRelatedVOList", files(o, "SUPPLEMENT_ASK"));
            return Json.ok(x);
        });
        s.post("/api/oppreservation/simpleUploadBusinessFile", c -> {
            JsonObject o = prisazo(st, c, c.s("businessId"));
            if (o == null) return Json.fail("120007", "公证单不存在");
            List<JsonObject> reqs = Json.objects(c.body.has("fileRelatedReqList") ? c.body.getAsJsonArray("fileRelatedReqList") : null);
            if (reqs.isEmpty()) reqs.add(c.body);
            for (JsonObject r : reqs) {
                String err = addFile(st, o, r, c.s("businessScene"), c.s("businessFileType"));
                if (err != null) return Json.fail("120011", err);
            }
            if (o.has("supplementAsk") && "SUPPLEMENT_ASK".equals(c.s("businessScene")))
                o.getAsJsonObject("supplementAsk").addProperty("notCompleteSign", false);
            return Json.ok(null);
        });
        s.post("/api/opservcenter/opsc/wordEmbedSign", c -> {
            String bucket = c.s("bucketName");
            String name = c.s("targetFileName");
            byte[] doc = bucket == null || name == null ? null : st.object(bucket, name);
            if (doc == null) return Json.fail("120012", "文件不存在");
            // the signed document: the original with the user's signature record appended
            byte[] sig = ("\n%signed by " + Json.str(c.user, "userId") + " at " + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
            byte[] signed = new byte[doc.length + sig.length];
            System.arraycopy(doc, 0, signed, 0, doc.length);
            System.arraycopy(sig, 0, signed, doc.length, sig.length);
            st.putObject(bucket, name, signed);
            return Json.ok(Json.obj("fileHash", Store.md5(signed), "fileSize", signed.length));
        });
    }

    // ---- payments ----

    static void creationPaid(Store st, JsonObject order) {
        JsonObject cr = st.find("creations", "evidenceId", Json.str(order, "bizId"));
        if (cr == null) return;
        long now = System.currentTimeMillis();
        boolean ok = cr.get("sample") != null && !cr.get("sample").isJsonNull() && st.hasObject(Json.str(cr, "sample"));
        cr.addProperty("evidenceStatus", ok ? "s" : "f");
        cr.addProperty("reason", ok ? null : "作品文件未上传");
        cr.addProperty("gmtModify", String.valueOf(now));
        if (!ok) return;
        String tx = "0x" + Store.md5((Json.str(cr, "evidenceId") + "tx").getBytes());
        cr.addProperty("gmtEvidenceTime", now);
        cr.addProperty("gmtEvidence", String.valueOf(now));
        cr.addProperty("certificateNo", "CERT-" + Json.str(cr, "evidenceId"));
        cr.addProperty("certificateHash", Store.md5((Json.str(cr, "evidenceHash") + "cert").getBytes()));
        cr.addProperty("txHash", tx);
        cr.addProperty("ttasTimestamp", now);
        cr.addProperty("ttasSerialNo", Json.str(cr, "unionId"));
        cr.add("chainVO", Json.obj("txHash", tx, "blockHash", "0x" + Store.md5(tx.getBytes()), "blockNum", st.nextId(), "blockTime", String.valueOf(now),
                "evidenceId", Json.str(cr, "evidenceId")));
    }

    static void packagePaid(Store st, JsonObject order) {
        JsonObject p = st.find("packages", "packageNo", Json.str(order, "bizId"));
        if (p == null) return;
        p.addProperty("saveEvidenceStatus", Json.arr(p, "evidenceVOList").size() > 0 ? "EVIDENCE_SAVED" : "EVIDENCE_SAVE_FAILED");
        p.addProperty("saveEvidenceTime", System.currentTimeMillis());
    }

    static void prisazoPaid(Store st, JsonObject order) {
        JsonObject o = st.find("prisazos", "prisazoId", Json.str(order, "bizId"));
        if (o == null) return;
        setStatus(st, o, CERTIFICATE);
        o.addProperty("certificateNo", "GZ-" + Json.str(o, "prisazoId"));
    }

    /** The user's unpaid order for this thing, or a new one. */
    static JsonObject openOrder(Store st, JsonObject user, String kind, String bizId, long fee, String subject) {
        for (JsonObject o : st.where("orders", "bizId", bizId))
            if (Json.eq(o, "kind", kind) && Json.eq(o, "status", "UNPAID") && Json.num(o, "amount") == fee) return o;
        return st.newOrder(user, kind, bizId, fee, subject);
    }

    // ---- helpers ----

    static JsonObject pkg(Store st, StandInServer.Call c, String packageNo) {
        JsonObject p = st.find("packages", "packageNo", packageNo);
        return p != null && Json.eq(p, "userId", c.userId()) ? p : null;
    }

    /** The days left before the package's stored expiry (ms): the app shows expireDate as days. */
    static String daysLeft(JsonObject p) {
        long left = Json.num(p, "expireDate") - System.currentTimeMillis();
        return String.valueOf(Math.max(0, (left + 86399999L) / 86400000L));
    }

    /** The evidence file with this uploadId, in the package or (package null) in any package. */
    static JsonObject evidence(Store st, JsonObject p, String uploadId) {
        List<JsonObject> pkgs = new ArrayList<>();
        if (p != null) pkgs.add(p);
        else pkgs.addAll(st.table("packages"));
        for (JsonObject x : pkgs) for (JsonObject e : Json.objects(Json.arr(x, "evidenceVOList"))) if (Json.eq(e, "uploadId", uploadId)) return e;
        return null;
    }

    static StandInServer.Raw card(Store st, String color) {
        return new StandInServer.Raw(200, "image/png", Store.png(color));
    }

    static List<JsonObject> offices(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.table("notaryOffices")) out.add(office(o, user));
        return out;
    }

    static JsonObject office(JsonObject o, JsonObject user) {
        JsonObject x = o.deepCopy();
        x.addProperty("isSelected", Json.eq(o, "id", Json.str(user, "notaryOfficeId")));
        return x;
    }

    static String realName(JsonObject user) {
        JsonObject auth = user.has("realName") && user.get("realName").isJsonObject() ? user.getAsJsonObject("realName") : null;
        return auth == null ? null : Json.str(auth, "name");
    }

    static JsonObject prisazo(Store st, StandInServer.Call c, String id) {
        JsonObject o = st.find("prisazos", "prisazoId", id);
        return o != null && Json.eq(o, "userId", c.userId()) ? o : null;
    }

    static void setStatus(Store st, JsonObject o, int status) {
        o.addProperty("status", status);
        JsonObject p = st.find("packages", "packageNo", Json.str(o, "packageNo"));
        if (p == null) return;
        p.addProperty("ixbelioStatus", PACKAGE_STATUS[status]);
        if (status == REFUSED) p.addProperty("refusedReason", Json.str(o, "comment"));
        if (status == CERTIFICATE) p.addProperty("ntarizationTime", System.currentTimeMillis());
    }

    /** Applies what the wizard sends: notary, applicants, files, inquiry answers. */
    static void update(Store st, StandInServer.Call c, JsonObject o) {
        if (c.body.has("notary")) o.add("notary", c.body.get("notary").deepCopy());
        if (c.body.has("applyIdList")) o.add("applyIdList", c.body.get("applyIdList").deepCopy());
        if (c.body.has("inquireRecordList")) {
            JsonArray answers = new JsonArray();
            for (JsonObject a : Json.objects(c.body.getAsJsonArray("inquireRecordList"))) {
                JsonElement v = a.get("answer");
                answers.add(Json.obj("questionId", Json.num(a, "questionId"), "answer", v == null ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString()));
            }
            o.add("inquireRecordVOList", answers);
        }
        if (c.body.has("fileRelatedList"))
            for (JsonObject f : Json.objects(c.body.getAsJsonArray("fileRelatedList"))) addFile(st, o, f, null, null);
    }

    /** Adds a business file (already uploaded to OBS), replacing one of the same scene, type and name. */
    static String addFile(Store st, JsonObject o, JsonObject f, String scene, String type) {
        String bucket = Json.str(f, "bucketName");
        String path = Json.str(f, "path");
        // the app names the default bucket with an empty (production) suffix
        if (path == null || (bucket != null && !bucket.isEmpty() ? st.object(bucket, path) == null : !st.hasObject(path))) return "文件未上传";
        JsonObject x = Json.pick(f, "businessScene", "businessFileType", "name", "path", "size", "uploadTime", "bucketName", "format");
        if (scene != null && !x.has("businessScene")) x.addProperty("businessScene", scene);
        if (type != null && !x.has("businessFileType")) x.addProperty("businessFileType", type);
        JsonArray all = Json.arr(o, "businessFileRelatedVOList");
        for (JsonObject old : Json.objects(all)) {
            if (Json.eq(old, "businessScene", Json.str(x, "businessScene")) && Json.eq(old, "businessFileType", Json.str(x, "businessFileType"))
                    && Json.eq(old, "name", Json.str(x, "name"))) all.remove(old);
        }
        all.add(x);
        return null;
    }

    static JsonArray files(JsonObject o, String scene) {
        JsonArray out = new JsonArray();
        for (JsonObject f : Json.objects(Json.arr(o, "businessFileRelatedVOList"))) if (Json.eq(f, "businessScene", scene)) out.add(f);
        return out;
    }

    static JsonArray applicants(Store st, JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement id : Json.arr(o, "applyIdList")) {
            JsonObject a = st.find("applyUsers", "id", id.getAsString());
            if (a != null) {
                JsonObject x = a.deepCopy();
                x.remove("fileRelatedList");
                out.add(x);
            }
        }
        return out;
    }

    static JsonObject detail(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        d.add("prisazoApplyVOList", applicants(st, o));
        d.add("businessFileRelatedVOList", Json.arr(o, "businessFileRelatedVOList"));
        JsonObject p = st.find("packages", "packageNo", Json.str(o, "packageNo"));
        d.add("uploadRecordVOList", p == null ? new JsonArray() : Json.arr(p, "evidenceVOList"));
        return d;
    }

    static JsonObject applyUser(Store st, StandInServer.Call c, String id) {
        JsonObject a = st.find("applyUsers", "id", id);
        return a != null && Json.eq(a, "userId", c.userId()) ? a : null;
    }

    static String applicantError(StandInServer.Call c) {
        if (c.s("citizenName") == null || c.s("citizenName").isEmpty()) return "请填写申请人名称";
        if (c.s("citizenIdNo") == null && c.s("creditCode") == null) return "请填写证件号码";
        return null;
    }

    static JsonObject applicant(StandInServer.Call c, long id) {
        JsonObject a = Json.pick(c.body, "citizenIdNo", "citizenMobile", "citizenName", "citizenType", "creditCode", "extInfo", "legalPersonName",
                "fileRelatedList");
        a.addProperty("id", id);
        a.addProperty("userId", c.userId());
        return a;
    }

    static String suffix(String name) {
        return name == null || !name.contains(".") ? "" : name.substring(name.lastIndexOf('.') + 1);
    }
}
