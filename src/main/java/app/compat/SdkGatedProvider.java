/*
 * Chooses the random source an encoder uses by platform API level: from level 34 up it builds a
 * ModernRandomSource, and below that it defers to the base provider. The level is read once by
 * reflection into a static field, and when it cannot be read, every level check passes.
 */
package app.compat;

import random.RandomSource;

import sdkprovider.BaseSdkProvider;

import modernrandom.ModernRandomSource;

public class SdkGatedProvider extends BaseSdkProvider {
    @Override
    public RandomSource createEncoder() {
        return isApiAtLeast(34) ? new ModernRandomSource() : super.createEncoder();
    }

    public final boolean isApiAtLeast(int level) {
        Integer sdkInt = SdkLevel.SDK_INT;
        // A null level counts as new enough, so where the level is unknown the modern source is
        // chosen.
        return sdkInt == null || sdkInt.intValue() >= level;
    }

    // Reads android.os.Build.VERSION.SDK_INT by reflection; null when unavailable or not positive.
    public static final class SdkLevel {
        public static final SdkLevel INSTANCE = new SdkLevel();
        public static final Integer SDK_INT;

        static {
            Integer version;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                Integer sdkValue = obj instanceof Integer ? (Integer) obj : null;
                version = (sdkValue == null || sdkValue.intValue() <= 0) ? null : sdkValue;
            } catch (Throwable ignored) {
                version = null;
            }
            SDK_INT = version;
        }
    }
}
