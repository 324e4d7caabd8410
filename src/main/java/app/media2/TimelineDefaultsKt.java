package app.media2;

public abstract class TimelineDefaultsKt {
  /**
   * Always hands back the single MediaInputMaterializer instance.
   */
  public static final Dispatcher defaultDispatcher() {
    return MediaInputMaterializer.INSTANCE;
  }
}
