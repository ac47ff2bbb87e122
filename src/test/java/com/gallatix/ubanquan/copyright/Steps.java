package com.gallatix.ubanquan.copyright;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import org.robolectric.Robolectric;

/** The user's steps from the start to the copyright screens, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    /** The Mine tab's "copyright service" entry. */
    static final int MINE_COPYRIGHT = 2131363320;

    private Steps() {
    }

    static void grant(String... permissions) {
        // Permissions are granted on the application, so checks on any screen afterwards see them
        // as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Main screen -> Mine tab -> "copyright service" (after the real-name and location checks). */
    static CopyrightServiceActivity hub() {
        // Location permissions are granted first, because the way to the hub passes a location
        // check.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return mineEntry(mine(), MINE_COPYRIGHT, CopyrightServiceActivity.class);
    }

    /** A KTV evidence package of the seed's rich user, put in the store, with a picture for each file name. */
    static JsonObject pkg(String packageNo, String name, String saveStatus, String ixbelioStatus, String... fileNames) {
        // The values are pasted into the JSON text as they are, so arguments must contain no
        // double quote or backslash. All packages belong to U1001 and share the KTV scene.
        JsonObject pkg = new Gson().fromJson("{\"packageNo\":\"" + packageNo + "\",\"name\":\"" + name + "\",\"scene\":\"KTV_VIOLATE_RIGHTS\",\"userId\":\"U1001\","
                + "\"saveEvidenceStatus\":\"" + saveStatus + "\",\"ixbelioStatus\":\"" + ixbelioStatus + "\",\"gmtCreate\":1}", JsonObject.class);
        JsonArray files = new JsonArray();
        // Each name gets uploadId UPL-packageNo-index, where the index is the list size before the
        // add; for example, PK-55's first file is UPL-PK-55-0. With no names the list stays empty.
        // All files share one path and bucket.
        for (String fileName : fileNames) {
            files.add(new Gson().fromJson("{\"uploadId\":\"UPL-" + packageNo + "-" + files.size() + "\",\"evidenceSite\":\"ROOM_NUMBER\",\"path\":\"evidence/pk1001-sign.png\","
                    + "\"bucketName\":\"prod-public-res\",\"format\":\"png\",\"fileType\":\"PIC_SHOT_KTV\",\"fileName\":\"" + fileName + "\"}", JsonObject.class));
        }
        pkg.add("evidenceVOList", files);
        // The package is added to the store's packages table; tests read later changes through the
        // returned object.
        store().table("packages").add(pkg);
        return pkg;
    }

    /** The HTTP status of a GET of the address (the app's image addresses point at the server stand-in). */
    static int get(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // getResponseCode sends the request and returns the status line's code.
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            // An I/O failure becomes an AssertionError, so the test fails with the cause attached.
            throw new AssertionError(e);
        }
    }
}
