package common.config.tools.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the maker's config-centre client (not served by any registry).
 * Values come from the start's settings file {@code application.properties} on the class path,
 * overridden by system properties.
 */
public class ConfigTools3 {

    static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = ConfigTools3.class.getClassLoader().getResourceAsStream("application.properties")) {
            if (in != null) {
                SETTINGS.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read application.properties", e);
        }
    }

    public static String getString(String key) {
        return System.getProperty(key, SETTINGS.getProperty(key));
    }

    public static String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value.trim();
    }

    public static int getInt(String key, int defaultValue) {
        String value = getString(key, "");
        return value.isEmpty() ? defaultValue : Integer.parseInt(value);
    }

    public static int getConfigAsInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        String value = getString(key, "");
        return value.isEmpty() ? defaultValue : Long.parseLong(value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, "");
        return value.isEmpty() ? defaultValue : Boolean.parseBoolean(value);
    }

    /** A comma-separated value as a list; empty when the key is not set. */
    public static List<String> getAsList(String key) {
        List<String> list = new ArrayList<>();
        for (String item : getString(key, "").split(",")) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }
}
