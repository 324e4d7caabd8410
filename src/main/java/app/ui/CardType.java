package app.ui;

/** The card a list row sits on: a content row of a page (the search results' rows). */
public enum CardType {
    Content
}
