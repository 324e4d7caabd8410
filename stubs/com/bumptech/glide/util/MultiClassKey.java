// Stand-in for Glide's com.bumptech.glide.util.MultiClassKey (an AAR): a map key of up to three classes.
package com.bumptech.glide.util;

import java.util.Objects;

public class MultiClassKey {
    private Class<?> first;
    private Class<?> second;
    private Class<?> third;

    public MultiClassKey() {}

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        set(first, second, third);
    }

    public void set(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MultiClassKey k && first == k.first && second == k.second && third == k.third;
    }

    /**
     * Glide's hashCode needs non-null first and second classes; Objects.hash here also accepts
     * nulls.
     */
    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
