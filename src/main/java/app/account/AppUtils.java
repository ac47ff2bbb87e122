/*
 * Static helpers shared across the app: they keep the login record and per-user caches in
 * SharedPreferences, resolve the current environment and its hosts, build storage paths, format
 * prices and file sizes into TextViews, and hash, parse and report. The environment stored under
 * env_switch/evn_key is the hub: getEnvKey prefixes every login_info and common_cache key, so a
 * change of environment hides the previous environment's records without deleting them. The login
 * record feeds the cache key, the page-event reports and the logged-in checks, and it is read back
 * through fromJson with the shared GsonHolder instance. Most helpers read
 * BaseApplication.instance, so they need the application to be created first.
 */
package app.account;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.core.content.FileProvider;

import app.json2.GsonProvider;
import base.common.env.Environment2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.base.BaseActivity;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.widget.datepicker.model.TupleKey;
import app.ui.style.TextStyleSpan;
import share.wechat.AccountStateHelpers;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Holds no state of its own; every method is static and reads or writes the preference files, the
 * file system or system services.
 */
public class AppUtils {

    public static void expireLoginInfo(Context context) {
        // Reads the same key that saveLoginInfo writes, so it only finds a record stored under the
        // current environment.
        LoginEntity saved = fromJson(getSharedString(context, "user_cache", getEnvKey(context) + "login_info"), LoginEntity.class);
        if (saved != null) {
            // The flag is set on the parsed copy only; what callers see afterwards comes from the
            // next line, which writes null so getLoginInfo returns null.
            saved.setTokenTimeout(true);
            // Storing null for the key removes it from the preference file, so later reads yield
            // null.
            putSharedString(context, "user_cache", getEnvKey(context) + "login_info", null);
        }
    }
    /**
     * Picks a directory with the same four-way rule as the cache-path helpers below, then measures
     * the free space of the file system that holds it.
     */
    public static long getStorageAvailableBytes(Context context) {
        String dir;
        String state = Environment.getExternalStorageState();
        // With external storage unmounted the system root partition is measured instead, which can
        // report far less space than app storage.
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // getExternalFilesDir can return null when the shared storage isn't ready, hence
                // the fallback to internal files on Q and later.
                if (context.getExternalFilesDir(null) != null) {
                    AppLog.warn("context.getExternalFilesDir:");
                    dir = context.getExternalFilesDir(null).toString();
                } else {
                    AppLog.warn("context.getFilesDir:");
                    dir = context.getFilesDir().toString();
                }
            } else {
                AppLog.warn("Environment.getExternalStorageDirectory:");
                dir = Environment.getExternalStorageDirectory().toString();
            }
        } else {
            AppLog.warn("Environment.getRootDirectory:");
            dir = Environment.getRootDirectory().toString();
        }
        return getAvailableBytes(dir);
    }

    public static long getAvailableBytes(String path) {
        StatFs fs = new StatFs(path);
        // restat re-reads the file system figures for the path, so the result is fresh even if the
        // StatFs object were reused.
        fs.restat(path);
        // Free bytes are available blocks times block size, both as long to avoid int overflow;
        // for example 250000 blocks of 4096 bytes give 1024000000.
        return fs.getAvailableBlocksLong() * fs.getBlockSizeLong();
    }

    public static void saveLoginInfo(Context context, LoginEntity loginEntity) {
        // Serialises with the shared GsonHolder instance and stores the JSON under the current
        // environment's prefix, for example "2login_info" when the stored environment value is 2.
        putSharedString(context, "user_cache", getEnvKey(context) + "login_info", GsonHolder.gson.toJson(loginEntity));
    }

    public static LoginEntity getLoginInfo(Context context) {
        String LoginInfo = getSharedString(context, "user_cache", getEnvKey(context) + "login_info");
        // An absent or empty record yields null, so callers must treat null as logged out.
        if (!TextUtils.isEmpty(LoginInfo)) {
            return fromJson(LoginInfo, LoginEntity.class);
        }
        return null;
    }

    public static boolean hasBackCamera(Context context) {
        // The general camera feature counts as a back camera even when no camera reports that
        // facing; only if the feature is missing are the cameras enumerated.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static boolean hasFrontCamera(Context context) {
        // The same general camera feature also answers true here, so this can be true on a device
        // whose only camera faces back.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Walks every camera id through the legacy Camera API and stops at the first whose facing
     * matches; with zero cameras the loop is skipped and the answer is false.
     */
    public static boolean hasCameraFacing(int facing) {
        int noc = Camera.getNumberOfCameras();
        // One CameraInfo is reused and overwritten by each getCameraInfo call.
        Camera.CameraInfo ci = new Camera.CameraInfo();
        for (int i = 0; i < noc; i++) {
            Camera.getCameraInfo(i, ci);
            if (facing == ci.facing) return true;
        }
        return false;
    }

    public static void hideViews(View... views) {
        for (int i = 0; i < views.length; i++) {
            // Any null entry in the varargs throws a NullPointerException part-way, leaving
            // earlier views hidden.
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * 判断身份证号码是否合法
     */
    public static boolean isValidIdCard(String idCard) {
        // Null and empty numbers are rejected before the pattern is applied.
        if (idCard == null || "".equals(idCard)) {
            return false;
        }

        //判断号码的合法性，此处用的正则表达式
        String regx = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)" +
                "|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        // The first alternative takes 18 characters (six-digit area not starting with 0, a year in
        // 1800–2099, month, day, three digits and a digit or X); the second takes 15 digits with a
        // two-digit year. Only the 18-character form gets a checksum below.
        boolean matches = idCard.matches(regx);

        //判断第18位校验值
        if (matches) {
            // The 15-digit form has no check character, so for it the pattern match alone decides.
            if (idCard.length() == 18) {
                try {
                    char[] charArray = idCard.toCharArray();
                    //前十七位加权因子
                    int[] idCardWi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    //这是除以11后，可能产生的11位余数对应的验证码
                    String[] idCardY = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    int sum = 0;
                    for (int i = 0; i < idCardWi.length; i++) {
                        // Only the first 17 characters are read, and the pattern guarantees they
                        // are digits, so parseInt succeeds there; the catch below covers anything
                        // unexpected.
                        int current = Integer.parseInt(String.valueOf(charArray[i]));
                        int count = current * idCardWi[i];
                        sum += count;
                    }
                    char idCardLast = charArray[17];
                    // The weighted sum modulo 11 indexes the check table; for example a sum of 200
                    // gives 200 % 11 = 2, so the 18th character must be X or x.
                    int idCardMod = sum % 11;
                    // Both sides are upper-cased so a lower-case x passes as X.
                    if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return matches;
    }

    // Compares the leading fields of the key with one to four given values
    public static boolean matchesTupleKey(TupleKey key, int... values) {
        // Only one to four values are compared, always from the first field onward; zero values or
        // more than four return false.
        switch (values.length) {
            case 1:
                return key.first == values[0];
            case 2:
                return key.first == values[0] && key.second == values[1];
            case 3:
                return key.first == values[0] && key.second == values[1] && key.third == values[2];
            case 4:
                return key.first == values[0] && key.second == values[1] && key.third == values[2]
                        && key.fourth == values[3];
            default:
                return false;
        }
    }

    /**
     * Draws a rounded rectangle as a mask, squares off corners whose bit is clear, then paints the
     * source through the mask so only the shape keeps its pixels.
     */
    public static Bitmap roundCorners(Bitmap source, int radius, int flags) {
        // The output is ARGB_8888 so the cut-away corners can be fully transparent.
        Bitmap output = Bitmap.createBitmap(
                source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        RectF rectF = new RectF(rect);
        float r = (float) radius;

        paint.setAntiAlias(true);
        // Clears the new canvas to transparent before the mask is drawn.
        canvas.drawARGB(0, 0, 0, 0);
        // The mask colour doesn't show in the result: SRC_IN later keeps the source pixels
        // wherever the mask is opaque.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, r, r, paint);

        // Inverting makes a set bit in the caller's flags mean "keep this corner rounded"; each
        // corner whose bit was clear gets an r-by-r square painted over its curve. For example
        // flags 0b0011 keeps both top corners round and squares both bottom corners.
        flags = ~flags;
        if ((flags & (1)) != 0) { // top left
            canvas.drawRect(0, 0, r, r, paint);
        }
        if ((flags & (1 << 1)) != 0) { // top right
            canvas.drawRect(rectF.right - r, 0, rectF.right, r, paint);
        }
        if ((flags & (1 << 2)) != 0) { // bottom left
            canvas.drawRect(0, rectF.bottom - r, r, rectF.bottom, paint);
        }
        if ((flags & (1 << 3)) != 0) { // bottom right
            canvas.drawRect(rectF.right - r, rectF.bottom - r, rectF.right, rectF.bottom, paint);
        }
        // SRC_IN draws the source only where the destination already has alpha, so the bitmap
        // takes the mask's outline.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);

        return output;
    }

    /**
     * Formats cents as yuan with two decimals and applies three spans: the sign and the decimal
     * part at signTextSize, the integer part at priceTextSize, both sizes given in dp.
     */
    public static void setPriceSpans(Context context,
                                     TextView textView,
                                     @ColorRes int textColorRes,
                                     long priceInCents,
                                     int signTextSize,
                                     int priceTextSize,
                                     Typeface priceTypeface) {
        if (textView != null) {
            // For example 12345 cents becomes "¥123.45"; Locale.CHINA keeps the decimal point a
            // dot.
            String text = String.format(Locale.CHINA, "¥%.2f", priceInCents / 100.0);
            SpannableString s = new SpannableString(text);
            s.setSpan(new TextStyleSpan(context, textColorRes,
                    false, false, dpToPx(context, signTextSize), priceTypeface, null), 0, 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The middle span runs from after the sign up to the last three characters, so in
            // "¥123.45" it covers "123".
            s.setSpan(new TextStyleSpan(context, textColorRes,
                    false, false, dpToPx(context, priceTextSize), priceTypeface, null), 1, s.length() - 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The last three characters are the point and two decimals, which the %.2f format
            // always produces.
            s.setSpan(new TextStyleSpan(context, textColorRes,
                    false, false, dpToPx(context, signTextSize), priceTypeface, null), s.length() - 3, s.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(s);
        }
    }

    /**
     * Like setPriceSpans, but a whole-yuan amount is shown without decimals: 20000 cents gives
     * "¥200" with two spans, while 20050 gives "¥200.50" with three.
     */
    public static void setPriceSpansWithCents(Context context,
                                              TextView textView,
                                              @ColorRes int textColorRes,
                                              long priceInCents,
                                              int signTextSize,
                                              int priceTextSize,
                                              Typeface priceTypeface) {
        if (textView != null) {
            String text;
            SpannableString s;
            // A remainder of zero means no fractional yuan, so the integer division below loses
            // nothing.
            if (priceInCents % 100 == 0) {
                text = String.format(Locale.CHINA, "¥%d", priceInCents / 100);
                s = new SpannableString(text);
                s.setSpan(new TextStyleSpan(context, textColorRes,
                        false, false, dpToPx(context, signTextSize), priceTypeface, null), 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                s.setSpan(new TextStyleSpan(context, textColorRes,
                        false, false, dpToPx(context, priceTextSize), priceTypeface, null), 1, s.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                text = String.format(Locale.CHINA, "¥%.2f", priceInCents / 100.0);
                s = new SpannableString(text);
                s.setSpan(new TextStyleSpan(context, textColorRes,
                        false, false, dpToPx(context, signTextSize), priceTypeface, null), 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                s.setSpan(new TextStyleSpan(context, textColorRes,
                        false, false, dpToPx(context, priceTextSize), priceTypeface, null), 1, s.length() - 3,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                s.setSpan(new TextStyleSpan(context, textColorRes,
                        false, false, dpToPx(context, signTextSize), priceTypeface, null), s.length() - 3, s.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            textView.setText(s);
        }
    }

    /** 开启小程序
     *
     * @param userName 小程序ID
     * @param path 小程序页面路径
     */
    public static void openWeChatMiniProgram(
            @NonNull BaseActivity baseActivity,
            @NonNull String userName,
            @NonNull String path) {
        // Launching needs a logged-in user; otherwise the activity shows its own login prompt and
        // nothing is sent.
        if (AccountStateHelpers.LoginStateHolder.LoginState.isLoggedIn()) {
            int wxSdkVersion;
            try {
                // Reads the installed version code of the com.tencent.mm package; a missing
                // package leaves 0, which falls into the unsupported branch.
                wxSdkVersion = BaseApplication.instance.getPackageManager().getPackageInfo("com.tencent.mm", 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                wxSdkVersion = 0;
            }
            // Version codes below 1920 only get a hint toast instead of a launch request.
            if (wxSdkVersion >= 1920) {
                // A fresh API object is created per launch and the request is sent straight away;
                // the result of sendReq is not checked.
                IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.instance, "YOUR_WECHAT_APP_ID", false);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                api.sendReq(req);
            } else {
                showToast(BaseApplication.instance,
                        baseActivity.getString(R.string.hint_wx_version_not_supported_for_mini_programs));
            }
        } else {
            baseActivity.showCustomToast(baseActivity.getString(R.string.msg_please_login));
        }
    }

    /**
     * Picks the unit by size: under 0.01 KB shows bytes, under 1 MB shows KB, under 1 GB shows MB,
     * otherwise GB; each branch formats with its own string resource.
     */
    public static void setFileSizeText(Context context, TextView textView, double sizeInKb) {
        if (textView != null) {
            double sizeInMb = sizeInKb / 1024.0;
            double sizeInGb = sizeInKb / 1048576.0;

            // For example 512.0 KB gives 0.5 MB, which is under 1.0, so the KB string is used with
            // 512.0; 0.005 KB shows (int)(0.005 * 1024) = 5 bytes.
            String sizeStr = sizeInKb < 0.01 ?
                    //b
                    context.getString(R.string.text_file_with_size_in_b,
                            (int) (sizeInKb * 1024.0)) :
                    sizeInMb < 1.0 ?
                            //kb
                            context.getString(R.string.text_file_with_size_in_kb,
                                    sizeInKb) :
                            sizeInGb < 1.0 ?
                                    //mb
                                    context.getString(R.string.text_file_with_size_in_mb,
                                            sizeInMb) :
                                    //gb
                                    context.getString(R.string.text_file_with_size_in_gb,
                                            sizeInGb);
            textView.setText(sizeStr);
        }
    }
    /**
     * Same unit choice as the KB overload, but starting from a byte count; the sizes pass through
     * float, so large counts lose precision.
     */
    public static void setFileSizeText(Context context, TextView textView, long byteCount) {
        if (textView != null) {
            double sizeInKb = (float) byteCount / 1024.0F;
            double sizeInMb = (float) byteCount / 1048576.0F;
            double sizeInGb = (float) byteCount / 1073741824.0F;

            // For example 2048 bytes gives 2.0 KB and 0.00195 MB, so the KB string gets 2.0; the
            // byte branch passes the raw long count.
            String sizeStr = sizeInKb < 0.01 ?
                    //b
                    context.getString(R.string.text_file_with_size_in_b,
                            byteCount) : sizeInMb < 1.0 ?
                    //kb
                    context.getString(R.string.text_file_with_size_in_kb,
                            (double) (float) sizeInKb) : sizeInGb < 1.0 ?
                    //mb
                    context.getString(R.string.text_file_with_size_in_mb,
                            (double) (float) sizeInMb) :
                    //gb
                    context.getString(R.string.text_file_with_size_in_gb,
                            (double) (float) sizeInGb);
            textView.setText(sizeStr);
        }
    }

    /**
     * Builds a directory ending in com.example.app/poster/ under the same root the cache paths
     * use, creates it if needed, and writes the bitmap as JPEG into fileName there.
     */
    public static File savePosterBitmap(String fileName, Bitmap bmp) {
        StringBuilder fileDirectoryBuilder;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getExternalFilesDir(null).getPath())
                            .append(File.separator)
                            .append("com.example.app")
                            .append(File.separator)
                            .append(TextUtils.isEmpty("poster") ?
                                    ""
                                    : new StringBuilder()
                                    .append("poster")
                                    .append(File.separator));
                } else {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getFilesDir().getPath())
                            .append(File.separator)
                            .append("com.example.app")
                            .append(File.separator)
                            .append(TextUtils.isEmpty("poster") ?
                                    ""
                                    : new StringBuilder()
                                    .append("poster")
                                    .append(File.separator));
                }
            } else {
                fileDirectoryBuilder = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append("com.example.app")
                        .append(File.separator)
                        .append(TextUtils.isEmpty("poster") ?
                                ""
                                : new StringBuilder()
                                .append("poster")
                                .append(File.separator));
            }
        } else {
            fileDirectoryBuilder = new StringBuilder()
                    .append(Environment.getRootDirectory().getPath())
                    .append(File.separator)
                    .append("com.example.app")
                    .append(File.separator)
                    .append(TextUtils.isEmpty("poster") ?
                            ""
                            : new StringBuilder()
                            .append("poster")
                            .append(File.separator));
        }
        String fileDirectory = fileDirectoryBuilder
                .toString();

        File appDir = new File(fileDirectory);
        // mkdirs may fail, for instance on the read-only root partition; the exists check below
        // catches that and returns null.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        Log.i("_AndroidRuntime", "Save Directory=" + fileDirectory);
        if (appDir.exists()) {
            File file = new File(fileDirectory, fileName);
            // A non-empty existing file is deleted before writing; FileOutputStream would truncate
            // it anyway.
            if (file.exists() && (file.length() > 0)) {
                file.delete();
            }

            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                // Quality 80 JPEG; transparency in the bitmap is not kept by this format.
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
                out.close();
                Log.i("_AndroidRuntime", "The picture is save to your phone!");

                // The file is only returned after flush and close succeed; any IOException falls
                // through to the null at the end.
                return file;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("_AndroidRuntime", "targetDirectory isn't exist");
        }
        return null;
    }


    /**
     * The root is chosen in the same order as getStorageAvailableBytes: app external files dir on
     * Q and later (internal files dir if that is null), the shared external root below Q, the
     * system root if storage isn't mounted. The com.example.app folder is placed under it.
     */
    public static String getSavingCachePath() {
        StringBuilder fileDirectoryBuilder;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getExternalFilesDir(null).getPath())
                            .append(File.separator)
                            .append("com.example.app");
                } else {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getFilesDir().getPath())
                            .append(File.separator)
                            .append("com.example.app");
                }
            } else {
                fileDirectoryBuilder = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append("com.example.app");
            }
        } else {
            fileDirectoryBuilder = new StringBuilder()
                    .append(Environment.getRootDirectory().getPath())
                    .append(File.separator)
                    .append("com.example.app");
        }

        // The root, a separator and the CacheSaving segment are passed to
        // AppStringUtils.appendTwoStrings; nothing here creates the directory.
        return AppStringUtils.appendTwoStrings(fileDirectoryBuilder, File.separator, "CacheSaving");
    }

    public static String getApplyCachePath() {
        StringBuilder fileDirectoryBuilder;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getExternalFilesDir(null).getPath())
                            .append(File.separator)
                            .append("com.example.app");
                } else {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getFilesDir().getPath())
                            .append(File.separator)
                            .append("com.example.app");
                }
            } else {
                fileDirectoryBuilder = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append("com.example.app");
            }
        } else {
            fileDirectoryBuilder = new StringBuilder()
                    .append(Environment.getRootDirectory().getPath())
                    .append(File.separator)
                    .append("com.example.app");
        }

        // Same root as getSavingCachePath, ending in CacheApply instead.
        return AppStringUtils.appendTwoStrings(fileDirectoryBuilder, File.separator, "CacheApply");
    }
    public static String getFaceCheckCachePath() {
        StringBuilder fileDirectoryBuilder;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getExternalFilesDir(null).getPath())
                            .append(File.separator)
                            .append("com.example.app");
                } else {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getFilesDir().getPath())
                            .append(File.separator)
                            .append("com.example.app");
                }
            } else {
                fileDirectoryBuilder = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append("com.example.app");
            }
        } else {
            fileDirectoryBuilder = new StringBuilder()
                    .append(Environment.getRootDirectory().getPath())
                    .append(File.separator)
                    .append("com.example.app");
        }

        // Same root, ending in CacheFaceCheck.
        return AppStringUtils.appendTwoStrings(fileDirectoryBuilder, File.separator, "CacheFaceCheck");
    }
    public static String getNameAuthCachePath() {
        StringBuilder fileDirectoryBuilder;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (BaseApplication.instance.getExternalFilesDir(null) != null) {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getExternalFilesDir(null).getPath())
                            .append(File.separator)
                            .append("com.example.app");
                } else {
                    fileDirectoryBuilder = new StringBuilder()
                            .append(BaseApplication.instance.getFilesDir().getPath())
                            .append(File.separator)
                            .append("com.example.app");
                }
            } else {
                fileDirectoryBuilder = new StringBuilder()
                        .append(Environment.getExternalStorageDirectory().getPath())
                        .append(File.separator)
                        .append("com.example.app");
            }
        } else {
            fileDirectoryBuilder = new StringBuilder()
                    .append(Environment.getRootDirectory().getPath())
                    .append(File.separator)
                    .append("com.example.app");
        }

        // Same root, ending in CacheNameAuth.
        return AppStringUtils.appendTwoStrings(fileDirectoryBuilder, File.separator, "CacheNameAuth");
    }

    // ---- environment (SharedPreferences env_switch / evn_key, written by BaseApplication.switchEnv) ----

    /**
     * The stored environment: the Environment2 whose value is stored under env_switch/evn_key,
     * PROD when nothing (or an unknown value) is stored.
     */
    public static Environment2 getEnvironment(Context context) {
        // Read from the application context so the same file is used whatever context is passed;
        // an absent key defaults to PROD's value.
        int value = context.getApplicationContext()
                .getSharedPreferences("env_switch", Context.MODE_PRIVATE)
                .getInt("evn_key", Environment2.PROD.value);
        // Linear search by value; a stored value matching no constant falls through to PROD.
        for (Environment2 env : Environment2.values()) {
            if (env.value == value) {
                return env;
            }
        }
        return Environment2.PROD;
    }

    /** Prefix of the per-environment keys in the preference files ("<env>guide_page", "<env>login_info"). */
    public static String getEnvKey(Context context) {
        // The numeric value, not the name, is the prefix, so keys differ by environment only as
        // long as each Environment2 value is distinct.
        return String.valueOf(getEnvironment(context).value);
    }

    /** Host segment of the OBS media hosts: dev, test or prod (PRE uses prod). */
    public static String getEnvName(Context context) {
        // PRE and PROD both reach the default branch, as does any other constant Environment2
        // might have.
        switch (getEnvironment(context)) {
            case DEV:
                return "dev";
            case TEST:
                return "test";
            default:
                return "prod";
        }
    }

    public static String getHostSegment(Context context) {
        return getEnvName(context);
    }

    /** Public resource bucket of the environment. */
    public static String getBucketName(Context context) {
        // PRE and PROD share the prod bucket through the default branch.
        switch (getEnvironment(context)) {
            case DEV:
                return "dev-public-res";
            case TEST:
                return "test-public-res";
            default:
                return "prod-public-res";
        }
    }

    public static String getPublicResPath(Context context) {
        return getBucketName(context);
    }

    /** Bucket suffix of the environment; the code's own table holds an empty one for every environment. */
    public static String getEnvBlankSuffix(Context context) {
        return "";
    }

    /**
     * API host of the environment. The system property app.server, when set, points the app at
     * another server (the local stand-in); otherwise the environment table below applies.
     */
    public static String getApiBaseUrl(Context context) {
        // A non-empty app.server property wins over every environment, including PROD.
        String server = serverOverride();
        if (server != null) {
            return server;
        }
        // PRE gets its own host here, unlike getEnvName and getBucketName, which fold it into
        // prod.
        switch (getEnvironment(context)) {
            case DEV:
                return "https://dev.portal.example";
            case TEST:
                return "https://test.portal.example";
            case PRE:
                return "https://realpre.portal.example";
            default:
                return "https://portal.example";
        }
    }

    public static String getApiBaseUrlAlt(Context context) {
        return getApiBaseUrl(context);
    }

    /** H5 host of the environment; app.server overrides it like getApiBaseUrl. */
    public static String getH5BaseUrl(Context context) {
        String server = serverOverride();
        if (server != null) {
            return server;
        }
        switch (getEnvironment(context)) {
            case DEV:
                return "https://dev.h5.portal.example";
            case TEST:
                return "https://test.h5.portal.example";
            case PRE:
                return "https://realpre.h5.portal.example";
            default:
                return "https://h5.portal.example";
        }
    }

    /** Whether url is a page of the H5 host: the scheme, host and port of getH5BaseUrl. */
    public static boolean isH5Url(Context context, String url) {
        // A null url is parsed as "", whose scheme and host are null, so equalsIgnoreCase returns
        // false and the url is not counted as H5.
        Uri page = Uri.parse(url == null ? "" : url);
        Uri h5 = Uri.parse(getH5BaseUrl(context));
        // Port comparison uses -1 for an absent port, so an explicit default port such as :443 on
        // one side and none on the other counts as a different host.
        return h5.getScheme().equalsIgnoreCase(page.getScheme()) && h5.getHost().equalsIgnoreCase(page.getHost())
                && h5.getPort() == page.getPort();
    }

    /** AMap REST host; app.server overrides it like getApiBaseUrl. */
    public static String getAmapBaseUrl(Context context) {
        String server = serverOverride();
        // Unlike the portal hosts there is no per-environment table; the override or the single
        // public host is returned.
        return server != null ? server : "https://restapi.amap.com";
    }

    /** The system property app.server (the local stand-in server), or null when it is not set. */
    public static String serverOverride() {
        String server = System.getProperty("app.server");
        // An empty property is treated the same as an unset one.
        return TextUtils.isEmpty(server) ? null : server;
    }

    // ---- app and device ----

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may itself be null if the manifest sets none; only a missing package
            // maps to "".
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getClientInfo(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The deprecated int versionCode is read; on a missing package 0 is returned.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static PackageInfo getAppInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A blank PackageInfo is returned instead of null, so callers can read fields without
            // a null check but get defaults.
            return new PackageInfo();
        }
    }

    /** ANDROID_ID of the device, or "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null from the settings provider is normalised to "" so callers can concatenate without
        // checks.
        return id != null ? id : "";
    }

    public static boolean isNetworkAvailable(Context context) {
        // Only mobile and Wi-Fi are asked about; other transports such as Ethernet or VPN don't
        // count here.
        return isConnected(context, ConnectivityManager.TYPE_MOBILE)
                || isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean isConnected(Context context, int type) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo by type is the legacy API; it can return null on devices without that
        // transport, which reads as disconnected.
        NetworkInfo info = cm != null ? cm.getNetworkInfo(type) : null;
        // Available and connected must both hold; a connecting network is not yet counted.
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * On N and later the file is exposed through a content URI from FileProvider, so authority
     * must match a provider declared for this app; earlier versions use a plain file URI.
     */
    public static void installApk(Context context, String authority, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the package installer open the content URI; without it the
            // install screen can't read the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context such as the application start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    public static void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Maps 0–255 onto the window's 0.0–1.0 brightness; for example 128 gives about 0.502. This
        // changes only this window, not the system setting.
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }

    // ---- sizes and toasts ----

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest; for example 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    public static int spToPx(Context context, float spValue) {
        // Uses scaledDensity so the user's font scale applies; rounding is the same as dpToPx.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void setTextSizeRes(TextView tv, @DimenRes int sizeRes) {
        if (tv == null) {
            return;
        }
        // The dimension is read from the application's resources as whole pixels and applied in PX
        // units, so the view doesn't scale it again.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.instance.getResources().getDimensionPixelSize(sizeRes));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastView(Context context, View view, int gravity) {
        // A custom view with zero offsets at the given gravity, shown for the short duration.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    // ---- JSON and request bodies ----

    public static RequestBody toRequestBody(String json) {
        // Every JSON body helper below funnels into this one, so the media type and charset are
        // set in a single place.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public static RequestBody toJsonBody(String json) {
        return toRequestBody(json);
    }

    public static RequestBody createJsonBody(String json) {
        return toRequestBody(json);
    }

    public static RequestBody jsonRequestBody(String json) {
        return toRequestBody(json);
    }

    public static RequestBody encodeBody(String json) {
        return toRequestBody(json);
    }

    /** Null for empty text, else the parsed object (shared Gson). */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // An empty or null text gives null without calling Gson; malformed JSON still throws from
        // Gson.
        return TextUtils.isEmpty(json) ? null : GsonHolder.gson.fromJson(json, classOfT);
    }

    /** Like fromJson, with the second shared Gson instance. */
    public static <T> T fromJsonCustom(String json, Class<T> classOfT) {
        // GsonProvider.gson may be configured differently from GsonHolder.gson, so the same text
        // can parse differently through the two methods.
        return TextUtils.isEmpty(json) ? null : GsonProvider.gson.fromJson(json, classOfT);
    }

    /** Each element of a JSON array as T; an unparsable text gives the elements read so far. */
    public static <T> List<T> listFromJson(String json, Class<T> classOfT) {
        List<T> list = new ArrayList<>();
        try {
            // Text that isn't a JSON array makes getAsJsonArray throw, which leaves the list
            // empty.
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                // Elements are parsed one at a time, so a failure on the third element keeps the
                // first two.
                list.add(GsonHolder.gson.fromJson(elem, classOfT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /** Gson of the API client: numbers sent as "" or unparsable text read as 0. */
    public static Gson createGson() {
        // The casts truncate toward zero, so "12.7" read as an int gives 12; anything unreadable
        // gives 0 instead of failing the whole response.
        JsonDeserializer<Integer> ints = (json, type, ctx) -> (int) lenientNumber(json);
        JsonDeserializer<Long> longs = (json, type, ctx) -> (long) lenientNumber(json);
        JsonDeserializer<Double> doubles = (json, type, ctx) -> lenientNumber(json);
        // Both boxed and primitive types are registered because Gson looks adapters up by exact
        // type.
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, ints)
                .registerTypeAdapter(int.class, ints)
                .registerTypeAdapter(Long.class, longs)
                .registerTypeAdapter(long.class, longs)
                .registerTypeAdapter(Double.class, doubles)
                .registerTypeAdapter(double.class, doubles)
                .create();
    }

    private static double lenientNumber(JsonElement json) {
        try {
            // getAsString accepts both JSON numbers and strings, so 5 and "5" read alike; a value
            // that is an object or array throws here and is caught as 0.
            String text = json.getAsString();
            // Empty text short-circuits to 0 before parseDouble, which would throw on it.
            return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- shared preferences ----

    public static String getSharedString(Context context, String preName, String key) {
        // Missing keys give null, which fromJson and the TextUtils checks above treat as absent.
        return context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    public static void putSharedString(Context context, String preName, String key, String value) {
        context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void putSharedPreference(Context context, String preName, String key, String value) {
        putSharedString(context, preName, key, value);
    }

    public static void putSharedInt(Context context, String preName, String key, int value) {
        context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    public static void putInt(Context context, String preName, String key, int value) {
        putSharedInt(context, preName, key, value);
    }

    /**
     * The common cache of the current user in this environment ("common_cache", key env value +
     * user id), or null when none is stored.
     */
    public static String loadCommonCache(Context context) {
        // Stored "" (what saveCacheForUser writes for empty input) comes back as null.
        String cache = getSharedString(context, "common_cache", commonCacheKey(context));
        return TextUtils.isEmpty(cache) ? null : cache;
    }

    public static void saveCacheForUser(Context context, String cache) {
        // An empty or null cache is stored as "" rather than removing the key.
        putSharedString(context, "common_cache", commonCacheKey(context), TextUtils.isEmpty(cache) ? "" : cache);
    }

    private static String commonCacheKey(Context context) {
        LoginEntity loginInfo = getLoginInfo(context);
        // Logged out, the key is just the environment prefix, so every logged-out session shares
        // one cache entry per environment.
        return getEnvKey(context) + (loginInfo != null ? loginInfo.getUserId() : "");
    }

    // ---- login record (one place for every login helper) ----

    public static LoginEntity getLoginEntity(Context context) {
        return getLoginInfo(context);
    }

    // ---- text checks and hashing ----

    public static boolean isEmpty(CharSequence chars) {
        // Length below 1 rather than equal to 0; null counts as empty.
        return chars == null || chars.length() < 1;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean matchesPattern(CharSequence target) {
        // The whole text must match, so spaces, a +86 prefix or twelve digits fail; for example
        // "1" followed by ten digits passes.
        return !isEmpty(target) && target.toString().matches("1\\d{10}");
    }

    /** Lower-case hex SHA-256 of the UTF-8 text; null for null. */
    public static String hexDigest(String param) {
        if (param == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Text is encoded as UTF-8 before hashing, so the same string yields the same digest
            // on every device.
            byte[] digest = md.digest(param.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0–255 and %02x keeps leading zeros,
                // so every byte gives two characters and the result is always 64 long.
                builder.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            // SHA-256 and UTF-8 are always present on the platform, so this wrap is the path for
            // unexpected failures; it surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public static String hexDigestAlt(String param) {
        return hexDigest(param);
    }

    /** The trade password as sent to the server: its digest, never the plain text. */
    public static String encodePassword(String password) {
        // Hashes with the unsalted hexDigest above, so a given password always produces the same
        // string.
        return hexDigest(password);
    }

    /** 64-digit lower-case hex SHA-256 of the file's bytes; null when it is not a readable file. */
    public static String sha256File(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            FileInputStream in = new FileInputStream(file);
            try {
                // Reads in 4 KB chunks so large files are hashed without loading them whole.
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    md.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            // BigInteger with signum 1 reads the digest as a positive number, but toString drops
            // leading zeros; for example a digest starting with byte 0x0a gives 63 digits.
            String hash = new BigInteger(1, md.digest()).toString(16);
            StringBuilder builder = new StringBuilder();
            // Pads with zeros up to 64 digits so the result lines up with hexDigest's fixed
            // length.
            for (int i = hash.length(); i < 64; i++) {
                builder.append('0');
            }
            return builder.append(hash).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The largest amount in yuan: maxAmountInCent / 100 when given, else the stored
     * s_max_amount_key (default 100000).
     */
    public static double getMaxAmount(String maxAmountInCent) {
        if (maxAmountInCent != null) {
            try {
                // For example "12345" gives 123.45; a number that doesn't parse falls through to
                // the stored limit.
                return Double.parseDouble(maxAmountInCent) / 100;
            } catch (NumberFormatException ignored) {
                // falls back to the stored limit
            }
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
        try {
            // The stored value is a string; a missing key uses the "100000" default and unparsable
            // stored text gives 100000 as well.
            return Double.parseDouble(prefs.getString("s_max_amount_key", String.valueOf(100000L)));
        } catch (Exception e) {
            return 100000d;
        }
    }

    public static boolean matchesTuple(TupleKey key, int... values) {
        return matchesTupleKey(key, values);
    }

    // ---- error reports (Bugly) ----

    public static void reportException(String message, Throwable throwable) {
        String text = TextUtils.isEmpty(message) ? "Unknown Exception!" : message;
        // Wrapping in a new Exception makes Bugly record this call site, with the original
        // throwable as cause when there is one.
        CrashReport.postCatchedException(throwable != null ? new Exception(text, throwable) : new Exception(text));
    }

    public static void reportExceptionMessage(StringBuilder messageBuilder, Throwable throwable) {
        reportException(messageBuilder != null ? messageBuilder.toString() : null, throwable);
    }

    /** Reports a page event tagged with the user id; nothing is sent when nobody is logged in. */
    public static void logPageEvent(Context context, String message) {
        LoginEntity loginInfo = getLoginInfo(context);
        // Skips both a missing record and one without a user id, so anonymous events are dropped.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserId())) {
            // The message and user id are joined with "<->" and sent as a caught exception, which
            // is how these events reach the report console.
            CrashReport.postCatchedException(new Exception(message + "<->" + loginInfo.getUserId()));
        }
    }

    public static void logDebugMessage(Context context, String message) {
        logPageEvent(context, message);
    }

    /** The hardware address of the wlan0 interface as "AA:BB:CC:DD:EE:FF", or "" when it has none. */
    public static String getMacAddress() {
        try {
            // getByName returns null when no wlan0 exists, and formatHardwareAddress turns null
            // into "".
            return formatHardwareAddress(java.net.NetworkInterface.getByName("wlan0"));
        } catch (Exception e) {
            return "";
        }
    }

    /** The hardware address of the first interface that has one, or "". */
    public static String getFirstHardwareAddress() {
        try {
            java.util.Enumeration<java.net.NetworkInterface> all = java.net.NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when there are no interfaces, hence the null
            // guard on the loop.
            while (all != null && all.hasMoreElements()) {
                String mac = formatHardwareAddress(all.nextElement());
                // Interfaces without a hardware address, such as loopback, format to "" and are
                // skipped.
                if (!mac.isEmpty()) {
                    return mac;
                }
            }
        } catch (Exception e) {
            AppLog.error("getFirstHardwareAddress:" + e);
        }
        return "";
    }

    static String formatHardwareAddress(java.net.NetworkInterface ni) throws java.net.SocketException {
        // Both a null interface and one reporting no address give "", so callers only need to
        // check for an empty string.
        byte[] b = ni == null ? null : ni.getHardwareAddress();
        if (b == null || b.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            // Each byte is printed as two upper-case hex digits, with a colon before every byte
            // after the first.
            sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
