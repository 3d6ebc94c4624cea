/*
 * Static helper; trim() also strips tabs, newlines and other control characters.
 */
package app.playdetail;

import android.widget.EditText;

public final class TextInputUtils {

    /**
     * 获取输入框内容并去空格.
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

}
