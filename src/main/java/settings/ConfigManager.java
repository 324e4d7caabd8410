package settings;

import com.drarinex.common.info.ServerConfig;

/**
 * The server's app config. A config saved in this process is read first; otherwise the values
 * that UserOrderModel stored in PrefsManager from the last response are read.
 */
public class ConfigManager {
    private static ConfigManager instance;
    private ServerConfig config;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void saveConfig(ServerConfig config) {
        this.config = config;
    }

    public boolean getBoolean(String key) {
        if (config != null && config.json != null && config.json.has(key)) {
            return config.json.optBoolean(key, false);
        }
        return PrefsManager.getInstance().getBoolean(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    /**
     * A numeric flag is on when the config holds it as "flag_<n>" set to true.
     */
    public boolean isFlagEnabled(int flag) {
        return getBoolean("flag_" + flag);
    }

    public int getInt(String key) {
        if (config != null && config.json != null && config.json.has(key)) {
            return config.json.optInt(key, 0);
        }
        return PrefsManager.getInstance().getInt(key, 0);
    }

    public String getString(String key) {
        if (config != null && config.json != null && config.json.has(key)) {
            return config.json.optString(key, "");
        }
        return PrefsManager.getInstance().getString(key);
    }
}
