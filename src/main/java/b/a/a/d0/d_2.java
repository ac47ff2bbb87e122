/*
 * Static helpers used across the app. They pick an environment from an integer in the private
 * "env_switch" preference file and map it to labels, resource names and base addresses. They read
 * and write string and int preferences, keep a per-environment, per-user string cache, and post
 * handled exceptions to CrashReport. They also read the app version, network state and hardware
 * addresses, parse JSON with shared Gson instances, hash files and strings to hex, and interpolate
 * ARGB colors in linear light. A group of wrappers turns keyframe lists from KeyframesParser into
 * animatable value objects, with or without dp scaling.
 */
package b.a.a.d0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.project.core.util.login.LoginHelper;
import app.notification.HexTable;
import app.json2.GsonProvider;
import app.common.core.network.gson.adapter.DoubleTypeAdapter;
import app.common.core.network.gson.adapter.IntegerTypeAdapter;
import app.common.core.network.gson.adapter.LongTypeAdapter;
import base.common.env.Environment2;
import app.common.core.utils.hex.HexUtils;
import app.json.GsonHolder;
import app.base.BaseActivity;
import app.base.BaseFragment;
import b.a.a.LottieComposition;
import b.a.a.b0.j.AnimatableColorValue;
import b.a.a.b0.j.AnimatableFloatValue;
import b.a.a.b0.j.AnimatablePointValue;
import b.a.a.d0.i0.JsonReader;
import b.a.a.d0.i0.b_2;
import b.a.a.e0.Utils;
import b.a.a.f0.Keyframe;

public class d_2 {

    public static Class<? extends BaseActivity> a;
    public static Class<? extends BaseFragment> b_4;

    /**
     * Wraps float keyframes. When isDp is true, each value is multiplied by Utils.dpScale();
     * otherwise a scale of 1 leaves the values unchanged.
     */
    public static AnimatableFloatValue L(JsonReader json, LottieComposition composition, boolean isDp)
            throws b_2 {
        return new AnimatableFloatValue(KeyframesParser.parse(json, composition,
                isDp ? Utils.dpScale() : 1f, FloatParser.INSTANCE));
    }

    /**
     * Point keyframes are always scaled by Utils.dpScale(), unlike L where scaling is optional.
     */
    public static AnimatablePointValue N(JsonReader json, LottieComposition composition)
            throws b_2 {
        return new AnimatablePointValue(KeyframesParser
                .parse(json, composition, Utils.dpScale(), PointFParser.INSTANCE));
    }


    //环境
    public static Environment2 n(Context context) {
        // Reads through the application context, so an Activity or any other context gives the
        // same store; a missing entry yields 0.
        int i = context.getApplicationContext()
                .getSharedPreferences("env_switch", Context.MODE_PRIVATE)
                .getInt("", 0);
        Environment2 environment = Environment2.PROD;
        // Stored codes map 0 to PROD, 1 to DEV, 2 to TEST and 3 to PRE; any other number keeps the
        // PROD default set above.
        switch (i) {
            case 0:
                environment = Environment2.PROD;
                break;
            case 1:
                environment = Environment2.DEV;
                break;
            case 2:
                environment = Environment2.TEST;
                break;
            case 3:
                environment = Environment2.PRE;
                break;
        }
        return environment;
    }

    /**
     * PRE shares the PROD label here, so only DEV and TEST get their own names.
     */
    public static String j(Context context) {
        switch(n(context)){
            case PROD: return "prod";
            case PRE: return "prod";
            case TEST: return "test";
            case DEV: return "dev";
            default: return "prod";
        }
    }

    public static String k(Context context) {
        switch(n(context)){
            case TEST: return "";
            case DEV: return "";
            default: return "";
        }
    }

    /**
     * Only TEST and DEV have their own resource name; PRE and PROD both fall to the default.
     */
    public static String l(Context context) {
        switch(n(context)){
            case TEST: return "test-public-res";
            case DEV: return "dev-public-res";
            default: return "prod-public-res";
        }
    }

    /**
     * The same value string is the prefix of the cache key in q and T, so a change here splits
     * existing cache entries.
     */
    public static String o(Context context) {
        return n(context).value;
    }

    /**
     * Both PRE and PROD report the production name.
     */
    public static String m(Context context) {
        switch(n(context)){
            case DEV: return "development";
            case TEST: return "test";
            case PRE: return "production";
            case PROD: return "production";
            default: return "production";
        }
    }

