/*
 * Extends NamedMatcher with one handler that takes a FrameRequest and a Kotlin Continuation.
 */
package app.ui;

import app.media.NamedMatcher;
import kotlin.coroutines.Continuation;

public interface ActionHandler extends NamedMatcher {
    Object handle(FrameRequest bulkRequest, Continuation continuation);
}
