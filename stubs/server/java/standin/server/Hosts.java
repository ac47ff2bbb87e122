// Stand-in for the hosts the app cannot reach here: H5 pages, OBS (path-style S3 protocol), AMap reverse geocoding, document preview, the APK download.
package standin.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class Hosts {

    private Hosts() {
    }

    /** Multipart uploads in progress: uploadId -> part number -> bytes. */
    private static final Map<String, TreeMap<Integer, byte[]>> UPLOADS = new ConcurrentHashMap<>();

    static void register(StandInServer s) {
        final Store st = s.store;

        // ---- H5 pages (the app's H5 base is the stand-in's base URL) ----
        s.open("GET", "/native/copyWriting", c -> {
            String key = c.s("str");
            if (key != null) {
                JsonObject text = st.setting("copyWriting");
                return text.has(key) ? html(Json.str(Json.child(text, key), "title"), Json.str(Json.child(text, key), "body"))
                        : new StandInServer.Raw(404, "text/plain", "no such text".getBytes(StandardCharsets.UTF_8));
            }
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            return t == null ? new StandInServer.Raw(404, "text/plain", "no such theme".getBytes(StandardCharsets.UTF_8))
                    : html(Json.str(t, "themeName"), Json.str(t, "description"));
        });
        s.open("GET", "/native/ArtworkDetail", c -> {
            JsonObject a = c.s("auctionNo") != null ? st.find("auctions", "auctionNo", c.s("auctionNo")) : st.find("auctions", "productNo", c.s("productNo"));
            return a == null ? new StandInServer.Raw(404, "text/plain", "no such artwork".getBytes(StandardCharsets.UTF_8))
                    : html(Json.str(a, "name"), Json.str(a, "themeName") + " · " + Json.str(a, "author") + " · " + Json.str(a, "serialNum")
                    + " · ¥" + String.format("%.2f", Json.num(a, "nowBid") / 100.0));
        });
        s.open("GET", "/native/turnoverRecord", c -> {
            JsonObject a = st.find("auctions", "auctionNo", c.s("id"));
            StringBuilder b = new StringBuilder();
            if (a != null) for (JsonObject t : Json.objects(Json.arr(a, "trades"))) b.append("<p>¥").append(String.format("%.2f", Json.num(t, "nowBid") / 100.0)).append("</p>");
            return html("成交走势", b.toString());
        });
        s.open("GET", "/native/themeDetail", c -> {
            JsonObject t = st.find("themes", "themeKey", c.s("themeKey"));
            return t == null ? new StandInServer.Raw(404, "text/plain", "no such theme".getBytes(StandardCharsets.UTF_8))
                    : html(Json.str(t, "themeName"), Json.str(t, "overview"));
        });
        s.open("GET", "/native/{page}", c -> {
            JsonObject pages = st.setting("pages");
            String page = c.s("page");
            return pages.has(page) ? html(Json.str(Json.child(pages, page), "title"), Json.str(Json.child(pages, page), "body"))
                    : new StandInServer.Raw(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        });
        s.open("GET", "/privilegeInfo/{no}", c -> {
            for (JsonObject a : st.table("auctions")) {
                for (JsonObject p : Json.objects(Json.arr(a, "privileges"))) {
                    if (!Json.eq(p, "domainPrivilegeNo", c.s("no"))) continue;
                    JsonObject vo = Json.child(p, "privilegeVO");
                    return html(Json.str(vo, "name"), Json.str(vo, "description") + "<p>" + Json.str(a, "name") + " · " + Json.str(p, "displayStatus") + "</p>");
                }
            }
            return new StandInServer.Raw(404, "text/plain", "no such privilege".getBytes(StandardCharsets.UTF_8));
        });

        // ---- AMap reverse geocoding: the nearest place of the seed's gazetteer ----
        s.open("GET", "/v3/geocode/regeo", c -> {
            // AMap's reverse geocoding requires a key parameter and rejects requests without one,
            // but this stub ignores every parameter except location, and an unparsable number
            // throws instead of returning an error status.
            String[] ll = c.s("location", "").split(",");
            JsonObject out;
            if (ll.length != 2) {
                out = Json.obj("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
            } else {
                double a = Double.parseDouble(ll[0].trim());
                double b = Double.parseDouble(ll[1].trim());
                // AMap reads "lng,lat"; a first value that can only be a latitude is taken as "lat,lng"
                double lng = Math.abs(b) > 90 ? b : a;
                double lat = Math.abs(b) > 90 ? a : b;
                JsonObject best = null;
                double bestD = Double.MAX_VALUE;
                // AMap resolves the real address at the point, but this stub returns the seed
                // place with the smallest squared difference in degrees, whatever the distance.
                for (JsonObject p : st.table("places")) {
                    double d = Math.pow(p.get("lat").getAsDouble() - lat, 2) + Math.pow(p.get("lng").getAsDouble() - lng, 2);
                    if (d < bestD) {
                        bestD = d;
                        best = p;
                    }
                }
                out = Json.obj("status", "1", "info", "OK", "infocode", "10000",
                        "regeocode", best == null ? null : Json.pick(best, "formatted_address", "addressComponent"));
            }
            return new StandInServer.Raw(200, "application/json;charset=UTF-8", StandInServer.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        });

        // ---- document preview ----
        s.open("GET", "/onlinePreview", c -> {
            String url = c.s("url", "");
            String path = url.replaceFirst("^https?://[^/]+", "").split("\\?")[0];
            String[] bk = path.replaceFirst("^/", "").split("/", 2);
            byte[] doc = bk.length == 2 ? st.object(bk[0], StandInServer.decode(bk[1])) : null;
            if (doc == null) return html("文件预览", "<p>文件不存在</p>");
            String type = c.s("fileType", path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "");
            String body = "<p>" + escape(bk[1]) + "</p><p>" + type + " · " + doc.length + " bytes</p>";
            if ("pdf".equalsIgnoreCase(type)) body += "<embed src=\"" + escape(path) + "\" type=\"application/pdf\" width=\"100%\" height=\"600\">";
            else if ("txt".equalsIgnoreCase(type)) body += "<pre>" + escape(new String(doc, StandardCharsets.UTF_8)) + "</pre>";
            return html("文件预览", body);
        });

        // ---- APK download of the version check ----
        s.open("GET", "/download/{file}", c -> {
            JsonObject v = st.setting("version");
            if (!c.s("file").equals(Json.str(v, "fileName"))) return new StandInServer.Raw(404, "text/plain", new byte[0]);
            byte[] apk = st.object("download", Json.str(v, "fileName"));
            return new StandInServer.Raw(200, "application/vnd.android.package-archive", apk);
        });

        // ---- OBS, path-style: /{bucket}/{key}; registered last, so it only takes what no route above serves ----
        s.open("POST", "/{bucket}/{key*}", c -> {
            if (c.query.containsKey("uploads")) {
                String id = st.nextNo("UP");
                UPLOADS.put(id, new TreeMap<Integer, byte[]>());
                return xml("<InitiateMultipartUploadResult><Bucket>" + c.s("bucket") + "</Bucket><Key>" + escape(c.s("key"))
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            }
            // S3 CompleteMultipartUpload reads a part list from the request body, builds the
            // object only from the listed parts and checks their ETags; this stub ignores the body
            // and joins every stored part in part-number order.
            TreeMap<Integer, byte[]> parts = UPLOADS.remove(c.s("uploadId", ""));
            if (parts == null) return obsError(404, "NoSuchUpload");
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] p : parts.values()) all.write(p);
            byte[] bytes = all.toByteArray();
            st.putObject(c.s("bucket"), c.s("key"), bytes);
            // S3 gives a multipart object an ETag computed from the part digests with a "-count"
            // suffix, but this stub returns the MD5 of the whole content.
            return xml("<CompleteMultipartUploadResult><Location>" + c.baseUrl() + "/" + c.s("bucket") + "/" + escape(c.s("key")) + "</Location><Bucket>"
                    + c.s("bucket") + "</Bucket><Key>" + escape(c.s("key")) + "</Key><ETag>\"" + Store.md5(bytes) + "\"</ETag></CompleteMultipartUploadResult>");
        });
        s.open("PUT", "/{bucket}/{key*}", c -> {
            String etag = "\"" + Store.md5(c.raw) + "\"";
            if (c.query.containsKey("partNumber")) {
                TreeMap<Integer, byte[]> parts = UPLOADS.get(c.s("uploadId", ""));
                if (parts == null) return obsError(404, "NoSuchUpload");
                synchronized (parts) {
                    parts.put((int) c.n("partNumber", 1), c.raw);
                }
            } else {
                st.putObject(c.s("bucket"), c.s("key"), c.raw);
            }
            return new StandInServer.Raw(200, null, new byte[0]).header("ETag", etag);
        });
        s.open("GET", "/{bucket}/{key*}", c -> {
            byte[] b = st.object(c.s("bucket"), c.s("key"));
            if (b == null) b = st.objectByKey(c.path.substring(1));
            if (b == null) return obsError(404, "NoSuchKey");
            return new StandInServer.Raw(200, type(c.path), b).header("ETag", "\"" + Store.md5(b) + "\"");
        });
        s.open("GET", "/{key}", c -> {
            byte[] b = st.objectByKey(c.s("key"));
            return b == null ? obsError(404, "NoSuchKey") : new StandInServer.Raw(200, type(c.path), b);
        });
    }

    static StandInServer.Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + (body == null ? "" : body) + "</body></html>";
        return new StandInServer.Raw(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static StandInServer.Raw xml(String body) {
        return new StandInServer.Raw(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    static StandInServer.Raw obsError(int status, String code) {
        // S3 error bodies carry a readable Message plus RequestId and Resource, while here Message
        // only repeats the code.
        StandInServer.Raw r = xml("<Error><Code>" + code + "</Code><Message>" + code + "</Message></Error>");
        return new StandInServer.Raw(status, r.type, r.body);
    }

    static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
