package common.base.tools.encrypt;

/**
 * Stand-in for the maker's base tools (not served): non-negative longs in base 62 (0-9, a-z, A-Z).
 */
public class Base62Tools {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String longToBase62(long value) {
        StringBuilder sb = new StringBuilder();
        do {
            sb.append(DIGITS.charAt((int) (value % 62)));
            value /= 62;
        } while (value > 0);
        return sb.reverse().toString();
    }

    public static long base62ToLong(String text) {
        long value = 0;
        for (char c : text.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            if (digit < 0) {
                throw new IllegalArgumentException("not base62: " + text);
            }
            value = value * 62 + digit;
        }
        return value;
    }
}
