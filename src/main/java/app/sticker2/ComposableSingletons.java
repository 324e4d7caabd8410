/*
 * Holds two shared content lambdas, built once when the class is first initialized, each wrapping
 * one of the item renderers under a fixed key; callers read them through the getters.
 */
package app.sticker2;

import composition.ComposableLambdas;

public final class ComposableSingletons {
  public static base.functions.Fingerprint sampleItemContent;
  public static base.functions.Fingerprint styleItemContent;
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();

  public final base.functions.Fingerprint getSampleItemContent() {
    return sampleItemContent;
  }

  public final base.functions.Fingerprint getStyleItemContent() {
    return styleItemContent;
  }

  static {
        // sampleItemContent wraps the loading-text renderer and styleItemContent wraps the
        // empty-styles renderer; each key equals the one its renderer passes to traceEventStart.
        sampleItemContent = ComposableLambdas.create(((int) 1820464702), false, AiStickerStyleItem.INSTANCE);
        styleItemContent = ComposableLambdas.create(((int) 1301534406), false, StickerSampleItem.INSTANCE);
    }
}
