package event;

/**
 * Carries the invite award info from the server.
 */
public class InviteEvent {
    public InviteInfo info;

    public InviteEvent(InviteInfo info) {
        this.info = info;
    }

    public static class InviteInfo {
        public String invite_award_desc;
    }
}
