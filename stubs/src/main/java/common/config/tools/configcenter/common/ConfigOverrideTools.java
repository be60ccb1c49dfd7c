package common.config.tools.configcenter.common;

/**
 * Stand-in for the maker's config-centre client (not served). The stand-in has one config source (the start's
 * settings file), so every key has the same weight.
 */
public class ConfigOverrideTools {

    public static int getConfigFileWight(String key) {
        return 0;
    }
}
