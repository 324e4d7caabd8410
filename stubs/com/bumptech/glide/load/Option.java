// Stand-in for Glide's com.bumptech.glide.load.Option (an AAR): a named decode option with a default.
package com.bumptech.glide.load;

public final class Option<T> {
    private final String key;
    private final T defaultValue;

    private Option(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
