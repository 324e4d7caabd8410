/*
 * Contract for a media engine that has an id, a set of supported operations and a frame rate, and
 * that probes and transforms still-image preparation requests as suspendable calls taking a
 * Continuation. The default frame-rate helper returns 24.
 */
package app.image;

import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.util.Set;

public interface MediaEngine {

    String getId();

    Set getSupportedOperations();

    Object probe(StillImagePreparationRequest request, Continuation continuation);

    Object transform(StillImagePreparationRequest request, Continuation continuation) throws StillImagePreparationException, IOException;

    int getFrameRate();

    abstract class MediaEngineDefaults {
        public static int defaultFrameRate(MediaEngine mediaEngine) {
            return 24;
        }
    }
}
