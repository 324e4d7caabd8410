package app.obbemex;

/** The membership tier a paywall decision is made for. */
public enum VipTier {
    Free, Vip
}
