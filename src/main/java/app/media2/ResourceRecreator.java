package app.media2;

import kotlin.coroutines.Continuation;

public interface ResourceRecreator {
    /**
     * Completes through the continuation with one of the CopyResult variants.
     */
    Object recreate(String uri, String outputPath, long maxBytes, Continuation<? super CopyResult> continuation);

    Object recreateFromLocator(MediaEditInputResourceLocator locator, String outputPath, long maxBytes, Continuation<? super CopyResult> continuation);

    abstract class ResourceRecreatorDefaults {
        // Default for recreateFromLocator: recreation from a locator is not supported.
        public static Object recreate(ResourceRecreator resourceRecreator, MediaEditInputResourceLocator locator, String outputPath, long maxBytes, Continuation continuation) {
            // Mask 2 keeps the given reason string and leaves cause null. Bit 1 is unset, so the
            // "unavailable" default is not used.
            return new CopyResult.Unavailable("resource_recreation_unavailable", null, 2, null);
        }
    }
}
