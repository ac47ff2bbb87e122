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
}
