/*
 * One operation that prepares a MediaAttachmentSource, in Kotlin's suspend calling form: a
 * Continuation goes in and an Object comes out.
 */
package app.media2;

import kotlin.coroutines.Continuation;

public interface AttachmentPreparer {
    Object prepare(MediaAttachmentSource mediaAttachmentSource, Continuation continuation);
}
