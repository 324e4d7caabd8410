package configuration;

/**
 * What the base library reports to the app: the turns between foreground and background.
 */
public interface LibraryConfig {
    void onTurnIntoForeground();

    void onTurnIntoBackground();
}
