/*
 * Defines the three actions a blocking overlay can offer: a cancel button that carries whether it
 * is enabled, no button at all, or a keep-task-and-exit button. Cancel instances compare equal by
 * their flag, while Hidden and KeepTaskAndExit are used through shared INSTANCE values yet still
 * compare equal to any other instance of their own class.
 */
package com.drarinex.fire.taltavio.editor;

public interface BlockingOverlayAction {
    public static final class Cancel implements BlockingOverlayAction {
        /**
         * The overlay copies this flag into the cancel button's enabled state when it draws the
         * button.
         */
        public final boolean enabled;

        public Cancel(boolean enabled) {
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Cancel)) {
                return false;
            }
            Cancel cancel = (Cancel) obj;
            return this.enabled == cancel.enabled;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public String toString() {
            return "Cancel(enabled=" + this.enabled + ")";
        }
    }

    public static final class Hidden implements BlockingOverlayAction {
        public static final Hidden INSTANCE = new Hidden();

        @Override
        public boolean equals(Object obj) {
            // Reference identity is checked first. A different object still counts as equal when
            // it is also a Hidden, so separately built instances are interchangeable with
            // INSTANCE.
            if (this != obj) {
                return obj instanceof Hidden;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 642316127;
        }

        @Override
        public String toString() {
            return "Hidden";
        }
    }

    public static final class KeepTaskAndExit implements BlockingOverlayAction {
        public static final KeepTaskAndExit INSTANCE = new KeepTaskAndExit();

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return obj instanceof KeepTaskAndExit;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1446166666;
        }

        @Override
        public String toString() {
            return "KeepTaskAndExit";
        }
    }
}
