package com.gallatix.ubanquan.copyright;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

/** The user's steps from the start to the copyright screens, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    /** The Mine tab's "copyright service" entry. */
    static final int MINE_COPYRIGHT = 2131363320;

    private Steps() {
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The phone's two cameras (0 back, 1 front), each with a 720p profile. */
    static void cameras() {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id; // 0 back, 1 front
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_720P,
                    ShadowCamcorderProfile.createProfile(180, CamcorderProfile.QUALITY_720P, 2, 2, 12000000, 30, 1280, 720, 3, 96000, 44100, 1));
        }
    }

    /** Camera.open as on a phone while another app holds the camera (the framework throws a RuntimeException). */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        static boolean busy;

        @Implementation
        protected static Camera open(int cameraId) {
            if (busy) throw new RuntimeException("Fail to connect to camera service");
            return ShadowCamera.open(cameraId);
        }
    }

    /** A recorder whose start fails, as it does when the camera is busy or the video size is not supported. */
    @Implements(MediaRecorder.class)
    public static class FailingRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            throw new RuntimeException("start failed.");
        }
    }

    /** Main screen -> Mine tab -> "copyright service" (after the real-name and location checks). */
    static CopyrightServiceActivity hub() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return mineEntry(mine(), MINE_COPYRIGHT, CopyrightServiceActivity.class);
    }

    /** A KTV evidence package of the seed's rich user, put in the store, with a picture for each file name. */
    static JsonObject pkg(String packageNo, String name, String saveStatus, String ixbelioStatus, String... fileNames) {
        JsonObject pkg = new Gson().fromJson("{\"packageNo\":\"" + packageNo + "\",\"name\":\"" + name + "\",\"scene\":\"KTV_VIOLATE_RIGHTS\",\"userId\":\"U1001\","
                + "\"saveEvidenceStatus\":\"" + saveStatus + "\",\"ixbelioStatus\":\"" + ixbelioStatus + "\",\"gmtCreate\":1}", JsonObject.class);
        JsonArray files = new JsonArray();
        for (String fileName : fileNames) {
            files.add(new Gson().fromJson("{\"uploadId\":\"UPL-" + packageNo + "-" + files.size() + "\",\"evidenceSite\":\"ROOM_NUMBER\",\"path\":\"evidence/pk1001-sign.png\","
                    + "\"bucketName\":\"prod-public-res\",\"format\":\"png\",\"fileType\":\"PIC_SHOT_KTV\",\"fileName\":\"" + fileName + "\"}", JsonObject.class));
        }
        pkg.add("evidenceVOList", files);
        store().table("packages").add(pkg);
        return pkg;
    }

    /** The HTTP status of a GET of the address (the app's image addresses point at the server stand-in). */
    static int get(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
