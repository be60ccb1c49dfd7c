package common.config.tools.model;

import common.config.tools.config.listener.IConfigChangeListener;

/**
 * Stand-in for the maker's config-centre client (not served): the listener registered for one config key,
 * with the weight of the config file the key comes from.
 */
public class ConfigChangeListenerDTO {

    private final String key;
    private final int weight;
    private IConfigChangeListener listener;

    public ConfigChangeListenerDTO(String key, int weight, IConfigChangeListener listener) {
        this.key = key;
        this.weight = weight;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    public int getWeight() {
        return weight;
    }

    public IConfigChangeListener getListener() {
        return listener;
    }

    public void setListener(IConfigChangeListener listener) {
        this.listener = listener;
    }
}
