/*
 * Declares an abstract holder with a static AppConfig accessor.
 */
package app.core;


    public abstract class ConfigProvider {
        public static final AppConfig getConfig() {
            return null;
        }
    }
