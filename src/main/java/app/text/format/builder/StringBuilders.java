/*
 * Builds log text in two steps: create starts a builder with a prefix, then appendJson passes the
 * builder and map to AppStringUtils, which returns the finished string.
 */
package app.text.format.builder;

import com.google.gson.Gson;

import java.util.HashMap;

import app.text.AppStringUtils;

/**
 * Builders for request log text.
 */
public class StringBuilders {

    public static StringBuilder create(String start) {
        // A null start is appended as the text null, because StringBuilder.append(String) does
        // that.
        return new StringBuilder().append(start);
    }

    /** Appends the map as JSON to the builder and returns the whole text. */
    public static String appendJson(Gson gson, HashMap params, StringBuilder builder) {
        return AppStringUtils.appendJson(gson, params, builder);
    }

    /**
     * Gives the same result as appendJson, since both lead to AppStringUtils.appendJson.
     */
    public static String appendJsonToString(Gson gson, HashMap params, StringBuilder builder) {
        return appendJson(gson, params, builder);
    }
}
