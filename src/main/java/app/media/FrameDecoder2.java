/*
 * Declares a contract for decoding frames of a multi-frame image: decodeFrame turns one frame
 * index into a byte array, reading input through a ByteSource and receiving a no-argument
 * checkActive function, while getFrames exposes the frame list. Frame is an immutable value that
 * describes a frame's rectangle and three flags. It compares, hashes and prints by all seven
 * fields, so two equal descriptions can stand in for each other in sets and maps.
 */
package app.media;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface FrameDecoder2 {

    /**
     * All fields are final and set only by the constructors, so a Frame cannot change after
     * creation; no range checks are applied to the position or size values.
     */
    public static final class Frame {
        public final int height;
        public final boolean restorePreviousAfterDisplay;
        public final int left;
        public final boolean replace;
        public final int top;
        public final int width;
        public final boolean clearAfterDisplay;

        public Frame(int left, int top, int width, int height, boolean clearAfterDisplay, boolean replace, boolean restorePreviousAfterDisplay) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.clearAfterDisplay = clearAfterDisplay;
            this.replace = replace;
            this.restorePreviousAfterDisplay = restorePreviousAfterDisplay;
        }

        /**
         * Variant that takes a defaults mask: when bit 64 is set, the passed
         * restorePreviousAfterDisplay is ignored and false is used instead (mask 64 with true
         * yields false). All other arguments pass through unchanged, and the marker argument is
         * not read.
         */
        public Frame(int left, int top, int width, int height, boolean clearAfterDisplay, boolean replace, boolean restorePreviousAfterDisplay, int defaultMask, DefaultConstructorMarker marker) {
            this(left, top, width, height, clearAfterDisplay, replace, (defaultMask & 64) != 0 ? false : restorePreviousAfterDisplay);
        }

        public final int getLeft() {
            return this.left;
        }

        public final int getTop() {
            return this.top;
        }

        public final int getWidth() {
            return this.width;
        }

        public final int getHeight() {
            return this.height;
        }

        public final boolean isClearAfterDisplay() {
            return this.clearAfterDisplay;
        }

        public final boolean isReplace() {
            return this.replace;
        }

        public final boolean isRestorePreviousAfterDisplay() {
            return this.restorePreviousAfterDisplay;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Frame)) {
                return false;
            }
            Frame frame = (Frame) other;
            return this.left == frame.left && this.top == frame.top && this.width == frame.width && this.height == frame.height && this.clearAfterDisplay == frame.clearAfterDisplay && this.replace == frame.replace && this.restorePreviousAfterDisplay == frame.restorePreviousAfterDisplay;
        }

        @Override
        public int hashCode() {
            // Folds the same seven fields that equals compares, in constructor order, with
            // multiplier 31, so equal frames always share a hash.
            return (((((((((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.top)) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Boolean.hashCode(this.clearAfterDisplay)) * 31) + Boolean.hashCode(this.replace)) * 31) + Boolean.hashCode(this.restorePreviousAfterDisplay);
        }

        @Override
        public String toString() {
            return "Frame(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ", clearAfterDisplay=" + this.clearAfterDisplay + ", replace=" + this.replace + ", restorePreviousAfterDisplay=" + this.restorePreviousAfterDisplay + ")";
        }
    }

    byte[] decodeFrame(int index, ByteSource byteAt, kotlin.jvm.functions.Function0 checkActive);

    List getFrames();
}
