/*
 * Holds one shared default Gson instance, reachable under two field names.
 */
package app.json;

import com.google.gson.Gson;

public class GsonHolder {

    public static final Gson gson;

    static {
        gson = new Gson();
    }

    public static final Gson GSON = gson;

}
