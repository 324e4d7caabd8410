package event;

/**
 * Asks the main screen to close, so the app starts anew (after a language change).
 */
public class RestartAppEvent {
}
