package app.shared.lang.text;

import com.google.gson.Gson;

import java.util.HashMap;

import app.text.AppStringUtils;

/**
 * Small builders for log text and request maps.
 */
public class StringHelper {

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /** A builder holding first + second + third. */
    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static HashMap newMapWith(String key, String value) {
        return AppStringUtils.newSingletonMap(key, value);
    }

    /** Appends the map as JSON to the builder and returns the whole text. */
    public static String appendJson(Gson gson, HashMap params, StringBuilder builder) {
        return AppStringUtils.appendJson(gson, params, builder);
    }

    // ---- names the callers use for the members above and AppStringUtils (one-line delegations) ----
    public static HashMap mapOf(String key, String value) { return newMapWith(key, value); }
    public static StringBuilder builderOf(String start) { return startBuilder(start); }
    public static String appendJsonToString(Gson gson, HashMap params, StringBuilder builder) { return appendJson(gson, params, builder); }
    public static void appendJsonAndLog(Gson gson, HashMap params, StringBuilder builder) { AppStringUtils.logJsonInfo(gson, params, builder); }
    public static void appendJsonAndPrint(Gson gson, HashMap params, StringBuilder builder) { AppStringUtils.logJsonInfo(gson, params, builder); }
    public static void putPageParams(int v1, HashMap params, String k1, int v2, String k2, String k3, String v3) { AppStringUtils.putTwoIntsAndString(v1, params, k1, v2, k2, k3, v3); }
    public static StringBuilder putAndCreateBuilder(HashMap map, String key, String value, String start) { return AppStringUtils.putAndAppend(map, key, value, start); }
}
