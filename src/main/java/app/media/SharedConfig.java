package app.media;

import p5.k_2;

public abstract class SharedConfig {
    /**
     * Created once when the class loads, so every getConfig caller shares this same instance.
     */
    public static final p5.h_2 config = k_2.b(2, 0, 2, null);

    public static final p5.h_2 getConfig() {
        return config;
    }
}
