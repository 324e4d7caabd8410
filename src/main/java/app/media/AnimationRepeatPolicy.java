package app.media;

/**
 * How many times a previewed animation loops (LimitResolver.resolveLimit): the caller's limit
 * (Fixed), the file's own loop count (Default), or a given count (Custom).
 */
public abstract class AnimationRepeatPolicy {
    private AnimationRepeatPolicy() {
    }

    public static final class Fixed extends AnimationRepeatPolicy {
        public static final Fixed INSTANCE = new Fixed();

        private Fixed() {
        }
    }

    public static final class Default extends AnimationRepeatPolicy {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }

    public static final class Custom extends AnimationRepeatPolicy {
        public final int value;

        public Custom(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Custom custom && custom.value == value;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(value);
        }

        @Override
        public String toString() {
            return "Custom(value=" + value + ")";
        }
    }
}
