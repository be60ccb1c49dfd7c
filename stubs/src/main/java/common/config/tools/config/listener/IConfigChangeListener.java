package common.config.tools.config.listener;

/**
 * Stand-in for the maker's config-centre client (not served): told when a config value changes.
 */
public interface IConfigChangeListener {

    void onChange(String key, String value);
}
