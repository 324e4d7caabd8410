package event;

/**
 * Tells that the signed-in user changed.
 */
public class UserEvent {
}
