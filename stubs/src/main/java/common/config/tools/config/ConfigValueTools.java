package common.config.tools.config;

import common.config.tools.config.listener.IConfigChangeListener;
import common.config.tools.configcenter.common.ConfigOverrideTools;
import common.config.tools.model.ConfigChangeListenerDTO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's config-centre client (not served). Each key of the settings source has an entry in
 * listenerMap; setValue changes a value in the source and tells the key's registered listener.
 */
public class ConfigValueTools {

    public static final Map<String, ConfigChangeListenerDTO> listenerMap = new ConcurrentHashMap<>();

    static {
        for (String key : ConfigTools3.SETTINGS.stringPropertyNames()) {
            listenerMap.put(key, new ConfigChangeListenerDTO(key, ConfigOverrideTools.getConfigFileWight(key), null));
        }
    }

    /** Changes the value in the settings source (a system property of that key still overrides it). */
    public static void setValue(String key, String value) {
        ConfigTools3.SETTINGS.setProperty(key, value);
        ConfigChangeListenerDTO dto = listenerMap.get(key);
        IConfigChangeListener listener = dto == null ? null : dto.getListener();
        if (listener != null) {
            listener.onChange(key, value);
        }
    }
}
