package phone;

/**
 * Mainland mobile numbers: 11 digits starting with 1.
 */
public final class PhoneUtil {

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