    /**
     * Base address chosen per environment; unlike j, PRE gets its own host. The mapping is
     * identical to z.
     */
    public static String t(Context context) {
        switch(n(context)){
            case DEV: return "https://dev.portal.example";
            case TEST: return "https://test.portal.example";
            case PRE: return "https://realpre.portal.example";
            case PROD: return "https://portal.example";
            default: return "https://portal.example";
        }
    }

    public static String z(Context context) {
        switch(n(context)){
            case DEV: return "https://dev.portal.example";
            case TEST: return "https://test.portal.example";
            case PRE: return "https://realpre.portal.example";
            case PROD: return "https://portal.example";
            default: return "https://portal.example";
        }
    }

    /**
     * Same per-environment scheme as t, but for the h5 host.
     */
    public static String v(Context context) {
        switch(n(context)){
            case DEV: return "https://dev.h5.portal.example";
            case TEST: return "https://test.h5.portal.example";
            case PRE: return "https://realpre.h5.portal.example";
            case PROD: return "https://h5.portal.example";
            default: return "https://h5.portal.example";
        }
    }





    /**
     * Key is the environment value followed by the user id, or by nothing when logged out, inside
     * the "common_cache" file. For a user id 42 the key is value+"42", so each environment and
     * user get separate entries. An empty stored string is returned as null.
     */
    public static String q(Context context) {
        LoginEntity loginInfo = LoginHelper.getLoginInfo(context);
        String key = n(context).value + (loginInfo != null ? loginInfo.getUserId() : "");
        String cache = d_2.O(context, "common_cache", key);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        return cache;
    }

    /**
     * Builds the same key as q, so the two must stay in step. A null cache is stored as "", which
     * q then reports as null.
     */
    public static void T(Context context, String cache) {
        LoginEntity loginInfo = LoginHelper.getLoginInfo(context);
        String key = n(context).value + (loginInfo != null ? loginInfo.getUserId() : "");
        d_2.U(context, "common_cache", key, TextUtils.isEmpty(cache) ? "" : cache);
    }


    /**
     * getDimensionPixelSize already converts to pixels, so the size is applied as COMPLEX_UNIT_PX
     * to avoid scaling by density twice. A null TextView is ignored.
     */
    public static void V(@Nullable TextView tv, @DimenRes int sizeRes) {
        if (tv == null) {
            return;
        }
        int dimensionPixelSize = BaseApplication.instance.getResources().getDimensionPixelSize(sizeRes);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
    }

    /**
     * Finds the first interface carrying a non-loopback address whose text has no ':' (IPv6 is
     * excluded this way). It then returns that interface's hardware address as colon-separated
     * uppercase hex pairs.
     */
    public static String r() {
        String strMacAddr = null;
        try {
            InetAddress ip = null;
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        ip = enumIpAddr.nextElement();
                        if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1) {
                            break;
                        } else {
                            // Resetting to null matters: without it the last address seen on an
                            // interface would stop the outer loop even when it was loopback or
                            // IPv6.
                            ip = null;
                        }
                    }
                    if (ip != null) {
                        break;
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }

