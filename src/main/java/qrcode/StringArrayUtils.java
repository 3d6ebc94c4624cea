package qrcode;

import androidx.annotation.NonNull;

public class StringArrayUtils {

    /**
     * Whether the string value is in the array, if it is in the array and equals 0 in the other array
     */
    public static boolean containsZeroCode(@NonNull String targetValue, @NonNull String[] stringArray, @NonNull int[] intArray) {
        int length = stringArray.length;
        for (int i = 0; i < length; i++) {
            String value = stringArray[i];
            if (targetValue.equals(value)) {
                if (intArray[i] == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
