package app.personalization;

/** Which personalization the toolbox header describes: free tier, a trial session, or VIP with default or applied settings. */
public enum PersonalizationState {
    Free, Session, VipDefault, VipApplied
}
