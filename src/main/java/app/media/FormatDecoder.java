/*
 * Contract for decoders: declared formats, a canDecode check, and a suspending decode that takes a
 * Continuation.
 */
package app.media;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface FormatDecoder {
   Set getSupportedFormats();

   boolean canDecode(ImageSource source, MediaContentFormat format);

   Object decode(ImageSource source, MediaContentFormat format, Continuation continuation);
}
