/*
 * Contract for suspending list processing and a Flow resolved by key.
 */
package app.media;

import java.util.List;

public interface FrameSource {
    Object process(List list, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow resolve(String key);
}
