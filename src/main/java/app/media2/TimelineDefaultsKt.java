package app.media2;

/**
 * Gives the MediaInputMaterializer that createFrameProcessor puts into each TimelineFrameSource:
 * the shared ScaledRetriever instance.
 */
public abstract class TimelineDefaultsKt {
  public static final MediaInputMaterializer defaultDispatcher() {
    return ScaledRetriever.INSTANCE;
  }
}
