/*
 * Zero-argument factory that captures the scope, style state, task spec, task repository, pin
 * store and dispatchers when it is built. On each create call it hands all six to
 * StickerScreenLoader.startStyleLoad unchanged and returns what that call produces.
 */
package app.sticker2;

import app.cloud.task.CloudTaskSpec;

import app.cloud.task2.TransparentTaskRepository;

import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineDispatchers;

public final class StickerScreenFactory implements base.functions.Function0 {
  public final CoroutineScope scope;
  public final AiStickerStyleState repository;
  public final CloudTaskSpec settings;
  public final TransparentTaskRepository theme;
  public final PinStore navigator;
  public final CoroutineDispatchers logger;

  public StickerScreenFactory(CoroutineScope scope, AiStickerStyleState repository, CloudTaskSpec settings, TransparentTaskRepository theme, PinStore navigator, CoroutineDispatchers logger) {
    this.scope = scope;
    this.repository = repository;
    this.settings = settings;
    this.theme = theme;
    this.navigator = navigator;
    this.logger = logger;
  }

  @Override
  public final Object create() {
    // Nothing is cached in this class, so each create call runs startStyleLoad again.
    return StickerScreenLoader.startStyleLoad(this.scope, this.repository, this.settings, this.theme, this.navigator, this.logger);
  }
}
