package app.pay.ui;

/**
 * One row of the credits info sheet (MmCreditsInfoSheet): the item it prices, and its credits
 * text below it.
 */
public record CreditsItem(String body, String caption) {
    public String getBody() {
        return body;
    }

    public String getCaption() {
        return caption;
    }
}
