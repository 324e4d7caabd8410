package app.pay.ui;

/** How a credits task action lays out: one compact row, or title, tags and button stacked. */
public enum CreditsTaskLayout {
    Compact,
    Stacked
}
