/*
 * Holds one shared Gson instance, created once when the class loads.
 */
package app.json2;

import com.google.gson.Gson;

/**
 * Gson实例提供类
 */
public class GsonProvider {
    public static final Gson gson = new Gson();
}
