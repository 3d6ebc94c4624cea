/*
 * Serializable pair of channel and data strings, both empty by default, with an emptiness check
 * and a debug string.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

public final class AppData implements Serializable {

    public String channel = "";
    public String data = "";

    /**
     * Only true when both fields are null or empty; one non-empty field makes it false.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(channel) && TextUtils.isEmpty(data);
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
