/*
 * Reads an int from JSON, falling back to a default parsed from text.
 */
package app.json;

import org.json.JSONObject;

public final class JsonIntReader {

    public static int optIntOrParse(String def, JSONObject obj, String key) {
            return obj.optInt(key, new Integer(def));
    }
}