            // When no address qualified, or the interface has no hardware address, this throws;
            // the outer catch swallows it and null is returned.
            byte[] mac = NetworkInterface.getByInetAddress(ip).getHardwareAddress();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                String str = Integer.toHexString(mac[i] & 0xFF);
                // 0 + str is string concatenation that left-pads single digits. For example 0x0A
                // gives "a", then "0a", and later "0A".
                buffer.append(str.length() == 1 ? 0 + str : str);
            }
            strMacAddr = buffer.toString().toUpperCase();
        } catch (Exception e) { }
        return strMacAddr;
    }


    /**
     * Null or empty input gives null. Otherwise each byte is formatted and appended, and the final
     * character is removed from the joined text.
     */
    public static String d(final byte[] address) {
        if (address == null || address.length == 0) {
            return null;
        } else {
            final StringBuilder builder = new StringBuilder();
            for (byte b : address) {
                builder.append(String.format("", b));
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }

    /**
     * Returns the first interface whose d() result is non-null. Interfaces that report no hardware
     * address, or that throw, are passed over; null is returned when none qualifies or the list
     * can't be read.
     */
    public static String s() {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (interfaces == null) {
            return null;
        }

        while (interfaces.hasMoreElements()) {
            NetworkInterface iF = interfaces.nextElement();
            try {
                byte[] addr = iF.getHardwareAddress();
                String formatAddr = d(addr);
                if (formatAddr != null) {
                    return formatAddr;
                }
            } catch (SocketException e) {
                e.printStackTrace();
                continue;
            }
        }

        return null;
    }

    /**
     * The argument is in cents. "12345" becomes 123.45.
     */
    public static double u(@Nullable String maxAmountInCent) {
        String maxString;
        try {
            if (maxAmountInCent != null) {
                maxString = String.valueOf(Double.parseDouble(maxAmountInCent) / 100);
            } else {
                // With no argument, or an unparsable one, the stored "s_max_amount_key" string is
                // used as-is, without dividing by 100. It defaults to "100000".
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
                maxString = prefs.getString("s_max_amount_key", String.valueOf(100000L));
            }
        } catch (Exception ex) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
            maxString = prefs.getString("s_max_amount_key", String.valueOf(100000L));
        }
        try {
            return Double.parseDouble(maxString);
        } catch (Exception ex2) {
            // A stored value that doesn't parse falls back to 100000.
            return 100000d;
        }
    }

    /**
     * No scaling is applied (scale 1). The result may be null, as the annotation allows.
     */
    @Nullable
    public static <T> List<Keyframe<T>> I(
            JsonReader json, LottieComposition composition, ValueParser<T> valueParser)
            throws b_2 {
        return KeyframesParser.parse(json, composition, 1f, valueParser);
    }

    public static AnimatableColorValue J(JsonReader json, LottieComposition composition)
            throws b_2 {
        // Colors are read by the f.a parser, which returns ARGB ints.
        return new AnimatableColorValue(I(json, composition, f.a));
    }

    public static AnimatableFloatValue K(JsonReader json, LottieComposition composition)
            throws b_2 {
        // Float values read this way are always dp-scaled.
        return L(json, composition, true);
    }

    public static b.a.a.b0.j.d_2 M(JsonReader json, LottieComposition composition)
            throws b_2 {
        return new b.a.a.b0.j.d_2(I(json, composition, o.a));
    }

    public static void P(String message, Throwable throwable) {
        if (throwable != null) {
            // A null or empty message becomes "Unknown Exception!". The throwable is attached as
            // the cause so its stack reaches the report; nothing is thrown to the caller.
            Exception bExp = new Exception(message == null || TextUtils.isEmpty(message) ? "Unknown Exception!" : message, throwable);
            CrashReport.postCatchedException(bExp); //上报问题到Bugly
        } else {
            Exception bExp = new Exception(message == null || TextUtils.isEmpty(message) ? "Unknown Exception!" : message);
            CrashReport.postCatchedException(bExp); //上报问题到Bugly
        }
    }

    /**
     * Reports only when a user is logged in with a non-empty id. The message is suffixed as
     * "message<->id", e.g. "sync failed<->42"; otherwise the call does nothing.
     */
    public static void R(Context context, String message) {
        LoginEntity loginInfo = LoginHelper.getLoginInfo(context);
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserId())) {
            String prefix = message + "<->";
            StringBuilder builder = new StringBuilder(prefix);
            builder.append(loginInfo.getUserId());
            message = builder.toString();

            Exception e = new Exception(message);
            CrashReport.postCatchedException(e); //上报问题到Bugly
        }
    }

    /**
     * Same as P but takes a builder, which must be non-null since toString is called on it.
     */
    public static void Q(StringBuilder messageBuilder, Throwable throwable) {
        if (throwable != null) {
            Exception bExp = new Exception(TextUtils.isEmpty(messageBuilder.toString()) ? "Unknown Exception!" : messageBuilder.toString(), throwable);
            CrashReport.postCatchedException(bExp); //上报问题到Bugly
        } else {
            Exception bExp = new Exception(TextUtils.isEmpty(messageBuilder.toString()) ? "Unknown Exception!" : messageBuilder.toString());
            CrashReport.postCatchedException(bExp); //上报问题到Bugly
        }
    }

    /**
     * apply() commits asynchronously. The return value is always false whatever happens, so
     * callers can't use it to detect success.
     */
    public static boolean U(Context context, String preName, String key, String stringValue) {
        context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .edit()
                .putString(key, stringValue)
                .apply();
        return false;
    }

    /**
     * Same asynchronous write as U for an int; it also always returns false.
     */
    public static boolean S(Context context, String preName, String key, int intValue) {
        context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, intValue)
                .apply();
        return false;
    }

    /**
     * Returns null when the key is absent, which q relies on.
     */
    public static String O(Context context, String preName, String key) {
        return context.getApplicationContext()
                .getSharedPreferences(preName, Context.MODE_PRIVATE)
                .getString(key, null);
    }

    /**
     * Falls back to 0 if the package can't be looked up.
     */
    public static int B(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Falls back to "" if the package can't be looked up.
     */
    public static String C(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void D(Context context, String authority, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Null or empty input gives null instead of reaching Gson; otherwise GsonHolder.gson does the
     * parsing.
     */
    public static <T> T w(String jsonString, Class<T> classOfT) {
        if (!TextUtils.isEmpty(jsonString)) {
            return GsonHolder.gson.fromJson(jsonString, classOfT);
        } else {
            return null;
        }
    }

    /**
     * Same as w, but parses with GsonProvider.gson.
     */
    public static <T> T x(String jsonString, Class<T> classOfT) {
        if (!TextUtils.isEmpty(jsonString)) {
            return GsonProvider.gson.fromJson(jsonString, classOfT);
        } else {
            return null;
        }
    }

    /**
     * Never returns null. If the input is null, not an array, or an element fails, the error is
     * caught and the list holds the elements parsed before that point.
     */
    public static <T> List<T> y(String jsonString, Class<T> classOfT) {
        List<T> list = new ArrayList<>();

        try {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(jsonString).getAsJsonArray();
            for (final JsonElement elem : array) {
                T item = GsonHolder.gson.fromJson(elem, classOfT);
                list.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Builds a new Gson on each call. Adapters are registered for both boxed and primitive types
     * because Gson looks adapters up by exact type.
     */
    public static Gson c() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .create();
        return gson;
    }

    /**
     * Keeps the first three and last four characters and masks the rest. A 16-character number
     * keeps indices 0–2 and 12–15 and shows 9 asterisks. Strings of 7 or fewer characters come
     * back unchanged; null input throws.
     */
    public static String A(String cardNo) {
        char[] array = cardNo.toCharArray();
        char[] outCharArr = new char[array.length];

        for (int i2 = 0; i2 < array.length; i2 = i2 + 1) {
            char c = array[i2];
            if (i2 < 3 || i2 > array.length - 5) {
                outCharArr[i2] = c;
            } else {
                outCharArr[i2] = '*';
            }
        }
        return new String(outCharArr);
    }

    public static void W(Activity activity, int brr) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Maps 0–255 onto the window's 0–1 brightness; for example 128 gives about 0.502. Only
        // this activity's window is affected.
        params.screenBrightness = Float.valueOf(brr) * (1f / 255f);
        activity.getWindow().setAttributes(params);
    }

    public static boolean E(CharSequence chars) {
        return chars == null || chars.length() < 1;
    }

    /**
     * True only for a mobile network that is both available and connected; a null context gives
     * false.
     */
    public static boolean F(Context context) {
        boolean flag = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkinfo != null && networkinfo.isAvailable() && networkinfo.isConnected()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Same check as F, for Wi-Fi.
     */
    public static boolean H(Context context) {
        boolean flag = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkinfo != null && networkinfo.isAvailable() && networkinfo.isConnected()) {
                flag = true;
            }
        }
        return flag;
    }

    public static void Y(Context context, View view, int gravity) {
        // The caller supplies the whole view; gravity is applied with zero x and y offsets.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void X(Context context, @NonNull final String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * SHA-256 of the file, read in 4096-byte chunks, returned as 64 lowercase hex characters.
     * Gives null when the path is missing, is not a regular file, or reading fails.
     */
    public static String p(File file) {
        int cl = 4096;
        byte[] b = new byte[cl];

        if (!file.exists() || !file.isFile()) {
            return null;
        }

        int n;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
            FileInputStream in = new FileInputStream(file);
            while ((n = in.read(b, 0, cl)) != -1) {
                md.update(b, 0, n);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // BigInteger drops leading zero digits. A digest starting 0x00 0x1f prints only 62
        // characters, so the loop below restores the two zeros.
        String hash = new BigInteger(1, md.digest()).toString(16);
        if (hash.length() >= 64) {
            return hash;
        } else {
            int dif = 64 - hash.length();
            StringBuilder buf = new StringBuilder();
            for (int i = 0; i < dif; i++) {
                buf.append("0");
            }

            return buf.append(hash).toString();
        }
    }

    /**
     * Hex-encodes the digest of the string's default-charset bytes, high nibble first, using the
     * HexUtils.DIGITS table. Null input gives null, and any failure is rethrown unchecked.
     */
    public static String g(String param) {
        if (param == null) {
            return null;
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance("");
            algorithm.update(param.getBytes());
            byte[] messageDigest = algorithm.digest();
            final int size = messageDigest.length;
            final StringBuilder builder = new StringBuilder(size << 1);
            final char[] DIGITS = HexUtils.DIGITS;
            for (int i = 0; i < size; i++) {
                // The shift sign-extends negative bytes, so & 0xf is needed. For byte 0xAB (−85),
                // (−85 >> 4) & 0xf is 0xA and −85 & 0xf is 0xB.
                builder.append(DIGITS[(messageDigest[i] >> 4) & 0xf]);
                builder.append(DIGITS[messageDigest[i] & 0xf]);
            }
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same encoding as g, but looks digits up in HexTable.DIGITS.
     */
    public static String h(String param) {
        if (param == null) {
            return null;
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance("");
            algorithm.update(param.getBytes());
            byte[] messageDigest = algorithm.digest();
            final int size = messageDigest.length;
            final StringBuilder builder = new StringBuilder(size << 1);
            final char[] DIGITS = HexTable.DIGITS;
            for (int i = 0; i < size; i++) {
                builder.append(DIGITS[(messageDigest[i] >> 4) & 0xf]);
                builder.append(DIGITS[messageDigest[i] & 0xf]);
            }
            return builder.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static RequestBody e(String content) {
        return RequestBody.create(MediaType.parse("application/json"), content);
    }

    // Converts a dp value to pixels, rounded to the nearest pixel.
    public static int f(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds non-negative results. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean G(CharSequence target) {
        // Null or empty input is rejected before matching. matches() then requires the whole input
        // to match the pattern.
        if (d_2.E(target)) {
            return false;
        }

        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(target);
        return m.matches();
    }

    /**
     * Converts an sRGB channel in 0–1 to linear light, with a straight segment below 0.04045. For
     * example 0.5 becomes about 0.214.
     */
    public static float a(float srgb) {
        if (srgb <= 0.04045f) {
            return srgb / 12.92f;
        }
        return (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of a(): linear 0.214 becomes about 0.5 again.
     */
    public static float b(float linear) {
        if (linear <= 0.0031308f) {
            return linear * 12.92f;
        }
        return (float) (1.055f * Math.pow(linear, 1.f / 2.4f) - 0.055f);
    }

    /**
     * Blends two ARGB colors by fraction. Color channels are blended in linear light and alpha
     * directly; equal inputs are returned untouched.
     */
    public static int i(float fraction, int startValue, int endValue) {
        if (startValue == endValue) {
            return startValue;
        }
        float startA = ((startValue >> 24) & 0xff) / 255f;
        float startR = a(((startValue >> 16) & 0xff) / 255f);
        float startG = a(((startValue >> 8) & 0xff) / 255f);
        float startB = a((startValue & 0xff) / 255f);
        float endA = ((endValue >> 24) & 0xff) / 255f;
        float endR = a(((endValue >> 16) & 0xff) / 255f);
        float endG = a(((endValue >> 8) & 0xff) / 255f);
        float endB = a((endValue & 0xff) / 255f);

        // Straight blend: fraction 0 gives the start value and 1 gives the end.
        float a = (endA - startA) * fraction + startA;
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;

        // convert back to sRGB in the [0..255] range
        a = 255.0f * a;
        // Black 0xFF000000 to white 0xFFFFFFFF at 0.5 gives linear 0.5, b(0.5) ≈ 0.735 and 187.5,
        // which rounds to 188. The result is 0xFFBCBCBC, not the 0xFF808080 a plain sRGB average
        // would give.
        r = 255.0f * b(r);
        g = 255.0f * b(g);
        b = 255.0f * b(b);

        // An alpha of 255 shifted by 24 sets the sign bit, which is the normal packed ARGB form.
        int res = (Math.round(a) << 24) |
                (Math.round(r) << 16) |
                (Math.round(g) << 8) |
                Math.round(b);
        return res;
    }
}
